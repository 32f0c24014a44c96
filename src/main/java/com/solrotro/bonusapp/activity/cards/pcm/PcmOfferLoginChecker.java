/*
 * Runs a login-gated activity for card offers that reads card and offer details from the launching
 * intent, shows a stored screenshot as backdrop, titles the header by offer type and then asks a
 * service for offer demand details. For the cash-advance types TNA and NKA it chains a second
 * demand request for the other of those two types, storing each reply or error in ParamStore,
 * while other types move on after the first reply. Moving on means loading the cached card list,
 * finding the card whose id equals the reference number, loading the cached product list and
 * launching the screen for the offer type with the same extras, then finishing. The anonymous
 * callbacks reach private fields and methods through static accessors, and the offer type also
 * picks the screen code passed with every request and cache load.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.view.LayoutInflater;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.cashadvance.CardCashAdvanceActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.offerdemanddetail.OfferDemandDetailInput;
import com.solrotro.bonusapp.data.input.pcm.offerdemanddetail.OfferDemandDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;

import java.util.Iterator;
import java.util.List;


import core.ServiceClient;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.ParamStore;

/**
 * Holds per-launch card and offer values in instance fields; the static chars are the keys used by
 * decode, and the two static int counters are rewritten by most methods.
 */
public class PcmOfferLoginChecker extends BaseBonusActivity {
    /**
     * Paired with keyIndex: each update sets one from the other plus a constant, modulo 128, so
     * both stay within 0 to 127; for example keyIndex 1 plus 65 gives savedKeyIndex 66.
     */
    private static int savedKeyIndex;
    /**
     * Key chars mixed into every decode round: keyA and keyC with block[0] when block[1] is
     * updated, keyB and keyD with block[1] when block[0] is updated.
     */
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    /**
     * Copied from the intent extras in readIntentExtras; they stay null when the intent has no
     * extras or lacks the key.
     */
    private String cardMaskedNumber;
    private String cardRefNum;
    private String offerId;
    private String offerType;
    /**
     * Read by the second request's error callback: false means the error is shown and the flow
     * stops, true means the error is stored and the card lookup continues.
     */
    private boolean demandHandled;
    private static int keyIndex;

    static {
        keyIndex = 1;
        keyA = '\ue050';
        keyB = '\u1384';
        keyC = '\ucbc9';
        keyD = '\uaf1b';
    }

    /**
     * Shows the loader, sets the login level, fills the content with the screenshot backdrop and
     * then titles the header from the offer type. Each known type sets the header and records the
     * same title in the application's page-title map under this class name; an unknown or null
     * type leaves both untouched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = savedKeyIndex + 109;
        keyIndex = step % 128;
        int parity = step % 2;
        this.showLoading();
        super.onCreate(savedInstanceState);
        this.initHeader();
        this.requiredLoginLevel = 2;
        // The layout is inflated with no parent, so its root layout params are not resolved
        // against a container.
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_dummy_bg, null));
        this.initHeader();
        ((ImageView) this.findViewById(R.id.bg_wrapper)).setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));
        // Extras must be read before the title switch below, which depends on offerType.
        this.readIntentExtras();
        // Each matching branch returns once the title is set, so at most one title is applied.
        if ("LET".equals(this.offerType)) {
            this.setHeaderTitle(this.getString(R.string.statement_installment));
            BonusApplication.getPageTitles().put("PcmOfferLoginChecker", this.getString(R.string.statement_installment));
            return;
        }
        if ("PEA".equals(this.offerType)) {
            int step2 = keyIndex + 3;
            savedKeyIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 7 : 38) != 7) {
                this.setHeaderTitle(this.getString(R.string.statement_postpone));
                BonusApplication.getPageTitles().put("PcmOfferLoginChecker", this.getString(R.string.statement_postpone));
            } else {
                this.setHeaderTitle(this.getString(R.string.statement_postpone));
                BonusApplication.getPageTitles().put("PcmOfferLoginChecker", this.getString(R.string.statement_postpone));
                ((PcmOfferLoginChecker) null).superHashCode();
            }
            int step3 = keyIndex + 19;
            savedKeyIndex = step3 % 128;
            if (step3 % 2 != 0) {
                int failure = 21 / 0;
                return;
            }
            return;
        }
        // For "LHA" the ternary yields 22, which differs from 27, so the tp title is used; any
        // other type yields 27 and falls through.
        if (("LHA".equals(this.offerType) ? 22 : 27) != 27) {
            this.setHeaderTitle(this.getString(R.string.tp));
            BonusApplication.getPageTitles().put("PcmOfferLoginChecker", this.getString(R.string.tp));
            return;
        }
        if ("NKA".equals(this.offerType)) {
            this.setHeaderTitle(this.getString(R.string.na));
            BonusApplication.getPageTitles().put("PcmOfferLoginChecker", this.getString(R.string.na));
            return;
        }
        // Same pattern: "TNA" yields 22 and takes the tna title, anything else yields 45 and
        // leaves the header as it is.
        if (("TNA".equals(this.offerType) ? 22 : 45) == 22) {
            this.setHeaderTitle(this.getString(R.string.tna));
            BonusApplication.getPageTitles().put("PcmOfferLoginChecker", this.getString(R.string.tna));
            int step2 = savedKeyIndex + 31;
            keyIndex = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    /**
     * Copies the four string extras into fields; with no extras bundle the fields keep their
     * current values, null on a fresh instance, and Bundle.getString returns null for any absent
     * key.
     */
    private void readIntentExtras() {
        int step = keyIndex + 65;
        savedKeyIndex = step % 128;
        int parity = step % 2;
        Bundle extras = this.getIntent().getExtras();
        // A present bundle gives 20, which is not 22, so the copy runs only when extras exist.
        if ((extras != null ? 20 : 22) != 22) {
            this.cardMaskedNumber = extras.getString("pcm_card_num_masked");
            this.cardRefNum = extras.getString("pcm_card_ref_num");
            this.offerId = extras.getString("pcm_offer_id");
            this.offerType = extras.getString("pcm_offer_type");
        }
        int step2 = keyIndex + 99;
        savedKeyIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Builds and sends the first offer-demand request: spec 21 and this screen's code configure
     * the client, the inner input carries the card and offer values and the wrapper carries the
     * inner input. The listener then either goes straight to the card lookup or, for TNA and NKA,
     * chains requestSecondOffer.
     */
    @Override
    public final void onContentReady() {
        ResponseSpec tokenRequest = ResponseSpecRegistry.getSpec(21);
        ServiceClient serviceCaller = new ServiceClient(tokenRequest, this.getScreenCode());
        OfferDemandDetailWithHeaderInput demandDetailWithHeaderInput = new OfferDemandDetailWithHeaderInput();
        OfferDemandDetailInput demandDetailInput = new OfferDemandDetailInput();
        demandDetailInput.setCardMaskedNumber(this.cardMaskedNumber);
        demandDetailInput.setCardId(this.cardRefNum);
        demandDetailInput.setOfferId(this.offerId);
        demandDetailInput.setOfferType(this.offerType);
        // Cash advance offers without an offer id use an encoded request type, all others use "O"
        requestTypeSet: {
            defaultRequestType: {
                // Traced: for "LET" the not-TNA test holds and the not-NKA test breaks out to "O";
                // for "TNA" or "NKA" control reaches the empty-offer-id test. equals is called on
                // offerType, so it must be non-null here.
                if ((!this.offerType.equals("TNA") ? 49 : 15) != 15) {
                    int step = keyIndex + 71;
                    savedKeyIndex = step % 128;
                    int parity = step % 2;
                    if ((this.offerType.equals("NKA") ? 0 : 1) == 1) {
                        break defaultRequestType;
                    }
                }
                // offerId must also be non-null; an empty id gives 20, which differs from 60, so
                // the decoded type is set and the labelled break skips the "O" assignment, while a
                // non-empty id such as "123" leaves this block and gets "O".
                if ((this.offerId.equals("") ? 20 : 60) != 60) {
                    int step = savedKeyIndex + 67;
                    keyIndex = step % 128;
                    Object decoded;
                    if (step % 2 == 0) {
                        char[] encoded = {'\u3e5b', '\ua469'};
                        // Both branches decode the same two chars and differ only in the length
                        // passed to decode, which is derived from a code point of the string
                        // resource with this id.
                        int length = this.getResources().getString(2131757637).substring(0, 23276).codePointAt(110) + 91;
                        Object[] result = new Object[1];
                        decode(encoded, length, result);
                        decoded = result[0];
                    } else {
                        char[] encoded = {'\u3e5b', '\ua469'};
                        int length = this.getResources().getString(2131757637).substring(0, 135).codePointAt(110) - 109;
                        Object[] result = new Object[1];
                        decode(encoded, length, result);
                        decoded = result[0];
                    }
                    // intern returns the pooled canonical instance of the decoded string.
                    demandDetailInput.setRequestType(((String) decoded).intern());
                    break requestTypeSet;
                }
            }
            demandDetailInput.setRequestType("O");
            int step = keyIndex + 87;
            savedKeyIndex = step % 128;
            int parity = step % 2;
        }
        // Every path through the labelled blocks sets a request type before the inner input is
        // attached here.
        demandDetailWithHeaderInput.setRequestData(demandDetailInput);
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                PcmOfferLoginChecker.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // The reply is cast and kept in ParamStore under this key, where later code can
                // read the first demand result.
                ParamStore.put("PCM_DEMAND_SERVICE_RESULT", (OfferDemandDetailWithHeaderOutput) baseOutputBean);
                // Types other than TNA and NKA need only this reply, so the card lookup starts
                // with the card reference number and the loader is hidden.
                if (!PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this).equals("TNA")
                        && !PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this).equals("NKA")) {
                    PcmOfferLoginChecker checker = PcmOfferLoginChecker.this;
                    PcmOfferLoginChecker.cardMaskedNumberOf(checker);
                    PcmOfferLoginChecker.requestSecondOfferFetch(checker,
                            PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                    PcmOfferLoginChecker.this.hideLoading();
                    return;
                }
                // For TNA and NKA the flag read by the second request's error callback is set just
                // before that request is sent.
                PcmOfferLoginChecker.updateDemandHandled(PcmOfferLoginChecker.this);
                PcmOfferLoginChecker.requestSecondOfferFor(PcmOfferLoginChecker.this);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // A failed first request ends the screen for types other than TNA and NKA after
                // showing the error; for those two the failure is recorded as a null result plus
                // the error under a separate key, and the second request is still sent.
                if (!PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this).equals("TNA")
                        && !PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this).equals("NKA")) {
                    PcmOfferLoginChecker.this.showError(errorOutput, false);
                    PcmOfferLoginChecker.this.hideLoading();
                    PcmOfferLoginChecker.this.finish();
                    return;
                }
                ParamStore.put("PCM_DEMAND_SERVICE_RESULT", null);
                ParamStore.put("PCM_DEMAND_SERVICE_RESULT_ERROR", errorOutput);
                PcmOfferLoginChecker.requestSecondOfferFor(PcmOfferLoginChecker.this);
            }

            @Override
            public final void onCanceled() {
                // Cancelling skips the card lookup and simply closes the screen.
                PcmOfferLoginChecker.this.hideLoading();
                PcmOfferLoginChecker.this.finish();
            }
        };
        serviceCaller.execute(demandDetailWithHeaderInput);
    }

    /**
     * Sends a second demand request for the other cash-advance type with an empty offer id: TNA
     * asks for NKA and any other type asks for TNA; only TNA and NKA reach this method, through
     * requestSecondOfferFor from the first request's callbacks.
     */
    private void requestSecondOffer() {
        ResponseSpec tokenRequest = ResponseSpecRegistry.getSpec(21);
        ServiceClient serviceCaller = new ServiceClient(tokenRequest, this.getScreenCode());
        OfferDemandDetailWithHeaderInput demandDetailWithHeaderInput = new OfferDemandDetailWithHeaderInput();
        OfferDemandDetailInput demandDetailInput = new OfferDemandDetailInput();
        demandDetailInput.setCardMaskedNumber(this.cardMaskedNumber);
        demandDetailInput.setCardId(this.cardRefNum);
        demandDetailInput.setOfferId("");
        boolean isTna = this.offerType.equals("TNA");
        int n = 0;
        if ((isTna ? 1 : 0) != 0) {
            int step = keyIndex + 19;
            savedKeyIndex = step % 128;
            if (step % 2 != 0) {
                demandDetailInput.setOfferType("NKA");
                ((PcmOfferLoginChecker) null).superHashCode();
            } else {
                demandDetailInput.setOfferType("NKA");
            }
        } else {
            demandDetailInput.setOfferType("TNA");
        }
        char[] encoded = {'\u3e5b', '\ua469'};
        // The decode length here comes from the app's target SDK version minus 32, so how many
        // decoded chars form the request type depends on that build setting.
        int length = this.getApplicationInfo().targetSdkVersion - 32;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        demandDetailInput.setRequestType(((String) result[0]).intern());
        demandDetailWithHeaderInput.setRequestData(demandDetailInput);
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                PcmOfferLoginChecker.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // The second reply is kept under its own key and the card lookup follows for the
                // original card reference number.
                ParamStore.put("PCM_DEMAND_SECOND_SERVICE_RESULT", (OfferDemandDetailWithHeaderOutput) baseOutputBean);
                PcmOfferLoginChecker checker = PcmOfferLoginChecker.this;
                PcmOfferLoginChecker.cardMaskedNumberOf(checker);
                PcmOfferLoginChecker.requestSecondOfferFetch(checker, PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                PcmOfferLoginChecker.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // When demandHandled is false the error is shown and the loader hidden, but
                // nothing further runs, so the screen stays open without a card lookup.
                if (!PcmOfferLoginChecker.isDemandHandled(PcmOfferLoginChecker.this)) {
                    PcmOfferLoginChecker.this.showError(errorOutput, true);
                    PcmOfferLoginChecker.this.hideLoading();
                    return;
                }
                // When demandHandled is true the failure is recorded like the first one, as a null
                // result plus the error under their own keys, and the card lookup runs anyway.
                ParamStore.put("PCM_DEMAND_SECOND_SERVICE_RESULT", null);
                ParamStore.put("PCM_DEMAND_SECOND_SERVICE_RESULT_ERROR", errorOutput);
                PcmOfferLoginChecker checker = PcmOfferLoginChecker.this;
                PcmOfferLoginChecker.cardMaskedNumberOf(checker);
                PcmOfferLoginChecker.requestSecondOfferFetch(checker, PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                PcmOfferLoginChecker.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                PcmOfferLoginChecker.this.hideLoading();
                PcmOfferLoginChecker.this.finish();
            }
        };
        serviceCaller.execute(demandDetailWithHeaderInput);
        this.loadOnResume = false;
        int step = savedKeyIndex + 37;
        keyIndex = step % 128;
        if ((step % 2 != 0 ? 1 : n) != 1) {
            int failure = ((Object[]) null).length;
            return;
        }
    }

    /**
     * Loads the cached card list for this screen code and opens the card screen for the first card
     * whose id equals cardId. A reply of another type, a null or empty list, or no matching id
     * leads to no action, so the activity is left as it is.
     */
    private void fetchCardList(String cardId) {
        ParameterCache.load("cardList", this.getScreenCode(), new ParameterCache.BeanCallback() {

            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
                    List<CardItem> cardItems = ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList();
                    if (cardItems != null && cardItems.size() > 0) {
                        Iterator<CardItem> iterator = cardItems.iterator();
                        while (iterator.hasNext()) {
                            CardItem cardItem = iterator.next();
                            // equals is called on each card's id, so cardId itself may be null but
                            // every listed card id must be non-null.
                            if (!cardItem.getCardId().equals(cardId)) continue;
                            PcmOfferLoginChecker.openCardActivityFor(PcmOfferLoginChecker.this, cardItem);
                            break;
                        }
                    }
                }
            }
        });
        int step = keyIndex + 89;
        savedKeyIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int failure = ((Object[]) null).length;
            return;
        }
    }

    /**
     * Loads the cached product list, finds the first product whose number equals the card's
     * product number and launches the screen for offerType with the card and offer extras, the
     * product number as a plain string and the family code.
     */
    private void openCardActivity(CardItem cardItem) {
        ParameterCache.load("branchList", this.getScreenCode(), new ParameterCache.BeanCallback() {

            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                    Iterator<ProductListItem> iterator = ((ProductRelationWithHeaderOutput) baseOutputBean).getResponseData()
                            .getProductList().iterator();
                    while (iterator.hasNext()) {
                        ProductListItem productListItem = iterator.next();
                        if (!cardItem.getProductNumber().equals(productListItem.getProductNumber())) continue;
                        // LET and PEA are started for a result with request codes 300 and 304,
                        // while LHA and the cash-advance types use plain startActivity; only the
                        // cash-advance screen also receives the offer type, as that one screen
                        // serves both TNA and NKA.
                        if ("LET".equals(PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this))) {
                            Intent intent = new Intent(PcmOfferLoginChecker.this, CardStatementInstalmentActivity.class);
                            intent.putExtra("pcm_card_num_masked", PcmOfferLoginChecker.cardMaskedNumberOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_ref_num", PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_offer_id", PcmOfferLoginChecker.offerIdOf(PcmOfferLoginChecker.this));
                            // For a BigDecimal value, toPlainString avoids exponent notation, so
                            // 1E+3 is passed as "1000".
                            intent.putExtra("pcm_card_product_num", cardItem.getProductNumber().toPlainString());
                            intent.putExtra("pcm_card_family_name", cardItem.getFamilyParameterCode());
                            PcmOfferLoginChecker.this.startActivityForResult(intent, 300);
                        } else if ("PEA".equals(PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this))) {
                            Intent intent = new Intent(PcmOfferLoginChecker.this, CardStatementPostponeActivity.class);
                            intent.putExtra("pcm_card_num_masked", PcmOfferLoginChecker.cardMaskedNumberOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_ref_num", PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_offer_id", PcmOfferLoginChecker.offerIdOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_product_num", cardItem.getProductNumber().toPlainString());
                            intent.putExtra("pcm_card_family_name", cardItem.getFamilyParameterCode());
                            PcmOfferLoginChecker.this.startActivityForResult(intent, 304);
                        } else if ("LHA".equals(PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this))) {
                            Intent intent = new Intent(PcmOfferLoginChecker.this, CardTPActivity.class);
                            intent.putExtra("pcm_card_num_masked", PcmOfferLoginChecker.cardMaskedNumberOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_ref_num", PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_offer_id", PcmOfferLoginChecker.offerIdOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_product_num", cardItem.getProductNumber().toPlainString());
                            intent.putExtra("pcm_card_family_name", cardItem.getFamilyParameterCode());
                            PcmOfferLoginChecker.this.startActivity(intent);
                        } else if ("TNA".equals(PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this))
                                || "NKA".equals(PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this))) {
                            Intent intent = new Intent(PcmOfferLoginChecker.this, CardCashAdvanceActivity.class);
                            intent.putExtra("pcm_card_num_masked", PcmOfferLoginChecker.cardMaskedNumberOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_ref_num", PcmOfferLoginChecker.cardRefNumOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_offer_id", PcmOfferLoginChecker.offerIdOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_offer_type", PcmOfferLoginChecker.offerTypeOf(PcmOfferLoginChecker.this));
                            intent.putExtra("pcm_card_product_num", cardItem.getProductNumber().toPlainString());
                            intent.putExtra("pcm_card_family_name", cardItem.getFamilyParameterCode());
                            PcmOfferLoginChecker.this.startActivity(intent);
                        }
                        break;
                    }
                }
                // finish runs whenever this callback runs, whether a product matched or the reply
                // was of another type.
                PcmOfferLoginChecker.this.finish();
            }
        });
        int step = savedKeyIndex + 79;
        keyIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Maps the offer type to the screen code used for requests and cache loads: LET gives PET1,
     * PEA gives PEA1, LHA gives PTP1, NKA gives PNA1 and TNA gives PTN1. equals is called on the
     * literals, so a null or unknown type returns null without an exception.
     */
    @Override
    public final String getScreenCode() {
        String string = null;
        if ("LET".equals(this.offerType)) {
            int step = keyIndex + 87;
            savedKeyIndex = step % 128;
            int parity = step % 2;
            string = "PET1";
        } else if ("PEA".equals(this.offerType)) {
            int step = keyIndex + 121;
            savedKeyIndex = step % 128;
            int parity = step % 2;
            string = "PEA1";
        } else if ("LHA".equals(this.offerType)) {
            int step = savedKeyIndex + 53;
            keyIndex = step % 128;
            if (step % 2 == 0) {
                int failure = ((Object[]) null).length;
            }
            string = "PTP1";
        } else if ("NKA".equals(this.offerType)) {
            int step = savedKeyIndex + 53;
            keyIndex = step % 128;
            int parity = step % 2;
            string = "PNA1";
        } else if ("TNA".equals(this.offerType)) {
            string = "PTN1";
        }
        return string;
    }

    // Decrypts an embedded string in two-char blocks with 16 TEA-like rounds
    private static void decode(char[] encoded, int length, Object[] result) {
        // Treats each pair of chars as one block and runs 16 rounds over it keyed by keyA to keyD,
        // then takes the first length output chars as the string handed back through result[0].
        String decoded;
        // DecoderState.index is shared static state, so the whole loop must stay under this lock or
        // two callers would interleave blocks.
        synchronized (DecoderState.lock) {
            // encoded must have even length, since each step reads positions index and index + 1.
            char[] output = new char[encoded.length];
            DecoderState.index = 0;
            char[] block = new char[2];
            while (DecoderState.index < encoded.length) {
                block[0] = encoded[DecoderState.index];
                block[1] = encoded[DecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound subtraction narrows back to char, so each half wraps modulo 65536;
                    // by precedence each term is (x + sum) ^ ((x << 4) + key) ^ ((x >>> 5) + key),
                    // and block[1] is updated before block[0] because each update uses the other
                    // half's current value.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyC;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyB ^ (block[1] >>> 5) + keyD;
                    // sum is an int and is not wrapped: it runs 58224, 17721, -22782 and keeps
                    // falling by 40503 each round.
                    sum -= 40503;
                }
                output[DecoderState.index] = block[0];
                output[DecoderState.index + 1] = block[1];
                DecoderState.index += 2;
            }
            // length must lie between 0 and encoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            decoded = new String(output, 0, length);
        }
        // The result slot belongs to the caller, so it is filled after the lock is released.
        result[0] = decoded;
    }

    /**
     * Sets demandHandled from the parity of keyIndex + 93: an odd sum yields 58 and so false, an
     * even one yields 39 and so true; for example keyIndex 1 gives 94, so true.
     */
    static void updateDemandHandled(PcmOfferLoginChecker checker) {
        int step = keyIndex + 93;
        savedKeyIndex = step % 128;
        checker.demandHandled = (step % 2 != 0 ? 58 : 39) != 58;
    }

    /**
     * Returns demandHandled for the second request's error callback; both branches read the same
     * field.
     */
    static boolean isDemandHandled(PcmOfferLoginChecker checker) {
        int step = savedKeyIndex + 99;
        keyIndex = step % 128;
        boolean handled;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            handled = checker.demandHandled;
            int failure = ((Object[]) null).length;
        } else {
            handled = checker.demandHandled;
        }
        return handled;
    }

    /**
     * Static accessor through which the anonymous callbacks read the private masked card number.
     */
    static String cardMaskedNumberOf(PcmOfferLoginChecker checker) {
        int step = keyIndex + 107;
        savedKeyIndex = step % 128;
        int marker = step % 2 != 0 ? 89 : 20;
        String maskedNumber = checker.cardMaskedNumber;
        if (marker == 89) {
            ((PcmOfferLoginChecker) null).superHashCode();
        }
        return maskedNumber;
    }

    /**
     * Lets the card-list callback reach the private openCardActivity with the matched card.
     */
    static void openCardActivityFor(PcmOfferLoginChecker checker, CardItem cardItem) {
        int step = keyIndex + 1;
        savedKeyIndex = step % 128;
        int parity = step % 2;
        checker.openCardActivity(cardItem);
        int step2 = keyIndex + 83;
        savedKeyIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 75 : 36) != 36) {
            ((PcmOfferLoginChecker) null).superHashCode();
            return;
        }
    }

    /**
     * Static accessor for the private offer type, which the callbacks use to choose their branch.
     */
    static String offerTypeOf(PcmOfferLoginChecker checker) {
        int step = keyIndex + 119;
        savedKeyIndex = step % 128;
        int parity = step % 2;
        String type = checker.offerType;
        int step2 = keyIndex + 41;
        savedKeyIndex = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Lets the request callbacks start the private card-list lookup with the given reference
     * number.
     */
    static void requestSecondOfferFetch(PcmOfferLoginChecker checker, String refNum) {
        int step = savedKeyIndex + 35;
        keyIndex = step % 128;
        int marker = step % 2 == 0 ? 43 : 6;
        checker.fetchCardList(refNum);
        if (marker != 6) {
            int failure = 92 / 0;
        }
    }

    /**
     * Lets the first request's callbacks start the private second demand request.
     */
    static void requestSecondOfferFor(PcmOfferLoginChecker checker) {
        int step = savedKeyIndex + 103;
        keyIndex = step % 128;
        int parity = step % 2;
        checker.requestSecondOffer();
        int step2 = savedKeyIndex + 65;
        keyIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Static accessor for the private offer id, forwarded as an extra to the launched screen.
     */
    static String offerIdOf(PcmOfferLoginChecker checker) {
        int step = savedKeyIndex + 79;
        keyIndex = step % 128;
        int parity = step % 2;
        String id = checker.offerId;
        int step2 = savedKeyIndex + 101;
        keyIndex = step2 % 128;
        int parity2 = step2 % 2;
        return id;
    }

    /**
     * Static accessor for the private card reference number, used both for the lookup and as an
     * extra; both branches read the same field.
     */
    static String cardRefNumOf(PcmOfferLoginChecker checker) {
        int step = savedKeyIndex + 69;
        keyIndex = step % 128;
        if ((step % 2 == 0 ? 16 : 43) == 43) {
            return checker.cardRefNum;
        }
        String refNum = checker.cardRefNum;
        int failure = ((Object[]) null).length;
        return refNum;
    }

    /**
     * Returns the hashCode computed by the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
