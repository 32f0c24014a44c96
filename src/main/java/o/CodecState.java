/*
 * Holds the mutable state for one coding run. reset starts a new run, clears count and sets limit
 * one past offset plus size; for example, offset 10 and size 5 give 16.
 */
package o;

final class CodecState {
    int count;
    int limit;
    int mode;
    boolean needsInit;
    boolean done;
    int offset;
    int start;
    final LzmaState helper = new LzmaState();
    final int[] codes = new int[4];

    final void reset(int mode, int offset, int start, int size) {
        this.mode = mode;
        this.needsInit = true;
        this.done = true;
        this.limit = size + offset + 1;
        this.offset = offset;
        this.start = start;
        this.count = 0;
    }
}
