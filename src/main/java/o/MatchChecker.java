/*
 * Compares a masked slice of acKfsm with the candidate values stored in KeId. KeId[0] is a 1-based
 * start position in acKfsm, KeId[1] the slice width and KeId[2] the entry count including the
 * mask. The mask starts at KeId[3], and candidate i starts at i*width+3.
 */
package o;

import java.util.Arrays;

enum MatchChecker {
    INSTANCE;

    static MatchResult match(byte[] acKfsm, byte[] kfsmAgb, byte[] kfsmGb, byte[] KeId) {
        // Skipped as NOT_PERFORMED only when the low two bits are clear in both kfsmAgb[5] and
        // kfsmGb[2].
        if ((kfsmAgb[5] & 3) == 0) {
            if ((kfsmGb[2] & 3) == 0) {
                return MatchResult.NOT_PERFORMED;
            }
        }
        byte byteContiguous = KeId[0];
        byte read = KeId[1];
        byte read2 = KeId[2];
        // For example, start 2, width 2 and count 3 pass: the slice ends at position 3, 3*2 is at
        // most 15, and the candidates sit at KeId[5..6] and KeId[7..8].
        if (byteContiguous == 0 || (byteContiguous + read) - 1 > acKfsm.length || read2 * read > 15 || read == 0 || read2 < 2) {
            return MatchResult.NOT_PERFORMED;
        }
        byte[] masked = new byte[read];
        for (byte b = 0; b < read; b = (byte) (b + 1)) {
            masked[b] = (byte) (acKfsm[(byteContiguous + b) - 1] & KeId[b + 3]);
        }
        boolean match = false;
        for (int i = 1; i < read2; i++) {
            byte[] entry = new byte[read];
            System.arraycopy(KeId, i * read + 3, entry, 0, read);
            if (Arrays.equals(masked, entry)) {
                match = true;
                break;
            }
        }
        if (match) {
            return MatchResult.MATCH_FOUND;
        }
        return MatchResult.MATCH_NOT_FOUND;
    }

    enum MatchResult {
        MATCH_FOUND,
        MATCH_NOT_FOUND,
        NOT_PERFORMED
    }
}
