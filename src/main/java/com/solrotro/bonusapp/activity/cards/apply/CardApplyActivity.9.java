package com.solrotro.bonusapp.activity.cards.apply;

import android.view.View;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import shared.ComboItem;
import shared.ComboItemData;
import shared.ComboListAdapter;
import shared.EmailItemBinder;
import shared.ReferenceCardItemBinder;
import core.ServiceClient;
import o.ParameterCache;
import o.VMMoreMenu;

/**
 * Card application screen. It fills the reference card, delivery and email combos from service
 * responses. The continue button is enabled only when several flags agree.
 */
public class CardApplyActivity extends BaseBonusActivity  {

    private static int rotationIndex = 1;
    private static int rotationCursor;
    String savedTitle;
    private String deliveryType;
    private List<ComboItem> emailItems;
    private ReferenceCardListOutput referenceCardResponse;
    private String explanationText;
    private ReferenceCardOutput selectedReferenceCard;
    private BranchesListItem selectedBranch;
    private CardApplyActivity.ViewHolder views;
    private List<ComboItem> referenceCardItems = new ArrayList<>();
    private List<ComboItem> addressItems = new ArrayList<>();
    private List<ComboItem> deliveryItems = new ArrayList<>();
    private boolean pendingEmailSelection = false;
    private boolean emailListEmpty = false;
    private boolean nextEnabled = false;
    private boolean inputComplete = false;
    private boolean deliveryToAddress = false;
    private List<ComboItem> emailOptions = new ArrayList<>();
    int selectedReferenceIndex = -1;

    /**
     * Rebuilds emailItems from the "customerInfo" response each time it is called. Everything
     * below runs inside the result callback, so the fields it reads hold their values from when
     * the response is handled.
     */
    private void loadEmailList() {
        ParameterCache.load(
                "customerInfo",
                getScreenCode(),
                result -> {
                    // Any other result type leaves the email combo and the continue button as they
                    // were.
                    if (result instanceof CustomerInformationWithHeaderOutput) {
                        CustomerInformationWithHeaderOutput emailResponse = (CustomerInformationWithHeaderOutput) result;
                        emailItems = new ArrayList<>();
                        for(EmailItemOutput emailItemOutput : emailResponse.getResponseData().getEmailList()){
                            ComboItemData emailItem = new ComboItemData();
                            // The trimmed address serves as id, display text and description, so
                            // two entries that differ only in surrounding spaces look identical.
                            emailItem.id = emailItemOutput.getEmailAdressText().trim();
                            emailItem.text= emailItemOutput.getEmailAdressText().trim();
                            emailItem.description = emailItemOutput.getEmailAdressText().trim();
                            emailItem.sequenceNumber = emailItemOutput.getEmailSequenceNum();
                            emailItem.selected = false;
                            ComboItem item = new ComboItem(emailItem);
                            emailItems.add(item);
                        }
                        // Recorded before the empty-list early return, so the flag is also set
                        // when no address exists.
                        emailListEmpty = emailItems.isEmpty();
                        views.emailCombo.setOmitSelected(false);
                        ComboListAdapter adapter = new ComboListAdapter(getApplicationContext(),
                                R.layout.item_card_apply_info, emailItems,
                                new EmailItemBinder());
                        views.emailCombo.setComboBaseAdapter(adapter);
                        views.emailCombo.titleText.setText(getResources().getString(R.string.paper_email_address));
                        views.emailCombo.valueText.setText(getResources().getString(R.string.please_choose_2));

                        // With no addresses, the second email option is unselected and the combo
                        // and footer are hidden, unless a selection is pending. In both cases it
                        // returns before the continue button is touched, so the button keeps its
                        // previous state.
                        if (emailItems.isEmpty()) {
                            if (!(pendingEmailSelection)){
                                int i3 = rotationCursor + 31;
                                rotationIndex = i3 % 128;
                                int i4 = i3 % 2;
                                emailOptions.get(1).data.selected = (false);
                                views.emailOptionCombo.valueText.setText(getResources().getString(R.string.please_choose_2));
                                views.emailCombo.setVisibility(View.GONE);
                                views.emailFooterView.setVisibility(View.GONE);
                            }
                            return;
                        }
                        int i3 = rotationCursor + 19;
                        rotationIndex = i3 % 128;
                        if (i3 % 2 == 0) {
                            emailItems.get(0).data.selected = (true);
                            views.emailCombo.setSelectedTypeItem(emailItems.get(1));
                            // A pending selection is honoured once: the combo is shown and the
                            // flag is cleared.
                            if ((pendingEmailSelection)){
                                views.emailCombo.setVisibility(View.VISIBLE);
                                views.emailFooterView.setVisibility(View.GONE);
                                pendingEmailSelection = false;
                            }
                        } else {
                            emailItems.get(0).data.selected = (true);
                            views.emailCombo.setSelectedTypeItem(emailItems.get(0));
                            if ((pendingEmailSelection)){
                                views.emailCombo.setVisibility(View.VISIBLE);
                                views.emailFooterView.setVisibility(View.GONE);
                                pendingEmailSelection = false;
                            }
                        }
                        if (views.emailCombo.getVisibility() == View.VISIBLE) {
                            int i4 = rotationCursor + 25;
                            rotationIndex = i4 % 128;
                            if (i4 % 2 == 0) {
                                this.inputComplete = (false);
                            } else {
                                this.inputComplete = (true);
                            }
                        }
                        // Continue stays disabled unless inputComplete, nextEnabled and
                        // deliveryToAddress are all true. Branch delivery sets deliveryToAddress
                        // to false, so it always disables the button here.
                        if (!inputComplete || !nextEnabled || !deliveryToAddress) {
                            views.continueButton.setEnabled(false);
                            return;
                        }
                        int i12 = rotationIndex + 71;
                        rotationCursor = i12 % 128;
                        if (i12 % 2 != 0) {
                            views.continueButton.setEnabled(true);
                            return;
                        }
                        views.continueButton.setEnabled(true);
                    }
                });
        int i = rotationCursor + 65;
        rotationIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Looks up the product whose number matches cardNum. It stores that product's explanation text
     * in explanationText and caches the product in productList under cardNum. Only the first match
     * is used. A null result, a null response body or no match changes nothing.
     */
    private void findProductInfo(String cardNum, HashMap<String, ProductListItem> productList) {
        ParameterCache.load(
                "branchList",
                getScreenCode(),
                result -> {
                    int i2 = rotationIndex + 113;
                    rotationCursor = i2 % 128;
                    int i3 = i2 % 2;
                    if (result != null) {
                        ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) result;
                        ProductRelationOutput responseData = productRelationWithHeaderOutput.getResponseData();
                        if (responseData != null) {
                            List<ProductListItem> products = productRelationWithHeaderOutput.getResponseData().getProductList();
                            int i4 = rotationCursor + 9;
                            rotationIndex = i4 % 128;
                            int i5 = i4 % 2;
                            for (ProductListItem productListItem : products) {
                                // Matching is by the string form of the product number, the same
                                // key setReferenceCards uses for productList.
                                if (!productListItem.getProductNumber().toString().equals(cardNum)) {
                                    continue;
                                }
                                int i6 = rotationIndex + 99;
                                rotationCursor = i6 % 128;
                                if (i6 % 2 != 0) {
                                    this.explanationText = productListItem.getExplanationText();
                                    productList.put(cardNum, productListItem);
                                    Object[] objArr = null;
                                    int length = objArr.length;
                                    return;
                                }
                                this.explanationText = productListItem.getExplanationText();
                                productList.put(cardNum, productListItem);
                                return;
                            }
                        }
                    }
                });
        int i = rotationCursor + 13;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            int length = 71 / 0;
        }
    }

    /**
     * Does nothing unless reference cards, addresses, delivery options and the response's card
     * list are all present and non-empty. When they are, it preselects the first reference card
     * and a delivery mode.
     */
    private void applyInitialSelections() {
        if (referenceCardItems == null || referenceCardItems.isEmpty() || addressItems == null) {
            return;
        }
        int i = rotationCursor + 111;
        rotationIndex = i % 128;
        int i1 = i % 2;
        if (addressItems.isEmpty() || deliveryItems == null || deliveryItems.isEmpty()) {
            return;
        }
        if (referenceCardResponse == null || referenceCardResponse.getReferenceCardList().isEmpty()) {
            return;
        }
        int i2 = rotationIndex + 13;
        rotationCursor = i2 % 128;
        int i3 = i2 % 2;
        // Index 0 of the response and of referenceCardItems refer to the same card, because
        // setReferenceCards builds the items in response order.
        this.selectedReferenceCard = (ReferenceCardOutput) this.referenceCardResponse.getReferenceCardList().get(0);
        views.referenceCardCombo.setSelectedTypeItem(referenceCardItems.get(0));
        referenceCardItems.get(0).data.selected = (true);
        views.deliveryTypeCombo.setVisibility(View.VISIBLE);
        // "02" selects branch delivery (mode 1). Any other value, including null, selects address
        // delivery (mode 0), because equalsIgnoreCase on a string literal returns false for null.
        if ("02".equalsIgnoreCase(deliveryType)) {
            trackEvent("KartBasvurusuTeslimatSekliSube");
            updateDeliveryViews(1);
            this.deliveryToAddress = (false);
        } else {
            trackEvent("KartBasvurusuTeslimatSekliAdres");
            updateDeliveryViews(0);
            this.deliveryToAddress = (true);
            int i6 = rotationIndex + 19;
            rotationCursor = i6 % 128;
            int i7 = i6 % 2;
        }
        views.deliveryContainer.setVisibility(View.VISIBLE);
        views.emailOptionCombo.setVisibility(View.VISIBLE);
        // Cleared on every run, so the user must confirm again after the selections are reset.
        views.confirmationCheckBox.setChecked(false);
    }

    /**
     * Builds one combo item per reference card in response order, with position set to the list
     * index. It also stores deliveryType from the response, which updateDeliveryViews relies on.
     */
    private void setReferenceCards(ReferenceCardListOutput response) {
        views.rootLayout.setBackgroundResource(R.color.background_window);
        referenceCardItems = new ArrayList<>();
        deliveryType = response.getDeliveryType();
        HashMap<String, ProductListItem> productList = new HashMap<>();
        for (int i = 0; i < response.getReferenceCardList().size(); i++) {
            ReferenceCardOutput output = (ReferenceCardOutput) response.getReferenceCardList().get(i);
            ComboItemData item = new ComboItemData();
            item.id = output.getCardId();
            // The formatted number is written back into the output object, so later reads of
            // getCardNumMasked return the formatted form.
            output.setCardNumMasked(VMMoreMenu.maskCard(output.getCardNumMasked()));
            item.text = output.getCardNumMasked();
            // Amounts are shown with a "TL" suffix.
            item.limitText = VMMoreMenu.formatAmount(output.getLimitAmount(), "TL");
            item.availableLimitText = VMMoreMenu.formatAmount(output.getAvaibleLimitAmount(), "TL");
            // A product number already in productList reuses its stored explanation text instead
            // of sending another request.
            if (!productList.containsKey(output.getProductNum().toString())) {
                findProductInfo(output.getProductNum().toString(), productList);
            } else {
                int i2 = rotationCursor + 39;
                rotationIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    this.explanationText = productList.get(output.getProductNum().toString()).getExplanationText();
                    int i3 = 16 / 0;
                } else {
                    this.explanationText = productList.get(output.getProductNum().toString()).getExplanationText();
                }
            }
            item.description = this.explanationText;
            // The label joins the two parts with " - ". For example, explanation "Gold" and masked
            // number M give "Gold - M". A null explanation appears as "null".
            item.label = this.explanationText + " - " + output.getCardNumMasked();
            ComboItem materialItem = new ComboItem(item);
            materialItem.position = (i);
            referenceCardItems.add(materialItem);
            int i4 = rotationIndex + 35;
            rotationCursor = i4 % 128;
            int i5 = i4 % 2;
        }
        views.referenceCardCombo.setOmitSelected(false);
        ComboListAdapter adapter = new ComboListAdapter(BonusApplication.getAppContext(),
                R.layout.item_card_reference_card, referenceCardItems,
                new ReferenceCardItemBinder());
        views.referenceCardCombo.setComboBaseAdapter(adapter);
        views.referenceCardCombo.titleText.setText(getResources().getString(R.string.reference_card));
        views.referenceCardCombo.valueText.setText(getResources().getString(R.string.please_choose_2));
        refreshDeliveryOptions();
        refreshAddressOptions();
    }

    /**
     * Mode 0 means address delivery and mode 1 means branch delivery. Mode only matters when
     * deliveryType is "03". "01" always shows the address combo, and any other code always shows
     * the branch section. deliveryType must be set beforehand.
     */
    private void updateDeliveryViews(int mode) {
        int i1 = rotationIndex + 77;
        rotationCursor = i1 % 128;
        int i2 = i1 % 2;
        boolean bothDeliveryTypes = deliveryType.equalsIgnoreCase("03");
        if (i2 != 0) {
            ((CardApplyActivity) null).superHashCode();
        }
        // "03" offers both delivery types; the chosen mode decides which section is shown
        if (bothDeliveryTypes) {
            // mode is used as an index, so deliveryItems needs at least mode + 1 entries here.
            deliveryItems.get(mode).data.selected = true;
            views.deliveryTypeCombo.setSelectedTypeItem(deliveryItems.get(mode));
            if (mode == 0) {
                int i4 = rotationIndex + 27;
                rotationCursor = i4 % 128;
                if (i4 % 2 != 0) {
                    // Switching to address delivery drops any chosen branch, so a stale branch is
                    // not submitted along with an address.
                    selectedBranch = null;
                    views.selectedBranchText.setText(getResources().getString(R.string.please_choose_2));
                    if (deliveryItems.size() > 1) {
                        deliveryItems.get(1).data.selected = false;
                    }
                } else {
                    selectedBranch = null;
                    views.selectedBranchText.setText(getResources().getString(R.string.please_choose_2));
                    if (deliveryItems.size() > 1) {
                        deliveryItems.get(1).data.selected = false;
                    }
                }
                if (addressItems != null && !addressItems.isEmpty()) {
                    addressItems.get(0).data.selected = true;
                    int i = 1;
                    while (i < addressItems.size()) {
                        int i6 = rotationCursor + 113;
                        rotationIndex = i6 % 128;
                        if (i6 % 2 == 0) {
                            addressItems.get(i).data.selected = true;
                            i += 101;
                            continue;
                        }
                        addressItems.get(i).data.selected = false;
                        i++;
                    }
                    // The first address becomes the combo's selection.
                    views.addressCombo.setSelectedTypeItem(addressItems.get(0));
                }
                views.addressCombo.setVisibility(View.VISIBLE);
                views.branchSection.setVisibility(View.GONE);
                return;
            }
            // Branch mode unselects the address option. An already chosen branch is kept, and the
            // placeholder is shown only when none is chosen.
            deliveryItems.get(0).data.selected = false;
            views.branchSection.setVisibility(View.VISIBLE);
            views.addressCombo.setVisibility(View.GONE);
            if (selectedBranch != null) {
                return;
            }
            int i3 = rotationIndex + 21;
            rotationCursor = i3 % 128;
            int i5 = i3 % 2;
            views.selectedBranchText.setText(getResources().getString(R.string.please_choose_2));
            return;
        }
        // "01" offers address delivery only. The first delivery item is selected and any branch
        // choice is cleared.
        if (deliveryType.equalsIgnoreCase("01")) {
            int i5 = rotationIndex + 5;
            rotationCursor = i5 % 128;
            int i6 = i5 % 2;
            deliveryItems.get(0).data.selected = true;
            views.deliveryTypeCombo.setSelectedTypeItem(deliveryItems.get(0));
            this.selectedBranch = null;
            views.selectedBranchText.setText(getResources().getString(R.string.please_choose_2));
            if (deliveryItems.size() > 1) {
                deliveryItems.get(1).data.selected = false;
            }
            if (this.addressItems != null && !this.addressItems.isEmpty()) {
                this.addressItems.get(0).data.selected = true;
                for (int i9 = 1; i9 < this.addressItems.size(); i9++) {
                    int i10 = rotationIndex + 57;
                    rotationCursor = i10 % 128;
                    int i8 = i10 % 2;
                    this.addressItems.get(i9).data.selected = false;
                }
                views.addressCombo.setSelectedTypeItem(this.addressItems.get(0));
                int i11 = rotationCursor + 105;
                rotationIndex = i11 % 128;
                int i12 = i11 % 2;
            }
            views.addressCombo.setVisibility(View.VISIBLE);
            views.branchSection.setVisibility(View.GONE);
            return;
        }
        // Any other code offers branch delivery only. The first delivery item is selected.
        deliveryItems.get(0).data.selected = true;
        views.deliveryTypeCombo.setSelectedTypeItem(deliveryItems.get(0));
        views.branchSection.setVisibility(View.VISIBLE);
        views.addressCombo.setVisibility(View.GONE);
        if (this.selectedBranch == null) {
            views.selectedBranchText.setText(getResources().getString(R.string.please_choose_2));
        }
    }
}
