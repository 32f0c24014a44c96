/*
 * Shows a card's future-payments tab: a child transactions fragment in the frame layout and a grid
 * of product buttons. Card data and the product relation output come from a view model shared with
 * the host activity, and readiness comes from a fragment-scoped one. Buttons are built when the
 * readiness observer sees a ready value with no stored error, or when the card changes on tab
 * position 2 while readiness is already true.
 */
package o;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.Observable;
import com.solrotro.bonusapp.base.fragment.BaseFragment;
import app.CardDetailsMainBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.VMFuturePayments;
import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.utils.RecyclerView.GridLayoutManagerForButtons;

import java.util.List;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class FuturePaymentsFragment extends BaseFragment {
    /**
     * Asset code sent, with "01", in both statement asset control fetches this fragment makes.
     */
    public static String getAssetCode() {
        return "CBL4";
    }

    public static FuturePaymentsFragment newInstance() {
        return new FuturePaymentsFragment();
    }

    CardDetailsMainBinding binding;
    /**
     * Runs on each card change but acts only when the shared tab position is 2 and the new card is
     * non-null: it clears the selected currency, refetches, and builds buttons if readiness is
     * already true.
     */
    private Observable.OnPropertyChangedCallback cardItemObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable sender, int propertyId) {
            CardItem cardItem = (CardItem) ((ObservableField) sender).get();
            if (FuturePaymentsFragment.this.cardDetailsViewModel.getTabPosition().get() == 2) {
                if (cardItem != null) {
                    FuturePaymentsFragment.this.futurePaymentsViewModel.setSelectedCurrencyCode(null);
                    FuturePaymentsFragment.this.cardDetailsViewModel.fetchStatementAssetControl(FuturePaymentsFragment.getAssetCode(), "01");
                    Object ready = FuturePaymentsFragment.this.futurePaymentsViewModel.getIsServiceQueueReady().getValue();
                    // A null readiness value is skipped here before the Boolean unboxing below,
                    // whereas the readiness observer treats null as ready.
                    if ((ready) != null) {
                        Object readyValue = FuturePaymentsFragment.this.futurePaymentsViewModel.getIsServiceQueueReady().getValue();
                        if ((Boolean) (readyValue)) {
                            showProductButtons(FuturePaymentsFragment.this);
                        }
                    }
                }
            }
        }
    };
    VMCardDetailsMain cardDetailsViewModel;
    VMFuturePayments futurePaymentsViewModel;
    Resources resources;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (CardDetailsMainBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_future_payments, viewGroup, false);
        // Scoped to the activity, so this view model and its card item are shared with the host
        // and any other fragment that asks the same activity.
        this.cardDetailsViewModel = new ViewModelProvider(getActivity()).get(VMCardDetailsMain.class);
        this.futurePaymentsViewModel = new ViewModelProvider(this).get(VMFuturePayments.class);
        this.binding.setViewModel(this.cardDetailsViewModel);
        this.resources = BonusApplication.getAppContext().getResources();
        // The host must be a CardDetailsMainActivity, or this cast throws ClassCastException.
        CardDetailsMainActivity cardDetailsMainActivity = (CardDetailsMainActivity) getActivity();
        // Tied to this fragment's view lifecycle, so no updates arrive once the view is destroyed.
        this.futurePaymentsViewModel.getIsServiceQueueReady().observe(getViewLifecycleOwner(), new ServiceQueueReadyObserver(this, cardDetailsMainActivity));
        // Each time the view is created, a fresh transactions fragment replaces whatever the frame
        // layout held.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(this.binding.frameLayout.getId(), CardTransactionsFragment.newInstance());
        transaction.commit();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        // Registered here and removed in onPause, so card changes reach this fragment only while
        // it is resumed.
        this.cardDetailsViewModel.getCardItem().addOnPropertyChangedCallback(this.cardItemObserver);
        // Fetches on every resume, even with an unchanged card, using the same arguments as the
        // card callback.
        this.cardDetailsViewModel.fetchStatementAssetControl(getAssetCode(), "01");
        super.onResume();
    }

    @Override
    public void onPause() {
        // Removes the same callback instance that onResume added.
        ObservableField cardItem = this.cardDetailsViewModel.getCardItem();
        // The list is read under the item's lock, the same monitor the item guards its callbacks
        // with.
        // Nothing to unregister when no callback was ever added
        cardItem.removeOnPropertyChangedCallback(this.cardItemObserver);
        super.onPause();
    }

    final void setupProductButtons() {
        // All three levels are checked, so a missing output, response or family list leaves the
        // current buttons untouched.
        if (this.cardDetailsViewModel.getProductRelationOutput().get() != null && this.cardDetailsViewModel.getProductRelationOutput().get().getResponseData() != null && this.cardDetailsViewModel.getProductRelationOutput().get().getResponseData().getProductFamilyList() != null) {
            BaseBonusActivity baseBonusActivity = (BaseBonusActivity) getActivity();
            CardItem cardItem = this.cardDetailsViewModel.getCardItem().get();
            VMCardDetailsMain vMCardDetailsMain = this.cardDetailsViewModel;
            List<VMButtonRecyclerItem> buttonItems = new CardButtonsBuilder(baseBonusActivity, cardItem, vMCardDetailsMain.getProductRelationOutput().get().getResponseData().getProductFamilyList()).getButtons();
            RecyclerView recyclerView = this.binding.recyclerView;
            ButtonRecyclerAdapter cardStatementInstallmentPaymentPlan = new ButtonRecyclerAdapter(buttonItems);
            // A new adapter and layout manager are set on each call, so repeated calls replace the
            // grid instead of adding to it.
            recyclerView.setLayoutManager(new GridLayoutManagerForButtons(getContext(), buttonItems.size()));
            recyclerView.setAdapter(cardStatementInstallmentPaymentPlan);
            cardStatementInstallmentPaymentPlan.notifyDataSetChanged();
        }
    }

    /**
     * Static entry used by the card callback; it only delegates to setupProductButtons.
     */
    static void showProductButtons(FuturePaymentsFragment futurePaymentsFragment) {
        futurePaymentsFragment.setupProductButtons();
    }
}
