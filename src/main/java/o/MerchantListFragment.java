/*
 * Shows a map of one campaign's merchants and malls (avm) around the user, with a marker for the
 * user's position. onCreateView copies the campaign id and sector parameters from the
 * MapForWhereActivity host, shows a progress dialog and connects a GoogleApiClient. onConnected
 * asks LocationFinder for a position, and LocationUpdateListener hands it to the UI thread; from
 * there showLocationAndSearch redraws the user marker and calls searchMerchants. The response
 * listener replaces the malls and merchants lists, adds their markers and collects their points in
 * boundsBuilder. Camera moves trigger further searches through CameraChangeListener. Marker and
 * info-window clicks open detail activities, passing objects through ParamStore, or request one
 * mall's merchants; searchLocation, myLocationMarker, currentZoom and boundsBuilder are shared
 * across these steps.
 */
package o;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.activity.map.MerchantCampaignDetailActivity;
import com.solrotro.bonusapp.activity.map.MultipleMerchantsCampaignDetailActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderInput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.locationbasedmerchantlist.LocationBasedMerchantListInput;
import com.solrotro.bonusapp.data.input.campaign.locationbasedmerchantlist.LocationBasedMerchantListInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.MerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMallOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import common.MarkerInfoAdapter;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import agent.Callback;

/**
 * Registers itself as both connection callback and failure listener on the GoogleApiClient built
 * in onCreateView, and as a LocationListener whose onLocationChanged replaces myLocationMarker.
 */
public class MerchantListFragment extends BaseMapFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Filled in onCreateView; dismissProgress and the connection callbacks read
     * views.progressDialog, so they depend on onCreateView having run first.
     */
    ViewHolder views;
    /**
     * Starts empty and is overwritten from the host activity; both request builders trim it and
     * send "" when it is null.
     */
    String campaignId = "";
    /**
     * A Location built with provider "none" starts at latitude and longitude 0. The location
     * button treats both coordinates being 0 as "no location", and moveCameraToResults and
     * onCameraChange centre on or mark this position.
     */
    Location userLocation = new Location("none");
    /**
     * Centre of the most recent search; onCameraChange measures the distance to the camera target
     * from here. onLocationChanged replaces the object, while showLocationAndSearch and
     * onCameraChange overwrite its coordinates in place.
     */
    Location searchLocation = new Location("none");
    /**
     * Receives searchLocation's old coordinates just before a camera-driven search moves it.
     */
    Location previousSearchLocation = new Location("none");
    /**
     * Titled "MyLocation", which MarkerClickHandler uses to recognise it; openMerchantList and
     * InfoClickHandler read its position, so it must be set before any marker can be opened.
     */
    Marker myLocationMarker;
    private View rootView;
    private GoogleApiClient apiClient;
    /**
     * Last known zoom, refreshed on each camera change and reset to MapDefaults.defaultZoom
     * whenever the camera jumps to the user; compared against searchZoomLevel.
     */
    private float currentZoom;
    /**
     * Camera-driven searches only run above this zoom, and the location button resets the zoom to
     * the default when it is below it.
     */
    private float searchZoomLevel = 14.0f;
    /**
     * Both lists are replaced by each search response's lists, which may be null when the response
     * holds only the other kind.
     */
    private ArrayList<LocationBasedMerchantOutput> merchants = new ArrayList<>();
    private ArrayList<LocationBasedMallOutput> malls = new ArrayList<>();
    /**
     * Sector code to description pairs from the host activity; addMerchantMarkers uses them to
     * build marker titles.
     */
    private List<MerchantParameterOutput> merchantParameters = new ArrayList<>();
    /**
     * onConnected and onResume ask the tracker for a position, reporting to locationListener;
     * onPause stops it.
     */
    private LocationFinder locationTracker = new LocationFinder();
    private LocationUpdateListener locationListener = new LocationUpdateListener((byte) 0);
    /**
     * Recreated for every search response; each placed mall and merchant marker adds its point,
     * and moveCameraToResults builds the bounds from it.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Created on the thread that constructs the fragment and used only to run refreshRunnable on a
     * one-second loop.
     */
    private final Handler handler = new Handler();
    /**
     * Three IndexedPosition entries whose index values refreshRunnable rewrites on every tick.
     */
    private final IndexedPosition[] placeholderItems = {new IndexedPosition(6, new LatLng(-50.0d, 0.0d)), new IndexedPosition(28, new LatLng(-52.0d, 1.0d)), new IndexedPosition(496, new LatLng(-51.0d, -2.0d))};
    // Runs every second: updates the placeholder items and refreshes the selected marker's info window.
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            // Each tick replaces index with index * 3 + 7, so the first entry goes 6, 25, 82, 253
            // over three ticks.
            for (IndexedPosition item : MerchantListFragment.this.placeholderItems) {
                item.index = (item.index * 3) + 7;
            }
            // Re-shows the open info window, if it qualifies, after the indices change.
            MerchantListFragment.refreshSelectedMarker(MerchantListFragment.this);
            // Reposts itself so the loop continues until onPause removes the callback; onResume
            // starts it again only while the fragment is user-visible.
            MerchantListFragment.this.handler.postDelayed(this, 1000);
        }
    };
    /**
     * Metres, as Location.distanceBetween reports them; onCreateView may replace it from the
     * MIN_DISTANCE_FOR_MAP_UPDATE parameter.
     */
    float minDistanceForUpdate = 500.0f;
    /**
     * Set to true by markLocationUpdated.
     */
    boolean locationUpdated = false;
    /**
     * Set once the first camera-driven search starts; from then on LocationUpdateListener drops
     * location results, so later positions no longer trigger their own search.
     */
    private boolean searchedByCamera = false;

    /**
     * Static accessors that let the inner listener classes reach the inherited map field; this one
     * and the next two all return the same field.
     */
    static GoogleMap accessMapForMarkerClick(MerchantListFragment merchantListFragment) {
        return merchantListFragment.map;
    }

    static GoogleMap accessMapForLocationButton(MerchantListFragment merchantListFragment) {
        return merchantListFragment.map;
    }

    static GoogleMap accessMapForCameraChange(MerchantListFragment merchantListFragment) {
        return merchantListFragment.map;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base call's returned view is discarded; rootView is what this method returns.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated with no parent, so the container's layout params are not applied here; the
        // fragment framework attaches the returned view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_map, null);
        // The casts assume the host is a MapForWhereActivity; any other host throws
        // ClassCastException here.
        if (isAdded() && getActivity() != null) {
            this.merchantParameters = ((MapForWhereActivity) getActivity()).merchantParameters;
            this.campaignId = ((MapForWhereActivity) getActivity()).campaignId;
        }
        // The parameter only overrides the 500 m default when the parameter map exists and
        // VMMoreMenu.isNumeric accepts the value; "1000", for example, becomes 1000.0f metres.
        if (!(BonusApplication.getParameters() == null || !VMMoreMenu.isNumeric(BonusApplication.getParameters().get("MIN_DISTANCE_FOR_MAP_UPDATE")))) {
            this.minDistanceForUpdate = (float) Integer.parseInt(BonusApplication.getParameters().get("MIN_DISTANCE_FOR_MAP_UPDATE"));
        }
        this.views = new ViewHolder();
        this.views.currentLocationButton = (ImageView) this.rootView.findViewById(R.id.fragment_map_image_view_current_location);
        this.views.noDataLayout = (LinearLayout) this.rootView.findViewById(R.id.fragment_map_layout_no_data);
        this.views.noDataText = (GBTextView) this.rootView.findViewById(R.id.fragment_map_text_view_no_data);
        // The dialog cannot be cancelled by the user, so it stays up until dismissProgress or a
        // connection callback dismisses it.
        this.views.progressDialog = new ProgressDialog(getActivity());
        this.views.progressDialog.setCancelable(false);
        this.views.progressDialog.getWindow().clearFlags(2);
        this.views.progressDialog.show();
        // Called after show() so the custom layout replaces the content ProgressDialog creates
        // when it is first shown.
        this.views.progressDialog.setContentView(R.layout.progress_dialog_custom_layout);
        // The client is built only when an activity is attached; connect() returns at once and
        // later reports to onConnected or onConnectionFailed on this fragment.
        synchronized (this) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                this.apiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
                this.apiClient.connect();
            }
        }
        // The button's handler checks the host and userLocation before moving the camera.
        this.views.currentLocationButton.setOnClickListener(new LocationButtonClickListener((byte) 0));
        return this.rootView;
    }

    /**
     * Dismisses only a showing dialog and drops any exception from doing so, so every response
     * path can call it unconditionally.
     */
    static void dismissProgress(MerchantListFragment merchantListFragment) {
        try {
            if (merchantListFragment.views.progressDialog.isShowing()) {
                merchantListFragment.views.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Builds the same request as searchMerchants, but with the mall's avm id and the mall's
     * coordinates in the header; MerchantListCallback, given this fragment and the mall, handles
     * the reply. Nothing is sent when the fragment is detached.
     */
    static void requestMallMerchants(MerchantListFragment merchantListFragment, LocationBasedMallOutput locationBasedMallOutput) {
        if (merchantListFragment.isAdded() && merchantListFragment.getActivity() != null) {
            LocationBasedMerchantListInput locationBasedMerchantListInput = new LocationBasedMerchantListInput();
            // A null campaign id is sent as "", and otherwise trimmed.
            locationBasedMerchantListInput.setCampaignId(merchantListFragment.campaignId == null ? "" : merchantListFragment.campaignId.trim());
            locationBasedMerchantListInput.setAvmId(locationBasedMallOutput.getAvmId());
            LocationBasedMerchantListInputWithHeaderInput locationBasedMerchantListInputWithHeaderInput = new LocationBasedMerchantListInputWithHeaderInput();
            HeaderInput requestHeader = locationBasedMerchantListInputWithHeaderInput.getRequestHeader();
            String avmGeoCodeLat = locationBasedMallOutput.getAvmGeoCodeLat();
            String shareFlag = BonusApplication.getYesNoFlag();
            // The coordinates go out only when the yes/no flag, trimmed and compared
            // case-insensitively, is "Y"; a flag of " y " sends them, while null or "N" sends "".
            // This and the longitude line are written in opposite forms but apply the same test.
            requestHeader.setGeoCodeLat(!"Y".equalsIgnoreCase(shareFlag == null ? "" : shareFlag.trim()) ? "" : avmGeoCodeLat);
            HeaderInput requestHeader2 = locationBasedMerchantListInputWithHeaderInput.getRequestHeader();
            String avmGeoCodeLong = locationBasedMallOutput.getAvmGeoCodeLong();
            String shareFlag2 = BonusApplication.getYesNoFlag();
            requestHeader2.setGeoCodeLong("Y".equalsIgnoreCase(shareFlag2 == null ? "" : shareFlag2.trim()) ? avmGeoCodeLong : "");
            locationBasedMerchantListInputWithHeaderInput.setRequestData(locationBasedMerchantListInput);
            // Same ResponseSpecRegistry entry and ServiceClient tag as searchMerchants; only the
            // avm id, the coordinates and the listener differ.
            ResponseSpec service = ResponseSpecRegistry.getSpec(37);
            MapForWhereActivity activity = (MapForWhereActivity) merchantListFragment.getActivity();
            ServiceClient serviceCall = new ServiceClient(service, "KHR3");
            serviceCall.listener = new MerchantListCallback(merchantListFragment, locationBasedMallOutput);
            serviceCall.execute(locationBasedMerchantListInputWithHeaderInput);
        }
    }

    /**
     * Turns the merchant markers of a cluster into LocationBasedMerchantCampaignOutput entries,
     * each with a one-item campaign list holding campaignId. Markers with null data are skipped.
     * Non-null data is cast to a merchant, so this is only reached after findMall found no mall in
     * the list.
     */
    static void openMerchantList(MerchantListFragment merchantListFragment, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LocationBasedMerchantOutput locationBasedMerchantOutput = (LocationBasedMerchantOutput) ((Marker) it.next()).getData();
            if (locationBasedMerchantOutput != null) {
                LocationBasedMerchantCampaignOutput locationBasedMerchantCampaignOutput = new LocationBasedMerchantCampaignOutput();
                locationBasedMerchantCampaignOutput.setMerchantNameText(locationBasedMerchantOutput.getMerchantNameText());
                locationBasedMerchantCampaignOutput.setSectorId(locationBasedMerchantOutput.getSectorId());
                locationBasedMerchantCampaignOutput.setMerchantId(locationBasedMerchantOutput.getMerchantId());
                locationBasedMerchantCampaignOutput.setMerchantGeoCodeLat(locationBasedMerchantOutput.getMerchantGeoCodeLat());
                locationBasedMerchantCampaignOutput.setMerchantGeoCodeLong(locationBasedMerchantOutput.getMerchantGeoCodeLong());
                ArrayList arrayList2 = new ArrayList();
                MerchantCampaignOutput merchantCampaignOutput = new MerchantCampaignOutput();
                merchantCampaignOutput.setCampaignId(merchantListFragment.campaignId);
                arrayList2.add(merchantCampaignOutput);
                locationBasedMerchantCampaignOutput.setCampaignList(arrayList2);
                arrayList.add(locationBasedMerchantCampaignOutput);
            }
        }
        // The converted list travels through ParamStore under this key; the intent carries only
        // scalar extras.
        ParamStore.put("LOCATION_BASED_MERCHANT_LIST", arrayList);
        Intent intent = new Intent(merchantListFragment.getActivity(), MultipleMerchantsCampaignDetailActivity.class);
        intent.putExtra("map_merchant_campaign_detail_where_button_enabled", false);
        intent.putExtra("merchant_campaign_detail_campaign_id_for_where", merchantListFragment.campaignId);
        // Reads myLocationMarker's position, so the user marker must exist before a cluster's info
        // window can be clicked.
        intent.putExtra("map_current_location_latitude", Double.toString(merchantListFragment.myLocationMarker.getPosition().latitude));
        intent.putExtra("map_current_location_longitude", Double.toString(merchantListFragment.myLocationMarker.getPosition().longitude));
        intent.putExtra("map_merchant_campaign_detail_family_parameter_code", ((MapForWhereActivity) merchantListFragment.getActivity()).familyParameterCode);
        // The first converted merchant's coordinates serve as the detail location; when nothing
        // was converted these two extras are left out.
        if (!arrayList.isEmpty()) {
            intent.putExtra("merchant_campaign_detail_location_latitude", ((LocationBasedMerchantCampaignOutput) arrayList.get(0)).getMerchantGeoCodeLat());
            intent.putExtra("merchant_campaign_detail_location_longitude", ((LocationBasedMerchantCampaignOutput) arrayList.get(0)).getMerchantGeoCodeLong());
        }
        merchantListFragment.startActivity(intent);
    }

    /**
     * Camera-driven search: includeMyLocation is false, so the response adds markers without
     * moving the camera.
     */
    static void searchAround(MerchantListFragment merchantListFragment, double d, double d2) {
        merchantListFragment.searchMerchants(d, d2, false);
    }

    // Requests the campaign's merchants and malls around the given point; coordinates are only sent when the share flag is "Y".
    final void searchMerchants(double d, double d2, final boolean includeMyLocation) {
        // Does nothing when detached. The avm id is fixed at zero here, unlike
        // requestMallMerchants, which sends a specific mall's id.
        if (isAdded() && getActivity() != null) {
            LocationBasedMerchantListInput locationBasedMerchantListInput = new LocationBasedMerchantListInput();
            locationBasedMerchantListInput.setCampaignId(this.campaignId == null ? "" : this.campaignId.trim());
            locationBasedMerchantListInput.setAvmId(BigDecimal.ZERO);
            LocationBasedMerchantListInputWithHeaderInput locationBasedMerchantListInputWithHeaderInput = new LocationBasedMerchantListInputWithHeaderInput();
            HeaderInput requestHeader = locationBasedMerchantListInputWithHeaderInput.getRequestHeader();
            // Double.toString gives, for example, "41.0" for 41.0; it is only sent when the flag
            // check below passes.
            String d3 = Double.toString(d);
            String shareFlag = BonusApplication.getYesNoFlag();
            requestHeader.setGeoCodeLat(!"Y".equalsIgnoreCase(shareFlag == null ? "" : shareFlag.trim()) ? "" : d3);
            HeaderInput requestHeader2 = locationBasedMerchantListInputWithHeaderInput.getRequestHeader();
            String d4 = Double.toString(d2);
            String shareFlag2 = BonusApplication.getYesNoFlag();
            requestHeader2.setGeoCodeLong("Y".equalsIgnoreCase(shareFlag2 == null ? "" : shareFlag2.trim()) ? d4 : "");
            locationBasedMerchantListInputWithHeaderInput.setRequestData(locationBasedMerchantListInput);
            ResponseSpec service = ResponseSpecRegistry.getSpec(37);
            MapForWhereActivity activity = (MapForWhereActivity) getActivity();
            ServiceClient serviceCall = new ServiceClient(service, "KHR3");
            // Every outcome except onStarted ends with dismissProgress, so the dialog shown in
            // onCreateView or onResume closes whether the call succeeds, fails or is cancelled.
            serviceCall.listener = new ServiceClient.Listener() {
                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    // A response of another type skips all marker handling but still reaches
                    // dismissProgress below.
                    if (baseOutputBean instanceof LocationBasedMerchantListWithHeaderOutput) {
                        LocationBasedMerchantListOutput responseData = ((LocationBasedMerchantListWithHeaderOutput) baseOutputBean).getResponseData();
                        // A fresh builder per response, so bounds from earlier searches never
                        // widen this fit.
                        MerchantListFragment.this.boundsBuilder = LatLngBounds.builder();
                        boolean noResults = true;
                        // When the search came from a location fix, the user's marker is included
                        // so the fitted camera keeps the user in view; showLocationAndSearch sets
                        // that marker right before this path runs.
                        if (includeMyLocation) {
                            MerchantListFragment.this.boundsBuilder.include(MerchantListFragment.this.myLocationMarker.getPosition());
                        }
                        // True when either the merchant list or the mall list is non-empty.
                        if (MerchantListFragment.hasResults(responseData)) {
                            MerchantListFragment.this.views.noDataText.setText("");
                            MerchantListFragment.this.views.noDataLayout.setVisibility(View.GONE);
                            MerchantListFragment.this.views.currentLocationButton.setVisibility(View.VISIBLE);
                            // The old list is emptied before the field is pointed at the
                            // response's list, which can be null; both marker methods accept a
                            // null list.
                            if (MerchantListFragment.this.malls != null) {
                                MerchantListFragment.this.malls.clear();
                            }
                            MerchantListFragment.this.malls = responseData.getAvmList();
                            if (MerchantListFragment.this.merchants != null) {
                                MerchantListFragment.this.merchants.clear();
                            }
                            MerchantListFragment.this.merchants = responseData.getMerchantList();
                            // addAllMallMarkers returns false once a mall marker is placed, and
                            // addMerchantMarkers returns false once any merchant marker is placed.
                            // For example, two valid malls and no merchants give noMalls false,
                            // and noResults stays false.
                            boolean noMalls = MerchantListFragment.addAllMallMarkers(MerchantListFragment.this);
                            noResults = MerchantListFragment.this.addMerchantMarkers(noMalls);
                        } else {
                            // No results: the server's message is rendered as HTML in the no-data
                            // layout, and the location button stays visible.
                            String responseMsg = baseOutputBean.getResponseHeader().getResponseMsg();
                            MerchantListFragment.this.views.noDataText.setText(Html.fromHtml(responseMsg));
                            MerchantListFragment.this.views.noDataLayout.setVisibility(View.VISIBLE);
                            MerchantListFragment.this.views.currentLocationButton.setVisibility(View.VISIBLE);
                        }
                        // Only location-driven searches move the camera; camera-driven ones leave
                        // the view where the user put it.
                        if (includeMyLocation) {
                            MerchantListFragment.moveCameraToResults(MerchantListFragment.this, noResults, MerchantListFragment.this.boundsBuilder);
                        }
                    }
                    MerchantListFragment.dismissProgress(MerchantListFragment.this);
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // The error is only shown while a host activity is attached; the dialog is
                    // dismissed either way.
                    MapForWhereActivity host = (MapForWhereActivity) MerchantListFragment.this.getActivity();
                    if (host != null) {
                        host.showError(errorOutput, true);
                    }
                    MerchantListFragment.dismissProgress(MerchantListFragment.this);
                }

                @Override
                public final void onStarted() {
                }

                @Override
                public final void onCanceled() {
                    MerchantListFragment.dismissProgress(MerchantListFragment.this);
                }
            };
            serviceCall.execute(locationBasedMerchantListInputWithHeaderInput);
        }
    }

    /**
     * Adds one marker per merchant whose coordinates parse, and returns false once any marker is
     * placed; otherwise it returns the value passed in. A merchant with a missing or non-numeric
     * coordinate throws from Double.parseDouble, is caught, and is skipped without affecting the
     * others.
     */
    private boolean addMerchantMarkers(boolean noMarkers) {
        if (this.merchants != null && !this.merchants.isEmpty()) {
            Iterator it = this.merchants.iterator();
            while (it.hasNext()) {
                LocationBasedMerchantOutput locationBasedMerchantOutput = (LocationBasedMerchantOutput) it.next();
                try {
                    double parseDouble = Double.parseDouble(locationBasedMerchantOutput.getMerchantGeoCodeLat());
                    double parseDouble2 = Double.parseDouble(locationBasedMerchantOutput.getMerchantGeoCodeLong());
                    LatLng latLng = new LatLng(parseDouble, parseDouble2);
                    String sectorId = locationBasedMerchantOutput.getSectorId();
                    if (sectorId == null) {
                        sectorId = "";
                    }
                    // Sector ids are trimmed before matching, so " 12 " matches parameter code
                    // "12".
                    String sectorCode = sectorId.trim();
                    String sectorName = "";
                    // Linear search where the first parameter whose code equals the sector wins;
                    // without a match the name stays "" and the "other" prefix is used.
                    if (this.merchantParameters != null && !this.merchantParameters.isEmpty()) {
                        Iterator it2 = this.merchantParameters.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                MerchantParameterOutput merchantParameterOutput = (MerchantParameterOutput) it2.next();
                                if (sectorCode.equals(merchantParameterOutput.getParameterCode())) {
                                    sectorName = merchantParameterOutput.getParameterExplText();
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Sectors without a description are shown as "other".
                    String prefix = (sectorName == null || sectorName.trim().length() <= 0) ? new StringBuilder().append(getString(R.string.other)).append(" - ").toString() : new StringBuilder().append(sectorName).append(" - ").toString();
                    // With a matched description "Market" and merchant name "Shop", the title
                    // becomes "Market - Shop".
                    String title = new StringBuilder().append(prefix).append(locationBasedMerchantOutput.getMerchantNameText()).toString();
                    // The icon is chosen from the sector id as received, not the trimmed value.
                    BitmapDescriptor icon = MerchantCategoryIconFactory.getCategoryIcon(locationBasedMerchantOutput.getSectorId());
                    // The merchant object is attached as marker data; the click handlers and
                    // openMerchantList read it back through getData.
                    MapMarkerHelper.addMarker(this.map, latLng, title, null, icon, locationBasedMerchantOutput);
                    // Requires boundsBuilder to be non-null, which the response listener
                    // guarantees by creating it before calling here.
                    this.boundsBuilder.include(latLng);
                    noMarkers = false;
                } catch (Exception e) {
                    locationBasedMerchantOutput.getMerchantId();
                    locationBasedMerchantOutput.getMerchantGeoCodeLat();
                    locationBasedMerchantOutput.getMerchantGeoCodeLong();
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
        }
        return noMarkers;
    }

    /**
     * Adds a marker with the avm drawable for each mall whose coordinates parse, titled with its
     * trimmed explanation. The return value is true for a null or empty list; otherwise it is
     * false once any mall marker is placed, and the passed value if every mall failed to parse.
     */
    private boolean addMallMarkers(boolean noMarkers) {
        boolean result = true;
        if (this.malls != null && !this.malls.isEmpty()) {
            Iterator it = this.malls.iterator();
            while (it.hasNext()) {
                LocationBasedMallOutput locationBasedMallOutput = (LocationBasedMallOutput) it.next();
                try {
                    // A non-numeric or null coordinate throws here; the catch skips that mall.
                    LatLng latLng = new LatLng(Double.parseDouble(locationBasedMallOutput.getAvmGeoCodeLat()), Double.parseDouble(locationBasedMallOutput.getAvmGeoCodeLong()));
                    String avmIdExplanation = locationBasedMallOutput.getAvmIdExplanation();
                    if (avmIdExplanation == null) {
                        avmIdExplanation = "";
                    }
                    // The mall object is the marker data, which lets findMall and the click
                    // handlers tell malls from merchants.
                    MapMarkerHelper.addMarker(this.map, latLng, avmIdExplanation.trim(), null, BitmapDescriptorFactory.fromResource(R.drawable.avm), locationBasedMallOutput);
                    this.boundsBuilder.include(latLng);
                    noMarkers = false;
                } catch (Exception e) {
                    locationBasedMallOutput.getAvmId();
                    locationBasedMallOutput.getAvmIdExplanation();
                    GBApplication.isLogEnabled();
                }
            }
            result = noMarkers;
        }
        return result;
    }

    /**
     * The response counts as having results when either the merchant list or the avm list has at
     * least one entry.
     */
    static boolean hasResults(LocationBasedMerchantListOutput locationBasedMerchantListOutput) {
        return locationBasedMerchantListOutput != null && ((locationBasedMerchantListOutput.getMerchantList() != null && !locationBasedMerchantListOutput.getMerchantList().isEmpty()) || (locationBasedMerchantListOutput.getAvmList() != null && !locationBasedMerchantListOutput.getAvmList().isEmpty()));
    }

    /**
     * Looks only at the merchant list; malls do not count.
     */
    static boolean hasMerchants(LocationBasedMerchantListOutput locationBasedMerchantListOutput) {
        return locationBasedMerchantListOutput != null && locationBasedMerchantListOutput.getMerchantList() != null && !locationBasedMerchantListOutput.getMerchantList().isEmpty();
    }

    // Fits the camera to the found markers, or zooms to the user's location when nothing was found.
    static void moveCameraToResults(MerchantListFragment merchantListFragment, boolean noResults, LatLngBounds.Builder builder) {
        // Bounds are only built when at least one marker was added, because
        // LatLngBounds.Builder.build throws on an empty builder.
        if (!noResults) {
            try {
                LatLngBounds build = builder.build();
                // The padding is 50 dp, converted to pixels by VMMoreMenu.dpToPx for this device.
                merchantListFragment.map.animateCamera(CameraUpdateFactory.newLatLngBounds(build, VMMoreMenu.dpToPx(merchantListFragment.getActivity().getApplicationContext(), 50)));
                merchantListFragment.currentZoom = merchantListFragment.map.getCameraPosition().zoom;
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        } else {
            // Without results the camera centres on userLocation at the default zoom.
            merchantListFragment.currentZoom = MapDefaults.defaultZoom;
            merchantListFragment.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(merchantListFragment.userLocation.getLatitude(), merchantListFragment.userLocation.getLongitude()), merchantListFragment.currentZoom));
        }
    }

    @Override
    public final void onMapReady() {
        // Applies the shared map configuration, then attaches the marker, info-window and camera
        // listeners defined below.
        MapConfigurator.configure(getActivity(), this.map);
        this.map.setOnMarkerClickListener(new MarkerClickHandler((byte) 0));
        this.map.setOnInfoWindowClickListener(new InfoClickHandler((byte) 0));
        this.map.setOnCameraChangeListener(new CameraChangeListener((byte) 0));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Only acts when the map already exists. It starts from the default coordinates at zoom
        // 4.7, then requests a fix, which arrives through locationListener.
        if (isAdded() && getActivity() != null && this.map != null) {
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MapDefaults.defaultLatitude.doubleValue(), MapDefaults.defaultLongitude.doubleValue()), 4.7f));
            this.locationTracker.requestLocation(getActivity(), this.locationListener);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only the dialog is closed; the client is left as it is.
        this.views.progressDialog.dismiss();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Assumes an attached host: shows the location-unavailable warning and finishes the host
        // activity.
        this.views.progressDialog.dismiss();
        ((MapForWhereActivity) getActivity()).showMessage(getString(R.string.map_location_not_available_warning));
        getActivity().finish();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Replaces searchLocation with the given object, then swaps the old user marker for a new
        // one at that point; no search is started here.
        this.searchLocation = location;
        if (!(location == null || this.myLocationMarker == null)) {
            this.myLocationMarker.remove();
        }
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.real.position(latLng);
            // The user marker uses cluster group -1, the same value set in showLocationAndSearch
            // and onCameraChange.
            markerOptions.clusterGroup(-1);
            BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(R.drawable.yer_imi_ikon);
            markerOptions.real.icon(fromResource);
            markerOptions.real.title("MyLocation");
            this.myLocationMarker = this.map.addMarker(markerOptions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only while no user marker exists yet and no fragment tagged "CRACK_DIALOG" is present:
        // the dialog is shown again and, when the tracker holds a locationManager, a new fix is
        // requested.
        if (this.myLocationMarker == null && getFragmentManager().findFragmentByTag("CRACK_DIALOG") == null) {
            if (!this.views.progressDialog.isShowing()) {
                this.views.progressDialog.show();
            }
            if (this.locationTracker.locationManager != null) {
                this.locationTracker.requestLocation(getActivity(), this.locationListener);
            }
        }
        // The refresh loop only starts while the fragment is user-visible; onPause always removes
        // it.
        if (getUserVisibleHint()) {
            this.handler.post(this.refreshRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback stops the one-second loop from running while paused.
        this.handler.removeCallbacks(this.refreshRunnable);
        if (this.locationTracker != null) {
            this.locationTracker.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // Disconnects and drops the client so a recreated view builds and connects a new one in
        // onCreateView.
        if (this.apiClient != null) {
            this.apiClient.disconnect();
            this.apiClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears Fragment's private mChildFragmentManager field through reflection after
            // detaching; if the field is missing or cannot be set, the exception is caught and
            // nothing else happens.
            Field declaredField = Fragment.class.getDeclaredField("mChildFragmentManager");
            declaredField.setAccessible(true);
            declaredField.set(this, null);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    static void markLocationUpdated(MerchantListFragment merchantListFragment) {
        merchantListFragment.locationUpdated = true;
    }

    /**
     * Once set, LocationUpdateListener stops forwarding location results.
     */
    static void markCameraSearch(MerchantListFragment merchantListFragment) {
        merchantListFragment.searchedByCamera = true;
    }

    /**
     * Removes every marker, draws the user marker at the given location and copies its coordinates
     * into the existing searchLocation object. The search then runs with includeMyLocation true,
     * so the camera fits the results. The location must not be null.
     */
    static void showLocationAndSearch(MerchantListFragment merchantListFragment, Location location) {
        merchantListFragment.map.clear();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.real.position(latLng);
        markerOptions.real.title("MyLocation");
        markerOptions.clusterGroup(-1);
        BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(R.drawable.yer_imi_ikon);
        markerOptions.real.icon(fromResource);
        merchantListFragment.myLocationMarker = merchantListFragment.map.addMarker(markerOptions);
        merchantListFragment.searchLocation.setLatitude(location.getLatitude());
        merchantListFragment.searchLocation.setLongitude(location.getLongitude());
        merchantListFragment.searchMerchants(merchantListFragment.searchLocation.getLatitude(), merchantListFragment.searchLocation.getLongitude(), true);
    }

    /**
     * Receives LocationFinder results and forwards them only while the fragment is attached, the
     * map exists and no camera-driven search has happened yet.
     */
    final class LocationUpdateListener extends LocationFinder.Callback {
        final MerchantListFragment owner = MerchantListFragment.this;

        private LocationUpdateListener() {
        }

        /**
         * The byte argument is ignored; this constructor only reaches the private one for the
         * field initialiser.
         */
        LocationUpdateListener(byte b) {
            this();
        }

        @Override
        public final void onLocationResult(Location location, boolean firstUpdate, boolean cached) {
            if (MerchantListFragment.this.isAdded() && MerchantListFragment.this.getActivity() != null && MerchantListFragment.this.map != null && !MerchantListFragment.this.searchedByCamera) {
                // The result is handed to the UI thread through LocationChangeRunnable together
                // with the firstUpdate and cached flags, since map objects are changed there.
                MerchantListFragment.this.getActivity().runOnUiThread(new LocationChangeRunnable(this, firstUpdate, location, cached));
            }
        }
    }

    static void refreshSelectedMarker(MerchantListFragment merchantListFragment) {
        // With no map yet the tick does nothing.
        if (merchantListFragment.map != null) {
            Marker selectedMarker = merchantListFragment.map.getMarkerShowingInfoWindow();
            // Only single markers tagged IndexedPosition get their info window shown again on each
            // tick.
            if (selectedMarker != null && !selectedMarker.isCluster() && (selectedMarker.getData() instanceof IndexedPosition)) {
                // Calling showInfoWindow on a marker that is already showing makes the map render
                // its window again from the current adapter.
                selectedMarker.showInfoWindow();
            }
        }
    }

    static boolean addAllMallMarkers(MerchantListFragment merchantListFragment) {
        // Passes true, so an empty or null mall list reports "no markers" to the caller.
        return merchantListFragment.addMallMarkers(true);
    }

    /**
     * Widgets found in onCreateView and the progress dialog created there.
     */
    public static final class ViewHolder {
        ProgressDialog progressDialog;
        ImageView currentLocationButton;
        GBTextView noDataText;
        LinearLayout noDataLayout;
    }

    final class CameraChangeListener implements GoogleMap.OnCameraChangeListener {
        private CameraChangeListener() {
        }

        /**
         * The byte argument is ignored.
         */
        CameraChangeListener(byte b) {
            this();
        }

        // Searches again once the camera has moved far enough at a close enough zoom level.
        @Override
        public final void onCameraChange(CameraPosition cameraPosition) {
            // distanceBetween writes the distance in metres into element 0; the array is larger
            // than it needs. For example, at zoom 15 a pan of 800 m from searchLocation passes
            // both checks (800 > 500 and 15 > 14), while at zoom 13 no pan triggers a search.
            float[] fArr = new float[99];
            Location.distanceBetween(MerchantListFragment.this.searchLocation.getLatitude(), MerchantListFragment.this.searchLocation.getLongitude(), cameraPosition.target.latitude, cameraPosition.target.longitude, fArr);
            float f = fArr[0];
            // Zoom is recorded on every camera change, even when no search follows.
            MerchantListFragment.this.currentZoom = cameraPosition.zoom;
            if (f > MerchantListFragment.this.minDistanceForUpdate && MerchantListFragment.this.currentZoom > MerchantListFragment.this.searchZoomLevel) {
                // The old centre is saved before searchLocation moves to the camera target.
                MerchantListFragment.this.previousSearchLocation.setLatitude(MerchantListFragment.this.searchLocation.getLatitude());
                MerchantListFragment.this.previousSearchLocation.setLongitude(MerchantListFragment.this.searchLocation.getLongitude());
                MerchantListFragment.this.searchLocation.setLatitude(cameraPosition.target.latitude);
                MerchantListFragment.this.searchLocation.setLongitude(cameraPosition.target.longitude);
                // Clearing removes every marker, so the user marker is drawn again at userLocation
                // before the new search adds fresh merchant and mall markers.
                MerchantListFragment.this.map.clear();
                LatLng latLng = new LatLng(MerchantListFragment.this.userLocation.getLatitude(), MerchantListFragment.this.userLocation.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.real.position(latLng);
                markerOptions.real.title("MyLocation");
                markerOptions.clusterGroup(-1);
                BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(R.drawable.yer_imi_ikon);
                markerOptions.real.icon(fromResource);
                MerchantListFragment.this.myLocationMarker = MerchantListFragment.this.map.addMarker(markerOptions);
                // The search runs without moving the camera, and the flag set next stops location
                // fixes from triggering their own searches.
                MerchantListFragment.searchAround(MerchantListFragment.this, MerchantListFragment.this.searchLocation.getLatitude(), MerchantListFragment.this.searchLocation.getLongitude());
                MerchantListFragment.markCameraSearch(MerchantListFragment.this);
            }
        }
    }

    /**
     * Returning true consumes the click, so the map skips its default centring and info window.
     * False is returned only when the fragment is detached or the marker is null.
     */
    final class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {
        private MarkerClickHandler() {
        }

        /**
         * The byte argument is ignored.
         */
        MarkerClickHandler(byte b) {
            this();
        }

        @Override
        public final boolean onMarkerClick(Marker marker) {
            boolean samePosition;
            if (!MerchantListFragment.this.isAdded() || MerchantListFragment.this.getActivity() == null || marker == null) {
                return false;
            }
            // Tapping the user's own marker shows nothing.
            if ("MyLocation".equals(marker.getTitle())) {
                marker.hideInfoWindow();
                return true;
            } else if (marker.isCluster()) {
                List<Marker> items = marker.getMarkers();
                if (items == null || items.isEmpty()) {
                    return true;
                }
                double latitude = items.get(0).getPosition().latitude;
                double longitude = items.get(0).getPosition().longitude;
                samePosition = true;
                for (int i = 1; i < items.size(); i++) {
                    if (latitude != items.get(i).getPosition().latitude || longitude != items.get(i).getPosition().longitude) {
                        samePosition = false;
                        break;
                    }
                }
                // Items at different positions: zoom out to show all of them.
                if (!samePosition) {
                    // Spread-out items: fit all of them with 50 dp padding instead of opening a
                    // popup.
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (Marker item : items) {
                        builder.include(item.getPosition());
                    }
                    LatLngBounds build = builder.build();
                    MerchantListFragment.this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(build, VMMoreMenu.dpToPx(MerchantListFragment.this.getActivity().getApplicationContext(), 50)));
                    MerchantListFragment.this.currentZoom = MerchantListFragment.this.map.getCameraPosition().zoom;
                    return true;
                }
                // Stacked items: a mall anywhere in the stack gets the mall popup, and otherwise a
                // count popup is used.
                LocationBasedMallOutput mall = MerchantListFragment.findMall(items);
                if (mall == null) {
                    MerchantListFragment.this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), MerchantListFragment.this.currentZoom));
                    int size = marker.getMarkers().size();
                    MarkerInfoAdapter clusterPopup = new MarkerInfoAdapter(MerchantListFragment.this.getActivity(), "Cluster");
                    // The count comes from the cluster's marker list, so four stacked merchants
                    // show "4".
                    clusterPopup.merchantName = String.valueOf(size);
                    clusterPopup.detailValue = null;
                    MerchantListFragment.this.map.setInfoWindowAdapter(clusterPopup);
                    marker.showInfoWindow();
                } else {
                    MarkerInfoAdapter mallPopup = new MarkerInfoAdapter(MerchantListFragment.this.getActivity(), "Mall");
                    mallPopup.title = mall.getAvmIdExplanation();
                    MerchantListFragment.accessMapForMarkerClick(MerchantListFragment.this).setInfoWindowAdapter(mallPopup);
                    marker.showInfoWindow();
                }
                MerchantListFragment.this.map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                return true;
            } else {
                // Merchant and mall markers get MapInfoWindowAdapter; any other marker keeps
                // whatever adapter was set last, such as a cluster popup.
                if ((marker.getData() instanceof LocationBasedMerchantOutput) || (marker.getData() instanceof LocationBasedMallOutput)) {
                    MerchantListFragment.this.map.setInfoWindowAdapter(new MapInfoWindowAdapter(MerchantListFragment.this.getActivity()));
                }
                marker.showInfoWindow();
                MerchantListFragment.this.map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                return true;
            }
        }
    }

    final class LocationButtonClickListener implements View.OnClickListener {
        private LocationButtonClickListener() {
        }

        /**
         * The byte argument is ignored.
         */
        LocationButtonClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) is called on entry, and the no-argument Callback.onClick() on
            // every exit, including when an exception is rethrown.
            Callback.onClick(view);
            try {
                MapForWhereActivity mapForWhereActivity = (MapForWhereActivity) MerchantListFragment.this.getActivity();
                // Does nothing when no host is attached or the host's isClickAllowed refuses the
                // click.
                if (mapForWhereActivity == null || !mapForWhereActivity.isClickAllowed()) {
                    Callback.onClick();
                } else if (MerchantListFragment.this.map == null || MerchantListFragment.this.userLocation == null || MerchantListFragment.this.userLocation.getLatitude() == 0.0d || MerchantListFragment.this.userLocation.getLongitude() == 0.0d) {
                    if (MerchantListFragment.this.userLocation == null || (MerchantListFragment.this.userLocation.getLatitude() == 0.0d && MerchantListFragment.this.userLocation.getLongitude() == 0.0d)) {
                        ((MapForWhereActivity) MerchantListFragment.this.getActivity()).showMessage(MerchantListFragment.this.getString(R.string.map_location_not_available_warning));
                    }
                    Callback.onClick();
                } else {
                    // Below searchZoomLevel the camera jumps to the user at the default zoom; at
                    // or above it the current zoom is kept.
                    if (MerchantListFragment.this.currentZoom < MerchantListFragment.this.searchZoomLevel) {
                        MerchantListFragment.this.currentZoom = MapDefaults.defaultZoom;
                        MerchantListFragment.accessMapForLocationButton(MerchantListFragment.this).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MerchantListFragment.this.userLocation.getLatitude(), MerchantListFragment.this.userLocation.getLongitude()), MerchantListFragment.this.currentZoom));
                    } else {
                        MerchantListFragment.this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MerchantListFragment.this.userLocation.getLatitude(), MerchantListFragment.this.userLocation.getLongitude()), MerchantListFragment.this.currentZoom));
                    }
                    Callback.onClick();
                }
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * A merchant marker opens its detail screen. A mall, or a cluster containing a mall, stores
     * the mall's id and name in ParamStore and requests that mall's merchants. A cluster without a
     * mall opens the multi-merchant list, and any other marker is ignored.
     */
    final class InfoClickHandler implements GoogleMap.OnInfoWindowClickListener {
        private InfoClickHandler() {
        }

        InfoClickHandler(byte b) {
            this();
        }

        @Override
        public final void onInfoWindowClick(Marker marker) {
            if (marker != null) {
                if (!(marker.getData() instanceof LocationBasedMerchantOutput)) {
                    if (marker.isCluster()) {
                        // Only the first mall found in the cluster is used.
                        LocationBasedMallOutput mall = MerchantListFragment.findMall(marker.getMarkers());
                        if (mall == null) {
                            MerchantListFragment.openMerchantList(MerchantListFragment.this, marker.getMarkers());
                            return;
                        }
                        ParamStore.put("LOCATION_BASED_MALL_ID", mall.getAvmId());
                        ParamStore.put("LOCATION_BASED_MALL_NAME", mall.getAvmIdExplanation());
                        MerchantListFragment.requestMallMerchants(MerchantListFragment.this, mall);
                    } else if (marker.getData() instanceof LocationBasedMallOutput) {
                        LocationBasedMallOutput locationBasedMallOutput = (LocationBasedMallOutput) marker.getData();
                        ParamStore.put("LOCATION_BASED_MALL_ID", locationBasedMallOutput.getAvmId());
                        ParamStore.put("LOCATION_BASED_MALL_NAME", locationBasedMallOutput.getAvmIdExplanation());
                        MerchantListFragment.requestMallMerchants(MerchantListFragment.this, locationBasedMallOutput);
                    }
                } else {
                    // Unlike openMerchantList, this single item is stored without a campaign list;
                    // the campaign id travels only as an intent extra.
                    LocationBasedMerchantOutput locationBasedMerchantOutput = (LocationBasedMerchantOutput) marker.getData();
                    LocationBasedMerchantCampaignOutput locationBasedMerchantCampaignOutput = new LocationBasedMerchantCampaignOutput();
                    locationBasedMerchantCampaignOutput.setMerchantNameText(locationBasedMerchantOutput.getMerchantNameText());
                    locationBasedMerchantCampaignOutput.setSectorId(locationBasedMerchantOutput.getSectorId());
                    locationBasedMerchantCampaignOutput.setMerchantId(locationBasedMerchantOutput.getMerchantId());
                    locationBasedMerchantCampaignOutput.setMerchantGeoCodeLat(locationBasedMerchantOutput.getMerchantGeoCodeLat());
                    locationBasedMerchantCampaignOutput.setMerchantGeoCodeLong(locationBasedMerchantOutput.getMerchantGeoCodeLong());
                    ParamStore.put("LOCATION_BASED_MERCHANT_ITEM", locationBasedMerchantCampaignOutput);
                    Intent intent = new Intent(MerchantListFragment.this.getActivity(), MerchantCampaignDetailActivity.class);
                    intent.putExtra("map_merchant_campaign_detail_where_button_enabled", false);
                    intent.putExtra("merchant_campaign_detail_location_latitude", locationBasedMerchantCampaignOutput.getMerchantGeoCodeLat());
                    intent.putExtra("merchant_campaign_detail_location_longitude", locationBasedMerchantCampaignOutput.getMerchantGeoCodeLong());
                    intent.putExtra("merchant_campaign_detail_campaign_id_for_where", MerchantListFragment.this.campaignId);
                    // Reads myLocationMarker, which must already exist.
                    intent.putExtra("map_current_location_latitude", Double.toString(MerchantListFragment.this.myLocationMarker.getPosition().latitude));
                    intent.putExtra("map_current_location_longitude", Double.toString(MerchantListFragment.this.myLocationMarker.getPosition().longitude));
                    intent.putExtra("map_merchant_campaign_detail_family_parameter_code", ((MapForWhereActivity) MerchantListFragment.this.getActivity()).familyParameterCode);
                    MerchantListFragment.this.startActivity(intent);
                }
            }
        }
    }

    /**
     * Returns the data of the first marker holding a LocationBasedMallOutput, or null for a null
     * or empty list, when no mall is present, or when reading the markers throws.
     */
    private static LocationBasedMallOutput findMall(List<Marker> list) {
        try {
            if (list != null && !list.isEmpty()) {
                for (Marker next : list) {
                    if (next.getData() instanceof LocationBasedMallOutput) {
                        return (LocationBasedMallOutput) next.getData();
                    }
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        return null;
    }
}
