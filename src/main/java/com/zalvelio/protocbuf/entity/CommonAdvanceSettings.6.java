package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holds the EP.CommonDeviceDefaultSetPush message: five optional sub-messages plus one flag. A
 * sub-message is absent while its field is null and then reads back as that type's default
 * instance.
 */
public final class CommonAdvanceSettings {
  /**
   * Protobuf type {@code EP.CommonDeviceDefaultSetPush}
   */
  public  static final class CommonDeviceDefaultSetPush extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.CommonDeviceDefaultSetPush)
      CommonDeviceDefaultSetPushOrBuilder {
    // Use CommonDeviceDefaultSetPush.newBuilder() to construct.
    private CommonDeviceDefaultSetPush(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Field defaults for the shared empty instance and for the start of every parse. Sub-message
     * fields stay null, which means "not set".
     */
    private CommonDeviceDefaultSetPush() {
      dateShowType_ = 0;
      isPublicSystem_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.b;
    }
    /**
     * Parses one message by reading tags until tag 0 or end of input. A tag is (field number << 3)
     * | wire type, so 10 is field 1 length-delimited, 16 is field 2 varint and 40 is field 5
     * varint.
     */
    private CommonDeviceDefaultSetPush(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.E();
          // Java matches case labels by value, so listing default first does not change which tag
          // reaches which branch. Tags not listed are skipped, and a skip that returns false ends
          // the loop.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // If field 1 appears more than once, the later copy is merged into the earlier one
              // instead of replacing it, as protobuf requires for embedded messages. Fields 3, 4
              // and 6 follow the same pattern.
              DeviceTime.SetDeviceTimePush.Builder subBuilder = null;
              if (timeInfo_ != null) {
                subBuilder = timeInfo_.toBuilder();
              }
              timeInfo_ = input.readMessage(DeviceTime.SetDeviceTimePush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeInfo_);
                // buildPartial keeps the merged value even if it is incomplete; nothing checks
                // completeness during parsing.
                timeInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {
              int rawValue = input.n();

              // The enum number is kept raw, so numbers this build does not know survive a parse
              // and re-serialize.
              dateShowType_ = rawValue;
              break;
            }
            case 26: {
              CommonDeviceSystemSet.Builder subBuilder = null;
              if (deviceSysSet_ != null) {
                subBuilder = deviceSysSet_.toBuilder();
              }
              deviceSysSet_ = input.readMessage(CommonDeviceSystemSet.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(deviceSysSet_);
                deviceSysSet_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              UserInfo.SetUserInfoPush.Builder subBuilder = null;
              if (userInfo_ != null) {
                subBuilder = userInfo_.toBuilder();
              }
              userInfo_ = input.readMessage(UserInfo.SetUserInfoPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                userInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            case 40: {

              isPublicSystem_ = input.k();
              break;
            }
            case 50: {
              CommonSportInfoSet.Builder subBuilder = null;
              if (sportInfoSet_ != null) {
                subBuilder = sportInfoSet_.toBuilder();
              }
              sportInfoSet_ = input.readMessage(CommonSportInfoSet.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sportInfoSet_);
                sportInfoSet_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches whatever was read so far, so callers can inspect the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rewrapped, so every parse error surfaces as
        // InvalidProtocolBufferException with the partial message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial message handed out through an exception is
        // frozen too.
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommonDeviceDefaultSetPush.class, Builder.class);
    }

    public static final int TIMEINFO_FIELD_NUMBER = 1;
    private DeviceTime.SetDeviceTimePush timeInfo_;
    /**
     * <pre>
     *系统时间
     * </pre>
     *
     * <code>.EP.SetDeviceTimePush timeInfo = 1;</code>
     */
    @Override
    public boolean hasTimeInfo() {
      return timeInfo_ != null;
    }
    /**
     * <pre>
     *系统时间
     * </pre>
     *
     * <code>.EP.SetDeviceTimePush timeInfo = 1;</code>
     */
    @Override
    public DeviceTime.SetDeviceTimePush getTimeInfo() {
      // Never returns null: an unset field reads as the default instance. Use hasTimeInfo to tell
      // "unset" from "set to defaults".
      return timeInfo_ == null ? DeviceTime.SetDeviceTimePush.getDefaultInstance() : timeInfo_;
    }
    /**
     * <pre>
     *系统时间
     * </pre>
     *
     * <code>.EP.SetDeviceTimePush timeInfo = 1;</code>
     */
    @Override
    public DeviceTime.SetDeviceTimePushOrBuilder getTimeInfoOrBuilder() {
      return getTimeInfo();
    }

    public static final int DATESHOWTYPE_FIELD_NUMBER = 2;
    private int dateShowType_;
    /**
     * <pre>
     *日期显示模式
     * </pre>
     *
     * <code>.EP.DTST dateShowType = 2;</code>
     */
    @Override
    public int getDateShowTypeValue() {
      return dateShowType_;
    }
    /**
     * <pre>
     *日期显示模式
     * </pre>
     *
     * <code>.EP.DTST dateShowType = 2;</code>
     */
    @Override
    public AdvanceSettings.DTST getDateShowType() {
      // Numbers with no matching constant map to UNRECOGNIZED, while getDateShowTypeValue still
      // returns the raw number.
      AdvanceSettings.DTST result = AdvanceSettings.DTST.valueOf(dateShowType_);
      return result == null ? AdvanceSettings.DTST.UNRECOGNIZED : result;
    }

    public static final int DEVICESYSSET_FIELD_NUMBER = 3;
    private CommonDeviceSystemSet deviceSysSet_;
    /**
     * <pre>
     *系统设置
     * </pre>
     *
     * <code>.EP.CommonDeviceSystemSet deviceSysSet = 3;</code>
     */
    @Override
    public boolean hasDeviceSysSet() {
      return deviceSysSet_ != null;
    }
    /**
     * <pre>
     *系统设置
     * </pre>
     *
     * <code>.EP.CommonDeviceSystemSet deviceSysSet = 3;</code>
     */
    @Override
    public CommonDeviceSystemSet getDeviceSysSet() {
      return deviceSysSet_ == null ? CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
    }
    /**
     * <pre>
     *系统设置
     * </pre>
     *
     * <code>.EP.CommonDeviceSystemSet deviceSysSet = 3;</code>
     */
    @Override
    public CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder() {
      return getDeviceSysSet();
    }

    public static final int USERINFO_FIELD_NUMBER = 4;
    private UserInfo.SetUserInfoPush userInfo_;
    /**
     * <pre>
     :用户个人信息
     * </pre>
     *
     * <code>.EP.SetUserInfoPush userInfo = 4;</code>
     */
    @Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    /**
     * <pre>
     :用户个人信息
     * </pre>
     *
     * <code>.EP.SetUserInfoPush userInfo = 4;</code>
     */
    @Override
    public UserInfo.SetUserInfoPush getUserInfo() {
      return userInfo_ == null ? UserInfo.SetUserInfoPush.getDefaultInstance() : userInfo_;
    }
    /**
     * <pre>
     :用户个人信息
     * </pre>
     *
     * <code>.EP.SetUserInfoPush userInfo = 4;</code>
     */
    @Override
    public UserInfo.SetUserInfoPushOrBuilder getUserInfoOrBuilder() {
      return getUserInfo();
    }

    public static final int ISPUBLICSYSTEM_FIELD_NUMBER = 5;
    private boolean isPublicSystem_;
    /**
     * <pre>
     是否推送到公有系统
     * </pre>
     *
     * <code>bool isPublicSystem = 5;</code>
     */
    @Override
    public boolean getIsPublicSystem() {
      return isPublicSystem_;
    }

    public static final int SPORTINFOSET_FIELD_NUMBER = 6;
    private CommonSportInfoSet sportInfoSet_;
    /**
     * <pre>
     运动个人信息
     * </pre>
     *
     * <code>.EP.CommonSportInfoSet sportInfoSet = 6;</code>
     */
    @Override
    public boolean hasSportInfoSet() {
      return sportInfoSet_ != null;
    }
    /**
     * <pre>
     运动个人信息
     * </pre>
     *
     * <code>.EP.CommonSportInfoSet sportInfoSet = 6;</code>
     */
    @Override
    public CommonSportInfoSet getSportInfoSet() {
      return sportInfoSet_ == null ? CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
    }
    /**
     * <pre>
     运动个人信息
     * </pre>
     *
     * <code>.EP.CommonSportInfoSet sportInfoSet = 6;</code>
     */
    @Override
    public CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder() {
      return getSportInfoSet();
    }

    /**
     * Cache for isInitialized: -1 means not computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The cache is only ever set to 1, so this always returns true and build never throws for
      // this type.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (timeInfo_ != null) {
        output.K(1, getTimeInfo());
      }
      // Skipped when the value equals Month_Day's number. getSerializedSize makes the same test,
      // and the two must stay in step or the reported size will not match the bytes written.
      if (dateShowType_ != AdvanceSettings.DTST.Month_Day.getNumber()) {
        output.I(2, dateShowType_);
      }
      if (deviceSysSet_ != null) {
        output.K(3, getDeviceSysSet());
      }
      if (userInfo_ != null) {
        output.K(4, getUserInfo());
      }
      // false is not written. getSerializedSize mirrors this test.
      if (isPublicSystem_ != false) {
        output.writeBool(5, isPublicSystem_);
      }
      if (sportInfoSet_ != null) {
        output.K(6, getSportInfoSet());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not computed yet. Caching is sound only because a built message is never changed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (timeInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .o(1, getTimeInfo());
      }
      if (dateShowType_ != AdvanceSettings.DTST.Month_Day.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .h(2, dateShowType_);
      }
      if (deviceSysSet_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .o(3, getDeviceSysSet());
      }
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .o(4, getUserInfo());
      }
      if (isPublicSystem_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isPublicSystem_);
      }
      if (sportInfoSet_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .o(6, getSportInfoSet());
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommonDeviceDefaultSetPush)) {
        // Objects of another type fall back to the inherited comparison rather than returning
        // false outright.
        return super.equals(obj);
      }
      CommonDeviceDefaultSetPush other = (CommonDeviceDefaultSetPush) obj;

      boolean result = true;
      result = result && (hasTimeInfo() == other.hasTimeInfo());
      if (hasTimeInfo()) {
        result = result && getTimeInfo()
            .equals(other.getTimeInfo());
      }
      // Compared by raw number, so two different unknown numbers are unequal even though both read
      // as UNRECOGNIZED.
      result = result && dateShowType_ == other.dateShowType_;
      result = result && (hasDeviceSysSet() == other.hasDeviceSysSet());
      if (hasDeviceSysSet()) {
        result = result && getDeviceSysSet()
            .equals(other.getDeviceSysSet());
      }
      result = result && (hasUserInfo() == other.hasUserInfo());
      if (hasUserInfo()) {
        result = result && getUserInfo()
            .equals(other.getUserInfo());
      }
      result = result && (getIsPublicSystem()
          == other.getIsPublicSystem());
      result = result && (hasSportInfoSet() == other.hasSportInfoSet());
      if (hasSportInfoSet()) {
        result = result && getSportInfoSet()
            .equals(other.getSportInfoSet());
      }
      return result;
    }

    @Override
    public int hashCode() {
      // 0 means not computed, so a hash that comes out as exactly 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each field mixes in its number (times 37) and then its value (times 53), so equal values
      // in different fields hash differently. The seed step gives 19 * 41 = 779 plus the
      // descriptor hash. Sub-messages count only when present, the enum and flag always, matching
      // equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasTimeInfo()) {
        hash = (37 * hash) + TIMEINFO_FIELD_NUMBER;
        hash = (53 * hash) + getTimeInfo().hashCode();
      }
      hash = (37 * hash) + DATESHOWTYPE_FIELD_NUMBER;
      hash = (53 * hash) + dateShowType_;
      if (hasDeviceSysSet()) {
        hash = (37 * hash) + DEVICESYSSET_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceSysSet().hashCode();
      }
      if (hasUserInfo()) {
        hash = (37 * hash) + USERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getUserInfo().hashCode();
      }
      hash = (37 * hash) + ISPUBLICSYSTEM_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPublicSystem());
      if (hasSportInfoSet()) {
        hash = (37 * hash) + SPORTINFOSET_FIELD_NUMBER;
        hash = (53 * hash) + getSportInfoSet().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CommonDeviceDefaultSetPush parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceDefaultSetPush parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonDeviceDefaultSetPush parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceDefaultSetPush parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonDeviceDefaultSetPush parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonDeviceDefaultSetPush parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommonDeviceDefaultSetPush parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommonDeviceDefaultSetPush parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommonDeviceDefaultSetPush parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonDeviceDefaultSetPush parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Every call returns a fresh builder; no builder is shared.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommonDeviceDefaultSetPush prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The shared empty instance needs no copying, so it gets a bare builder. Any other instance
      // is merged into a new one.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code EP.CommonDeviceDefaultSetPush}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        // @@protoc_insertion_point(builder_implements:EP.CommonDeviceDefaultSetPush)
        CommonDeviceDefaultSetPushOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
      }

      // Construct using CommonDeviceDefaultSetPush.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public CommonDeviceDefaultSetPush build() {
        // isInitialized is always true here, so this returns the same result as buildPartial.
        CommonDeviceDefaultSetPush result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommonDeviceDefaultSetPush buildPartial() {
        // For each sub-message, a nested builder, once it exists, supplies the value instead of
        // the plain field, because the plain field was cleared when that builder was made.
        CommonDeviceDefaultSetPush result = new CommonDeviceDefaultSetPush(this);
        if (timeInfoBuilder_ == null) {
          result.timeInfo_ = timeInfo_;
        } else {
          result.timeInfo_ = timeInfoBuilder_.b();
        }
        result.dateShowType_ = dateShowType_;
        if (deviceSysSetBuilder_ == null) {
          result.deviceSysSet_ = deviceSysSet_;
        } else {
          result.deviceSysSet_ = deviceSysSetBuilder_.b();
        }
        if (userInfoBuilder_ == null) {
          result.userInfo_ = userInfo_;
        } else {
          result.userInfo_ = userInfoBuilder_.b();
        }
        result.isPublicSystem_ = isPublicSystem_;
        if (sportInfoSetBuilder_ == null) {
          result.sportInfoSet_ = sportInfoSet_;
        } else {
          result.sportInfoSet_ = sportInfoSetBuilder_.b();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      private DeviceTime.SetDeviceTimePush timeInfo_ = null;
      private SingleFieldBuilderV3<
          DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> timeInfoBuilder_;
      /**
       * <pre>
       *系统时间
       * </pre>
       *
       * <code>.EP.SetDeviceTimePush timeInfo = 1;</code>
       */
      private SingleFieldBuilderV3<
          DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> 
          getTimeInfoFieldBuilder() {
        if (timeInfoBuilder_ == null) {
          timeInfoBuilder_ = new SingleFieldBuilderV3<
              DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder>(
                  getTimeInfo(),
                  getParentForChildren(),
                  isClean());
          // From here on the nested builder owns the value. Clearing the plain field keeps
          // buildPartial from reading a stale copy.
          timeInfo_ = null;
        }
        return timeInfoBuilder_;
      }

      private int dateShowType_ = 0;

      private CommonDeviceSystemSet deviceSysSet_ = null;
      private SingleFieldBuilderV3<
          CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder> deviceSysSetBuilder_;
      /**
       * <pre>
       *系统设置
       * </pre>
       *
       * <code>.EP.CommonDeviceSystemSet deviceSysSet = 3;</code>
       */
      private SingleFieldBuilderV3<
          CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder> 
          getDeviceSysSetFieldBuilder() {
        if (deviceSysSetBuilder_ == null) {
          deviceSysSetBuilder_ = new SingleFieldBuilderV3<
              CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder>(
                  getDeviceSysSet(),
                  getParentForChildren(),
                  isClean());
          // Same hand-off as for timeInfo: the nested builder now owns the value.
          deviceSysSet_ = null;
        }
        return deviceSysSetBuilder_;
      }

      private UserInfo.SetUserInfoPush userInfo_ = null;
      private SingleFieldBuilderV3<
          UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> userInfoBuilder_;
      /**
       * <pre>
       :用户个人信息
       * </pre>
       *
       * <code>.EP.SetUserInfoPush userInfo = 4;</code>
       */
      private SingleFieldBuilderV3<
          UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> 
          getUserInfoFieldBuilder() {
        if (userInfoBuilder_ == null) {
          userInfoBuilder_ = new SingleFieldBuilderV3<
              UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder>(
                  getUserInfo(),
                  getParentForChildren(),
                  isClean());
          // Same hand-off as for timeInfo: the nested builder now owns the value.
          userInfo_ = null;
        }
        return userInfoBuilder_;
      }

      private boolean isPublicSystem_ ;

      private CommonSportInfoSet sportInfoSet_ = null;
      private SingleFieldBuilderV3<
          CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> sportInfoSetBuilder_;
      /**
       * <pre>
       运动个人信息
       * </pre>
       *
       * <code>.EP.CommonSportInfoSet sportInfoSet = 6;</code>
       */
      private SingleFieldBuilderV3<
          CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> 
          getSportInfoSetFieldBuilder() {
        if (sportInfoSetBuilder_ == null) {
          sportInfoSetBuilder_ = new SingleFieldBuilderV3<
              CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder>(
                  getSportInfoSet(),
                  getParentForChildren(),
                  isClean());
          // Same hand-off as for timeInfo: the nested builder now owns the value.
          sportInfoSet_ = null;
        }
        return sportInfoSetBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:EP.CommonDeviceDefaultSetPush)
    }

    // @@protoc_insertion_point(class_scope:EP.CommonDeviceDefaultSetPush)
    private static final CommonDeviceDefaultSetPush DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor, so the shared empty instance holds exactly the defaults
      // set there. toBuilder compares against it by identity.
      DEFAULT_INSTANCE = new CommonDeviceDefaultSetPush();
    }

    public static CommonDeviceDefaultSetPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<CommonDeviceDefaultSetPush>
        PARSER = new com.google.protobuf.AbstractParser<CommonDeviceDefaultSetPush>() {
      @Override
      public CommonDeviceDefaultSetPush parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse creates a new message; the parser keeps no state between calls.
        return new CommonDeviceDefaultSetPush(input, extensionRegistry);
      }
    };

    public static Parser<CommonDeviceDefaultSetPush> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommonDeviceDefaultSetPush> getParserForType() {
      return PARSER;
    }

    @Override
    public CommonDeviceDefaultSetPush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;
}
