package o;

/**
 * The bean RevenueTypeAdapter reads and writes (no file held it): its placement, network name and extra value.
 */
public class Revenue {
    public AdRevenuePlacement placement;
    public String networkName;
    public Object extra;
}
