/*
 * Holds the start and end of a range, where raw values are mapped by text direction and explicit
 * values override the computed ones; Integer.MIN_VALUE in any argument means leave that side
 * unchanged.
 */
package o;

public final class MeasureState {
    public int start = 0, end = 0; // the computed start and end
    public int rawStart = Integer.MIN_VALUE, rawEnd = Integer.MIN_VALUE;
    public int explicitStart = 0, explicitEnd = 0;
    public boolean isRtl = false;
    public boolean pending = false;

    /**
     * isRtl is read only here, so changing it later recomputes nothing; with isRtl true,
     * setRawRange(10, 30) gives start 30 and end 10.
     */
    public final void setRawRange(int rawStart, int rawEnd) {
        this.rawStart = rawStart;
        this.rawEnd = rawEnd;
        pending = true;
        if (isRtl) {
            if (rawEnd != Integer.MIN_VALUE) this.start = rawEnd;
            if (rawStart != Integer.MIN_VALUE) this.end = rawStart;
        } else {
            if (rawStart != Integer.MIN_VALUE) this.start = rawStart;
            if (rawEnd != Integer.MIN_VALUE) this.end = rawEnd;
        }
    }

    /**
     * Explicit values bypass isRtl entirely and clear pending, so a later setRawRange overwrites
     * start and end again.
     */
    public final void setExplicitRange(int explicitStart, int explicitEnd) {
        pending = false;
        if (explicitStart != Integer.MIN_VALUE) {
            this.explicitStart = explicitStart;
            this.start = explicitStart;
        }
        if (explicitEnd != Integer.MIN_VALUE) {
            this.explicitEnd = explicitEnd;
            this.end = explicitEnd;
        }
    }
}
