/*
 * Models a device default-settings push as three immutable protobuf message types plus the static
 * descriptor data they share. CommonDeviceDefaultSetPush is the top level: it nests a
 * CommonDeviceSystemSet and a CommonSportInfoSet next to time and user-info messages from sibling
 * classes, along with one enum and one boolean. Each message is read through a static PARSER whose
 * stream constructor walks the input tag by tag, is written by writeTo with its size cached by
 * getSerializedSize, and is built or changed through its nested Builder. Builders keep each nested
 * message either in a plain field or, once a nested builder is requested, in a
 * SingleFieldBuilderV3, and their merge methods copy only non-default scalars while combining
 * nested messages. Every descriptor and field accessor table comes from static fields that the
 * outer static initializer fills from a serialized file descriptor, so that block runs before any
 * descriptor-based call on the messages returns.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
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
import java.util.Objects;

/**
 * Holds the descriptor and the message types for the common advance settings; this outer class
 * has no state of its own.
 */
public final class CommonAdvanceSettings {
  /**
   * Blocks instantiation; the class is used only through its static members and nested types.
   */
  private CommonAdvanceSettings() {}
  /**
   * Widens the full registry to its lite supertype and delegates, so both overloads share the
   * single body below.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so calling either overload adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by CommonDeviceSystemSet and its Builder, so code that only reads these
   * settings can take either; the message answers from its own fields, the Builder from whatever
   * it holds at that moment.
   */
  public interface CommonDeviceSystemSetOrBuilder
      extends MessageOrBuilder {

    List<String> findInitializationErrors();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * Implementations return the default BackLightSet rather than null when the field is absent;
     * hasBackLightSet is the only way to tell an unset field from a set but empty one.
     */
    AdvanceSettings.BackLightSet getBackLightSet();

    AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder();

    Message getDefaultInstanceForType();

    Descriptors.Descriptor getDescriptorForType();

    DeviceCommon.CommonSettingsPush getDonotDisturb();

    DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder();

    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    /**
     * Maps the stored number to a LangType constant; a number with no matching constant comes back
     * as UNRECOGNIZED, while getLangTypeValue still returns the raw number.
     */
    AdvanceSettings.LangType getLangType();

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

    int getSensorTypeValue();

    UnknownFieldSet getUnknownFields();

    /**
     * Presence test for the nested message; the boolean flags have no such method, so false and
     * unset look the same to readers.
     */
    boolean hasBackLightSet();

    boolean hasDonotDisturb();

    boolean hasField(Descriptors.FieldDescriptor field);
    boolean hasOneof(Descriptors.OneofDescriptor oneof);
    boolean isInitialized();

  }

  /**
   * Immutable settings record with five boolean flags, two enums kept as raw numbers and two
   * nested messages, numbered 1 to 9 on the wire; instances come from the Builder, from PARSER or
   * from DEFAULT_INSTANCE, and no public method changes them afterwards.
   */
  public static final class CommonDeviceSystemSet extends
      GeneratedMessageV3 implements
      CommonDeviceSystemSetOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which creates the instance through this constructor and then
     * writes each field directly.
     */
    private CommonDeviceSystemSet(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every flag to false and both enum numbers to 0, leaving the two nested messages null;
     * DEFAULT_INSTANCE and the stream constructor both start from these values.
     */
    private CommonDeviceSystemSet() {
      openBt_ = false;
      langType_ = 0;
      openGlonass_ = false;
      openBtnVoice_ = false;
      openLock_ = false;
      openNightMode_ = false;
      sensorType_ = 0;
    }

    /**
     * Returns the shared empty set rather than anything read from input; the stream constructor
     * drops unmatched tags through skipField, so nothing from the wire would be reported here.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Fills a fresh instance straight from the stream, one tag at a time, until the input ends or
     * an end-group tag makes skipField return false; PARSER is its caller.
     */
    private CommonDeviceSystemSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Runs the defaults first, so any field missing from the input keeps false, 0 or null.
      this();
      // Parse errors are thrown on unchecked, without a throws clause.
      try {
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as (number << 3) | type; readTag
            // returns 0 at the end of input, which the first case uses to stop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Java picks switch branches by value, not by position, so this default still runs
              // only for tags that match no case; skipField reads past the unknown field and
              // returns false only for an end-group tag, which ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with varint wire type 0 (1 << 3 = 8); a repeated occurrence
              // overwrites the earlier value, so the last one wins.
              case 8: {
                openBt_ = input.readBool();
                break;
              }
              // Tag 16 is field 2 as a varint; the number is stored without checking it against
              // LangType, so a value with no constant survives parsing and later reads as
              // UNRECOGNIZED through getLangType.
              case 16: {
                int rawValue = input.readEnum();

                langType_ = rawValue;
                break;
              }
              // Tags 24, 32, 40 and 48 are fields 3 to 6, each a varint read as a boolean; as with
              // field 1, the last occurrence wins.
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
              // Tag 58 is field 7 with length-delimited wire type 2 (7 << 3 | 2 = 58). If field 7
              // appears twice, the earlier message is turned into a builder first so the second
              // one is merged into it instead of replacing it.
              case 58: {
                DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
                if (donotDisturb_ != null) {
                  subBuilder = donotDisturb_.toBuilder();
                }
                // readMessage parses the nested message with its own parser, limited to the length
                // prefix that follows the tag.
                donotDisturb_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                // Taken only on a repeat occurrence: the newly read message is merged onto the
                // earlier one, and buildPartial keeps the result without an initialization check.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(donotDisturb_);
                  donotDisturb_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 66 is field 8 (8 << 3 | 2 = 66), handled with the same read-then-merge steps
              // as field 7.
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
              // Tag 72 is field 9 as a varint (9 << 3 = 72); like field 2, the raw enum number is
              // kept unchecked.
              case 72: {
                int rawValue = input.readEnum();

                sensorType_ = rawValue;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaching this partly filled instance lets callers such as Builder.mergeFrom recover
          // the fields read before the failure.
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
          // Plain I/O errors are wrapped, so every failure leaves the inner block as
          // InvalidProtocolBufferException carrying the unfinished message.
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike, so the instance is finalized even when it
          // travels out as an unfinished message.
          makeExtensionsImmutable();
        }
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    /**
     * Reads a static field of the outer class; the first such access triggers the outer static
     * initializer that builds all three descriptors.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the accessor names listed in the outer static block to
     * this class and its Builder on first use; reflective calls such as getField and hasField go
     * through the returned table.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable.ensureFieldAccessorsInitialized(
              CommonDeviceSystemSet.class, CommonDeviceSystemSet.Builder.class);
    }

    /**
     * These number constants match the numbers used in writeTo, getSerializedSize and the parse
     * switch; changing one without the others breaks the wire format.
     */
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
    /**
     * Numbers with no LangType constant give UNRECOGNIZED instead of null, so callers can switch
     * on the result without a null check.
     */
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
    /**
     * null means the field is absent; writeTo, getSerializedSize, equals and hashCode all decide
     * presence by this null test.
     */
    private DeviceCommon.CommonSettingsPush donotDisturb_;
    @Override
    public boolean hasDonotDisturb() {
      return donotDisturb_ != null;
    }
    /**
     * Never returns null: an absent field reads as the shared default CommonSettingsPush, which
     * only hasDonotDisturb can tell apart from a present but empty message.
     */
    @Override
    public DeviceCommon.CommonSettingsPush
        getDonotDisturb() {
      return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
    }
    /**
     * The message itself is immutable, so it serves directly as its own OrBuilder view.
     */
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
    /**
     * Same absent-means-default rule as getDonotDisturb, using BackLightSet's default instance.
     */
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
    /**
     * Shares getLangType's fallback: a stored number with no SensorType constant yields
     * UNRECOGNIZED.
     */
    @Override
    public AdvanceSettings.SensorType getSensorType() {
      AdvanceSettings.SensorType result = AdvanceSettings.SensorType.valueOf(sensorType_);
      return result == null ? AdvanceSettings.SensorType.UNRECOGNIZED : result;
    }

    /**
     * Three-state cache: -1 not yet computed, 1 initialized, 0 not initialized; nothing in this
     * class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no field to check, the first call records 1 and every later call returns true from the
     * cache.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field-number order and skips each scalar that holds
     * its default, so DEFAULT_INSTANCE writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A false flag is never written; a reader then keeps the false set by the no-argument
      // constructor.
      if (openBt_ != false) {
        output.writeBool(1, openBt_);
      }
      // The enum is skipped when it equals LangType.Chinese's number; getSerializedSize uses the
      // identical test, and the two must stay in step or a size used for length framing would
      // disagree with the bytes written.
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
      // Presence is a null test, not an emptiness test: a set but empty nested message is still
      // written as a tag followed by a zero length.
      if (donotDisturb_ != null) {
        output.writeMessage(7, getDonotDisturb());
      }
      if (backLightSet_ != null) {
        output.writeMessage(8, getBackLightSet());
      }
      // The skip test for field 9 compares against SensorType.Light_Heart_Rate's number and is
      // mirrored in getSerializedSize.
      if (sensorType_ != AdvanceSettings.SensorType.Light_Heart_Rate.getNumber()) {
        output.writeEnum(9, sensorType_);
      }
    }

    /**
     * Caches the byte count in the inherited memoizedSize, where -1 means not yet computed; the
     * cache stays valid because the fields are not changed once the message is handed out.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Worked example: openBt true costs computeBoolSize(1, true) = 1 tag byte + 1 value byte = 2
      // bytes; with every other field at its default the whole message is 2 bytes.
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
      // Worked example: a present but empty donotDisturb costs 1 tag byte + 1 length byte holding
      // 0 + 0 body bytes = 2 bytes.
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
      // The total is stored only after every field has been added, so a partial sum is never
      // cached.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field in field-number order; nested messages are compared by presence
     * first and then by their own equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // An object of another type falls through to the base class equality instead of returning
      // false here.
      if (!(obj instanceof CommonDeviceSystemSet)) {
        return super.equals(obj);
      }
      CommonDeviceSystemSet other = (CommonDeviceSystemSet) obj;

      boolean result = true;
      result = result && (getOpenBt()
          == other.getOpenBt());
      // Raw numbers are compared, so two unrecognized enum values are equal only when their
      // numbers match.
      result = result && langType_ == other.langType_;
      result = result && (getOpenGlonass()
          == other.getOpenGlonass());
      result = result && (getOpenBtnVoice()
          == other.getOpenBtnVoice());
      result = result && (getOpenLock()
          == other.getOpenLock());
      result = result && (getOpenNightMode()
          == other.getOpenNightMode());
      // Both presence flags must agree before the nested values are compared, so an absent field
      // and a set but empty one make the messages unequal.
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

    /**
     * Mixes the descriptor and then each field number followed by its value into an int; the
     * multiplications wrap on overflow, as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
      // 0 doubles as the not-yet-computed marker, so a hash that happens to come out as 0 is
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Scalar fields always contribute, even at their defaults, while nested messages contribute
      // only when present, which follows the presence rules used by equals.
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
      // The inherited unknownFields set is mixed in last, after all declared fields.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-based overload delegates to PARSER; AbstractParser's parseFrom also checks that
     * the parsed result is initialized, which holds for this type since isInitialized returns
     * true.
     */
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
    /**
     * Stream overloads go through GeneratedMessageV3.parseWithIOException, so an I/O failure
     * reaches the caller as IOException instead of a wrapped protocol exception.
     */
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
    /**
     * Delimited variants first read a varint length and then parse exactly that many bytes, so
     * several messages can be read one after another from the same stream.
     */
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

    /**
     * Returns a fresh Builder started from DEFAULT_INSTANCE, not a copy of this instance.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype through the typed mergeFrom, so only its non-default scalars and its
     * present nested messages are taken; since the starting builder is empty, the built result
     * equals prototype.
     */
    public static Builder newBuilder(CommonDeviceSystemSet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * DEFAULT_INSTANCE skips the merge because it holds nothing but defaults; any other instance
     * is merged field by field into a new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder bound to a parent that is told about its changes; this is the path used
     * when this message is edited as a nested field of another builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Shared instance with all fields at their defaults; getters in enclosing messages return it
     * for an absent field, so it is never modified.
     */
    private static final CommonDeviceSystemSet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonDeviceSystemSet();
    }

    public static CommonDeviceSystemSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser instance; parsePartialFrom builds the message through the stream constructor
     * without any initialization check, leaving that to callers such as parseFrom.
     */
    private static final Parser<CommonDeviceSystemSet>
        PARSER = new AbstractParser<CommonDeviceSystemSet>() {
      @Override
      public CommonDeviceSystemSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        return new CommonDeviceSystemSet(input, extensionRegistry);
      }
    };

    /**
     * Enclosing messages use this parser for nested occurrences, for example
     * CommonDeviceDefaultSetPush when reading its field 3.
     */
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

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Mutable counterpart of CommonDeviceSystemSet; scalars live in plain fields, and each nested
     * message lives either in a plain field or, after its getXBuilder is called, in a
     * SingleFieldBuilderV3 that becomes its only holder.
     */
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
        return CommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CommonDeviceSystemSet.class, Builder.class);
      }

      /**
       * Reached through newBuilder or toBuilder; no nested field builder exists yet, so both
       * nested fields start in their plain holders as null.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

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

      /**
       * Resets scalars to false or 0 and drops both nested values together with their field
       * builders, so the getters return default instances again.
       */
      @Override
      public Builder clear() {
        super.clear();
        openBt_ = false;

        langType_ = 0;

        openGlonass_ = false;

        openBtnVoice_ = false;

        openLock_ = false;

        openNightMode_ = false;

        // Both branches set the plain field to null; the else branch also discards the field
        // builder, so hasDonotDisturb turns false.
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

      /**
       * buildPartial does the copying; the initialization check cannot fail for this type because
       * isInitialized returns true.
       */
      @Override
      public CommonDeviceSystemSet build() {
        CommonDeviceSystemSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message; a nested field held by a field builder is taken from
       * that builder's build(), otherwise the plain reference is shared.
       */
      @Override
      public CommonDeviceSystemSet buildPartial() {
        CommonDeviceSystemSet result = new CommonDeviceSystemSet(this);
        result.openBt_ = openBt_;
        result.langType_ = langType_;
        result.openGlonass_ = openGlonass_;
        result.openBtnVoice_ = openBtnVoice_;
        result.openLock_ = openLock_;
        result.openNightMode_ = openNightMode_;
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
        // Lets the base builder record that a message has been built from its current state.
        onBuilt();
        return result;
      }

      /**
       * The casts in these overrides only narrow the base return type to this Builder so that
       * calls can be chained.
       */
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

      /**
       * Sends same-type messages to the typed merge below; anything else goes through the
       * reflective merge of the base class.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommonDeviceSystemSet) {
          return mergeFrom((CommonDeviceSystemSet) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rule: scalars are copied only when other holds a non-default value, and nested
       * messages merge into existing ones. Example: this builder has openBt true and other has
       * openBt false, so openBt stays true; a merge can never reset a flag to false.
       */
      public Builder mergeFrom(CommonDeviceSystemSet other) {
        // Identity check against the shared default skips all work, since merging defaults would
        // change nothing.
        if (other == CommonDeviceSystemSet.getDefaultInstance())
          return this;
        if (other.getOpenBt() != false) {
          setOpenBt(other.getOpenBt());
        }
        // Uses 0 as the default test, while writeTo compares against LangType.Chinese's number;
        // setLangTypeValue copies the raw number, unrecognized values included.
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
        // Presence, not content, decides the merge, so a present but empty nested message still
        // goes through mergeDonotDisturb.
        if (other.hasDonotDisturb()) {
          mergeDonotDisturb(other.getDonotDisturb());
        }
        if (other.hasBackLightSet()) {
          mergeBackLightSet(other.getBackLightSet());
        }
        if (other.sensorType_ != 0) {
          setSensorTypeValue(other.getSensorTypeValue());
        }
        // Called once after all fields, whether or not any of them changed.
        onChanged();
        return this;
      }

      /**
       * No field is required, so the builder always reports itself initialized and build never
       * rejects it.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder; on failure, the
       * fields read before the error are merged before the exception leaves.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          CommonDeviceSystemSet parsedMessage = null;
          try {
            parsedMessage = (CommonDeviceSystemSet) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Recovers the partly filled message attached by the stream constructor, then rethrows
            // the underlying I/O error if one caused the failure.
            parsedMessage = (CommonDeviceSystemSet) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            // Runs in both outcomes, so even a failed parse can change this builder.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable thrown) {
          // The caught exception leaves unchanged but undeclared, since this override has no
          // throws clause.
          throw sneakyThrow(thrown);
        }
      }

      private boolean openBt_;
      public boolean getOpenBt() {
        return openBt_;
      }
      /**
       * Each scalar setter stores the value and calls onChanged so a parent builder, if there is
       * one, learns of the edit.
       */
      public Builder setOpenBt(boolean value) {

        openBt_ = value;
        onChanged();
        return this;
      }
      /**
       * Returns the flag to false, the value writeTo omits.
       */
      public Builder clearOpenBt() {

        openBt_ = false;
        onChanged();
        return this;
      }
      /**
       * Holds the raw enum number, starting at 0.
       */
      private int langType_ = 0;
      public int getLangTypeValue() {
        return langType_;
      }
      /**
       * Accepts any int, including numbers with no LangType constant; getLangType then reports
       * UNRECOGNIZED.
       */
      public Builder setLangTypeValue(int value) {

        langType_ = value;
        onChanged();
        return this;
      }
      public AdvanceSettings.LangType getLangType() {
        AdvanceSettings.LangType result = AdvanceSettings.LangType.valueOf(langType_);
        return result == null ? AdvanceSettings.LangType.UNRECOGNIZED : result;
      }
      /**
       * Rejects null with a NullPointerException and stores the constant's number.
       */
      public Builder setLangType(AdvanceSettings.LangType value) {
        if (value == null) {
          throw new NullPointerException();
        }

        langType_ = value.getNumber();
        onChanged();
        return this;
      }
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
      /**
       * Plain holder for field 7; it is null both when the field is unset and once
       * donotDisturbBuilder_ exists, because that builder then holds the value.
       */
      private DeviceCommon.CommonSettingsPush donotDisturb_;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder,
          DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_;
      /**
       * True when either holder is in use, so merely calling getDonotDisturbBuilder makes the
       * field present even if nothing is set on the returned builder.
       */
      public boolean hasDonotDisturb() {
        return donotDisturbBuilder_ != null || donotDisturb_ != null;
      }
      /**
       * Reads from whichever holder is active; an absent value reads as the default instance.
       */
      public DeviceCommon.CommonSettingsPush getDonotDisturb() {
        if (donotDisturbBuilder_ == null) {
          return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
        } else {
          return donotDisturbBuilder_.getMessage();
        }
      }
      /**
       * Without a field builder, null is rejected before storing; with one, the value is handed to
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
      /**
       * Builds builderForValue at call time, so later edits to that builder do not reach this
       * field.
       */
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
       * When a value is already present, the merge of old and new is delegated to
       * CommonSettingsMerger.mergeSettingsPush and its result stored; when none is present, the
       * incoming message is stored directly; with a field builder, the builder merges it.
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
          donotDisturbBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Drops both holders so hasDonotDisturb turns false; onChanged is called on the plain-field
       * branch.
       */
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
       * Calls onChanged, switches the field to its field-builder holder and returns the nested
       * mutable builder; edits to it show up in later getDonotDisturb and buildPartial calls.
       */
      public DeviceCommon.CommonSettingsPush.Builder getDonotDisturbBuilder() {

        onChanged();
        return getDonotDisturbFieldBuilder().getBuilder();
      }
      /**
       * Returns the live builder view when a field builder exists, otherwise the stored message or
       * the default instance.
       */
      public DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder() {
        if (donotDisturbBuilder_ != null) {
          return donotDisturbBuilder_.getMessageOrBuilder();
        } else {
          return donotDisturb_ == null ?
              DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
        }
      }
      /**
       * Creates the field builder on first use, seeded with the current value (the default
       * instance when unset), the parent to notify and the current clean state.
       */
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder,
          DeviceCommon.CommonSettingsPushOrBuilder>
      getDonotDisturbFieldBuilder() {
        if (donotDisturbBuilder_ == null) {
          donotDisturbBuilder_ = new SingleFieldBuilderV3<
              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder,
              DeviceCommon.CommonSettingsPushOrBuilder>(
              getDonotDisturb(),
              getParentForChildren(),
              isClean());
          // Nulling the plain field leaves the field builder as the only holder; reading
          // donotDisturb_ directly after this point would see null.
          donotDisturb_ = null;
        }
        return donotDisturbBuilder_;
      }

      private AdvanceSettings.BackLightSet backLightSet_;
      private SingleFieldBuilderV3<
          AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder,
          AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_;
      /**
       * Either holder counts as present, as for field 7.
       */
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
      /**
       * Same null rule as setDonotDisturb: rejected only when no field builder exists.
       */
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
      /**
       * The passed builder is built immediately, so the stored BackLightSet is a snapshot.
       */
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
      /**
       * Unlike mergeDonotDisturb, combines the old and new values through BackLightSet's own
       * builder merge; buildPartial keeps the result without an initialization check.
       */
      public Builder mergeBackLightSet(AdvanceSettings.BackLightSet value) {
        if (backLightSetBuilder_ == null) {
          if (backLightSet_ != null) {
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
      /**
       * Drops both holders; hasBackLightSet is false afterwards.
       */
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
       * Same switch to the field-builder holder as getDonotDisturbBuilder, for field 8.
       */
      public AdvanceSettings.BackLightSet.Builder getBackLightSetBuilder() {

        onChanged();
        return getBackLightSetFieldBuilder().getBuilder();
      }
      /**
       * Live builder view when a field builder exists, otherwise the stored message or
       * BackLightSet's default instance.
       */
      public AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder() {
        if (backLightSetBuilder_ != null) {
          return backLightSetBuilder_.getMessageOrBuilder();
        } else {
          return backLightSet_ == null ?
              AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
        }
      }
      /**
       * Lazily creates the field-8 builder from getBackLightSet(), then nulls the plain field so
       * only the builder holds the value.
       */
      private SingleFieldBuilderV3<
          AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder,
          AdvanceSettings.BackLightSetOrBuilder>
      getBackLightSetFieldBuilder() {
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

      /**
       * Raw SensorType number; 0 until set.
       */
      private int sensorType_;
      public int getSensorTypeValue() {
        return sensorType_;
      }
      /**
       * Stores any int unchecked; getSensorType maps numbers with no constant to UNRECOGNIZED.
       */
      public Builder setSensorTypeValue(int value) {

        sensorType_ = value;
        onChanged();
        return this;
      }
      public AdvanceSettings.SensorType getSensorType() {
        AdvanceSettings.SensorType result = AdvanceSettings.SensorType.valueOf(sensorType_);
        return result == null ? AdvanceSettings.SensorType.UNRECOGNIZED : result;
      }
      /**
       * Null is rejected before the constant's number is stored.
       */
      public Builder setSensorType(AdvanceSettings.SensorType value) {
        if (value == null) {
          throw new NullPointerException();
        }

        sensorType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Returns the number to 0, the value Builder.mergeFrom treats as unset.
       */
      public Builder clearSensorType() {

        sensorType_ = 0;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns this builder, so the argument is not stored here.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Same as setUnknownFields: the argument is ignored and this builder is returned.
       */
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

  /**
   * Read view shared by CommonSportInfoSet and its Builder; every field is a nested message, so
   * each has a has method and a getter that never returns null.
   */
  public interface CommonSportInfoSetOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    /**
     * Field 5 is the only member typed Settings.AlarmPush; the other five nested fields are
     * DeviceCommon.CommonSettingsPush.
     */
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
   * Six nested settings messages numbered 1 to 6, each absent while its reference is null; there
   * are no scalar fields, so presence alone decides what is written, compared and hashed.
   */
  public static final class CommonSportInfoSet extends
      GeneratedMessageV3 implements
      CommonSportInfoSetOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Field declarations are interleaved with the number constants: SPORT_TARGET 1,
     * HEART_RATE_REMINDER 2, SET_LAP 3, SEDENTARY_REMINDER 4, ALARM_SET 5 and VIRTUAL_RABBIT 6.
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
    /**
     * Same three-state cache as in CommonDeviceSystemSet: -1 unknown, 1 initialized; only 1 is
     * ever stored.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Returns the shared empty set; the parser drops unmatched tags, so nothing read from input
     * appears here.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Leaves all six references null, which is the state DEFAULT_INSTANCE keeps.
     */
    private CommonSportInfoSet() {
    }

    /**
     * Same tag loop as CommonDeviceSystemSet's stream constructor, except that this one declares
     * InvalidProtocolBufferException instead of rethrowing undeclared.
     */
    private CommonSportInfoSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
            // Tag 10 is field 1 with length-delimited type (1 << 3 | 2); a second occurrence is
            // merged into the first through toBuilder and buildPartial.
            case 10: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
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
            // Tags 18, 26, 34 and 50 follow the same pattern for fields 2, 3, 4 and 6, all read
            // with CommonSettingsPush's parser.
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
            // Tag 42 is field 5 (5 << 3 | 2), the one field read with Settings.AlarmPush's parser.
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
        // Hands back the partly parsed instance so a builder merge can keep what was read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit from the loop, normal or exceptional.
        makeExtensionsImmutable();
      }
    }

    /**
     * Used by Builder.buildPartial, which then assigns the six references.
     */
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

    /**
     * No required fields; every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the present fields, in order 1 to 6; an instance with all references null writes
     * nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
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

    /**
     * Example: a message holding only an empty sportTarget is 1 tag byte plus 1 zero-length byte =
     * 2 bytes, and that value is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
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

    /**
     * Two messages are equal when the same fields are present and each present pair is equal;
     * another type falls back to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommonSportInfoSet)) {
        return super.equals(obj);
      }
      CommonSportInfoSet other = (CommonSportInfoSet) obj;

      boolean result = true;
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

    /**
     * Only present fields contribute; with none present the hash comes from the seed 41, the
     * descriptor hash and the unknown field set.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSportTarget()) {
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

    /**
     * Each has method tests the reference alone, the same test writeTo and equals use.
     */
    @Override
    public boolean hasSportTarget() {
      return sportTarget_ != null;
    }

    /**
     * An absent field reads as the shared default instance rather than null.
     */
    @Override
    public DeviceCommon.CommonSettingsPush getSportTarget() {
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

    /**
     * Same pattern with Settings.AlarmPush's default instance.
     */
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

    /**
     * All parsing entry points go through PARSER or GeneratedMessageV3's IOException helpers, as
     * in CommonDeviceSystemSet.
     */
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
    /**
     * Starts from DEFAULT_INSTANCE.toBuilder(), which returns a plain new Builder without merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommonSportInfoSet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A non-default instance is copied by merging, which for this type means merging each present
     * nested message into an empty builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder bound to a parent that is told of its changes; used when this message is edited as a
     * nested field of another builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Each nested field lives in one of two holders: the plain field or its SingleFieldBuilderV3
     * field builder. Once the field builder exists, the plain field is set to null, so the field
     * builder is the only source of the value from then on.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CommonSportInfoSetOrBuilder {

      /**
       * Both constructors leave every holder null; field builders appear only when a getXBuilder
       * method is called.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
      }

      /**
       * Drops each value together with its field builder, so every has method returns false
       * afterwards.
       */
      @Override
      public Builder clear() {
        super.clear();
        sportTarget_ = null;
        sportTargetBuilder_ = null;
        heartRateReminder_ = null;
        heartRateReminderBuilder_ = null;
        setLap_ = null;
        setLapBuilder_ = null;
        sedentaryReminder_ = null;
        sedentaryReminderBuilder_ = null;
        alarmSet_ = null;
        alarmSetBuilder_ = null;
        virtualRabbit_ = null;
        virtualRabbitBuilder_ = null;
        return this;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
      }

      @Override
      public CommonSportInfoSet getDefaultInstanceForType() {
        return CommonSportInfoSet.getDefaultInstance();
      }

      /**
       * Cannot throw for this type, since isInitialized returns true.
       */
      @Override
      public CommonSportInfoSet build() {
        CommonSportInfoSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * For each of the six fields, copies either the field builder's build() or the plain
       * reference.
       */
      @Override
      public CommonSportInfoSet buildPartial() {
        CommonSportInfoSet result = new CommonSportInfoSet(this);
        if (sportTargetBuilder_ == null) {
          result.sportTarget_ = sportTarget_;
        } else {
          result.sportTarget_ = sportTargetBuilder_.build();
        }
        if (heartRateReminderBuilder_ == null) {
          result.heartRateReminder_ = heartRateReminder_;
        } else {
          result.heartRateReminder_ = heartRateReminderBuilder_.build();
        }
        if (setLapBuilder_ == null) {
          result.setLap_ = setLap_;
        } else {
          result.setLap_ = setLapBuilder_.build();
        }
        if (sedentaryReminderBuilder_ == null) {
          result.sedentaryReminder_ = sedentaryReminder_;
        } else {
          result.sedentaryReminder_ = sedentaryReminderBuilder_.build();
        }
        if (alarmSetBuilder_ == null) {
          result.alarmSet_ = alarmSet_;
        } else {
          result.alarmSet_ = alarmSetBuilder_.build();
        }
        if (virtualRabbitBuilder_ == null) {
          result.virtualRabbit_ = virtualRabbit_;
        } else {
          result.virtualRabbit_ = virtualRabbitBuilder_.build();
        }
        onBuilt();
        return result;
      }

      // nested field builders are created lazily, so nothing is forced here
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      /**
       * The explicit null starts the field unset; each plain field pairs with the field builder
       * declared right after it.
       */
      private DeviceCommon.CommonSettingsPush sportTarget_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
      /**
       * Reads from the active holder; the default instance when neither holds a value.
       */
      @Override
      public DeviceCommon.CommonSettingsPush getSportTarget() {
        if (sportTargetBuilder_ == null) {
          return sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sportTarget_;
        } else {
          return sportTargetBuilder_.getMessage();
        }
      }

      /**
       * Drops both holders, so hasSportTarget turns false.
       */
      public Builder clearSportTarget() {
        if (sportTargetBuilder_ == null) {
          sportTarget_ = null;
          onChanged();
        } else {
          sportTarget_ = null;
          sportTargetBuilder_ = null;
        }
        return this;
      }

      /**
       * Calls onChanged before switching to the field-builder holder; from then on hasSportTarget
       * is true even if nothing is set on the returned builder.
       */
      public DeviceCommon.CommonSettingsPush.Builder getSportTargetBuilder() {
        onChanged();
        return getSportTargetFieldBuilder().getBuilder();
      }
      @Override
      public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
        if (sportTargetBuilder_ != null) {
          return sportTargetBuilder_.getMessageOrBuilder();
        } else {
          return sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sportTarget_;
        }
      }

      /**
       * Seeds the new field builder with getSportTarget(), which is the default instance when
       * unset, together with the parent to notify and the clean flag.
       */
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>
          getSportTargetFieldBuilder() {
        if (sportTargetBuilder_ == null) {
          sportTargetBuilder_ = new SingleFieldBuilderV3<
              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
                  getSportTarget(),
                  getParentForChildren(),
                  isClean());
          sportTarget_ = null;
        }
        return sportTargetBuilder_;
      }

      private DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
      /**
       * Same two-holder read as getSportTarget, for field 2.
       */
      @Override
      public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
        if (heartRateReminderBuilder_ == null) {
          return heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : heartRateReminder_;
        } else {
          return heartRateReminderBuilder_.getMessage();
        }
      }

      public Builder clearHeartRateReminder() {
        if (heartRateReminderBuilder_ == null) {
          heartRateReminder_ = null;
          onChanged();
        } else {
          heartRateReminder_ = null;
          heartRateReminderBuilder_ = null;
        }
        return this;
      }

      /**
       * Same switch to the field-builder holder as getSportTargetBuilder, for field 2.
       */
      public DeviceCommon.CommonSettingsPush.Builder getHeartRateReminderBuilder() {
        onChanged();
        return getHeartRateReminderFieldBuilder().getBuilder();
      }
      @Override
      public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
        if (heartRateReminderBuilder_ != null) {
          return heartRateReminderBuilder_.getMessageOrBuilder();
        } else {
          return heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : heartRateReminder_;
        }
      }

      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>
          getHeartRateReminderFieldBuilder() {
        if (heartRateReminderBuilder_ == null) {
          heartRateReminderBuilder_ = new SingleFieldBuilderV3<
              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
                  getHeartRateReminder(),
                  getParentForChildren(),
                  isClean());
          heartRateReminder_ = null;
        }
        return heartRateReminderBuilder_;
      }

      private DeviceCommon.CommonSettingsPush setLap_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
      @Override
      public DeviceCommon.CommonSettingsPush getSetLap() {
        if (setLapBuilder_ == null) {
          return setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : setLap_;
        } else {
          return setLapBuilder_.getMessage();
        }
      }

      public Builder clearSetLap() {
        if (setLapBuilder_ == null) {
          setLap_ = null;
          onChanged();
        } else {
          setLap_ = null;
          setLapBuilder_ = null;
        }
        return this;
      }

      /**
       * Same switch for field 3; hasSetLap becomes true on this call.
       */
      public DeviceCommon.CommonSettingsPush.Builder getSetLapBuilder() {
        onChanged();
        return getSetLapFieldBuilder().getBuilder();
      }
      @Override
      public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
        if (setLapBuilder_ != null) {
          return setLapBuilder_.getMessageOrBuilder();
        } else {
          return setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : setLap_;
        }
      }

      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>
          getSetLapFieldBuilder() {
        if (setLapBuilder_ == null) {
          setLapBuilder_ = new SingleFieldBuilderV3<
              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
                  getSetLap(),
                  getParentForChildren(),
                  isClean());
          setLap_ = null;
        }
        return setLapBuilder_;
      }

      private DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
      @Override
      public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
        if (sedentaryReminderBuilder_ == null) {
          return sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sedentaryReminder_;
        } else {
          return sedentaryReminderBuilder_.getMessage();
        }
      }

      public Builder clearSedentaryReminder() {
        if (sedentaryReminderBuilder_ == null) {
          sedentaryReminder_ = null;
          onChanged();
        } else {
          sedentaryReminder_ = null;
          sedentaryReminderBuilder_ = null;
        }
        return this;
      }

      /**
       * Same switch for field 4; hasSedentaryReminder becomes true on this call.
       */
      public DeviceCommon.CommonSettingsPush.Builder getSedentaryReminderBuilder() {
        onChanged();
        return getSedentaryReminderFieldBuilder().getBuilder();
      }
      @Override
      public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
        if (sedentaryReminderBuilder_ != null) {
          return sedentaryReminderBuilder_.getMessageOrBuilder();
        } else {
          return sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sedentaryReminder_;
        }
      }

      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>
          getSedentaryReminderFieldBuilder() {
        if (sedentaryReminderBuilder_ == null) {
          sedentaryReminderBuilder_ = new SingleFieldBuilderV3<
              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
                  getSedentaryReminder(),
                  getParentForChildren(),
                  isClean());
          sedentaryReminder_ = null;
        }
        return sedentaryReminderBuilder_;
      }

      /**
       * Holder pair for field 5, typed with Settings.AlarmPush instead of CommonSettingsPush.
       */
      private Settings.AlarmPush alarmSet_ = null;
      private SingleFieldBuilderV3<
          Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
      @Override
      public Settings.AlarmPush getAlarmSet() {
        if (alarmSetBuilder_ == null) {
          return alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : alarmSet_;
        } else {
          return alarmSetBuilder_.getMessage();
        }
      }

      public Builder clearAlarmSet() {
        if (alarmSetBuilder_ == null) {
          alarmSet_ = null;
          onChanged();
        } else {
          alarmSet_ = null;
          alarmSetBuilder_ = null;
        }
        return this;
      }

      /**
       * Same switch for field 5, returning a Settings.AlarmPush.Builder.
       */
      public Settings.AlarmPush.Builder getAlarmSetBuilder() {
        onChanged();
        return getAlarmSetFieldBuilder().getBuilder();
      }
      @Override
      public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
        if (alarmSetBuilder_ != null) {
          return alarmSetBuilder_.getMessageOrBuilder();
        } else {
          return alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : alarmSet_;
        }
      }

      private SingleFieldBuilderV3<
          Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder>
          getAlarmSetFieldBuilder() {
        if (alarmSetBuilder_ == null) {
          alarmSetBuilder_ = new SingleFieldBuilderV3<
              Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder>(
                  getAlarmSet(),
                  getParentForChildren(),
                  isClean());
          alarmSet_ = null;
        }
        return alarmSetBuilder_;
      }

      private DeviceCommon.CommonSettingsPush virtualRabbit_ = null;
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
      @Override
      public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
        if (virtualRabbitBuilder_ == null) {
          return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
        } else {
          return virtualRabbitBuilder_.getMessage();
        }
      }

      public Builder clearVirtualRabbit() {
        if (virtualRabbitBuilder_ == null) {
          virtualRabbit_ = null;
          onChanged();
        } else {
          virtualRabbit_ = null;
          virtualRabbitBuilder_ = null;
        }
        return this;
      }

      /**
       * Same lazy creation as the other field builders; getVirtualRabbitBuilder further down is
       * its caller within this Builder.
       */
      private SingleFieldBuilderV3<
          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>
          getVirtualRabbitFieldBuilder() {
        if (virtualRabbitBuilder_ == null) {
          virtualRabbitBuilder_ = new SingleFieldBuilderV3<
              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
                  getVirtualRabbit(),
                  getParentForChildren(),
                  isClean());
          virtualRabbit_ = null;
        }
        return virtualRabbitBuilder_;
      }

      /**
       * Either holder counts as present, so a field builder that has been created marks the field
       * as set.
       */
      @Override
      public boolean hasSportTarget() {
        return this.sportTargetBuilder_ != null || this.sportTarget_ != null;
      }

      /**
       * Reads the field builder into a local first; null is rejected through
       * Objects.requireNonNull only when no field builder exists.
       */
      public Builder setSportTarget(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sportTargetBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.sportTarget_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      /**
       * Builds the passed builder immediately; the stored message is a snapshot of it.
       */
      public Builder setSportTarget(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sportTargetBuilder_;
        if (singleFieldBuilder == null) {
          this.sportTarget_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilder.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Combines an existing value with the incoming one through
       * CommonSettingsMerger.mergeSettingsPush; with no existing value the incoming message is
       * stored directly.
       */
      public Builder mergeSportTarget(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sportTargetBuilder_;
        if (singleFieldBuilder == null) {
          DeviceCommon.CommonSettingsPush commonSettingsPush = this.sportTarget_;
          if (commonSettingsPush != null) {
            this.sportTarget_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
          } else {
            this.sportTarget_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilder.mergeFrom(value);
        }
        return this;
      }

      @Override
      public boolean hasHeartRateReminder() {
        return this.heartRateReminderBuilder_ != null || this.heartRateReminder_ != null;
      }

      public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.heartRateReminderBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.heartRateReminder_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.heartRateReminderBuilder_;
        if (singleFieldBuilder == null) {
          this.heartRateReminder_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilder.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Same three-way merge as mergeSportTarget, for field 2.
       */
      public Builder mergeHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.heartRateReminderBuilder_;
        if (singleFieldBuilder == null) {
          DeviceCommon.CommonSettingsPush commonSettingsPush = this.heartRateReminder_;
          if (commonSettingsPush != null) {
            this.heartRateReminder_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
          } else {
            this.heartRateReminder_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilder.mergeFrom(value);
        }
        return this;
      }

      @Override
      public boolean hasSetLap() {
        return this.setLapBuilder_ != null || this.setLap_ != null;
      }

      public Builder setSetLap(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.setLapBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.setLap_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      public Builder setSetLap(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.setLapBuilder_;
        if (singleFieldBuilder == null) {
          this.setLap_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilder.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Same three-way merge for field 3.
       */
      public Builder mergeSetLap(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.setLapBuilder_;
        if (singleFieldBuilder == null) {
          DeviceCommon.CommonSettingsPush commonSettingsPush = this.setLap_;
          if (commonSettingsPush != null) {
            this.setLap_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
          } else {
            this.setLap_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilder.mergeFrom(value);
        }
        return this;
      }

      @Override
      public boolean hasSedentaryReminder() {
        return this.sedentaryReminderBuilder_ != null || this.sedentaryReminder_ != null;
      }

      public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sedentaryReminderBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.sedentaryReminder_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sedentaryReminderBuilder_;
        if (singleFieldBuilder == null) {
          this.sedentaryReminder_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilder.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Same three-way merge for field 4.
       */
      public Builder mergeSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.sedentaryReminderBuilder_;
        if (singleFieldBuilder == null) {
          DeviceCommon.CommonSettingsPush commonSettingsPush = this.sedentaryReminder_;
          if (commonSettingsPush != null) {
            this.sedentaryReminder_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
          } else {
            this.sedentaryReminder_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilder.mergeFrom(value);
        }
        return this;
      }

      @Override
      public boolean hasAlarmSet() {
        return this.alarmSetBuilder_ != null || this.alarmSet_ != null;
      }

      public Builder setAlarmSet(Settings.AlarmPush value) {
        SingleFieldBuilderV3<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> singleFieldBuilder = this.alarmSetBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.alarmSet_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      public Builder setAlarmSet(Settings.AlarmPush.Builder builderForValue) {
        SingleFieldBuilderV3<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> singleFieldBuilder = this.alarmSetBuilder_;
        if (singleFieldBuilder == null) {
          this.alarmSet_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilder.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Field 5 is combined through AlarmPush's own builder,
       * newBuilder(existing).mergeFrom(value).buildPartial(), rather than through
       * CommonSettingsMerger.
       */
      public Builder mergeAlarmSet(Settings.AlarmPush value) {
        SingleFieldBuilderV3<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> singleFieldBuilder = this.alarmSetBuilder_;
        if (singleFieldBuilder == null) {
          Settings.AlarmPush alarmPush = this.alarmSet_;
          if (alarmPush != null) {
            this.alarmSet_ = Settings.AlarmPush.newBuilder(alarmPush).mergeFrom(value).buildPartial();
          } else {
            this.alarmSet_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilder.mergeFrom(value);
        }
        return this;
      }

      @Override
      public boolean hasVirtualRabbit() {
        return this.virtualRabbitBuilder_ != null || this.virtualRabbit_ != null;
      }

      public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.virtualRabbit_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
        if (singleFieldBuilder == null) {
          this.virtualRabbit_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilder.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Same three-way merge as the other CommonSettingsPush fields, for field 6.
       */
      public Builder mergeVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
        if (singleFieldBuilder == null) {
          DeviceCommon.CommonSettingsPush commonSettingsPush = this.virtualRabbit_;
          if (commonSettingsPush != null) {
            this.virtualRabbit_ = CommonSettingsMerger.mergeSettingsPush(commonSettingsPush, value);
          } else {
            this.virtualRabbit_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilder.mergeFrom(value);
        }
        return this;
      }

      /**
       * Marks the builder changed and returns the nested mutable builder, creating the field
       * builder on the first call.
       */
      public DeviceCommon.CommonSettingsPush.Builder getVirtualRabbitBuilder() {
        onChanged();
        return getVirtualRabbitFieldBuilder().getBuilder();
      }

      /**
       * Prefers the live field builder view; otherwise the stored message or the default instance.
       */
      @Override
      public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
        SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> singleFieldBuilder = this.virtualRabbitBuilder_;
        if (singleFieldBuilder != null) {
          return singleFieldBuilder.getMessageOrBuilder();
        }
        DeviceCommon.CommonSettingsPush commonSettingsPush = this.virtualRabbit_;
        return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
      }

      /**
       * Returns the shared table after binding it to this message and Builder; later calls find it
       * already bound.
       */
      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(CommonSportInfoSet.class, Builder.class);
        return fieldAccessorTable;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Typed merge for CommonSportInfoSet, reflective base merge for anything else.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommonSportInfoSet) {
          return mergeFrom((CommonSportInfoSet) other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * Each present nested field of other is merged, not replaced; fields absent in other leave
       * this builder untouched.
       */
      public Builder mergeFrom(CommonSportInfoSet other) {
        if (other == CommonSportInfoSet.getDefaultInstance()) {
          return this;
        }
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
        onChanged();
        return this;
      }

      /**
       * Declares IOException instead of rethrowing undeclared; partial results are still merged in
       * the finally block.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        CommonSportInfoSet parsedMessage = null;
        try {
          parsedMessage = CommonSportInfoSet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CommonSportInfoSet) e.getUnfinishedMessage();
          // unwrapIOException surfaces the I/O error behind the failure, if there was one, in
          // place of the protocol exception.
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
        return (Builder) super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      /**
       * The given unknown fields are ignored and this builder is returned.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }

    /**
     * All-null shared instance, returned by CommonDeviceDefaultSetPush.getSportInfoSet when its
     * field 6 is absent.
     */
    private static final CommonSportInfoSet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonSportInfoSet();
    }

    public static CommonSportInfoSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser backed by the stream constructor, used by the static parse methods and by
     * CommonDeviceDefaultSetPush for field 6.
     */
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
   * Read view shared by CommonDeviceDefaultSetPush and its Builder: four nested messages with has
   * methods, one boolean, and one enum with raw and mapped getters.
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

    /**
     * Plain boolean with no presence method, so false and unset cannot be told apart.
     */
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

  /**
   * Protobuf type {@code EP.CommonDeviceDefaultSetPush}
   */
  public  static final class CommonDeviceDefaultSetPush extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.CommonDeviceDefaultSetPush)
      CommonDeviceDefaultSetPushOrBuilder {
    // Use CommonDeviceDefaultSetPush.newBuilder() to construct.
    private CommonDeviceDefaultSetPush(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which then assigns all six fields.
      super(builder);
    }
    /**
     * Sets the enum number to 0 and the flag to false; the four nested references start null.
     */
    private CommonDeviceDefaultSetPush() {
      dateShowType_ = 0;
      isPublicSystem_ = false;
    }

    /**
     * Shared empty set; unmatched tags are skipped by the stream constructor below.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads the top-level push; nested fields are read with their own classes' parsers, so
     * CommonDeviceSystemSet and CommonSportInfoSet input runs through their own tag loops inside
     * this one.
     */
    private CommonDeviceDefaultSetPush(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
            // Tag 10 is field 1, length-delimited; a repeat merges into the earlier
            // SetDeviceTimePush.
            case 10: {
              DeviceTime.SetDeviceTimePush.Builder subBuilder = null;
              if (timeInfo_ != null) {
                subBuilder = timeInfo_.toBuilder();
              }
              timeInfo_ = input.readMessage(DeviceTime.SetDeviceTimePush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeInfo_);
                timeInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 16 is field 2 as a varint; the DTST number is stored unchecked.
            case 16: {
              int rawValue = input.readEnum();

              dateShowType_ = rawValue;
              break;
            }
            // Tag 26 is field 3; CommonDeviceSystemSet.parser() does the nested reading, and a
            // repeat merges through that class's typed mergeFrom, so only non-default scalars of
            // the later copy win.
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
            // Tag 34 is field 4, read with SetUserInfoPush's parser and merged on repeat.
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
            // Tag 40 is field 5 as a varint read as a boolean; the last occurrence wins.
            case 40: {

              isPublicSystem_ = input.readBool();
              break;
            }
            // Tag 50 is field 6 (6 << 3 | 2), read with CommonSportInfoSet's parser.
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
        // The partial result is attached so Builder.mergeFrom can recover it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Reads the outer static field that the outer static initializer fills with message type 0 of
     * the file.
     */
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

    /**
     * Constants named without underscores; a second set with underscored names and the same values
     * is declared further down.
     */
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
    /**
     * Raw DTST number; getDateShowType maps it to a constant.
     */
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
      // Numbers with no DTST constant yield UNRECOGNIZED rather than null.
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
     * Three-state cache; only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field order 1 to 6; the enum is skipped when it equals
     * DTST.Month_Day's number and the flag when it is false.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (timeInfo_ != null) {
        output.writeMessage(1, getTimeInfo());
      }
      // The skip test compares with Month_Day's number, while Builder.mergeFrom tests against 0;
      // getSerializedSize repeats this Month_Day test.
      if (dateShowType_ != AdvanceSettings.DTST.Month_Day.getNumber()) {
        output.writeEnum(2, dateShowType_);
      }
      if (deviceSysSet_ != null) {
        output.writeMessage(3, getDeviceSysSet());
      }
      if (userInfo_ != null) {
        output.writeMessage(4, getUserInfo());
      }
      if (isPublicSystem_ != false) {
        output.writeBool(5, isPublicSystem_);
      }
      if (sportInfoSet_ != null) {
        output.writeMessage(6, getSportInfoSet());
      }
    }

    /**
     * Same caching as the other messages; each nested size comes from computeMessageSize, which
     * asks the nested message for its own serialized size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (timeInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTimeInfo());
      }
      if (dateShowType_ != AdvanceSettings.DTST.Month_Day.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, dateShowType_);
      }
      if (deviceSysSet_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getDeviceSysSet());
      }
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getUserInfo());
      }
      if (isPublicSystem_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isPublicSystem_);
      }
      if (sportInfoSet_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getSportInfoSet());
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence and content for nested messages and the raw values for the enum and the
     * flag.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommonDeviceDefaultSetPush)) {
        return super.equals(obj);
      }
      CommonDeviceDefaultSetPush other = (CommonDeviceDefaultSetPush) obj;

      boolean result = true;
      result = result && (hasTimeInfo() == other.hasTimeInfo());
      if (hasTimeInfo()) {
        result = result && getTimeInfo()
            .equals(other.getTimeInfo());
      }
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

    /**
     * The enum and the flag always contribute; nested messages only when present.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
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

    /**
     * All parse overloads delegate to PARSER or to GeneratedMessageV3's IOException helpers, as in
     * the other two messages.
     */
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

    /**
     * Fresh builders start from DEFAULT_INSTANCE, whose toBuilder skips merging.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype by merging it into a new Builder.
     */
    public static Builder newBuilder(CommonDeviceDefaultSetPush prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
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
     * Second set of number constants with the same values as those beside each field: TIME_INFO 1,
     * DATE_SHOW_TYPE 2, DEVICE_SYS_SET 3, USER_INFO 4, IS_PUBLIC_SYSTEM 5, SPORT_INFO_SET 6.
     */
    public static final int DATE_SHOW_TYPE_FIELD_NUMBER = 2;
    public static final int DEVICE_SYS_SET_FIELD_NUMBER = 3;
    public static final int IS_PUBLIC_SYSTEM_FIELD_NUMBER = 5;
    public static final int SPORT_INFO_SET_FIELD_NUMBER = 6;
    public static final int TIME_INFO_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Protobuf type {@code EP.CommonDeviceDefaultSetPush}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.CommonDeviceDefaultSetPush)
        CommonDeviceDefaultSetPushOrBuilder {
      /**
       * Same descriptor as the message's static getDescriptor.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
      }

      // Construct using CommonDeviceDefaultSetPush.newBuilder()
      private Builder() {
        // Neither constructor creates nested field builders; they appear only when a getXBuilder
        // method is called.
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

      /**
       * isInitialized is true for this type, so the exception branch is not reached.
       */
      @Override
      public CommonDeviceDefaultSetPush build() {
        CommonDeviceDefaultSetPush result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * For each nested field, uses the field builder's build() when one exists, so edits made
       * through getDeviceSysSetBuilder and the like are captured here.
       */
      @Override
      public CommonDeviceDefaultSetPush buildPartial() {
        CommonDeviceDefaultSetPush result = new CommonDeviceDefaultSetPush(this);
        if (timeInfoBuilder_ == null) {
          result.timeInfo_ = timeInfo_;
        } else {
          result.timeInfo_ = timeInfoBuilder_.build();
        }
        result.dateShowType_ = dateShowType_;
        if (deviceSysSetBuilder_ == null) {
          result.deviceSysSet_ = deviceSysSet_;
        } else {
          result.deviceSysSet_ = deviceSysSetBuilder_.build();
        }
        if (userInfoBuilder_ == null) {
          result.userInfo_ = userInfo_;
        } else {
          result.userInfo_ = userInfoBuilder_.build();
        }
        result.isPublicSystem_ = isPublicSystem_;
        if (sportInfoSetBuilder_ == null) {
          result.sportInfoSet_ = sportInfoSet_;
        } else {
          result.sportInfoSet_ = sportInfoSetBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Narrows the base return type so calls chain on this Builder.
       */
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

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
        // Lazy creation seeded from getTimeInfo(), the default instance when unset; the plain
        // field is then nulled so the field builder alone holds the value.
        if (timeInfoBuilder_ == null) {
          timeInfoBuilder_ = new SingleFieldBuilderV3<
              DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder>(
                  getTimeInfo(),
                  getParentForChildren(),
                  isClean());
          timeInfo_ = null;
        }
        return timeInfoBuilder_;
      }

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
        // The field-3 builder manages a CommonDeviceSystemSet value and is given
        // getParentForChildren(), so edits to the nested builder are reported back to this one.
        if (deviceSysSetBuilder_ == null) {
          deviceSysSetBuilder_ = new SingleFieldBuilderV3<
              CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder>(
                  getDeviceSysSet(),
                  getParentForChildren(),
                  isClean());
          deviceSysSet_ = null;
        }
        return deviceSysSetBuilder_;
      }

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
        // Same lazy pattern for field 4.
        if (userInfoBuilder_ == null) {
          userInfoBuilder_ = new SingleFieldBuilderV3<
              UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder>(
                  getUserInfo(),
                  getParentForChildren(),
                  isClean());
          userInfo_ = null;
        }
        return userInfoBuilder_;
      }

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
        // Same lazy pattern for field 6; the nested CommonSportInfoSet.Builder keeps its own six
        // holder pairs.
        if (sportInfoSetBuilder_ == null) {
          sportInfoSetBuilder_ = new SingleFieldBuilderV3<
              CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder>(
                  getSportInfoSet(),
                  getParentForChildren(),
                  isClean());
          sportInfoSet_ = null;
        }
        return sportInfoSetBuilder_;
      }

      /**
       * Holder pair for field 1; the methods below keep at most one of the two non-null.
       */
      private DeviceTime.SetDeviceTimePush timeInfo_ = null;
      private SingleFieldBuilderV3<
          DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> timeInfoBuilder_;

      // Nested field builders are dropped rather than cleared.
      @Override public Builder clear() {
        super.clear();
        timeInfo_ = null;
        if (timeInfoBuilder_ != null) {
          timeInfoBuilder_ = null;
        }
        // Both scalars return to their constructor defaults, 0 and false.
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
       * Reads the outer static descriptor directly, since this Builder is nested inside the outer
       * class.
       */
      @Override public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
      }

      @Override public CommonDeviceDefaultSetPush getDefaultInstanceForType() {
        return CommonDeviceDefaultSetPush.getDefaultInstance();
      }

      @Override public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The same static table is returned on every call, after ensureFieldAccessorsInitialized is called on it with the
        // message and Builder classes.
        GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(CommonDeviceDefaultSetPush.class, Builder.class);
        return table;
      }

      @Override public Builder setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * Typed messages take the field-aware merge below; others go to the base reflective merge.
       */
      @Override public Builder mergeFrom(Message other) {
        if (other instanceof CommonDeviceDefaultSetPush) {
          return mergeFrom((CommonDeviceDefaultSetPush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Nested messages merge when present in other, dateShowType is copied only when non-zero and
       * isPublicSystem only when true. Example: this builder holds isPublicSystem true and other
       * holds false, so the result keeps true.
       */
      public Builder mergeFrom(CommonDeviceDefaultSetPush other) {
        if (other == CommonDeviceDefaultSetPush.getDefaultInstance()) return this;
        if (other.hasTimeInfo()) {
          mergeTimeInfo(other.getTimeInfo());
        }
        // A DTST value of 0 in other is treated as unset and cannot overwrite a non-zero value
        // already in this builder.
        if (other.dateShowType_ != 0) {
          setDateShowTypeValue(other.getDateShowTypeValue());
        }
        if (other.hasDeviceSysSet()) {
          mergeDeviceSysSet(other.getDeviceSysSet());
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        if (other.getIsPublicSystem() != false) {
          setIsPublicSystem(other.getIsPublicSystem());
        }
        if (other.hasSportInfoSet()) {
          mergeSportInfoSet(other.getSportInfoSet());
        }
        onChanged();
        return this;
      }

      /**
       * Ignores the argument and returns this builder.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      // Whatever was parsed is merged, even when parsing fails part way.
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        // Parses, then merges; the finally block merges whatever was read even when parsing fails,
        // before the exception leaves.
        try {
          CommonDeviceDefaultSetPush parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CommonDeviceDefaultSetPush) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          // Throws the caught throwable unchanged without a throws clause on this override.
          throw rethrow$(undeclared);
        }
      }

      /**
       * Either holder counts as present.
       */
      @Override
      public boolean hasTimeInfo() {
        return timeInfoBuilder_ != null || timeInfo_ != null;
      }
      @Override
      public DeviceTime.SetDeviceTimePush getTimeInfo() {
        if (timeInfoBuilder_ == null) {
          return timeInfo_ == null ? DeviceTime.SetDeviceTimePush.getDefaultInstance() : timeInfo_;
        } else {
          return timeInfoBuilder_.getMessage();
        }
      }
      /**
       * With an existing value, combines through SetDeviceTimePush's builder and buildPartial;
       * with none, stores the incoming message; with a field builder, merges into it.
       */
      public Builder mergeTimeInfo(DeviceTime.SetDeviceTimePush value) {
        if (timeInfoBuilder_ == null) {
          if (timeInfo_ != null) {
            timeInfo_ =
              DeviceTime.SetDeviceTimePush.newBuilder(timeInfo_).mergeFrom(value).buildPartial();
          } else {
            timeInfo_ = value;
          }
          onChanged();
        } else {
          timeInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Drops both holders; hasTimeInfo is false afterwards.
       */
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
      /**
       * Returns a live nested builder and makes hasTimeInfo true from then on.
       */
      public DeviceTime.SetDeviceTimePush.Builder getTimeInfoBuilder() {

        onChanged();
        return getTimeInfoFieldBuilder().getBuilder();
      }
      @Override
      public DeviceTime.SetDeviceTimePushOrBuilder getTimeInfoOrBuilder() {
        if (timeInfoBuilder_ != null) {
          return timeInfoBuilder_.getMessageOrBuilder();
        } else {
          return timeInfo_ == null ?
              DeviceTime.SetDeviceTimePush.getDefaultInstance() : timeInfo_;
        }
      }

      /**
       * 0 until set; after build, the message's writeTo omits it only when it equals Month_Day's
       * number.
       */
      private int dateShowType_ = 0;
      @Override
      public int getDateShowTypeValue() {
        return dateShowType_;
      }
      /**
       * Stores any int without checking it against DTST.
       */
      public Builder setDateShowTypeValue(int value) {
        dateShowType_ = value;
        onChanged();
        return this;
      }
      @Override
      public AdvanceSettings.DTST getDateShowType() {
        AdvanceSettings.DTST result = AdvanceSettings.DTST.valueOf(dateShowType_);
        return result == null ? AdvanceSettings.DTST.UNRECOGNIZED : result;
      }
      /**
       * Rejects null through Objects.requireNonNull before storing the constant's number.
       */
      public Builder setDateShowType(AdvanceSettings.DTST value) {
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

      /**
       * Holder pair for field 3, a nested CommonDeviceSystemSet.
       */
      private CommonDeviceSystemSet deviceSysSet_ = null;
      private SingleFieldBuilderV3<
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
          return deviceSysSetBuilder_.getMessage();
        }
      }
      public Builder setDeviceSysSet(CommonDeviceSystemSet value) {
        if (deviceSysSetBuilder_ == null) {
          // null is rejected only when no field builder exists. In the other branch, value goes
          // straight to setMessage.
          Objects.requireNonNull(value);
          deviceSysSet_ = value;
          onChanged();
        } else {
          deviceSysSetBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * Builds builderForValue now, so the stored message does not follow later edits to that
       * builder.
       */
      public Builder setDeviceSysSet(
          CommonDeviceSystemSet.Builder builderForValue) {
        if (deviceSysSetBuilder_ == null) {
          deviceSysSet_ = builderForValue.build();
          onChanged();
        } else {
          deviceSysSetBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * An existing value is merged through CommonDeviceSystemSet.Builder.mergeFrom, so
       * non-default scalars from value win and nested messages merge. Example: existing openLock
       * true, value with openLock false and openBt true; the result has both openLock and openBt
       * true.
       */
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
          deviceSysSetBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Drops both holders; hasDeviceSysSet is false afterwards.
       */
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
      /**
       * Exposes a mutable CommonDeviceSystemSet.Builder; the field reads as present from this call
       * on.
       */
      public CommonDeviceSystemSet.Builder getDeviceSysSetBuilder() {

        onChanged();
        return getDeviceSysSetFieldBuilder().getBuilder();
      }
      @Override
      public CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder() {
        if (deviceSysSetBuilder_ != null) {
          return deviceSysSetBuilder_.getMessageOrBuilder();
        } else {
          return deviceSysSet_ == null ?
              CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
        }
      }

      /**
       * Holder pair for field 4, SetUserInfoPush.
       */
      private UserInfo.SetUserInfoPush userInfo_ = null;
      private SingleFieldBuilderV3<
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
          return userInfoBuilder_.getMessage();
        }
      }
      /**
       * Same three-way logic as mergeTimeInfo, with SetUserInfoPush's builder doing the combining.
       */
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
          userInfoBuilder_.mergeFrom(value);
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
      /**
       * Same switch to the field-builder holder as getTimeInfoBuilder, for field 4.
       */
      public UserInfo.SetUserInfoPush.Builder getUserInfoBuilder() {

        onChanged();
        return getUserInfoFieldBuilder().getBuilder();
      }
      @Override
      public UserInfo.SetUserInfoPushOrBuilder getUserInfoOrBuilder() {
        if (userInfoBuilder_ != null) {
          return userInfoBuilder_.getMessageOrBuilder();
        } else {
          return userInfo_ == null ?
              UserInfo.SetUserInfoPush.getDefaultInstance() : userInfo_;
        }
      }

      /**
       * Starts false; setIsPublicSystem and clearIsPublicSystem each call onChanged.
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

      /**
       * Holder pair for field 6.
       */
      private CommonSportInfoSet sportInfoSet_ = null;
      private SingleFieldBuilderV3<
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
          return sportInfoSetBuilder_.getMessage();
        }
      }
      /**
       * Builds builderForValue now, so the stored message does not follow later edits to that
       * builder.
       */
      public Builder setSportInfoSet(
          CommonSportInfoSet.Builder builderForValue) {
        if (sportInfoSetBuilder_ == null) {
          sportInfoSet_ = builderForValue.build();
          onChanged();
        } else {
          sportInfoSetBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * An existing value is merged through CommonSportInfoSet.Builder.mergeFrom, which in turn
       * merges each present nested setting.
       */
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
          sportInfoSetBuilder_.mergeFrom(value);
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
      /**
       * Same switch to the field-builder holder as the other getXBuilder methods, for field 6.
       */
      public CommonSportInfoSet.Builder getSportInfoSetBuilder() {

        onChanged();
        return getSportInfoSetFieldBuilder().getBuilder();
      }
      @Override
      public CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder() {
        if (sportInfoSetBuilder_ != null) {
          return sportInfoSetBuilder_.getMessageOrBuilder();
        } else {
          return sportInfoSet_ == null ?
              CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
        }
      }

      /**
       * No required fields; build never rejects this builder.
       */
      @Override public final boolean isInitialized() {
        return  true;
      }

      /**
       * Null is rejected only on the plain-field path. When sportInfoSetBuilder_ exists,
       * the value goes straight to setMessage without a check here.
       */
      public Builder setSportInfoSet(CommonSportInfoSet value) {
        SingleFieldBuilderV3<CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> singleFieldBuilder = this.sportInfoSetBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.sportInfoSet_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      /**
       * Builds builderForValue before checking for a field builder, so the build happens on both
       * paths.
       */
      public Builder setTimeInfo(DeviceTime.SetDeviceTimePush.Builder builderForValue) {
        SingleFieldBuilderV3<DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> singleFieldBuilder = this.timeInfoBuilder_;
        DeviceTime.SetDeviceTimePush build = builderForValue.build();
        if (singleFieldBuilder == null) {
          this.timeInfo_ = build;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(build);
        }
        return this;
      }

      /**
       * Null is rejected only when no field builder exists, the same rule as setSportInfoSet.
       */
      public Builder setTimeInfo(DeviceTime.SetDeviceTimePush value) {
        SingleFieldBuilderV3<DeviceTime.SetDeviceTimePush, DeviceTime.SetDeviceTimePush.Builder, DeviceTime.SetDeviceTimePushOrBuilder> singleFieldBuilder = this.timeInfoBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.timeInfo_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      /**
       * Argument ignored; this builder is returned unchanged.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Same build-first order as setTimeInfo(Builder).
       */
      public Builder setUserInfo(UserInfo.SetUserInfoPush.Builder builderForValue) {
        SingleFieldBuilderV3<UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
        UserInfo.SetUserInfoPush build = builderForValue.build();
        if (singleFieldBuilder == null) {
          this.userInfo_ = build;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(build);
        }
        return this;
      }

      /**
       * Same null rule as setTimeInfo(value).
       */
      public Builder setUserInfo(UserInfo.SetUserInfoPush value) {
        SingleFieldBuilderV3<UserInfo.SetUserInfoPush, UserInfo.SetUserInfoPush.Builder, UserInfo.SetUserInfoPushOrBuilder> singleFieldBuilder = this.userInfoBuilder_;
        if (singleFieldBuilder == null) {
          Objects.requireNonNull(value);
          this.userInfo_ = value;
          onChanged();
        } else {
          singleFieldBuilder.setMessage(value);
        }
        return this;
      }

      // Rethrows any throwable without declaring it as checked.
      private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
      }

      // @@protoc_insertion_point(builder_scope:EP.CommonDeviceDefaultSetPush)
    }

    // @@protoc_insertion_point(class_scope:EP.CommonDeviceDefaultSetPush)
    private static final CommonDeviceDefaultSetPush DEFAULT_INSTANCE;
    static {
      // Defaults-only shared instance; newBuilder and getDefaultInstance both start from it.
      DEFAULT_INSTANCE = new CommonDeviceDefaultSetPush();
    }

    public static CommonDeviceDefaultSetPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser backed by the stream constructor; the static parse methods go through it.
     */
    private static final Parser<CommonDeviceDefaultSetPush>
        PARSER = new com.google.protobuf.AbstractParser<CommonDeviceDefaultSetPush>() {
      @Override
      public CommonDeviceDefaultSetPush parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommonDeviceDefaultSetPush(input, extensionRegistry);
      }
    };

    /**
     * Exposes the single PARSER instance.
     */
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

  /**
   * Descriptor and accessor table for each message, assigned once in the static block below and
   * read by every getDescriptor and internalGetFieldAccessorTable call.
   */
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

  /**
   * Returns the file descriptor that the assigner below stores.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is set from inside the assigner callback rather than by a direct
   * assignment.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole file, split across concatenated string literals; it is
    // only handed to the descriptor builder and never read field by field here.
    String[] descriptorData = {
      "\n\033CommonAdvanceSettings.proto\022\002EP\032\020Devic" +
      "eTime.proto\032\016UserInfo.proto\032\016Settings.pr" +
      "oto\032\025AdvanceSettings.proto\032\022DeviceCommon" +
      ".proto\"\203\002\n\032CommonDeviceDefaultSetPush\022\'\n" +
      "\010timeInfo\030\001 \001(\0132\025.EP.SetDeviceTimePush\022\036" +
      "\n\014dateShowType\030\002 \001(\0162\010.EP.DTST\022/\n\014device" +
      "SysSet\030\003 \001(\0132\031.EP.CommonDeviceSystemSet\022" +
      "%\n\010userInfo\030\004 \001(\0132\023.EP.SetUserInfoPush\022\026" +
      "\n\016isPublicSystem\030\005 \001(\010\022,\n\014sportInfoSet\030\006" +
      " \001(\0132\026.EP.CommonSportInfoSet\"\246\002\n\022CommonS" +
      "portInfoSet\022,\n\014sport_target\030\001 \001(\0132\026.EP.C" +
      "ommonSettingsPush\0223\n\023heart_rate_reminder" +
      "\030\002 \001(\0132\026.EP.CommonSettingsPush\022\'\n\007set_la" +
      "p\030\003 \001(\0132\026.EP.CommonSettingsPush\0222\n\022seden" +
      "tary_reminder\030\004 \001(\0132\026.EP.CommonSettingsP" +
      "ush\022 \n\talarm_set\030\005 \001(\0132\r.EP.AlarmPush\022.\n" +
      "\016virtual_rabbit\030\006 \001(\0132\026.EP.CommonSetting" +
      "sPush\"\241\002\n\025CommonDeviceSystemSet\022\017\n\007open_" +
      "bt\030\001 \001(\010\022\037\n\tlang_type\030\002 \001(\0162\014.EP.LangTyp" +
      "e\022\024\n\014open_glonass\030\003 \001(\010\022\026\n\016open_btn_voic" +
      "e\030\004 \001(\010\022\021\n\topen_lock\030\005 \001(\010\022\027\n\017open_night" +
      "_mode\030\006 \001(\010\022-\n\rdonot_disturb\030\007 \001(\0132\026.EP." +
      "CommonSettingsPush\022(\n\016back_light_set\030\010 \001" +
      "(\0132\020.EP.BackLightSet\022#\n\013sensor_type\030\t \001(" +
      "\0162\016.EP.SensorTypeB6\n\035com.zalvelio.protoc" +
      "buf.entityB\025CommonAdvanceSettingsb\006proto" +
      "3"
    };
    // Callback that receives the built root descriptor; storing it here is how descriptor gets its
    // value.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null means no extension registry is supplied for this file.
            return null;
          }
        };
    // Builds and cross-links the file descriptor from the serialized data, resolving its
    // references against the five dependency descriptors listed here; the assigner runs inside
    // this call.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DeviceTime.getDescriptor(),
          UserInfo.getDescriptor(),
          Settings.getDescriptor(),
          AdvanceSettings.getDescriptor(),
          DeviceCommon.getDescriptor(),
        }, assigner);
    // Message types are fetched by position, so indexes 0, 1 and 2 must line up with the order in
    // the serialized data; getDescriptor here works because the assigner already ran.
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is an accessor stem: TimeInfo pairs with getTimeInfo, hasTimeInfo and setTimeInfo,
    // resolved later by ensureFieldAccessorsInitialized, so the names follow field order and must
    // match methods that exist.
    internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonDeviceDefaultSetPush_descriptor,
        new String[] { "TimeInfo", "DateShowType", "DeviceSysSet", "UserInfo", "IsPublicSystem", "SportInfoSet", });
    // Index 1 is CommonSportInfoSet, whose table lists six stems for fields 1 to 6.
    internal_static_EP_CommonSportInfoSet_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_EP_CommonSportInfoSet_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonSportInfoSet_descriptor,
        new String[] { "SportTarget", "HeartRateReminder", "SetLap", "SedentaryReminder", "AlarmSet", "VirtualRabbit", });
    // Index 2 is CommonDeviceSystemSet, whose table lists nine stems for fields 1 to 9.
    internal_static_EP_CommonDeviceSystemSet_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonDeviceSystemSet_descriptor,
        new String[] { "OpenBt", "LangType", "OpenGlonass", "OpenBtnVoice", "OpenLock", "OpenNightMode", "DonotDisturb", "BackLightSet", "SensorType", });
    // Calling each dependency's getDescriptor makes sure those classes have finished static
    // initialization.
    com.zalvelio.protocbuf.entity.DeviceTime.getDescriptor();
    com.zalvelio.protocbuf.entity.UserInfo.getDescriptor();
    com.zalvelio.protocbuf.entity.Settings.getDescriptor();
    com.zalvelio.protocbuf.entity.AdvanceSettings.getDescriptor();
    com.zalvelio.protocbuf.entity.DeviceCommon.getDescriptor();
  }
}
