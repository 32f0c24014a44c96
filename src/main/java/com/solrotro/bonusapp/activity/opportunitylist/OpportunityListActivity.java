/*
 * Shows a screen of special opportunities. onCreate inflates the data-binding layout, sets the
 * header, registers view-model observers and sends a screen event. onContentReady then requests
 * offer types, the app campaign list and the PCM opportunity list. When the merged service state
 * reports that both calls have finished, the adapter is prepared and updateEmptyState toggles
 * rootLayout or the RecyclerView and reports any list error. The static counters are shared by
 * every instance, and activityBinding must be set in onCreate before any method that reads it
 * runs.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import android.os.Bundle;
import android.view.KeyEvent;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.appcampaignlist.AppCampaignListInput;
import com.solrotro.bonusapp.data.input.campaign.appcampaignlist.AppCampaignListWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.appcampaignlist.CardList;
import com.solrotro.bonusapp.data.input.pcm.list.PCMListInput;
import com.solrotro.bonusapp.data.input.pcm.list.PCMListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import o.ActivityOpportunityListBinding;
import kotlin.Pair;
import o.ParameterCache;
import common.DecoderState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class OpportunityListActivity extends BaseBonusActivity {
    // Counters that drive the opaque branch predicates spread through this class.
    private static int branchState;
    /**
     * Every write to either counter is taken modulo 128, and all additions are positive, so both
     * stay in 0..127. For example, a seed of 1 plus 49 stores 50, and 120 plus 49 stores 41.
     */
    private static int branchSeed = 1;
    // Key used by decryptString.
    public static long decryptionKey = -6785392253341946527L;
    /**
     * ViewModelLazy resolves this on the first getValue call. It takes VMOpportunityList from the
     * activity's store, or creates it with the default factory and extras, and caches it. Later
     * calls, including those made through viewModelOf, return that same instance.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMOpportunityList.class), new OpportunityListActivity$viewModelStore(this), new OpportunityListActivity$defaultViewModelFactory(this), new OpportunityListActivity$extras(null, this));
    /**
     * Stays null until onCreate inflates the layout. Every reader checks for null and reports an
     * uninitialized-property error through Intrinsics rather than failing later with a plain
     * NullPointerException.
     */
    private ActivityOpportunityListBinding activityBinding;

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The cast to T is erased
     * at runtime, so the original exception propagates unchanged and the RuntimeException return
     * type exists only so callers can write "throw sneakyRethrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the lazily resolved view model and advances the shared counters on each call.
     */
    private final VMOpportunityList getViewModel() {
        VMOpportunityList vMOpportunityList;
        try {
            int i = branchState + 49;
            branchSeed = i % 128;
            int i2 = i % 2;
            vMOpportunityList = (VMOpportunityList) this.viewModel.getValue();
        } catch (Exception e) {
            throw e;
        }
        int i3 = branchSeed + 3;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 21 : 52) != 52) {
            try {
                int i4 = 20 / 0;
                return vMOpportunityList;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vMOpportunityList;
    }

    @Override
    public final String getScreenCode() {
        try {
            int i = branchSeed + 49;
            branchState = i % 128;
            if ((i % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int seed;
            Exception e;
            try {
                seed = branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = seed + 85;
            int i2 = i1 % 128;
            try {
                branchState = i2;
                int i3 = i1 % 2;
                return "BOA1";
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void onContentReady() {
        int i = branchState + 27;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 64 : 24) != 64) {
            loadData();
            try {
                loadOnResume = true;
            } catch (Exception e) {
                throw e;
            }
        } else {
            loadData();
            loadOnResume = true;
        }
        int i3 = branchState + 97;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Requests go out in a fixed order: offer types, then the app campaign list, then the PCM
     * opportunity list. The campaign input is built at call time, so its card list is whatever
     * computeList collects from ParameterCache at that moment.
     */
    private final void loadData() {
        int i = branchState + 23;
        branchSeed = i % 128;
        int i1 = i % 2;
        getViewModel().callOfferTypes();
        getViewModel().callAppCampaignListTask(buildAppCampaignListInput());
        getViewModel().callOpportunityListTask(buildPcmListInput());
        int i2 = branchSeed + 119;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = branchSeed + 43;
        branchState = i % 128;
        int i1 = i % 2;
        ViewDataBinding viewDataBinding = null;
        int i2 = 0;
        ActivityOpportunityListBinding binding;
        // requiredLoginLevel is assigned before super.onCreate, so it is already set while the base class
        // runs its own onCreate.
        if (i1 != 0) {
            requiredLoginLevel = 1;
            super.onCreate(bundle);
            binding = ActivityOpportunityListBinding.inflate(getLayoutInflater());
            // Inflation must not return null, and this check throws first if it does.
            Intrinsics.checkNotNullExpressionValue(binding, "");
            this.activityBinding = binding;
            if ((binding == null ? 84 : 21) == 84) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
        } else {
            requiredLoginLevel = 1;
            super.onCreate(bundle);
            binding = ActivityOpportunityListBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "");
            this.activityBinding = binding;
            if ((binding == null ? 1 : i2) == 1) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
        }
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // only while the activity is active.
        binding.setLifecycleOwner((LifecycleOwner) this);
        // The field is read again here rather than reusing the local, so the root passed to
        // setContentLayout is the binding stored in the field.
        ViewDataBinding currentBinding = this.activityBinding;
        if ((currentBinding == null ? 96 : 11) != 96) {
            viewDataBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        setContentLayout(viewDataBinding.getRoot());
        // The header callback sets the header mode through applyHeaderType. The mode depends on
        // the shared counter's parity when the callback runs.
        configureHeader(receiver -> {
            int seed;
            try {
                seed = OpportunityListActivity.branchSeed;
            } catch (Exception e) {
                throw e;
            }
            int i5 = seed + 21;
            int i6 = i5 % 128;
            try {
                branchState = i6;
            } catch (Exception e) {
                throw e;
            }
            int i7 = i5 % 2 != 0 ? 0 : 1;
            applyHeaderType(receiver);
            if (i7 == 0) {
                try {
                    ((OpportunityListActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i8 = branchState + 125;
            OpportunityListActivity.branchSeed = i8 % 128;
            if ((i8 % 2 == 0 ? 95 : 98) != 95) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        });
        setHeaderTitle(getString(com.solrotro.bonusapp.R.string.special_opportunitylist_title));
        // Observers are registered here, once per onCreate. The requests that feed them are
        // started later, from onContentReady.
        observeViewModel();
        // This screen event is sent on every onCreate, so a recreated activity sends it again.
        getViewModel().feedVisilabs("mobile_specialtome_opportunitylist");
        int i3 = branchState + 7;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Chooses the header mode from the parity of branchSeed + 93: an odd sum gives 5 and an even
     * sum gives 3. Example: with branchSeed 0 the sum is 93, which is odd, so the inner value is
     * 0, 0 != 1 holds and the mode is 5. With branchSeed 1 the sum is 94, so the mode is 3.
     */
    private static final void applyHeaderType(BaseBonusActivity.HeaderOptions headerConfig) {
        int i = branchSeed + 93;
        branchState = i % 128;
        headerConfig.setMode((i % 2 != 0 ? 0 : 1) != 1 ? 5 : 3);
    }

    private final void observeViewModel() {
        LiveData isOfferTypesServiceCalling = getViewModel().isOfferTypesServiceCalling();
        LifecycleOwner owner = (LifecycleOwner) this;
        // Shows the progress dialog only when the offer-types call reports true. False and null
        // are ignored, so dismissing the loading state is left to the result handler's hideLoading
        // call.
        final class LoadingStateHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Boolean isCalling = (Boolean) obj;
                if (isCalling != null) {
                    BaseFragmentActivity baseFragmentActivity = OpportunityListActivity.this;
                    if (isCalling) {
                        baseFragmentActivity.showProgressDialog();
                    }
                }
                return Unit.INSTANCE;
            }

            LoadingStateHandler() {
                super(1);
            }
        }
        isOfferTypesServiceCalling.observe(owner, new OpportunityListActivity$observerAdapter(new LoadingStateHandler()));
        // Acts only when the merged pair is (false, false), meaning neither tracked call is still
        // running. Any null or true component leaves the screen as it is.
        final class ServiceResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Pair pair = (Pair) obj;
                if ((pair != null ? (Boolean) pair.getFirst() : null) != null) {
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNull(first);
                    if (!(Boolean) first && pair.getSecond() != null) {
                        Object second = pair.getSecond();
                        Intrinsics.checkNotNull(second);
                        if (!(Boolean) second) {
                            // An existing adapter is only reinitialised. Without one, setAdapter
                            // creates it for this activity first. Example: the first (false,
                            // false) result runs setAdapter and then initAdapter; a later one runs
                            // initAdapter alone.
                            if (OpportunityListActivity.viewModelOf(OpportunityListActivity.this).getOpportunitiesListAdapter() != null) {
                                OpportunityListActivity.viewModelOf(OpportunityListActivity.this).initAdapter();
                            } else {
                                OpportunityListActivity.viewModelOf(OpportunityListActivity.this).setAdapter(OpportunityListActivity.this);
                                OpportunityListActivity.viewModelOf(OpportunityListActivity.this).initAdapter();
                            }
                            // Loading is hidden before the empty-state and error handling, so a
                            // dialog or error raised there is not left behind a progress
                            // indicator.
                            OpportunityListActivity.this.hideLoading();
                            OpportunityListActivity.updateEmptyStateOf(OpportunityListActivity.this);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            ServiceResultHandler() {
                super(1);
            }
        }
        // Both handlers are bound to this activity's lifecycle, so LiveData removes them when the
        // activity is destroyed and delivers values only while it is active.
        getViewModel().getMergedServiceCallingResult().observe(owner, new OpportunityListActivity$observerAdapter(new ServiceResultHandler()));
        int i;
        try {
            int i1 = branchSeed + 27;
            branchState = i1 % 128;
            i = i1 % 2 != 0 ? 82 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor that the local handler classes use to reach the view model. It returns the
     * same cached instance as getViewModel.
     */
    public static final VMOpportunityList viewModelOf(OpportunityListActivity opportunityListActivity) {
        int i = branchSeed + 85;
        branchState = i % 128;
        int i1 = i % 2;
        VMOpportunityList vMOpportunityList = opportunityListActivity.getViewModel();
        int i2 = branchSeed + 5;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return vMOpportunityList;
        }
        try {
            int i3 = 86 / 0;
            return vMOpportunityList;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static bridge that lets ServiceResultHandler call the private updateEmptyState on the given
     * activity.
     */
    public static final void updateEmptyStateOf(OpportunityListActivity opportunityListActivity) {
        int seed;
        try {
            seed = OpportunityListActivity.branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int i = seed + 41;
        int i1 = i % 128;
        try {
            branchState = i1;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i % 2 != 0 ? 0 : 1;
        opportunityListActivity.updateEmptyState();
        if (i2 == 0) {
            try {
                ((OpportunityListActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Runs in two stages. First it shows or hides rootLayout from the adapter's lists. Then,
     * whichever way that went, it inspects the opportunity-list error output. Leaving the labeled
     * block jumps straight to the error stage.
     */
    private final void updateEmptyState() {
        OpportunitiesListAdapter opportunitiesListAdapter = getViewModel().getOpportunitiesListAdapter();
        Object currentError = null;
        // A missing adapter yields null here, and null counts as empty, just like an empty
        // collection.
        Collection opportunitiesList = (Collection) (opportunitiesListAdapter != null ? opportunitiesListAdapter.pcms : null);
        int i = 0;
        emptyCheck: {
            // rootLayout is shown only when both pcms and campaigns are null or empty. If either
            // has items, control falls through to hide rootLayout, send the emptytoken event and
            // set up the RecyclerView. Example: no pcms but two campaigns takes the hide path.
            if ((opportunitiesList != null && !opportunitiesList.isEmpty() ? 0 : 1) != 0) {
                OpportunitiesListAdapter opportunitiesListAdapter2 = getViewModel().getOpportunitiesListAdapter();
                Collection headerList = (Collection) (opportunitiesListAdapter2 != null ? opportunitiesListAdapter2.campaigns : null);
                if ((headerList != null && (!headerList.isEmpty() ? 63 : 67) == 63 ? 0 : 1) != 0) {
                    ActivityOpportunityListBinding binding = this.activityBinding;
                    if ((binding == null ? 0 : 1) != 1) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        binding = null;
                    }
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    break emptyCheck;
                }
            }
            ActivityOpportunityListBinding binding = this.activityBinding;
            if (binding == null) {
                int i1 = branchState + 59;
                branchSeed = i1 % 128;
                if ((i1 % 2 == 0 ? 2 : 49) != 49) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                binding = null;
            }
            binding.rootLayout.setVisibility(View.GONE);
            getViewModel().feedVisilabs("mobile_specialtome_opportunitylist_emptytoken");
            setupRecyclerView();
        }
        // The error stage runs after either visibility outcome.
        Object errorOutput = getViewModel().getOpportunityListErrorOutput().getValue();
        if (errorOutput != null) {
            int i1 = branchSeed + 79;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((OpportunityListActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = branchState + 55;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        } else {
            errorOutput = null;
        }
        // Only return code "4" together with reason code "4004" routes the error to showError and
        // returns early, which skips the generic dialog. Example: return code "4" with reason
        // "5000" falls through to the server-error dialog.
        if (errorOutput != null) {
            int i1 = branchSeed + 113;
            branchState = i1 % 128;
            Object returnCodeError;
            if (i1 % 2 != 0) {
                returnCodeError = getViewModel().getOpportunityListErrorOutput().getValue();
                Object notSet = null;
                try {
                    int i2 = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (returnCodeError == notSet) {
                    returnCodeError = null;
                }
            } else {
                returnCodeError = getViewModel().getOpportunityListErrorOutput().getValue();
                if ((returnCodeError != null ? 35 : 84) != 35) {
                    returnCodeError = null;
                }
            }
            Intrinsics.checkNotNull(returnCodeError);
            // Both codes are compared with areEqual, so a null code simply fails to match instead
            // of throwing.
            if ((Intrinsics.areEqual("4", ((ErrorOutput) returnCodeError).getReturnCode()) ? 1 : 0) == 1) {
                Object reasonCodeError = getViewModel().getOpportunityListErrorOutput().getValue();
                if (reasonCodeError == null) {
                    reasonCodeError = null;
                }
                Intrinsics.checkNotNull(reasonCodeError);
                if ((Intrinsics.areEqual("4004", ((ErrorOutput) reasonCodeError).getReasonCode()) ? 1 : i) != 0) {
                    int i2 = branchState + 5;
                    branchSeed = i2 % 128;
                    int i3 = i2 % 2;
                    Object latestError = getViewModel().getOpportunityListErrorOutput().getValue();
                    if (latestError != null) {
                        currentError = latestError;
                    } else {
                        int i4 = branchState + 105;
                        branchSeed = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    showError((ErrorOutput) currentError, true);
                    return;
                }
            }
        }
        // Reached when there is no error, or when the error is not the 4/4004 case. The
        // server-error dialog appears only if an error value is present.
        Object lastError = getViewModel().getOpportunityListErrorOutput().getValue();
        if (((lastError != null ? 45 : 73) != 73 ? lastError : currentError) != null) {
            showMessageDialog(getResources().getString(com.solrotro.bonusapp.R.string.server_err),
                    getResources().getString(com.solrotro.bonusapp.R.string.ok), true);
        }
    }

    /**
     * Attaches the adapter only when three things hold: this activity is the application's current
     * activity, the view model holds an adapter, and the RecyclerView has none yet. Repeated calls
     * therefore never replace an adapter that is already attached.
     */
    private final void setupRecyclerView() {
        try {
            int i = branchState + 13;
            branchSeed = i % 128;
            int i1 = i % 2;
            if (BonusApplication.getCurrentActivity() instanceof OpportunityListActivity) {
                Exception e;
                try {
                    int i2 = branchSeed + 97;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if ((getViewModel().getOpportunitiesListAdapter() != null ? 27 : 17) != 17) {
                    int i2 = branchState + 45;
                    branchSeed = i2 % 128;
                    int i3 = i2 % 2;
                    int i4 = 0;
                    ActivityOpportunityListBinding binding = null;
                    ActivityOpportunityListBinding binding1;
                    if ((i3 == 0 ? 0 : 1) != 1) {
                        binding1 = this.activityBinding;
                        try {
                            int i5 = 15 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding1 = null;
                        }
                    } else {
                        binding1 = this.activityBinding;
                        if ((binding1 == null ? 1 : 0) != 0) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding1 = null;
                        }
                    }
                    // An adapter already set on the RecyclerView means setup has been done, so the
                    // method returns without touching the view.
                    if ((binding1.recyclerView.getAdapter() == null ? 0 : 1) != 1) {
                        ActivityOpportunityListBinding binding2 = this.activityBinding;
                        if ((binding2 == null ? 72 : 82) == 72) {
                            int i5 = branchState + 121;
                            branchSeed = i5 % 128;
                            int i6 = i5 % 2;
                            try {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding2 = null;
                            } catch (Exception e1) {
                                throw e1;
                            }
                        }
                        binding2.recyclerView.setAdapter((RecyclerView.Adapter) getViewModel().getOpportunitiesListAdapter());
                        ActivityOpportunityListBinding binding3 = this.activityBinding;
                        if ((binding3 != null ? 1 : i4) != 1) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding3 = null;
                        }
                        ActivityOpportunityListBinding binding4;
                        try {
                            // Fixed size tells RecyclerView that adapter content changes do not
                            // alter its own dimensions, so item updates do not re-measure the
                            // whole view.
                            binding3.recyclerView.setHasFixedSize(true);
                            binding4 = this.activityBinding;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        } else {
                            binding = binding4;
                        }
                        // Keeps up to 500 off-screen item views attached before they go to the
                        // shared recycled pool, which avoids rebinding while the list scrolls.
                        binding.recyclerView.setItemViewCacheSize(500);
                        int i5 = branchSeed + 83;
                        branchState = i5 % 128;
                        int i6 = i5 % 2;
                        return;
                    }
                }
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Builds the campaign request from fixed codes ("P", "N", "CMP"), an empty product family and
     * the card list from computeList, then wraps it as the request data of a header input.
     */
    private final AppCampaignListWithHeaderInput buildAppCampaignListInput() {
        AppCampaignListInput appCampaignListInput = new AppCampaignListInput();
        AppCampaignListWithHeaderInput appCampaignListWithHeaderInput;
        try {
            appCampaignListInput.setRequestType("P");
            appCampaignListInput.setWallNotifInd("N");
            appCampaignListInput.setModuleCode("CMP");
            appCampaignListInput.setProductFamilyNum("");
            appCampaignListInput.setCardList(computeList());
            appCampaignListWithHeaderInput = new AppCampaignListWithHeaderInput();
            appCampaignListWithHeaderInput.setRequestData(appCampaignListInput);
        } catch (Exception e) {
            throw e;
        }
        int i = branchSeed + 109;
        branchState = i % 128;
        int i1 = i % 2;
        return appCampaignListWithHeaderInput;
    }

    /**
     * Creates a fresh list and hands it to the ParameterCache callback for key "cardList" under
     * this screen's code. The returned list is the same object that addActiveCards appends to.
     */
    private final ArrayList<CardList> computeList() {
        ArrayList arrayList = new ArrayList<>();
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            int i1 = branchSeed + 9;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            addActiveCards(arrayList, bean);
            int i3;
            try {
                int i4 = branchSeed + 123;
                branchState = i4 % 128;
                i3 = i4 % 2 != 0 ? 33 : 68;
            } catch (Exception e1) {
                throw e1;
            }
            if (i3 != 33) {
                return;
            }
            try {
                ((OpportunityListActivity) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        });
        int i = branchSeed + 5;
        branchState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return arrayList;
        }
        try {
            int length = ((Object[]) null).length;
            return arrayList;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the PCM list request with list type "3" and empty strings for the masked number, card
     * id, product group and product family, then wraps it as the request data of a header input.
     */
    private static PCMListWithHeaderInput buildPcmListInput() {
        PCMListInput pCMListInput = new PCMListInput();
        pCMListInput.setListRequestType("3");
        pCMListInput.setCardMaskedNumber("");
        pCMListInput.setCardId("");
        pCMListInput.setProductGroup("");
        pCMListInput.setProductFamily("");
        PCMListWithHeaderInput pCMListWithHeaderInput = new PCMListWithHeaderInput();
        pCMListWithHeaderInput.setRequestData(pCMListInput);
        int i = branchState + 43;
        branchSeed = i % 128;
        int i2 = i % 2;
        return pCMListWithHeaderInput;
    }

    /**
     * Appends the cards whose status matches a decoded constant to the given list. Beans that are
     * not CustomerCardListWithHeaderOutput are ignored, as are responses with null data, a null
     * card list or no cards.
     */
    private static final void addActiveCards(ArrayList arrayList, BaseOutputBean baseOutputBean) {
        int i = branchSeed + 109;
        branchState = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(arrayList, "");
            boolean isCardListOutput = baseOutputBean instanceof CustomerCardListWithHeaderOutput;
            int i1;
            try {
                int i2 = 15 / 0;
                i1 = isCardListOutput ? 94 : 23;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 != 94) {
                int i2 = branchState + 103;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(arrayList, "");
            if ((baseOutputBean instanceof CustomerCardListWithHeaderOutput ? 80 : 79) != 80) {
                int i1 = branchState + 103;
                branchSeed = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        }
        CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
        if (customerCardListWithHeaderOutput.getResponseData() != null && customerCardListWithHeaderOutput.getResponseData().getCardList() != null
                && customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0) {
            Iterator<CardItem> it = customerCardListWithHeaderOutput.getResponseData().getCardList().iterator();
            while ((it.hasNext() ? 1 : 0) != 0) {
                int i1 = branchState + 65;
                branchSeed = i1 % 128;
                int i2 = i1 % 2;
                CardItem next = it.next();
                // The status constant is decoded again on every iteration, once for each card
                // examined.
                char[] encoded = {'\uba36', '\uba77', '\u293d', '\ub291', '\u1f27'};
                int seed = -(byte) KeyEvent.getModifierMetaStateMask();
                Object[] decoded = new Object[1];
                decryptString(encoded, seed, decoded);
                if (Intrinsics.areEqual(((String) decoded[0]).intern(), next.getCardStatus())) {
                    // Each matching card becomes a new CardList built with null fields and then
                    // filled with the card id, product number and family parameter code, so no
                    // field is carried over from a previous entry.
                    CardList cardList = new CardList(null, null, null);
                    cardList.setCardId(next.getCardId());
                    cardList.setProductNo(next.getProductNumber());
                    cardList.setCardFamilyCode(next.getFamilyParameterCode());
                    arrayList.add(cardList);
                    int i4 = branchState + 13;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
        }
        int i1 = branchState + 103;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes an encrypted string literal and stores it in out[0].
    private static void decryptString(char[] encoded, int seed, Object[] out) {
        String decoded;
        // DecoderState.position and offset are shared static fields rewritten on every pass, so
        // the lock has to cover the whole loop. Without it, concurrent decodes would overwrite
        // each other's index.
        synchronized (DecoderState.lock) {
            char[] chars = DecoderState.prepare(decryptionKey, encoded, seed);
            // The first four chars of the prepared array act as a repeating block, and output
            // starts at index 4. Each later char is XORed with chars[position % 4] and with offset
            // times the key, truncated to a char. Example: position 6 uses chars[2] and offset 2.
            DecoderState.position = 4;
            while (DecoderState.position < chars.length) {
                DecoderState.offset = DecoderState.position - 4;
                chars[DecoderState.position] = (char) (int) (chars[DecoderState.position]
                        ^ chars[DecoderState.position % 4] ^ DecoderState.offset * decryptionKey);
                DecoderState.position++;
            }
            // The four-char block is excluded, so the result has chars.length - 4 characters.
            decoded = new String(chars, 4, chars.length - 4);
        }
        // The result is stored after the lock is released, because out belongs to the caller and
        // holds none of the shared decoder state.
        out[0] = decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
