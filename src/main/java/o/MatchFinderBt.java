/*
 * Finds earlier occurrences of the bytes at the current offset initViewTreeOwners of the inherited
 * buffer IconCompatParcelizer. Each call to IconCompatParcelizer() stores the current position in
 * the three arrays of this.hash. It also writes to cyclicBuffer the previous position held in the
 * third array's slot, which links positions sharing that slot into a chain. It then reports
 * matches as pairs of length and distance minus one, in rising length. write(i) skips positions
 * and updates the same structures without searching. Both advance only through the private read(),
 * which moves pos and cyclicPos together.
 */
package o;

final class MatchFinderBt extends MoneysendDetailOutput
{
    private final setMileClaimSubCode hash;
    private final int depthLimit;
    /**
     * For the position whose cyclicPos was k, cyclicBuffer[k] holds the earlier position that
     * shared its third-array slot. With cyclicSize entries, only the last cyclicSize positions can
     * be followed.
     */
    private final int[] cyclicBuffer;
    private final int cyclicSize;
    private int cyclicPos;
    private int pos;
    /**
     * The same result object is reused on every call. Its write field counts entries,
     * ResultReceiver holds lengths and read holds distances minus one.
     */
    private final setDebitCredit matches;
    
    /**
     * Returns matches reset to zero entries at the start of each call, so the caller must use the
     * result before calling again.
     */
    @Override
    public final setDebitCredit IconCompatParcelizer() {
        this.matches.write = 0;
        int n = this.write;
        int read = this.read;
        final int read2 = this.read();
        // When fewer bytes than this.write remain, the length cap and the early-stop length shrink
        // to what is available. For example, with a cap of 273, a stop length of 64 and 10 bytes
        // available, both become 10. With nothing available, it returns no matches and leaves the
        // tables alone.
        if (read2 < n) {
            if (read2 == 0) {
                return this.matches;
            }
            n = read2;
            if (read > read2) {
                read = read2;
            }
        }
        this.hash.ResultReceiver(IconCompatParcelizer, initViewTreeOwners);
        // n2 and n3 are the distances from pos back to the positions last stored in the first two
        // arrays' slots for these bytes.
        final int n2 = this.pos - this.hash.write[this.hash.RemoteActionCompatParcelizer];
        final int n3 = this.pos - this.hash.read[this.hash.IconCompatParcelizer];
        int value = this.hash.initViewTreeOwners[this.hash.ComponentActivity];
        // All three slots are overwritten with the current position before the search. value keeps
        // the third slot's old position as the start of the chain walk.
        this.hash.write[this.hash.RemoteActionCompatParcelizer] = this.pos;
        this.hash.read[this.hash.IconCompatParcelizer] = this.pos;
        this.hash.initViewTreeOwners[this.hash.ComponentActivity] = this.pos;
        this.cyclicBuffer[this.cyclicPos] = value;
        int write = 0;
        int len = 0;
        // The first candidate counts as a length-2 match only when its distance is under
        // cyclicSize and its first byte equals the current first byte.
        if (n2 < this.cyclicSize && IconCompatParcelizer[initViewTreeOwners - n2] == IconCompatParcelizer[initViewTreeOwners]) {
            this.matches.ResultReceiver[0] = 2;
            this.matches.read[0] = n2 - 1;
            write = 1;
            len = 2;
        }
        int n4;
        int n5;
        // The second candidate is used only if its distance differs from the first. Its length is
        // filled in by the extension below, starting from 3, and n5 remembers which distance to
        // extend.
        if (n2 != n3 && n3 < this.cyclicSize && IconCompatParcelizer[initViewTreeOwners - n3] == IconCompatParcelizer[initViewTreeOwners]) {
            n4 = write + 1;
            this.matches.read[write] = n3 - 1;
            n5 = n3;
            len = 3;
        }
        else {
            n5 = n2;
            n4 = write;
        }
        this.matches.write = n4;
        // Extends the last candidate found, byte by byte, up to the cap n. If it reaches the stop
        // length, the chain walk is skipped.
        if (n4 > 0) {
            while (len < n && IconCompatParcelizer[initViewTreeOwners + len - n5] == IconCompatParcelizer[initViewTreeOwners + len]) {
                ++len;
            }
            this.matches.ResultReceiver[this.matches.write - 1] = len;
            if (len >= read) {
                return this.matches;
            }
        }
        // Chain matches must beat at least 3, so the chain records only matches of length 4 or
        // more.
        if (len < 3) {
            len = 3;
        }
        // Each step follows cyclicBuffer one link back. The walk ends after depthLimit steps or
        // once the distance reaches cyclicSize.
        for (int depthLimit = this.depthLimit; depthLimit != 0; --depthLimit) {
            final int n6 = this.pos - value;
            if (n6 >= this.cyclicSize) {
                break;
            }
            final int[] cyclicBuffer = this.cyclicBuffer;
            final int cyclicPos = this.cyclicPos;
            // wrap around the start of the cyclic buffer
            int n7 = this.cyclicSize;
            if (n6 <= cyclicPos) {
                n7 = 0;
            }
            // For example, with cyclicSize 10, cyclicPos 2 and a distance of 5, the index is 2 - 5
            // + 10 = 7.
            value = cyclicBuffer[cyclicPos - n6 + n7];
            // Comparing the byte at the current best length first rejects, after one compare, most
            // candidates that could not exceed len.
            if (IconCompatParcelizer[initViewTreeOwners + len - n6] == IconCompatParcelizer[initViewTreeOwners + len] && IconCompatParcelizer[initViewTreeOwners - n6] == IconCompatParcelizer[initViewTreeOwners]) {
                int read3 = 0;
                // read3 starts comparing at offset 1 because byte 0 has already been checked.
                while (++read3 < n && IconCompatParcelizer[initViewTreeOwners + read3 - n6] == IconCompatParcelizer[initViewTreeOwners + read3]) {}
                if (read3 > len) {
                    this.matches.ResultReceiver[this.matches.write] = read3;
                    this.matches.read[this.matches.write] = n6 - 1;
                    ++this.matches.write;
                    len = read3;
                    if (read3 >= read) {
                        return this.matches;
                    }
                }
            }
        }
        return this.matches;
    }
    
    @Override
    public final void write(int i) {
        while (i > 0) {
            if (this.read() != 0) {
                this.hash.ResultReceiver(IconCompatParcelizer, initViewTreeOwners);
                this.cyclicBuffer[this.cyclicPos] = this.hash.initViewTreeOwners[this.hash.ComponentActivity];
                this.hash.write[this.hash.RemoteActionCompatParcelizer] = this.pos;
                this.hash.read[this.hash.IconCompatParcelizer] = this.pos;
                this.hash.initViewTreeOwners[this.hash.ComponentActivity] = this.pos;
            }
            --i;
        }
    }
    
    /**
     * n sizes this.hash and sets cyclicSize to n + 1, and n4 sets the match capacity to n4 - 1.
     * The chain depth is n5 when positive, otherwise n4 / 4 + 4; for example, n4 = 64 gives 20.
     */
    MatchFinderBt(final int n, final int n2, final int n3, final int n4, final int n5) {
        super(n, n2, n3, n4, 273);
        // Starting at -1 makes the first read() bring cyclicPos to 0.
        this.cyclicPos = -1;
        this.hash = new setMileClaimSubCode(n);
        this.cyclicSize = n + 1;
        this.cyclicBuffer = XzArrayCache.RemoteActionCompatParcelizer(this.cyclicSize);
        this.pos = this.cyclicSize;
        this.matches = new setDebitCredit(n4 - 1);
        int depthLimit;
        if (n5 > 0) {
            depthLimit = n5;
        }
        else {
            depthLimit = n4 / 4 + 4;
        }
        this.depthLimit = depthLimit;
    }
    
    /**
     * Returns the count from IconCompatParcelizer(4) and advances the positions only when that
     * count is non-zero.
     */
    private int read() {
        final int avail = this.IconCompatParcelizer(4);
        if (avail != 0) {
            ++this.pos;
            // Before pos reaches Integer.MAX_VALUE, every stored position is lowered by
            // Integer.MAX_VALUE - cyclicSize. For example, with cyclicSize 1048577 the offset is
            // 2146435070 and pos drops back to 1048577, while distances stay the same.
            if (this.pos == Integer.MAX_VALUE) {
                final int n = Integer.MAX_VALUE - this.cyclicSize;
                this.hash.IconCompatParcelizer(n);
                read(this.cyclicBuffer, this.cyclicSize, n);
                this.pos -= n;
            }
            ++this.cyclicPos;
            if (this.cyclicPos == this.cyclicSize) {
                this.cyclicPos = 0;
            }
        }
        return avail;
    }
}
