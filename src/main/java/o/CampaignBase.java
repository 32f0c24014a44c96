package o;

/**
 * The base of the abstract o.CampaignExp, which declares no members; no file holds more of it.
 */
public abstract class CampaignBase {
}
