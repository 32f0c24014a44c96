/*
 * Immutable datatransport LogResponse that carries only the wait in milliseconds before the next
 * request. equals, hashCode and toString are all built from that single long.
 */
package o;

final class LogResponse extends com.google.android.datatransport.cct.internal.LogResponse
{
    private final long nextRequestWaitMillis;
    
    LogResponse(final long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
    
    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LogResponse{nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
    
    public final boolean equals(final Object o) {
        // Equal to any library LogResponse with the same wait, not only this one.
        return o == this || (o instanceof com.google.android.datatransport.cct.internal.LogResponse && this.nextRequestWaitMillis == ((com.google.android.datatransport.cct.internal.LogResponse)o).getNextRequestWaitMillis());
    }
    
    public final int hashCode() {
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Folds the 64-bit value to 32 bits by XORing its high half into its low half, then XORs
        // in a fixed constant. For a wait of 5 the fold gives 5.
        return (int)(nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32) ^ 0xF4243;
    }
}
