package o;

/**
 * One entry of the app id list that FbAppIdListType reads and FbAppIdAdapter writes: two texts and
 * a flag.
 */
public final class FbAppIdItem {
    public String primary;
    public String secondary;
    public boolean flag;
}
