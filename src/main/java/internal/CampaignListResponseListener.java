/*
 * Mutable holder pairing a FeedData reference with a public integer index.
 */
package internal;

public class CampaignListResponseListener {
    public int index;
    public FeedData feed;

    public CampaignListResponseListener(FeedData feed) {
        this.feed = feed;
    }
}
