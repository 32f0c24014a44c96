/*
 * Adapts UnknownFieldSet to the UnknownFieldSchema contract, so generic serialization code can
 * read, store, size, merge and freeze the unknown fields kept on a LiteMessage. Fields enter
 * through storeField with a tag that packs field number and wire type, and they are written either
 * plainly or as message-set items.
 */
package o;

import java.io.IOException;

final class ShowNowSerializer extends UnknownFieldSchema {

    @Override
    final void writeTo(Object obj, FieldWriter writer) throws IOException {
        ((UnknownFieldSet) obj).writeTo(writer);
    }

    @Override
    final void writeAsMessageSetTo(Object obj, FieldWriter writer) throws IOException {
        UnknownFieldSet fields = (UnknownFieldSet) obj;
        // Descending order walks the arrays from the last stored field back to the first; with
        // count 3 it writes indexes 2, 1, 0.
        if (writer.fieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
            for (int i = fields.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(WireTags.fieldNumberOf(fields.tags[i]), fields.objects[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < fields.count; i2++) {
            writer.writeMessageSetItem(WireTags.fieldNumberOf(fields.tags[i2]), fields.objects[i2]);
        }
    }

    @Override
    final int getSerializedSizeAsMessageSet(Object obj) {
        UnknownFieldSet fields = (UnknownFieldSet) obj;
        // -1 marks an unset cache; any other value is returned at once without recomputing.
        int i = fields.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < fields.count; i3++) {
            // Each stored object is cast to ByteSequence, so message-set sizing expects only
            // length-delimited entries.
            i2 += SizeCalculator.messageSetItemSize(WireTags.fieldNumberOf(fields.tags[i3]), (ByteSequence) fields.objects[i3]);
        }
        fields.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    final int getSerializedSize(Object obj) {
        return ((UnknownFieldSet) obj).getSerializedSize();
    }

    @Override
    final Object getBuilderFromMessage(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        UnknownFieldSet fields = message.unknownFields;
        // The default instance is shared, so a fresh set is attached to the message before any
        // field is added, which keeps writes off the shared default.
        if (fields != UnknownFieldSet.getDefaultInstance()) {
            return fields;
        }
        UnknownFieldSet builder = UnknownFieldSet.newInstance();
        message.unknownFields = builder;
        return builder;
    }

    @Override
    final Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    final void setBuilderToMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFieldSet) obj2;
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        UnknownFieldSet fields = (UnknownFieldSet) obj;
        UnknownFieldSet other = (UnknownFieldSet) obj2;
        // When the other set equals the empty default, the first set itself is returned.
        return other.equals(UnknownFieldSet.getDefaultInstance()) ? fields : UnknownFieldSet.merge(fields, other);
    }

    /**
     * Wire type 0 (varint) is combined with the field number into the tag by WireTags.makeTag; the
     * methods below use 5 for fixed32, 1 for fixed64, 2 for length-delimited and 3 for
     * start-group.
     */
    @Override
    final void addVarint(Object obj, int i, long j) {
        ((UnknownFieldSet) obj).storeField(WireTags.makeTag(i, 0), j);
    }

    @Override
    final void addFixed32(Object obj, int i, int i2) {
        ((UnknownFieldSet) obj).storeField(WireTags.makeTag(i, 5), i2);
    }

    @Override
    final void addFixed64(Object obj, int i, long j) {
        ((UnknownFieldSet) obj).storeField(WireTags.makeTag(i, 1), j);
    }

    @Override
    final void addLengthDelimited(Object obj, int i, ByteSequence bytes) {
        ((UnknownFieldSet) obj).storeField(WireTags.makeTag(i, 2), bytes);
    }

    @Override
    final void addGroup(Object obj, int i, Object obj2) {
        ((UnknownFieldSet) obj).storeField(WireTags.makeTag(i, 3), (UnknownFieldSet) obj2);
    }

    /**
     * Freezes the message's current set in place by clearing its mutability flag.
     */
    @Override
    final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.isMutable = false;
    }

    @Override
    final void setToMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFieldSet) obj2;
    }

    @Override
    final Object getFromMessage(Object obj) {
        return ((LiteMessage) obj).unknownFields;
    }

    /**
     * The flag is cleared on the same object, which is then returned, so no copy is made.
     */
    @Override
    final Object toImmutable(Object obj) {
        UnknownFieldSet fields = (UnknownFieldSet) obj;
        fields.isMutable = false;
        return fields;
    }
}
