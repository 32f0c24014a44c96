/*
 * Chooses the next command for an LzEncoder by weighing the four distances in reps against the
 * finder's match list. It returns how many bytes the command covers and sets repIndex: -1 for a
 * single-byte step returning 1, 0 to 3 for a repeat, or the lens value plus 4 for a new match.
 * Every multi-byte choice skips the finder ahead so that position stays in step with it.
 */
package o;

final class ConversionRate extends LzEncoder {
    private MatchList matchList;

    @Override
    final int nextCommand() {
        // A position of -1 means no match list is held yet, so one is fetched first; otherwise the
        // list fetched earlier is reused.
        if (position == -1) {
            position++;
            matchList = matchFinder.findMatches();
        }
        repIndex = -1;
        MatchFinder matchFinder2 = this.matchFinder;
        int min = Math.min(matchFinder2.limit - matchFinder2.pos, 273);
        if (min < 2) {
            return 1;
        }
        int i3 = 0;
        int i2 = 0;
        // A repeat reaching niceLength is taken at once; otherwise the longest is kept in i2 and
        // its index in i3, and ties keep the lower index because the test is strict.
        for (int i = 0; i < 4; i++) {
            int num2 = this.matchFinder.getMatchLen(this.reps[i], min);
            if (num2 >= 2) {
                if (num2 >= this.niceLength) {
                    this.repIndex = i;
                    int num3 = num2 - 1;
                    this.position += num3;
                    this.matchFinder.skip(num3);
                    return num2;
                } else if (num2 > i2) {
                    i3 = i;
                    i2 = num2;
                }
            }
        }
        int value_a = 0;
        int value_b = 0;
        if (this.matchList.count > 0) {
            int matchDist = this.matchList.dists[this.matchList.count - 1];
            int matchLen = this.matchList.lens[this.matchList.count - 1];
            if (matchDist >= this.niceLength) {
                this.repIndex = matchLen + 4;
                int num6 = matchDist - 1;
                this.position += num6;
                this.matchFinder.skip(num6);
                return matchDist;
            }
            // Drops the last entry while the one before it is exactly one lower in dists and its
            // lens value is below matchLen >>> 7. With dists 5 and 6 and lens 1 and 300, 300 >>> 7
            // is 2 and 1 < 2, so the pair 5 and 1 is used.
            while (this.matchList.count > 1 && matchDist == this.matchList.dists[this.matchList.count - 2] + 1 && (this.matchList.lens[this.matchList.count - 2] < matchLen >>> 7)) {
                this.matchList.count = this.matchList.count - 1;
                matchDist = this.matchList.dists[this.matchList.count - 1];
                matchLen = this.matchList.lens[this.matchList.count - 1];
            }
            if (matchDist == 2 && matchLen >= 128) {
                matchDist = 1;
            }
            value_a = matchDist;
            value_b = matchLen;
        }
        // A repeat wins when it is close to the match, with more slack for larger lens values: a
        // repeat of 4 against a match of 6 wins only if value_b is at least 512.
        if (i2 >= 2 && (i2 + 1 >= value_a || (i2 + 2 >= value_a && value_b >= 512) || (i2 + 3 >= value_a && value_b >= 32768))) {
            this.repIndex = i3;
            int num6 = i2 - 1;
            this.position += num6;
            this.matchFinder.skip(num6);
            return i2;
        } else if (value_a < 2 || min <= 2) {
            return 1;
        } else {
            // The list fetched here for the next position stays in matchList for the next call. If
            // that look-ahead match looks better, the command shrinks to 1 byte.
            this.position++;
            this.matchList = this.matchFinder.findMatches();
            if (this.matchList.count > 0) {
                int i6 = this.matchList.dists[this.matchList.count - 1];
                int i7 = this.matchList.lens[this.matchList.count - 1];
                if (i6 >= value_a && i7 < value_b) {
                    return 1;
                }
                int i8 = value_a + 1;
                if ((i6 == i8 && !(value_b < i7 >>> 7)) || i6 > i8
                        || (i6 + 1 >= value_a && value_a >= 3 && i7 < value_b >>> 7)) {
                    return 1;
                }
            }
            int maxNdx = Math.max(value_a - 1, 2);
            int i = 0;
            while (i < 4) {
                if (this.matchFinder.getMatchLen(this.reps[i], maxNdx) != maxNdx) {
                    i++;
                } else {
                    return 1;
                }
            }
            this.repIndex = value_b + 4;
            // Only value_a - 2 is skipped because position was already increased by one for the
            // look-ahead, so the total advance is value_a - 1, as in the other branches.
            int num6 = value_a - 2;
            this.position += num6;
            this.matchFinder.skip(num6);
            return value_a;
        }
    }

    ConversionRate(BufferSource _baos, int lc, int lp, int pb, int dictSize, int depthLimit, int matchFinder, int numFastBytes, int matchFinderCycles, CompressionMode matchFinderType) {
        // depthLimit is raised to at least 1 before it reaches MatchFinder.create; matchList stays
        // null until the first nextCommand call fetches it.
        super(_baos, MatchFinder.create(dictSize, Math.max(depthLimit, 1), 272, matchFinder, numFastBytes, matchFinderCycles, matchFinderType), lc, lp, pb, dictSize, matchFinder);
        this.matchList = null;
    }
}
