/*
 * Runnable that calls refresh on the given StationSelector, with animate always false because the
 * only constructor sets it so.
 */
package o;

public final class StationRefreshTask implements Runnable {
    public final StationSelector station;
    public final boolean animate;

    @Override // java.lang.Runnable
    public final void run() {
        this.station.refresh(this.animate);
    }

    public StationRefreshTask(StationSelector station) {
        this.station = station;
        this.animate = false;
    }
}
