/*
 * Shows the campaigns of one merchant with a count header and a directions button. onCreate
 * restores the merchant item and the request context from saved state, or on first creation from
 * ParamStore and intent extras. It then binds the views into ViewHolder and sends a page-load
 * analytics event. onContentReady builds one campaign detail request for either the single
 * where-flow campaign or every campaign id on the merchant item. Its listener turns the response
 * into CampaignItem rows for a HomeWallAdapter, and loadingAllowed stops repeat loads once a
 * response with data has been handled. NavigationClickListener opens a maps URL from the current
 * and merchant coordinates, or disables its button when any coordinate is blank.
 */
package com.solrotro.bonusapp.activity.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderInput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list.GetCampaignDetailListInput;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.CampaignDetail;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.GetCampaignDetailListOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.MerchantCampaignOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftImageView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import app.HomeWallAdapter;
import common.CampaignItem;
import o.MerchantCampaignDetailCallback;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParamStore;
import o.VMMoreMenu;

/**
 * Işyeri bazlı kampanya detayının gösterildiği sayfa. Burada kampanya detayı listesi için bir adet {@link GetCampaignDetailListInput} isteği
 * yapılır. Tüm kampanyalar tek seferde yüklenir.
 */
public class MerchantCampaignDetailActivity extends BaseBonusActivity {
    /**
     * Supplies the merchant id, name, coordinates and campaign ids. It is read from ParamStore on
     * first creation and saved as a Serializable.
     */
    private LocationBasedMerchantCampaignOutput merchantItem;
    /**
     * When non-blank, the request asks only for this one campaign instead of the merchant's whole
     * campaign list.
     */
    private String campaignIdForWhere;
    /**
     * Kullanıcı konumu.
     */
    private String latitude     = "";
    /**
     * Kullanıcı konumu.
     */
    private String longitude    = "";
    /**
     * Stays true until a response with response data arrives. After that, onContentReady reloads
     * only when BonusApplication.isReloadRequired() is true.
     */
    boolean        loadingAllowed     = true;
    /**
     * Passed to HomeWallAdapter with each new list.
     */
    boolean whereButtonEnabled;
    ViewHolder views;
    /**
     * Sent as the product family number and passed to the adapter. It is "" when the extra is
     * missing on first creation, and null when absent from saved state.
     */
    String familyParameterCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Bundle.getString with a default also returns the default for a stored null, so the
            // restored location fields and campaignIdForWhere are never null, while
            // familyParameterCode can be.
            this.merchantItem = (LocationBasedMerchantCampaignOutput) savedInstanceState.getSerializable("merchantItem");
            this.campaignIdForWhere = savedInstanceState.getString("campaignIdForWhereFlow", "");
            this.latitude = savedInstanceState.getString("locationLatitude", "");
            this.longitude = savedInstanceState.getString("locationLongitude", "");
            this.whereButtonEnabled = savedInstanceState.getBoolean("isWhereButtonOfCampaignsEnabled", false);
            this.familyParameterCode = savedInstanceState.getString("familyParameterCode");
        } else {
            this.merchantItem = (LocationBasedMerchantCampaignOutput) ParamStore.get("LOCATION_BASED_MERCHANT_ITEM");
            this.campaignIdForWhere = getIntent().getStringExtra("merchant_campaign_detail_campaign_id_for_where");
            // On first creation the coordinates come straight from the extras and replace the ""
            // defaults, so they can be null here.
            this.latitude = getIntent().getStringExtra("merchant_campaign_detail_location_latitude");
            this.longitude = getIntent().getStringExtra("merchant_campaign_detail_location_longitude");
            this.whereButtonEnabled = getIntent().getBooleanExtra("map_merchant_campaign_detail_where_button_enabled", false);
            String familyCodeExtra = getIntent().getStringExtra("map_merchant_campaign_detail_family_parameter_code");
            this.familyParameterCode = familyCodeExtra == null ? "" : familyCodeExtra;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        setContentLayout(inflater.inflate(R.layout.activity_merchant_campagin_detail, null));
        setScreenListener(new MerchantCampaignDetailCallback(this));
        LocationBasedMerchantCampaignOutput locationBasedMerchantCampaignOutput = this.merchantItem;
        // The header shows the trimmed merchant name, or "" when there is no item or name.
        setHeaderTitle((locationBasedMerchantCampaignOutput == null || locationBasedMerchantCampaignOutput.getMerchantNameText() == null)
            ? "" : this.merchantItem.getMerchantNameText().trim());
        this.views = new ViewHolder((byte) 0);
        this.views.totalText = (GBTextView) findViewById(R.id.activity_merchant_campaign_detail_text_view_campaign_total);
        this.views.countText = (GBTextView) findViewById(R.id.activity_merchant_campaign_detail_text_view_campaign_count);
        this.views.navigationButton = (ButtonWithLeftImageView) findViewById(R.id.activity_merchant_campaign_detail_button_navigation);
        this.views.campaignListView = (GBListView) findViewById(R.id.activity_merchant_campaign_detail_list_view_campaigns);

        // The directions icon is built as an ImageView and handed to the button as its left image.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.yol_tarifi_icon);
        this.views.navigationButton.setImLeftIcon(imageView);
        this.views.navigationButton.setmOnClickListener(new NavigationClickListener());

        // A null merchantItem or merchant id throws inside this try, and the exception is only
        // reported to Crashlytics.
        try {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("OM.cmp_harita_avm","");
            params.put("OM.cmp_harita_ekrantipi", "Firma");
            // Example: merchant id 1234 gives the value "MRC_1234".
            params.put("OM.cmp_harita_firmlist","MRC_"+this.merchantItem.getMerchantId().toString());
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_map_isyeri", params);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("merchantItem", this.merchantItem);
        outState.putString("campaignIdForWhereFlow", this.campaignIdForWhere);
        outState.putString("locationLatitude", this.latitude);
        outState.putString("locationLongitude", this.longitude);
        outState.putBoolean("isWhereButtonOfCampaignsEnabled", this.whereButtonEnabled);
        outState.putString("familyParameterCode", this.familyParameterCode);
    }

    /**
     * Kampanya detaylarını yüklemek için.
     */
    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
        // The first call always loads. Later calls load only while no response with data has
        // arrived, or when BonusApplication.isReloadRequired() is true.
        if (this.loadingAllowed || BonusApplication.isReloadRequired()) {
            // A new client and listener are created for every load.
            final ServiceClient abstractLoginAsyncPacketSender = new ServiceClient(ResponseSpecRegistry.getSpec(2), "DMP1");
            final ArrayList<String> arrayList = new ArrayList<>();
            // Whitespace-only counts as no id, for example "  " trims to length 0.
            boolean noCampaignId = this.campaignIdForWhere == null || this.campaignIdForWhere.trim().length() <= 0;
            if (noCampaignId) {
                // With no merchant item or an empty campaign list, the id list stays empty and the
                // request is still sent.
                if (this.merchantItem != null && this.merchantItem.getCampaignList() != null && !this.merchantItem.getCampaignList().isEmpty()) {
                    for (MerchantCampaignOutput merchantCampaignOutput : this.merchantItem.getCampaignList()) {
                        arrayList.add(merchantCampaignOutput.getCampaignId());
                    }
                }
            } else {
                String campaignId = this.campaignIdForWhere;
                arrayList.add(campaignId == null ? "" : campaignId.trim());
            }
            GetCampaignDetailListInput getCampaignDetailListInput = new GetCampaignDetailListInput();

            LocationBasedMerchantCampaignOutput locationBasedMerchantCampaignOutput = this.merchantItem;
            // The merchant id falls back to BigDecimal.ZERO when there is no merchant item.
            getCampaignDetailListInput.setMerchantId(
                locationBasedMerchantCampaignOutput == null ? BigDecimal.ZERO : locationBasedMerchantCampaignOutput.getMerchantId());
            getCampaignDetailListInput.setCampaignIdList(arrayList);
            getCampaignDetailListInput.setProductFamilyNum(this.familyParameterCode);

            GetCampaignDetailListWithHeaderInput getCampaignDetailListWithHeaderInput = new GetCampaignDetailListWithHeaderInput();
            HeaderInput requestHeader = getCampaignDetailListWithHeaderInput.getRequestHeader();
            String geoCodeLat = this.latitude;
            // Coordinates are sent only when the flag trims to "Y" in any case. For example, " y "
            // passes, while null or "N" sends "" for both values. The flag is read once per
            // coordinate.
            String locationFlag = BonusApplication.getYesNoFlag();
            if (!"Y".equalsIgnoreCase(locationFlag == null ? "" : locationFlag.trim())) {
                geoCodeLat = "";
            }
            requestHeader.setGeoCodeLat(geoCodeLat);
            HeaderInput requestHeader2 = getCampaignDetailListWithHeaderInput.getRequestHeader();
            String geoCodeLong = this.longitude;
            String locationFlag2 = BonusApplication.getYesNoFlag();
            if (!"Y".equalsIgnoreCase(locationFlag2 == null ? "" : locationFlag2.trim())) {
                geoCodeLong = "";
            }
            requestHeader2.setGeoCodeLong(geoCodeLong);
            getCampaignDetailListWithHeaderInput.setRequestData(getCampaignDetailListInput);

            // The listener must be set before execute below, because it drives the loading
            // indicator and fills the list.
            abstractLoginAsyncPacketSender.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    MerchantCampaignDetailActivity.this.showLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // loadingAllowed is left unchanged here, so the next onContentReady sends the
                    // request again.
                    MerchantCampaignDetailActivity.this.showError(errorOutput, false);
                    MerchantCampaignDetailActivity.this.hideLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    // A response of another type only hides loading. loadingAllowed stays true, so
                    // the next onContentReady sends the request again.
                    if (baseOutputBean instanceof GetCampaignDetailListWithHeaderOutput) {
                        GetCampaignDetailListWithHeaderOutput getCampaignDetailListWithHeaderOutput = (GetCampaignDetailListWithHeaderOutput) baseOutputBean;
                        GetCampaignDetailListOutput responseData = getCampaignDetailListWithHeaderOutput.getResponseData();
                        if (responseData != null) {
                            List<CampaignDetail> campaignList = responseData.getCampaignList();
                            // Each CampaignDetail becomes one CampaignItem, in response order.
                            ArrayList mapItems = new ArrayList();
                            if (campaignList != null && !campaignList.isEmpty()) {
                                for (CampaignDetail campaignDetail : campaignList) {
                                    AppCampaignOutput appCampaignOutput = new AppCampaignOutput();

                                    appCampaignOutput.setBannerText(campaignDetail.getBannerText());
                                    appCampaignOutput.setButtonEnrollInd(campaignDetail.getButtonEnrollInd());
                                    appCampaignOutput.setButtonFollowInd(campaignDetail.getButtonFollowInd());
                                    // Every row gets a where indicator of "Y" and an empty start
                                    // date, whatever the response holds.
                                    appCampaignOutput.setButtonWhereInd("Y");
                                    appCampaignOutput.setCampaignId(campaignDetail.getCampaignId());
                                    appCampaignOutput.setEndDate(campaignDetail.getEndDate());
                                    appCampaignOutput.setFavouriteInd(campaignDetail.getFavouriteInd());
                                    appCampaignOutput.setFirmId(campaignDetail.getFirmId());
                                    appCampaignOutput.setImageId(campaignDetail.getImageId());
                                    appCampaignOutput.setPortfolioInd(campaignDetail.getPortfolioInd());
                                    appCampaignOutput.setShortText(campaignDetail.getShortText());
                                    appCampaignOutput.setShowDateInd(campaignDetail.getShowDateInd());
                                    appCampaignOutput.setShowShareInd(campaignDetail.getShowShareInd());
                                    appCampaignOutput.setStartDate("");

                                    CampaignItem mapItem = new CampaignItem();
                                    mapItem.campaign = appCampaignOutput;
                                    // Favourite only for an exact "Y", which is case-sensitive,
                                    // unlike the location flag check.
                                    mapItem.favourite = "Y".equals(appCampaignOutput.getFavouriteInd());
                                    mapItem.selected = false;
                                    mapItem.expanded = false;
                                    mapItem.highlighted = false;
                                    mapItem.loading = false;
                                    mapItems.add(mapItem);
                                }
                            }
                            // With no rows, the adapter and count texts are left as they were, but
                            // loadingAllowed is still cleared below, so there is no automatic
                            // retry.
                            if (!mapItems.isEmpty()) {
                                HomeWallAdapter mapItemAdapter = new HomeWallAdapter(MerchantCampaignDetailActivity.this, mapItems, MerchantCampaignDetailActivity.this.familyParameterCode, MerchantCampaignDetailActivity.this.whereButtonEnabled);
                                mapItemAdapter.maxCampaignCount = Integer.MAX_VALUE;
                                MerchantCampaignDetailActivity.this.views.campaignListView.setAdapter(mapItemAdapter);
                                try {
                                    // The formatted count text is split on whitespace. The first
                                    // word goes to totalText and the rest to countText. For
                                    // example, "5 campaigns found" gives "5" and, because the
                                    // blanked first element is joined too, " campaigns found" with
                                    // a leading space.
                                    String[] split = VMMoreMenu.fillPlaceholders(MerchantCampaignDetailActivity.this.getString(R.string.map_total_campaign_count), Integer.valueOf(mapItems.size())).split("\\s+");
                                    if (split[0] != null) {
                                        MerchantCampaignDetailActivity.this.views.totalText.setText(split[0]);
                                        split[0] = "";
                                        ArrayList arrayList = new ArrayList(Arrays.asList(split));
                                        MerchantCampaignDetailActivity.this.views.countText.setText(TextUtils.join(" ", arrayList));
                                    }
                                } catch (Exception e) {
                                    e.getLocalizedMessage();
                                    GBApplication.isLogEnabled();
                                }
                            }
                            // Cleared whenever response data is present, even if it held no
                            // campaigns.
                            MerchantCampaignDetailActivity.this.loadingAllowed = false;
                        }
                    }
                    // Runs for every received response, matching or not.
                    MerchantCampaignDetailActivity.this.hideLoading();
                }

                @Override
                public final void onCanceled() {
                    MerchantCampaignDetailActivity.this.hideLoading();
                }
            };
            abstractLoginAsyncPacketSender.execute(getCampaignDetailListWithHeaderInput);
        }
    }

    @Override
    public final String getScreenCode() {
        return "DMP1";
    }

    /**
     * Holds the four views looked up once in onCreate. The response listener writes to the two
     * texts and the list, and the click listener writes to the button.
     */
    static final class ViewHolder {
        GBTextView totalText;

        GBTextView              countText;
        ButtonWithLeftImageView navigationButton;
        GBListView              campaignListView;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    final class NavigationClickListener implements ButtonWithLeftImageView.OnClickCallback {
        private NavigationClickListener() {
        }

        @Override
        public final void onClick() {
            // Current coordinates are read from the intent on every click and are not part of the
            // saved state.
            String currentLatitude = MerchantCampaignDetailActivity.this.getIntent().getStringExtra("map_current_location_latitude");
            String currentLongitude = MerchantCampaignDetailActivity.this.getIntent().getStringExtra("map_current_location_longitude");
            LocationBasedMerchantCampaignOutput item = MerchantCampaignDetailActivity.this.merchantItem;
            String merchantGeoCodeLat = item == null ? null : item.getMerchantGeoCodeLat();
            String merchantGeoCodeLong = item == null ? null : item.getMerchantGeoCodeLong();
            // isClickAllowed is checked after the reads. An early return leaves the button
            // enabled.
            if (!MerchantCampaignDetailActivity.this.isClickAllowed()) {
                return;
            }
            boolean currentLatitudeBlank = currentLatitude == null || currentLatitude.trim().length() <= 0;
            boolean currentLongitudeBlank = currentLongitude == null || currentLongitude.trim().length() <= 0;
            boolean merchantLatitudeBlank = merchantGeoCodeLat == null || merchantGeoCodeLat.trim().length() <= 0;
            boolean merchantLongitudeBlank = merchantGeoCodeLong == null || merchantGeoCodeLong.trim().length() <= 0;
            // Yol tarifi yalnızca her iki konum da biliniyorsa açılır, aksi halde buton kapatılır.
            if (!currentLatitudeBlank && !currentLongitudeBlank && !merchantLatitudeBlank && !merchantLongitudeBlank) {
                // The current location is passed first and the merchant location second.
                String url = VMMoreMenu.buildMapsUrl(currentLatitude, currentLongitude, merchantGeoCodeLat, merchantGeoCodeLong);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                MerchantCampaignDetailActivity.this.startActivity(intent);

                try {
                    HashMap<String, String> params = new HashMap<String, String>();

                    // toPlainString avoids exponent notation, for example an id of 1.2E+3 gives
                    // "MRC_1200".
                    params.put("OM.cmp_yoltarifi_merchant", "MRC_"+MerchantCampaignDetailActivity.this.merchantItem.getMerchantId().toPlainString());
                    params.put("OM.cmp_yoltarifi_ekrantipi", "Firma");
                    // This runs after the maps activity has started. A failure here is only logged
                    // and is not sent to Crashlytics.
                    VisilabsBridge.getInstance(MerchantCampaignDetailActivity.this).sendEvent("mobile_map_isyeri", params);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
                return;
            }
            // Nothing in this class enables the button again, so directions stay off for this
            // screen instance.
            MerchantCampaignDetailActivity.this.views.navigationButton.setEnabled(false);
        }
    }
}
