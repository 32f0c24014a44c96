/*
 * Builds a key by decoding three hex strings, XOR-ing them byte by byte into a char array, and
 * stretching that array with PBKDF2 over the salt; deviceChanged picks which Pbkdf2KeyDeriver
 * overload runs.
 */
package common;

import app.HexConverter;
import o.Pbkdf2KeyDeriver;

public final class KeyDeriver {
    public static byte[] deriveKey(String firstString, String secondString, String thirdString, byte[] salt, int keySizeInBytes, boolean deviceChanged) {
        byte[] bytes = HexConverter.hexToByteArray(firstString);
        byte[] secondBytes = HexConverter.hexToByteArray(secondString);
        byte[] thirdBytes = HexConverter.hexToByteArray(thirdString);
        int[] iArray = new int[]{bytes.length, secondBytes.length, thirdBytes.length};
        int length = iArray.length;
        int i = 0;
        // Finds the shortest decoded length, e.g. lengths 16, 20 and 18 give 16, so bytes past
        // that in longer inputs are ignored.
        int resultLength = iArray[0];
        while (i < length) {
            int residue = iArray[i];
            if (residue >= resultLength) {
                residue = resultLength;
            }
            i++;
            resultLength = residue;
        }
        boolean condition = false;
        // Both the salt and the shortest input must be at least 16 bytes, or
        // IllegalArgumentException is thrown.
        if (salt.length >= 16 && resultLength >= 16) {
            condition = true;
        }
        if (!condition) {
            throw new IllegalArgumentException("key length must be more than 128bit.");
        } else {
            char[] result = new char[resultLength];
            for (int i2 = 0; i2 < resultLength; i2++) {
                result[i2] = (((char) (((char) (bytes[i2] ^ secondBytes[i2])) ^ thirdBytes[i2])));
            }
            if (!deviceChanged) {
                // The key size arrives in bytes and is passed in bits, e.g. 32 becomes 256; this
                // branch sets 10000 iterations.
                return Pbkdf2KeyDeriver.deriveKey(result, salt, 10000, keySizeInBytes * 8);
            } else {
                return Pbkdf2KeyDeriver.deriveKey(result, salt, keySizeInBytes * 8);
            }
        }
    }
}
