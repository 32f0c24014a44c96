/*
 * Checks that the application trace list shows one group for each stored application and labels
 * each group with a banner chosen by its status. The test stores a four-item trace answer in
 * ParamStore and seeds the product-relation preference. It then builds the activity through its
 * full lifecycle and asks the list's adapter for each group view in turn. The @After hook clears
 * ParamStore, so the stored answer cannot reach other tests.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListOutput;
import java.util.ArrayList;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application trace list (T1), opened by the SMS step with the trace answer it stored
 * ("cardApplyData"): each application's banner tells its status, waiting for approval (ONY),
 * resulted (accepted or rejected) or going on.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardApplyTraceActivityTest {

    @After
    public void clearParameters() {
        // ParamStore is static, so an answer left in it here would still be there when a later
        // test builds a screen.
        ParamStore.clear();
    }

    /**
     * Every item shares the same product, holder, masked number and request date. The status is
     * therefore the only field that differs between the four groups.
     */
    private static CardApplicationTraceListItem application(String status) {
        CardApplicationTraceListItem item = new CardApplicationTraceListItem();
        item.setCurrentStatus(status);
        item.setProductNum("1");
        item.setCustomerNameSurname("AYSE YILMAZ");
        item.setCardNumMasked("540061******1234");
        item.setRequestDate("01.12.2026");
        return item;
    }

    @Test
    public void eachApplicationsBannerTellsItsStatus() {
        CardApplicationTraceListOutput answer = new CardApplicationTraceListOutput();
        ArrayList<CardApplicationTraceListItem> applications = new ArrayList<>();
        // Order matters because group i is compared with banners[i] below: ONY maps to the waiting
        // banner, ACC and REJ both to the resulted banner, and BAS to the continue banner.
        applications.add(application("ONY"));
        applications.add(application("ACC"));
        applications.add(application("REJ"));
        applications.add(application("BAS"));
        answer.setCardApplicationTraceList(applications);
        // Stored before the activity is built, because the four groups asserted below can only
        // come from this answer.
        ParamStore.put("cardApplyData", answer);
        // The product relations as an earlier answer stored them.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit()
                .putString("ProductRelation", "{\"responseData\":{\"productList\":[]}}").commit();

        CardApplyTraceActivity screen = Robolectric.buildActivity(CardApplyTraceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardApplyTraceActivity.class)).setup().get();
        ExpandableListView list = screen.findViewById(R.id.listview_cardApply);
        // With a non-empty list, the empty-state layout is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_noCardApply).getVisibility());
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Four applications give four groups, so no application is dropped or merged because of
        // its status.
        assertEquals(4, adapter.getGroupCount());
        String[] banners = {screen.getString(R.string.card_apply_trace_waiting_for_approve),
                screen.getString(R.string.card_apply_trace_resulted), screen.getString(R.string.card_apply_trace_resulted),
                screen.getString(R.string.card_apply_trace_continue)};
        for (int i = 0; i < banners.length; i++) {
            // Each group view is requested straight from the adapter with no convert view, so the
            // check does not depend on which rows the list has laid out.
            View row = adapter.getGroupView(i, false, null, list);
            assertEquals(banners[i], ((TextView) row.findViewById(R.id.card_product_group_list_item_card_header)).getText().toString());
        }
    }
}
