/*
 * Holds a message reference, an info string and an object array, and decodes a flags integer from
 * the start of the string once, in the constructor. The syntax and the second flag are then read
 * from its low bits.
 */
package o;

final class ProtoFieldInfo implements MessageSchemaInfo {
    final ProtoMessage messageInfo;
    final String info;
    final Object[] objects;
    final int flags;

    ProtoFieldInfo(ProtoMessage messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // The flags are encoded in the leading chars, 13 bits each; a char at or above 0xD800 continues the value.
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // Example: a first char of 0xE000 contributes 0 from its low 13 bits, and a following char
        // of 0x0002 ends the value, giving 2 << 13 = 16384. The string must be non-empty and must
        // end its run of high chars, or charAt throws.
        int result = first & 0x1fff;
        int index = 1;
        int shift = 13;
        char next;
        while (true) {
            next = info.charAt(index);
            if (next < '\ud800') {
                break;
            }
            result |= (next & 0x1fff) << shift;
            shift += 13;
            index++;
        }
        this.flags = result | next << shift;
    }

    @Override
    public final ProtoMessage getMessageInfo() {
        return this.messageInfo;
    }

    @Override
    public final SyntaxVersion getSyntax() {
        // Bit 0 set selects PROTO2 and clear selects PROTO3; flags of 3 give PROTO2 with the
        // second flag also set.
        return (this.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
    }

    @Override
    public final boolean isSecondFlagSet() {
        return (this.flags & 2) == 2;
    }
}
