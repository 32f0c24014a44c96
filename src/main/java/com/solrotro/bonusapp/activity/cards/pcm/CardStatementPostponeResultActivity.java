/*
 * Shows the outcome of a statement postpone request together with a carousel of further card
 * offers. onCreate reads the due date and minimum amount from the intent for the subtitle. When an
 * offer list is stored in ParamStore, it loads the card list, keeps one offer per card id, pairs
 * each offer with its card and fills the carousel. Selecting an item stores the card number, card
 * id, offer id and tracking code in fields and sends an analytics event through VisilabsBridge.
 * The continue button passes those fields to PcmOfferLauncher, so they stay null until an item has
 * been selected.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.CarouselCardItem;
import common.CarouselSelectionListener;
import agent.Callback;
import common.VisilabsBridge;
import o.PcmOfferLauncher;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;

public class CardStatementPostponeResultActivity extends BaseBonusActivity {
    /**
     * cardId, maskedCardNumber, trackingOpportunity and selectedOfferId are written only by the
     * carousel selection listener and are read by the analytics callback and by
     * ContinueClickListener.
     */
    String cardId;
    String maskedCardNumber;
    String trackingOpportunity;
    private BigDecimal amount;
    private String cardNumberMasked;
    private String cardRefNumber;
    private String dueDate;
    private BigDecimal installmentCount;
    String selectedOfferId;
    private BigDecimal minAmount;
    private String offerId;
    Views views;

    static final class Views {
        private Views() {
        }

        GBButton installmentButton;
        CarouselComponent carousel;
        GBTextView cardSloganText;
        GBTextView subTitleText;
        GBTextView titleText;
        GBTextView carouselTitleText;
        ScrollView scrollView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View inflate;
        super.onCreate(savedInstanceState);
        // The layout is inflated and set before the findViewById calls below so that the lookups
        // find these views.
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_statement_postpone_result, null);
        setContentLayout(inflate);
        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.statement_postpone));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerButton) {
                CardStatementPostponeResultActivity.this.navigateBack();
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // These values are read only when the intent carries extras; in the code shown, only
            // dueDate and minAmount are used later, in the subtitle.
            amount = (BigDecimal) extras.getSerializable("pcm_amount");
            cardNumberMasked = extras.getString("pcm_card_num_masked");
            cardRefNumber = extras.getString("pcm_card_ref_num");
            dueDate = extras.getString("pcm_due_date");
            installmentCount = (BigDecimal) extras.getSerializable("pcm_installment_count");
            minAmount = (BigDecimal) extras.getSerializable("pcm_min_amount");
            offerId = extras.getString("pcm_offer_id");
        }
        if (views == null) {
            views = new Views();
        }
        views.installmentButton = (GBButton) findViewById(R.id.btnstmnt_statement_installment);
        views.carousel = (CarouselComponent) findViewById(R.id.gbcstmnt_carousel);
        views.cardSloganText = (GBTextView) findViewById(R.id.tvstmnt_card_slogan_text);
        views.subTitleText = (GBTextView) findViewById(R.id.tvstmnt_result_sub_title);
        views.titleText = (GBTextView) findViewById(R.id.tvstmnt_result_title);
        views.carouselTitleText = (GBTextView) findViewById(R.id.tvstmnt_carousel_title);
        views.scrollView = (ScrollView) findViewById(R.id.scroll_view);

        // When no offer list is stored under this key, the carousel is never filled, so nothing
        // can be selected and the selection fields stay null.
        final OfferListWithHeaderOutput offerListWithHeaderOutput = (OfferListWithHeaderOutput) ParamStore.get("PCM_OFFER_LIST_RESULT");
        if (offerListWithHeaderOutput != null) {
            ParameterCache.load("cardList", "PEA1", new ParameterCache.BeanCallback() {
                @Override
                public final void accept(BaseOutputBean baseOutputBean) {
                    // Only the first offer of each card is shown in the carousel
                    HashMap offersByCardId = new HashMap();
                    for (OfferOutput offerOutput : offerListWithHeaderOutput.getResponseData().getOfferList()) {
                        if (offersByCardId.get(offerOutput.getCardId()) == null) {
                            offersByCardId.put(offerOutput.getCardId(), offerOutput);
                        }
                    }
                    ArrayList uniqueOffers = new ArrayList();
                    // The kept offers are copied into a list so they can be matched against the
                    // card list below.
                    for (Map.Entry entry : (Set<Map.Entry>) offersByCardId.entrySet()) {
                        uniqueOffers.add((OfferOutput) entry.getValue());
                    }
                    List<CarouselCardItem> carouselItems = new ArrayList<>();
                    CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
                    // Each kept offer is paired with the first card whose id equals the offer's
                    // card id; the break stops at that match. Offers with no matching card are
                    // dropped from the carousel.
                    for (OfferOutput offerOutput2 : (List<OfferOutput>) uniqueOffers) {
                        for (CardItem cardItem : cardListOutput.getResponseData().getCardList()) {
                            if (offerOutput2.getCardId().equals(cardItem.getCardId())) {
                                CarouselCardItem carouselItem = new CarouselCardItem(cardItem);
                                // The offer is attached as the item's data, and onItemSelected
                                // casts it back to OfferOutput to read the slogan and offer id.
                                carouselItem.data = offerOutput2;
                                carouselItems.add(carouselItem);
                                break;
                            }
                        }
                    }
                    // The carousel gets an empty title, this screen's code and the scroll view,
                    // and reports selections to the listener below.
                    views.carousel.setItems(CardStatementPostponeResultActivity.this, CardStatementPostponeResultActivity.this.getSupportFragmentManager(), "", carouselItems, "PEA1", new CarouselSelectionListener() {
                            @Override
                            public final void onDragStarted() {
                            }

                        @Override
                        public final void onItemSelected(CarouselCardItem selectedItem, int position) {
                            // The slogan text is parsed as HTML, so markup in the offer text is
                            // rendered rather than shown literally.
                            views.cardSloganText.setText(Html.fromHtml(((OfferOutput) selectedItem.data).getOfferSloganText()));
                            CardStatementPostponeResultActivity.this.maskedCardNumber = selectedItem.cardNumber;
                            CardStatementPostponeResultActivity.this.cardId = selectedItem.cardId;
                            CardStatementPostponeResultActivity.this.selectedOfferId = ((OfferOutput) selectedItem.data).getOfferId();
                            // A fixed tracking code is stored here and is used both in the
                            // analytics event and by the continue button's launcher call.
                            CardStatementPostponeResultActivity.this.trackingOpportunity = "PEA";
                            // The result event is sent only when both card identifiers are known
                            if (CardStatementPostponeResultActivity.this.maskedCardNumber != null && CardStatementPostponeResultActivity.this.maskedCardNumber.trim().length() > 0
                                    && CardStatementPostponeResultActivity.this.cardId != null && CardStatementPostponeResultActivity.this.cardId.trim().length() > 0) {
                                // The card list is loaded again so that the card matching both the
                                // masked number and the card id can supply its product number for
                                // the event.
                                ParameterCache.load("cardList", "PEA1", new ParameterCache.BeanCallback() {

                                    @Override
                                    public final void accept(BaseOutputBean baseOutputBean) {
                                        // The instanceof check guards the cast, so any other bean
                                        // type sends no event.
                                        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
                                            List<CardItem> cardList = ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList();
                                            if (cardList != null && cardList.size() > 0) {
                                                // Both branches inside the match return, so at most
                                                // one event is sent for each selection even if
                                                // several cards match.
                                                for (CardItem cardItem : cardList) {
                                                    if (CardStatementPostponeResultActivity.this.maskedCardNumber.equals(cardItem.getCardMaskedNumber()) && CardStatementPostponeResultActivity.this.cardId.equals(cardItem.getCardId())) {
                                                        try {
                                                            HashMap<String, String> eventParams = new HashMap<>();
                                                            eventParams.put("OM.pcm_kullanimsonuc_firsat", CardStatementPostponeResultActivity.this.trackingOpportunity);
                                                            eventParams.put("OM.pcm_kullanimsonuc_offer", CardStatementPostponeResultActivity.this.selectedOfferId);
                                                            StringBuilder sb = new StringBuilder();
                                                            sb.append("URN_");
                                                            // toPlainString avoids exponent notation. For
                                                            // example, a product number of 1E+3 becomes "1000",
                                                            // which gives "URN_1000".
                                                            sb.append(cardItem.getProductNumber().toPlainString());
                                                            eventParams.put("OM.pcm_urun", sb.toString());
                                                            // The event is sent under a fixed name with the
                                                            // tracking code, offer id and product parameters.
                                                            VisilabsBridge.getInstance(CardStatementPostponeResultActivity.this).sendOnLoad("mobile_pcm_teklifli_sonuc", eventParams);
                                                            return;
                                                        } catch (Exception e) {
                                                            e.getLocalizedMessage();
                                                            GBApplication.isLogEnabled();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }, views.scrollView);
                }
            });
        }
        views.titleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        views.subTitleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.carouselTitleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        views.cardSloganText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        // The subtitle is built the same way as on the installment result screen: the due date,
        // then the formatted minimum amount with " TL" appended.
        views.subTitleText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.statement_postpone_script2), dueDate, String.valueOf(VMMoreMenu.formatDecimal(minAmount)) + " TL"));
        views.installmentButton.setOnClickListener(new ContinueClickListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only key code 4 (KeyEvent.KEYCODE_BACK) is handled here; it goes through navigateBack
        // like the header action, and every other key goes to the base class.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        navigateBack();
        return false;
    }

    @Override
    public final String getScreenCode() {
        // This screen code is also passed to both card list loads and to the carousel.
        return "PEA1";
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Handles the continue button by starting the offer flow for the card and offer chosen in the
     * carousel.
     */
    final class ContinueClickListener implements View.OnClickListener {
        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // The paired Callback calls wrap the handler, and the finally block makes the closing
            // call run even if the launch throws.
            Callback.onClick(view);
            try {
                if (CardStatementPostponeResultActivity.this.isClickAllowed()) {
                    new PcmOfferLauncher();
                    // The tracking code, offer id, card id and masked number all come from the
                    // last carousel selection, so all four are null if the user continues before
                    // any item has been selected.
                    PcmOfferLauncher.launch(CardStatementPostponeResultActivity.this.trackingOpportunity, CardStatementPostponeResultActivity.this.selectedOfferId, CardStatementPostponeResultActivity.this.cardId, CardStatementPostponeResultActivity.this.maskedCardNumber, CardStatementPostponeResultActivity.this);
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
