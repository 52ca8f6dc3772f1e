package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class CommonAdvanceSettings {
  private CommonAdvanceSettings() {}
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public static final class CommonDeviceSystemSet extends
      GeneratedMessageV3 implements
      CommonDeviceSystemSetOrBuilder {
    private static final long serialVersionUID = 0L;
    private CommonDeviceSystemSet(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private CommonDeviceSystemSet() {
      openBt_ = false;
      langType_ = 0;
      openGlonass_ = false;
      openBtnVoice_ = false;
      openLock_ = false;
      openNightMode_ = false;
      sensorType_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private CommonDeviceSystemSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Parse errors are thrown on unchecked, without a throws clause.
      try {
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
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
              case 8: {
                openBt_ = input.readBool();
                break;
              }
              case 16: {
                int rawValue = input.readEnum();

                langType_ = rawValue;
                break;
              }
              case 24: {

                openGlonass_ = input.readBool();
                break;
              }
              case 32: {

                openBtnVoice_ = input.readBool();
                break;
              }
              case 40: {

                openLock_ = input.readBool();
                break;
              }
              case 48: {

                openNightMode_ = input.readBool();
                break;
              }
              case 58: {
                DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
                if (donotDisturb_ != null) {
                  subBuilder = donotDisturb_.toBuilder();
                }
                donotDisturb_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(donotDisturb_);
                  donotDisturb_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                AdvanceSettings.BackLightSet.Builder subBuilder = null;
                if (backLightSet_ != null) {
                  subBuilder = backLightSet_.toBuilder();
                }
                backLightSet_ = input.readMessage(AdvanceSettings.BackLightSet.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(backLightSet_);
                  backLightSet_ = subBuilder.buildPartial();
                }

                break;
              }
              case 72: {
                int rawValue = input.readEnum();

                sensorType_ = rawValue;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          makeExtensionsImmutable();
        }
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable.ensureFieldAccessorsInitialized(
              CommonDeviceSystemSet.class, CommonDeviceSystemSet.Builder.class);
    }

    public static final int OPEN_BT_FIELD_NUMBER = 1;
    private boolean openBt_;
    @Override
    public boolean getOpenBt() {
      return openBt_;
    }

    public static final int LANG_TYPE_FIELD_NUMBER = 2;
    private int langType_;
    @Override
    public int getLangTypeValue() {
      return langType_;
    }
    @Override
    public AdvanceSettings.LangType getLangType() {
      AdvanceSettings.LangType result = AdvanceSettings.LangType.valueOf(langType_);
      return result == null ? AdvanceSettings.LangType.UNRECOGNIZED : result;
    }

    public static final int OPEN_GLONASS_FIELD_NUMBER = 3;
    private boolean openGlonass_;
    @Override
    public boolean getOpenGlonass() {
      return openGlonass_;
    }

    public static final int OPEN_BTN_VOICE_FIELD_NUMBER = 4;
    private boolean openBtnVoice_;
    @Override
    public boolean getOpenBtnVoice() {
      return openBtnVoice_;
    }

    public static final int OPEN_LOCK_FIELD_NUMBER = 5;
    private boolean openLock_;
    @Override
    public boolean getOpenLock() {
      return openLock_;
    }

    public static final int OPEN_NIGHT_MODE_FIELD_NUMBER = 6;
    private boolean openNightMode_;
    @Override
    public boolean getOpenNightMode() {
      return openNightMode_;
    }

    public static final int DONOT_DISTURB_FIELD_NUMBER = 7;
    private DeviceCommon.CommonSettingsPush donotDisturb_;
    @Override
    public boolean hasDonotDisturb() {
      return donotDisturb_ != null;
    }
    @Override
    public DeviceCommon.CommonSettingsPush
        getDonotDisturb() {
      return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
    }
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder
        getDonotDisturbOrBuilder() {
      return getDonotDisturb();
    }

    public static final int BACK_LIGHT_SET_FIELD_NUMBER = 8;
    private AdvanceSettings.BackLightSet backLightSet_;
    @Override
    public boolean hasBackLightSet() {
      return backLightSet_ != null;
    }
    @Override
    public AdvanceSettings.BackLightSet getBackLightSet() {
      return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
    }
    @Override
    public AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder() {
      return getBackLightSet();
    }

    public static final int SENSOR_TYPE_FIELD_NUMBER = 9;
    private int sensorType_;
    @Override
    public int getSensorTypeValue() {
      return sensorType_;
    }
    @Override
    public AdvanceSettings.SensorType getSensorType() {
      AdvanceSettings.SensorType result = AdvanceSettings.SensorType.valueOf(sensorType_);
      return result == null ? AdvanceSettings.SensorType.UNRECOGNIZED : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (openBt_ != false) {
        output.writeBool(1, openBt_);
      }
      if (langType_ != AdvanceSettings.LangType.Chinese.getNumber()) {
        output.writeEnum(2, langType_);
      }
      if (openGlonass_ != false) {
        output.writeBool(3, openGlonass_);
      }
      if (openBtnVoice_ != false) {
        output.writeBool(4, openBtnVoice_);
      }
      if (openLock_ != false) {
        output.writeBool(5, openLock_);
      }
      if (openNightMode_ != false) {
        output.writeBool(6, openNightMode_);
      }
      if (donotDisturb_ != null) {
        output.writeMessage(7, getDonotDisturb());
      }
      if (backLightSet_ != null) {
        output.writeMessage(8, getBackLightSet());
      }
      if (sensorType_ != AdvanceSettings.SensorType.Light_Heart_Rate.getNumber()) {
        output.writeEnum(9, sensorType_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (openBt_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, openBt_);
      }
      if (langType_ != AdvanceSettings.LangType.Chinese.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, langType_);
      }
      if (openGlonass_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, openGlonass_);
      }
      if (openBtnVoice_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, openBtnVoice_);
      }
      if (openLock_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, openLock_);
      }
      if (openNightMode_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, openNightMode_);
      }
      if (donotDisturb_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getDonotDisturb());
      }
      if (backLightSet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(8, getBackLightSet());
      }
      if (sensorType_ != AdvanceSettings.SensorType.Light_Heart_Rate.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(9, sensorType_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommonDeviceSystemSet)) {
        return super.equals(obj);
      }
      CommonDeviceSystemSet other = (CommonDeviceSystemSet) obj;

      boolean result = true;
      result = result && (getOpenBt()
          == other.getOpenBt());
      result = result && langType_ == other.langType_;
      result = result && (getOpenGlonass()
          == other.getOpenGlonass());
      result = result && (getOpenBtnVoice()
          == other.getOpenBtnVoice());
      result = result && (getOpenLock()
          == other.getOpenLock());
      result = result && (getOpenNightMode()
          == other.getOpenNightMode());
      result = result && (hasDonotDisturb() == other.hasDonotDisturb());
      if (hasDonotDisturb()) {
        result = result && getDonotDisturb()
            .equals(other.getDonotDisturb());
      }
      result = result && (hasBackLightSet() == other.hasBackLightSet());
      if (hasBackLightSet()) {
        result = result && getBackLightSet()
            .equals(other.getBackLightSet());
      }
      result = result && sensorType_ == other.sensorType_;
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + OPEN_BT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getOpenBt());
      hash = (37 * hash) + LANG_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + langType_;
      hash = (37 * hash) + OPEN_GLONASS_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getOpenGlonass());
      hash = (37 * hash) + OPEN_BTN_VOICE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getOpenBtnVoice());
      hash = (37 * hash) + OPEN_LOCK_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getOpenLock());
      hash = (37 * hash) + OPEN_NIGHT_MODE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getOpenNightMode());
      if (hasDonotDisturb()) {
        hash = (37 * hash) + DONOT_DISTURB_FIELD_NUMBER;
        hash = (53 * hash) + getDonotDisturb().hashCode();
      }
      if (hasBackLightSet()) {
        hash = (37 * hash) + BACK_LIGHT_SET_FIELD_NUMBER;
        hash = (53 * hash) + getBackLightSet().hashCode();
      }
      hash = (37 * hash) + SENSOR_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + sensorType_;
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CommonDeviceSystemSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceSystemSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonDeviceSystemSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceSystemSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonDeviceSystemSet parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonDeviceSystemSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommonDeviceSystemSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommonDeviceSystemSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommonDeviceSystemSet parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonDeviceSystemSet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommonDeviceSystemSet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    private static final CommonDeviceSystemSet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonDeviceSystemSet();
    }

    public static CommonDeviceSystemSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<CommonDeviceSystemSet>
        PARSER = new AbstractParser<CommonDeviceSystemSet>() {
      @Override
      public CommonDeviceSystemSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        return new CommonDeviceSystemSet(input, extensionRegistry);
      }
    };

    public static Parser<CommonDeviceSystemSet> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommonDeviceSystemSet> getParserForType() {
      return PARSER;
    }

    @Override
    public CommonDeviceSystemSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


  private static final Descriptors.Descriptor
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_EP_CommonSportInfoSet_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_EP_CommonDeviceSystemSet_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "",
      "",
      ""
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DeviceTime.getDescriptor(),
          UserInfo.getDescriptor(),
          Settings.getDescriptor(),
          AdvanceSettings.getDescriptor(),
          DeviceCommon.getDescriptor(),
        }, assigner);
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonDeviceDefaultSetPush_descriptor,
        new String[] { "TimeInfo", "DateShowType", "DeviceSysSet", "UserInfo", "IsPublicSystem", "SportInfoSet", });
    internal_static_EP_CommonSportInfoSet_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_EP_CommonSportInfoSet_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonSportInfoSet_descriptor,
        new String[] { "SportTarget", "HeartRateReminder", "", "SedentaryReminder", "AlarmSet", "VirtualRabbit", });
    internal_static_EP_CommonDeviceSystemSet_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonDeviceSystemSet_descriptor,
        new String[] { "OpenBt", "LangType", "OpenGlonass", "OpenBtnVoice", "OpenLock", "OpenNightMode", "DonotDisturb", "BackLightSet", "SensorType", });
    com.zalvelio.protocbuf.entity.DeviceTime.getDescriptor();
    com.zalvelio.protocbuf.entity.UserInfo.getDescriptor();
    com.zalvelio.protocbuf.entity.Settings.getDescriptor();
    com.zalvelio.protocbuf.entity.AdvanceSettings.getDescriptor();
    com.zalvelio.protocbuf.entity.DeviceCommon.getDescriptor();
  }
}
