/*
 * Lets the user change the expiry date and nickname of a saved card from another bank, then sends
 * the change by one of two service paths. The fragment asks the main view model for the card list
 * and, once the list is non-empty, selects the card by token and keeps a copy of its original
 * expiry date and name. Focus, text and editor listeners feed validation and enable or disable the
 * continue button. On continue, both fields are validated. A changed expiry date goes through a
 * confirmation dialog, a hash request and then a web screen; otherwise only the name update is
 * called. Progress, errors and results from three view models are observed for as long as the view
 * exists.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import app.SlashSpacingWatcher;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMConfirmOtherBankCard;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMUpdateOtherBankCard;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.otherbankcards.GenerateHashWithHeaderInput;
import com.solrotro.bonusapp.data.input.otherbankcards.UpdateCardNameWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * The fragment is its own focus listener, so both edit fields share one handler. That handler
 * restyles a field when it gains focus and raises a focus-out flag in the main view model when it
 * loses focus.
 */
public final class OtherBankCardUpdateFragment extends Fragment implements View.OnFocusChangeListener {
    /**
     * Holds no state; only the byte-argument constructor is reachable from outside.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Assigned in onCreateView by casting getActivity(), so the host must be an
     * OtherBankCardsMainActivity. The observers cast it again to show or dismiss progress and to
     * show errors.
     */
    private OtherBankCardsMainActivity activity;
    /**
     * Copy of the card's name, taken when the list first reports non-empty; other code reads it
     * only through getCardName.
     */
    private String cardName;
    /**
     * Non-null only between onCreateView and onDestroyView. Every use asserts it is non-null, so a
     * listener or observer that fires after the view is destroyed throws.
     */
    private FragmentUpdateOtherBankCardBinding binding;
    /**
     * Copy of the original expiry date. On continue it is compared with the live value to choose
     * between the dialog path and the name-only update.
     */
    private String expireDate;
    /**
     * Resolved on first getValue(). Its store, extras and factory come from providers that are
     * handed this fragment.
     */
    private final Lazy mainViewModel;
    private final Lazy confirmViewModel;
    /**
     * Starts empty and is filled in onCreate only when arguments exist. It selects the current
     * list item and is sent with both the name update and the hash request.
     */
    private String tokenId;
    private final Lazy updateViewModel;

    /**
     * Sets up three lazy view-model handles and empty state strings. No view model is created
     * here.
     */
    public OtherBankCardUpdateFragment() {
        super();
        Fragment fragment = (Fragment) this;
        // View models are created lazily on first access.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VMOtherBankCardsMain.class), (Function0) new ConfirmOtherBankCardFragment$storeProvider(fragment), (Function0) new ConfirmOtherBankCardFragment$extrasProvider(null, fragment), (Function0) new ConfirmOtherBankCardFragment$activityFactoryProvider(fragment));
        // The update view model has its own producer and owner lazy, so its store, extras and
        // factory are looked up through updateOwner rather than straight from the fragment.
        Function0<Fragment> updateOwnerProducer = (Function0) new ConfirmOtherBankCardFragment$fragmentProvider(fragment);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it is resolved once and without
        // synchronisation.
        Lazy updateOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ConfirmOtherBankCardFragment$ownerProvider(updateOwnerProducer));
        this.updateViewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VMUpdateOtherBankCard.class), (Function0) new ViewModelStoreProvider(updateOwner), (Function0) new ConfirmOtherBankCardFragment$creationExtrasProvider(null, updateOwner), (Function0) new ConfirmOtherBankCardFragment$factoryProvider(fragment, updateOwner));
        // Same pattern as the update view model, with a separate owner lazy for the confirm view
        // model.
        Function0<Fragment> confirmOwnerProducer = (Function0) new ConfirmOtherBankCardFragment$fragmentProvider(fragment);
        Lazy confirmOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ConfirmOtherBankCardFragment$ownerProvider(confirmOwnerProducer));
        this.confirmViewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VMConfirmOtherBankCard.class), (Function0) new ViewModelStoreProvider(confirmOwner), (Function0) new ConfirmOtherBankCardFragment$creationExtrasProvider(null, confirmOwner), (Function0) new ConfirmOtherBankCardFragment$factoryProvider(fragment, confirmOwner));
        // If the list never reports non-empty, expireDate stays empty. Then any non-empty current
        // expiry date differs from it on continue and takes the dialog path.
        this.tokenId = "";
        this.expireDate = "";
        this.cardName = "";
    }

    /**
     * Static accessor that returns the name copy of the given fragment instance.
     */
    public static final String getCardName(OtherBankCardUpdateFragment fragment) {
        return fragment.cardName;
    }

    /**
     * Static accessor that returns the expiry copy of the given fragment instance.
     */
    public static final String getExpireDate(OtherBankCardUpdateFragment fragment) {
        return fragment.expireDate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // String.valueOf turns a null token value into the text "null" instead of throwing,
            // and that text is then used to select the item.
            this.tokenId = String.valueOf(((VMOtherBankCardsMain) this.mainViewModel.getValue()).getTokenId().getValue());
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        this.binding = FragmentUpdateOtherBankCardBinding.inflate(inflater, container);
        FragmentUpdateOtherBankCardBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Hands this fragment to the layout as its focus listener.
        currentBinding.setListener((View.OnFocusChangeListener) this);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.setViewModel((VMOtherBankCardsMain) this.mainViewModel.getValue());
        // After this cast, the card list is requested from the main view model with the code
        // "OBCS". Its result arrives through isListEmpty below.
        this.activity = (OtherBankCardsMainActivity) this.getActivity();
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).getOtherBankCardsList("OBCS");
        // The lambdas capture this alias and always reach state through it, so they read the
        // latest field values when they run.
        OtherBankCardUpdateFragment fragment = this;
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).isListEmpty().observe(this.getViewLifecycleOwner(), isEmpty -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Only a non-empty list selects the item for tokenId and copies its expiry date and
            // name. Both values must be set by then, or the null checks throw.
            if (!isEmpty) {
                ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).setCurrentItem(fragment.tokenId);
                Object currentExpireDate = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getExpireDate().getValue();
                Intrinsics.checkNotNull(currentExpireDate);
                fragment.expireDate = (String) currentExpireDate;
                Object currentCardName = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getCardName().getValue();
                Intrinsics.checkNotNull(currentCardName);
                fragment.cardName = (String) currentCardName;
            }
        });
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).isServiceCalling().observe(this.getViewLifecycleOwner(), isServiceCalling -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isServiceCalling, "");
            // True shows the host's progress dialog and false dismisses it. Three observers in
            // this method drive the same dialog.
            if (isServiceCalling) {
                BaseFragmentActivity currentActivity = (BaseFragmentActivity) fragment.activity;
                Intrinsics.checkNotNull(currentActivity);
                currentActivity.showProgressDialog();
            } else {
                BaseFragmentActivity currentActivity = (BaseFragmentActivity) fragment.activity;
                Intrinsics.checkNotNull(currentActivity);
                currentActivity.dismissProgressDialog();
            }
        });
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).getFocusedOutExpireDate().observe(this.getViewLifecycleOwner(), it -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Null and false are ignored. True validates the text currently in the expiry field,
            // so leaving the field checks it without pressing continue.
            if (it != null && it) {
                VMOtherBankCardsMain viewModel = (VMOtherBankCardsMain) fragment.mainViewModel.getValue();
                FragmentUpdateOtherBankCardBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewModel.validateExpireDate(viewBinding.expireDateEditText.getText().toString());
            }
        });
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).getFocusedOutCardName().observe(this.getViewLifecycleOwner(), it -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Does for the name field what the expiry focus-out observer does for the expiry
            // field.
            if (it != null && it) {
                VMOtherBankCardsMain viewModel = (VMOtherBankCardsMain) fragment.mainViewModel.getValue();
                FragmentUpdateOtherBankCardBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewModel.validateCardName(viewBinding.cardNameEditText.getText().toString());
            }
        });
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).isExpireDateChanged().observe(this.getViewLifecycleOwner(), isExpireDateChanged -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isExpireDateChanged, "");
            // The button is enabled when either field has changed. With expiry false and name true
            // it stays enabled; with both false it is disabled. setSubmitEnabled keeps the
            // layout's bound flag in step with the button.
            if (isExpireDateChanged) {
                FragmentUpdateOtherBankCardBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewBinding.continueButton.setEnabled(isExpireDateChanged);
                viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewBinding.setSubmitEnabled(isExpireDateChanged);
            } else {
                // isCardNameTextChanged must already hold a value, or the null check throws.
                Object cardNameChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isCardNameTextChanged().getValue();
                Intrinsics.checkNotNull(cardNameChanged);
                FragmentUpdateOtherBankCardBinding viewBinding;
                GBButton button;
                if ((Boolean) cardNameChanged) {
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    button = viewBinding.continueButton;
                    cardNameChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isCardNameTextChanged().getValue();
                    Intrinsics.checkNotNull(cardNameChanged);
                    button.setEnabled((Boolean) cardNameChanged);
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    cardNameChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isCardNameTextChanged().getValue();
                    Intrinsics.checkNotNull(cardNameChanged);
                    viewBinding.setSubmitEnabled((Boolean) cardNameChanged);
                } else {
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    viewBinding.continueButton.setEnabled(false);
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    viewBinding.setSubmitEnabled(Boolean.FALSE);
                }
            }
        });
        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).isCardNameTextChanged().observe(this.getViewLifecycleOwner(), isCardNameTextChanged -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isCardNameTextChanged, "");
            // Mirror of the expiry observer: a name change alone enables the button, and if
            // neither field has changed it is disabled.
            if (isCardNameTextChanged) {
                FragmentUpdateOtherBankCardBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewBinding.continueButton.setEnabled(isCardNameTextChanged);
                viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewBinding.setSubmitEnabled(isCardNameTextChanged);
            } else {
                // isExpireDateChanged must already hold a value, or the null check throws.
                Object expireDateChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isExpireDateChanged().getValue();
                Intrinsics.checkNotNull(expireDateChanged);
                FragmentUpdateOtherBankCardBinding viewBinding;
                GBButton button;
                if ((Boolean) expireDateChanged) {
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    button = viewBinding.continueButton;
                    expireDateChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isExpireDateChanged().getValue();
                    Intrinsics.checkNotNull(expireDateChanged);
                    button.setEnabled((Boolean) expireDateChanged);
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    expireDateChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isExpireDateChanged().getValue();
                    Intrinsics.checkNotNull(expireDateChanged);
                    viewBinding.setSubmitEnabled((Boolean) expireDateChanged);
                } else {
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    viewBinding.continueButton.setEnabled(false);
                    viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    viewBinding.setSubmitEnabled(Boolean.FALSE);
                }
            }
        });
        ((VMUpdateOtherBankCard) this.updateViewModel.getValue()).isServiceCalling().observe(this.getViewLifecycleOwner(), isServiceCalling -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isServiceCalling, "");
            // The name update service drives the same progress dialog as the card list request.
            if (isServiceCalling) {
                BaseFragmentActivity currentActivity = (BaseFragmentActivity) fragment.activity;
                Intrinsics.checkNotNull(currentActivity);
                currentActivity.showProgressDialog();
            } else {
                BaseFragmentActivity currentActivity = (BaseFragmentActivity) fragment.activity;
                Intrinsics.checkNotNull(currentActivity);
                currentActivity.dismissProgressDialog();
            }
        });
        ((VMUpdateOtherBankCard) this.updateViewModel.getValue()).isSuccess().observe(this.getViewLifecycleOwner(), success -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(success, "");
            // On success it first goes back, then navigates to the result screen. The bundle
            // carries the request type, a success message, the token and the masked card number,
            // all read from the main view model.
            if (success) {
                fragment.requireActivity().onBackPressed();
                Bundle args = new Bundle();
                args.putString("requestType.extra", ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getRequestType());
                args.putString("message.extra", fragment.getResources().getString(R.string.otherbankcards_update_success_msg));
                Object currentTokenId = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getTokenId().getValue();
                // The token comes from the main view model rather than the tokenId field, so a
                // null value goes into the bundle as null, not as "null".
                args.putString("token", (String) currentTokenId);
                Object currentCardNumber = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getCardNumber().getValue();
                args.putString("cardMaskedNum", (String) currentCardNumber);
                NavHostFragment.findNavController((Fragment) fragment).navigate(R.id.action_updateOtherBankCardFragment_to_otherBankCardResultActivity, args, null, null);
            }
        });
        ((VMUpdateOtherBankCard) this.updateViewModel.getValue()).getServiceErrorOutput().observe(this.getViewLifecycleOwner(), error -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            // Any name-update error is shown by the host; unlike the confirm error observer, a
            // missing activity makes this throw.
            BaseBonusActivity currentActivity = (BaseBonusActivity) fragment.activity;
            Intrinsics.checkNotNull(currentActivity);
            currentActivity.showError(error, false);
        });
        ((VMConfirmOtherBankCard) this.confirmViewModel.getValue()).isServiceCalling().observe(this.getViewLifecycleOwner(), isServiceCalling -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isServiceCalling, "");
            // The hash request also drives the shared progress dialog.
            if (isServiceCalling) {
                BaseFragmentActivity currentActivity = (BaseFragmentActivity) fragment.activity;
                Intrinsics.checkNotNull(currentActivity);
                currentActivity.showProgressDialog();
            } else {
                BaseFragmentActivity currentActivity = (BaseFragmentActivity) fragment.activity;
                Intrinsics.checkNotNull(currentActivity);
                currentActivity.dismissProgressDialog();
            }
        });
        ((VMConfirmOtherBankCard) this.confirmViewModel.getValue()).isHashServiceSuccess().observe(this.getViewLifecycleOwner(), success -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(success, "");
            // The flag is reset to false before navigating. LiveData hands its last value to new
            // observers, so a view created again would otherwise open the web screen a second
            // time.
            if (success) {
                ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).isHashServiceSuccess().setValue(false);
                Bundle args = new Bundle();
                // The switch data from the confirm view model is passed as a Parcelable under
                // "hashData".
                args.putParcelable("hashData", (Parcelable) ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).getSwitchData());
                NavHostFragment.findNavController((Fragment) fragment).navigate(R.id.action_updateOtherBankCardFragment_to_webScreenOtherBankCardFragment, args, null, null);
            }
        });
        ((VMConfirmOtherBankCard) this.confirmViewModel.getValue()).getErrorOutputLive().observe(this.getViewLifecycleOwner(), error -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            BaseBonusActivity currentActivity = (BaseBonusActivity) fragment.activity;
            // This observer skips the error when no host activity is set, where the others assert
            // it.
            if (currentActivity != null) {
                currentActivity.showError(error, false);
            }
        });
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The expiry field gets the slash watcher first and the expiry change watcher later, so
        // both edit the same text stream.
        currentBinding.expireDateEditText.addTextChangedListener((TextWatcher) (new SlashSpacingWatcher()));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The name is capped at 20 characters, so longer typed or pasted text is cut.
        // DisallowedCharacterFilter screens characters on top of that.
        currentBinding.cardNameEditText.setFilters(new InputFilter[]{(InputFilter) new InputFilter.LengthFilter(20), (InputFilter) (new DisallowedCharacterFilter())});
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The editor action on the name field goes to a forwarder that is handed this fragment.
        currentBinding.cardNameEditText.setOnEditorActionListener(new EditorActionForwarder(this));
        // Both text watchers are handed this fragment and are attached to their fields below.
        MerchantParameterTextWatcher cardNameTextWatcher = new MerchantParameterTextWatcher(this);
        WhereTextWatcher expireTextWatcher = new WhereTextWatcher(this);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.cardNameEditText.addTextChangedListener((TextWatcher) cardNameTextWatcher);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.expireDateEditText.addTextChangedListener((TextWatcher) expireTextWatcher);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Each field gets the focus listener directly, as well as through the binding's
        // setListener call.
        currentBinding.expireDateEditText.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.cardNameEditText.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Callback.onClick(view) and the argument-less Callback.onClick() in finally bracket the
        // handler, so the closing call runs even if validation throws.
        currentBinding.continueButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(fragment, "");
                VMOtherBankCardsMain viewModel = (VMOtherBankCardsMain) fragment.mainViewModel.getValue();
                FragmentUpdateOtherBankCardBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Both fields are validated again from their current text, so edits made without
                // leaving a field are checked too.
                viewModel.validateExpireDate(viewBinding.expireDateEditText.getText().toString());
                viewModel = (VMOtherBankCardsMain) fragment.mainViewModel.getValue();
                viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                viewModel.validateCardName(viewBinding.cardNameEditText.getText().toString());
                // If any field is invalid, nothing else happens; the validation calls above are
                // what update the view model's error state.
                if (((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).allCardInfoIsValid()) {
                    ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).clearFocusOut();
                    // clearFocusOut has just been called. Then the expiry copy is compared with
                    // the live value; if they are equal, only the name is sent, even if the name
                    // did not change.
                    String initialExpireDate = fragment.expireDate;
                    Object currentExpireDate = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getExpireDate().getValue();

                    if (!Intrinsics.areEqual(initialExpireDate, currentExpireDate)) {
                        // The dialog cannot be cancelled, so the user must pick ok or cancel. Its
                        // result goes to UpdateDialogListener, and it is shown through the
                        // activity's platform fragment manager under the tag UPDATE_DIALOG.
                        GTDialog dialog = GTDialog.newInstance(fragment.getString(R.string.otherbankcards_updatecard_title), fragment.getString(R.string.otherbankcards_update_msg), 1, GTDialog.DialogType.DEFAULT, fragment.getString(R.string.otherbankcards_update_msg_ok), fragment.getString(R.string.otherbankcards_update_msg_cancel));
                        dialog.setCancelable(false);
                        dialog.resultListener = new UpdateDialogListener(fragment);
                        Context context = (Context) fragment.activity;
                        Intrinsics.checkNotNull(context);
                        dialog.show(((Activity) context).getFragmentManager(), "UPDATE_DIALOG");
                    } else {
                        // Name-only path: the input is built and sent through the same view model.
                        // String.valueOf makes a null name into "null".
                        VMUpdateOtherBankCard updateModel = (VMUpdateOtherBankCard) fragment.updateViewModel.getValue();
                        VMUpdateOtherBankCard inputModel = (VMUpdateOtherBankCard) fragment.updateViewModel.getValue();
                        Object currentCardName = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getCardName().getValue();

                        // The request carries the current name, the tokenId field and a new header
                        // input. Its outcome comes back through isSuccess and
                        // getServiceErrorOutput.
                        updateModel.updateOtherBankCardName(inputModel.setUpdateOtherBankCardNameInput(String.valueOf(currentCardName), fragment.tokenId, new UpdateCardNameWithHeaderInput()));
                    }
                }
            } finally {
                Callback.onClick();
            }
        });
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the view it holds is gone. Code that runs after this
        // throws on its null checks.
        this.binding = null;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view != null) {
            EditText focusedView = (EditText) view;
            if (hasFocus) {
                // Gaining focus swaps in the focused background and sets a fixed text colour.
                // Losing focus only raises a view-model flag here.
                focusedView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_text_other_bank_cards_focused));
                this.getResources();
                focusedView.setTextColor(-11382954);
            } else {
                // Only the two known fields are matched by id. A focus loss on any other view does
                // nothing.
                int viewId = focusedView.getId();
                FragmentUpdateOtherBankCardBinding currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                if (viewId == currentBinding.expireDateEditText.getId()) {
                    ((VMOtherBankCardsMain) this.mainViewModel.getValue()).getFocusedOutExpireDate().setValue(true);
                } else {
                    currentBinding = this.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    if (viewId == currentBinding.cardNameEditText.getId()) {
                        ((VMOtherBankCardsMain) this.mainViewModel.getValue()).getFocusedOutCardName().setValue(true);
                    }
                }
            }
        }

    }

    /**
     * Handles the done action only when there is no key event, which is the case for a soft
     * keyboard action. Hardware key events return false and are left to default handling.
     */
    public static boolean onEditorAction(OtherBankCardUpdateFragment fragment, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Action id 6 is IME_ACTION_DONE.
        if (event == null && actionId == 6) {
            BonusApplication.hideKeyboard();

            FragmentUpdateOtherBankCardBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            // Clearing focus makes onFocusChange run with hasFocus false if the name field had
            // focus, which raises the name focus-out flag and so validates the name.
            currentBinding.cardNameEditText.clearFocus();
            // Returning true consumes the action.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Applies the same either-field rule as the expiry observer in onCreateView. The name flag
     * must hold a value when the expiry flag is false, or the null check throws.
     */
    public static void onExpireDateChanged(OtherBankCardUpdateFragment fragment, Boolean isExpireDateChanged) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(isExpireDateChanged, "");
        if (isExpireDateChanged) {
            FragmentUpdateOtherBankCardBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.continueButton.setEnabled(isExpireDateChanged);
            currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.setSubmitEnabled(isExpireDateChanged);
        } else {
            Object cardNameChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isCardNameTextChanged().getValue();
            Intrinsics.checkNotNull(cardNameChanged);
            FragmentUpdateOtherBankCardBinding currentBinding;
            GBButton button;
            if ((Boolean) cardNameChanged) {
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                button = currentBinding.continueButton;
                cardNameChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isCardNameTextChanged().getValue();
                Intrinsics.checkNotNull(cardNameChanged);
                button.setEnabled((Boolean) cardNameChanged);
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                cardNameChanged = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).isCardNameTextChanged().getValue();
                Intrinsics.checkNotNull(cardNameChanged);
                currentBinding.setSubmitEnabled((Boolean) cardNameChanged);
            } else {
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.continueButton.setEnabled(false);
                currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.setSubmitEnabled(Boolean.FALSE);
            }
        }

    }

    /**
     * Only a result code of -1 goes on; any other code leaves the confirm view model untouched.
     */
    public static void onConfirmResult(OtherBankCardUpdateFragment fragment, int resultCode) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // The token, expiry month and year, and name are copied into the confirm view model before
        // the hash call, because the request is built from that state. The "U" hash input is then
        // sent, and success is handled by the isHashServiceSuccess observer.
        if (resultCode == -1) {
            ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).getTokenId().setValue(fragment.tokenId);
            ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).setCardExpireMonth(((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getExpireMonth());
            ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).setCardExpireYear(((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getExpireYear());
            // The confirm view model's name LiveData receives the main view model's current name
            // as it is, null included.
            MutableLiveData cardNameData = ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).getCardName();
            Object currentCardName = ((VMOtherBankCardsMain) fragment.mainViewModel.getValue()).getCardName().getValue();

            cardNameData.setValue(currentCardName);
            ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).setGenerateHashWithHeaderInput(new GenerateHashWithHeaderInput());
            ((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).callGenerateHash(((VMConfirmOtherBankCard) fragment.confirmViewModel.getValue()).setHashServiceInput("U"));
        }

    }

    /**
     * Reading the value forces the main view model to be created if nothing has used it yet.
     */
    public static final VMOtherBankCardsMain getMainViewModel(OtherBankCardUpdateFragment fragment) {
        return (VMOtherBankCardsMain) fragment.mainViewModel.getValue();
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(byte unused) {
            this();
        }
    }

}
