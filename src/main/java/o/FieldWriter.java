/*
 * Writes protocol buffer fields, each addressed by its field number, with one method per wire
 * encoding. Scalars, strings and bytes have their own methods, and most have list variants. Nested
 * messages go through a Schema, maps through MapEntryLite metadata, and groups through deprecated
 * start/end calls. order() tells callers whether fields are expected in ascending or descending
 * number order.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldWriter {

    /**
     * The order in which a caller should emit fields, as reported by order().
     */
    public enum FieldOrder {
        ASCENDING,
        DESCENDING
    }

    void writeBool(int fieldNumber, boolean value) throws IOException;

    /**
     * When packed is true, the list is written as one length-delimited run of values under a
     * single tag; otherwise each element gets its own tag.
     */
    void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void writeBytesList(int fieldNumber, List<ByteString> value) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws IOException;

    /**
     * Enums are written as their int value using the int32 varint encoding.
     */
    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    /**
     * Fixed encodings always take 4 bytes (8 for 64-bit), little-endian, whatever the value.
     */
    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeFixed32ListSigned(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws IOException;

    /**
     * Groups are the legacy delimited form of nested message, framed by start and end tags rather
     * than by a length.
     */
    @Deprecated
    void writeGroup(int fieldNumber) throws IOException;

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> values, Schema schema) throws IOException;

    @Deprecated
    void writeGroupMessage(int fieldNumber, Object value, Schema schema) throws IOException;

    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    /**
     * Int32 uses a plain varint, so a negative value such as -1 sign-extends and takes 10 bytes.
     */
    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    <K, V> void writeMapEntry(int fieldNumber, MapEntryLite.Metadata<K, V> metadata, Map<K, V> map) throws IOException;

    /**
     * The Schema serializes the nested message, which is written as a length-delimited field.
     */
    void writeMessage(int fieldNumber, Object value, Schema schema) throws IOException;

    void writeMessageList(int fieldNumber, List<?> values, Schema schema) throws IOException;

    void writeObject(int fieldNumber, Object value) throws IOException;

    FieldOrder order();

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    /**
     * SInt32 zigzag-encodes before the varint, so -1 becomes 1 and 1 becomes 2, keeping small
     * negatives short.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    /**
     * Strings are written length-delimited as UTF-8 bytes.
     */
    void writeString(int fieldNumber, String value) throws IOException;

    void writeStringList(int fieldNumber, List<String> value) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;
}
