/*
 * Message operations that look only at the unknown fields of a LiteMessage. Merging goes through
 * SchemaSupport, while equality and hashing compare the UnknownFieldStore objects. The serialized
 * size is computed entry by entry from the store's tags and ByteChunk values, then memoized on the
 * store. newInstance returns a mutable copy of the default instance. makeImmutable, isInitialized,
 * parseInto, and writeTo all end in Unsupported.fail or a thrown exception.
 */
package unnamed;

public final class fn3 implements MessageOperations {

  public final ThemeTokens fieldInfo;
  public final LiteMessage defaultInstance;

  public fn3(ThemeTokens fieldInfo, LiteMessage defaultInstance) {
    this.fieldInfo = fieldInfo;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaSupport.mergeUnknownFields(fieldInfo, message, other);
  }

  @Override
  public final void makeImmutable(Object message) {
    fieldInfo.getClass();
    UnknownFieldStore unknownFields = ((LiteMessage) message).unknownFields;
    // The mutable flag is cleared before Unsupported.fail runs.
    if (unknownFields.mutable) {
      unknownFields.mutable = false;
    }
    Unsupported.fail(message);
    throw null;
  }

  @Override
  public final boolean isInitialized(Object message) {
    Unsupported.fail(message);
    throw null;
  }

  @Override
  public final LiteMessage newInstance() {
    // A new message is a mutable copy of the stored default instance.
    LiteMessage message = defaultInstance;
    if (message != null) {
      return message.newMutableCopy();
    }
    return ((MessageBuilder) message.dispatch(5)).buildPartial();
  }

  @Override
  public final void parseInto(Object thisMsg, InputReader input, ExtensionLookup extensionRegistry) {
    fieldInfo.prepare(thisMsg);
    thisMsg.getClass();
    throw new ClassCastException();
  }

  @Override
  public final boolean isEqual(LiteMessage first, LiteMessage second) {
    ThemeTokens fieldInfo = this.fieldInfo;
    fieldInfo.getClass();
    UnknownFieldStore unknownFields = first.unknownFields;
    fieldInfo.getClass();
    // Two messages are equal here exactly when their unknown-field stores are equal. No other
    // fields are compared.
    if (!unknownFields.equals(second.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public final int computeHashCode(LiteMessage message) {
    fieldInfo.getClass();
    return message.unknownFields.hashCode();
  }

  @Override
  public final int getSerializedSize(LiteMessage message) {
    fieldInfo.getClass();
    UnknownFieldStore unknownFields = message.unknownFields;
    // -1 marks a size not yet computed. Once stored, later calls return the cached value until
    // something resets it.
    int size = unknownFields.memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      for (int i = 0; i < unknownFields.count; i++) {
        int tag = unknownFields.tags[i];
        // The shift by 3 drops the low wire-type bits of the tag, leaving the field number.
        int fieldNumber = tag >>> 3;
        ByteChunk value = (ByteChunk) unknownFields.objects[i];
        int entrySize = 0;
        // Each entry counts tag 1 twice, plus tag 2 with the field number as a varint, plus tag 3
        // with a length-prefixed value. For example, if every tag and varint takes one byte, a
        // 10-byte value costs 2+1+1+1+1+10 = 16 bytes.
        entrySize += WireSize.tagSize(1) * 2;
        entrySize += WireSize.tagSize(2);
        entrySize += WireSize.varintSize(fieldNumber);
        entrySize += WireSize.tagSize(3);
        int valuelen = value.size();
        entrySize += WireSize.varintSize(valuelen) + valuelen;
        size += entrySize;
      }
      unknownFields.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final void writeTo(Object message, OutputWriter writer) {
    Unsupported.fail(message);
    throw null;
  }
}
