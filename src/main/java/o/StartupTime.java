/*
 * Immutable holder of three startup clock readings (epoch, elapsed realtime and uptime), with
 * value equality against any com.google.firebase.StartupTime and a matching hash.
 */
package o;

final class StartupTime extends com.google.firebase.StartupTime {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    /**
     * Values are stored as given, with no check on sign or order.
     */
    StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.google.firebase.StartupTime) {
            final com.google.firebase.StartupTime other = (com.google.firebase.StartupTime)o;
            // Compares through the getters, so any com.google.firebase.StartupTime with the same three
            // readings is equal. hashCode must stay consistent with this.
            if (this.epochMillis != other.getEpochMillis() || this.elapsedRealtime != other.getElapsedRealtime() || this.uptimeMillis != other.getUptimeMillis()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each long is folded to an int by XORing its high and low 32-bit halves, and the three folds
     * are mixed with the multiplier 1000003, epoch first. For example, 0x1_00000002 folds to 1 ^ 2
     * = 3. Equal readings always give equal hashes, as equals requires.
     */
    @Override
    public int hashCode() {
        final long epochMillis = this.epochMillis;
        final long elapsedRealtime = this.elapsedRealtime;
        final int n = (int)(elapsedRealtime ^ elapsedRealtime >>> 32);
        final long uptimeMillis = this.uptimeMillis;
        return (((int)(epochMillis >>> 32 ^ epochMillis) ^ 1000003) * 1000003 ^ n) * 1000003 ^ (int)(uptimeMillis ^ uptimeMillis >>> 32);
    }
}
