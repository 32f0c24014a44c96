/*
 * Builds a confirmation screen from card data held in an activity-scoped VMOtherBankCardsMain. The
 * card number, expiry date, CVV and card name are copied into a fragment-scoped
 * VMConfirmOtherBankCard that the data-bound layout shows. The constructor wires both view models
 * through lazy delegates and the provider lambdas in this package, so neither exists until first
 * read in onCreateView. Three LiveData observers then drive the host activity: the loading
 * indicator while a service runs, navigation to the web screen with the hash data on success, and
 * on failure either clearing the card with a message or a generic error.
 */
package o;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMConfirmOtherBankCard;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConfirmOtherBankCardFragment extends Fragment {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Scoped to this fragment's own ViewModelStore through ownerLazy, so it is not shared with
     * other fragments of the activity.
     */
    public final Lazy confirmViewModel$delegate;

    /**
     * Scoped to the host activity's ViewModelStore, so any fragment of that activity asking for
     * VMOtherBankCardsMain gets the same instance and sees the card data entered earlier.
     */
    public final Lazy mainViewModel$delegate;
    /**
     * Non-null only between onCreateView and onDestroyView; each use goes through checkNotNull,
     * which throws if the binding is read after the view is destroyed.
     */
    private ConfirmOtherBankCardBinding binding;
    /**
     * Set in onCreateView from getActivity; every use null-checks it, so a detached fragment skips
     * the activity calls instead of failing.
     */
    private OtherBankCardsMainActivity hostActivity;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Only builds the lazy delegates; no provider runs yet, which matters because the
     * activity-scoped providers call requireActivity and would throw before attachment.
     */
    public ConfirmOtherBankCardFragment() {
        ConfirmOtherBankCardFragment confirmOtherBankCardFragment = this;
        Function0<Fragment> fragmentProvider = new ConfirmOtherBankCardFragment$fragmentProvider(confirmOtherBankCardFragment);
        // The owner of the confirm view model is resolved lazily from the fragment itself.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfirmOtherBankCardFragment$ownerProvider(fragmentProvider));
        // The store, extras and factory all derive from ownerLazy, which resolves to this
        // fragment; LazyThreadSafetyMode.NONE leaves that lazy unsynchronized, so it must be read
        // from one thread only.
        this.confirmViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(confirmOtherBankCardFragment, Reflection.getOrCreateKotlinClass(VMConfirmOtherBankCard.class), new ViewModelStoreProvider(ownerLazy), new ConfirmOtherBankCardFragment$creationExtrasProvider(null, ownerLazy), new ConfirmOtherBankCardFragment$factoryProvider(confirmOtherBankCardFragment, ownerLazy));
        // The main view model is shared with the host activity.
        this.mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(confirmOtherBankCardFragment, Reflection.getOrCreateKotlinClass(VMOtherBankCardsMain.class), new ConfirmOtherBankCardFragment$storeProvider(confirmOtherBankCardFragment), new ConfirmOtherBankCardFragment$extrasProvider(null, confirmOtherBankCardFragment), new ConfirmOtherBankCardFragment$activityFactoryProvider(confirmOtherBankCardFragment));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        VMConfirmOtherBankCard confirmViewModel;
        VMOtherBankCardsMain mainViewModel;
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        ConfirmOtherBankCardFragment confirmOtherBankCardFragment = this;
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = ConfirmOtherBankCardBinding.inflate(layoutInflater, viewGroup, false);
        ConfirmOtherBankCardBinding confirmOtherBankCardBinding = binding;
        Intrinsics.checkNotNull(confirmOtherBankCardBinding);
        confirmOtherBankCardBinding.setFragment(confirmOtherBankCardFragment);
        ConfirmOtherBankCardBinding confirmOtherBankCardBinding2 = binding;
        Intrinsics.checkNotNull(confirmOtherBankCardBinding2);
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        confirmOtherBankCardBinding2.setLifecycleOwner((LifecycleOwner) confirmOtherBankCardFragment);
        ConfirmOtherBankCardBinding confirmOtherBankCardBinding3 = binding;
        Intrinsics.checkNotNull(confirmOtherBankCardBinding3);
        confirmOtherBankCardBinding3.setViewModel((VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue());
        // The cast throws ClassCastException if the host is some other activity, while a null
        // result from a detached fragment is kept and guarded below.
        hostActivity = (OtherBankCardsMainActivity) getActivity();
        OtherBankCardsMainActivity otherBankCardsMainActivity = hostActivity;
        if (otherBankCardsMainActivity != null) {
            otherBankCardsMainActivity.onConfirmCardShown();
        }
        // The host is used through its BaseBonusActivity type for the loading and message calls;
        // any loading indicator is hidden on entry.
        BaseBonusActivity baseBonusActivity = hostActivity;
        if (baseBonusActivity != null) {
            baseBonusActivity.hideLoading();
        }
        confirmViewModel = (VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue();
        mainViewModel = (VMOtherBankCardsMain) confirmOtherBankCardFragment.mainViewModel$delegate.getValue();
        // String.valueOf turns a null LiveData value into the text "null", so with no card number
        // stored maskCardNumber receives "null" rather than null; the expiry date and CVV below
        // behave the same.
        confirmViewModel.maskCardNumber(String.valueOf(mainViewModel.getCardNumber().getValue()));
        VMConfirmOtherBankCard confirmViewModel2 = (VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue();
        VMOtherBankCardsMain mainViewModel2 = (VMOtherBankCardsMain) confirmOtherBankCardFragment.mainViewModel$delegate.getValue();
        confirmViewModel2.formatExpireDate(String.valueOf(mainViewModel2.getExpireDate().getValue()));
        VMConfirmOtherBankCard confirmViewModel3 = (VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue();
        VMOtherBankCardsMain mainViewModel3 = (VMOtherBankCardsMain) confirmOtherBankCardFragment.mainViewModel$delegate.getValue();
        confirmViewModel3.maskCvv(String.valueOf(mainViewModel3.getCvv().getValue()));
        MutableLiveData cardName = ((VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue()).getCardName();
        VMOtherBankCardsMain mainViewModel4 = (VMOtherBankCardsMain) confirmOtherBankCardFragment.mainViewModel$delegate.getValue();
        // The card name is copied as is, without String.valueOf, so a null name stays null in the
        // confirm view model.
        cardName.setValue(mainViewModel4.getCardName().getValue());
        ((VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue()).isServiceCalling().observe(getViewLifecycleOwner(), isCalling -> {
            // A null emission throws here; true shows the host's loading indicator and false hides
            // it.
            Intrinsics.checkNotNullExpressionValue(isCalling, "");
            if (isCalling) {
                BaseBonusActivity activity = confirmOtherBankCardFragment.hostActivity;
                if (activity != null) {
                    activity.showLoading();
                }
            } else {
                BaseBonusActivity activity = confirmOtherBankCardFragment.hostActivity;
                if (activity != null) {
                    activity.hideLoading();
                }
            }
        });
        ((VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue()).isHashServiceSuccess().observe(getViewLifecycleOwner(), isSuccess -> {
            Intrinsics.checkNotNullExpressionValue(isSuccess, "");
            // Only a true value navigates; a false emission does nothing, and the switch data goes
            // to the web screen under the key "hashData".
            if (isSuccess) {
                NavController navController = NavHostFragment.findNavController((Fragment) confirmOtherBankCardFragment);
                Bundle args = new Bundle();
                args.putParcelable("hashData", (Parcelable) ((VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue()).getSwitchData());
                navController.navigate(R.id.action_confirmOtherBankCardFragment_to_webScreenOtherBankCardFragment, args, null, null);
            }
        });
        ((VMConfirmOtherBankCard) confirmOtherBankCardFragment.confirmViewModel$delegate.getValue()).getErrorOutputLive().observe(getViewLifecycleOwner(), errorOutput -> {
            // The return and reason codes must both match: "7"/"7" or "9"/"9" clear the stored
            // card info and show a specific string with type 2, while any other pair, such as
            // "7"/"9", goes to showError with the whole error output.
            if (Intrinsics.areEqual(errorOutput.getReturnCode(), "7") && Intrinsics.areEqual(errorOutput.getReasonCode(), "7")) {
                ((VMOtherBankCardsMain) confirmOtherBankCardFragment.mainViewModel$delegate.getValue()).clearCardInfo();
                BaseBonusActivity activity = confirmOtherBankCardFragment.hostActivity;
                if (activity != null) {
                    activity.showMessage(confirmOtherBankCardFragment.getResources().getString(R.string.otherbankcards_garanticard_error_msg), 2);
                }
            } else if (Intrinsics.areEqual(errorOutput.getReturnCode(), "9") && Intrinsics.areEqual(errorOutput.getReasonCode(), "9")) {
                ((VMOtherBankCardsMain) confirmOtherBankCardFragment.mainViewModel$delegate.getValue()).clearCardInfo();
                BaseBonusActivity activity = confirmOtherBankCardFragment.hostActivity;
                if (activity != null) {
                    activity.showMessage(confirmOtherBankCardFragment.getResources().getString(R.string.otherbankcards_yearlylmt_error_msg), 2);
                }
            } else {
                BaseBonusActivity activity = confirmOtherBankCardFragment.hostActivity;
                if (activity != null) {
                    activity.showError(errorOutput, false);
                }
            }
        });
        ConfirmOtherBankCardBinding confirmOtherBankCardBinding4 = binding;
        Intrinsics.checkNotNull(confirmOtherBankCardBinding4);
        // The root of the inflated binding becomes the fragment's view.
        View root = confirmOtherBankCardBinding4.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance survives, for example on the back stack.
        binding = null;
    }
}
