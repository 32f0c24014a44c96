/*
 * Fetches and lists the postcodes that match a city, a district and a search text, with one
 * service request sent when the screen is created. onCreate reads the three query values from the
 * launching intent, lets saved instance state replace them, builds the request and runs it through
 * a ServiceClient. The anonymous listener shows the loading indicator on start and hides it on
 * every outcome, and on a matching response it shows either the list or the "not exist" text.
 * onSaveInstanceState writes the same three keys that onCreate reads back, so a recreated screen
 * repeats the same query.
 */
package com.solrotro.bonusapp.activity.settings.addresses.postCodeFinder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.address.PostCodeListInput;
import com.solrotro.bonusapp.data.input.generic.address.PostCodeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.address.PostCodeListOutput;
import com.solrotro.bonusapp.data.output.generic.address.PostCodeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.PostCodeOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

import o.PostCodeListAdapter;
import core.ServiceClient;
import responses.ResponseSpecRegistry;

public class PostCodeListActivity extends BaseBonusActivity {
    /**
     * The three query inputs start from the intent extras and are replaced by saved state when the
     * screen is recreated.
     */
    private String cityCode;
    private String districtCode;
    private String searchText;
    /**
     * Null until the first matching response arrives, then replaced by each later one.
     */
    List<PostCodeOutput> postCodes;
    Views views;
    /**
     * Created only when a response holds at least one postcode, so it stays null after an empty
     * result.
     */
    ArrayAdapter<PostCodeOutput> adapter;

    static final class Views {
        ListView listView;
        GBTextView notExistText;

        private Views() {
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        this.requiredLoginLevel = 2;
        super.onCreate(bundle);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions loadingConfig) {
                loadingConfig.setMode(4);
            }
        });
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_post_code_list, null));
        setHeaderTitle(getString(R.string.postcode_finder));
        this.cityCode = getIntent().getStringExtra("address_selected_city");
        this.districtCode = getIntent().getStringExtra("address_selected_district");
        this.searchText = getIntent().getStringExtra("address_search_T");
        this.views = new Views();
        this.views.listView = (ListView) findViewById(R.id.activity_post_code_list_listview);
        this.views.notExistText = (GBTextView) findViewById(R.id.activity_post_code_list_not_exist_text);
        // Saved state takes priority over the intent, and each key must match the one written in
        // onSaveInstanceState.
        if (bundle != null) {
            this.cityCode = (String) bundle.getSerializable("cityCode");
            this.districtCode = (String) bundle.getSerializable("districtCode");
            this.searchText = (String) bundle.getSerializable("searchText");
        }
        ServiceClient postCodeListTask = new ServiceClient(ResponseSpecRegistry.getSpec(119), "CAL3");
        PostCodeListWithHeaderInput postCodeListWithHeaderInput = new PostCodeListWithHeaderInput();
        // Precondition: cityCode needs at least three characters and searchText must be non-null,
        // or the lines below throw before any request is sent.
        PostCodeListInput postCodeListInput = new PostCodeListInput();
        // The city number is the two characters following the first one of the city code
        postCodeListInput.setCityNumText(this.cityCode.substring(1, 3));
        postCodeListInput.setInsuranceContyName(this.districtCode);
        // toUpperCase() with no argument uses the default locale, so "ab" becomes "AB".
        postCodeListInput.setSearchText(this.searchText.toUpperCase());
        postCodeListWithHeaderInput.setRequestData(postCodeListInput);
        postCodeListTask.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                PostCodeListActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // A null or differently typed response leaves both views as they were, but loading
                // is still hidden below.
                if (baseOutputBean != null && (baseOutputBean instanceof PostCodeListWithHeaderOutput)) {
                    PostCodeListOutput responseData = ((PostCodeListWithHeaderOutput) baseOutputBean).getResponseData();
                    PostCodeListActivity.this.postCodes = responseData.getPostCodeList();
                    // An empty list hides the ListView and shows the "not exist" text instead, so
                    // the screen never shows an empty list.
                    if (PostCodeListActivity.this.postCodes.size() == 0) {
                        PostCodeListActivity.this.views.notExistText.setVisibility(View.VISIBLE);
                        PostCodeListActivity.this.views.listView.setVisibility(View.GONE);
                    } else {
                        PostCodeListActivity.this.views.notExistText.setVisibility(View.GONE);
                        PostCodeListActivity.this.views.listView.setVisibility(View.VISIBLE);
                        PostCodeListActivity postCodeListActivity = PostCodeListActivity.this;
                        PostCodeListActivity activity = PostCodeListActivity.this;
                        // A new adapter is built for each non-empty response, over the list that
                        // was just stored in postCodes.
                        postCodeListActivity.adapter = new PostCodeListAdapter(activity, activity.postCodes);
                        PostCodeListActivity.this.views.listView.setAdapter(PostCodeListActivity.this.adapter);
                    }
                }
                PostCodeListActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                PostCodeListActivity.this.showError(errorOutput, true);
                PostCodeListActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                PostCodeListActivity.this.hideLoading();
            }
        };
        postCodeListTask.execute(postCodeListWithHeaderInput);
        // Set after the request starts and cleared only when onContentReady runs.
        this.loadOnResume = true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("cityCode", this.cityCode);
        bundle.putSerializable("districtCode", this.districtCode);
        bundle.putSerializable("searchText", this.searchText);
    }

    @Override
    public final String getScreenCode() {
        return "CAL3";
    }

    @Override
    public final void onContentReady() {
        this.loadOnResume = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
    }
}
