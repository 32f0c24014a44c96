/*
 * Wraps an EntryList as a non-sentinel ListHolder; in debug mode toString describes the list under
 * the label "New".
 */
package o;

public final class ApprovedCampaign implements ListHolder {
    final EntryList campaign;

    public ApprovedCampaign(EntryList entryList) {
        this.campaign = entryList;
    }

    @Override
    public final EntryList getList() {
        return this.campaign;
    }

    @Override
    public final String toString() {
        return DebugMode.isEnabled() ? this.campaign.describe("New") : super.toString();
    }

    @Override
    public final boolean isSentinel() {
        return false;
    }
}
