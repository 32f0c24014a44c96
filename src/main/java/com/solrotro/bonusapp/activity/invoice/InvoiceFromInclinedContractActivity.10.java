package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import shared.ComboAdapter;
import shared.ComboItem;
import shared.ComboItemData;
import shared.FirmAccountDialogListener;
import shared.ServiceNames;
import core.ServiceClient;
import o.ParameterCache;
import o.VMMoreMenu;

/**
 * Invoice payment screen: loads the branch list, the customer's cards and accounts, and sets up
 * the payment method selections.
 */
public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    public static long decodeKey = -3697000431792680182L;
    // Counters driving the control-flow checks
    static int controlFlowCounter = 1;
    static int controlFlowState;
    public static char[] decodeTable = {'\u8f8d'};
    private ComboAdapter cardAdapter;
    private ComboAdapter accountAdapter;
    InvoiceControlPartsCheckOutput controlPartsCheckOutput;
    CollectionToolListItem collectionTool;
    private List<ComboItem> cardOptions;
    private List<ComboItem> accountOptions;
    InvoiceFromInclinedContractActivity.Views views;
    /**
     * Fragment tag for the missing-account dialog.
     */
    private String dialogTag = "MUST_AND_CAN_UPDATE_DIALOG";
    /**
     * Stays null until a list is created by resetting the cards.
     */
    private List<CardItem> cards = null;
    /**
     * Stays null until the account list service answers with return code "1".
     */
    private List<CustomerAccountItem> customerAccounts = null;
    /**
     * Maps product number to explanation text; stays null until the branch list is loaded.
     */
    HashMap<BigDecimal, String> productNames = null;

    /**
     * Sorts accounts by last transaction date, newest first.
     */
    final class LastTransactionComparator implements Comparator {
        private LastTransactionComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CustomerAccountItem item = (CustomerAccountItem) obj;
            // The second item is compared against the first, which reverses natural order so the
            // newest date comes first.
            return ((CustomerAccountItem) obj2).getLastTransactionDate().compareTo(item.getLastTransactionDate());
        }

        /**
         * Delegates to the private constructor and ignores the byte argument.
         */
        LastTransactionComparator(byte b) {
            this();
        }
    }

    /**
     * Clears the card list, or creates it when it does not exist yet.
     */
    private void resetCards() {
        int counter = controlFlowCounter;
        int i = counter + 5;
        controlFlowState = i % 128;
        int i2 = i % 2;
        // An existing list is cleared in place rather than replaced, so every holder of this
        // reference sees it empty.
        List<CardItem> cards = this.cards;
        if (cards != null) {
            int i3 = controlFlowState + 75;
            controlFlowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 33 : 55) != 55) {
                cards.clear();
                int i4 = 68 / 0;
            } else {
                cards.clear();
            }
            int i5 = controlFlowState + 105;
            controlFlowCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 80 : 78) != 80) {
                return;
            }
            ((InvoiceFromInclinedContractActivity) null).computeHash();
            return;
        }
        // Only reached when no list exists yet.
        this.cards = new ArrayList<>();
    }

    /**
     * load branch list which will be shown in combo
     */
    private void loadBranchList() {
        // Nothing else is loaded when the cached branch list is null.
        ParameterCache.load("branchList", getScreenCode(), bean -> {
            int i2 = controlFlowCounter + 71;
            controlFlowState = i2 % 128;
            int i3 = i2 % 2;
            ProductRelationWithHeaderOutput output;
            if (i3 != 0) {
                output = (ProductRelationWithHeaderOutput) bean;
                int length = ((Object[]) null).length;
                if (output == null) {
                    return;
                }
            } else {
                output = (ProductRelationWithHeaderOutput) bean;
                if (output == null) {
                    return;
                }
            }
            // Rebuilt on every load; a product number that appears twice keeps the later
            // explanation text.
            productNames = new HashMap<>();
            Iterator<ProductListItem> iterator = output.getResponseData().getProductList().iterator();
            while (iterator.hasNext()) {
                int i5 = controlFlowCounter + 69;
                controlFlowState = i5 % 128;
                int i6 = i5 % 2;
                ProductListItem item = iterator.next();
                productNames.put(item.getProductNumber(), item.getExplanationText());
            }
            // Accounts are requested only once; if they are already present the flow continues
            // with the stored list.
            if (customerAccounts == null) {
                int i5 = controlFlowCounter + 49;
                controlFlowState = i5 % 128;
                int i7 = i5 % 2;
                loadCustomerAccounts();
                int i8 = controlFlowCounter + 29;
                controlFlowState = i8 % 128;
                if (i8 % 2 == 0) {
                    return;
                }
                ((InvoiceFromInclinedContractActivity) null).computeHash();
                return;
            }
            continueWithAccounts();
            int i5 = controlFlowCounter + 51;
            controlFlowState = i5 % 128;
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        });
        int i = controlFlowState + 29;
        controlFlowCounter = i % 128;
        if ((i % 2 == 0 ? 62 : 79) != 62) {
            return;
        }
        int i1 = 71 / 0;
    }

    /**
     * load account related data to do service call
     */
    private void loadCustomerAccounts() {
        ServiceClient request = new ServiceClient(ServiceNames.getServiceName(89), getScreenCode());
        CustomerAccountListWithHeaderInput customerAccountListWithHeaderInput = new CustomerAccountListWithHeaderInput();
        CustomerAccountListInput customerAccountListInput = new CustomerAccountListInput();
        // The substring call throws if this resource string holds fewer than 176 characters.
        int i = getResources().getString(2131757636).substring(0, 176).length() - 176;
        char c = (char) (36812 - View.MeasureSpec.getSize(0));
        int i1 = getPackageName().length() - 19;
        Object[] objArr = new Object[1];
        // decodes the request type
        decodeString(i, c, i1, objArr);
        customerAccountListInput.setRequestType(((String) objArr[0]).intern());
        customerAccountListWithHeaderInput.setRequestData(customerAccountListInput);
        request.callback = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceFromInclinedContractActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean response) {
                if (response instanceof CustomerAccountListWithHeaderOutput) {
                    HeaderOutput responseHeader = response.getResponseHeader();
                    // Only return code "1" stores and sorts the accounts; any other code or
                    // response type just hides the progress indicator.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        storeCustomerAccounts(InvoiceFromInclinedContractActivity.this,
                                ((CustomerAccountListWithHeaderOutput) response).getResponseData().getCustomerAccountList());
                        // Sorting happens after storing, so later readers of the stored list see
                        // the newest account first.
                        Collections.sort(getCustomerAccounts(InvoiceFromInclinedContractActivity.this),
                                new LastTransactionComparator((byte) 0));
                        onCustomerAccountsLoaded(InvoiceFromInclinedContractActivity.this);
                    }
                }
                // Runs for every received response, including ones that were ignored above.
                InvoiceFromInclinedContractActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput error) {
                InvoiceFromInclinedContractActivity.this.showError(error, true);
                InvoiceFromInclinedContractActivity.this.hideLoading();
                // The error is shown and progress hidden before the account-list error handling
                // runs.
                handleAccountListError(InvoiceFromInclinedContractActivity.this);
            }

            @Override
            public final void onCanceled() {
                InvoiceFromInclinedContractActivity.this.hideLoading();
            }
        };
        request.execute(customerAccountListWithHeaderInput);
        int i3 = controlFlowCounter + 95;
        controlFlowState = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((InvoiceFromInclinedContractActivity) null).computeHash();
    }

    /**
     * Builds the card and account options and prepares the views which show them.
     */
    final void setupPaymentMethods() {
        hideLoading();
        // Account positions continue after the card positions: with three cards the cards take 0,
        // 1 and 2, and the first account takes 3.
        buildAccountOptions(buildCardOptions(0));
        // With no card options nothing is set up and the screen is not scrolled.
        if (cardOptions.size() > 0) {
            int i = controlFlowState + 11;
            controlFlowCounter = i % 128;
            int i1 = i % 2;
            paymentSetup:
            {
                // A collection tool of 2 always reaches the layout below, which uses a separate
                // account combo.
                if (collectionTool.getColTool().intValue() != 2) {
                    int i2 = controlFlowCounter + 83;
                    controlFlowState = i2 % 128;
                    if ((i2 % 2 != 0 ? 95 : 23) != 95 ? collectionTool.getColTool().intValue() != 4
                            : collectionTool.getColTool().intValue() != 2) {
                        // The first card is preselected in this single-combo layout, where cards
                        // and accounts appear together.
                        cardOptions.get(0).data.selected = true;
                        cardAdapter = new ComboAdapter(this, cardOptions, 1);
                        accountAdapter = new ComboAdapter(this, accountOptions, 2);
                        views.accountCombo.setComboBaseAdapter(accountAdapter);
                        views.cardCombo.setComboBaseAdapter(cardAdapter);
                        views.cardCombo.titleText.setText(getResources().getString(R.string.inv_payment_method));
                        views.cardCombo.valueText.setText(getResources().getString(R.string.please_select));
                        views.cardCombo.infoView.setVisibility(8);
                        views.paymentDetailLayout.setVisibility(0);
                        selectComboItem(cardOptions.get(0).data.id, 1, true, true);
                        break paymentSetup;
                    }
                }
                cardOptions.get(0).data.selected = true;
                cardAdapter = new ComboAdapter(this, cardOptions, 1);
                views.cardCombo.setComboBaseAdapter(cardAdapter);
                views.cardCombo.titleText.setText(getResources().getString(R.string.inv_payment_method_1));
                views.cardCombo.valueText.setText(getResources().getString(R.string.please_select));
                views.cardCombo.infoView.setVisibility(8);
                // Without an eligible account the error dialog is shown and the account combo and
                // detail layouts stay untouched.
                if (accountOptions.size() == 0) {
                    GTDialog dialog = GTDialog.newInstance("",
                            getResources().getString(R.string.invoice_firm_account_not_exist), 0,
                            GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
                    dialog.setCancelable(true);
                    dialog.resultListener = new FirmAccountDialogListener(this);
                    String tag = dialogTag;
                    // The tag identifies this dialog in the fragment manager.
                    dialog.show(((Activity) this).getFragmentManager(), tag);
                    int i2 = controlFlowCounter + 65;
                    controlFlowState = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    accountOptions.get(0).data.selected = true;
                    accountAdapter = new ComboAdapter(this, accountOptions, 2);
                    views.accountCombo.setComboBaseAdapter(accountAdapter);
                    views.accountCombo.titleText.setText(getResources().getString(R.string.inv_payment_method_2));
                    views.accountCombo.valueText.setText(getResources().getString(R.string.please_select));
                    views.accountCombo.infoView.setVisibility(8);
                    views.paymentDetailLayout.setVisibility(0);
                    views.accountDetailLayout.setVisibility(0);
                    selectComboItem(cardOptions.get(0).data.id, 1, true, true);
                    selectComboItem(accountOptions.get(0).data.id, 2, true, true);
                }
            }
            // Posted so the scroll runs after the new layouts are measured and the bottom view's
            // position is current.
            views.scrollView.post(this::scrollToBottom);
        }
    }

    /**
     * Hides the content container, then refreshes the selection views and the background.
     */
    public final void hideContent() {
        int i = controlFlowState + 107;
        controlFlowCounter = i % 128;
        int i1 = i % 2;
        int visibility = 8;
        View view;
        if ((i1 == 0 ? 8 : 57) != 8) {
            view = views.contentContainer;
        } else {
            view = views.contentContainer;
            visibility = 52;
        }
        view.setVisibility(visibility);
        refreshSelectionViews();
        refreshBackground();
    }

    /**
     * Scrolls the scroll view to the bottom edge of the bottom view.
     */
    public final void scrollToBottom() {
        int i = controlFlowState + 125;
        controlFlowCounter = i % 128;
        int i1 = i % 2;
        views.scrollView.scrollTo(0, views.bottomView.getBottom());
    }

    /**
     * Builds the account options, numbering them on from the given index.
     */
    private void buildAccountOptions(int i) {
        accountOptions = new ArrayList<>();
        // A collection tool of 3 leaves the account options empty, as does a missing account list.
        if (collectionTool.getColTool().intValue() != 3 && customerAccounts != null) {
            int i1 = controlFlowState + 117;
            controlFlowCounter = i1 % 128;
            if (i1 % 2 == 0) {
            }
            int i2 = controlFlowCounter + 51;
            controlFlowState = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = 0; i4 < customerAccounts.size(); i4++) {
                ComboItem option = new ComboItem(new ComboItemData());
                option.position = i4;
                // The running index overwrites the list position set just above.
                option.position = i;
                // The index advances for every account, eligible or not, so positions can have
                // gaps: starting at 2 with the second of three accounts ineligible gives positions
                // 2 and 4.
                i++;
                ComboItemData data = option.data;
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                char c = (char) (getResources().getString(2131757636).substring(0, 176).length() + 36636);
                float length = PointF.length(0.0F, 0.0F);
                int i5 = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] objArr = new Object[1];
                // decodes the account option type
                decodeString(resolveOpacity, c, i5, objArr);
                data.type = ((String) objArr[0]).intern();
                option.data.selected = false;
                option.data.id = customerAccounts.get(i4).getAccountIban();
                option.data.marked = false;
                option.data.title = customerAccounts.get(i4).getNickNameText();
                // Shown as unit number, a dash and account number, for example "123 - 4567890".
                option.data.subtitle = customerAccounts.get(i4).getUnitNum().toPlainString() + " - "
                        + customerAccounts.get(i4).getAccountNum().toPlainString();
                option.data.branchName = customerAccounts.get(i4).getUnitName();
                option.data.firstAmountLabel = getResources().getString(R.string.acc_balance);
                option.data.firstAmount = VMMoreMenu.formatAmount(customerAccounts.get(i4).getTotalBalanceAmount(),
                        customerAccounts.get(i4).getCurrencyCode());
                option.data.secondAmountLabel = getResources().getString(R.string.acc_usable_balance);
                option.data.secondAmount = VMMoreMenu.formatAmount(customerAccounts.get(i4).getAvailableBalanceAmount(),
                        customerAccounts.get(i4).getCurrencyCode());
                // Only eligible accounts become options; the rest are built and then dropped.
                if (isAccountEligible(i4)) {
                    int i6 = controlFlowState + 81;
                    controlFlowCounter = i6 % 128;
                    int i7 = i6 % 2;
                    accountOptions.add(option);
                    int i8 = controlFlowState + 45;
                    controlFlowCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
            }
        }
    }

    /**
     * Builds the card options, numbering them on from the given index; returns the next index.
     */
    private int buildCardOptions(int i) {
        cardOptions = new ArrayList<>();
        int colTool = collectionTool.getColTool().intValue();
        int i1 = 1;
        // Collection tools of 0 and 1 offer no cards, and 0 is returned so account positions start
        // at 0.
        if (colTool > 1) {
            int i2 = controlFlowCounter + 15;
            controlFlowState = i2 % 128;
            if ((i2 % 2 != 0 ? 75 : 91) != 75) {
                if (cards == null) {
                    return 0;
                }
            } else if (cards == null) {
                return i1;
            }
            int i3 = controlFlowCounter + 35;
            controlFlowState = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            while (i5 < cards.size()) {
                ComboItem option = new ComboItem(new ComboItemData());
                option.position = i;
                i++;
                // Marks the option as a card.
                option.data.type = "C";
                option.data.selected = false;
                option.data.id = cards.get(i5).getCardId();
                option.data.marked = false;
                option.data.title = cards.get(i5).getCardHolderName();
                // A product number missing from the branch list puts the text null before the card
                // number.
                option.data.subtitle = productNames.get(cards.get(i5).getProductNumber()) + " "
                        + VMMoreMenu.maskCard(cards.get(i5).getCardMaskedNumber());
                option.data.firstAmountLabel = getResources().getString(R.string.card_limit);
                // Card amounts are always formatted in TL, whatever the card.
                option.data.firstAmount = VMMoreMenu.formatAmount(cards.get(i5).getTotalLimitAmount(), "TL");
                option.data.secondAmountLabel = getResources().getString(R.string.available_card_limit);
                option.data.secondAmount = VMMoreMenu.formatAmount(cards.get(i5).getAvailableLimitAmount(), "TL");
                cardOptions.add(option);
                i5++;
                int i6 = controlFlowState + 9;
                controlFlowCounter = i6 % 128;
                int i7 = i6 % 2;
            }
            // Returns one past the last card position: starting at 0 with three cards, 3 is
            // returned.
            return i;
        }
        return 0;
    }
}
