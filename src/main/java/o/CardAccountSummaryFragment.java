/*
 * Shows a card's account summary inside the card details screen, using two view models: one shared
 * through the activity (selected card, tab position, product relations, statement id) and one
 * owned by this fragment (statement, currency and offer state). onCreateView binds both, attaches
 * LiveData observers for progress and errors, embeds a transaction-table child fragment and
 * registers three property callbacks, which onDestroyView removes. A card change on tab 0 resets
 * the summary state and asks the fragment's view model to choose and call its services. A nonzero
 * card type then sets the currency flags and rebuilds the button grid. The statement flag switches
 * between a full-height statement panel with a pinned toolbar and the normal scrolling summary.
 */
package o;

import app.AccountSummaryTxnTableFragment;
import androidx.fragment.app.FragmentTransaction;
import agent.Callback;
import misc.DisplayUtils;
import com.solrotro.bonusapp.base.fragment.BaseFragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListOutput;
import com.solrotro.bonusapp.utils.RecyclerView.GridLayoutManagerForButtons;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

public class CardAccountSummaryFragment extends BaseFragment {
    /**
     * Owned by this fragment and created in onCreateView; all three listeners below read it, so
     * they only work once that has run.
     */
    VMAccountSummary accountSummaryVM;
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view; callbacks
     * added to its fields must be removed when the view goes away.
     */
    VMCardDetailsMain cardDetailsVM;
    CardDetailsBinding binding;
    /**
     * Runs when the card type changes: it sets which currency columns show, then rebuilds the
     * button list from product families and offers.
     */
    private Observable.OnPropertyChangedCallback
    cardTypeListener = new Observable.OnPropertyChangedCallback() {

        @Override
        public final void onPropertyChanged(Observable observable, int i) {
            // A type of 0 is ignored, so neither the currency flags nor the buttons change.
            if (((ObservableInt) observable).get() != 0) {
                CardItem cardItem = accountSummaryVM.getCardItem().get();
                // For debit cards the currency flags are left as they were; for all other cards
                // all three are cleared first, so only currencies found below end up visible.
                if (!CardRewardChecks.isDebitCard(cardItem)) {
                    accountSummaryVM.setTlCurrencyIsVisible(false);
                    accountSummaryVM.setEurCurrencyIsVisible(false);
                    accountSummaryVM.setUsdCurrencyIsVisible(false);
                    // Only type 1 reads the header list; any other nonzero type leaves all three
                    // currencies hidden.
                    if (accountSummaryVM.getCardType().get() == 1) {
                        if (accountSummaryVM.getCardDetailOutput().get().getHeaderList() != null) {
                            for (CardDetailHeader cardDetailHeader : accountSummaryVM.getCardDetailOutput().get().getHeaderList()) {
                                // Each header turns on at most one flag: 949 sets TL, 840 sets
                                // USD, 978 sets EUR, and any other code is skipped; headers with
                                // 949 and 978 show TL and EUR only.
                                if ("949".equals(cardDetailHeader.getCurrencyCode())) {
                                    accountSummaryVM.setTlCurrencyIsVisible(true);
                                } else if ("840".equals(cardDetailHeader.getCurrencyCode())) {
                                    accountSummaryVM.setUsdCurrencyIsVisible(true);
                                } else if ("978".equals(cardDetailHeader.getCurrencyCode())) {
                                    accountSummaryVM.setEurCurrencyIsVisible(true);
                                }
                            }
                        }
                    }
                }
                // The grid is rebuilt only when the whole chain down to the product family list is
                // non-null; otherwise any adapter already on the RecyclerView stays in place.
                if (cardDetailsVM.getProductRelationOutput().get() != null && cardDetailsVM.getProductRelationOutput().get().getResponseData() != null && cardDetailsVM.getProductRelationOutput().get().getResponseData().getProductFamilyList() != null) {
                    CardButtonsBuilder buttonListBuilder = new CardButtonsBuilder((BaseBonusActivity) getActivity(), accountSummaryVM.getCardItem().get(), cardDetailsVM.getProductRelationOutput().get().getResponseData().getProductFamilyList());
                    // The postpone and installment offer outputs are passed as they are, and may
                    // still be null if those services have not answered.
                    List<VMButtonRecyclerItem> buttonItems = buttonListBuilder.getButtonsWithOffers(accountSummaryVM.getOfferListPostponeOutput().get(), accountSummaryVM.getOfferListInstallmentOutput().get());
                    RecyclerView recyclerView = binding.recyclerView;
                    RecyclerView.Adapter cardButtonsAdapter = new ButtonRecyclerAdapter(buttonItems);
                    // The number of buttons goes to GridLayoutManagerForButtons, so the layout is
                    // built for this exact list.
                    recyclerView.setLayoutManager(new GridLayoutManagerForButtons(getContext(), buttonItems.size()));
                    recyclerView.setAdapter(cardButtonsAdapter);
                    cardButtonsAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * Application resources, set in onCreateView and used by the statement listener for drawables
     * and strings.
     */
    private Resources resources;
    /**
     * Runs when the shared view model's selected card changes.
     */
    private Observable.OnPropertyChangedCallback cardItemListener = new Observable.OnPropertyChangedCallback() {

        @Override
        public final void onPropertyChanged(Observable observable, int i) {

            ObservableField cardItemField = (ObservableField) observable;
            // Acts only on tab 0 and only for a non-null card; other tabs ignore card changes.
            if (cardDetailsVM.getTabPosition().get() == 0 && ((CardItem) cardItemField.get()) != null) {
                // Statement data is reset only while the service queue is ready and no error is shown
                boolean queueReady = true;
                if (accountSummaryVM.getIsServiceQueueReady() != null) {
                    Object ready = accountSummaryVM.getIsServiceQueueReady().getValue();
                    // The LiveData value is cast straight to Boolean.
                    queueReady = (Boolean) (ready);
                }
                if (queueReady) {
                    Object errorOutput = accountSummaryVM.getErrorOutputLiveData().getValue();
                    if ((errorOutput) == null) {
                        accountSummaryVM.setDebitStatementOutputObject(null);
                        accountSummaryVM.setCardDetailOutputObject(null);
                        accountSummaryVM.setHeaderParam("");
                        accountSummaryVM.setGoldTxnOutputObject(null);
                        accountSummaryVM.getCreditCardStatementPeriodsObject().clear();
                        accountSummaryVM.setStatementAssetOutputListSizeInt(-1);
                        accountSummaryVM.setStatementofAccountSummaryOutputObject(null);
                        accountSummaryVM.setOfferListInstallmentOutputObject(null);
                        accountSummaryVM.setOfferListPostponeOutputObject(null);
                        // After a reset the currency selection goes back to TL.
                        accountSummaryVM.setSelectedCurrency("TL");
                        accountSummaryVM.setErrorNoData(false);
                    }
                }
                // These two steps run whether or not the reset above happened, so the new card is
                // always stored and its services started even when the queue is busy or an error
                // is showing.
                accountSummaryVM.setCardItem((CardItem) cardItemField.get());
                accountSummaryVM.decideCardServiceAndCall();
            }
        }
    };
    /**
     * Switches the layout between statement mode (true) and summary mode (false).
     */
    private Observable.OnPropertyChangedCallback statementVisibilityListener = new Observable.OnPropertyChangedCallback() {

        @Override
        public final void onPropertyChanged(Observable observable, int i) {
            //if is card for statement
            if (((ObservableBoolean) observable).get()) {
                // When the first value from DisplayUtils.getScreenSizeDp is exactly 320, the
                // button gets the btn13_selector background instead of its layout default.
                if (DisplayUtils.getScreenSizeDp(BonusApplication.getAppContext())[0] == 320f) {
                    binding.submitButton.setBackground(resources.getDrawable(R.drawable.btn13_selector));
                }

                // The header parameter "sup_card_statement" picks the supplementary statement
                // label; any other value, including the empty string set on reset, picks the main
                // statement label.
                binding.submitButton.setText(resources.getString("sup_card_statement".equals(accountSummaryVM.getHeaderParam().get()) ? R.string.sup_card_statement : R.string.main_card_statement));
                binding.submitButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // The click is wrapped between Callback.onClick(view) and
                        // Callback.onClick(); the finally block makes the closing call run even if
                        // posting the statement id throws.
                        Callback.onClick(view);
                        try {
                            // Posts the statement card id to the activity-scoped LiveData, so
                            // whatever observes it there reacts.
                            cardDetailsVM.getCardDetailStatementIdLive().setValue(accountSummaryVM.getCardDetailOutputObject().getStatementCardId());
                        } finally {
                            Callback.onClick();
                        }
                    }
                });

                // After asterisks are removed, the first four BOLD markers become open, close,
                // open and close tags in turn; "aBOLDxBOLDbBOLDyBOLD" becomes
                // "a<b>x</b>b<b>y</b>". Any fifth marker stays as literal text.
                String replace = accountSummaryVM.getStatementText().get().replace("*", "");
                String replaceFirst = replace.replaceFirst("BOLD", "<b>");
                String replaceFirst2 = replaceFirst.replaceFirst("BOLD", "</b>");
                String replaceFirst3 = replaceFirst2.replaceFirst("BOLD", "<b>");

                binding.amountText.setText(Html.fromHtml(replaceFirst3.replaceFirst("BOLD", "</b>")));

                // Ekstre Detay Texti
                binding.relativeLayout.setVisibility(View.VISIBLE);
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                float f = getResources().getDisplayMetrics().density;
                // Screen height is turned into dp, 370 dp is taken off, and the result goes back
                // to pixels: 2400 px at density 3 gives 800 dp, then 430 dp, then 1290 px.
                int i2 = (int) ((((float) displayMetrics.heightPixels) / f - 370.0f) * f);
                binding.relativeLayout.getLayoutParams().height = i2;
                AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) ((CardDetailsMainActivity) getActivity()).binding.collapsingToolbar.getLayoutParams();

                // Scroll flags 0 pin the collapsing toolbar, and the app bar is expanded, so the
                // statement panel sits under a fixed header.
                layoutParams2.setScrollFlags(0);
                ((CardDetailsMainActivity) getActivity()).binding.collapsingToolbar.setLayoutParams(layoutParams2);
                ((CardDetailsMainActivity) getActivity()).binding.nestedScrollView.setNestedScrollingEnabled(false);
                ((CardDetailsMainActivity) getActivity()).binding.appBarLayout.setExpanded(true, true);

                ((CardDetailsMainActivity) getActivity()).binding.contentLayout.setVisibility(View.GONE);
                // Statement mode hides both the activity's content layout and this fragment's
                // summary layout.
                binding.constraintLayout.setVisibility(View.GONE);

            } else {
                ((CardDetailsMainActivity) getActivity()).binding.nestedScrollView.setNestedScrollingEnabled(true);
                AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) ((CardDetailsMainActivity) getActivity()).binding.collapsingToolbar.getLayoutParams();
                // Flag 1 is AppBarLayout's scroll flag, so the toolbar collapses with the content
                // again.
                layoutParams2.setScrollFlags(1);
                ((CardDetailsMainActivity) getActivity()).binding.collapsingToolbar.setLayoutParams(layoutParams2);
                ((CardDetailsMainActivity) getActivity()).binding.nestedScrollView.setNestedScrollingEnabled(true);
                // The statement panel is hidden and the summary shown again; the activity's
                // content layout, hidden in statement mode, is not made visible here.
                binding.relativeLayout.setVisibility(View.GONE);
                binding.constraintLayout.setVisibility(View.VISIBLE);
            }
            
        }
    };


    public static CardAccountSummaryFragment newInstance() {
        return new CardAccountSummaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with attachToRoot false, as onCreateView must return the root
        // without adding it to the container.
        binding = (CardDetailsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_account_summary, viewGroup, false);
        cardDetailsVM = new ViewModelProvider(getActivity()).get(VMCardDetailsMain.class);
        // Scoped to this fragment, so each fragment instance gets its own summary state.
        accountSummaryVM = new ViewModelProvider(this).get(VMAccountSummary.class);
        binding.setCardDetailsViewModel(cardDetailsVM);
        binding.setViewModel(accountSummaryVM);
        this.resources = BonusApplication.getInstance().getResources();
        CardDetailsMainActivity cardDetailsMainActivity = (CardDetailsMainActivity) getActivity();

        // LiveData observers use this fragment's view lifecycle as owner, so they need no manual
        // removal in onDestroyView.
        accountSummaryVM.getIsServiceQueueReady().observe(getViewLifecycleOwner(), new CardDetailsLoadObserver(this, cardDetailsMainActivity));
        accountSummaryVM.getErrorOutputLiveData().observe(getViewLifecycleOwner(), new ErrorOutputObserver(this, cardDetailsMainActivity));

        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        AccountSummaryTxnTableFragment newInstance = AccountSummaryTxnTableFragment.newInstance();
        // The transaction table goes into frameLayout through the child fragment manager, so its
        // lifecycle follows this fragment.
        transaction.replace(binding.frameLayout.getId(), newInstance);
        transaction.commit();

        // Data binding observables do not track lifecycle, so these callbacks stay registered
        // until onDestroyView removes them.
        cardDetailsVM.getCardItem().addOnPropertyChangedCallback(this.cardItemListener);
        accountSummaryVM.getCardType().addOnPropertyChangedCallback(this.cardTypeListener);
        accountSummaryVM.getIsCardForStatement().addOnPropertyChangedCallback(this.statementVisibilityListener);
        // Adding a callback does not replay the current value, so the card already selected is
        // copied over once here.
        accountSummaryVM.setCardItem(cardDetailsVM.getCardItem().get());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ObservableField cardItem = cardDetailsVM.getCardItem();
        // Removing these stops the activity-scoped view model from calling into this fragment and
        // its old binding after the view is destroyed.
        cardItem.removeOnPropertyChangedCallback(this.cardItemListener);
        ObservableInt cardType = accountSummaryVM.getCardType();
        cardType.removeOnPropertyChangedCallback(this.cardTypeListener);
        ObservableBoolean isCardForStatement = accountSummaryVM.getIsCardForStatement();
        isCardForStatement.removeOnPropertyChangedCallback(this.statementVisibilityListener);
    }
}
