/*
 * Manages the sliding byte window that an LZ-style encoder searches for repeats. Callers feed
 * input through appendBytes, which slides old data out when pos nears the end and refreshes limit,
 * the last position that still has keepSizeAfter bytes of lookahead. Subclasses built by create
 * supply movePos and createEncoder. Positions advanced without enough lookahead are counted in
 * pendingSkip and replayed by flushPending once more data arrives.
 */
package o;

public abstract class MatchFinder {
    final int bufferSize;
    public final byte[] buffer;
    private final int keepSizeAfter;
    private final int keepSizeBefore;
    final int matchMaxLen;
    final int niceLength;
    /**
     * pos and limit start at -1, so the first advance lands on index 0, and streamPos marks the
     * end of valid data.
     */
    public int pos = -1;
    public int limit = -1;
    public boolean fastMode = false;
    public int streamPos = 0;
    private int pendingSkip = 0;

    public abstract setDebitCredit createEncoder();

    public abstract void movePos(int index);

    /**
     * Subtracts with a floor of zero; [5, 20] with subValue 10 becomes [0, 10].
     */
    static void decreaseAll(int[] data, int size, int subValue) {
        for (int i = 0; i < size; i++) {
            if (data[i] <= subValue) {
                data[i] = 0;
            } else {
                data[i] = data[i] - subValue;
            }
        }
    }

    /**
     * Only the selector values 4 and 20 are accepted, and any other value throws
     * IllegalArgumentException.
     */
    public static MatchFinder create(int bufferSize, int keepAddBufferBefore, int keepAddBufferAfter, int niceLenai, int matchFinder, int maxLenai, XzArrayCache binTreeItemFactory) {
        if (matchFinder == 4) {
            return new getDebitCredit(bufferSize, keepAddBufferBefore, keepAddBufferAfter, niceLenai, maxLenai);
        }
        if (matchFinder == 20) {
            return new setMileClaimCode(bufferSize, keepAddBufferBefore, keepAddBufferAfter, niceLenai, maxLenai);
        }
        throw new IllegalArgumentException();
    }

    MatchFinder(int bufferSize, int keepAddBufferBefore, int keepAddBufferAfter, int niceLenai, int maxLenai) {
        int beforeSize = bufferSize + keepAddBufferBefore;
        int afterSize = keepAddBufferAfter + 273;
        // Example: bufferSize 1048576 with both keeps 0 gives 1048576 + 273 + min(786432,
        // 536870912) = 1835281 bytes.
        int windowReservedSize = Math.min((bufferSize / 2) + 262144, 536870912);
        this.bufferSize = beforeSize + afterSize + windowReservedSize;
        this.buffer = XzArrayCache.write(this.bufferSize);
        this.keepSizeBefore = beforeSize;
        this.keepSizeAfter = afterSize;
        this.matchMaxLen = 273;
        this.niceLength = niceLenai;
    }

    /**
     * Advances pos and returns the bytes left ahead of it. A shortfall below k returns 0 and
     * records a pending skip, unless fastMode is on and at least 4 bytes remain. For example,
     * streamPos 100 with pos becoming 98 and k 4 gives 0.
     */
    final int getAvailableBytes(int k) {
        this.pos++;
        int lenai = this.streamPos - this.pos;
        if (lenai < k) {
            if (lenai < 4 || !this.fastMode) {
                this.pendingSkip++;
                return 0;
            }
            return lenai;
        }
        return lenai;
    }

    /**
     * Counts equal bytes between pos and the spot distance + 1 back, up to limit; distance 0
     * compares each byte with the one before it.
     */
    public final int getMatchLength(int distance, int limit) {
        int offset1 = this.pos;
        int i = 0;
        while (i < limit) {
            byte[] bArr = this.buffer;
            int offset2 = this.pos;
            if (bArr[offset2 + i] != bArr[(offset1 - distance) - 1 + i]) {
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * Same comparison as getMatchLength, but starting offset bytes past pos.
     */
    public final int matchLength(int offset, int distance, int limit) {
        int startOffset = this.pos + offset;
        int i = 0;
        while (i < limit) {
            byte[] bArr = this.buffer;
            if (bArr[startOffset + i] != bArr[(startOffset - distance) - 1 + i]) {
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * May accept fewer bytes than requested when the window is full, so callers must resubmit the
     * rest. limit moves only once streamPos covers keepSizeAfter.
     */
    public final int appendBytes(byte[] data, int offset, int length) {
        if (this.pos >= this.bufferSize - this.keepSizeAfter) {
            slideBuffer();
        }
        int size = this.bufferSize;
        int i = this.streamPos;
        int freeSpace = size - i;
        if (length > freeSpace) {
            length = freeSpace;
        }
        System.arraycopy(data, offset, this.buffer, i, length);
        this.streamPos += length;
        int i2 = this.streamPos;
        int i3 = this.keepSizeAfter;
        if (i2 >= i3) {
            this.limit = i2 - i3;
        }
        flushPending();
        return length;
    }

    // Moves the still-needed data to the start of the buffer, keeping the shift a multiple of 16
    private void slideBuffer() {
        // Keeps keepSizeBefore bytes behind the next position. For example, pos 1000 and
        // keepSizeBefore 100 give offset 901, rounded down to 896, after which pos becomes 104.
        int offset = (this.pos + 1) - this.keepSizeBefore;
        int i = offset & (-16);
        int i2 = this.streamPos;
        System.arraycopy(this.buffer, i, this.buffer, 0, i2 - i);
        // All three indices shift by the same amount so they stay valid after the copy.
        this.pos -= i;
        this.limit -= i;
        this.streamPos -= i;
    }

    /**
     * Uses only the last windowSize bytes, so a 10-byte dictionary with window 4 copies bytes 6 to
     * 9. It writes at index 0, which assumes nothing has been appended yet; null does nothing.
     */
    public final void setPresetDictionary(int windowSize, byte[] dictionary) {
        if (dictionary != null) {
            int dictionaryLength = Math.min(dictionary.length, windowSize);
            System.arraycopy(dictionary, dictionary.length - dictionaryLength, this.buffer, 0, dictionaryLength);
            this.streamPos += dictionaryLength;
            movePos(dictionaryLength);
        }
    }

    /**
     * Once pos is below limit again, rewinds pos by the skipped count and replays it through
     * movePos; for example, 3 pending at pos 50 gives pos 47 and movePos(3).
     */
    public final void flushPending() {
        int i = this.pendingSkip;
        if (i > 0) {
            int i2 = this.pos;
            if (i2 < this.limit) {
                this.pos = i2 - i;
                this.pendingSkip = 0;
                movePos(i);
            }
        }
    }
}
