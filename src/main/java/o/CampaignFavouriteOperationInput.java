/*
 * Only shared static state: one mutable int and a final lock object.
 */
package o;

public final class CampaignFavouriteOperationInput {
    public static int state;
    public static final Object lock = new Object();
}
