/*
 * Shows the result screen after a transaction installment or postpone offer has been used, with
 * the usage service's response message, a carousel of other cards that have offers, and buttons
 * that lead on. onCreate restores the offer and card fields from saved state or from the launching
 * intent, reads the usage result and the offer list from ParamStore, and keeps one offer per card
 * id. It then matches those offers against the cached card list to fill the carousel. Selecting a
 * carousel card stores its card and offer in fields that the statement and card-detail listeners
 * later read, and sends a tracking event. The offer type decides which buttons are visible, their
 * texts, and the screen code passed to every card-list load.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.CardItemOrderingComparator;
import common.CarouselSelectionListener;
import agent.Callback;
import common.VisilabsBridge;
import app.InstallmentPostponeStarter;
import o.FontUtils;
import o.ParamStore;
import common.CarouselCardItem;
import o.ParameterCache;
import o.ActivityStarter;

public class TransactionInstallmentResultActivity extends BaseBonusActivity {

    /**
     * Intent extra keys, read in onCreate only when there is no saved instance state.
     */
    public static final String PCM_OFFER_ID                          = "pcm_offer_id";
    public static final String PCM_OFFER_TYPE                        = "pcm_offer_type";
    public static final String PCM_CARD_REF_NUM                      = "pcm_card_ref_num";
    public static final String PCM_CARD_NUM_MASKED                   = "pcm_card_num_masked";
    /**
     * Parameter keys of the tracking event sent when a carousel card is selected; PCM_URUN carries
     * the product number of the selected card.
     */
    public static final String PCM_KULLANIMSONUC_SELECTED_OFFER_ID   = "OM.pcm_kullanimsonuc_offer";
    public static final String PCM_KULLANIMSONUC_SELECTED_OFFER_TYPE = "OM.pcm_kullanimsonuc_firsat";
    public static final String PCM_TRX_INSTALLMENT_PRODUCT_CLASS_CODE = "pcm_trx_installment_product_class_code";
    public static final String PCM_FEE_INTEREST_VIEW_IND             = "pcm_fee_interest_view_ind";
    public static final String PCM_URUN                              = "OM.pcm_urun";
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; productClassCode, feeInterestViewInd
     * and usageResult use literal keys in both places, so a key changed on one side must also
     * change on the other.
     */
    private static final String STATE_OFFER_ID        = "offerId";
    private static final String STATE_OFFER_TYPE      = "offerType";
    private static final String STATE_CARD_ID         = "cardId";
    private static final String STATE_CARD_NUM_MASKED = "cardNumMasked";
    /**
     * ParamStore keys that onCreate only reads; nothing in this class writes them.
     */
    private static final String PCM_USAGE_SERVICE_RESULT = "PCM_DEMAND_USAGE_SERVICE_RESULT";
    private static final String PCM_OFFER_LIST_RESULT    = "PCM_OFFER_LIST_RESULT";

    /**
     * Set from the selected carousel card in onItemSelected and null until then; the statement and
     * card-details listeners read these three fields.
     */
    String cardMaskedNumber;
    String cardId;
    String selectedOfferId;
    private String  offerId;
    /**
     * Drives button visibility, button texts and getScreenCode; it is package-private so the inner
     * listeners can read it.
     */
    String          offerType;
    private String  productClassCode;
    /**
     * The card passed in at launch, kept apart from cardId, which follows the carousel selection;
     * the email listener uses it to look up the product number.
     */
    private String  cardRefNum;
    private String  cardNumMasked;
    private String  feeInterestViewInd;
    /**
     * Supplies the response message shown in successText and the barcode id sent to the email
     * screen.
     */
    private OfferOpportunityUsageWithHeaderOutput usageResult;

    Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent view and handed to the base class's setContentLayout, so it must
        // run before any findViewById below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_transaction_installment_result, null);
        setContentLayout(contentView);

        setHeaderTitle(getString(R.string.transaction_operation));

        // The header action goes through navigateBack, the same path onKeyDown uses for the back
        // key.
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerAction) {
                TransactionInstallmentResultActivity.this.navigateBack();
            }
        });

        // Saved state wins over the intent, so a recreated activity keeps its values and takes
        // usageResult from the bundle rather than from ParamStore.
        if (savedInstanceState != null) {
            // Missing bundle keys give empty strings here, while missing extras in the other
            // branch leave offerId, offerType, cardRefNum and cardNumMasked null.
            offerId = savedInstanceState.getString(STATE_OFFER_ID, "");
            offerType = savedInstanceState.getString(STATE_OFFER_TYPE, "");
            cardRefNum = savedInstanceState.getString(STATE_CARD_ID, "");
            cardNumMasked = savedInstanceState.getString(STATE_CARD_NUM_MASKED, "");
            productClassCode = savedInstanceState.getString("productClassCode", "");
            feeInterestViewInd = savedInstanceState.getString("feeInterestViewInd", "");
            usageResult = (OfferOpportunityUsageWithHeaderOutput) savedInstanceState.getSerializable("usageResult");
        } else {
            // When the intent has no extras, every field except usageResult stays null.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                offerId = extras.getString(PCM_OFFER_ID);
                offerType = extras.getString(PCM_OFFER_TYPE);
                cardRefNum = extras.getString(PCM_CARD_REF_NUM);
                cardNumMasked = extras.getString(PCM_CARD_NUM_MASKED);
                productClassCode = extras.getString(PCM_TRX_INSTALLMENT_PRODUCT_CLASS_CODE, "");
                feeInterestViewInd = extras.getString(PCM_FEE_INTEREST_VIEW_IND, "");
            }
            usageResult = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get(PCM_USAGE_SERVICE_RESULT);
        }

        // The holder is created only once; the lookups below fill it each time onCreate runs.
        if (views == null) {
            views = new Views();
        }
        views.thanksText = (GBTextView) findViewById(R.id.gbtvtransaction_result_thanks);
        views.successText = (GBTextView) findViewById(R.id.gbtvtransaction_result_success);
        views.sendEmailButton = (ButtonWithRightArrowView) findViewById(R.id.send_email);
        views.carousel = (CarouselComponent) findViewById(R.id.gbccard_carousel);
        views.carouselExpText = (GBTextView) findViewById(R.id.tvtrxinst_carousel_exp);
        views.scrollView = (ScrollView) findViewById(R.id.scroll_view);
        views.statementButton = (GBButton) findViewById(R.id.btn_transaction_installment);
        views.sloganText = (TextView) findViewById(R.id.offer_slogan_text);
        views.recentButton = (ButtonWithRightArrowView) findViewById(R.id.btn_transaction_installment_recent);

        // For PPT the email button is made visible only when the indicator is F or H, and
        // otherwise keeps the visibility set in the layout. The recent button is hidden on both
        // branches.
        if (offerType.equals("PPT")) {
            if ("F".equals(feeInterestViewInd) || "H".equals(feeInterestViewInd)) {
                views.sendEmailButton.setVisibility(View.VISIBLE);
            }
            views.recentButton.setVisibility(View.GONE);
        }
        else {
            views.sendEmailButton.setVisibility(View.GONE);
            views.recentButton.setVisibility(View.GONE);
        }

        // Without an offer list the carousel is not filled at all, but the texts and listeners
        // below are still set.
        OfferListWithHeaderOutput output = (OfferListWithHeaderOutput) ParamStore.get(PCM_OFFER_LIST_RESULT);
        if (output != null) {
            //ayni kart referansi olanlari tekrar eklememek icin mapte tutuyoruz
            Map<String, OfferOutput> cardMap = new HashMap<>();
            // The first offer seen for each card id is kept and later ones are ignored; offers A
            // (card 1), B (card 1) and C (card 2) give {1: A, 2: C}.
            for (OfferOutput opportunity : output.getResponseData().getOfferList()) {
                OfferOutput card = cardMap.get(opportunity.getCardId());
                if (card == null) {
                    cardMap.put(opportunity.getCardId(), opportunity);
                }
            }
            // The list order follows HashMap iteration and does not matter, since carousel order
            // comes from the sorted card list below.
            final List<OfferOutput> cardList = new ArrayList<>();
            for (Map.Entry<String, OfferOutput> output1 : cardMap.entrySet()) {
                cardList.add(output1.getValue());
            }
            // The screen code depends on offerType, so offerType must be set before this load
            // runs.
            ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                @Override
                public void accept(BaseOutputBean outputBean) {
                    CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) outputBean;
                    List<CarouselCardItem> carouselBeanList = new ArrayList<>();
                    List<CardItem> clist = customerCardListWithHeaderOutput.getResponseData().getCardList();
                    // Sorts the cached card list in place, and the nested loop then keeps only
                    // cards that have an offer, in sorted order; sorted cards [X, Y, Z] with
                    // offers for Z and X give a carousel of X then Z.
                    Collections.sort(clist, new CardItemOrderingComparator());
                    for (CardItem card : clist) {
                        for (OfferOutput o : cardList) {
                            if (card.getCardId().equals(o.getCardId())) {
                                carouselBeanList.add(new CarouselCardItem(card, o));
                            }
                        }
                    }
                    // The carousel gets an empty title, this selection listener and the scroll
                    // view.
                    views.carousel.setItems(TransactionInstallmentResultActivity.this, getSupportFragmentManager(), "", carouselBeanList, getScreenCode(), new CarouselSelectionListener() {
                            @Override
                            public final void onDragStarted() {
                            }

                        @Override
                        public void onItemSelected(final CarouselCardItem selectedCard, int state) {

                            // data holds the OfferOutput that was paired with the card when the
                            // CarouselCardItem was built. The fields are updated before the blank
                            // check, so the buttons always act on the latest selection even when
                            // tracking is skipped.
                            OfferOutput o = (OfferOutput) selectedCard.data;
                            cardMaskedNumber = o.getCardMaskedNumber();
                            cardId = o.getCardId();
                            selectedOfferId = o.getOfferId();

                            // The slogan text is rendered as HTML, not shown as plain text.
                            views.sloganText.setText(Html.fromHtml(o.getOfferSloganText()));

                            // Tracking is skipped when the masked number or the card id is null or
                            // blank, because the lookup below matches on both.
                            if (cardMaskedNumber == null || cardMaskedNumber.trim().length() <= 0 || cardId == null || cardId.trim().length() <= 0)
                                return;

                            // Loads the card list again to find the selected card's product number
                            // for the event; the loop stops at the first card whose masked number
                            // and id both match.
                            ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                                @Override
                                public void accept(BaseOutputBean baseOutputBean) {
                                    if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
                                        CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
                                        List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
                                        if (cardList != null && cardList.size() > 0) {
                                            for (CardItem cardInfo : cardList) {
                                                if (cardMaskedNumber.equals(cardInfo.getCardMaskedNumber())
                                                        && cardId.equals(cardInfo.getCardId())) {
                                                    try {
                                                        HashMap<String, String> params = new HashMap<>();
                                                        params.put(PCM_KULLANIMSONUC_SELECTED_OFFER_TYPE, offerType);
                                                        params.put(PCM_KULLANIMSONUC_SELECTED_OFFER_ID, selectedOfferId);
                                                        // The product number is written with toPlainString
                                                        // behind a URN_ prefix.
                                                        params.put(PCM_URUN, "URN_"+cardInfo.getProductNumber().toPlainString());
                                                        VisilabsBridge.getInstance(TransactionInstallmentResultActivity.this).sendOnLoad("mobile_pcm_teklifli_sonuc", params);
                                                    }catch (Exception e) {
                                                        if (GBApplication.isLogEnabled()) {
                                                            Log.e("TransactionInstallmentResult", "Tracking event could not be sent", e);
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }, views.scrollView);
                }
            });
        }
        // Applies the same light typeface to the success, thanks and slogan texts.
        views.successText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.thanksText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.sloganText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

        // Only PPT and PPA change these texts; any other offer type keeps the layout's texts.
        if ("PPT".equals(offerType)) {
            views.carouselExpText.setText(getString(R.string.transaction_statement_other_cards));
            views.statementButton.setText(getString(R.string.transaction_statement));
        } else if ("PPA".equals(offerType)) {
            views.carouselExpText.setText(getString(R.string.transaction_postpone_other_cards));
            views.statementButton.setText(getString(R.string.transaction_referral));
        }

        // Shows the message from the usage result's response header.
        views.successText.setText(usageResult.getResponseHeader().getResponseMsg());
        views.sendEmailButton.setmOnClickListener(new SendEmailClickListener());
        views.recentButton.setmOnClickListener(new CardDetailsClickListener());
        views.statementButton.setOnClickListener(new StatementClickListener());
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Starts the installment/postpone flow for the card and offer currently selected in the
     * carousel; all three values are null if no card has been selected. Callback.onClick is called
     * before the start and again in finally, so the two calls stay paired even if starting throws.
     */
    final class StatementClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                InstallmentPostponeStarter pcmDetailHelper = new InstallmentPostponeStarter(TransactionInstallmentResultActivity.this);
                pcmDetailHelper.start(offerType, selectedOfferId, cardId, cardMaskedNumber,
                        "", "", false, false);
            }
            finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Saves only the launch values and the usage result; the carousel selection fields are not
     * saved and are set again when a card is selected.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_OFFER_ID, offerId);
        outState.putString(STATE_OFFER_TYPE, offerType);
        outState.putString(STATE_CARD_ID, cardRefNum);
        outState.putString(STATE_CARD_NUM_MASKED, cardNumMasked);
        outState.putString("productClassCode", productClassCode);
        outState.putString("feeInterestViewInd", feeInterestViewInd);
        outState.putSerializable("usageResult", usageResult);
    }

    /**
     * Opens the email receipt screen for the launch card, not the carousel selection, by finding
     * cardRefNum in the cached card list to get its product number. The offer type extra is always
     * PPT, which matches the only case where the email button can be made visible. The screen is
     * started for a result with request code 500.
     */
    final class SendEmailClickListener implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public void onClick(View v) {
            if (!isClickAllowed())
                return;

            ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                @Override
                public void accept(BaseOutputBean baseOutputBean) {
                    CardItem selectedCard = ParameterCache.findCardItem(cardRefNum,
                            (CustomerCardListWithHeaderOutput) baseOutputBean);
                    Intent intentEmail = new Intent(TransactionInstallmentResultActivity.this, PaymentReceiptSendWithEmailActivity.class);

                    intentEmail.putExtra("barcode_id", usageResult.getResponseData().getBarcodeId());
                    intentEmail.putExtra("product_family", productClassCode);
                    intentEmail.putExtra("product_num", selectedCard.getProductNumber());
                    intentEmail.putExtra("send_email_request_type", "3");
                    intentEmail.putExtra("pcm_offer_type", "PPT");
                    startActivityForResult(intentEmail, 500);
                }
            });
        }
    }

    /**
     * The back key is routed to navigateBack, and returning false does not pass the event on to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens card details for the carousel selection by putting the initialize flag, masked number
     * and card id into ParamStore first. The ActivityStarter singleton is created if it does not
     * exist yet, and its static extras are cleared before starting so values left from an earlier
     * start are not passed on.
     */
    final class CardDetailsClickListener implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public void onClick(View v) {
            if (!isClickAllowed())
                return;

            ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", true);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardMaskedNumber);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardId);
            if (ActivityStarter.instance == null) {
                ActivityStarter.instance = new ActivityStarter();
            }
            ActivityStarter.extras = null;
            ActivityStarter.instance.start(TransactionInstallmentResultActivity.this, 2,
                    CardDetailsMainActivity.class.getName(), 677, null);
        }
    }

    /**
     * Product code used when requesting the card list, derived from the offer type.
     */
    @Override
    public final String getScreenCode() {
        // PPT maps to PET1 and PPA maps to PIA1; any other offer type, including null, gives null.
        return "PPT".equals(offerType) ? "PET1" : "PPA".equals(offerType) ? "PIA1" : null;
    }

    /**
     * Holds the views found in onCreate, so the listeners and callbacks reach them through one
     * field.
     */
    static final class Views {
        ScrollView scrollView;
        GBTextView successText;
        GBTextView thanksText;
        CarouselComponent carousel;
        ButtonWithRightArrowView sendEmailButton;
        GBTextView carouselExpText;
        GBButton statementButton;
        TextView sloganText;
        ButtonWithRightArrowView recentButton;
    }
}
