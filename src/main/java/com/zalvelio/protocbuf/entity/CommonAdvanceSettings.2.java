package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

public final class CommonAdvanceSettings {
    private static final Descriptors.Descriptor internal_static_EP_CommonDeviceSystemSet_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable;

    /**
     * Device system settings message. It holds scalar switches, two enum numbers, and two nested
     * messages whose presence is tracked by null.
     */
    public  static final class CommonDeviceSystemSet extends
            GeneratedMessageV3 implements
            CommonDeviceSystemSetOrBuilder {
        /**
         * Parsing goes through the stream constructor and is partial: no initialization check is
         * made on the result.
         */
        private static final Parser<CommonDeviceSystemSet> PARSER = new AbstractParser<CommonDeviceSystemSet>() {
            @Override
            public CommonDeviceSystemSet parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CommonDeviceSystemSet(input, extensionRegistry);
            }
        };

        /**
         * Enum-typed fields are held as their wire number, so values outside the known constants
         * are kept.
         */
        private boolean openBt_;
        private int langType_;
        private boolean openGlonass_;
        private boolean openBtnVoice_;
        private boolean openLock_;
        private boolean openNightMode_;
        private int sensorType_;
        private AdvanceSettings.BackLightSet backLightSet_;
        private DeviceCommon.CommonSettingsPush donotDisturb_;

        // Throws the given throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CommonDeviceSystemSetOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The accessor table is bound to the message and builder classes on first use.
                // Reflective field access relies on it.
                return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommonDeviceSystemSet.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Changes made through a builder created with a parent are reported upward via
             * onChanged.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the shared flag; no nested builder is created eagerly.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                openBt_ = false;

                langType_ = 0;

                openGlonass_ = false;

                openBtnVoice_ = false;

                openLock_ = false;

                openNightMode_ = false;

                // Both branches null the message. Dropping the field builder detaches any nested
                // builder handed out earlier, so later edits to it no longer reach this one.
                if (donotDisturbBuilder_ == null) {
                    donotDisturb_ = null;
                } else {
                    donotDisturb_ = null;
                    donotDisturbBuilder_ = null;
                }
                if (backLightSetBuilder_ == null) {
                    backLightSet_ = null;
                } else {
                    backLightSet_ = null;
                    backLightSetBuilder_ = null;
                }
                sensorType_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
            }

            @Override
            public CommonDeviceSystemSet getDefaultInstanceForType() {
                return CommonDeviceSystemSet.getDefaultInstance();
            }

            @Override
            public CommonDeviceSystemSet build() {
                // build adds the initialization check that buildPartial skips and throws if it
                // fails.
                CommonDeviceSystemSet result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CommonDeviceSystemSet buildPartial() {
                CommonDeviceSystemSet result = new CommonDeviceSystemSet(this);
                result.openBt_ = openBt_;
                result.langType_ = langType_;
                result.openGlonass_ = openGlonass_;
                result.openBtnVoice_ = openBtnVoice_;
                result.openLock_ = openLock_;
                result.openNightMode_ = openNightMode_;
                // A nested builder, when present, is authoritative. It is built on each
                // buildPartial, so every result holds the state as of that call.
                if (donotDisturbBuilder_ == null) {
                    result.donotDisturb_ = donotDisturb_;
                } else {
                    result.donotDisturb_ = donotDisturbBuilder_.build();
                }
                if (backLightSetBuilder_ == null) {
                    result.backLightSet_ = backLightSet_;
                } else {
                    result.backLightSet_ = backLightSetBuilder_.build();
                }
                result.sensorType_ = sensorType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this exact type takes the typed path. Anything else goes through
                // the reflective merge of the base class.
                if (other instanceof CommonDeviceSystemSet) {
                    return mergeFrom((CommonDeviceSystemSet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CommonDeviceSystemSet other) {
                // The identity check against the shared default instance returns early without
                // calling onChanged. An equal but distinct empty message still runs the field
                // checks below.
                if (other == CommonDeviceSystemSet.getDefaultInstance())
                    return this;
                // Scalars copy only when they differ from their default (false or 0). A merge can
                // never reset a field here; use the clear methods to do that.
                if (other.getOpenBt() != false) {
                    setOpenBt(other.getOpenBt());
                }
                // The raw int is compared and copied rather than the enum. This keeps numbers that
                // LangType does not know, which getLangType would report as UNRECOGNIZED.
                if (other.langType_ != 0) {
                    setLangTypeValue(other.getLangTypeValue());
                }
                if (other.getOpenGlonass() != false) {
                    setOpenGlonass(other.getOpenGlonass());
                }
                if (other.getOpenBtnVoice() != false) {
                    setOpenBtnVoice(other.getOpenBtnVoice());
                }
                if (other.getOpenLock() != false) {
                    setOpenLock(other.getOpenLock());
                }
                if (other.getOpenNightMode() != false) {
                    setOpenNightMode(other.getOpenNightMode());
                }
                // Message fields are merged, not replaced, and only when the other side has one
                // set.
                if (other.hasDonotDisturb()) {
                    mergeDonotDisturb(other.getDonotDisturb());
                }
                if (other.hasBackLightSet()) {
                    mergeBackLightSet(other.getBackLightSet());
                }
                if (other.sensorType_ != 0) {
                    setSensorTypeValue(other.getSensorTypeValue());
                }
                onChanged();
                return this;
            }

            /**
             * No field is required, so this builder always reports itself initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                // A parse failure still keeps what was read. The catch takes the partly built
                // message before rethrowing, and the finally block merges it into this builder
                // before the exception leaves. Fields decoded ahead of the bad bytes therefore
                // survive.
                try {
                    CommonDeviceSystemSet parsedMessage = null;
                    try {
                        parsedMessage = (CommonDeviceSystemSet) PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CommonDeviceSystemSet) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable thrown) {
                    // The signature declares no checked exception. Passing the caught throwable
                    // through sneakyThrow lets an IOException escape unchanged instead of wrapping
                    // it.
                    throw sneakyThrow(thrown);
                }
            }

            private boolean openBt_;
            public boolean getOpenBt() {
                return openBt_;
            }
            public Builder setOpenBt(boolean value) {

                openBt_ = value;
                onChanged();
                return this;
            }
            public Builder clearOpenBt() {

                openBt_ = false;
                onChanged();
                return this;
            }
            private int langType_ = 0;
            public int getLangTypeValue() {
                return langType_;
            }
            public Builder setLangTypeValue(int value) {

                langType_ = value;
                onChanged();
                return this;
            }
            public AdvanceSettings.LangType getLangType() {
                // valueOf yields null for a number with no constant. That case maps to
                // UNRECOGNIZED, while getLangTypeValue still returns the stored number, for
                // example 7.
                AdvanceSettings.LangType result = AdvanceSettings.LangType.valueOf(langType_);
                return result == null ? AdvanceSettings.LangType.UNRECOGNIZED : result;
            }
            public Builder setLangType(AdvanceSettings.LangType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                langType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * 0 is the proto3 default, so after clearing, mergeFrom in another builder treats this
             * field as unset.
             */
            public Builder clearLangType() {

                langType_ = 0;
                onChanged();
                return this;
            }
            private boolean openGlonass_;
            public boolean getOpenGlonass() {
                return openGlonass_;
            }
            public Builder setOpenGlonass(boolean value) {

                openGlonass_ = value;
                onChanged();
                return this;
            }
            public Builder clearOpenGlonass() {

                openGlonass_ = false;
                onChanged();
                return this;
            }
            private boolean openBtnVoice_;
            public boolean getOpenBtnVoice() {
                return openBtnVoice_;
            }
            public Builder setOpenBtnVoice(boolean value) {

                openBtnVoice_ = value;
                onChanged();
                return this;
            }
            public Builder clearOpenBtnVoice() {

                openBtnVoice_ = false;
                onChanged();
                return this;
            }
            private boolean openLock_;
            public boolean getOpenLock() {
                return openLock_;
            }
            public Builder setOpenLock(boolean value) {

                openLock_ = value;
                onChanged();
                return this;
            }
            public Builder clearOpenLock() {

                openLock_ = false;
                onChanged();
                return this;
            }
            private boolean openNightMode_;
            public boolean getOpenNightMode() {
                return openNightMode_;
            }
            public Builder setOpenNightMode(boolean value) {

                openNightMode_ = value;
                onChanged();
                return this;
            }
            public Builder clearOpenNightMode() {

                openNightMode_ = false;
                onChanged();
                return this;
            }
            private DeviceCommon.CommonSettingsPush donotDisturb_;
            private SingleFieldBuilderV3<
                    DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder,
                    DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_;
            /**
             * Presence means either form is held. The getters below never return null; unset reads
             * as the default instance.
             */
            public boolean hasDonotDisturb() {
                return donotDisturbBuilder_ != null || donotDisturb_ != null;
            }
            public DeviceCommon.CommonSettingsPush getDonotDisturb() {
                if (donotDisturbBuilder_ == null) {
                    return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
                } else {
                    return donotDisturbBuilder_.getMessage();
                }
            }
            /**
             * A null value is rejected only in message mode. In builder mode it goes straight to
             * setMessage.
             */
            public Builder setDonotDisturb(DeviceCommon.CommonSettingsPush value) {
                if (donotDisturbBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    donotDisturb_ = value;
                    onChanged();
                } else {
                    donotDisturbBuilder_.setMessage(value);
                }

                return this;
            }
            public Builder setDonotDisturb(
                    DeviceCommon.CommonSettingsPush.Builder builderForValue) {
                if (donotDisturbBuilder_ == null) {
                    donotDisturb_ = builderForValue.build();
                    onChanged();
                } else {
                    donotDisturbBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * With a value already present, the result comes from CommonSettingsMerger rather than
             * the usual field-by-field merge. With none, the argument is stored as given.
             */
            public Builder mergeDonotDisturb(DeviceCommon.CommonSettingsPush value) {
                if (donotDisturbBuilder_ == null) {
                    if (donotDisturb_ != null) {
                        donotDisturb_ =
                                CommonSettingsMerger.mergeSettingsPush(donotDisturb_, value);
                    } else {
                        donotDisturb_ = value;
                    }
                    onChanged();
                } else {
                    // Once a field builder exists it holds the state, so the merge goes to it and
                    // donotDisturb_ stays null.
                    donotDisturbBuilder_.mergeFrom(value);
                }

                return this;
            }
            public Builder clearDonotDisturb() {
                if (donotDisturbBuilder_ == null) {
                    donotDisturb_ = null;
                    onChanged();
                } else {
                    donotDisturb_ = null;
                    donotDisturbBuilder_ = null;
                }

                return this;
            }
            /**
             * Asking for the nested builder switches the field to builder mode for good. From then
             * on hasDonotDisturb is true even if nothing is set on it, until clearDonotDisturb.
             */
            public DeviceCommon.CommonSettingsPush.Builder getDonotDisturbBuilder() {

                onChanged();
                return getDonotDisturbFieldBuilder().getBuilder();
            }
            /**
             * Returns the live nested builder when one exists, so reading does not force a build.
             */
            public DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder() {
                if (donotDisturbBuilder_ != null) {
                    return donotDisturbBuilder_.getMessageOrBuilder();
                } else {
                    return donotDisturb_ == null ?
                            DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
                }
            }
            private SingleFieldBuilderV3<
                    DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder,
                    DeviceCommon.CommonSettingsPushOrBuilder>
            getDonotDisturbFieldBuilder() {
                // The field builder starts from the current value or the default instance.
                // donotDisturb_ is then nulled, so exactly one of the two holds the field from
                // here on.
                if (donotDisturbBuilder_ == null) {
                    donotDisturbBuilder_ = new SingleFieldBuilderV3<
                            DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder,
                            DeviceCommon.CommonSettingsPushOrBuilder>(
                            getDonotDisturb(),
                            getParentForChildren(),
                            isClean());
                    donotDisturb_ = null;
                }
                return donotDisturbBuilder_;
            }

            private AdvanceSettings.BackLightSet backLightSet_;
            private SingleFieldBuilderV3<
                    AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder,
                    AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_;
            public boolean hasBackLightSet() {
                return backLightSetBuilder_ != null || backLightSet_ != null;
            }
            public AdvanceSettings.BackLightSet getBackLightSet() {
                if (backLightSetBuilder_ == null) {
                    return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
                } else {
                    return backLightSetBuilder_.getMessage();
                }
            }
            public Builder setBackLightSet(AdvanceSettings.BackLightSet value) {
                if (backLightSetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    backLightSet_ = value;
                    onChanged();
                } else {
                    backLightSetBuilder_.setMessage(value);
                }

                return this;
            }
            public Builder setBackLightSet(
                    AdvanceSettings.BackLightSet.Builder builderForValue) {
                if (backLightSetBuilder_ == null) {
                    backLightSet_ = builderForValue.build();
                    onChanged();
                } else {
                    backLightSetBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            public Builder mergeBackLightSet(AdvanceSettings.BackLightSet value) {
                if (backLightSetBuilder_ == null) {
                    if (backLightSet_ != null) {
                        // buildPartial is used so the combined message is made without an
                        // initialization check.
                        backLightSet_ =
                                AdvanceSettings.BackLightSet.newBuilder(backLightSet_).mergeFrom(value).buildPartial();
                    } else {
                        backLightSet_ = value;
                    }
                    onChanged();
                } else {
                    backLightSetBuilder_.mergeFrom(value);
                }

                return this;
            }
            public Builder clearBackLightSet() {
                if (backLightSetBuilder_ == null) {
                    backLightSet_ = null;
                    onChanged();
                } else {
                    backLightSet_ = null;
                    backLightSetBuilder_ = null;
                }

                return this;
            }
            /**
             * Same effect as getDonotDisturbBuilder: hasBackLightSet turns true from this call on.
             */
            public AdvanceSettings.BackLightSet.Builder getBackLightSetBuilder() {

                onChanged();
                return getBackLightSetFieldBuilder().getBuilder();
            }
            public AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder() {
                if (backLightSetBuilder_ != null) {
                    return backLightSetBuilder_.getMessageOrBuilder();
                } else {
                    return backLightSet_ == null ?
                            AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
                }
            }
            private SingleFieldBuilderV3<
                    AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder,
                    AdvanceSettings.BackLightSetOrBuilder>
            getBackLightSetFieldBuilder() {
                // Same handover as for donotDisturb: after this, backLightSet_ is null and only
                // the field builder is read.
                if (backLightSetBuilder_ == null) {
                    backLightSetBuilder_ = new SingleFieldBuilderV3<
                            AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder,
                            AdvanceSettings.BackLightSetOrBuilder>(
                            getBackLightSet(),
                            getParentForChildren(),
                            isClean());
                    backLightSet_ = null;
                }
                return backLightSetBuilder_;
            }

            private int sensorType_;
            public int getSensorTypeValue() {
                return sensorType_;
            }
            public Builder setSensorTypeValue(int value) {

                sensorType_ = value;
                onChanged();
                return this;
            }
            public AdvanceSettings.SensorType getSensorType() {
                // Same mapping as getLangType: an unknown sensor number reads as UNRECOGNIZED, but
                // the int is kept.
                AdvanceSettings.SensorType result = AdvanceSettings.SensorType.valueOf(sensorType_);
                return result == null ? AdvanceSettings.SensorType.UNRECOGNIZED : result;
            }
            public Builder setSensorType(AdvanceSettings.SensorType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                sensorType_ = value.getNumber();
                onChanged();
                return this;
            }
            public Builder clearSensorType() {

                sensorType_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            // Throws the given throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

}
