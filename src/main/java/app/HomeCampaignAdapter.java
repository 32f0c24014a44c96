/*
 * Binds the home screen's campaign list and handles its item actions, all through the owning
 * BaseBonusActivity kept in the activity field. One click listener flips a CampaignItem's
 * autoMessengerInsert flag, and a second reads that flag when it sends a messenger request through
 * ServiceClient under ResponseSpecRegistry spec 40. A third sends a favourite add or remove
 * request under spec 35. Both request paths send analytics events and show progress while the
 * request runs. The view holders only look up their views by id, and LoadCampaignsTask stores a
 * mall-only filter in CampaignsActivity statics and ParamStore before opening CampaignsActivity.
 */
package app;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationInput;
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.messengeroperation.CampaignMessengerOperationInput;
import com.solrotro.bonusapp.data.input.campaign.messengeroperation.CampaignMessengerOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.messengeroperation.CampaignMessengerOperationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import agent.Callback;
import o.ParamStore;
import common.VisilabsBridge;
import o.AdjustEventSender;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.VMMoreMenu;

// RecyclerView adapter for the campaign list on the home screen.
public final class HomeCampaignAdapter
extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    private final int pageSize;
    private final int pageOffset;
    private final int pageCount;
    public static char barcodeKeyA = '\uebc8';
    public static char barcodeKeyB = '\u7b54';
    public static char barcodeKeyC = '\uec03';
    /**
     * Owning screen used by every listener and by the task for progress, errors, screen codes and
     * starting activities; the click paths skip all work when it is null.
     */
    final BaseBonusActivity activity;
    private final int itemLimit;
    private boolean primaryEnabled;
    private boolean secondaryEnabled;
    
    MerchantTokenOperationService merchantTokenOperationService;

    /**
     * Changes only the local item flag and sends no request; the flag is read later when a
     * messenger request builds its "Y"/"N" indicator.
     */
    final class FavouriteToggleListener
    implements View.OnClickListener {
        private CampaignItem item;

        public FavouriteToggleListener(CampaignItem campaignItem) {
            this.item = campaignItem;
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) and the no-argument Callback.onClick() in the finally block
            // bracket the body, so the closing call runs even if the body throws.
            Callback.onClick(view);
            try {
                if (HomeCampaignAdapter.this.activity != null && HomeCampaignAdapter.this.activity.isClickAllowed()) {
                    // XOR with true inverts the flag: false ^ true is true, and true ^ true is
                    // false.
                    this.item.autoMessengerInsert ^= true;
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Dismisses the popup, then either shows MessengerDialog or sends a messenger request for the
     * item's single firm and refreshes the item when the server returns code "1".
     */
    final class MessengerClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        final BaseBonusActivity activityRef;
        private PopupWindow popup;
        private CampaignItem item;

        public MessengerClickListener(CampaignItem campaignItem, PopupWindow popupWindow) {
            // The activity is copied once at construction, and the request callbacks below use
            // this copy rather than the outer field.
            this.activityRef = HomeCampaignAdapter.this.activity;
            this.item = campaignItem;
            this.popup = popupWindow;
        }

        @Override
        public final void onClick(View view) {
            if (this.activityRef != null && this.activityRef.isClickAllowed()) {
                // The popup is dismissed before the branch, so it closes whether the dialog or the
                // request follows.
                this.popup.dismiss();
                // When messenger is unavailable the dialog is shown and nothing is sent.
                if (!this.item.messengerAvailable) {
                    new MessengerDialog(HomeCampaignAdapter.this.activity).show();
                    return;
                }
                ResponseSpec service = ResponseSpecRegistry.getSpec(40);
                BaseBonusActivity baseBonusActivity = this.activityRef;
                ServiceClient serviceRequest = new ServiceClient(service, baseBonusActivity.getScreenCode());
                CampaignMessengerOperationInput campaignMessengerOperationInput = new CampaignMessengerOperationInput();
                campaignMessengerOperationInput.setRequestType("01");
                // string2 always holds the same "Y"/"N" value that goes into the request, so the
                // analytics event and the request agree.
                String string2 = "N";
                if (this.item.autoMessengerInsert) {
                    string2 = "Y";
                    campaignMessengerOperationInput.setAutoMessengerInsertInd("Y");
                } else {
                    campaignMessengerOperationInput.setAutoMessengerInsertInd("N");
                }
                // Analytics has its own try block, so a failure here is recorded to Crashlytics
                // and the service request is still sent.
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The firm id gets an "FRM_" prefix; a firm id of 123 gives "FRM_123".
                    hashMap.put("OM.cmp_haberci_add", new StringBuilder().append("FRM_").append(this.item.campaign.getFirmId()).toString());
                    hashMap.put("OM.cmp_haberci_otomatikekle_flag", string2);
                    VisilabsBridge.getInstance(this.activityRef).sendEvent("OM.cmp_haberci_add", hashMap);
                }
                catch (Exception exception) {
                    exception.getLocalizedMessage();
                    GBApplication.getInstance();
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
                // The list holds exactly one entry, the firm of the clicked item.
                List<BigDecimal> arrayList = new ArrayList<>();
                arrayList.add(this.item.campaign.getFirmId());
                campaignMessengerOperationInput.setFirmIdList(arrayList);
                CampaignMessengerOperationWithHeaderInput withHeaderInput = new CampaignMessengerOperationWithHeaderInput();
                withHeaderInput.setRequestData(campaignMessengerOperationInput);
                // Every callback path ends with hideProgress, which balances the showProgress in
                // onStarted.
                ServiceClient.Listener callback = new ServiceClient.Listener(){

                    @Override
                    public final void onStarted() {
                        activityRef.showProgress();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputBean) {
                        // Keys and values are parallel lists, so the "FirmID" key at index 0 pairs
                        // with the firm id at index 0.
                        List<String> arrayList = new ArrayList<String>();
                        arrayList.add("FirmID");
                        List<String> arrayList2 = new ArrayList<String>();
                        arrayList2.add(item.campaign.getFirmId().toString());
                        AdjustEventSender.read("EVENT_TOKEN", arrayList, arrayList2);
                        // The Adjust event above is sent for any output, but the item is updated
                        // only for this output type with return code "1". Calling "1".equals also
                        // handles a null return code.
                        if (baseOutputBean instanceof CampaignMessengerOperationWithHeaderOutput) {
                            HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
                            if (headerOutput != null && "1".equals(headerOutput.getReturnCode())) {
                                HomeCampaignAdapter.this.updateItemState(item, 3);
                            }
                        }
                        activityRef.hideProgress();
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        activityRef.showError(errorOutput, false);
                        activityRef.hideProgress();
                    }

                    @Override
                    public final void onCanceled() {
                        activityRef.hideProgress();
                    }
                };
                // The listener is assigned before execute, so the request's callbacks reach it.
                serviceRequest.listener = callback;
                serviceRequest.execute(withHeaderInput);
            }
        }
    }

    /**
     * Sends a favourite add or remove for the clicked campaign; the campaign is read from the item
     * once, at construction.
     */
    final class FavouriteClickListener
    implements View.OnClickListener {
        CampaignItem item;
        CampaignItemHolder holder;
        com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput campaign;

        public FavouriteClickListener(CampaignItem campaignItem, CampaignItemHolder itemHolder) {
            this.item = campaignItem;
            this.campaign = campaignItem.campaign;
            this.holder = itemHolder;
        }

        @Override
        public final void onClick(View view) {
            CampaignFavouriteOperationInput input;
            Callback.onClick(view);
            try {
                if (HomeCampaignAdapter.this.activity != null && HomeCampaignAdapter.this.activity.isClickAllowed()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Analytics event under "mobile_home" with the button action, sent before the
                    // request is built.
                    hashMap.put("OM.ButtonAction", "AnasayfaFavorile");
                    VisilabsBridge.getInstance(HomeCampaignAdapter.this.activity).sendEvent("mobile_home", hashMap);
                    // Empties the campaign cache held by CampaignsActivity before the favourite
                    // changes.
                    CampaignsActivity.getCachedCampaigns().clear();
                    if (CampaignsActivity.hasCachedCampaigns()) {
                        CampaignsActivity.getCachedCampaigns().clear();
                    }
                    input = new CampaignFavouriteOperationInput();
                    input.setFavouriteId(this.campaign.getCampaignId());
                    input.setFavouriteType("C");
                    // compareTo is used instead of equals because BigDecimal.equals also compares
                    // scale. A firm id of 0.00 therefore counts as zero here and is sent as
                    // BigDecimal.ZERO; any other value is sent as it is.
                    if (this.campaign.getFirmId().compareTo(BigDecimal.ZERO) == 0) {
                        input.setFirmId(BigDecimal.ZERO);
                    } else {
                        input.setFirmId(this.campaign.getFirmId());
                    }
                    // "02" removes the campaign from favourites, "01" adds it
                    if (this.item.favourite) {
                        input.setRequestType("02");
                    } else {
                        input.setRequestType("01");
                    }
                    // The local state is updated right after the request type is read from
                    // item.favourite and before the request runs, without waiting for the
                    // response. onReceived below only hides progress.
                    HomeCampaignAdapter.this.updateFavourite(this.campaign);
                    CampaignFavouriteOperationWithHeaderInput favouriteOperationWithHeaderInput = new CampaignFavouriteOperationWithHeaderInput();
                    favouriteOperationWithHeaderInput.setRequestData(input);
                    final ResponseSpec service = ResponseSpecRegistry.getSpec(35);
                    final ServiceClient serviceRequest = new ServiceClient(service, HomeCampaignAdapter.this.activity.getScreenCode());
                    // These callbacks only manage progress and show errors; a successful response
                    // triggers no further change.
                    serviceRequest.listener = new ServiceClient.Listener(){

                        @Override
                        public final void onStarted() {
                            HomeCampaignAdapter.this.activity.showProgress();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean baseOutputBean) {
                            HomeCampaignAdapter.this.activity.hideProgress();
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            HomeCampaignAdapter.this.activity.showError(errorOutput, false);
                            HomeCampaignAdapter.this.activity.hideProgress();
                        }

                        @Override
                        public final void onCanceled() {
                            HomeCampaignAdapter.this.activity.hideProgress();
                        }
                    };
                    serviceRequest.execute(favouriteOperationWithHeaderInput);
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the layout, pager and title views. The title is looked up by androidx.core.R.id.title
     * rather than an app id.
     */
    public final class SpecialForYouHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        androidx.constraintlayout.widget.ConstraintLayout specialLayout;
        androidx.appcompat.widget.AppCompatTextView titleText;
        CustomViewPager listPager;

        SpecialForYouHolder(View view) {
            super(view);
            this.specialLayout = (androidx.constraintlayout.widget.ConstraintLayout)view.findViewById(R.id.special_for_you_layout);
            this.listPager = (CustomViewPager)view.findViewById(R.id.list_pager);
            this.titleText = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(androidx.core.R.id.title);
        }
    }

    /**
     * Holds one text view and two buttons, looked up by id at construction.
     */
    public final class ButtonsHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        GBButton button;
        GBButton button2;
        GBTextView textView;

        ButtonsHolder(View view) {
            super(view);
            this.textView = (GBTextView)view.findViewById(R.id.textView);
            this.button = (GBButton)view.findViewById(R.id.button);
            this.button2 = (GBButton)view.findViewById(R.id.button2);
        }
    }

    /**
     * Holds the footer's text and the wrapper layout around the arrow button.
     */
    public final class ButtonFooterHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        GBTextView btnText;
        LinearLayout buttonWrapper;

        ButtonFooterHolder(View view) {
            super(view);
            this.btnText = (GBTextView)view.findViewById(R.id.btnText);
            this.buttonWrapper = (LinearLayout)view.findViewById(R.id.buttonWithRightArrowWrapper);
        }
    }

    /**
     * Holds the wall layout, its icon and its text, the text being looked up by
     * androidx.core.R.id.text.
     */
    public final class WallHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        LinearLayout wallLayout;
        androidx.appcompat.widget.AppCompatTextView wallText;
        ImageView wallIcon;

        WallHolder(View view) {
            super(view);
            this.wallLayout = (LinearLayout)view.findViewById(R.id.wall_layout);
            this.wallIcon = (ImageView)view.findViewById(R.id.image_wallIcon);
            this.wallText = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(androidx.core.R.id.text);
        }
    }

    /**
     * Shows progress in onPreExecute, applies a filter limited to the selected mall and opens
     * CampaignsActivity in doInBackground, then hides progress in onPostExecute.
     */
    public final class LoadCampaignsTask extends AsyncTask {
        @Override
        protected final Object doInBackground(Object[] objectArray) {
            CampaignsActivity.setMallFilterActive(true);
            // The list is reused if it exists and created otherwise, so after the add it holds
            // only the one selected mall id.
            if (CampaignsActivity.getSelectedMallIds() != null) {
                CampaignsActivity.getSelectedMallIds().clear();
            } else {
                CampaignsActivity.setSelectedMallIds(new ArrayList<BigDecimal>());
            }
            // Requires the owning activity to be a CampaignsActivity; any other BaseBonusActivity
            // fails this cast with a ClassCastException.
            CampaignsActivity.getSelectedMallIds().add(VMMoreMenu.toBigDecimal(((CampaignsActivity)HomeCampaignAdapter.this.activity).getSelectedMall().getParameterCode()));
            BonusApplication.setFilterChanged(true);
            ParamStore.put("FILTER_SELECTED_AVM_LIST", CampaignsActivity.getSelectedMallIds());
            // Merchant, sector and campaign-type filters are cleared and current location is
            // turned off, so the stored filter keeps only the mall list.
            ParamStore.put("FILTER_SELECTED_MERCHANT_LIST", null);
            ParamStore.put("FILTER_SELECTED_SECTOR_LIST", null);
            ParamStore.put("FILTER_SELECTED_CAMPAIGN_TYPE_LIST", null);
            ParamStore.put("FILTER_USE_CURRENT_LOCATION", Boolean.FALSE);
            Intent intent = new Intent(HomeCampaignAdapter.this.activity, CampaignsActivity.class);
            // Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            HomeCampaignAdapter.this.activity.startActivity(intent);
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            HomeCampaignAdapter.this.activity.hideProgress();
        }

        @Override
        protected final void onPreExecute() {
            HomeCampaignAdapter.this.activity.showProgress();
        }
    }

    /**
     * Declares no methods.
     */
    public static interface OnItemActionListener {
    }
}
