/*
 * Holds the state behind the opportunity list screen. It runs an app-campaign request and a PCM
 * list request through two ServiceClient tasks, loads offer-type parameters through
 * ParameterCache, and builds the adapter's rows from the three results. Each request reports
 * through a listener that stores the parsed list, posts errors and toggles a per-request loading
 * flag. The two request flags are combined in mergedServiceCallingResult as a (campaign,
 * opportunity) pair, so an observer gets one value whenever either flag changes. Results stay in
 * fields until initAdapter copies them, so setAdapter and the offer-type load must come before
 * initAdapter for offers to appear.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import android.app.Activity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.appcampaignlist.AppCampaignListWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.list.PCMListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMListOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMOutput;
import com.solrotro.bonusapp.models.VMItemOpportunity;
import com.solrotro.bonusapp.models.VMItemOpportunityCampaign;
import com.solrotro.bonusapp.models.VMItemOpportunityOffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import o.DisplayFormatUtils;
import core.ServiceClient;
import o.ParameterCache;
import common.VisilabsBridge;
import responses.ResponseSpecRegistry;

public final class VMOpportunityList extends BaseViewModel {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMOpportunityList.class).getSimpleName();
    private OpportunitiesListAdapter opportunitiesListAdapter;
    /**
     * Offer-type parameters from ParameterCache. initAdapter matches every offer in pcmList
     * against these codes, so a null value there fails as soon as any offer exists.
     */
    private List<ParameterOutput> buttonsNames;
    /**
     * Holds the last list received. A response without data keeps the previous list, and null
     * means no list has arrived yet.
     */
    private List<AppCampaignOutput> campaignsList;
    private List<PCMOutput> pcmList;
    /**
     * Both tasks are created by setTasks in the constructor and are normally read through the
     * getters, which throw if the field is still null.
     */
    public ServiceClient appCampaignListTask;
    public ServiceClient opportunityListTask;
    /**
     * The first element is the campaign flag and the second the opportunity flag. Only the
     * instance created here has the two flags attached as sources.
     */
    private MediatorLiveData<Pair<Boolean, Boolean>> mergedServiceCallingResult = new MediatorLiveData<Pair<Boolean, Boolean>>();
    /**
     * These flags start as an explicit null rather than FALSE, so the merged pair can carry nulls
     * until a listener fires.
     */
    private final MutableLiveData<Boolean> isAppCampaignListServiceCalling = new MutableLiveData<Boolean>(null);
    private final MutableLiveData<Boolean> isOpportunityListServiceCalling = new MutableLiveData<Boolean>(null);
    /**
     * Set TRUE in callOfferTypes and FALSE when the parameter callback runs. This flag is not part
     * of the merged pair.
     */
    private final MutableLiveData<Boolean> isOfferTypesServiceCalling = new MutableLiveData<Boolean>(null);
    private final MutableLiveData<ErrorOutput> appCampaignListErrorOutput = new MutableLiveData<ErrorOutput>();
    private final MutableLiveData<ErrorOutput> opportunityListErrorOutput = new MutableLiveData<ErrorOutput>();
    /**
     * Assigned in the constructor. Each call method attaches the current listener to its task just
     * before executing, so a listener replaced through its setter takes effect on the next call.
     */
    private ServiceClient.Listener appCampaignListResponseListener;
    private ServiceClient.Listener opportunityListResponseListener;
    
    /**
     * Returns the task, or throws UninitializedPropertyAccessException while the field is null.
     * The trailing return is never reached because that call always throws.
     */
    public ServiceClient getAppCampaignListTask() {
        final ServiceClient appCampaignListTask = this.appCampaignListTask;
        if (appCampaignListTask != null) {
            return appCampaignListTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }
    
    public void setAppCampaignListTask(final ServiceClient appCampaignListTask) {
        Intrinsics.checkNotNullParameter((Object)appCampaignListTask, "");
        this.appCampaignListTask = appCampaignListTask;
    }
    
    /**
     * Lets callers test the field without triggering the getter's exception.
     */
    public boolean isAppCampaignListTaskInitialized() {
        return this.appCampaignListTask != null;
    }
    
    public ServiceClient getOpportunityListTask() {
        final ServiceClient opportunityListTask = this.opportunityListTask;
        if (opportunityListTask != null) {
            return opportunityListTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }
    
    public void setOpportunityListTask(final ServiceClient opportunityListTask) {
        Intrinsics.checkNotNullParameter((Object)opportunityListTask, "");
        this.opportunityListTask = opportunityListTask;
    }
    
    public boolean isOpportunityListTaskInitialized() {
        return this.opportunityListTask != null;
    }
    
    public MediatorLiveData<Pair<Boolean, Boolean>> getMergedServiceCallingResult() {
        return this.mergedServiceCallingResult;
    }
    
    /**
     * The replacement has none of the flag sources that the constructor attached to the original
     * mediator, so it does not update by itself.
     */
    public void setMergedServiceCallingResult(final MediatorLiveData<Pair<Boolean, Boolean>> mergedServiceCallingResult) {
        Intrinsics.checkNotNullParameter((Object)mergedServiceCallingResult, "");
        this.mergedServiceCallingResult = mergedServiceCallingResult;
    }
    
    public MutableLiveData<Boolean> isAppCampaignListServiceCalling() {
        return this.isAppCampaignListServiceCalling;
    }
    
    public MutableLiveData<Boolean> isOpportunityListServiceCalling() {
        return this.isOpportunityListServiceCalling;
    }
    
    public MutableLiveData<Boolean> isOfferTypesServiceCalling() {
        return this.isOfferTypesServiceCalling;
    }
    
    public MutableLiveData<ErrorOutput> getAppCampaignListErrorOutput() {
        return this.appCampaignListErrorOutput;
    }
    
    public MutableLiveData<ErrorOutput> getOpportunityListErrorOutput() {
        return this.opportunityListErrorOutput;
    }
    
    public OpportunitiesListAdapter getOpportunitiesListAdapter() {
        return this.opportunitiesListAdapter;
    }
    
    public void setOpportunitiesListAdapter(final OpportunitiesListAdapter opportunitiesListAdapter) {
        this.opportunitiesListAdapter = opportunitiesListAdapter;
    }
    
    public List<ParameterOutput> getButtonsNames() {
        return this.buttonsNames;
    }
    
    public void setButtonsNames(final List<ParameterOutput> buttonsNames) {
        this.buttonsNames = buttonsNames;
    }
    
    public List<AppCampaignOutput> getCampaignsList() {
        return this.campaignsList;
    }
    
    public void setCampaignsList(final List<AppCampaignOutput> campaignsList) {
        this.campaignsList = campaignsList;
    }
    
    public List<PCMOutput> getPcmList() {
        return this.pcmList;
    }
    
    public void setPcmList(final List<PCMOutput> pcmList) {
        this.pcmList = pcmList;
    }
    
    public ServiceClient.Listener getAppCampaignListResponseListener() {
        return this.appCampaignListResponseListener;
    }
    
    public void setAppCampaignListResponseListener(final ServiceClient.Listener appCampaignListResponseListener) {
        Intrinsics.checkNotNullParameter((Object)appCampaignListResponseListener, "");
        this.appCampaignListResponseListener = appCampaignListResponseListener;
    }
    
    public ServiceClient.Listener getOpportunityListResponseListener() {
        return this.opportunityListResponseListener;
    }
    
    public void setOpportunityListResponseListener(final ServiceClient.Listener opportunityListResponseListener) {
        Intrinsics.checkNotNullParameter((Object)opportunityListResponseListener, "");
        this.opportunityListResponseListener = opportunityListResponseListener;
    }
    
    /**
     * Replaces any previous adapter with a fresh one bound to the activity. Its rows stay empty
     * until initAdapter runs.
     */
    public void setAdapter(final OpportunityListActivity opportunityListActivity) {
        Intrinsics.checkNotNullParameter((Object)opportunityListActivity, "");
        this.opportunitiesListAdapter = new OpportunitiesListAdapter(opportunityListActivity);
    }
    
    /**
     * Rebuilds the adapter's rows from the stored lists. It does nothing when no adapter has been
     * set. Campaign rows come first, then one offer row for each PCM entry, and the adapter is
     * notified at the end.
     */
    public void initAdapter() {
        final OpportunitiesListAdapter opportunitiesListAdapter = this.opportunitiesListAdapter;
        if (opportunitiesListAdapter != null) {
            final List<AppCampaignOutput> campaignList = this.campaignsList;
            final List<PCMOutput> pcmList = this.pcmList;
            final List<ParameterOutput> buttonsNames = this.buttonsNames;
            final List<VMItemOpportunity> items = opportunitiesListAdapter.items;
            // Clearing first makes each call a full rebuild, so repeated calls do not duplicate
            // rows.
            items.clear();
            opportunitiesListAdapter.campaigns = campaignList;
            opportunitiesListAdapter.pcms = pcmList;
            opportunitiesListAdapter.buttons = buttonsNames;
            // A null campaign list adds no rows. Campaign rows are appended before any offer row,
            // so campaigns always head the list.
            if (campaignList != null) {
                final Iterator<AppCampaignOutput> iterator = campaignList.iterator();
                while (iterator.hasNext()) {
                    final AppCampaignOutput appCampaignOutput = iterator.next();
                    // The end date is formatted once per campaign, and the row receives it as a
                    // display string.
                    final String date = DisplayFormatUtils.formatDate(BonusApplication.getInstance(), appCampaignOutput.getEndDate());
                    opportunitiesListAdapter.items.add(new VMItemOpportunityCampaign(appCampaignOutput.getBannerText(), appCampaignOutput.getButtonWhereInd(), appCampaignOutput.getFavouriteInd(), appCampaignOutput.getCampaignId(), appCampaignOutput.getFirmId(), appCampaignOutput.getButtonEnrollInd(), appCampaignOutput.getButtonFollowInd(), appCampaignOutput.getBfUrlInd(), date));
                }
            }
            // This reads the adapter's copy that was just assigned, which is the same reference as
            // pcmList.
            if (opportunitiesListAdapter.pcms != null) {
                final Iterator iterator2 = opportunitiesListAdapter.pcms.iterator();
                offers:
                while (iterator2.hasNext()) {
                    final PCMOutput pcmOutput = (PCMOutput)iterator2.next();
                    final List<ParameterOutput> buttons = opportunitiesListAdapter.buttons;
                    // A null buttons list throws here, but only when at least one offer exists.
                    Intrinsics.checkNotNull((Object)buttons);
                    // every offer must match one of the offer type buttons
                    for (final ParameterOutput parameterOutput : buttons) {
                        // Codes are compared ignoring case. The first matching button supplies the
                        // row's label value, and continue offers skips the remaining buttons. For
                        // example, offer type "ppa" matches button code "PPA".
                        if (StringsKt.equals(parameterOutput.getParameterCode(), pcmOutput.getOfferType(), true)) {
                            boolean b = false;
                            // Unlike the match above, this test is case-sensitive. An offer typed
                            // "ppa" that matched button "PPA" still gets false.
                            if (pcmOutput.getOfferType().equals("PPA") || pcmOutput.getOfferType().equals("PPT")) {
                                b = true;
                            }
                            opportunitiesListAdapter.items.add(new VMItemOpportunityOffer(pcmOutput.getOfferSloganText(), pcmOutput.getOfferId(), pcmOutput.getOfferType(), pcmOutput.getCardReferenceNumber(), pcmOutput.getCardMaskedNumber(), pcmOutput.getCurrencyCode(), pcmOutput.getCardId(), parameterOutput.getParameterValue(), b));
                            continue offers;
                        }
                    }
                    // Reached only when no button matched this offer. The throw leaves the rows
                    // added so far in place and skips notifyDataSetChanged.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            opportunitiesListAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Creates both tasks with their response specs and the same second argument. The constructor
     * calls this, so the getters succeed afterwards unless a task is replaced.
     */
    public void setTasks() {
        this.setAppCampaignListTask(new ServiceClient(ResponseSpecRegistry.getSpec(114), "BOA1"));
        this.setOpportunityListTask(new ServiceClient(ResponseSpecRegistry.getSpec(18), "BOA1"));
    }
    
    /**
     * Marks offer types as loading, then asks ParameterCache for the OFFER_TYPE list. The callback
     * clears the flag and stores the button names.
     */
    public void callOfferTypes() {
        this.isOfferTypesServiceCalling.setValue(Boolean.TRUE);
        ParameterCache.load("OFFER_TYPE", "BOA1", response -> setButtonsNamesFromOfferTypes(response));
    }
    
    /**
     * The listener is attached before execute so that onStarted and the later callbacks reach this
     * view model for this run.
     */
    public void callAppCampaignListTask(final AppCampaignListWithHeaderInput basicInput) {
        Intrinsics.checkNotNullParameter((Object)basicInput, "");
        this.getAppCampaignListTask().listener = this.appCampaignListResponseListener;
        this.getAppCampaignListTask().execute((BaseInputBean)basicInput);
    }
    
    /**
     * Follows the same order as the campaign call, with the opportunity task and its listener.
     */
    public void callOpportunityListTask(final PCMListWithHeaderInput pcmListWithHeaderInput) {
        Intrinsics.checkNotNullParameter((Object)pcmListWithHeaderInput, "");
        this.getOpportunityListTask().listener = this.opportunityListResponseListener;
        this.getOpportunityListTask().execute((BaseInputBean)pcmListWithHeaderInput);
    }
    
    /**
     * The loading flag is cleared before the response is inspected. A response of another type or
     * with an empty payload still ends loading but keeps the earlier buttonsNames.
     */
    public void setButtonsNamesFromOfferTypes(final BaseOutputBean baseOutputBean) {
        Intrinsics.checkNotNullParameter((Object)baseOutputBean, "");
        this.isOfferTypesServiceCalling.setValue(Boolean.FALSE);
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            final ParameterListOutput responseData = ((ParameterListWithHeaderOutput)baseOutputBean).getResponseData();
            if (responseData != null) {
                final List<ParameterOutput> parameterList = responseData.getParameterList();
                if (parameterList != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)parameterList, "");
                    this.buttonsNames = parameterList;
                }
            }
        }
    }
    
    /**
     * Replaces campaignsList only when both the response data and its list are present. It does
     * not refresh the adapter, so initAdapter must run afterwards for rows to change.
     */
    public void setAppCampaignList(final AppCampaignListWithHeaderOutput appCampaignListWithHeaderOutput) {
        Intrinsics.checkNotNullParameter((Object)appCampaignListWithHeaderOutput, "");
        final AppCampaignListOutput responseData = appCampaignListWithHeaderOutput.getResponseData();
        if (responseData != null) {
            final ArrayList<AppCampaignOutput> campaignList = responseData.getCampaignList();
            if (campaignList != null) {
                Intrinsics.checkNotNullExpressionValue((Object)campaignList, "");
                this.campaignsList = (List<AppCampaignOutput>)campaignList;
            }
        }
    }
    
    /**
     * Replaces pcmList only when both the response data and its list are present. Like the
     * campaign setter, it leaves the adapter untouched.
     */
    public void setOpportunityList(final PCMListWithHeaderOutput pcmListWithHeaderOutput) {
        Intrinsics.checkNotNullParameter((Object)pcmListWithHeaderOutput, "");
        final PCMListOutput responseData = pcmListWithHeaderOutput.getResponseData();
        if (responseData != null) {
            final List<PCMOutput> pcmList = responseData.getPCMList();
            if (pcmList != null) {
                Intrinsics.checkNotNullExpressionValue((Object)pcmList, "");
                this.pcmList = pcmList;
            }
        }
    }
    
    /**
     * Sends s both as the page argument and as the OM.page entry. Nothing is sent when no activity
     * is current, and the current activity must be a BaseBonusActivity or the cast fails.
     */
    public void feedVisilabs(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "");
        final HashMap<String, String> hashMap2 = new HashMap<String, String>();
        hashMap2.put("OM.page", s);
        if (BonusApplication.getCurrentActivity() != null) {
            final Activity activity = BonusApplication.getCurrentActivity();
            Intrinsics.checkNotNull((Object)activity);
            VisilabsBridge.getInstance((BaseBonusActivity)activity).sendOnLoad(s, hashMap2);
        }
    }
    
    /**
     * The listeners are built first, then the tasks, and the mediator is wired last, once every
     * flag field exists.
     */
    public VMOpportunityList() {
        super();
        // Drives isAppCampaignListServiceCalling and appCampaignListErrorOutput from the campaign
        // task's lifecycle callbacks.
        this.appCampaignListResponseListener = (ServiceClient.Listener)new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                final String tag = VMOpportunityList.TAG;
                GBApplication.isLogEnabled();
                VMOpportunityList.this.isAppCampaignListServiceCalling().setValue(Boolean.TRUE);
            }
            
            @Override
            public final void onReceived(final BaseOutputBean baseOutputBean) {
                // The flag goes back to FALSE only for an AppCampaignListWithHeaderOutput. A null
                // or differently typed output leaves it TRUE until an error or a cancel arrives.
                if (baseOutputBean != null) {
                    final VMOpportunityList vmOpportunityList = VMOpportunityList.this;
                    if (baseOutputBean instanceof AppCampaignListWithHeaderOutput) {
                        final String tag = VMOpportunityList.TAG;
                        GBApplication.isLogEnabled();
                        vmOpportunityList.setAppCampaignList((AppCampaignListWithHeaderOutput)baseOutputBean);
                        vmOpportunityList.isAppCampaignListServiceCalling().setValue(Boolean.FALSE);
                    }
                }
            }
            
            @Override
            public final void onErrorOccured(final ErrorOutput value) {
                final String tag = VMOpportunityList.TAG;
                GBApplication.isLogEnabled();
                // A null error still clears the loading flag but keeps the last error value
                // unchanged.
                if (value != null) {
                    VMOpportunityList.this.getAppCampaignListErrorOutput().setValue(value);
                }
                VMOpportunityList.this.isAppCampaignListServiceCalling().setValue(Boolean.FALSE);
            }
            
            @Override
            public final void onCanceled() {
                final String tag = VMOpportunityList.TAG;
                GBApplication.isLogEnabled();
                // A cancelled request ends loading without touching the stored list or error.
                VMOpportunityList.this.isAppCampaignListServiceCalling().setValue(Boolean.FALSE);
            }
        };
        // Mirrors the campaign listener for the PCM list and drives
        // isOpportunityListServiceCalling and opportunityListErrorOutput instead.
        this.opportunityListResponseListener = (ServiceClient.Listener)new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                final String tag = VMOpportunityList.TAG;
                GBApplication.isLogEnabled();
                VMOpportunityList.this.isOpportunityListServiceCalling().setValue(Boolean.TRUE);
            }
            
            @Override
            public final void onReceived(final BaseOutputBean baseOutputBean) {
                // The flag is cleared only for a PCMListWithHeaderOutput. Any other output leaves
                // it TRUE.
                if (baseOutputBean != null) {
                    final VMOpportunityList vmOpportunityList = VMOpportunityList.this;
                    if (baseOutputBean instanceof PCMListWithHeaderOutput) {
                        final String tag = VMOpportunityList.TAG;
                        GBApplication.isLogEnabled();
                        vmOpportunityList.setOpportunityList((PCMListWithHeaderOutput)baseOutputBean);
                        vmOpportunityList.isOpportunityListServiceCalling().setValue(Boolean.FALSE);
                    }
                }
            }
            
            @Override
            public final void onErrorOccured(final ErrorOutput value) {
                final String tag = VMOpportunityList.TAG;
                GBApplication.isLogEnabled();
                // A null error only clears the flag.
                if (value != null) {
                    VMOpportunityList.this.getOpportunityListErrorOutput().setValue(value);
                }
                VMOpportunityList.this.isOpportunityListServiceCalling().setValue(Boolean.FALSE);
            }
            
            @Override
            public final void onCanceled() {
                final String tag = VMOpportunityList.TAG;
                GBApplication.isLogEnabled();
                VMOpportunityList.this.isOpportunityListServiceCalling().setValue(Boolean.FALSE);
            }
        };
        this.setTasks();
        final MediatorLiveData<Pair<Boolean, Boolean>> mediatorLiveData = this.mergedServiceCallingResult;
        // Each source's wrapper reads the other flag's current value to complete the pair. For
        // example, the campaign flag turning FALSE while the opportunity flag is TRUE yields
        // Pair(false, true). Sources are observed only while the mediator itself has an active
        // observer.
        mediatorLiveData.addSource(this.isAppCampaignListServiceCalling, new VMOpportunityList$ObserverWrapper(new VMOpportunityList$MergeFromAppCampaign(mediatorLiveData, this)));
        mediatorLiveData.addSource(this.isOpportunityListServiceCalling, new VMOpportunityList$ObserverWrapper(new VMOpportunityList$MergeFromOpportunity(mediatorLiveData, this)));
    }
    
    /**
     * Has no members of its own. The byte constructor only delegates to the private one.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
