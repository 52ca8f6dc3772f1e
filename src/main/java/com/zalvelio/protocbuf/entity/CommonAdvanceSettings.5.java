package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.o0_2;
import com.google.protobuf.u_2;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CommonAdvanceSettings {
    private static final u_2.FieldAccessorTable internal_static_EP_CommonSportInfoSet_fieldAccessorTable;

    /**
     * This is a message holding six optional sub-messages: five CommonSettingsPush settings plus
     * one AlarmPush. Each field can be tested with its has method.
     */
    public static final class CommonSportInfoSet extends u_2 implements CommonSportInfoSetOrBuilder {
        private static final Parser<CommonSportInfoSet> PARSER = new AbstractParser<CommonSportInfoSet>() {
            @Override
            public CommonSportInfoSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CommonSportInfoSet(input, extensionRegistry);
            }
        };
        private DeviceCommon.CommonSettingsPush virtualRabbit_;
        private Settings.AlarmPush alarmSet_;
        private DeviceCommon.CommonSettingsPush sedentaryReminder_;
        private DeviceCommon.CommonSettingsPush setLap_;
        private DeviceCommon.CommonSettingsPush heartRateReminder_;
        private DeviceCommon.CommonSettingsPush sportTarget_;

        /**
         * Each field has two slots, a plain value and a nested builder. A null plain value with no
         * builder means the field is unset.
         */
        public static final class Builder extends u_2.Builder implements CommonSportInfoSetOrBuilder {
            private o0_2<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
            private o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
            private o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
            private o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
            private o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
            private o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
            /**
             * These start as null, so a new builder reports every has method as false.
             */
            private Settings.AlarmPush alarmSet_ = null;
            private DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
            private DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
            private DeviceCommon.CommonSettingsPush setLap_ = null;
            private DeviceCommon.CommonSettingsPush sportTarget_ = null;
            private DeviceCommon.CommonSettingsPush virtualRabbit_ = null;

            @Override
            public boolean hasSportTarget() {
                // A field counts as present when either storage slot is in use: the nested field
                // builder or the plain value. Every accessor for a field checks the builder slot
                // first and touches the plain field only while that builder is null, so the two
                // slots must never be read independently.
                return this.sportTargetBuilder_ != null || this.sportTarget_ != null;
            }

            public Builder setSportTarget(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sportTargetBuilder_;
                if (singleFieldBuilder == null) {
                    // Null is rejected only on the plain-field path. Here a null value throws
                    // NullPointerException before anything changes.
                    Objects.requireNonNull(value);
                    this.sportTarget_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            public Builder setSportTarget(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sportTargetBuilder_;
                if (singleFieldBuilder == null) {
                    // The value is built at call time. Later edits to builderForValue are not
                    // reflected in this field, and a null builderForValue fails on the build()
                    // call.
                    this.sportTarget_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.i(builderForValue.build());
                }
                return this;
            }

            public Builder mergeSportTarget(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sportTargetBuilder_;
                if (singleFieldBuilder == null) {
                    DeviceCommon.CommonSettingsPush commonSettingsPush = this.sportTarget_;
                    if (commonSettingsPush != null) {
                        // The value already stored is passed first and the incoming one second.
                        // Changing the argument order changes which side CommonSettingsMerger
                        // treats as the existing state.
                        this.sportTarget_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
                    } else {
                        // With nothing stored, the incoming reference is kept as is and not
                        // copied. There is no null check on this path, so a null value with
                        // nothing stored leaves the field unset and hasSportTarget() false.
                        this.sportTarget_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.g(value);
                }
                return this;
            }

            @Override
            public boolean hasHeartRateReminder() {
                return this.heartRateReminderBuilder_ != null || this.heartRateReminder_ != null;
            }

            public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.heartRateReminderBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.heartRateReminder_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.heartRateReminderBuilder_;
                if (singleFieldBuilder == null) {
                    this.heartRateReminder_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.i(builderForValue.build());
                }
                return this;
            }

            public Builder mergeHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.heartRateReminderBuilder_;
                if (singleFieldBuilder == null) {
                    DeviceCommon.CommonSettingsPush commonSettingsPush = this.heartRateReminder_;
                    if (commonSettingsPush != null) {
                        this.heartRateReminder_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
                    } else {
                        this.heartRateReminder_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.g(value);
                }
                return this;
            }

            @Override
            public boolean hasSetLap() {
                return this.setLapBuilder_ != null || this.setLap_ != null;
            }

            public Builder setSetLap(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.setLapBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.setLap_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            public Builder setSetLap(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.setLapBuilder_;
                if (singleFieldBuilder == null) {
                    this.setLap_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.i(builderForValue.build());
                }
                return this;
            }

            public Builder mergeSetLap(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.setLapBuilder_;
                if (singleFieldBuilder == null) {
                    DeviceCommon.CommonSettingsPush commonSettingsPush = this.setLap_;
                    if (commonSettingsPush != null) {
                        this.setLap_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
                    } else {
                        this.setLap_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.g(value);
                }
                return this;
            }

            @Override
            public boolean hasSedentaryReminder() {
                return this.sedentaryReminderBuilder_ != null || this.sedentaryReminder_ != null;
            }

            public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sedentaryReminderBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.sedentaryReminder_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sedentaryReminderBuilder_;
                if (singleFieldBuilder == null) {
                    this.sedentaryReminder_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.i(builderForValue.build());
                }
                return this;
            }

            public Builder mergeSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sedentaryReminderBuilder_;
                if (singleFieldBuilder == null) {
                    DeviceCommon.CommonSettingsPush commonSettingsPush = this.sedentaryReminder_;
                    if (commonSettingsPush != null) {
                        this.sedentaryReminder_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
                    } else {
                        this.sedentaryReminder_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.g(value);
                }
                return this;
            }

            @Override
            public boolean hasAlarmSet() {
                return this.alarmSetBuilder_ != null || this.alarmSet_ != null;
            }

            public Builder setAlarmSet(Settings.AlarmPush value) {
                o0_2<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> singleFieldBuilder = this.alarmSetBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.alarmSet_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            public Builder setAlarmSet(Settings.AlarmPush.Builder builderForValue) {
                o0_2<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> singleFieldBuilder = this.alarmSetBuilder_;
                if (singleFieldBuilder == null) {
                    this.alarmSet_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.i(builderForValue.build());
                }
                return this;
            }

            public Builder mergeAlarmSet(Settings.AlarmPush value) {
                o0_2<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> singleFieldBuilder = this.alarmSetBuilder_;
                if (singleFieldBuilder == null) {
                    Settings.AlarmPush alarmPush = this.alarmSet_;
                    if (alarmPush != null) {
                        // Alarm merging goes through the AlarmPush builder's own mergeFrom and
                        // buildPartial, unlike the other five fields, which use
                        // CommonSettingsMerger. buildPartial skips the initialization check, so a
                        // merged alarm is stored even if sub-fields are incomplete.
                        this.alarmSet_ = Settings.AlarmPush.newBuilder(alarmPush).mergeFrom(value).buildPartial();
                    } else {
                        this.alarmSet_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.g(value);
                }
                return this;
            }

            @Override
            public boolean hasVirtualRabbit() {
                return this.virtualRabbitBuilder_ != null || this.virtualRabbit_ != null;
            }

            public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.virtualRabbit_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
                if (singleFieldBuilder == null) {
                    this.virtualRabbit_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.i(builderForValue.build());
                }
                return this;
            }

            public Builder mergeVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
                if (singleFieldBuilder == null) {
                    DeviceCommon.CommonSettingsPush commonSettingsPush = this.virtualRabbit_;
                    if (commonSettingsPush != null) {
                        this.virtualRabbit_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
                    } else {
                        this.virtualRabbit_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.g(value);
                }
                return this;
            }

            public DeviceCommon.CommonSettingsPush.Builder getVirtualRabbitBuilder() {
                // The change is signalled before the nested builder is handed out, because the
                // caller may edit it afterwards without going back through this builder.
                onChanged();
                return getVirtualRabbitFieldBuilder().d();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
                o0_2<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
                if (singleFieldBuilder != null) {
                    // When a nested builder exists, it is the source of truth and the plain field
                    // is ignored.
                    return singleFieldBuilder.f();
                }
                DeviceCommon.CommonSettingsPush commonSettingsPush = this.virtualRabbit_;
                // This never returns null. An unset field reads as the CommonSettingsPush default
                // instance.
                return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
            }

            @Override
            public u_2.FieldAccessorTable internalGetFieldAccessorTable() {
                u_2.FieldAccessorTable fieldAccessorTable = CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
                fieldAccessorTable.c(CommonSportInfoSet.class, Builder.class);
                return fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                // This always reports true and checks no field, so a message missing any of the
                // six sub-messages still counts as initialized.
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this exact type takes the field-by-field merge below. Any other
                // Message type falls back to the superclass's generic merge.
                if (other instanceof CommonSportInfoSet) {
                    return mergeFrom((CommonSportInfoSet) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CommonSportInfoSet other) {
                // Merging the shared default instance has no fields to contribute, so it returns
                // early. In that case onChanged() is not fired.
                if (other == CommonSportInfoSet.getDefaultInstance()) {
                    return this;
                }
                // Each field is merged only when other has it, so fields absent in other never
                // clear fields already set here. Sub-messages are combined rather than replaced.
                if (other.hasSportTarget()) {
                    mergeSportTarget(other.getSportTarget());
                }
                if (other.hasHeartRateReminder()) {
                    mergeHeartRateReminder(other.getHeartRateReminder());
                }
                if (other.hasSetLap()) {
                    mergeSetLap(other.getSetLap());
                }
                if (other.hasSedentaryReminder()) {
                    mergeSedentaryReminder(other.getSedentaryReminder());
                }
                if (other.hasAlarmSet()) {
                    mergeAlarmSet(other.getAlarmSet());
                }
                if (other.hasVirtualRabbit()) {
                    mergeVirtualRabbit(other.getVirtualRabbit());
                }
                // This fires for any non-default other, even one with no fields set.
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommonSportInfoSet parsedMessage = null;
                try {
                    parsedMessage = CommonSportInfoSet.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A failed parse can still carry the fields read before the error. Keeping
                    // that partial message lets the finally block merge it before the unwrapped
                    // IOException reaches the caller, so the builder keeps everything decoded up
                    // to the failure point.
                    parsedMessage = (CommonSportInfoSet) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed, even before a failure, is merged in.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                // This narrows the return type so calls can keep chaining on this Builder.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * This is the read view shared by the message and its Builder. Sub-message getters come in
     * pairs: one returns the built value and one returns either the value or a live builder.
     */
    public interface CommonSportInfoSetOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Settings.AlarmPush getAlarmSet();

        Settings.AlarmPushOrBuilder getAlarmSetOrBuilder();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        DeviceCommon.CommonSettingsPush getHeartRateReminder();

        DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        DeviceCommon.CommonSettingsPush getSedentaryReminder();

        DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder();

        DeviceCommon.CommonSettingsPush getSetLap();

        DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder();

        DeviceCommon.CommonSettingsPush getSportTarget();

        DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder();

        @Override
        UnknownFieldSet getUnknownFields();

        DeviceCommon.CommonSettingsPush getVirtualRabbit();

        DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder();

        boolean hasAlarmSet();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasHeartRateReminder();

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasSedentaryReminder();

        boolean hasSetLap();

        boolean hasSportTarget();

        boolean hasVirtualRabbit();

        @Override
        boolean isInitialized();
    }

    /**
     * This message pairs the field-number constants below with one shared default instance.
     */
    public static final class CommonDeviceDefaultSetPush extends u_2 implements CommonDeviceDefaultSetPushOrBuilder {
        /**
         * Field numbers are the wire tags. Changing one breaks reading data written with the old
         * numbers.
         */
        public static final int DATE_SHOW_TYPE_FIELD_NUMBER = 2;
        public static final int DEVICE_SYS_SET_FIELD_NUMBER = 3;
        public static final int IS_PUBLIC_SYSTEM_FIELD_NUMBER = 5;
        public static final int SPORT_INFO_SET_FIELD_NUMBER = 6;
        /**
         * Numbering starts at 1 here. The constants are declared alphabetically, not in tag order,
         * so the tag order runs 1 time info, 2 date show type, 3 device sys set, 4 user info, 5 is
         * public system, 6 sport info set.
         */
        public static final int TIME_INFO_FIELD_NUMBER = 1;
        public static final int USER_INFO_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Built once when the class loads and shared by every caller. Identity checks against a
         * default instance, like the one in mergeFrom above, depend on there being only one.
         */
        private static final CommonDeviceDefaultSetPush DEFAULT_INSTANCE = new CommonDeviceDefaultSetPush();
    }
}
