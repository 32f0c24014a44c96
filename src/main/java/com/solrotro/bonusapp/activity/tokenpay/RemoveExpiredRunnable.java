/*
 * Runs on the main thread once per countdown tick: it takes one second off every listed token
 * payment, drops the items that reach zero, refreshes the adapter and switches the screen to the
 * no-data views when nothing is left.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import android.text.Html;
import android.view.View;

import com.solrotro.bonusapp.R;

import java.util.ArrayList;

import common.TokenPayListItem;

final class RemoveExpiredRunnable implements Runnable {

    final RefreshTimerTask refreshTask;

    RemoveExpiredRunnable(RefreshTimerTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public final void run() {
        // A null or already empty list is skipped entirely, so the no-data views are set only on
        // the tick that removes the last remaining item.
        if (this.refreshTask.activity.tokenPayObjects != null && this.refreshTask.activity.tokenPayObjects.size() > 0) {
            ArrayList<TokenPayListItem> newTokenPayObjects = new ArrayList<TokenPayListItem>();
            for (int i = 0; i < this.refreshTask.activity.tokenPayObjects.size(); i++) {
                TokenPayListItem listItem = this.refreshTask.activity.tokenPayObjects.get(i);
                listItem.remainingTime--;
                // An item at 1 becomes 0 here and is left out of newTokenPayObjects, so it
                // disappears from the list on this tick.
                if (listItem.remainingTime > 0) {
                    newTokenPayObjects.add(listItem);
                }
            }
            // Edited in place: the list's adapter holds this same list.
            this.refreshTask.activity.tokenPayObjects.retainAll(newTokenPayObjects);
            if (this.refreshTask.activity.adapter != null) {
                this.refreshTask.activity.adapter.notifyDataSetChanged();
            }
            if (this.refreshTask.activity.tokenPayObjects.size() <= 0) {
                this.refreshTask.activity.views.listView.setVisibility(View.GONE);
                this.refreshTask.activity.views.infoText.setVisibility(View.GONE);
                this.refreshTask.activity.views.noDataLayout.setVisibility(View.VISIBLE);
                this.refreshTask.activity.views.noDataInfo.setText(Html.fromHtml(this.refreshTask.activity.getString(R.string.token_paymen_list_no_data)));
            }
        }
    }

}
