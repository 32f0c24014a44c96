/*
 * Supplies lowercase hex digit bytes and two helpers over a segmented byte buffer: one takes a
 * line ending at a known newline position, the other matches the buffer's leading bytes against
 * options encoded as a flat int trie. The matcher follows segments from write through
 * IconCompatParcelizer links and reads each segment's bytes from initViewTreeOwners up to
 * RemoteActionCompatParcelizer. Reaching the head segment again marks the end of the data.
 */
package o;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

public final class EtbNotificationInfoItem {
    private static final byte[] HEX_BYTES;

    static {
        String str = "0123456789abcdef";
        Intrinsics.checkNotNullParameter(str, "");
        // Uses the same charset argument, getYearlyExpenses.access$001, that readLine uses for
        // decoding.
        byte[] bytes = str.getBytes(getYearlyExpenses.access$001);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        HEX_BYTES = bytes;
    }

    public static final byte[] getHexDigits() {
        return HEX_BYTES;
    }

    // reads up to the newline at the given index, dropping a preceding carriage return
    public static final String readLine(getAhlDefinedAmount buffer, long newlineIndex) throws EOFException {
        String line;
        Intrinsics.checkNotNullParameter(buffer, "");
        // A carriage return is only checked for when a byte precedes the newline. For "ab\r\n"
        // with index 3, byte 2 is 13, so "ab" is read and 2 is passed to _access$001. For "ab\n"
        // with index 2, "ab" is read and 1 is passed.
        if (newlineIndex <= 0 || buffer.RemoteActionCompatParcelizer(newlineIndex - 1) != (byte) 13) {
            line = buffer.read(newlineIndex, getYearlyExpenses.access$001);
            buffer._access$001(1);
        } else {
            line = buffer.read(newlineIndex - 1, getYearlyExpenses.access$001);
            buffer._access$001(2);
        }
        return line;
    }

    public static int matchOption(getAhlDefinedAmount buffer, getTibDefinitionInd options) {
        return matchOption(buffer, options, false);
    }

    // walks the option trie over the buffered bytes and returns the index of the matched option
    public static final int matchOption(getAhlDefinedAmount buffer, getTibDefinitionInd options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "");
        Intrinsics.checkNotNullParameter(options, "");
        // With no head segment nothing can match, so the result is -2 when truncation is reported
        // and -1 otherwise.
        setAhlDefinitionInd head = buffer.write;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.ResultReceiver;
        int pos = head.initViewTreeOwners;
        int limit = head.RemoteActionCompatParcelizer;
        // Each node begins with two ints: a scan/select header, then the option index that matches
        // if the input ends here, or -1.
        int[] trie = options.read;
        setAhlDefinitionInd segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        // A header of -n is followed by n bytes that must all match, then one next step. A header
        // of n is followed by n candidate bytes, then n next steps. A next step of 0 or more is
        // the result, and a negative one is the negated offset of the next node.
        outer:
        while (true) {
            int scanOrSelect = trie[triePos++];
            int possiblePrefixIndex = trie[triePos++];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // This is checked after the prefix index is recorded, so a match that ends exactly at
            // the end of the data is still returned.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan node: each following byte must match in sequence
                int scanEnd = triePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    if (b != trie[triePos++]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = triePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.IconCompatParcelizer;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.initViewTreeOwners;
                        data = segment.ResultReceiver;
                        limit = segment.RemoteActionCompatParcelizer;
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[triePos];
                        break;
                    }
                    pos = nextPos;
                }
            } else {
                // select node: the next byte picks one of the branches
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (b == trie[triePos]) {
                        // For the node [2, -1, 97, 98, 5, -8], byte 98 matches trie[3], so
                        // nextStep is trie[5] = -8 and matching continues at trie index 8.
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.IconCompatParcelizer;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.initViewTreeOwners;
                            data = segment.ResultReceiver;
                            limit = segment.RemoteActionCompatParcelizer;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Only reached when the data ran out before an option was complete, so -2 signals that
        // more bytes could still change the result.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
