package internal;

/**
 * The feed that {@link CampaignListResponseListener} keeps; the listener is all that names it, and it reads no member.
 */
public class FeedData {
}
