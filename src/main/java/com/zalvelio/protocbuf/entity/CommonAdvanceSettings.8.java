package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.o0_2;
import com.google.protobuf.u_2;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the nested message types and their builders; this outer class has no state of its own.
 */
public final class CommonAdvanceSettings {

    /**
     * Read access shared by the message and its builder, so callers can inspect either one the
     * same way.
     */
    public interface CommonDeviceDefaultSetPushOrBuilder extends MessageOrBuilder {
        boolean hasSportInfoSet();

        CommonSportInfoSet getSportInfoSet();

        CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder();

        boolean hasDeviceSysSet();

        CommonDeviceSystemSet getDeviceSysSet();

        CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder();

        boolean hasTimeInfo();

        DeviceTime.SetDeviceTimePush getTimeInfo();

        DeviceTime.SetDeviceTimePushOrBuilder getTimeInfoOrBuilder();

        boolean hasUserInfo();

        UserInfo.SetUserInfoPush getUserInfo();

        UserInfo.SetUserInfoPushOrBuilder getUserInfoOrBuilder();

        boolean getIsPublicSystem();

        int getDateShowTypeValue();

        AdvanceSettings.DTST getDateShowType();

        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    public static final class CommonDeviceDefaultSetPush extends u_2 implements CommonDeviceDefaultSetPushOrBuilder {
        private CommonSportInfoSet sportInfoSet_;
        private UserInfo.SetUserInfoPush userInfo_;
        private DeviceTime.SetDeviceTimePush timeInfo_;

        /**
         * Each sub-message field lives in one of two places: the plain field, or the o0_2 field
         * once that exists. Every setter checks which one is in use.
         */
        public static final class Builder extends u_2.b_2 implements CommonDeviceDefaultSetPushOrBuilder {
            private o0_2<CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> sportInfoSetBuilder_;
            private o0_2<DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> timeInfoBuilder_;
            private o0_2<UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> userInfoBuilder_;
            /**
             * A null here means the sub-message has not been set.
             */
            private DeviceTime.SetDeviceTimePush timeInfo_ = null;
            private UserInfo.SetUserInfoPush userInfo_ = null;
            private CommonSportInfoSet sportInfoSet_ = null;

            /**
             * Null is rejected only on the plain-field path. When sportInfoSet_Builder_ exists,
             * the value goes straight to i without a check here.
             */
            public Builder setSportInfoSet(CommonSportInfoSet value) {
                o0_2<CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> singleFieldBuilder = this.sportInfoSetBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.sportInfoSet_ = value;
                    // onChanged is called only on the plain-field path, after the field is
                    // assigned.
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            /**
             * Builds a snapshot of builderForValue, so later edits to that builder do not reach
             * this one.
             */
            public Builder setTimeInfo(DeviceTime.SetDeviceTimePush.Builder builderForValue) {
                o0_2<DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> singleFieldBuilder = this.timeInfoBuilder_;
                // The build happens before either branch. If builderForValue is null or fails to
                // build, the call throws before this builder changes.
                DeviceTime.SetDeviceTimePush build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.timeInfo_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.i(build);
                }
                return this;
            }

            /**
             * Same null rule as setSportInfoSet: the check applies only when timeInfoBuilder_ is
             * null.
             */
            public Builder setTimeInfo(DeviceTime.SetDeviceTimePush value) {
                o0_2<DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> singleFieldBuilder = this.timeInfoBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.timeInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder setUserInfo(UserInfo.SetUserInfoPush.Builder builderForValue) {
                o0_2<UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
                // Built before the branch, so a failing builderForValue leaves userInfo_
                // untouched.
                UserInfo.SetUserInfoPush build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.userInfo_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.i(build);
                }
                return this;
            }

            public Builder setUserInfo(UserInfo.SetUserInfoPush value) {
                o0_2<UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.userInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.i(value);
                }
                return this;
            }

            // Rethrows any throwable without declaring it as checked.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                // This cast is unchecked and erased at run time, so any throwable passes through
                // as is.
                throw (T) th;
            }
        }
    }
}
