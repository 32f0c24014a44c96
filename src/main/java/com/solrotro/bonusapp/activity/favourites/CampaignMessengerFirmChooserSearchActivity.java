/*
 * Lets the user search a merchant list and pick one, then returns that merchant's parameter code
 * to the calling screen as an activity result. The list comes from the saved instance state after
 * recreation, otherwise from ParamStore under CAMPAIGN_MESSENGER_MERCHANT_LIST_FOR_SEARCH, and is
 * saved again in onSaveInstanceState so a recreated screen does not rely on ParamStore. Each
 * merchant is wrapped as a FIRM holder, sorted by its normalized text and shown through
 * SearchAdapter, whose filter receives every change to the search box. The keyboard is forced up
 * once content is ready and hidden on pause and on selection.
 */
package com.solrotro.bonusapp.activity.favourites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import agent.Callback;
import o.MerchantParameterHolder;
import o.SearchAdapter;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParamStore;

public class CampaignMessengerFirmChooserSearchActivity extends BaseBonusActivity {
    private ArrayAdapter<MerchantParameterHolder> adapter;
    /**
     * Replaced in onCreate and may end up null when neither the saved state nor ParamStore holds a
     * list.
     */
    private ArrayList<MerchantParameterOutput> merchants = new ArrayList<>();
    /**
     * Built once in onCreate, sorted, then handed to the adapter, which filters it as the user
     * types.
     */
    private List<MerchantParameterHolder> searchList = new ArrayList();
    private Views views;

    static final class Views {
        EditText searchBox;
        GBListView resultList;

        private Views() {
        }
    }

    @Override
    public final String getScreenCode() {
        return "KHB2";
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.requiredLoginLevel = 1;
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_campaign_messenger_firm_chooser_search, null));
        initHeader();
        ((ImageView) findViewById(R.id.activity_campaign_messenger_firm_chooser_search_image_view_screenshot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        // A non-null bundle means the activity is being recreated, so the list saved by
        // onSaveInstanceState is used instead of ParamStore.
        if (bundle != null) {
            this.merchants = (ArrayList) bundle.getSerializable("merchantList");
        } else {
            this.merchants = (ArrayList) ParamStore.get("CAMPAIGN_MESSENGER_MERCHANT_LIST_FOR_SEARCH");
        }
        // With no list from either source, searchList stays empty and the screen shows no rows.
        if (this.merchants != null) {
            Iterator<MerchantParameterOutput> it = this.merchants.iterator();
            while (it.hasNext()) {
                this.searchList.add(new MerchantParameterHolder(it.next(), "FIRM"));
            }
        }
        this.views = new Views();
        this.views.resultList = (GBListView) findViewById(R.id.activity_campaign_messenger_firm_chooser_search_list_view_search_results);
        this.views.searchBox = (EditText) findViewById(R.id.activity_campaign_messenger_firm_chooser_search_edit_text_search_box);
        this.views.searchBox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Muli.ttf"));
        this.views.searchBox.setHint(getString(R.string.firm));
        // Sorted before the adapter is built, so the unfiltered list appears ordered by each
        // holder's normalizedExplText.
        Collections.sort(this.searchList, new FirmComparator());
        this.adapter = new SearchAdapter(this, this.searchList);
        this.views.resultList.setAdapter(this.adapter);
        this.views.resultList.setOnItemClickListener(new FirmClickListener());
        this.views.searchBox.addTextChangedListener(new FilterWatcher());
    }

    @Override
    public final void onContentReady() {
        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden on pause so it does not stay open over the next screen.
        super.onPause();
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.views.searchBox.getWindowToken(), 0);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the same list reference read in onCreate; a null list is saved as null and gives
        // an empty screen after recreation.
        bundle.putSerializable("merchantList", this.merchants);
    }

    final class FilterWatcher implements TextWatcher {
        private FilterWatcher() {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Every change to the box re-runs the adapter's filter with the full current text;
            // Android's Filter does the matching off the main thread and publishes results later.
            CampaignMessengerFirmChooserSearchActivity.this.adapter.getFilter().filter(charSequence);
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }

    final class FirmClickListener implements AdapterView.OnItemClickListener {
        private FirmClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            Callback.onItemClick(view);
            try {
                if (!CampaignMessengerFirmChooserSearchActivity.this.isClickAllowed()) {
                    Callback.onItemClick();
                    return;
                }
                MerchantParameterHolder item;
                try {
                    // The row is looked up through the list view, so the position refers to the
                    // row as currently shown after filtering.
                    item = (MerchantParameterHolder) CampaignMessengerFirmChooserSearchActivity.this.views.resultList.getItemAtPosition(i);
                    // A row without a parameter or a type is ignored, leaving the screen open.
                    if (item == null || item.parameter == null || item.type == null) {
                        Callback.onItemClick();
                        return;
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    Callback.onItemClick();
                    return;
                }
                ((InputMethodManager) CampaignMessengerFirmChooserSearchActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(CampaignMessengerFirmChooserSearchActivity.this.views.searchBox.getWindowToken(), 0);
                Intent intent = new Intent();
                // The caller reads the chosen merchant's parameter code under this key; leaving by
                // back sets no result, so the caller gets RESULT_CANCELED.
                intent.putExtra("campaign_messenger_firm_chooser_search_result", item.parameter.getParameterCode());
                CampaignMessengerFirmChooserSearchActivity.this.setResult(Activity.RESULT_OK, intent);
                CampaignMessengerFirmChooserSearchActivity.this.finish();
                Callback.onItemClick();
            } catch (Throwable th) {
                Callback.onItemClick();
                throw th;
            }
        }
    }

    /**
     * Orders holders by normalizedExplText and assumes both arguments are MerchantParameterHolder
     * instances, as searchList guarantees.
     */
    public final class FirmComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            return ((MerchantParameterHolder) obj).normalizedExplText.compareTo(((MerchantParameterHolder) obj2).normalizedExplText);
        }
    }
}
