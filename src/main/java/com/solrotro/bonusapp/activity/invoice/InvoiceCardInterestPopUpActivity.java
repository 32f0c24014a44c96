/*
 * Shows a confirmation popup whose texts and up to two commission lists come from an
 * InvoicePopUpData object read from ParamStore under "INVOICE_PAYMENT_POPUP", over a stored
 * screenshot. onCreate reads a confirm type from the intent extras, looks up the views kept in
 * Views, sizes each list to fit its rows, and sends one load event whose name depends on that
 * type. The two buttons end the activity with RESULT_CANCELED or RESULT_OK for the caller. Each
 * then sends a button event, and the confirm type again picks the event names.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import common.CommissionRow;
import agent.Callback;
import common.InvoicePopUpData;
import o.CommissionListAdapter;
import o.VMMoreMenu;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParamStore;

public class InvoiceCardInterestPopUpActivity extends BaseBonusActivity
{
    private Views views;
    /**
     * Trimmed value of the "invoice_contract_confirm_type" extra, or "" when the extras or that
     * key are missing, so it is never null once onCreate has run. It picks the change button
     * label, the load event name and the event names sent by both listeners.
     */
    private String confirmType;
    
    @Override
    public final String getScreenCode() {
        return "CIP1";
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, because those ids belong to
        // this inflated layout.
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_invoice_card_interest_popup, null));
        this.confirmType = "";
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            final String trim = extras.getString("invoice_contract_confirm_type");
            if (trim != null) {
                // Trimming lets a value padded with spaces still match the exact codes compared
                // later.
                this.confirmType = trim.trim();
            }
        }
        this.initHeader();
        final ImageView imageView = (ImageView)this.findViewById(R.id.activity_invoice_card_interest_popup_image_view_screenshot);
        // Fills the image view with the screenshot kept by ScreenshotStorage, loaded with its
        // header.
        imageView.setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));
        this.requiredLoginLevel = 2;
        (this.views = new Views()).headerMessage = (GBTextView)this.findViewById(R.id.activity_invoice_card_interest_popup_text_view_header_message);
        this.views.detail = (GBTextView)this.findViewById(R.id.activity_invoice_card_interest_popup_text_view_detail);
        this.views.firmDetail = (GBTextView)this.findViewById(R.id.activity_invoice_card_interest_popup_text_view_firm_detail);
        this.views.list = (ListView)this.findViewById(R.id.activity_invoice_card_interest_popup_list_view);
        this.views.detail2 = (GBTextView)this.findViewById(R.id.activity_invoice_card_interest_popup_text_view_detail_2);
        this.views.firmDetail2 = (GBTextView)this.findViewById(R.id.activity_invoice_card_interest_popup_text_view_firm_detail_2);
        this.views.list2 = (ListView)this.findViewById(R.id.activity_invoice_card_interest_popup_list_view_2);
        this.views.changeButton = (GBButton)this.findViewById(R.id.activity_invoice_card_interest_popup_change_button);
        this.views.approveButton = (GBButton)this.findViewById(R.id.activity_invoice_card_interest_popup_approve_button);
        this.views.headerMessage.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.detail.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.firmDetail.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.detail2.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.firmDetail2.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.changeButton.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.approveButton.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        // The listeners are inner classes and read confirmType when clicked; it has already been
        // set above.
        this.views.changeButton.setOnClickListener(new CancelClickListener());
        this.views.approveButton.setOnClickListener(new ApproveClickListener());
        // For these five confirm types the change button shows the cancel string instead of its
        // layout text. Any other type, including "", keeps the layout label, and the button keeps
        // CancelClickListener either way.
        if ("K".equals(this.confirmType) || "T".equals(this.confirmType) || "ES".equals(this.confirmType) || "ET".equals(this.confirmType) || "O".equals(this.confirmType)) {
            this.views.changeButton.setText(this.getResources().getString(R.string.cancel));
        }
        // When nothing is stored under this key, none of the texts, lists or heights below change
        // and the layout defaults show.
        final InvoicePopUpData popupData = (InvoicePopUpData)ParamStore.get("INVOICE_PAYMENT_POPUP");
        if (popupData != null) {
            this.views.detail.setText(popupData.detailText);
            this.views.firmDetail.setText(popupData.firmDetailText);
            this.views.list.setAdapter(new CommissionListAdapter(this, popupData.items, true));
            // Size the list to fit its items, giving long texts extra lines
            final ViewGroup.LayoutParams layoutParams = this.views.list.getLayoutParams();
            // Height in px: each row adds 17dp, or 17dp for every whole 20 characters of its
            // trimmed amountText when that is longer than 20, and 20dp is added once at the end.
            // At 1dp = 1px, rows of length 12 and 45 give 17 + (45/20)*17 = 17 + 34 = 51, plus 20
            // = 71. A row of length 30 still adds only 17, since 30/20 is 1, and an empty list
            // gets just the 20dp.
            int dp = 0;
            for (int i = 0; i < this.views.list.getAdapter().getCount(); ++i) {
                // Each row's amountText must be non-null, because it is trimmed before its length
                // is taken.
                final int length = ((CommissionRow)this.views.list.getAdapter().getItem(i)).amountText.trim().length();
                int n;
                if (length > 20) {
                    n = length / 20 * VMMoreMenu.dpToPx(this, 17);
                }
                else {
                    n = VMMoreMenu.dpToPx(this, 17);
                }
                dp += n;
            }
            layoutParams.height = dp + VMMoreMenu.dpToPx(this, 20);
            this.views.list.setLayoutParams(layoutParams);
        }
        // The parts of the second block are shown independently: a non-null detail2Text,
        // firmDetail2Text or items2 makes only its own view visible. A null value leaves that view
        // at its layout visibility.
        if (popupData != null && popupData.detail2Text != null) {
            this.views.detail2.setText(popupData.detail2Text);
            this.views.detail2.setVisibility(View.VISIBLE);
        }
        if (popupData != null && popupData.firmDetail2Text != null) {
            this.views.firmDetail2.setText(popupData.firmDetail2Text);
            this.views.firmDetail2.setVisibility(View.VISIBLE);
        }
        // Uses the same height rule as the first list; for example, a single row of 25 characters
        // gives 17dp + 20dp = 37dp.
        if (popupData != null && popupData.items2 != null) {
            this.views.list2.setAdapter(new CommissionListAdapter(this, popupData.items2, true));
            // Size the second list the same way as the first
            final ViewGroup.LayoutParams layoutParams2 = this.views.list2.getLayoutParams();
            int dp2 = 0;
            for (int j = 0; j < this.views.list2.getAdapter().getCount(); ++j) {
                final int length2 = ((CommissionRow)this.views.list2.getAdapter().getItem(j)).amountText.trim().length();
                int n2;
                if (length2 > 20) {
                    n2 = length2 / 20 * VMMoreMenu.dpToPx(this, 17);
                }
                else {
                    n2 = VMMoreMenu.dpToPx(this, 17);
                }
                dp2 += n2;
            }
            layoutParams2.height = dp2 + VMMoreMenu.dpToPx(this, 20);
            this.views.list2.setLayoutParams(layoutParams2);
            this.views.list2.setVisibility(View.VISIBLE);
        }
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // Exactly one load event is sent. "ES" and "ET" return right after the first send, so
            // the general name is used only for the other confirm types.
            if ("ES".equals(this.confirmType) || "ET".equals(this.confirmType)) {
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatDegisiklikPopup", hashMap);
                return;
            }
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriOnayPopup", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
    
    /**
     * Nothing is done once content is ready, because all setup happens in onCreate.
     */
    @Override
    public final void onContentReady() {
    }
    
    /**
     * Plain holder for the views found in onCreate. Its fields stay null until then, and the
     * listeners rely on that assignment having happened.
     */
    public static final class Views
    {
        GBButton approveButton;
        GBButton changeButton;
        GBTextView detail;
        GBTextView detail2;
        GBTextView firmDetail;
        GBTextView firmDetail2;
        GBTextView headerMessage;
        ListView list;
        ListView list2;
    }
    
    /**
     * Ends the popup with RESULT_CANCELED so the caller can tell it apart from approval, then
     * reports which popup variant was dismissed.
     */
    final class CancelClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view) {
            // Paired with the no-argument Callback.onClick in the finally block, so that closing
            // call runs on every path, including the early return and any thrown exception.
            Callback.onClick(view);
            try {
                // When isClickAllowed returns false the click is ignored: no result is set, the
                // activity stays open and no event is sent.
                if (!InvoiceCardInterestPopUpActivity.this.isClickAllowed()) {
                    return;
                }
                // setResult must come before finish so the result reaches the caller. finish does
                // not end this method, so the event below is still sent.
                InvoiceCardInterestPopUpActivity.this.setResult(Activity.RESULT_CANCELED);
                InvoiceCardInterestPopUpActivity.this.finish();
                try {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    // "O" has its own event, "ES" and "ET" share one, and every other type,
                    // including "", falls through to the general name. The load event in onCreate
                    // uses the same "ES"/"ET" split.
                    if ("O".equals(InvoiceCardInterestPopUpActivity.this.confirmType)) {
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatVerPopUpVazgec");
                        VisilabsBridge.getInstance(InvoiceCardInterestPopUpActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatVerPopUp", hashMap);
                    }
                    else if ("ES".equals(InvoiceCardInterestPopUpActivity.this.confirmType) || "ET".equals(InvoiceCardInterestPopUpActivity.this.confirmType)) {
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatDegisiklikPopupVazgec");
                        VisilabsBridge.getInstance(InvoiceCardInterestPopUpActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatDegisiklikPopup", hashMap);
                    }
                    else {
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaOnayPopupVazgec");
                        VisilabsBridge.getInstance(InvoiceCardInterestPopUpActivity.this).sendEvent("mobile_FaturaOdemeleriOnayPopup", hashMap);
                    }
                }
                catch (Exception ex) {
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * Mirrors CancelClickListener with RESULT_OK and approve action names. It keeps the same click
     * guard, result-then-finish order and confirm type split, so a change to one listener should
     * be matched in the other.
     */
    final class ApproveClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                if (!InvoiceCardInterestPopUpActivity.this.isClickAllowed()) {
                    return;
                }
                // RESULT_OK is what the caller receives on approval; it is set before finish for
                // the same reason as in the cancel path.
                InvoiceCardInterestPopUpActivity.this.setResult(Activity.RESULT_OK);
                InvoiceCardInterestPopUpActivity.this.finish();
                try {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    if ("O".equals(InvoiceCardInterestPopUpActivity.this.confirmType)) {
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatVerPopUpOnayla");
                        VisilabsBridge.getInstance(InvoiceCardInterestPopUpActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatVerPopUp", hashMap);
                    }
                    else if ("ES".equals(InvoiceCardInterestPopUpActivity.this.confirmType) || "ET".equals(InvoiceCardInterestPopUpActivity.this.confirmType)) {
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatDegisiklikPopupOnayla");
                        VisilabsBridge.getInstance(InvoiceCardInterestPopUpActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatDegisiklikPopup", hashMap);
                    }
                    else {
                        hashMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaOnayPopupOnayla");
                        VisilabsBridge.getInstance(InvoiceCardInterestPopUpActivity.this).sendEvent("mobile_FaturaOdemeleriOnayPopup", hashMap);
                    }
                }
                catch (Exception ex) {
                    // As on cancel, a failure while sending is swallowed after the result is
                    // already set, so the caller still sees approval.
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }
}
