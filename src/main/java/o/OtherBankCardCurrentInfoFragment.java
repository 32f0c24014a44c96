/*
 * Drives the card-information view for the shared selected OtherBankCardItem: delete and update
 * buttons, and a payment list that is toggled open and grouped by currency. It lazily creates two
 * view models: a VMOtherBankCardCurrentInfo scoped through ownerLazy, and a VMCardDetailsMain held
 * in the host activity's store. onCreateView inflates the binding and ties LiveData observers for
 * loading, delete results, errors, payment loads and card changes to the view lifecycle. onResume
 * and onPause attach and detach data-binding callbacks on the shared card type and card item. A
 * delete passes through a confirmation dialog before removeToken; on success the screen is popped
 * and a result activity is opened.
 */
package o;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.VMOtherBankCardCurrentInfo;
import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardResultActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.PaymentListItem;
import com.solrotro.bonusapp.data.output.otherbankcards.TransactionListItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.utils.RecyclerView.GridLayoutManagerForButtons;

import java.util.List;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import common.DecoderState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class OtherBankCardCurrentInfoFragment extends Fragment {
    /**
     * Holds the 18 round keys read by decode: 16 per-round keys plus two output keys. It is set by
     * initKeySchedule in the static initializer before any other code in the class runs.
     */
    public static int[] keySchedule;
    private static int callCounter = 1;
    public static final Companion Companion;
    private static int branchCounter;
    /**
     * Valid only between onCreateView and onDestroyView. getBinding throws outside that window, so
     * any callback that touches views must fire only while the view exists.
     */
    private FragmentOtherBankCurrentInformationBinding binding;
    /**
     * Set from getActivity in onCreateView. The cast throws ClassCastException if the host is not
     * a CardDetailsMainActivity. The loading and error handlers null-check it and skip the UI when
     * it is absent.
     */
    private CardDetailsMainActivity mainActivity;
    /**
     * The store, extras and factory for this view model all come from ownerLazy, the owner
     * produced through FragmentSupplier.
     */
    private final Lazy currentInfoViewModelLazy;
    /**
     * Every supplier for this view model reads the host activity, so sibling fragments of the same
     * activity get the same VMCardDetailsMain instance.
     */
    private final Lazy sharedViewModelLazy;
    private final Observable.OnPropertyChangedCallback cardItemCallback;
    private final Observable.OnPropertyChangedCallback cardTypeCallback;

    static {
        // Must run first, so that keySchedule is non-null before decode can be reached.
        initKeySchedule();
        Companion = new Companion((byte) 0);
        int step = callCounter + 27;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            ((OtherBankCardCurrentInfoFragment) null).hashCode();
        }
    }

    /**
     * Builds both lazies without creating any view model. Values are created on the first
     * getValue, which is why the getters must not run before the fragment is attached: the
     * activity-side suppliers call requireActivity.
     */
    public OtherBankCardCurrentInfoFragment() {
        Fragment fragment = this;
        Function0<Fragment> fragmentProducer = new FragmentSupplier(fragment);
        // With LazyThreadSafetyMode.NONE the owner is resolved without locking, so it is expected
        // to be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(fragmentProducer));
        currentInfoViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(VMOtherBankCardCurrentInfo.class),
                new ViewModelStoreSupplier(ownerLazy),
                new ExtrasFallbackSupplier(null, ownerLazy),
                new FactorySupplier(fragment, ownerLazy));
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(VMCardDetailsMain.class),
                new ActivityStoreSupplier(fragment),
                new ExtrasSupplier(null, fragment),
                new ActivityFactorySupplier(fragment));
        // Fires when the shared card item changes. If the shared tab position is 3 and the new
        // item is non-null, the shared model is asked to decideCardServiceAndCall again. Setting
        // the item to null does nothing.
        cardItemCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkNotNullParameter(sender, "");
                // Senders other than ObservableField are ignored. This callback is only registered
                // on getCardItem() in onResume.
                if (sender instanceof ObservableField) {
                    Object value = ((ObservableField) sender).get();
                    if (accessSharedViewModel(OtherBankCardCurrentInfoFragment.this).getTabPosition().get() == 3
                            && value != null) {
                        accessSharedViewModel(OtherBankCardCurrentInfoFragment.this).decideCardServiceAndCall();
                    }
                }
            }
        };
        // When the shared card type changes to 4, rebinds the buttons for the current shared card
        // item. checkNotNull throws if the type becomes 4 while the item is still null.
        cardTypeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkNotNullParameter(sender, "");
                // The cast assumes an ObservableInt sender, which holds because this callback is
                // only registered on getCardType().
                int cardType = ((ObservableInt) sender).get();
                if (cardType != 0 && cardType == 4) {
                    OtherBankCardCurrentInfoFragment owner = OtherBankCardCurrentInfoFragment.this;
                    Object cardItem = accessSharedViewModel(owner).getCardItem().get();
                    Intrinsics.checkNotNull(cardItem);
                    owner.bindCard((CardItem) cardItem);
                }
            }
        };
    }

    /**
     * Static accessor used by the anonymous callbacks to reach the shared model. The first call
     * creates the shared view model through the lazy.
     */
    public static final VMCardDetailsMain accessSharedViewModel(OtherBankCardCurrentInfoFragment fragment) {
        int step = branchCounter + 29;
        callCounter = step % 128;
        int parity = step % 2;
        VMCardDetailsMain viewModel = fragment.getSharedViewModel();
        step = branchCounter + 119;
        callCounter = step % 128;
        parity = step % 2;
        return viewModel;
    }

    /**
     * Returns the live binding. checkNotNull throws NullPointerException when this is called
     * before onCreateView or after onDestroyView.
     */
    private final FragmentOtherBankCurrentInformationBinding getBinding() {
        int step = branchCounter + 39;
        callCounter = step % 128;
        int parity = step % 2;
        FragmentOtherBankCurrentInformationBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        step = callCounter + 19;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            ((OtherBankCardCurrentInfoFragment) null).hashCode();
            return current;
        }
        return current;
    }

    /**
     * The first call creates VMOtherBankCardCurrentInfo through ViewModelStoreSupplier,
     * ExtrasFallbackSupplier and FactorySupplier; later calls return the same instance.
     */
    private final VMOtherBankCardCurrentInfo getCurrentInfoViewModel() {
        int step = branchCounter + 41;
        callCounter = step % 128;
        VMOtherBankCardCurrentInfo value;
        if ((step % 2 == 0 ? 91 : 75) != 75) {
            value = (VMOtherBankCardCurrentInfo) this.currentInfoViewModelLazy.getValue();
            int trap = ((Object[]) null).length;
        } else {
            value = (VMOtherBankCardCurrentInfo) this.currentInfoViewModelLazy.getValue();
        }
        step = branchCounter + 63;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            int trap = 50 / 0;
            return value;
        }
        return value;
    }

    /**
     * Resolves the activity-scoped lazy, so the first call needs the fragment to be attached.
     */
    private final VMCardDetailsMain getSharedViewModel() {
        int step = callCounter + 113;
        branchCounter = step % 128;
        int parity = step % 2;
        VMCardDetailsMain value = (VMCardDetailsMain) this.sharedViewModelLazy.getValue();
        step = callCounter + 83;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 5 : 32) != 32) {
            int trap = 3 / 0;
            return value;
        }
        return value;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Assign the binding first, because every getBinding call below reads this field.
        this.binding = FragmentOtherBankCurrentInformationBinding.inflate(layoutInflater, viewGroup);
        // The layout binds to the shared VMCardDetailsMain, not the fragment's own model. Setting
        // the lifecycle owner lets LiveData used in the layout update the views.
        getBinding().setViewModel(getSharedViewModel());
        getBinding().setLifecycleOwner((LifecycleOwner) this);
        this.mainActivity = (CardDetailsMainActivity) getActivity();
        // Observers are registered against the view lifecycle owner. They stop with the view, and
        // the next onCreateView registers them again, so they are never attached twice.
        observeViewModels();
        OtherBankCardCurrentInfoFragment fragment = this;
        // Tapping statusText opens or closes the payment list through handleToggleClick.
        getBinding().statusText.setOnClickListener(view -> {
            int tick = branchCounter + 27;
            callCounter = tick % 128;
            int parity = tick % 2;
            handleToggleClick(fragment, view);
            tick = callCounter + 13;
            branchCounter = tick % 128;
            parity = tick % 2;
        });
        View root = getBinding().getRoot();
        int step = branchCounter + 15;
        callCounter = step % 128;
        int parity = step % 2;
        return root;
    }

    /**
     * If the footer is visible, collapses footer, content and title. Otherwise it shows the
     * footer, then either requests the payment list for the selected card's token on the first
     * open, or replays success so the list is redrawn from data already loaded.
     */
    private static final void onToggleClicked(OtherBankCardCurrentInfoFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        int visibility = fragment.getBinding().footerLayout.getVisibility();
        if (visibility == 0) {
            int step = branchCounter + 49;
            callCounter = step % 128;
            if (step % 2 == 0) {
                fragment.getBinding().footerLayout.setVisibility(74);
                fragment.getBinding().contentLayout.setVisibility(18);
                fragment.getBinding().titleText.setVisibility(80);
                return;
            }
            fragment.getBinding().footerLayout.setVisibility(View.GONE);
            fragment.getBinding().contentLayout.setVisibility(View.GONE);
            fragment.getBinding().titleText.setVisibility(View.GONE);
            return;
        }
        fragment.getBinding().footerLayout.setVisibility(View.VISIBLE);
        // checkNotNull below throws if isPaymentListServiceCalled has never been given a value.
        Object called = fragment.getCurrentInfoViewModel().isPaymentListServiceCalled().getValue();
        if (called != null) {
            int step = branchCounter + 103;
            callCounter = step % 128;
            int parity = step % 2;
        }
        Intrinsics.checkNotNull(called);
        // First open for this card: fetch by token. This throws if the shared model has no
        // selected card.
        if (!((Boolean) called).booleanValue()) {
            VMOtherBankCardCurrentInfo info = fragment.getCurrentInfoViewModel();
            OtherBankCardItem item = fragment.getSharedViewModel().getSelectedOtherBankCard().getValue();
            Intrinsics.checkNotNull(item);
            String tokenId = item.getTokenId();
            Intrinsics.checkNotNullExpressionValue(tokenId, "");
            info.getPaymentList(tokenId);
            return;
        }
        // The list was already fetched. Re-emitting TRUE makes the isPaymentListServiceSuccess
        // observer rebuild the rows from the cached transaction list without sending a second
        // request.
        fragment.getCurrentInfoViewModel().isPaymentListServiceSuccess().setValue(Boolean.TRUE);
    }

    /**
     * Wires five LiveData streams to static handlers, each bound to the view lifecycle owner. The
     * first four come from the fragment's model and the last from the shared model.
     */
    private final void observeViewModels() {
        OtherBankCardCurrentInfoFragment fragment = this;
        // The loading flag toggles the host activity's loading indicator.
        getCurrentInfoViewModel().isServiceCalling().observe(getViewLifecycleOwner(), isCalling -> {
            int tick = branchCounter + 3;
            callCounter = tick % 128;
            int parity = tick % 2;
            onServiceCalling(fragment, isCalling);
            tick = branchCounter + 51;
            callCounter = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 1) {
                int trap = 85 / 0;
            }
        });
        // Carries the result of a delete request.
        getCurrentInfoViewModel().isServiceSuccess().observe(getViewLifecycleOwner(), isSuccess -> {
            int tick = callCounter + 89;
            branchCounter = tick % 128;
            int parity = tick % 2;
            onDeleteResult(fragment, isSuccess);
            tick = branchCounter + 53;
            callCounter = tick % 128;
            parity = tick % 2;
        });
        // Errors from the fragment's model are shown with the delete-failure text.
        getCurrentInfoViewModel().getErrorOutputLive().observe(getViewLifecycleOwner(), output -> {
            int tick = callCounter + 87;
            branchCounter = tick % 128;
            if ((tick % 2 != 0 ? 35 : 75) != 35) {
                onError(fragment, output);
            } else {
                onError(fragment, output);
                int trap = ((Object[]) null).length;
            }
            tick = callCounter + 49;
            branchCounter = tick % 128;
            int parity = tick % 2;
        });
        // Rebuilds the footer rows whenever a payment list load succeeds, or when onToggleClicked
        // replays success.
        getCurrentInfoViewModel().isPaymentListServiceSuccess().observe(getViewLifecycleOwner(), isSuccess -> {
            int tick = callCounter + 105;
            branchCounter = tick % 128;
            int parity = tick % 2;
            onPaymentListLoaded(fragment, isSuccess);
            tick = callCounter + 97;
            branchCounter = tick % 128;
            parity = tick % 2;
        });
        // Resets the list state when the shared model reports that a different card is selected.
        getSharedViewModel().getIsOtherBankCardChanged().observe(getViewLifecycleOwner(), isChanged -> {
            int tick = callCounter + 65;
            branchCounter = tick % 128;
            int parity = tick % 2;
            onCardChanged(fragment, isChanged);
            tick = callCounter + 105;
            branchCounter = tick % 128;
            parity = tick % 2;
        });
        int step = branchCounter + 79;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Maps the loading flag to showLoading or hideLoading on mainActivity. A null mainActivity
     * skips the UI call. A null emission throws at the non-null check.
     */
    private static final void onServiceCalling(OtherBankCardCurrentInfoFragment fragment, Boolean isCalling) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isCalling, "");
        boolean calling = isCalling;
        if (!calling) {
            BaseBonusActivity activity = fragment.mainActivity;
            if ((activity != null ? 74 : 40) == 74) {
                int step = callCounter + 123;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    activity.hideLoading();
                    int trap = 68 / 0;
                } else {
                    activity.hideLoading();
                }
                step = branchCounter + 35;
                callCounter = step % 128;
                int parity = step % 2;
            }
            return;
        }
        int step = callCounter + 115;
        branchCounter = step % 128;
        BaseBonusActivity activity = fragment.mainActivity;
        if (step % 2 != 0) {
            ((OtherBankCardCurrentInfoFragment) null).hashCode();
        }
        if (activity == null) {
            return;
        }
        step = branchCounter + 113;
        callCounter = step % 128;
        int parity = step % 2;
        activity.showLoading();
    }

    /**
     * On a successful delete, pops the current screen with onBackPressed, then opens
     * OtherBankCardResultActivity with a decoded request type and the delete-success message. A
     * FALSE emission does nothing.
     */
    private static final void onDeleteResult(OtherBankCardCurrentInfoFragment fragment, Boolean isSuccess) {
        int step = branchCounter + 91;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isSuccess, "");
            boolean success = isSuccess;
            int trap = ((Object[]) null).length;
            if (!success) {
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(isSuccess, "");
            if (!isSuccess) {
                return;
            }
        }
        fragment.requireActivity().onBackPressed();
        Intent intent = new Intent(fragment.getContext(), OtherBankCardResultActivity.class);
        int[] encoded = {-1817436612, -167170649};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The signum of the packed position plus one sets how many decoded chars are kept.
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
        Object[] result = new Object[1];
        // decode writes its string into result[0]. intern returns the canonical instance of that
        // string.
        decode(encoded, length, result);
        intent.putExtra("requestType.extra", ((String) result[0]).intern());
        intent.putExtra("message.extra",
                fragment.getResources().getString(R.string.otherbankcards_delete_success_msg));
        fragment.startActivity(intent);
        step = callCounter + 25;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    private static final void onError(OtherBankCardCurrentInfoFragment fragment, ErrorOutput errorOutput) {
        int step = branchCounter + 123;
        callCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(fragment, "");
        // Always overwrites the response message with the delete-error text, so every error from
        // this model is shown as a delete failure.
        errorOutput.setResponseMsg(fragment.getResources().getString(R.string.otherbankcards_deleting_error));
        BaseBonusActivity activity = fragment.mainActivity;
        if ((activity != null ? 89 : 46) != 46) {
            activity.showError(errorOutput, false);
            step = callCounter + 55;
            branchCounter = step % 128;
            parity = step % 2;
        }
    }

    /**
     * On success, rebuilds footerLayout from the model's transaction list. Content and title are
     * hidden, old rows are removed and the currency markers are reset. Then each currency group
     * gets a title from addCurrencyTitle followed by one inflated row per payment. An empty list
     * instead shows content and title and leaves the footer untouched. A FALSE emission does
     * nothing.
     */
    private static final void onPaymentListLoaded(OtherBankCardCurrentInfoFragment fragment, Boolean isSuccess) {
        int step = callCounter + 23;
        branchCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "");
        if (!isSuccess) {
            return;
        }
        if (!fragment.getCurrentInfoViewModel().getTransactionList().isEmpty()) {
            step = branchCounter + 47;
            callCounter = step % 128;
            parity = step % 2;
            fragment.getBinding().contentLayout.setVisibility(View.GONE);
            fragment.getBinding().titleText.setVisibility(View.GONE);
            fragment.getBinding().footerLayout.removeAllViews();
            // Reset before the loop, because addCurrencyTitle skips any currency the model reports
            // as already titled.
            fragment.getCurrentInfoViewModel().clearCurrencyCodes();
            int index = 0;
            for (Object obj : fragment.getCurrentInfoViewModel().getTransactionList()) {
                // index only goes negative after an int overflow, which throws rather than passing
                // a negative position on.
                if ((index < 0 ? 36 : 61) != 61) {
                    CollectionsKt.throwIndexOverflow();
                }
                TransactionListItem transactionListItem = (TransactionListItem) obj;
                String currencyCode = transactionListItem.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "");
                // index is the group position. addCurrencyTitle uses index > 0 to put a spacer
                // before every group after the first.
                fragment.addCurrencyTitle(currencyCode, index);
                List<PaymentListItem> paymentList = transactionListItem.getPaymentList();
                Intrinsics.checkNotNullExpressionValue(paymentList, "");
                for (PaymentListItem paymentListItem : paymentList) {
                    // Each row is inflated with no parent and appended in list order, so the
                    // display order follows getPaymentList.
                    OtherBankCardsTransactionBinding row = OtherBankCardsTransactionBinding.inflate(fragment.requireActivity().getLayoutInflater(), null);
                    Intrinsics.checkNotNullExpressionValue(row, "");
                    row.setDate(DisplayFormatUtils.write(fragment.getActivity(), paymentListItem.getInstanceId()));
                    row.setDescription(paymentListItem.getMerchantName());
                    // The amount is formatted by VMMoreMenu.formatDecimal, and " -" is appended to
                    // it.
                    row.setPoint(VMMoreMenu.formatDecimal(paymentListItem.getTxnAmount()) + " -");
                    fragment.getBinding().footerLayout.addView(row.getRoot());
                }
                index++;
                step = callCounter + 45;
                branchCounter = step % 128;
                parity = step % 2;
            }
            return;
        }
        fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
        fragment.getBinding().titleText.setVisibility(View.VISIBLE);
    }

    /**
     * When the shared model flags a card change, marks the payment list as not fetched and empties
     * and hides the footer. As a result, the next toggle requests data for the new card instead of
     * replaying the old list. A FALSE emission leaves the view as it is.
     */
    private static final void onCardChanged(OtherBankCardCurrentInfoFragment fragment, Boolean isChanged) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(isChanged, "");
        if (isChanged.booleanValue()) {
            int step = branchCounter + 57;
            callCounter = step % 128;
            int parity = step % 2;
            VMOtherBankCardCurrentInfo info = fragment.getCurrentInfoViewModel();
            info.isPaymentListServiceCalled().setValue(Boolean.FALSE);
            fragment.getBinding().contentLayout.setVisibility(View.GONE);
            fragment.getBinding().titleText.setVisibility(View.GONE);
            fragment.getBinding().footerLayout.removeAllViews();
            fragment.getBinding().footerLayout.setVisibility(View.GONE);
        }
        int step = callCounter + 33;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Adds at most one header per currency. If the model reports no title yet for str, it inflates
     * the header and picks the label by comparing str against the TL, USD, EUR and GBP code
     * resources, setting the matching exists flag. An unmatched code still gets a header, with the
     * layout's default text and no flag set.
     */
    private final void addCurrencyTitle(String str, int i) {
        int step = branchCounter + 7;
        callCounter = step % 128;
        int parity = step % 2;
        Boolean isCurrencyTitleExist = getCurrentInfoViewModel().isCurrencyTitleExist(str);
        // Throws if the model returns null instead of a Boolean for this code.
        Intrinsics.checkNotNull(isCurrencyTitleExist);
        if (!isCurrencyTitleExist.booleanValue()) {
            step = branchCounter + 43;
            callCounter = step % 128;
            View inflate = requireActivity().getLayoutInflater().inflate(R.layout.item_current_information_trx_table_currency_title, null);
            View findViewById = inflate.findViewById(R.id.text_currencyCode);
            Intrinsics.checkNotNull(findViewById);
            GBTextView gBTextView = (GBTextView) findViewById;
            // Codes are compared with string resources, so matching follows whatever values the
            // current resource set holds.
            boolean isTl = Intrinsics.areEqual(str, getResources().getString(R.string.currency_tl_code));
            if ((step % 2 == 0 ? 76 : 52) == 76) {
                int trap = ((Object[]) null).length;
            }
            if (isTl) {
                int next = callCounter + 19;
                branchCounter = next % 128;
                gBTextView.setText(getResources().getString(R.string.currency_949));
                getCurrentInfoViewModel().isTlTitleExist().setValue(Boolean.TRUE);
                if (next % 2 != 0) {
                    ((OtherBankCardCurrentInfoFragment) null).hashCode();
                }
            } else if (Intrinsics.areEqual(str, getResources().getString(R.string.currency_usd_code))) {
                int next = branchCounter + 113;
                callCounter = next % 128;
                gBTextView.setText(getResources().getString(R.string.currency_840));
                getCurrentInfoViewModel().isUsdTitleExist().setValue(Boolean.TRUE);
                if (next % 2 == 0) {
                    int trap = 6 / 0;
                }
            } else if (Intrinsics.areEqual(str, getResources().getString(R.string.currency_eur_code))) {
                gBTextView.setText(getResources().getString(R.string.currency_978));
                getCurrentInfoViewModel().isEurTitleExist().setValue(Boolean.TRUE);
            } else if (Intrinsics.areEqual(str, getResources().getString(R.string.currency_gbp_code))) {
                gBTextView.setText(getResources().getString(R.string.currency_826));
                getCurrentInfoViewModel().isGbpTitleExist().setValue(Boolean.TRUE);
            }
            if (i > 0) {
                // spacer between currency groups
                View spacer = new View(getActivity());
                // -1 is MATCH_PARENT. The height of 120 is in pixels, not dp, so the gap's visual
                // size varies with screen density.
                spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, 120));
                getBinding().footerLayout.addView(spacer);
            }
            // The header is added after the spacer and before the group's rows, which the caller
            // appends next.
            getBinding().footerLayout.addView(inflate);
        }
    }

    /**
     * Rebuilds the delete and update buttons for cardItem, then updates the shared model's ready
     * flag. It is called from cardTypeCallback.
     */
    public final void bindCard(CardItem cardItem) {
        int step = branchCounter + 1;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            Intrinsics.checkNotNullParameter(cardItem, "");
            setUpButtons(cardItem);
            getSharedViewModel().setIsViewModelReady(false);
        } else {
            Intrinsics.checkNotNullParameter(cardItem, "");
            setUpButtons(cardItem);
            getSharedViewModel().setIsViewModelReady(true);
        }
        step = branchCounter + 67;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 46 : 6) != 46) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    /**
     * Expects getDeleteAndUpdateButtons to return delete at index 0 and update at index 1; a list
     * shorter than two throws IndexOutOfBoundsException. The grid layout manager receives the
     * button count, and a new adapter replaces the old one on each call.
     */
    private final void setUpButtons(final CardItem cardItem) {
        // Throws ClassCastException if the host activity is not a BaseBonusActivity.
        BaseBonusActivity activity = (BaseBonusActivity) getActivity();
        CardButtonsBuilder builder = new CardButtonsBuilder(activity, cardItem);
        List<VMButtonRecyclerItem> buttonList = builder.getDeleteAndUpdateButtons();
        final OtherBankCardCurrentInfoFragment fragment = this;
        buttonList.get(0).setButtonOnclick(view -> {
            int tick = branchCounter + 3;
            callCounter = tick % 128;
            int parity = tick % 2;
            handleDeleteClick(fragment, view);
            tick = callCounter + 3;
            branchCounter = tick % 128;
            if ((tick % 2 != 0 ? 0 : 1) != 1) {
                int trap = ((Object[]) null).length;
            }
        });
        // cardItem is captured here, so the update screen gets the card bound at setup, not
        // whatever the shared model holds at click time.
        buttonList.get(1).setButtonOnclick(view -> {
            int tick = branchCounter + 125;
            callCounter = tick % 128;
            int parity = tick % 2 == 0 ? 0 : 1;
            handleUpdateClick(cardItem, fragment, view);
            if (parity != 1) {
                int trap = ((Object[]) null).length;
            }
            tick = callCounter + 55;
            branchCounter = tick % 128;
            parity = tick % 2;
        });
        RecyclerView recyclerView = getBinding().deviceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        RecyclerView.Adapter adapter = new ButtonRecyclerAdapter(buttonList);
        recyclerView.setLayoutManager(new GridLayoutManagerForButtons(getContext(), buttonList.size()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        int step = callCounter + 21;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * The delete button never removes anything directly; it only opens the confirmation dialog.
     */
    private static final void onDeleteClicked(OtherBankCardCurrentInfoFragment fragment) {
        int step = branchCounter + 99;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 64 : 25) != 25) {
            Intrinsics.checkNotNullParameter(fragment, "");
            fragment.showDeleteDialog();
            int trap = 78 / 0;
        } else {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showDeleteDialog();
        }
        step = branchCounter + 107;
        callCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Starts OtherBankCardsMainActivity with requestType "U" and the card id as tokenId. The
     * Intent's context is the application's current activity, not this fragment's host.
     */
    private static final void onUpdateClicked(CardItem cardItem, OtherBankCardCurrentInfoFragment fragment) {
        Intrinsics.checkNotNullParameter(cardItem, "");
        Intrinsics.checkNotNullParameter(fragment, "");
        Intent intent = new Intent((Context) BonusApplication.getCurrentActivity(), OtherBankCardsMainActivity.class);
        intent.putExtra("requestType", "U");
        intent.putExtra("tokenId", cardItem.getCardId());
        fragment.startActivity(intent);
        int step = callCounter + 19;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds a non-cancelable GTDialog with the delete message and the OK and cancel labels.
     * DeleteDialogListener receives the user's choice. The dialog is shown on the current
     * activity's platform FragmentManager under the tag REMOVE_TOKEN_DIALOG.
     */
    private final void showDeleteDialog() {
        String string = getResources().getString(R.string.otherbankcards_delete_msg_ok);
        Intrinsics.checkNotNullExpressionValue(string, "");
        String string2 = getResources().getString(R.string.otherbankcards_delete_msg_cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        String string3 = getResources().getString(R.string.otherbankcards_delete_msg);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        GTDialog dialog = GTDialog.newInstance("", string3, 1, GTDialog.DialogType.DEFAULT, string, string2);
        dialog.setCancelable(false);
        dialog.resultListener = new DeleteDialogListener(this);
        // The cast throws ClassCastException if getCurrentActivity returns something that is not
        // an Activity.
        dialog.show(((Activity) (Context) BonusApplication.getCurrentActivity()).getFragmentManager(),
                "REMOVE_TOKEN_DIALOG");
        int step = callCounter + 97;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Only a result of -1 counts as confirmation. It then removes the token of the shared selected
     * card. Any other result, or no selected card, does nothing.
     */
    private static final void removeTokenIfConfirmed(OtherBankCardCurrentInfoFragment fragment, int result) {
        int step = callCounter + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean confirmed;
        if (parity != 0) {
            Intrinsics.checkNotNullParameter(fragment, "");
            ((OtherBankCardCurrentInfoFragment) null).hashCode();
            confirmed = result == -1;
        } else {
            Intrinsics.checkNotNullParameter(fragment, "");
            confirmed = result == -1;
        }
        // The selected card is checked for null before it is read again below, so checkNotNull
        // there only throws if the value changes between the two reads.
        if (confirmed && fragment.getSharedViewModel().getSelectedOtherBankCard().getValue() != null) {
            VMOtherBankCardCurrentInfo info = fragment.getCurrentInfoViewModel();
            OtherBankCardItem item = fragment.getSharedViewModel().getSelectedOtherBankCard().getValue();
            Intrinsics.checkNotNull(item);
            String tokenId = item.getTokenId();
            Intrinsics.checkNotNullExpressionValue(tokenId, "sharedViewModel.otherBankCardItem!!.tokenId");
            info.removeToken(tokenId);
        }
        step = callCounter + 5;
        branchCounter = step % 128;
        parity = step % 2;
    }

    /**
     * Attaches both data-binding callbacks and asks the shared model to decideCardServiceAndCall
     * on every resume. onPause removes the same callbacks, so each is attached at most once while
     * the fragment is resumed.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ObservableInt cardType = getSharedViewModel().getCardType();
        if (cardType != null) {
            cardType.addOnPropertyChangedCallback(this.cardTypeCallback);
            int step = branchCounter + 73;
            callCounter = step % 128;
            int parity = step % 2;
        }
        ObservableField cardItem = getSharedViewModel().getCardItem();
        if (cardItem != null) {
            int step = branchCounter + 43;
            callCounter = step % 128;
            if ((step % 2 == 0 ? 86 : 36) != 36) {
                cardItem.addOnPropertyChangedCallback(this.cardItemCallback);
                int trap = ((Object[]) null).length;
            } else {
                cardItem.addOnPropertyChangedCallback(this.cardItemCallback);
            }
        }
        // Called after the callbacks are attached, so any card type or card item change it causes
        // reaches them.
        getSharedViewModel().decideCardServiceAndCall();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Removes the exact callback instances added in onResume, before super.onPause. Because
        // the fields are final, removal always matches the objects that were registered.
        ObservableInt cardType = getSharedViewModel().getCardType();
        if (cardType != null) {
            Observable.OnPropertyChangedCallback typeCallback = this.cardTypeCallback;
            cardType.removeOnPropertyChangedCallback(typeCallback);
        }
        ObservableField cardItem = getSharedViewModel().getCardItem();
        if (cardItem != null) {
            Observable.OnPropertyChangedCallback itemCallback = this.cardItemCallback;
            cardItem.removeOnPropertyChangedCallback(itemCallback);
        }
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        int step = branchCounter + 59;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            super.onDestroyView();
            this.binding = null;
            ((OtherBankCardCurrentInfoFragment) null).hashCode();
        } else {
            super.onDestroyView();
            this.binding = null;
        }
        step = callCounter + 79;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Creates the fragment with no arguments Bundle. The view models are supplied lazily by the
     * constructor.
     */
    public static final OtherBankCardCurrentInfoFragment newInstance() {
        OtherBankCardCurrentInfoFragment fragment = new OtherBankCardCurrentInfoFragment();
        int step = branchCounter + 101;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 8 : 78) != 78) {
            int trap = 41 / 0;
            return fragment;
        }
        return fragment;
    }

    // Feistel block decoder for the string table
    private static void decode(int[] encoded, int length, Object[] result) {
        String decoded;
        // Holds DecoderState.lock for the whole pass, because index, left and right are shared
        // static fields that concurrent decodes would overwrite.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice encoded.length. Ints are read in
            // pairs, so encoded must have even length.
            char[] chars = new char[encoded.length << 1];
            // Works on a clone, because reverseKeys changes the array it is given; keySchedule
            // itself is never modified.
            int[] keys = keySchedule.clone();
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Splits two ints into four 16-bit chars, then rebuilds them as the 32-bit halves
                // left and right.
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                // reverseKeys runs once before this block's rounds and once after its output is
                // split, so the two calls pair up for each block.
                DecoderState.reverseKeys(keys);
                // Each of the 16 rounds XORs left with keys[round], feeds it to
                // DecoderState.round, XORs the result into right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round]) ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // Undoes the last round's swap, then XORs right with keys[16] and left with
                // keys[17].
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ keys[16];
                DecoderState.left ^= keys[17];
                int leftCopy = DecoderState.left;
                int rightCopy = DecoderState.right;
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                // Writes the four chars at offset index*2; for example, the pair at index 2 fills
                // chars[4] through chars[7].
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            // Keeps only the first length chars. A length larger than chars.length throws
            // IndexOutOfBoundsException.
            decoded = new String(chars, 0, length);
        }
        result[0] = decoded;
    }

    /**
     * Allocates keySchedule. It is called first in the static initializer, so decode never sees a
     * null table.
     */
    static void initKeySchedule() {
        // placeholder for the 18-word key schedule
        keySchedule = new int[18];
    }

    /**
     * Brackets the delete click between Callback.onClick(view) and Callback.onClick(). The closing
     * call runs on a normal return and on an exception, and the exception is then rethrown.
     */
    private static void handleDeleteClick(OtherBankCardCurrentInfoFragment fragment, View view) {
        int step = callCounter + 23;
        branchCounter = step % 128;
        boolean odd = step % 2 != 0;
        Callback.onClick(view);
        if (odd) {
            try {
                onDeleteClicked(fragment);
                Callback.onClick();
                int trap = ((Object[]) null).length;
            } catch (Throwable t) {
                Callback.onClick();
                throw t;
            }
            return;
        }
        try {
            onDeleteClicked(fragment);
            Callback.onClick();
        } catch (Throwable t) {
            Callback.onClick();
            throw t;
        }
    }

    /**
     * Same bracket as handleDeleteClick, around the update action for the captured card.
     */
    private static void handleUpdateClick(CardItem cardItem, OtherBankCardCurrentInfoFragment fragment, View view) {
        int step = callCounter + 43;
        branchCounter = step % 128;
        int branch = step % 2 != 0 ? 81 : 84;
        Callback.onClick(view);
        try {
            if (branch != 81) {
                onUpdateClicked(cardItem, fragment);
                Callback.onClick();
            } else {
                onUpdateClicked(cardItem, fragment);
                Callback.onClick();
                ((OtherBankCardCurrentInfoFragment) null).hashCode();
            }
        } catch (Throwable t) {
            Callback.onClick();
            throw t;
        }
    }

    /**
     * Same bracket as handleDeleteClick, around opening or closing the payment list.
     */
    private static void handleToggleClick(OtherBankCardCurrentInfoFragment fragment, View view) {
        int step = branchCounter + 107;
        callCounter = step % 128;
        int parity = step % 2;
        Callback.onClick(view);
        try {
            onToggleClicked(fragment);
            Callback.onClick();
        } catch (Throwable t) {
            Callback.onClick();
            throw t;
        }
        step = branchCounter + 69;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 74 : 15) != 74) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    /**
     * Public entry point for a dialog result; it forwards the fragment and result to
     * removeTokenIfConfirmed.
     */
    public static void onDeleteDialogResult(OtherBankCardCurrentInfoFragment fragment, int result) {
        int step = branchCounter + 31;
        callCounter = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        removeTokenIfConfirmed(fragment, result);
        if (parity == 0) {
            int trap = 78 / 0;
        }
        step = branchCounter + 13;
        callCounter = step % 128;
        parity = step % 2;
    }

    /**
     * Empty holder. The byte constructor is the one the static initializer uses to create
     * Companion.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
