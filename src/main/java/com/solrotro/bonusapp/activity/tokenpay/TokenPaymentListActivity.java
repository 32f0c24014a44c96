/*
 * Shows the user's pending token payments in a list, counts each one's remaining time down every
 * second and opens an approval screen for a tapped item. onContentReady sends the list request,
 * and TokenPayListCallback fills tokenPayObjects through showTokenPayList, which swaps between the
 * list and the no-data views. While the window has focus a Timer fires RefreshTimerTask each
 * second, which posts RemoveExpiredRunnable onto handler so the countdown edits the shared list
 * and views on the main thread. The list and the selected card go into the saved-state bundle and
 * are read back in onCreate.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.bonuspay.TokenPayListInput;
import com.solrotro.bonusapp.data.input.bonuspay.TokenPayListInputData;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayItem;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import agent.Callback;
import core.ServiceClient;
import common.TokenPayListItem;
import common.VisilabsBridge;
import o.FontUtils;
import o.DisplayFormatUtils;
import o.TokenPayAdapter;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class TokenPaymentListActivity extends BaseBonusActivity {

    /**
     * Created anew each time the window gains focus, and cancelled and nulled when it loses focus.
     */
    private Timer timer;
    private TimerTask refreshTask;
    TokenPayAdapter adapter;
    /**
     * Read by RemoveExpiredRunnable, which drops the expired items from it on every tick.
     */
    ArrayList<TokenPayListItem> tokenPayObjects = new ArrayList<TokenPayListItem>();
    private CardItem selectedCardItem;
    private boolean fromResult;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * there; RemoveExpiredRunnable relies on that to change views.
     */
    final Handler handler = new Handler();

    /**
     * Holds the views looked up once in onCreate; the callback and the countdown runnable reach
     * them through views, so neither may run before onCreate fills it.
     */
    final class ViewHolder {
        GBTextView infoText;
        GBTextView serviceInfo;
        GBTextView noDataInfo;
        LinearLayout noDataLayout;
        ListView listView;
    }

    ViewHolder views;

    //<editor-fold desc="Constructors">

    // ==================================================================================================
    // ====================================== C O N S T R U C T O R S ===================================
    // ==================================================================================================


    public TokenPaymentListActivity() {
    }

    // ==================================================================================================
    // ====================================== C O N S T R U C T O R S ===================================
    // ==================================================================================================

    //</editor-fold>


    //<editor-fold desc="Override">

    // ==================================================================================================
    // ========================================== O V E R R I D E =======================================
    // ==================================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_bonuspay_list, null));
        // On recreation the list and card come back from the bundle under the keys
        // onSaveInstanceState wrote, and fromResult is reset to false instead of being read from
        // the intent.
        if (savedInstanceState != null) {
            tokenPayObjects = (ArrayList<TokenPayListItem>) savedInstanceState.getSerializable("tokenPayObjects");
            selectedCardItem = (CardItem) savedInstanceState.getSerializable("selectedCardItem");
            fromResult = false;
        } else {
            // On a fresh start fromResult comes from the launching intent and stays false when
            // there are no extras or the flag is absent.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                fromResult = extras.getBoolean("fromResult", false);
            }
        }
        setHeaderTitle(getString(R.string.token_payment_menu));
        configureHeader(header -> header.setMode(4));
        views = new ViewHolder();
        loadOnResume = true;
        views.infoText = findViewById(R.id.activity_bonusapy_list_text_view_info);
        views.serviceInfo = findViewById(R.id.activity_bonusapy_list_text_service_info);
        views.noDataInfo = findViewById(R.id.activity_bonusapy_list_text_nodata_info);
        views.noDataLayout = findViewById(R.id.activity_bonusapy_list_nodata);

        views.listView = findViewById(R.id.activity_bonusapy_list_list);
        views.listView.setDivider(null);
        views.listView.setDividerHeight(0);

        views.serviceInfo.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.noDataInfo.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));

        views.listView.setOnItemClickListener(new ItemClickListener());
        // Page-load analytics event; any exception it throws is swallowed so the rest of the
        // screen setup is not affected.
        try {
            HashMap<String, String> attr = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_dogrulama_onayi", attr);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must stay in step with the getSerializable calls in onCreate.
        outState.putSerializable("selectedCardItem", selectedCardItem);
        outState.putSerializable("tokenPayObjects", tokenPayObjects);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Counts the remaining time of the listed items down once a second
            timer = new Timer();
            refreshTask = new RefreshTimerTask(this);
            // In milliseconds: the first tick comes one second after focus is gained, then one per
            // second.
            int period = 1000;
            timer.schedule(refreshTask, period, period);
        } else if (timer != null) {
            // Cancelling stops future ticks, but a RemoveExpiredRunnable already posted to handler
            // still runs.
            timer.cancel();
            timer = null;
        }
    }

    // ==================================================================================================
    // ========================================== O V E R R I D E =======================================
    // ==================================================================================================

    //</editor-fold>

    //<editor-fold desc="Inner Classes">

    // ==================================================================================================
    // ========================================== I N N E R C L A S S E S =================================
    // ==================================================================================================

    final class ItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Sends the selection analytics event, then opens the approval screen for the item at
         * position; the closing Callback.onItemClick call sits in finally so it follows the
         * opening one even when the lookup or navigation throws.
         */
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Callback.onItemClick(view);
            try {
                HashMap<String, String> attr = new HashMap<>();
                attr.put("OM.urun_action", "MobilDogrulamaOnayiIslemSecim");
                attr.put("OM.ButtonAction", "MobilDogrulamaOnayiIslemSec");
                VisilabsBridge.getInstance(TokenPaymentListActivity.this).sendEvent("mobile_dogrulama_onayi", attr);
                TokenPayListItem item = (TokenPayListItem) views.listView.getItemAtPosition(position);
                openTokenPayApprove(item);
            } finally {
                Callback.onItemClick();
            }
        }
    }

    // ==================================================================================================
    // ========================================== I N N E R C L A S S E S =================================
    // ==================================================================================================

    //</editor-fold>

    void showTokenPayList(ArrayList<TokenPayItem> tokenPayItem) {
        // Cleared in place rather than replaced, because RemoveExpiredRunnable and the adapter
        // built below work on this same list object; a null or empty input leaves it empty and
        // shows the no-data views.
        tokenPayObjects.clear();
        if (tokenPayItem != null && tokenPayItem.size() > 0) {
            for (int i = 0; i < tokenPayItem.size(); i++) {
                TokenPayItem item = tokenPayItem.get(i);
                TokenPayListItem listItem = new TokenPayListItem();

                listItem.merchantName = item.getMerchantName();
                listItem.amount = VMMoreMenu.formatAmount(item.getAmount(),
                        DisplayFormatUtils.currencyName(item.getCurrencyCode(), getResources()));
                listItem.accountId = item.getAccountId();
                // Every item built here gets type W, the only type openTokenPayApprove acts on.
                listItem.type = "W";
                // One is added to the server value: 30 is stored as 31, the first tick brings it
                // back to 30, and the item is removed on the tick that takes it to 0, 31 ticks
                // after loading.
                listItem.remainingTime = item.getRemainingTime().intValue() + 1;
                listItem.sessionId = item.getSessionId();

                tokenPayObjects.add(listItem);
            }
            // A new adapter is made on every non-empty load and kept in adapter so the countdown
            // can refresh it.
            adapter = new TokenPayAdapter(this, tokenPayObjects);
            views.listView.setAdapter(adapter);
            views.listView.setVisibility(View.VISIBLE);
            views.infoText.setVisibility(View.VISIBLE);
            views.noDataLayout.setVisibility(View.GONE);
        } else {
            views.listView.setVisibility(View.GONE);
            views.infoText.setVisibility(View.GONE);
            views.noDataLayout.setVisibility(View.VISIBLE);
            views.noDataInfo.setText(Html.fromHtml(getString(R.string.token_paymen_list_no_data)));
        }
    }

    void openTokenPayApprove(TokenPayListItem item) {
        // Calling equalsIgnoreCase on the literal means a null type just skips navigation; items
        // of any other type open nothing.
        if ("W".equalsIgnoreCase(item.type)) {
            Intent intent = new Intent(this, TokenPayApproveActivity.class);
            intent.putExtra("garantiPayId", item.accountId);
            startActivity(intent);
        }
    }

    /**
     * Called from TokenPayListCallback when the request fails, so loadOnResume is off after an
     * error.
     */
    void disableRequest() {
        loadOnResume = false;
    }


    /**
     * Builds the list request from response spec 257, attaches a TokenPayListCallback and executes
     * it; the callback's onStarted shows loading and its other events update this activity.
     */
    @Override
    public final void onContentReady() {
        // Uses the same "TNPL" code that getScreenCode returns.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(257), "TNPL");
        TokenPayListInput input = new TokenPayListInput();
        TokenPayListInputData data = new TokenPayListInputData();
        data.setAccountId("");
        input.setRequestData(data);
        request.listener = new TokenPayListCallback(this);
        request.execute(input);
    }

    @Override
    public final String getScreenCode() {
        return "TNPL";
    }
}
