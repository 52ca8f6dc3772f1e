package com.zalvelio.protocbuf.entity;

import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.u_2;
import com.google.protobuf.w0_2;
import com.google.protobuf.w_2;
import java.util.Objects;

/**
 * Holds the descriptor and field accessor table shared by every CommonDeviceDefaultSetPush and its
 * Builder.
 */
public final class CommonAdvanceSettings {
  private static final k_2.b_2
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
  private static final u_2.f_2
    internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;

  /**
   * Protobuf type {@code EP.CommonDeviceDefaultSetPush}
   */
  public static final class CommonDeviceDefaultSetPush extends
      u_2 implements
      CommonDeviceDefaultSetPushOrBuilder {
    /**
     * mergeFrom reads dateShowType_ from the other message directly instead of through its getter.
     */
    private int dateShowType_;
    private boolean isPublicSystem_;
    private CommonSportInfoSet sportInfoSet_;
    private UserInfo.SetUserInfoPush userInfo_;
    private CommonDeviceSystemSet deviceSysSet_;
    private DeviceTime.SetDeviceTimePush timeInfo_;

    /**
     * Protobuf type {@code EP.CommonDeviceDefaultSetPush}
     */
    public static final class Builder extends
        u_2.b_2 implements
        CommonDeviceDefaultSetPushOrBuilder {
      /**
       * Each message field is held either as a plain value or through a field-builder object. Once
       * the builder object exists, the getters read from it and ignore the plain field, so both
       * must be reset together.
       */
      private DeviceTime.SetDeviceTimePush timeInfo_ = null;
      private o0_2<
          DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> timeInfoBuilder_;

      // Nested field builders are dropped rather than cleared.
      @Override public Builder clear() {
        super.clear_4();
        timeInfo_ = null;
        if (timeInfoBuilder_ != null) {
          timeInfoBuilder_ = null;
        }
        dateShowType_ = 0;

        deviceSysSet_ = null;
        if (deviceSysSetBuilder_ != null) {
          deviceSysSetBuilder_ = null;
        }
        userInfo_ = null;
        if (userInfoBuilder_ != null) {
          userInfoBuilder_ = null;
        }
        isPublicSystem_ = false;

        sportInfoSet_ = null;
        if (sportInfoSetBuilder_ != null) {
          sportInfoSetBuilder_ = null;
        }
        return this;
      }

      /**
       * Every clear overload funnels into clear(), so every path resets the same state.
       */
      @Override public e0_2.a_2 clear_2() {
        return clear();
      }

      @Override public f0_2.a_2 clear_3() {
        return clear();
      }

      @Override public u_2.b_2 clear_4() {
        return clear();
      }

      @Override public k_2.b_2 getDescriptorForType() {
        return internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
      }

      @Override public CommonDeviceDefaultSetPush getDefaultInstanceForType() {
        return CommonDeviceDefaultSetPush.getDefaultInstance();
      }

      @Override public f0_2 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override public u_2.f_2 internalGetFieldAccessorTable() {
        // The same static table is returned on every call, after c is called on it with the
        // message and Builder classes.
        u_2.f_2 table = internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;
        table.c(CommonDeviceDefaultSetPush.class, Builder.class);
        return table;
      }

      @Override public Builder setRepeatedField(
          k_2.g_2 field, int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override public u_2.b_2 setRepeatedField_2(
          k_2.g_2 field, int index, Object value) {
        return setRepeatedField(field, index, value);
      }
      @Override public Builder clearField(
          k_2.g_2 field) {
        return (Builder) super.clearField_2(field);
      }
      @Override public u_2.b_2 clearField_2(
          k_2.g_2 field) {
        return clearField(field);
      }
      @Override public Builder clearOneof(
          k_2.k_3 oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override public e0_2.a_2 clearOneof_2(
          k_2.k_3 oneof) {
        return clearOneof(oneof);
      }
      @Override public Builder setField(
          k_2.g_2 field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override public u_2.b_2 setField_2(
          k_2.g_2 field,
          Object value) {
        return setField(field, value);
      }
      /**
       * All clone overloads return the result of super.clone_2() cast to this Builder type.
       */
      @Override public Builder clone_2() {
        return (Builder) super.clone_2();
      }
      @Override public e0_2.a_2 clone_4() {
        return clone_2();
      }
      @Override public f0_2.a_2 clone_3() {
        return clone_2();
      }
      @Override public Object clone() {
        return clone_2();
      }
      @Override public Builder mergeFrom(e0_2 other) {
        // A message of this exact type takes the typed merge. Any other message goes to the
        // generic merge in the superclass.
        if (other instanceof CommonDeviceDefaultSetPush) {
          return mergeFrom((CommonDeviceDefaultSetPush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CommonDeviceDefaultSetPush other) {
        // Merging the shared default instance changes nothing, so it returns early and skips the
        // onChanged call.
        if (other == CommonDeviceDefaultSetPush.getDefaultInstance()) return this;
        // Message fields are merged field by field into any value already present. They are not
        // replaced.
        if (other.hasTimeInfo()) {
          mergeTimeInfo(other.getTimeInfo());
        }
        // The raw int is copied, so numbers with no DTST constant survive the merge. Because 0
        // counts as unset, merging can never reset a non-zero value back to 0.
        if (other.dateShowType_ != 0) {
          setDateShowTypeValue(other.getDateShowTypeValue());
        }
        if (other.hasDeviceSysSet()) {
          mergeDeviceSysSet(other.getDeviceSysSet());
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        // Only true is copied, so a merge never turns true back into false.
        if (other.getIsPublicSystem() != false) {
          setIsPublicSystem(other.getIsPublicSystem());
        }
        if (other.hasSportInfoSet()) {
          mergeSportInfoSet(other.getSportInfoSet());
        }
        // This runs even when every field of other was at its default, which can happen unless
        // other is the default instance itself.
        onChanged();
        return this;
      }

      /**
       * The unknown fields passed in are not stored. The builder comes back unchanged.
       */
      @Override
      public final Builder mergeUnknownFields(
          final w0_2 unknownFields) {
        return this;
      }

      @Override
      public e0_2.a_2 mergeUnknownFields_2(
          final w0_2 unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      // Whatever was parsed is merged, even when parsing fails part way.
      @Override
      public Builder mergeFrom_2(
          com.google.protobuf.h_2 input,
          q_2 extensionRegistry) {
        try {
          CommonDeviceDefaultSetPush parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (w_2 e) {
            parsedMessage = (CommonDeviceDefaultSetPush) e.getUnfinishedMessage();
            // The partial message is merged in the finally block first. The IOException still
            // reaches the caller afterwards.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw rethrow$(undeclared);
        }
      }

      @Override
      public e0_2.a_2 mergeFrom_16(
          com.google.protobuf.h_2 input,
          q_2 extensionRegistry) {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public f0_2.a_2 mergeFrom(
          com.google.protobuf.h_2 input,
          q_2 extensionRegistry) {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public boolean hasTimeInfo() {
        // A field counts as present once a builder object exists for it, even if that builder
        // holds only default values.
        return timeInfoBuilder_ != null || timeInfo_ != null;
      }
      @Override
      public DeviceTime.SetDeviceTimePush getTimeInfo() {
        if (timeInfoBuilder_ == null) {
          // This never returns null. An unset field reads as the default instance.
          return timeInfo_ == null ? DeviceTime.SetDeviceTimePush.getDefaultInstance() : timeInfo_;
        } else {
          return timeInfoBuilder_.e();
        }
      }
      public Builder mergeTimeInfo(DeviceTime.SetDeviceTimePush value) {
        if (timeInfoBuilder_ == null) {
          if (timeInfo_ != null) {
            // buildPartial skips the initialization check, so merging into an existing value never
            // fails on that check. If nothing was set yet, value is stored as it is.
            timeInfo_ =
              DeviceTime.SetDeviceTimePush.newBuilder(timeInfo_).mergeFrom(value).buildPartial();
          } else {
            timeInfo_ = value;
          }
          onChanged();
        } else {
          timeInfoBuilder_.g(value);
        }

        return this;
      }
      public Builder clearTimeInfo() {
        if (timeInfoBuilder_ == null) {
          timeInfo_ = null;
          onChanged();
        } else {
          timeInfo_ = null;
          timeInfoBuilder_ = null;
        }

        return this;
      }
      public DeviceTime.SetDeviceTimePush.Builder getTimeInfoBuilder() {

        // onChanged runs before the nested builder is handed out, because the caller may change
        // the field through it. After this call, hasTimeInfo reports true.
        onChanged();
        return getTimeInfoFieldBuilder().d();
      }
      @Override
      public DeviceTime.SetDeviceTimePushOrBuilder getTimeInfoOrBuilder() {
        if (timeInfoBuilder_ != null) {
          return timeInfoBuilder_.f();
        } else {
          return timeInfo_ == null ?
              DeviceTime.SetDeviceTimePush.getDefaultInstance() : timeInfo_;
        }
      }

      /**
       * 0 is the default. clear and clearDateShowType both restore it, and mergeFrom treats it as
       * unset.
       */
      private int dateShowType_ = 0;
      @Override
      public int getDateShowTypeValue() {
        return dateShowType_;
      }
      public Builder setDateShowTypeValue(int value) {
        dateShowType_ = value;
        onChanged();
        return this;
      }
      @Override
      public AdvanceSettings.DTST getDateShowType() {
        // Numbers with no DTST constant read as UNRECOGNIZED. getDateShowTypeValue still returns
        // the stored number, for example 7 stays 7.
        AdvanceSettings.DTST result = AdvanceSettings.DTST.valueOf(dateShowType_);
        return result == null ? AdvanceSettings.DTST.UNRECOGNIZED : result;
      }
      public Builder setDateShowType(AdvanceSettings.DTST value) {
        // A null enum is rejected here. setDateShowTypeValue accepts any int, including values
        // unknown to DTST.
        Objects.requireNonNull(value);
        
        dateShowType_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearDateShowType() {
        
        dateShowType_ = 0;
        onChanged();
        return this;
      }

      private CommonDeviceSystemSet deviceSysSet_ = null;
      private o0_2<
          CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder> deviceSysSetBuilder_;
      @Override
      public boolean hasDeviceSysSet() {
        return deviceSysSetBuilder_ != null || deviceSysSet_ != null;
      }
      @Override
      public CommonDeviceSystemSet getDeviceSysSet() {
        if (deviceSysSetBuilder_ == null) {
          return deviceSysSet_ == null ? CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
        } else {
          return deviceSysSetBuilder_.e();
        }
      }
      public Builder setDeviceSysSet(CommonDeviceSystemSet value) {
        if (deviceSysSetBuilder_ == null) {
          // null is rejected only when no field builder exists. In the other branch, value goes
          // straight to i.
          Objects.requireNonNull(value);
          deviceSysSet_ = value;
          onChanged();
        } else {
          deviceSysSetBuilder_.i(value);
        }

        return this;
      }
      public Builder setDeviceSysSet(
          CommonDeviceSystemSet.Builder builderForValue) {
        if (deviceSysSetBuilder_ == null) {
          deviceSysSet_ = builderForValue.build();
          onChanged();
        } else {
          deviceSysSetBuilder_.i(builderForValue.build());
        }

        return this;
      }
      public Builder mergeDeviceSysSet(CommonDeviceSystemSet value) {
        if (deviceSysSetBuilder_ == null) {
          if (deviceSysSet_ != null) {
            deviceSysSet_ =
              CommonDeviceSystemSet.newBuilder(deviceSysSet_).mergeFrom(value).buildPartial();
          } else {
            deviceSysSet_ = value;
          }
          onChanged();
        } else {
          deviceSysSetBuilder_.g(value);
        }

        return this;
      }
      public Builder clearDeviceSysSet() {
        if (deviceSysSetBuilder_ == null) {
          deviceSysSet_ = null;
          onChanged();
        } else {
          deviceSysSet_ = null;
          deviceSysSetBuilder_ = null;
        }

        return this;
      }
      public CommonDeviceSystemSet.Builder getDeviceSysSetBuilder() {

        onChanged();
        return getDeviceSysSetFieldBuilder().d();
      }
      @Override
      public CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder() {
        if (deviceSysSetBuilder_ != null) {
          return deviceSysSetBuilder_.f();
        } else {
          return deviceSysSet_ == null ?
              CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
        }
      }

      private UserInfo.SetUserInfoPush userInfo_ = null;
      private o0_2<
          UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> userInfoBuilder_;
      @Override
      public boolean hasUserInfo() {
        return userInfoBuilder_ != null || userInfo_ != null;
      }
      @Override
      public UserInfo.SetUserInfoPush getUserInfo() {
        if (userInfoBuilder_ == null) {
          return userInfo_ == null ? UserInfo.SetUserInfoPush.getDefaultInstance() : userInfo_;
        } else {
          return userInfoBuilder_.e();
        }
      }
      public Builder mergeUserInfo(UserInfo.SetUserInfoPush value) {
        if (userInfoBuilder_ == null) {
          if (userInfo_ != null) {
            userInfo_ =
              UserInfo.SetUserInfoPush.newBuilder(userInfo_).mergeFrom(value).buildPartial();
          } else {
            userInfo_ = value;
          }
          onChanged();
        } else {
          userInfoBuilder_.g(value);
        }

        return this;
      }
      public Builder clearUserInfo() {
        if (userInfoBuilder_ == null) {
          userInfo_ = null;
          onChanged();
        } else {
          userInfo_ = null;
          userInfoBuilder_ = null;
        }

        return this;
      }
      public UserInfo.SetUserInfoPush.Builder getUserInfoBuilder() {

        onChanged();
        return getUserInfoFieldBuilder().d();
      }
      @Override
      public UserInfo.SetUserInfoPushOrBuilder getUserInfoOrBuilder() {
        if (userInfoBuilder_ != null) {
          return userInfoBuilder_.f();
        } else {
          return userInfo_ == null ?
              UserInfo.SetUserInfoPush.getDefaultInstance() : userInfo_;
        }
      }

      /**
       * false is the default. mergeFrom treats it as unset and never copies it.
       */
      private boolean isPublicSystem_ ;
      @Override
      public boolean getIsPublicSystem() {
        return isPublicSystem_;
      }
      public Builder setIsPublicSystem(boolean value) {
        
        isPublicSystem_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsPublicSystem() {
        
        isPublicSystem_ = false;
        onChanged();
        return this;
      }

      private CommonSportInfoSet sportInfoSet_ = null;
      private o0_2<
          CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> sportInfoSetBuilder_;
      @Override
      public boolean hasSportInfoSet() {
        return sportInfoSetBuilder_ != null || sportInfoSet_ != null;
      }
      @Override
      public CommonSportInfoSet getSportInfoSet() {
        if (sportInfoSetBuilder_ == null) {
          return sportInfoSet_ == null ? CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
        } else {
          return sportInfoSetBuilder_.e();
        }
      }
      public Builder setSportInfoSet(
          CommonSportInfoSet.Builder builderForValue) {
        if (sportInfoSetBuilder_ == null) {
          sportInfoSet_ = builderForValue.build();
          onChanged();
        } else {
          sportInfoSetBuilder_.i(builderForValue.build());
        }

        return this;
      }
      public Builder mergeSportInfoSet(CommonSportInfoSet value) {
        if (sportInfoSetBuilder_ == null) {
          if (sportInfoSet_ != null) {
            sportInfoSet_ =
              CommonSportInfoSet.newBuilder(sportInfoSet_).mergeFrom(value).buildPartial();
          } else {
            sportInfoSet_ = value;
          }
          onChanged();
        } else {
          sportInfoSetBuilder_.g(value);
        }

        return this;
      }
      public Builder clearSportInfoSet() {
        if (sportInfoSetBuilder_ == null) {
          sportInfoSet_ = null;
          onChanged();
        } else {
          sportInfoSet_ = null;
          sportInfoSetBuilder_ = null;
        }

        return this;
      }
      public CommonSportInfoSet.Builder getSportInfoSetBuilder() {

        onChanged();
        return getSportInfoSetFieldBuilder().d();
      }
      @Override
      public CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder() {
        if (sportInfoSetBuilder_ != null) {
          return sportInfoSetBuilder_.f();
        } else {
          return sportInfoSet_ == null ?
              CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
        }
      }

      /**
       * This always reports initialized, so no field is ever checked before building.
       */
      @Override public final boolean isInitialized() {
        return  true;
      }
    }

  }
}
