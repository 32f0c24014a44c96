/*
 * Builds the action buttons for a card detail screen as a list of VMButtonRecyclerItem, each
 * holding a label and usually a click listener. buildCardButtons chooses the card buttons from the
 * card's debit/business classification, its status and its main/supplementary/virtual code;
 * getButtonsWithOffers then appends statement postpone and installment buttons for offers whose
 * card id matches this card. The listeners capture the builder and reach its activity and card
 * through the static accessors activityOf and cardItemOf, which LimitIncreaseClickListener uses as
 * well. Some code comparisons use strings produced at run time by decodeString, which locks the
 * shared DecoderState.
 */
package o;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.activity.settings.VirtualCardSettingsUpdateActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.DecoderState;
import common.VisilabsBridge;
import agent.Callback;

public final class CardButtonsBuilder {
    // State of the opaque branch predicates; an unexpected parity ends in a runtime exception.
    static int branchSeed = 1;
    static int branchState;
    /**
     * Mixed into every character by decodeString; it is public and static, so a reassignment would
     * change every later decode in this class.
     */
    public static long stringKey = -9160418959560103081L;
    /**
     * Starts every activity launched from the buttons and gates the usage button through
     * isClickAllowed; the listeners read it through activityOf.
     */
    BaseBonusActivity activity;
    CardItem cardItem;
    /**
     * Only the three-argument constructor sets this; with the two-argument one it stays null when
     * passed to CardRewardChecks.isBusinessCard.
     */
    private List<ProductFamilyListItem> productFamilyList;
    private Resources resources;

    public CardButtonsBuilder(BaseBonusActivity activity, CardItem cardItem, List<ProductFamilyListItem> list) {
        this.activity = activity;
        this.cardItem = cardItem;
        this.productFamilyList = list;
        // Labels come from the application's resources rather than the activity's, so this needs
        // BonusApplication.getInstance() to be available at construction.
        this.resources = BonusApplication.getInstance().getResources();
    }

    public CardButtonsBuilder(BaseBonusActivity activity, CardItem cardItem) {
        this.activity = activity;
        this.cardItem = cardItem;
        this.resources = BonusApplication.getInstance().getResources();
    }

    /**
     * Returns a new list of the card buttons only; nothing is cached between calls.
     */
    public final List<VMButtonRecyclerItem> getButtons() {
        int step = branchSeed + 65;
        branchState = step % 128;
        ArrayList<VMButtonRecyclerItem> list = buildCardButtons();
        if (step % 2 != 0) {
            ((CardButtonsBuilder) null).hashCode();
        }
        return list;
    }

    public final List<VMButtonRecyclerItem> getCardButtons() {
        int step = branchState + 85;
        branchSeed = step % 128;
        ArrayList<VMButtonRecyclerItem> list = buildCardButtons();
        if (step % 2 == 0) {
            int trap = 19 / 0;
        }
        step = branchSeed + 123;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 54 / 0;
        }
        return list;
    }

    public final List<VMButtonRecyclerItem> getButtonsWithOffers(OfferListOutput postponeOffers,
            OfferListOutput installmentOffers) {
        int step = branchState + 13;
        branchSeed = step % 128;
        ArrayList<VMButtonRecyclerItem> list = buildCardButtons();
        // Offer buttons always follow the card buttons, with the postpone button before the
        // installment button, because buildOfferButtons adds them in that order.
        list.addAll(buildOfferButtons(postponeOffers, installmentOffers));
        step = branchState + 33;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 7 / 0;
        }
        return list;
    }

    private List<VMButtonRecyclerItem> buildOfferButtons(OfferListOutput postponeOffers,
            OfferListOutput installmentOffers) {
        ArrayList<VMButtonRecyclerItem> list = new ArrayList<>();
        addPostponeOfferButton(postponeOffers, list);
        addInstallmentOfferButton(installmentOffers, list);
        branchSeed = (branchState + 55) % 128;
        return list;
    }

    /**
     * Both items carry only a label and no click listener, and neither depends on cardItem; the
     * delete button comes first.
     */
    public final List<VMButtonRecyclerItem> getDeleteAndUpdateButtons() {
        ArrayList<VMButtonRecyclerItem> list = new ArrayList<>();
        VMButtonRecyclerItem deleteItem = new VMButtonRecyclerItem();
        deleteItem.setButtonText(resources.getString(R.string.card_info_otherbank_card_delete_btn));
        list.add(deleteItem);
        VMButtonRecyclerItem updateItem = new VMButtonRecyclerItem();
        updateItem.setButtonText(resources.getString(R.string.card_info_otherbank_card_update_btn));
        list.add(updateItem);
        int step = branchState + 39;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
        }
        return list;
    }

    private void addInstallmentOfferButton(OfferListOutput offers, ArrayList<VMButtonRecyclerItem> list) {
        // A null offer list or a null inner list adds nothing and is not an error.
        if (offers == null) {
            return;
        }
        int step = branchSeed + 53;
        branchState = step % 128;
        if (step % 2 != 0) {
            offers.getOfferList();
            ((CardButtonsBuilder) null).hashCode();
        }
        if (offers.getOfferList() == null) {
            return;
        }
        // Every offer is checked and offerId is overwritten on each card-id match, so the last
        // matching offer supplies the id; each offer needs a non-null card id because equals is
        // called on it.
        Iterator<OfferOutput> iterator = offers.getOfferList().iterator();
        String offerId = "";
        boolean found = false;
        while (iterator.hasNext()) {
            OfferOutput offer = iterator.next();
            if (offer.getCardId().equals(cardItem.getCardId())) {
                int matchStep = branchSeed + 109;
                branchState = matchStep % 128;
                offerId = offer.getOfferId();
                // An odd step clears the match found so far.
                found = matchStep % 2 == 0;
            }
        }
        if (found) {
            addStatementInstallmentButton(list, offerId);
        }
    }

    private void addPostponeOfferButton(OfferListOutput offers, ArrayList<VMButtonRecyclerItem> list) {
        if (offers == null) {
            return;
        }
        // Same null handling as the installment path: a missing response or missing list adds no
        // button.
        ArrayList<OfferOutput> offerList = offers.getOfferList();
        if (offerList == null) {
            return;
        }
        Iterator<OfferOutput> iterator = offerList.iterator();
        String offerId = "";
        boolean found = false;
        // The whole list is scanned and the last offer whose card id matches wins; however many
        // match, at most one postpone button is added.
        while (iterator.hasNext()) {
            int step = branchState + 33;
            branchSeed = step % 128;
            OfferOutput offer = iterator.next();
            boolean matches = offer.getCardId().equals(cardItem.getCardId());
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (matches) {
                offerId = offer.getOfferId();
                found = true;
            }
        }
        if (found) {
            branchState = (branchSeed + 109) % 128;
            addStatementPostponeButton(list, offerId);
        }
    }

    /**
     * Returns an empty list for debit cards; other cards get buttons from the code branches below,
     * in the order they are appended.
     */
    private ArrayList<VMButtonRecyclerItem> buildCardButtons() {
        ArrayList<VMButtonRecyclerItem> list = new ArrayList<>();
        String mainSuppVirtualCode = cardItem.getMainSuppVirtualCode();
        String cardStatus = cardItem.getCardStatus();
        if (!CardRewardChecks.isDebitCard(cardItem)) {
            // Business cards, judged against productFamilyList, never get the limit button; status
            // "K" is tested once here and passed down.
            boolean showLimitButton = !CardRewardChecks.isBusinessCard(cardItem, productFamilyList);
            boolean isStatusK = TextUtils.equals(cardStatus, "K");
            Object[] firstCode = new Object[1];
            // The decoded value lands in firstCode[0]; intern() then gives a canonical string for
            // TextUtils.equals, which also accepts a null mainSuppVirtualCode.
            decodeString(new char[]{'\ubd52', '\udbd9', '\u5d99', '\ubd13', '\ud13f'},
                    (ViewConfiguration.getScrollBarSize() >> 8) + 1, firstCode);
            boolean isFirstCode = TextUtils.equals(mainSuppVirtualCode, ((String) firstCode[0]).intern());
            Object[] secondCode = new Object[1];
            // Uses the same encoded characters as addLimitButton, so this check and the label
            // choice there are driven by matching input.
            decodeString(new char[]{'\u85f8', '\u96ad', '\u45bd', '\u85bd', '\u5084'},
                    KeyEvent.getDeadChar(0, 0) + 1, secondCode);
            boolean isSecondCode = TextUtils.equals(mainSuppVirtualCode, ((String) secondCode[0]).intern());
            boolean isCodeS = TextUtils.equals(mainSuppVirtualCode, "S");
            // The first-code branch is tested before the others, so a card matching it never
            // reaches the second-code or "S" checks.
            if (isFirstCode) {
                branchSeed = (branchState + 113) % 128;
                addButtonsForFirstCode(list, showLimitButton, isStatusK);
            } else {
                addButtonsForOtherCodes(list, showLimitButton, isStatusK, isSecondCode, isCodeS);
                branchSeed = (branchState + 59) % 128;
            }
        }
        return list;
    }

    /**
     * The second code without status "K" gives an optional limit button then a payment button;
     * otherwise code "S" without "K" gives one update-limit button; anything else, including
     * status "K" with either code, adds nothing.
     */
    private void addButtonsForOtherCodes(ArrayList<VMButtonRecyclerItem> list, boolean showLimitButton,
            boolean isStatusK, boolean isSecondCode, boolean isCodeS) {
        branchState = (branchSeed + 5) % 128;
        if (isSecondCode && !isStatusK) {
            int step = branchSeed + 49;
            branchState = step % 128;
            if (step % 2 != 0) {
                ((CardButtonsBuilder) null).hashCode();
            }
            if (showLimitButton) {
                addLimitButton(list);
            }
            addPaymentButton(list);
            return;
        }
        // Example: code "S" with status "K" returns here with an empty list, while code "S" with
        // another status continues to the update-limit button.
        if (!isCodeS || isStatusK) {
            return;
        }
        int step = branchState + 119;
        branchSeed = step % 128;
        addUpdateLimitButton(list);
        if (step % 2 == 0) {
            ((CardButtonsBuilder) null).hashCode();
        }
    }

    /**
     * Example: a non-business card without status "K" gets limit, usage and payment, in that
     * order; a business card gets usage and payment; any card with status "K" gets payment alone.
     */
    private void addButtonsForFirstCode(ArrayList<VMButtonRecyclerItem> list, boolean showLimitButton,
            boolean isStatusK) {
        if (!isStatusK) {
            branchState = (branchSeed + 99) % 128;
            if (showLimitButton) {
                branchSeed = (branchState + 85) % 128;
                addLimitButton(list);
            }
            addUsageButton(list);
        }
        addPaymentButton(list);
    }

    /**
     * The label reads update-limit when the card's code equals the decoded string and
     * increase-limit otherwise; both variants share the same listener.
     */
    private void addLimitButton(ArrayList<VMButtonRecyclerItem> list) {
        VMButtonRecyclerItem item = new VMButtonRecyclerItem();
        Object[] decoded = new Object[1];
        decodeString(new char[]{'\u85f8', '\u96ad', '\u45bd', '\u85bd', '\u5084'},
                (KeyEvent.getMaxKeyCode() >> 16) + 1, decoded);
        if (((String) decoded[0]).intern().equals(cardItem.getMainSuppVirtualCode())) {
            int step = branchState + 65;
            branchSeed = step % 128;
            item.setButtonText(BonusApplication.getInstance()
                    .getResources().getString(R.string.card_info_update_limit_button));
            if (step % 2 == 0) {
                ((CardButtonsBuilder) null).hashCode();
            }
            branchSeed = (branchState + 105) % 128;
        } else {
            item.setButtonText(BonusApplication.getInstance()
                    .getResources().getString(R.string.card_info_increase_limit_button));
        }
        // LimitIncreaseClickListener repeats a comparison of the card's code at click time to
        // choose between the supplementary-card screen and the generic launcher.
        item.setButtonOnclick(new LimitIncreaseClickListener(this));
        list.add(item);
        int step = branchState + 91;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Adds the usage button, whose click opens the offer flow for this card with type "TNA".
     */
    private void addUsageButton(ArrayList<VMButtonRecyclerItem> list) {
        VMButtonRecyclerItem item = new VMButtonRecyclerItem();
        item.setButtonText(BonusApplication.getInstance()
                .getResources().getString(R.string.card_info_na_use_button));
        item.setButtonOnclick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Callback.onClick(view) and Callback.onClick() bracket each handler; the finally
                // block runs the closing call even when the body throws.
                Callback.onClick(view);
                try {
                    // A null activity or one refusing clicks makes the tap a no-op; this is the
                    // only listener here that checks isClickAllowed.
                    if (activityOf(CardButtonsBuilder.this) != null) {
                        if (!activityOf(CardButtonsBuilder.this).isClickAllowed()) {
                            return;
                        }
                        new PcmOfferLauncher();
                        // No offer applies to this flow, so an empty offer id is passed while the
                        // card id and masked number identify the card.
                        PcmOfferLauncher.launch("TNA", "",
                                cardItemOf(CardButtonsBuilder.this).getCardId(),
                                cardItemOf(CardButtonsBuilder.this).getCardMaskedNumber(),
                                activityOf(CardButtonsBuilder.this));
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        list.add(item);
        branchSeed = (branchState + 3) % 128;
    }

    /**
     * Opens PaymentsActivity with the card's holder name, product number, masked number and
     * reference id as string extras.
     */
    private void addPaymentButton(ArrayList<VMButtonRecyclerItem> list) {
        VMButtonRecyclerItem item = new VMButtonRecyclerItem();
        item.setButtonText(resources.getString(R.string.card_info_payment_button));
        item.setButtonOnclick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intent intent = new Intent(activityOf(CardButtonsBuilder.this), PaymentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("settings_carousel_selected_card_holder_name",
                            cardItemOf(CardButtonsBuilder.this).getCardHolderName());
                    BigDecimal productNumber = cardItemOf(CardButtonsBuilder.this).getProductNumber();
                    bundle.putString("settings_carousel_selected_card_product_number",
                            (productNumber == null ? BigDecimal.ZERO : productNumber).toString());
                    bundle.putString("settings_carousel_selected_card_number_masked",
                            cardItemOf(CardButtonsBuilder.this).getCardMaskedNumber());
                    bundle.putString("settings_carousel_selected_card_reference_number",
                            cardItemOf(CardButtonsBuilder.this).getCardId());
                    intent.putExtras(bundle);
                    activityOf(CardButtonsBuilder.this).startActivity(intent);
                } finally {
                    Callback.onClick();
                }
            }
        });
        list.add(item);
        int step = branchSeed + 39;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Opens VirtualCardSettingsUpdateActivity with the same card extras as the payment button,
     * plus the available limit and a flag saying the caller is the card detail screen.
     */
    private void addUpdateLimitButton(ArrayList<VMButtonRecyclerItem> list) {
        VMButtonRecyclerItem item = new VMButtonRecyclerItem();
        item.setButtonText(resources.getString(R.string.card_info_update_limit_button));
        item.setButtonOnclick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("settings_carousel_selected_card_holder_name",
                            cardItemOf(CardButtonsBuilder.this).getCardHolderName());
                    BigDecimal productNumber = cardItemOf(CardButtonsBuilder.this).getProductNumber();
                    BigDecimal zero = BigDecimal.ZERO;
                    bundle.putString("settings_carousel_selected_card_product_number",
                            (productNumber == null ? zero : productNumber).toPlainString());
                    bundle.putString("settings_carousel_selected_card_number_masked",
                            cardItemOf(CardButtonsBuilder.this).getCardMaskedNumber());
                    bundle.putString("settings_carousel_selected_card_reference_number",
                            cardItemOf(CardButtonsBuilder.this).getCardId());
                    bundle.putString("settings_virtual_card_limit",
                            cardItemOf(CardButtonsBuilder.this).getAvailableLimitAmount().toPlainString());
                    bundle.putBoolean("isFromCardDetails", true);
                    Intent intent = new Intent(activityOf(CardButtonsBuilder.this),
                            VirtualCardSettingsUpdateActivity.class);
                    intent.putExtras(bundle);
                    activityOf(CardButtonsBuilder.this).startActivity(intent);
                } finally {
                    Callback.onClick();
                }
            }
        });
        list.add(item);
        int step = branchSeed + 57;
        branchState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each postpone tap first sends an analytics event tagged with the button action, then opens
     * the offer flow with type "PEA" and the matched offer id.
     */
    private void addStatementPostponeButton(ArrayList<VMButtonRecyclerItem> list, String offerId) {
        VMButtonRecyclerItem item = new VMButtonRecyclerItem();
        item.setButtonText(resources.getString(R.string.card_info_statement_postpone));
        item.setButtonOnclick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("OM.ButtonAction", "KartBilgilerimEkstreAtlat");
                    // The event is sent through the application's current activity, cast to
                    // BaseBonusActivity, not through the builder's own activity.
                    VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity())
                            .sendEvent("mobile_kart_detay", map);
                    new PcmOfferLauncher();
                    PcmOfferLauncher.launch("PEA", offerId,
                            cardItemOf(CardButtonsBuilder.this).getCardId(),
                            cardItemOf(CardButtonsBuilder.this).getCardMaskedNumber(),
                            activityOf(CardButtonsBuilder.this));
                } finally {
                    Callback.onClick();
                }
            }
        });
        list.add(item);
        branchSeed = (branchState + 57) % 128;
    }

    /**
     * Mirrors the postpone button with its own action tag and offer type "LET", using the offer id
     * found by addInstallmentOfferButton.
     */
    private void addStatementInstallmentButton(ArrayList<VMButtonRecyclerItem> list, String offerId) {
        VMButtonRecyclerItem item = new VMButtonRecyclerItem();
        item.setButtonText(resources.getString(R.string.card_info_statement_installment));
        item.setButtonOnclick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("OM.ButtonAction", "KartBilgilerimEkstreTaksitlendir");
                    VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity())
                            .sendEvent("mobile_kart_detay", map);
                    new PcmOfferLauncher();
                    PcmOfferLauncher.launch("LET", offerId,
                            cardItemOf(CardButtonsBuilder.this).getCardId(),
                            cardItemOf(CardButtonsBuilder.this).getCardMaskedNumber(),
                            activityOf(CardButtonsBuilder.this));
                } finally {
                    Callback.onClick();
                }
            }
        });
        list.add(item);
        int step = branchSeed + 119;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 35 / 0;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        String decoded;
        // DecoderState.index and offset are shared static fields, so the whole decode runs under
        // DecoderState.lock to keep concurrent decodes from corrupting each other's position.
        synchronized (DecoderState.lock) {
            char[] chars = DecoderState.prepare(stringKey, encoded, length);
            DecoderState.index = 4;
            // From position 4 on, each char is XORed with one of the first four chars (chosen by
            // index % 4) and with its offset from position 4 times stringKey, truncated to a char.
            while (DecoderState.index < chars.length) {
                DecoderState.offset = DecoderState.index - 4;
                chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ chars[DecoderState.index % 4]
                        ^ DecoderState.offset * stringKey);
                DecoderState.index++;
            }
            // The first four chars act only as key material and are left out of the result.
            decoded = new String(chars, 4, chars.length - 4);
        }
        // The result is returned through out[0] rather than a return value, so callers pass a
        // one-element array and cast its content.
        out[0] = decoded;
    }

    /**
     * Package-level accessors through which the anonymous listeners and LimitIncreaseClickListener
     * read the card and activity the builder was created with.
     */
    static CardItem cardItemOf(CardButtonsBuilder builder) {
        branchSeed = (branchState + 13) % 128;
        CardItem item = builder.cardItem;
        branchSeed = (branchState + 23) % 128;
        return item;
    }

    static BaseBonusActivity activityOf(CardButtonsBuilder builder) {
        branchState = (branchSeed + 73) % 128;
        BaseBonusActivity activity = builder.activity;
        branchState = (branchSeed + 69) % 128;
        return activity;
    }
}
