/*
 * Bottom sheet of actions for a card. It resolves three view models lazily: VMBottomSheet is
 * scoped to the fragment, while VMCardDetailsMain and VMOtherBankCardsMain are shared with the
 * hosting activity. onCreateView inflates the binding and captures the current activity as host.
 * onActivityCreated builds a BottomSheetAdapter from items prepared for the login level and the
 * shared card. The adapter's loading, error and success LiveData then drive the host's progress
 * dialog, its error display and the follow-up action for the selected index. onCreateView must run
 * first, because the later steps read the binding and the host it sets.
 */
package o;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;
import com.solrotro.bonusapp.activity.carddetails.dialogbox.VMBottomSheet;
import com.solrotro.bonusapp.activity.carddetails.dialogbox.VMBottomSheetItem;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyThreadSafetyMode;

public final class OtherBankCardsFragment extends BottomSheetDialogFragment {
    /**
     * Holds no state; it only gives the class a Companion instance.
     */
    public static final ConstructorMarker Companion = new ConstructorMarker((byte) 0);
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     * Each access checks it for null and throws when it is missing.
     */
    private BottomSheetCardDetailsBinding loginBinding;
    /**
     * Captured from BonusApplication.getCurrentActivity() in onCreateView. The service-calling
     * observer throws if it is null, while the adapter observers simply skip their work.
     */
    private BaseBonusActivity baseActivity;
    /**
     * Nothing is created here; each view model is built on its first getValue(). For the two
     * activity-scoped ones, that call needs the fragment to be attached.
     */
    private final Lazy bottomSheetViewModel;
    private final Lazy cardDetailsViewModel;
    private final Lazy otherBankViewModel;

    /**
     * Only builds the Lazy holders. This is why the requireActivity() calls inside them are safe
     * during construction, when no activity is attached yet.
     */
    public OtherBankCardsFragment() {
        final OtherBankCardsFragment otherBankCardsFragment = this;
        // NONE does no locking, so the owner lazy must only be read from one thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        final Function0<ViewModelStoreOwner> ownerProducer = new Function0<ViewModelStoreOwner>() {
            public final ViewModelStoreOwner invoke() {
                return otherBankCardsFragment;
            }
        };
        // Resolves to this fragment, so the bottom sheet view model lives in the fragment's own
        // ViewModelStore.
        final Lazy owner = LazyKt.lazy(lazyMode, new Function0<ViewModelStoreOwner>() {
            public final ViewModelStoreOwner invoke() {
                return ownerProducer.invoke();
            }
        });
        // The bottom sheet view model is scoped to this fragment.
        this.bottomSheetViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VMBottomSheet.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
                return viewModelStore;
            }
        }, new Function0<CreationExtras>() {
            public final CreationExtras invoke() {
                CreationExtras extras;
                Function0 extrasProducer = null;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Uses the owner's default creation extras, or CreationExtras.Empty when the owner
                // offers none.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = null;
                }
                extras = extras == null ? CreationExtras.Empty.INSTANCE : extras;
                return extras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // Falls back to the fragment's own default factory when the owner offers none or
                // returns null.
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = otherBankCardsFragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
                return defaultViewModelProviderFactory;
            }
        });
        final OtherBankCardsFragment otherBankCardsFragment2 = this;
        // The card details view model is shared with the hosting activity.
        this.cardDetailsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VMCardDetailsMain.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                // requireActivity() throws IllegalStateException when the fragment is detached, so
                // the first getValue() must happen while it is attached.
                ViewModelStore viewModelStore = otherBankCardsFragment2.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
                return viewModelStore;
            }
        }, new Function0<CreationExtras>() {
            public final CreationExtras invoke() {
                CreationExtras extras;
                Function0 extrasProducer = null;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                CreationExtras defaultViewModelCreationExtras = otherBankCardsFragment2.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
                return defaultViewModelCreationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                // The activity's default factory builds the view model, so the fragment and the
                // activity receive the same instance.
                ViewModelProvider.Factory defaultViewModelProviderFactory = otherBankCardsFragment2.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
                return defaultViewModelProviderFactory;
            }
        });
        final OtherBankCardsFragment otherBankCardsFragment3 = this;
        // The other bank cards view model is shared with the hosting activity.
        this.otherBankViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VMOtherBankCardsMain.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = otherBankCardsFragment3.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
                return viewModelStore;
            }
        }, new Function0<CreationExtras>() {
            public final CreationExtras invoke() {
                CreationExtras extras;
                Function0 extrasProducer = null;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                CreationExtras defaultViewModelCreationExtras = otherBankCardsFragment3.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
                return defaultViewModelCreationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = otherBankCardsFragment3.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        this.loginBinding = BottomSheetCardDetailsBinding.inflate(layoutInflater, viewGroup);
        BottomSheetCardDetailsBinding binding = this.loginBinding;
        Intrinsics.checkNotNull(binding);
        binding.setFragment(this);
        BottomSheetCardDetailsBinding binding2 = this.loginBinding;
        Intrinsics.checkNotNull(binding2);
        binding2.setLifecycleOwner(this);
        // Throws when there is no current activity, and throws ClassCastException when the current
        // activity is not a BaseBonusActivity.
        Activity currentActivity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(currentActivity);
        this.baseActivity = (BaseBonusActivity) currentActivity;
        ((VMOtherBankCardsMain) this.otherBankViewModel.getValue()).isServiceCalling().observe(getViewLifecycleOwner(), bool -> loginFromSoftcardObserver$lambda$3(this, bool));
        BottomSheetCardDetailsBinding binding3 = this.loginBinding;
        Intrinsics.checkNotNull(binding3);
        return binding3.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Runs after onCreateView, so the binding and the host activity are already set.
        super.onActivityCreated(bundle);
        BottomSheetCardDetailsBinding binding = this.loginBinding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((VMBottomSheet) this.bottomSheetViewModel.getValue()).prepareBottomSheetItems(BaseBonusActivity.getLoginLevel());
        // The card comes from the activity-shared VMCardDetailsMain, so the sheet acts on whatever
        // card the host screen has selected.
        CardItem cardItem = ((VMCardDetailsMain) this.cardDetailsViewModel.getValue()).getCardItem().get();
        List<VMBottomSheetItem> bottomSheetItems = ((VMBottomSheet) this.bottomSheetViewModel.getValue()).getBottomSheetItems();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        final BottomSheetAdapter adapter = new BottomSheetAdapter(bottomSheetItems, cardItem, viewLifecycleOwner);
        // These three observers are tied to the fragment's lifecycle rather than the view's, so
        // they stay registered until the fragment itself is destroyed.
        adapter.isLoadingLive.observe((LifecycleOwner) this, (Observer<Boolean>) bool -> bottomSheetObserver$lambda$10(this, bool));
        adapter.errorLive.observe((LifecycleOwner) this, (Observer<BaseOutputBean>) output -> bottomSheetObserver$lambda$11(this, output));
        adapter.isSuccessLive.observe((LifecycleOwner) this, (Observer<Boolean>) bool -> bottomSheetObserver$lambda$12(this, adapter, bool));
        recyclerView.setAdapter(adapter);
        // Makes the list bind every item straight after the adapter is attached.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views together with the view; any later binding access fails its null check.
        this.loginBinding = null;
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Shows the host's progress dialog on true and dismisses it on false. It throws when the host
     * activity is null.
     */
    private static void loginFromSoftcardObserver$lambda$3(OtherBankCardsFragment otherBankCardsFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(otherBankCardsFragment, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            BaseFragmentActivity baseFragmentActivity = otherBankCardsFragment.baseActivity;
            Intrinsics.checkNotNull(baseFragmentActivity);
            baseFragmentActivity.showProgressDialog();
            return;
        }
        BaseFragmentActivity baseFragmentActivity2 = otherBankCardsFragment.baseActivity;
        Intrinsics.checkNotNull(baseFragmentActivity2);
        baseFragmentActivity2.dismissProgressDialog();
    }

    /**
     * Acts only on a true success value. It dismisses the sheet first and then dispatches on the
     * adapter's selectedIndex.
     */
    private static void bottomSheetObserver$lambda$12(OtherBankCardsFragment otherBankCardsFragment, BottomSheetAdapter adapter, Boolean bool) {
        Intrinsics.checkNotNullParameter(otherBankCardsFragment, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            otherBankCardsFragment.dismiss();
            // This index is used to read the bottom sheet items, so an out-of-range value throws
            // IndexOutOfBoundsException. Indices other than 0 and 1 do nothing further.
            int i = adapter.selectedIndex;
            Object obj = ((VMBottomSheet) otherBankCardsFragment.bottomSheetViewModel.getValue()).getBottomSheetItems().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "");
            VMBottomSheetItem vMBottomSheetItem = (VMBottomSheetItem) obj;
            // Item 0 opens the card application, item 1 reloads the other bank cards.
            if (i != 0) {
                if (i == 1) {
                    ((VMOtherBankCardsMain) otherBankCardsFragment.otherBankViewModel.getValue()).getOtherBankCardsList("OBCS");
                    // The view may already be gone after dismiss(), and getViewLifecycleOwner()
                    // throws without one, so the emptiness observer is only attached while a view
                    // exists.
                    if (otherBankCardsFragment.getView() != null) {
                        ((VMOtherBankCardsMain) otherBankCardsFragment.otherBankViewModel.getValue()).isListEmpty().observe(otherBankCardsFragment.getViewLifecycleOwner(), new ListEmptyObserver(otherBankCardsFragment));
                    }
                }
            } else if (!((Collection) vMBottomSheetItem.getProductList()).isEmpty()) {
                // A non-empty product list is handed over through ParamStore under this key, and
                // then CardApplyActivity is started from the current activity.
                ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST", vMBottomSheetItem.getProductList());
                Context currentActivity = BonusApplication.getCurrentActivity();
                BonusApplication.getCurrentActivity().startActivity(new Intent(currentActivity, CardApplyActivity.class));
            } else {
                Context currentActivity2 = BonusApplication.getCurrentActivity();
                // An empty product list starts the VMMoneysend flow instead, with a null input
                // bean.
                VMMoneysend.newInstance().launch(currentActivity2, null);
            }
        }
    }

    /**
     * Opens OtherBankCardsMainActivity with requestType "G" unless the shared view model reports
     * the card limit as reached. In that case the host shows the limit message instead. It throws
     * when the host activity is null.
     */
    public static void openOtherBankCards(OtherBankCardsFragment otherBankCardsFragment) {
        Intrinsics.checkNotNullParameter(otherBankCardsFragment, "");
        if (!((VMOtherBankCardsMain) otherBankCardsFragment.otherBankViewModel.getValue()).isOtherBankCardReachedToLimit()) {
            Intent intent = new Intent(BonusApplication.getCurrentActivity(), OtherBankCardsMainActivity.class);
            intent.putExtra("requestType", "G");
            otherBankCardsFragment.startActivity(intent);
            return;
        }
        BaseBonusActivity baseBonusActivity = otherBankCardsFragment.baseActivity;
        Intrinsics.checkNotNull(baseBonusActivity);
        baseBonusActivity.showMessage(otherBankCardsFragment.getString(R.string.otherbankcards_add_limit));
    }

    /**
     * Adapter loading handler. True shows the host's progress dialog and false dismisses it, and
     * it does nothing when the host activity is null.
     */
    private static void bottomSheetObserver$lambda$10(OtherBankCardsFragment otherBankCardsFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(otherBankCardsFragment, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            BaseFragmentActivity baseFragmentActivity3 = otherBankCardsFragment.baseActivity;
            if (baseFragmentActivity3 != null) {
                baseFragmentActivity3.showProgressDialog();
                return;
            }
            return;
        }
        BaseFragmentActivity baseFragmentActivity4 = otherBankCardsFragment.baseActivity;
        if (baseFragmentActivity4 != null) {
            baseFragmentActivity4.dismissProgressDialog();
        }
    }

    /**
     * Any bean that is not an ErrorOutput throws ClassCastException in the cast; a null bean
     * passes through to showError.
     */
    private static void bottomSheetObserver$lambda$11(OtherBankCardsFragment otherBankCardsFragment, BaseOutputBean baseOutputBean) {
        BaseBonusActivity baseBonusActivity;
        Intrinsics.checkNotNullParameter(otherBankCardsFragment, "");
        baseBonusActivity = otherBankCardsFragment.baseActivity;
        if (baseBonusActivity != null) {
            baseBonusActivity.showError((ErrorOutput) baseOutputBean, false);
        }
    }

    /**
     * The byte argument is ignored; the public constructor only delegates to the private one.
     */
    public static final class ConstructorMarker {
        public ConstructorMarker(byte b) {
            this();
        }

        private ConstructorMarker() {
        }
    }

    /**
     * Returns a new fragment with no arguments Bundle; all of its state comes from the shared view
     * models.
     */
    public static final OtherBankCardsFragment newInstance() {
        return new OtherBankCardsFragment();
    }
}
