/*
 * Wraps a setStationId so that running it calls IconCompatParcelizer(false) on that instance.
 */
package o;

public final class setTerminalId implements Runnable {
    public final setStationId station;

    public setTerminalId(setStationId station) {
        this.station = station;
    }

    @Override
    public final void run() {
        this.station.IconCompatParcelizer(false);
    }
}
