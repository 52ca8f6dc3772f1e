package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class CommonAdvanceSettings {
  /**
   * Read-only view shared by the message and its builder. Message getters return a default
   * instance when the field is absent, and the has methods report whether it was actually set.
   */
  public interface CommonDeviceSystemSetOrBuilder
      extends MessageOrBuilder {

    List<String> findInitializationErrors();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    
    AdvanceSettings.BackLightSet getBackLightSet();
    
    AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder();

    Message getDefaultInstanceForType();

    Descriptors.Descriptor getDescriptorForType();

    
    DeviceCommon.CommonSettingsPush getDonotDisturb();
    
    DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder();

    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    
    AdvanceSettings.LangType getLangType();
    
    /**
     * Raw number of the enum field as carried on the wire, as opposed to the enum constant
     * returned by getLangType.
     */
    int getLangTypeValue();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
    
    boolean getOpenBt();

    
    boolean getOpenBtnVoice();

    
    boolean getOpenGlonass();

    
    boolean getOpenLock();

    
    boolean getOpenNightMode();

    Object getRepeatedField(Descriptors.FieldDescriptor field,
        int index);
    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    
    AdvanceSettings.SensorType getSensorType();
    
    /**
     * Raw number of the enum field as carried on the wire, as opposed to the enum constant
     * returned by getSensorType.
     */
    int getSensorTypeValue();

    UnknownFieldSet getUnknownFields();
    
    /**
     * Only message fields have presence; the boolean and enum fields have no has method.
     */
    boolean hasBackLightSet();

    
    boolean hasDonotDisturb();

    boolean hasField(Descriptors.FieldDescriptor field);
    boolean hasOneof(Descriptors.OneofDescriptor oneof);
    boolean isInitialized();
    

  }
  
  /**
   * Immutable message with six optional nested-message fields, numbered 1 to 6. A null backing
   * field means the field is absent.
   */
  public static final class CommonSportInfoSet extends
      GeneratedMessageV3 implements
      CommonSportInfoSetOrBuilder {
    private static final long serialVersionUID = 0L;
    
    /**
     * Field numbers are part of the wire format and must not change. The switch in the parsing
     * constructor derives its tags from them.
     */
    public static final int SPORT_TARGET_FIELD_NUMBER = 1;
    private DeviceCommon.CommonSettingsPush sportTarget_;
    private Settings.AlarmPush alarmSet_;
    private DeviceCommon.CommonSettingsPush virtualRabbit_;
    public static final int HEART_RATE_REMINDER_FIELD_NUMBER = 2;
    private DeviceCommon.CommonSettingsPush heartRateReminder_;
    
    public static final int SET_LAP_FIELD_NUMBER = 3;
    private DeviceCommon.CommonSettingsPush setLap_;
    
    public static final int SEDENTARY_REMINDER_FIELD_NUMBER = 4;
    private DeviceCommon.CommonSettingsPush sedentaryReminder_;
    
    public static final int ALARM_SET_FIELD_NUMBER = 5;
    
    public static final int VIRTUAL_RABBIT_FIELD_NUMBER = 6;
    private byte memoizedIsInitialized = -1;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Always returns the empty set, which matches the parser: unknown fields are skipped and
      // never stored.
      return UnknownFieldSet.getDefaultInstance();
    }
    private CommonSportInfoSet() {
    }

    private CommonSportInfoSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, ORed with wire type 2 for
          // length-delimited data, so 1 becomes 10, 2 becomes 18, 3 becomes 26, 4 becomes 34, 5
          // becomes 42 and 6 becomes 50. A tag of 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags for field numbers this class does not know are skipped and not kept.
              // skipField returns false on an end-group tag, which also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              // If a field number appears more than once, the later message is merged into the
              // earlier one rather than replacing it. This follows protobuf's rule for repeated
              // embedded messages.
              if (sportTarget_ != null) {
                subBuilder = sportTarget_.toBuilder();
              }
              sportTarget_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sportTarget_);
                sportTarget_ = subBuilder.buildPartial();
              }

              break;
            }
            case 18: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (heartRateReminder_ != null) {
                subBuilder = heartRateReminder_.toBuilder();
              }
              heartRateReminder_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(heartRateReminder_);
                heartRateReminder_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (setLap_ != null) {
                subBuilder = setLap_.toBuilder();
              }
              setLap_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(setLap_);
                setLap_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (sedentaryReminder_ != null) {
                subBuilder = sedentaryReminder_.toBuilder();
              }
              sedentaryReminder_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sedentaryReminder_);
                sedentaryReminder_ = subBuilder.buildPartial();
              }

              break;
            }
            case 42: {
              Settings.AlarmPush.Builder subBuilder = null;
              if (alarmSet_ != null) {
                subBuilder = alarmSet_.toBuilder();
              }
              alarmSet_ = input.readMessage(Settings.AlarmPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(alarmSet_);
                alarmSet_ = subBuilder.buildPartial();
              }

              break;
            }
            case 50: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (virtualRabbit_ != null) {
                subBuilder = virtualRabbit_.toBuilder();
              }
              virtualRabbit_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(virtualRabbit_);
                virtualRabbit_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly built message is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing throws, so a partial message handed out through the
        // exception is still finished.
        makeExtensionsImmutable();
      }
    }

    private CommonSportInfoSet(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommonSportInfoSet.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      // Cached state: -1 means not yet checked, 1 means initialized, 0 means not initialized. No
      // field here is required, so the answer is always true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A field is written whenever it is non-null, even if it equals the default instance. An
      // empty nested message still costs two bytes: one tag byte and one zero length byte.
      if (sportTarget_ != null) {
        output.writeMessage(1, getSportTarget());
      }
      if (heartRateReminder_ != null) {
        output.writeMessage(2, getHeartRateReminder());
      }
      if (setLap_ != null) {
        output.writeMessage(3, getSetLap());
      }
      if (sedentaryReminder_ != null) {
        output.writeMessage(4, getSedentaryReminder());
      }
      if (alarmSet_ != null) {
        output.writeMessage(5, getAlarmSet());
      }
      if (virtualRabbit_ != null) {
        output.writeMessage(6, getVirtualRabbit());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The value is cached because the message is
      // immutable. Fields added here must also be added to writeTo in the same order, or the
      // cached size will not match the bytes written.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (sportTarget_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getSportTarget());
      }
      if (heartRateReminder_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getHeartRateReminder());
      }
      if (setLap_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getSetLap());
      }
      if (sedentaryReminder_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getSedentaryReminder());
      }
      if (alarmSet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(5, getAlarmSet());
      }
      if (virtualRabbit_ != null) {
        size += CodedOutputStream
          .computeMessageSize(6, getVirtualRabbit());
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommonSportInfoSet)) {
        // Other message types fall back to the generic field-by-field comparison in the
        // superclass.
        return super.equals(obj);
      }
      CommonSportInfoSet other = (CommonSportInfoSet) obj;

      boolean result = true;
      // Presence is compared before values. The getters return the default instance when a field
      // is absent, so an unset field and one explicitly set to the default would otherwise compare
      // equal.
      result = result && (hasSportTarget() == other.hasSportTarget());
      if (hasSportTarget()) {
        result = result && getSportTarget()
            .equals(other.getSportTarget());
      }
      result = result && (hasHeartRateReminder() == other.hasHeartRateReminder());
      if (hasHeartRateReminder()) {
        result = result && getHeartRateReminder()
            .equals(other.getHeartRateReminder());
      }
      result = result && (hasSetLap() == other.hasSetLap());
      if (hasSetLap()) {
        result = result && getSetLap()
            .equals(other.getSetLap());
      }
      result = result && (hasSedentaryReminder() == other.hasSedentaryReminder());
      if (hasSedentaryReminder()) {
        result = result && getSedentaryReminder()
            .equals(other.getSedentaryReminder());
      }
      result = result && (hasAlarmSet() == other.hasAlarmSet());
      if (hasAlarmSet()) {
        result = result && getAlarmSet()
            .equals(other.getAlarmSet());
      }
      result = result && (hasVirtualRabbit() == other.hasVirtualRabbit());
      if (hasVirtualRabbit()) {
        result = result && getVirtualRabbit()
            .equals(other.getVirtualRabbit());
      }
      return result;
    }

    @Override
    public int hashCode() {
      // 0 means the hash has not been computed yet. A hash that really comes out as 0 is simply
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSportTarget()) {
        // The field number is mixed in before the value, so the same nested message stored under
        // different fields hashes differently.
        hash = (37 * hash) + SPORT_TARGET_FIELD_NUMBER;
        hash = (53 * hash) + getSportTarget().hashCode();
      }
      if (hasHeartRateReminder()) {
        hash = (37 * hash) + HEART_RATE_REMINDER_FIELD_NUMBER;
        hash = (53 * hash) + getHeartRateReminder().hashCode();
      }
      if (hasSetLap()) {
        hash = (37 * hash) + SET_LAP_FIELD_NUMBER;
        hash = (53 * hash) + getSetLap().hashCode();
      }
      if (hasSedentaryReminder()) {
        hash = (37 * hash) + SEDENTARY_REMINDER_FIELD_NUMBER;
        hash = (53 * hash) + getSedentaryReminder().hashCode();
      }
      if (hasAlarmSet()) {
        hash = (37 * hash) + ALARM_SET_FIELD_NUMBER;
        hash = (53 * hash) + getAlarmSet().hashCode();
      }
      if (hasVirtualRabbit()) {
        hash = (37 * hash) + VIRTUAL_RABBIT_FIELD_NUMBER;
        hash = (53 * hash) + getVirtualRabbit().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }


    
    @Override
    public boolean hasSportTarget() {
      return sportTarget_ != null;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPush getSportTarget() {
      // Never returns null. An absent field reads as the shared default instance, so use
      // hasSportTarget to tell absent from empty.
      return sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sportTarget_;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
      return getSportTarget();
    }

    
    @Override
    public boolean hasHeartRateReminder() {
      return heartRateReminder_ != null;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
      return heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : heartRateReminder_;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
      return getHeartRateReminder();
    }

    
    @Override
    public boolean hasSetLap() {
      return setLap_ != null;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPush getSetLap() {
      return setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : setLap_;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
      return getSetLap();
    }

    
    @Override
    public boolean hasSedentaryReminder() {
      return sedentaryReminder_ != null;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
      return sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sedentaryReminder_;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
      return getSedentaryReminder();
    }

    
    @Override
    public boolean hasAlarmSet() {
      return alarmSet_ != null;
    }
    
    @Override
    public Settings.AlarmPush getAlarmSet() {
      return alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : alarmSet_;
    }
    
    @Override
    public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
      return getAlarmSet();
    }

    
    @Override
    public boolean hasVirtualRabbit() {
      return virtualRabbit_ != null;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
      return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
    }
    
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
      return getVirtualRabbit();
    }

    public static CommonSportInfoSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonSportInfoSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonSportInfoSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonSportInfoSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonSportInfoSet parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonSportInfoSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from a
     * single stream.
     */
    public static CommonSportInfoSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommonSportInfoSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommonSportInfoSet parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonSportInfoSet parseFrom(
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
    public static Builder newBuilder(CommonSportInfoSet prototype) {
      // The builder starts empty and then takes every field present in the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has no fields set, so it skips the merge and starts from an empty
      // builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        CommonSportInfoSetOrBuilder {

      /**
       * Each message field is held either as a plain value or through its SingleFieldBuilderV3.
       * The field builder is created lazily and then holds the current value in its place.
       */
      private DeviceCommon.CommonSettingsPush sportTarget_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
      private Settings.AlarmPush alarmSet_ = null;
      private SingleFieldBuilderV3<
          Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
      private DeviceCommon.CommonSettingsPush virtualRabbit_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
      private DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
      private DeviceCommon.CommonSettingsPush setLap_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
      private DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
      
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
    
    private static final CommonSportInfoSet DEFAULT_INSTANCE;
    static {
      // Every message field is null here, so every has method returns false on the default
      // instance.
      DEFAULT_INSTANCE = new CommonSportInfoSet();
    }

    public static CommonSportInfoSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<CommonSportInfoSet>
        PARSER = new AbstractParser<CommonSportInfoSet>() {
      @Override
      public CommonSportInfoSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommonSportInfoSet(input, extensionRegistry);
      }
    };

    public static Parser<CommonSportInfoSet> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommonSportInfoSet> getParserForType() {
      return PARSER;
    }

    @Override
    public CommonSportInfoSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  
  /**
   * Descriptor and accessor table for this message. getDescriptor and
   * internalGetFieldAccessorTable read them.
   */
  private static final Descriptors.Descriptor
    internal_static_EP_CommonSportInfoSet_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_EP_CommonSportInfoSet_fieldAccessorTable;


}
