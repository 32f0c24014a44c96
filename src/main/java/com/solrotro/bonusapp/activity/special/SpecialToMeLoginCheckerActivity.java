/*
 * Decides how to open the special-offers screen once content is ready, then finishes itself.
 * onContentReady scans CampaignsActivity's notification groups for a "PCM" group code, then its
 * campaign groups for an AppCampaignOutput whose portfolio indicator is "Y". A match in either
 * scan launches SpecialActivityNavigation with an empty extras Bundle. With no match, it launches
 * without extras. Each path uses the clear-top flag and calls finish.
 */
package com.solrotro.bonusapp.activity.special;

import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import o.SpecialActivityNavigation;

public class SpecialToMeLoginCheckerActivity extends BaseBonusActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike SpecialActivity, selectedTab is assigned only after super.onCreate has returned.
        this.selectedTab = 1;
        this.configureHeader(receiver -> receiver.setMode(3));
    }

    @Override
    public final void onContentReady() {
        // Null group maps and null lists inside them are skipped, so an empty or missing cache
        // falls through to the plain launch at the end.
        HashMap<String, ArrayList<NotificationOutput>> map = CampaignsActivity.getNotificationGroups();
        if (map != null) {
            final Iterator<String> iterator = CampaignsActivity.getNotificationGroups().keySet().iterator();
            while (iterator.hasNext()) {
                final ArrayList<NotificationOutput> arrayList = CampaignsActivity.getNotificationGroups().get(iterator.next());
                if (arrayList == null) {
                    continue;
                }
                final Iterator<NotificationOutput> iterator2 = arrayList.iterator();
                while (iterator2.hasNext()) {
                    // Calling equals on the constant means a null group code counts as no match.
                    if (!"PCM".equals(iterator2.next().getGroupCode())) {
                        continue;
                    }
                    final Bundle bundle = new Bundle();
                    final SpecialActivityNavigation route = SpecialActivityNavigation.create();
                    route.extras = bundle;
                    // Intent.FLAG_ACTIVITY_CLEAR_TOP
                    route.flags = 67108864;
                    // finish follows launch on every path, so this activity is taken off the stack
                    // once the special-offers screen is started.
                    route.launch(this, null);
                    this.finish();
                    return;
                }
            }
        }
        if (CampaignsActivity.getCampaignGroups() != null) {
            final Iterator<String> iterator3 = CampaignsActivity.getCampaignGroups().keySet().iterator();
            while (iterator3.hasNext()) {
                // The campaign lists are read as raw objects; any entry that is not an
                // AppCampaignOutput is ignored.
                final ArrayList<Object> arrayList2 = (ArrayList)CampaignsActivity.getCampaignGroups().get(iterator3.next());
                if (arrayList2 == null) {
                    continue;
                }
                for (final Object next : arrayList2) {
                    if (next instanceof AppCampaignOutput) {
                        final String portfolioInd = ((AppCampaignOutput)next).getPortfolioInd();
                        // A null indicator becomes "" and surrounding spaces are trimmed, so " y "
                        // matches and null does not.
                        if ("Y".equalsIgnoreCase(portfolioInd == null ? "" : portfolioInd.trim())) {
                            final Bundle bundle = new Bundle();
                            final SpecialActivityNavigation route = SpecialActivityNavigation.create();
                            route.extras = bundle;
                            route.flags = 67108864;
                            route.launch(this, null);
                            this.finish();
                            return;
                        }
                    }
                }
            }
        }
        // The fallback uses the same clear-top flag but sets no extras Bundle.
        final SpecialActivityNavigation route = SpecialActivityNavigation.create();
        route.flags = 67108864;
        route.launch(this, null);
        this.finish();
    }

    @Override
    public final String getScreenCode() {
        return "BAN1";
    }
}
