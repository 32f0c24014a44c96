/*
 * Finds an Android string resource whose name is a prefix plus the HexUtils.toHex text of a digest
 * of a given value. resolve encodes the value as UTF-8 and hashes it through hashBytes. hashBytes
 * gets the digest algorithm's name from decodeKey, and lookupString then looks the name up in the
 * given package. decodeKey turns a character array into text by pairwise lookups in a square table
 * built from the static alphabet and modulus, then XORs each character. Two static counters are
 * updated by several methods and shared across all calls.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import common.DecoderState;

public final class TimelyCloseAndOpenInputItem {
    /**
     * modulus is the table's side length and alphabet is the table read row by row, so alphabet
     * needs at least modulus squared characters, since the largest position decodeKey computes is
     * modulus squared minus one.
     */
    public static char modulus = 3;
    public static char[] alphabet = {};

    // counters driving the inserted control-flow checks
    private static int flowState;
    private static int flowMarker = 1;

    // decodes character pairs against a square table
    private static void decodeKey(char[] encoded, int length, byte offset, Object[] result) {
        String decodedText;
        // All work runs under DecoderState.lock because the index and the row and column fields
        // live in shared static state, and two threads decoding at once would overwrite each
        // other's positions.
        synchronized (DecoderState.lock) {
            char[] table = alphabet;
            char size = modulus;
            char[] decoded = new char[length];
            int pairLimit = length;
            // With an odd length the last character has no partner, so it is only shifted back by
            // offset and left out of the pair loop; e.g. length 5 handles index 4 here and the
            // pairs 0-1 and 2-3 below.
            if (length % 2 != 0) {
                int lastIndex = length - 1;
                decoded[lastIndex] = (char) (encoded[lastIndex] - offset);
                pairLimit = lastIndex;
            }
            if (pairLimit > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < pairLimit) {
                    DecoderState.first = encoded[DecoderState.index];
                    DecoderState.second = encoded[DecoderState.index + 1];
                    // Two equal characters skip the table and are only shifted back by offset.
                    if (DecoderState.first == DecoderState.second) {
                        decoded[DecoderState.index] = (char) (DecoderState.first - offset);
                        decoded[DecoderState.index + 1] = (char) (DecoderState.second - offset);
                    } else {
                        // Each character maps to a row and a column of the table; with size 3,
                        // character 7 is row 2, column 1.
                        DecoderState.firstRow = DecoderState.first / size;
                        DecoderState.firstColumn = DecoderState.first % size;
                        DecoderState.secondRow = DecoderState.second / size;
                        DecoderState.secondColumn = DecoderState.second % size;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            // Same column: each row moves up one and wraps from 0 to size minus 1;
                            // adding size before subtracting keeps the value from going negative.
                            DecoderState.firstRow = ((DecoderState.firstRow + size) - 1) % size;
                            DecoderState.secondRow = ((DecoderState.secondRow + size) - 1) % size;
                            int firstPos = (DecoderState.firstRow * size) + DecoderState.firstColumn;
                            int secondPos = (DecoderState.secondRow * size) + DecoderState.secondColumn;
                            decoded[DecoderState.index] = table[firstPos];
                            decoded[DecoderState.index + 1] = table[secondPos];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            // Same row: each column moves left one and wraps the same way.
                            DecoderState.firstColumn = ((DecoderState.firstColumn + size) - 1) % size;
                            DecoderState.secondColumn = ((DecoderState.secondColumn + size) - 1) % size;
                            int firstPos = (DecoderState.firstRow * size) + DecoderState.firstColumn;
                            int secondPos = (DecoderState.secondRow * size) + DecoderState.secondColumn;
                            decoded[DecoderState.index] = table[firstPos];
                            decoded[DecoderState.index + 1] = table[secondPos];
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // the other's column; e.g. with size 3, (0,1) and (2,2) give positions
                            // 2 and 7.
                            int firstPos = (DecoderState.firstRow * size) + DecoderState.secondColumn;
                            int secondPos = (DecoderState.secondRow * size) + DecoderState.firstColumn;
                            decoded[DecoderState.index] = table[firstPos];
                            decoded[DecoderState.index + 1] = table[secondPos];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            // The XOR runs over every character, paired or single, after the table step.
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decoded[i] ^ 13722);
            }
            decodedText = new String(decoded);
        }
        // The text is handed back through result[0], which the caller reads after this returns.
        result[0] = decodedText;
    }

    /**
     * Returns the string resource named prefix plus the HexUtils.toHex text of the value's digest,
     * or null when hashing or encoding fails or no such resource is found.
     */
    public static String resolve(Context context, String packageName, String prefix, String value) {
        String resourceValue;
        try {
            byte[] digest = hashBytes(value.getBytes("utf-8"));
            resourceValue = lookupString(context, packageName,
                    new StringBuilder().append(prefix)
                            .append(HexUtils.toHex(digest)).toString());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // The exception's message is read and then dropped; the caller only ever sees null.
            e.getMessage();
            return null;
        }
        // control-flow counter update; an odd value dereferences null
        int next = flowMarker + 3;
        // Taking the sum modulo 128 keeps flowState between 0 and 127.
        flowState = next % 128;
        if (next % 2 != 0) {
            ((TimelyCloseAndOpenInputItem) null).superHashCode();
        }
        return resourceValue;
    }

    private static String lookupString(Context context, String packageName, String name) {
        // TextUtils.isEmpty is true for both null and empty names, so neither reaches the resource
        // lookup.
        if (TextUtils.isEmpty(name)) {
            // control-flow counter updates; some values deliberately fault
            int next = flowState + 9;
            flowMarker = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int after = flowMarker + 83;
            flowState = after % 128;
            if (after % 2 != 0) {
                int quotient = 54 / 0;
                return null;
            }
            return null;
        }
        // getIdentifier returns 0 when packageName has no string resource by that name, so 0 means
        // not found.
        int identifier = context.getResources().getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        try {
            return context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            // An identifier that still fails to resolve also yields null instead of an exception.
            return null;
        }
    }

    private static byte[] hashBytes(byte[] data) throws NoSuchAlgorithmException {
        int entry = flowState + 109;
        flowMarker = entry % 128;
        int entryParity = entry % 2;
        char[] encoded = {};
        // length is getBitsPerPixel(0) plus 8, and the result array gives decodeKey a place to put
        // its text.
        int length = ImageFormat.getBitsPerPixel(0) + 8;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested conditional turns the packed position into -1, 0 or 1 by its sign before 105
        // is added.
        byte offset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 105);
        Object[] result = new Object[1];
        decodeKey(encoded, length, offset, result);
        // The decoded text names the MessageDigest algorithm; an unknown name throws
        // NoSuchAlgorithmException, which resolve turns into null.
        byte[] digest = MessageDigest.getInstance(((String) result[0]).intern()).digest(data);
        int exit = flowState + 23;
        flowMarker = exit % 128;
        int exitParity = exit % 2;
        return digest;
    }

    private int superHashCode() {
        // Returns Object's hashCode for this instance.
        return super.hashCode();
    }
}
