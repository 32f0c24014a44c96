/*
 * Abstract subtype of CampaignBase that declares no members of its own.
 */
package o;

public abstract class CampaignExp extends CampaignBase {
}
