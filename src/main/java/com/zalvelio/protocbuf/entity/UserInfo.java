/*
 * Defines two protobuf message types, each with an immutable message class, a mutable Builder and
 * a read-only interface that both implement. SetUserInfoPush carries eight unsigned-integer and
 * boolean fields, and SetUserInfoPull carries one boolean. The outer class's static block builds
 * the file descriptor from embedded serialized data and caches each message's descriptor and
 * reflection accessor table, and the nested classes read these. Bytes come in through the static
 * parseFrom methods, which hand them to a per-type PARSER whose stream constructor reads tag by
 * tag into private fields, and go out through writeTo, which writes only fields that differ from
 * zero or false. Builders collect values through setters or merges, and buildPartial copies them
 * into a new message.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holder for the file-level descriptor and for the two message types nested below; it has only
 * static members and cannot be instantiated.
 */
public final class UserInfo {

    /**
     * Private so the holder is never instantiated; every member is static or a nested type.
     */
    private UserInfo() {}
    /**
     * Descriptor of the first message type in the file, read by SetUserInfoPush and its Builder
     * for getDescriptor and reflection; set once in the static block below.
     */
    private static final Descriptors.Descriptor internal_static_EP_SetUserInfoPush_descriptor;
    /**
     * Reflection table that maps the descriptor's fields to SetUserInfoPush's accessor methods;
     * its method lookups are resolved lazily by ensureFieldAccessorsInitialized on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SetUserInfoPush_fieldAccessorTable;
    /**
     * Descriptor of the second message type in the file, used the same way by SetUserInfoPull and
     * its Builder.
     */
    private static final Descriptors.Descriptor internal_static_EP_SetUserInfoPull_descriptor;
    /**
     * Reflection table for SetUserInfoPull, resolved lazily in the same way as the one for
     * SetUserInfoPush.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SetUserInfoPull_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static block builds; the message descriptors are taken
     * from it by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned from inside the assigner callback rather than by a direct
     * initializer; it must be set before any getDescriptor call in the static block.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized form of the file's schema, split into string pieces; the protobuf library
        // parses it into a FileDescriptor, and it is not meant to be edited by hand.
        String[] descriptorData = {
            "\n\016UserInfo.proto\022\002EP\"\226\001\n\017SetUserInfoPush" +
            "\022\016\n\006weight\030\001 \001(\r\022\016\n\006height\030\002 \001(\r\022\017\n\007is_m" +
            "ale\030\003 \001(\010\022\013\n\003age\030\004 \001(\r\022\021\n\tstep_size\030\005 \001(" +
            "\r\022\016\n\006max_hr\030\006 \001(\r\022\017\n\007rest_hr\030\007 \001(\r\022\021\n\tis" +
            "_metric\030\010 \001(\010\"!\n\017SetUserInfoPull\022\016\n\006is_s" +
            "uc\030\001 \001(\010B)\n\035com.zalvelio.protocbuf.entit" +
            "yB\010UserInfob\006proto3"
        };
        // Callback that the library calls with the built FileDescriptor; storing it here is what
        // makes getDescriptor non-null for the lines that follow.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Must run before getDescriptor() below, or getMessageTypes() would be
                        // called on null.
                        descriptor = root;
                        // Returning null tells the library there are no extensions to register for
                        // this file.
                        return null;
                    }
                };
        // Builds the descriptor with an empty dependency array, since this schema imports no other
        // files, and invokes the assigner synchronously.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 is the first message declared in the descriptor data; the index order must match
        // the declaration order there.
        internal_static_EP_SetUserInfoPush_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names must follow the descriptor's field order, because the table finds
        // methods by prefixing names such as "Weight" to build getWeight and setWeight; a misspelt
        // or reordered name breaks reflective access.
        internal_static_EP_SetUserInfoPush_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_SetUserInfoPush_descriptor,
                new String[] { "Weight", "Height", "IsMale", "Age", "StepSize", "MaxHr", "RestHr", "IsMetric", });
        // Index 1 is the second message in the descriptor data, paired with SetUserInfoPull.
        internal_static_EP_SetUserInfoPull_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The single name "IsSuc" resolves to getIsSuc and setIsSuc on the message and its
        // Builder.
        internal_static_EP_SetUserInfoPull_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_SetUserInfoPull_descriptor,
                new String[] { "IsSuc", });
    }

    /**
     * Forwards to the lite overload, so both registry kinds end in the same method.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The schema declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by SetUserInfoPush and its Builder, so code that only reads fields can
     * accept either a built message or a builder still being filled.
     */
    public interface SetUserInfoPushOrBuilder extends
            MessageOrBuilder {

        /**
         * Proto3 scalar with no presence tracking: 0 means both "set to zero" and "not set".
         */
        int getWeight();

        int getHeight();

        /**
         * Likewise false cannot be told apart from an absent value.
         */
        boolean getIsMale();

        int getAge();

        int getStepSize();

        int getMaxHr();

        int getRestHr();

        boolean getIsMetric();

        /**
         * The methods from here on restate MessageOrBuilder members so they appear on this
         * interface; they add no behaviour of their own.
         */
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
     * Immutable message holding eight scalar fields; it is created by the parser constructor, by
     * Builder.buildPartial, or as the shared DEFAULT_INSTANCE.
     */
    public static final class SetUserInfoPush extends
            GeneratedMessageV3 implements
            SetUserInfoPushOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which fills the fields right after this call.
         */
        private SetUserInfoPush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zero-argument constructor behind DEFAULT_INSTANCE and the first step of the parsing
         * constructor, giving every field its proto3 default.
         */
        private SetUserInfoPush() {
            weight_ = 0;
            height_ = 0;
            isMale_ = false;
            age_ = 0;
            stepSize_ = 0;
            maxHr_ = 0;
            restHr_ = 0;
            isMetric_ = false;
        }

        // Unknown fields are not kept; the shared empty set is returned.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parsing constructor reached through PARSER.parsePartialFrom; it fills fields as their
         * tags arrive, so a later occurrence of the same field overwrites an earlier one.
         */
        private SetUserInfoPush(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from all defaults, so fields missing from the input keep zero or false.
            this();
            try {
                boolean done = false;
                // Reads tags until the end of input or a field that cannot be skipped.
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type; readTag
                    // returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are skipped and their data dropped; skipField reports
                        // false on an end-group tag, which also ends this message.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = (1 << 3) | 0, field 1 as a varint; readUInt32 keeps the raw 32
                        // bits, so values above Integer.MAX_VALUE become negative ints.
                        case 8: {

                            weight_ = input.readUInt32();
                            break;
                        }
                        // Tag 16 = (2 << 3) | 0, field 2 as a varint.
                        case 16: {

                            height_ = input.readUInt32();
                            break;
                        }
                        // Tag 24 = (3 << 3) | 0; readBool yields true for any nonzero varint.
                        case 24: {

                            isMale_ = input.readBool();
                            break;
                        }
                        // Tag 32 = (4 << 3) | 0, field 4.
                        case 32: {

                            age_ = input.readUInt32();
                            break;
                        }
                        // Tag 40 = (5 << 3) | 0, field 5. A field number sent with a different
                        // wire type produces another tag and goes to the default branch instead.
                        case 40: {

                            stepSize_ = input.readUInt32();
                            break;
                        }
                        // Tag 48 = (6 << 3) | 0, field 6.
                        case 48: {

                            maxHr_ = input.readUInt32();
                            break;
                        }
                        // Tag 56 = (7 << 3) | 0, field 7.
                        case 56: {

                            restHr_ = input.readUInt32();
                            break;
                        }
                        // Tag 64 = (8 << 3) | 0, field 8 read as a boolean.
                        case 64: {

                            isMetric_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps plain stream errors so callers of the parser see one exception type that
                // carries the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed, leaving the object in its final
                // immutable state either way.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the cached descriptor; the Builder's getDescriptor returns the same
         * object.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_EP_SetUserInfoPush_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The shared table is finished lazily; the ensure call binds it to this class and
            // Builder.class, and repeated calls do no further work.
            GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_SetUserInfoPush_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    SetUserInfoPush.class, Builder.class);
            return table;
        }

        /**
         * The field-number constants match the tag arithmetic in the parser and writeTo, and feed
         * into hashCode.
         */
        public static final int WEIGHT_FIELD_NUMBER = 1;
        private int weight_;

        @Override
        public int getWeight() {
            return weight_;
        }

        public static final int HEIGHT_FIELD_NUMBER = 2;
        private int height_;

        @Override
        public int getHeight() {
            return height_;
        }

        public static final int IS_MALE_FIELD_NUMBER = 3;
        private boolean isMale_;

        @Override
        public boolean getIsMale() {
            return isMale_;
        }

        public static final int AGE_FIELD_NUMBER = 4;
        private int age_;

        @Override
        public int getAge() {
            return age_;
        }

        public static final int STEP_SIZE_FIELD_NUMBER = 5;
        private int stepSize_;

        @Override
        public int getStepSize() {
            return stepSize_;
        }

        public static final int MAX_HR_FIELD_NUMBER = 6;
        private int maxHr_;

        @Override
        public int getMaxHr() {
            return maxHr_;
        }

        public static final int REST_HR_FIELD_NUMBER = 7;
        private int restHr_;

        @Override
        public int getRestHr() {
            return restHr_;
        }

        public static final int IS_METRIC_FIELD_NUMBER = 8;
        private boolean isMetric_;

        @Override
        public boolean getIsMetric() {
            return isMetric_;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message has no required fields, so the check always ends true and stores 1 for later
         * calls.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending number order and skips any field equal to its default; an
         * all-default message therefore serializes to zero bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (weight_ != 0) {
                output.writeUInt32(1, weight_);
            }
            if (height_ != 0) {
                output.writeUInt32(2, height_);
            }
            // A false flag is omitted, so a reader sees the same value as if the field had been
            // sent.
            if (isMale_ != false) {
                output.writeBool(3, isMale_);
            }
            if (age_ != 0) {
                output.writeUInt32(4, age_);
            }
            if (stepSize_ != 0) {
                output.writeUInt32(5, stepSize_);
            }
            if (maxHr_ != 0) {
                output.writeUInt32(6, maxHr_);
            }
            if (restHr_ != 0) {
                output.writeUInt32(7, restHr_);
            }
            if (isMetric_ != false) {
                output.writeBool(8, isMetric_);
            }
        }

        /**
         * Must agree byte for byte with writeTo, since the result is used to size buffers and
         * length prefixes; memoizedSize starts at -1, meaning not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Each present field costs its tag plus its value: weight 70 gives 1 + 1 = 2 bytes,
            // weight 300 gives 1 + 2 = 3, a true flag gives 2, and a negative int counts as a
            // 5-byte unsigned varint.
            size = 0;
            if (weight_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, weight_);
            }
            if (height_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(2, height_);
            }
            if (isMale_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, isMale_);
            }
            if (age_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, age_);
            }
            if (stepSize_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, stepSize_);
            }
            if (maxHr_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(6, maxHr_);
            }
            if (restHr_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(7, restHr_);
            }
            if (isMetric_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, isMetric_);
            }
            // Safe to cache because the message's fields do not change after construction.
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all eight fields by value; two messages with the same field values are equal
         * even if built along different paths.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-SetUserInfoPush argument is left to the base class's generic comparison.
            if (!(obj instanceof SetUserInfoPush)) {
                return super.equals(obj);
            }
            SetUserInfoPush other = (SetUserInfoPush) obj;

            boolean result = true;
            result = result && (getWeight()
                    == other.getWeight());
            result = result && (getHeight()
                    == other.getHeight());
            result = result && (getIsMale()
                    == other.getIsMale());
            result = result && (getAge()
                    == other.getAge());
            result = result && (getStepSize()
                    == other.getStepSize());
            result = result && (getMaxHr()
                    == other.getMaxHr());
            result = result && (getRestHr()
                    == other.getRestHr());
            result = result && (getIsMetric()
                    == other.getIsMetric());
            return result;
        }

        /**
         * memoizedHashCode 0 means not yet computed; a hash that happens to come out as 0 is
         * simply recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, then for each field its number times 37 and its value times
            // 53, so equal values in different fields still change the hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + WEIGHT_FIELD_NUMBER;
            hash = (53 * hash) + getWeight();
            hash = (37 * hash) + HEIGHT_FIELD_NUMBER;
            hash = (53 * hash) + getHeight();
            hash = (37 * hash) + IS_MALE_FIELD_NUMBER;
            // Internal.hashBoolean maps the flag to one of two fixed ints before mixing.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsMale());
            hash = (37 * hash) + AGE_FIELD_NUMBER;
            hash = (53 * hash) + getAge();
            hash = (37 * hash) + STEP_SIZE_FIELD_NUMBER;
            hash = (53 * hash) + getStepSize();
            hash = (37 * hash) + MAX_HR_FIELD_NUMBER;
            hash = (53 * hash) + getMaxHr();
            hash = (37 * hash) + REST_HR_FIELD_NUMBER;
            hash = (53 * hash) + getRestHr();
            hash = (37 * hash) + IS_METRIC_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsMetric());
            // Folds in the base class's unknownFields last, as the final step of the mix.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * These parseFrom overloads all delegate to PARSER, which builds the message through the
         * stream constructor; invalid bytes raise InvalidProtocolBufferException.
         */
        public static SetUserInfoPush parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoPush parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfoPush parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoPush parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, so read failures reach the caller as
         * their original IOException rather than wrapped.
         */
        public static SetUserInfoPush parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetUserInfoPush parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static SetUserInfoPush parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SetUserInfoPush parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfoPush parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetUserInfoPush parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Each call returns a new Builder that shares no state with other builders.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from DEFAULT_INSTANCE, which toBuilder turns into a Builder with all fields at
         * their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields, because of how
         * mergeFrom(SetUserInfoPush) works.
         */
        public static Builder newBuilder(SetUserInfoPush prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge, since a new Builder already holds all defaults.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder attached to a parent builder, which its onChanged calls then notify.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of SetUserInfoPush with its own copies of the eight fields; each
         * setter returns this so calls can be chained, and build copies the fields into a new
         * message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SetUserInfoPushOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UserInfo.internal_static_EP_SetUserInfoPush_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same shared table as the message's own, bound to both classes on first use.
                GeneratedMessageV3.FieldAccessorTable table = UserInfo.internal_static_EP_SetUserInfoPush_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        SetUserInfoPush.class, Builder.class);
                return table;
            }

            /**
             * Private so builders are obtained only through newBuilder, toBuilder or
             * newBuilderForType.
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
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // Resets the base class's state first, then puts every field back to the value the
                // message's zero-argument constructor uses.
                super.clear();
                weight_ = 0;

                height_ = 0;

                isMale_ = false;

                age_ = 0;

                stepSize_ = 0;

                maxHr_ = 0;

                restHr_ = 0;

                isMetric_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return UserInfo.internal_static_EP_SetUserInfoPush_descriptor;
            }

            @Override
            public SetUserInfoPush getDefaultInstanceForType() {
                return SetUserInfoPush.getDefaultInstance();
            }

            /**
             * Cannot throw here, because SetUserInfoPush.isInitialized always returns true.
             */
            @Override
            public SetUserInfoPush build() {
                SetUserInfoPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the current field values into a new message; the builder stays usable, and
             * later setter calls do not change the returned message.
             */
            @Override
            public SetUserInfoPush buildPartial() {
                SetUserInfoPush result = new SetUserInfoPush(this);
                result.weight_ = weight_;
                result.height_ = height_;
                result.isMale_ = isMale_;
                result.age_ = age_;
                result.stepSize_ = stepSize_;
                result.maxHr_ = maxHr_;
                result.restHr_ = restHr_;
                result.isMetric_ = isMetric_;
                // Lets the base class record that a message was built from this builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Typed clone so chained calls keep the Builder type.
                return (Builder) super.clone();
            }

            /**
             * The reflective overrides here only narrow the return type; the work is done by the
             * base class through the field accessor table.
             */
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
             * Takes the typed fast path for SetUserInfoPush, and otherwise lets the base class
             * merge field by field through reflection.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetUserInfoPush) {
                    return mergeFrom((SetUserInfoPush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields of other that are nonzero or true; merging a message whose weight
             * is 0 leaves this builder's weight unchanged, so a merge can never reset a field to
             * its default.
             */
            public Builder mergeFrom(SetUserInfoPush other) {
                // Identity check against the shared default instance: merging it changes nothing,
                // so the method returns at once without calling onChanged.
                if (other == SetUserInfoPush.getDefaultInstance()) {
                    return this;
                }
                if (other.getWeight() != 0) {
                    setWeight(other.getWeight());
                }
                if (other.getHeight() != 0) {
                    setHeight(other.getHeight());
                }
                if (other.getIsMale() != false) {
                    setIsMale(other.getIsMale());
                }
                if (other.getAge() != 0) {
                    setAge(other.getAge());
                }
                if (other.getStepSize() != 0) {
                    setStepSize(other.getStepSize());
                }
                if (other.getMaxHr() != 0) {
                    setMaxHr(other.getMaxHr());
                }
                if (other.getRestHr() != 0) {
                    setRestHr(other.getRestHr());
                }
                if (other.getIsMetric() != false) {
                    setIsMetric(other.getIsMetric());
                }
                // Notifies any parent builder once after all copies, in addition to the
                // notifications made by each setter.
                onChanged();
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder, so fields
             * absent from the input keep the builder's current values.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stays null if parsing fails before a message exists, in which case the finally
                // block merges nothing.
                SetUserInfoPush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps whatever was read before the failure.
                    parsedMessage = (SetUserInfoPush) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when there is one, so stream errors are
                    // not reported as malformed data.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure, so fields read before an error still land in
                    // the builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side copies of the fields start at Java's defaults of 0 and false, matching
             * the message defaults.
             */
            private int weight_;

            @Override
            public int getWeight() {
                return weight_;
            }

            /**
             * Any int is accepted, including negative ones, which are written as large unsigned
             * values.
             */
            public Builder setWeight(int value) {
                
                weight_ = value;
                // Informs a parent builder, if one is attached, that this builder changed.
                onChanged();
                return this;
            }

            /**
             * Sets the field back to 0, which writeTo then omits just as if the field had never
             * been set.
             */
            public Builder clearWeight() {

                weight_ = 0;
                onChanged();
                return this;
            }

            private int height_;

            @Override
            public int getHeight() {
                return height_;
            }

            public Builder setHeight(int value) {
                
                height_ = value;
                onChanged();
                return this;
            }

            public Builder clearHeight() {

                height_ = 0;
                onChanged();
                return this;
            }

            private boolean isMale_;

            @Override
            public boolean getIsMale() {
                return isMale_;
            }

            public Builder setIsMale(boolean value) {
                
                isMale_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsMale() {

                isMale_ = false;
                onChanged();
                return this;
            }

            private int age_;

            @Override
            public int getAge() {
                return age_;
            }

            public Builder setAge(int value) {
                
                age_ = value;
                onChanged();
                return this;
            }

            public Builder clearAge() {

                age_ = 0;
                onChanged();
                return this;
            }

            private int stepSize_;

            @Override
            public int getStepSize() {
                return stepSize_;
            }

            public Builder setStepSize(int value) {
                
                stepSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearStepSize() {

                stepSize_ = 0;
                onChanged();
                return this;
            }

            private int maxHr_;

            @Override
            public int getMaxHr() {
                return maxHr_;
            }

            public Builder setMaxHr(int value) {
                
                maxHr_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxHr() {

                maxHr_ = 0;
                onChanged();
                return this;
            }

            private int restHr_;

            @Override
            public int getRestHr() {
                return restHr_;
            }

            public Builder setRestHr(int value) {
                
                restHr_ = value;
                onChanged();
                return this;
            }

            public Builder clearRestHr() {

                restHr_ = 0;
                onChanged();
                return this;
            }

            private boolean isMetric_;

            @Override
            public boolean getIsMetric() {
                return isMetric_;
            }

            public Builder setIsMetric(boolean value) {
                
                isMetric_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsMetric() {

                isMetric_ = false;
                onChanged();
                return this;
            }
            /**
             * Discards the given set and leaves this builder unchanged.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Likewise ignores the set to merge and returns this builder as it is.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * Shared all-default message, built with the zero-argument constructor and returned by
         * getDefaultInstance; mergeFrom detects it by identity.
         */
        private static final SetUserInfoPush DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SetUserInfoPush();
        }

        public static SetUserInfoPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser shared by all parseFrom overloads; it only builds a message through the
         * stream constructor, and the base class adds the remaining parse entry points.
         */
        private static final Parser<SetUserInfoPush>
                PARSER = new AbstractParser<SetUserInfoPush>() {
            @Override
            public SetUserInfoPush parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SetUserInfoPush(input, extensionRegistry);
            }
        };

        /**
         * Exposes the same parser object for callers that need a Parser value.
         */
        public static Parser<SetUserInfoPush> parser() {
            return PARSER;
        }

        @Override
        public Parser<SetUserInfoPush> getParserForType() {
            return PARSER;
        }

        @Override
        public SetUserInfoPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by SetUserInfoPull and its Builder, in the same way as
     * SetUserInfoPushOrBuilder.
     */
    public interface SetUserInfoPullOrBuilder extends
            MessageOrBuilder {
        /**
         * Proto3 boolean with no presence tracking: false and "not sent" look the same.
         */
        boolean getIsSuc();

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
     * Immutable message with one boolean field; it follows the same parse, write, merge and build
     * paths as SetUserInfoPush.
     */
    public static final class SetUserInfoPull extends
            GeneratedMessageV3 implements
            SetUserInfoPullOrBuilder {

        private static final long serialVersionUID = 0L;

        private SetUserInfoPull(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the single field to its default for DEFAULT_INSTANCE and for the start of parsing.
         */
        private SetUserInfoPull() {
            isSuc_ = false;
        }

        // Unknown fields are not kept; the shared empty set is returned.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parsing constructor reached through PARSER.parsePartialFrom; only tag 8 is read, and
         * every other field is skipped.
         */
        private SetUserInfoPull(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                // Reads tags until the end of input or a field that cannot be skipped.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which finishes the message.
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are skipped and dropped; a false from skipField, as on an
                        // end-group tag, ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = (1 << 3) | 0, field 1 as a varint; any nonzero value reads as
                        // true.
                        case 8: {

                            isSuc_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message on the exception for Builder.mergeFrom to
                // recover.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success and the failure paths.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_EP_SetUserInfoPull_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_SetUserInfoPull_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    SetUserInfoPull.class, Builder.class);
            return table;
        }

        /**
         * Field number 1; it matches the tag arithmetic in the parser and writeTo and is mixed
         * into hashCode.
         */
        public static final int IS_SUC_FIELD_NUMBER = 1;
        private boolean isSuc_;

        @Override
        public boolean getIsSuc() {
            return isSuc_;
        }

        /**
         * -1 means not yet computed; isInitialized only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * A false value writes nothing, so the default message serializes to zero bytes and a true
         * one to two bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (isSuc_ != false) {
                output.writeBool(1, isSuc_);
            }
        }

        /**
         * A true flag gives 1 tag byte plus 1 value byte, 2 in total; a false flag gives 0. The
         * result is cached because the message does not change.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (isSuc_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, isSuc_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Equal exactly when both hold the same flag; non-SetUserInfoPull arguments go to the base
         * class.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetUserInfoPull)) {
                return super.equals(obj);
            }
            SetUserInfoPull other = (SetUserInfoPull) obj;

            boolean result = true;
            result = result && (getIsSuc()
                    == other.getIsSuc());
            return result;
        }

        /**
         * Same mixing scheme as SetUserInfoPush, with one field; 0 in memoizedHashCode means not
         * yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + IS_SUC_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsSuc());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads delegate to this type's PARSER, and the stream ones rethrow the
         * original IOException.
         */
        public static SetUserInfoPull parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoPull parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfoPull parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoPull parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfoPull parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetUserInfoPull parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes of the message.
         */
        public static SetUserInfoPull parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SetUserInfoPull parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfoPull parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetUserInfoPull parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new, all-default Builder, since DEFAULT_INSTANCE.toBuilder skips the merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's flag only when it is true.
         */
        public static Builder newBuilder(SetUserInfoPull prototype) {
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
         * Mutable counterpart of SetUserInfoPull with one boolean field; setters chain and build
         * copies the value into a new message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SetUserInfoPullOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UserInfo.internal_static_EP_SetUserInfoPull_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = UserInfo.internal_static_EP_SetUserInfoPull_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        SetUserInfoPull.class, Builder.class);
                return table;
            }

            /**
             * Private so builders come only from newBuilder, toBuilder or newBuilderForType.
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
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // Resets the base class's state, then the flag back to false.
                super.clear();
                isSuc_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return UserInfo.internal_static_EP_SetUserInfoPull_descriptor;
            }

            @Override
            public SetUserInfoPull getDefaultInstanceForType() {
                return SetUserInfoPull.getDefaultInstance();
            }

            /**
             * isInitialized on the message always returns true, so this never throws.
             */
            @Override
            public SetUserInfoPull build() {
                SetUserInfoPull result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the flag into a new message; later builder changes do not affect the result.
             */
            @Override
            public SetUserInfoPull buildPartial() {
                SetUserInfoPull result = new SetUserInfoPull(this);
                result.isSuc_ = isSuc_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * Reflective overrides only narrow the return type to Builder.
             */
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
             * Typed fast path for SetUserInfoPull, otherwise the base class's reflective merge.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetUserInfoPull) {
                    return mergeFrom((SetUserInfoPull) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A false flag in other is skipped, so merging cannot turn a true flag in this builder
             * back to false; merging the default instance returns at once.
             */
            public Builder mergeFrom(SetUserInfoPull other) {
                if (other == SetUserInfoPull.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuc() != false) {
                    setIsSuc(other.getIsSuc());
                }
                onChanged();
                return this;
            }

            /**
             * No required fields, so this always returns true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it, including the partial result when parsing fails.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Remains null if the parser fails before any message exists, so nothing is
                // merged.
                SetUserInfoPull parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps whatever was read before the failure.
                    parsedMessage = (SetUserInfoPull) e.getUnfinishedMessage();
                    // Surfaces the underlying IOException, when there is one, instead of the
                    // protobuf wrapper.
                    throw e.unwrapIOException();
                } finally {
                    // Runs whether parsing succeeded or not, so a partly read flag is still
                    // merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private boolean isSuc_;

            @Override
            public boolean getIsSuc() {
                return isSuc_;
            }

            /**
             * Stores the flag and notifies any parent builder.
             */
            public Builder setIsSuc(boolean value) {
                
                isSuc_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns the flag to false, which writeTo then omits.
             */
            public Builder clearIsSuc() {

                isSuc_ = false;
                onChanged();
                return this;
            }
            /**
             * Discards the given set and leaves this builder unchanged.
             */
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

        }

        /**
         * Shared all-default instance, recognised by identity in mergeFrom and toBuilder.
         */
        private static final SetUserInfoPull DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SetUserInfoPull();
        }

        public static SetUserInfoPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single shared parser that builds messages through the stream constructor; the base class
         * supplies the byte-array, ByteString and stream entry points.
         */
        private static final Parser<SetUserInfoPull>
                PARSER = new AbstractParser<SetUserInfoPull>() {
            @Override
            public SetUserInfoPull parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SetUserInfoPull(input, extensionRegistry);
            }
        };

        /**
         * Exposes the same PARSER object for callers that need a Parser value.
         */
        public static Parser<SetUserInfoPull> parser() {
            return PARSER;
        }

        @Override
        public Parser<SetUserInfoPull> getParserForType() {
            return PARSER;
        }

        @Override
        public SetUserInfoPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
