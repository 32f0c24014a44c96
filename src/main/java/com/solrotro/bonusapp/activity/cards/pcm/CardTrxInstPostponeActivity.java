/*
 * Shows the installment (PPT) and deferral (PPA) offers for one card transaction in a tabbed pager
 * under a one-card carousel. onCreate reads the transaction and offer details from the intent
 * extras and wires the carousel's collapse-on-scroll behaviour. onContentReady then chooses one of
 * four request chains, all sent through the same response spec. Each chain stores its responses in
 * firstOutput and secondOutput, loads the cached card list for the carousel, and builds a
 * PostponePagerAdapter whose tab count depends on which outputs are set. Each fragment reports its
 * slogan HTML back through HtmlTextListener.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.skiptransaction.SkipTransactionInput;
import com.solrotro.bonusapp.data.input.pcm.skiptransaction.SkipTransactionWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.skiptransaction.SkipTransactionWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import common.CarouselCardItem;
import o.TransactionPostponeFragment;
import o.TransactionInstallmentFragment;
import o.PageContent;
import core.ServiceClient;
import androidx.fragment.app.FragmentPagerAdapter;
import agent.Callback;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class CardTrxInstPostponeActivity extends BaseBonusActivity {
    /**
     * Holder for the views looked up in onCreate; it is created there only if still null, so the
     * callbacks below can reach the views.
     */
    Views views;
    private String offerType;
    /**
     * Starts as "" so that, without the extra, onContentReady treats the transaction as not linked
     * to an existing offer.
     */
    private String offerId = "";
    private String cardId;
    private String cardMaskedNumber;
    private String retReferenceNumber;
    private String authorisationNumber;
    /**
     * Both eligibility flags default to false. When both stay false, onContentReady still requests
     * the PPT offer.
     */
    private Boolean eligiblePPA = false;
    private Boolean eligiblePPT = false;

    PostponePagerAdapter pagerAdapter;

    /**
     * firstOutput and secondOutput decide how many tabs the adapter shows. firstOutput is the
     * response for the offer type the activity opened with, or the PPT response when both offers
     * are eligible and that type is not PPA.
     */
    SkipTransactionWithHeaderOutput firstOutput;
    /**
     * Set only when a second offer is fetched: in the chained PPA-then-PPT path or by
     * SecondOutputCallback. A non-null value makes the adapter show two tabs.
     */
    private SkipTransactionWithHeaderOutput secondOutput;

    public String productNumber;
    public String familyParameterCode;
    /**
     * Stays "" unless a linked offer's response marks a related offer as eligible. In the
     * both-eligible path the second tab's fragment therefore gets an empty id.
     */
    private String relatedOfferId = "";
    private String relatedOfferType;

    /**
     * True while the carousel is slid out, so the scroll listener collapses it once and expands it
     * only when back at the top.
     */
    boolean collapsed = false;
    /**
     * Scroll position from the last handled scroll event, used to find the direction and size of
     * each scroll step.
     */
    int lastScrollY = 0;
    /**
     * Guards against starting a new slide animation while one is running; it is cleared in each
     * animation's onDone callback.
     */
    AtomicBoolean animating = new AtomicBoolean(false);


    /**
     * Inflates the layout, sets the header so its action goes back, reads the extras and caches
     * the views. It also hooks scroll and click handling that collapses and re-expands the
     * carousel. No network request starts here; that happens in onContentReady.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_transaction_installment_postpone, null);
        setContentLayout(contentView);
        setHeaderTitle(getString(R.string.transaction_operation));

        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
 public final void onHeaderAction(BaseBonusActivity.HeaderAction retryState) {
                navigateBack();
            }
        });
        this.requiredLoginLevel = 2;

        // Each getString/getBoolean passes the field's current value as the default, so a missing
        // extra leaves the field at its initial value (for example offerId stays "").
        Bundle bundle = this.getIntent().getExtras();
        this.offerType = bundle.getString("CardTrxInstPost_offerType", this.offerType);
        this.offerId = bundle.getString("CardTrxInstPost_offerId", this.offerId);
        this.cardId = bundle.getString("CardTrxInstPost_cardId", this.cardId);
        this.cardMaskedNumber = bundle.getString("CardTrxInstPost_cardNumMasked", this.cardMaskedNumber);
        this.retReferenceNumber = bundle.getString("CardTrxInstPost_retRefNum", this.retReferenceNumber);
        this.authorisationNumber = bundle.getString("CardTrxInstPost_authNum", this.authorisationNumber);
        this.eligiblePPA = bundle.getBoolean("CardTrxInstPost_eligiblePPA", this.eligiblePPA);
        this.eligiblePPT = bundle.getBoolean("CardTrxInstPost_eligiblePPT", this.eligiblePPT);
        if (this.views == null) {
            this.views = new Views();
        }

        this.views.tabStrip = (PagerSlidingTabStrip) this.findViewById(R.id.tab_trx_installment_postpone);
        this.views.viewPager = (GBViewPager) this.findViewById(R.id.pager_trx_installment_postpone);
        this.views.carousel = (CarouselComponent) this.findViewById(R.id.gbcstmnt_carousel);
        this.views.installmentCountCombobox = (GeneralCombobox) this.findViewById(R.id.cb_trxinstallment_count);
        this.views.explanationText = (GBTextView) this.findViewById(R.id.tvstmnt_explanation);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.stmnt_scroll_view);
        // Collapses the carousel on a downward scroll and expands it again when the scroll view
        // returns to the very top.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Returning here skips updating lastScrollY. The next handled event then measures
                // its difference from the position before the animation began: last 100, then 302
                // after the animation gives a diff of 202.
                if (animating.get())
                    return;

                scrollView.getScrollX();
                int y = scrollView.getScrollY();
                int diff = y - lastScrollY;

                // A step must exceed 5 pixels to collapse. Because lastScrollY is updated on every
                // handled event, scrolling 3 pixels per event never collapses the carousel, even
                // over long distances.
                if (diff > 0) {
                    // collapse the carousel once the user scrolls down far enough
                    if (diff > 5 && !collapsed)
                    {
                        animating.set(true);
                        VMMoreMenu.slideOut(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                            @Override
                            public void onDone() {
                                VMMoreMenu.collapse(findViewById(R.id.carousel_expand_button), null);
                                animating.set(false);
                            }
                        });
                        // Set right away rather than in onDone, so further downward events during
                        // the slide do not start a second collapse.
                        collapsed = true;
                    }
                } else if (y == 0 && collapsed) {
                    // Reached only for a non-positive diff that lands exactly at y == 0. Scrolling
                    // up to y == 10 leaves the carousel collapsed until the top is reached.
                    animating.set(true);

                    collapsed = false;
                    VMMoreMenu.slideIn(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                        @Override
                        public void onDone() {
                            VMMoreMenu.expand(findViewById(R.id.carousel_expand_button), null);
                            animating.set(false);
                        }
                    }, VMMoreMenu.dpToPx(CardTrxInstPostponeActivity.this, 150));
                    // The slide-in receives 150 dp converted to pixels for this screen, and the
                    // view is scrolled to the top so the expanded carousel is in view.
                    scrollView.smoothScrollTo(0, 0);
                }

                // Recorded for every handled event, including small steps and upward scrolls, so
                // each diff is relative to the previous event only.
                lastScrollY = y;

            }
        });

        // The expand button restores the carousel on demand, using the same slide-in, button
        // expand and scroll-to-top sequence as reaching the top of the scroll view.
        findViewById(R.id.carousel_expand_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paired Callback calls bracket the handler. The closing one is in finally, so
                // it also runs when the handler returns early because an animation is in progress.
                Callback.onClick(v);
                try {
                    if (animating.get())
                        return;

                    // Cleared before the animation starts, so a later downward scroll of more than
                    // 5 pixels can collapse the carousel again.
                    collapsed = false;
                    animating.set(true);
                    VMMoreMenu.slideIn(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                        @Override
                        public void onDone() {
                            VMMoreMenu.expand(findViewById(R.id.carousel_expand_button), null);
                            animating.set(false);
                        }
                    }, VMMoreMenu.dpToPx(CardTrxInstPostponeActivity.this, 150));
                    scrollView.smoothScrollTo(0, 0);
                } finally {
                    Callback.onClick();
                }

            }
        });
    }

    /**
     * Maps the offer type to the screen code passed to every ServiceClient and to
     * ParameterCache.load. Any type other than PPT or PPA yields null.
     */
    @Override
    public final String getScreenCode() {
        if ("PPT".equals(offerType)) {
            return "PET1";
        } else if ("PPA".equals(offerType)) {
            return "PEA1";
        }
        return null;
    }


    /**
     * Chooses the request chain. A non-blank offerId means a linked offer: it is requested with
     * relation "Y", and CardDetailsCallback may fetch a related offer. Otherwise, if both offers
     * are eligible, PPA is fetched and then PPT. If only one is eligible, or neither, a single
     * request goes through startPostponeRequest.
     */
    @Override
    public final void onContentReady() {
        loadOnResume = false;

        // Blank counts as not linked: an offerId of "  " trims to length 0 and takes the else
        // branch.
        boolean isLinked = this.offerId != null && this.offerId.trim().length() > 0;

        GBApplication.getInstance();


        // For a linked offer the request carries the known offer id and type. Authorisation and
        // retrieval reference numbers are sent empty, and the card fields identify the
        // transaction.
        if (isLinked) {
            ResponseSpec endpoint = ResponseSpecRegistry.getSpec(29);
            ServiceClient call = new ServiceClient(endpoint, getScreenCode());
            SkipTransactionWithHeaderInput input = new SkipTransactionWithHeaderInput();

            SkipTransactionInput requestData = new SkipTransactionInput();
            requestData.setAuthorisationNumber("");
            requestData.setCardMaskedNumber(cardMaskedNumber);
            requestData.setCardId(cardId);
            requestData.setOfferId(offerId);
            requestData.setOfferType(offerType);
            requestData.setRelationIndicator("Y");
            requestData.setRetReferenceNumber("");
            input.setRequestData(requestData);

            call.listener = new CardDetailsCallback();
            call.execute(input);
        } else {
            // Both offers are fetched in sequence: the PPT request is sent only after the PPA
            // response arrives, and it is built from that response's card and transaction fields.
            if (eligiblePPA && eligiblePPT) {
                ResponseSpec endpoint = ResponseSpecRegistry.getSpec(29);
                ServiceClient call = new ServiceClient(endpoint, getScreenCode());
                SkipTransactionWithHeaderInput input = new SkipTransactionWithHeaderInput();

                SkipTransactionInput requestData = new SkipTransactionInput();
                requestData.setAuthorisationNumber(authorisationNumber);
                requestData.setCardMaskedNumber(cardMaskedNumber);
                requestData.setCardId(cardId);
                requestData.setOfferId("");
                requestData.setOfferType("PPA");
                requestData.setRelationIndicator("N");
                requestData.setRetReferenceNumber(retReferenceNumber);
                input.setRequestData(requestData);

                call.listener = new ServiceClient.Listener() {

                    @Override
                    public void onStarted() {
                        showLoading();
                    }

                    @Override
                    public void onReceived(BaseOutputBean bean) {
                        final SkipTransactionWithHeaderOutput firstResponse = (SkipTransactionWithHeaderOutput) bean;
                        // The PPA response goes into secondOutput. The inner PPT response sets
                        // firstOutput, and the two are swapped when offerType is PPA, so the
                        // adapter sees both outputs.
                        secondOutput = firstResponse;

                        // The inner request copies the authorisation number, masked card number,
                        // card id and retrieval reference from the PPA response rather than from
                        // the intent extras.
                        ResponseSpec innerEndpoint = ResponseSpecRegistry.getSpec(29);
                        ServiceClient innerCall = new ServiceClient(innerEndpoint, getScreenCode());
                        SkipTransactionWithHeaderInput innerInput = new SkipTransactionWithHeaderInput();

                        SkipTransactionInput newInner = new SkipTransactionInput();
                        // The card and transaction fields are read from the PPA response's
                        // getResponseData().
                        newInner.setAuthorisationNumber(firstResponse.getResponseData().getAuthorisationNumber());
                        newInner.setCardMaskedNumber(firstResponse.getResponseData().getCardMaskedNumber());
                        newInner.setCardId(firstResponse.getResponseData().getCardId());
                        newInner.setOfferType("PPT");
                        newInner.setRelationIndicator("N");
                        newInner.setOfferId("");
                        newInner.setRetReferenceNumber(firstResponse.getResponseData().getRetReferenceNumber());

                        innerInput.setRequestData(newInner);

                        innerCall.listener = new ServiceClient.Listener() {
                            @Override
                            public void onStarted() { }

                            @Override
                            public void onReceived(BaseOutputBean bean) {
                                // With offerType "PPT", firstOutput becomes the PPT response and
                                // secondOutput keeps the PPA response from the outer call. Either
                                // way the installment tab ends up with PPT data and the deferral
                                // tab with PPA data.
                                if ("PPA".equals(offerType)) {
                                    CardTrxInstPostponeActivity.this.firstOutput = firstResponse;
                                    secondOutput = (SkipTransactionWithHeaderOutput) bean;
                                } else {
                                    CardTrxInstPostponeActivity.this.firstOutput = (SkipTransactionWithHeaderOutput) bean;
                                }

                                // Fills the carousel with the single card matching firstOutput's
                                // card id. The card's product number and family code are also
                                // stored in public fields.
                                ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                                    @Override
                                    public void accept(BaseOutputBean bean) {
                                        CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                                        CardItem mainCard = ParameterCache.findCardItem(firstOutput.getResponseData().getCardId(), output);
                                        List<CarouselCardItem> cards = new ArrayList<CarouselCardItem>();

                                        cards.add(new CarouselCardItem(mainCard));

                                        productNumber = mainCard.getProductNumber().toPlainString();
                                        familyParameterCode = mainCard.getFamilyParameterCode();

                                        views.carousel.setItems(CardTrxInstPostponeActivity.this, getSupportFragmentManager(), "", cards, getScreenCode(), null, null);
                                    }
                                });

                                // The adapter is built right after ParameterCache.load is called
                                // and does not wait for accept to run. Both outputs are already
                                // set at this point, so the adapter shows two tabs.
                                pagerAdapter = new PostponePagerAdapter(getSupportFragmentManager());
                                views.viewPager.setAdapter(pagerAdapter);
                                views.tabStrip.setViewPager(views.viewPager);
                                // On each page selection, the fragment for that position is
                                // fetched from the adapter's cache and told to load its content.
                                views.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        Callback.onPageSelected();
                                        try {
                                            // getItem returns the cached fragment when one exists,
                                            // so loadContent reaches the same instance the pager
                                            // shows.
                                            PageContent selected = (PageContent) pagerAdapter.getItem(position);
                                            if (selected != null)
                                                selected.loadContent();
                                        } finally {
                                            Callback.afterPageSelected();
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });

                                // With two tabs and offerType PPA, the pager moves to the deferral
                                // tab, and its onPageSelected loads that page. In every other case
                                // page 0 is loaded directly, because no selection event fires for
                                // the initially shown page.
                                if (pagerAdapter.getCount() > 1) {
                                    if ("PPA".equals(offerType))
                                        views.viewPager.setCurrentItem(1);
                                    else
                                        ((PageContent) pagerAdapter.getItem(0)).loadContent();
                                } else {
                                    ((PageContent) pagerAdapter.getItem(0)).loadContent();
                                }
                            }

                            // A failure of the second request shows the error and hides the
                            // loading indicator that the outer onStarted showed. firstOutput is
                            // never set on this path.
                            @Override
                            public void onErrorOccured(ErrorOutput errorOutput) {
                                GBApplication.getInstance();
                                showError(errorOutput, true);
                                hideLoading();
                            }

                            @Override
                            public void onCanceled() {
                                hideLoading();
                            }
                        };
                        innerCall.execute(innerInput);
                    }

                    @Override
                    public void onErrorOccured(ErrorOutput errorOutput) {
                        GBApplication.getInstance();
                        showError(errorOutput, true);
                        hideLoading();
                    }

                    @Override
                    public void onCanceled() {
                        hideLoading();
                    }
                };
                call.execute(input);
            } else if (eligiblePPA) {
                // Only the deferral offer is eligible, so a single PPA request is made and the
                // screen shows one tab.
                startPostponeRequest("PPA");
            } else {
                // Reached when only PPT is eligible and also when neither flag is set.
                startPostponeRequest("PPT");
            }
        }
    }

    /**
     * Sends one unlinked request, relation "N" with an empty offer id, for the given offer type
     * using the transaction's authorisation and retrieval reference numbers. FirstOutputCallback
     * handles the response. The parameter shadows the offerType field only inside this method; the
     * adapter still branches on the field.
     */
    private void startPostponeRequest(String offerType) {
        ResponseSpec endpoint = ResponseSpecRegistry.getSpec(29);
        ServiceClient call = new ServiceClient(endpoint, getScreenCode());
        SkipTransactionWithHeaderInput input = new SkipTransactionWithHeaderInput();

        SkipTransactionInput requestData = new SkipTransactionInput();
        requestData.setAuthorisationNumber(authorisationNumber);
        requestData.setCardMaskedNumber(cardMaskedNumber);
        requestData.setCardId(cardId);
        requestData.setOfferId("");
        requestData.setOfferType(offerType);
        requestData.setRelationIndicator("N");
        requestData.setRetReferenceNumber(retReferenceNumber);
        input.setRequestData(requestData);

        // The response becomes firstOutput. secondOutput stays null, so the pager has one tab.
        call.listener = new FirstOutputCallback();
        call.execute(input);
    }

    /**
     * Plain holder for the tab strip, pager, carousel, installment count combobox and explanation
     * text view found in onCreate.
     */
    static final class Views {
        PagerSlidingTabStrip tabStrip;
        GBViewPager viewPager;
        CarouselComponent carousel;
        GeneralCombobox installmentCountCombobox;
        GBTextView explanationText;
    }

    /**
     * Builds one or two offer tabs from firstOutput and secondOutput as they are when it is
     * constructed. Each activity callback creates a new adapter after storing its outputs, because
     * the titles are fixed in the constructor.
     */
    final class PostponePagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments keyed by position, so repeated getItem calls from the pager and from the page
         * listener return the same instance.
         */
        private final Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
        private String[] titles;

        public PostponePagerAdapter(FragmentManager fm) {
            super(fm);
            // Two outputs give the titles installment then deferral. One output gives a single
            // title chosen by offerType: "PPT" gives installment and "PPA" gives deferral.
            if (firstOutput != null) {
                if (secondOutput != null) {
                    titles = new String[2];
                    titles[0] = getString(R.string.transaction_installment);
                    titles[1] = getString(R.string.transaction_deferral);
                } else {
                    titles = new String[1];
                    if (offerType.equals("PPT")) {
                        titles[0] = getString(R.string.transaction_installment);
                    } else if (offerType.equals("PPA")) {
                        titles[0] = getString(R.string.transaction_deferral);
                    }
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Returns the cached fragment for the position or creates it. With two tabs, position 0 is
         * always an installment fragment and position 1 a deferral fragment. Whichever of them
         * matches offerType gets firstOutput and offerId; the other gets secondOutput and
         * relatedOfferId.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment page = fragments.get(position);
            if (page != null) {
                return page;
            }
            // Trace with offerType "PPA" and two tabs: position 0 gets secondOutput with
            // relatedOfferId, and position 1 gets firstOutput with offerId.
            if (titles.length == 2) {
                if (position == 0) {
                    TransactionInstallmentFragment frag;
                    if ("PPT".equals(offerType)) {
                        frag = new TransactionInstallmentFragment(firstOutput, offerId, new HtmlTextListener());
                    } else {
                        // In the linked path relatedOfferId comes from the first response. In the
                        // chained PPA/PPT path it is still "".
                        frag = new TransactionInstallmentFragment(secondOutput, relatedOfferId, new HtmlTextListener());
                    }
                    fragments.put(position, frag);
                    return frag;
                } else if (position == 1) {
                    TransactionPostponeFragment frag;
                    if ("PPA".equals(offerType)) {
                        frag = new TransactionPostponeFragment(firstOutput, offerId, new HtmlTextListener());
                    } else {
                        frag = new TransactionPostponeFragment(secondOutput, relatedOfferId, new HtmlTextListener());
                    }
                    fragments.put(position, frag);
                    return frag;
                }
            } else if (titles.length == 1) {
                if (offerType.equals("PPT")) {
                    TransactionInstallmentFragment frag = new TransactionInstallmentFragment(firstOutput, offerId, new HtmlTextListener());
                    fragments.put(position, frag);
                    return frag;
                } else if (offerType.equals("PPA")) {
                    TransactionPostponeFragment frag = new TransactionPostponeFragment(firstOutput, offerId, new HtmlTextListener());
                    fragments.put(position, frag);
                    return frag;
                }
            }
            // Reached only when the position or offerType matches none of the cases above. The
            // page listener skips a null result.
            return null;
        }
    }

    /**
     * Handles the linked-offer response. The offer becomes firstOutput. If the response flags a
     * related offer as eligible, that offer is requested next; otherwise the single-tab UI is
     * built here.
     */
    final class CardDetailsCallback implements ServiceClient.Listener {

        @Override
        public void onStarted( ) {
            // The loading indicator is shown here. In this class it is hidden only on error or
            // cancel.
            showLoading();
        }

        @Override
        public void onErrorOccured( ErrorOutput errorOutput) {
            GBApplication.getInstance();
            showError(errorOutput, true);
            hideLoading();
        }
        @Override
        public void onCanceled() {
            hideLoading();
        }

        @Override
        public void onReceived(BaseOutputBean bean) {
            final SkipTransactionWithHeaderOutput firstResponse = (SkipTransactionWithHeaderOutput) bean;

            // Stored before the related check, so both the related request and the single-tab UI
            // can use firstOutput.
            firstOutput = firstResponse;


            GBApplication.getInstance();
            // Only the exact value "Y" triggers the related request. Any other value, including
            // null, builds the UI with one tab.
            if ("Y".equals(firstResponse.getResponseData().getRelatedEligibleIndicator())) {
                relatedOfferId = firstResponse.getResponseData().getRelatedOfferId();
                relatedOfferType = firstResponse.getResponseData().getRelatedOfferType();

                GBApplication.getInstance();

                ResponseSpec endpoint = ResponseSpecRegistry.getSpec(29);
                ServiceClient call = new ServiceClient(endpoint, getScreenCode());

                SkipTransactionWithHeaderInput inputObject = new SkipTransactionWithHeaderInput();
                SkipTransactionInput requestData = new SkipTransactionInput();
                requestData.setAuthorisationNumber(firstResponse.getResponseData().getAuthorisationNumber());
                requestData.setCardMaskedNumber(firstResponse.getResponseData().getCardMaskedNumber());
                requestData.setCardId(firstResponse.getResponseData().getCardId());
                // The related request uses the related offer's id and type from this response,
                // with relation "N", and keeps the same card and transaction fields.
                requestData.setOfferId(firstResponse.getResponseData().getRelatedOfferId());
                requestData.setOfferType(firstResponse.getResponseData().getRelatedOfferType());
                requestData.setRelationIndicator("N");
                requestData.setRetReferenceNumber(firstResponse.getResponseData().getRetReferenceNumber());
                inputObject.setRequestData(requestData);

                // SecondOutputCallback stores the related offer's response and then builds the
                // two-tab pager.
                call.listener = new SecondOutputCallback();
                call.execute(inputObject);
            } else {
                // With no related offer, the carousel and a one-tab pager are set up here. The tab
                // is chosen by offerType and shows firstOutput.
                ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                    @Override
                    public void accept(BaseOutputBean bean) {
                        CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                        CardItem mainCard = ParameterCache.findCardItem(firstOutput.getResponseData().getCardId(), output);
                        List<CarouselCardItem> cards = new ArrayList<CarouselCardItem>();

                        cards.add(new CarouselCardItem(mainCard));

                        productNumber = mainCard.getProductNumber().toPlainString();
                        familyParameterCode = mainCard.getFamilyParameterCode();

                        views.carousel.setItems(CardTrxInstPostponeActivity.this, getSupportFragmentManager(), "", cards, getScreenCode(), null, null);
                    }
                });

                // Only firstOutput is set here, so getCount is 1 and the else branch below loads
                // page 0.
                pagerAdapter = new PostponePagerAdapter(getSupportFragmentManager());
                views.viewPager.setAdapter(pagerAdapter);
                views.tabStrip.setViewPager(views.viewPager);
                views.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Callback.onPageSelected();
                        try {
                            PageContent selected = (PageContent) pagerAdapter.getItem(position);
                            if (selected != null)
                                selected.loadContent();
                        } finally {
                            Callback.afterPageSelected();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Same initial-page rule as the other callbacks, kept so each path selects its
                // first tab the same way.
                if (pagerAdapter.getCount() > 1) {
                    if ("PPA".equals(offerType))
                        views.viewPager.setCurrentItem(1);
                    else
                        ((PageContent) pagerAdapter.getItem(0)).loadContent();
                } else {
                    ((PageContent) pagerAdapter.getItem(0)).loadContent();
                }
            }

        }


    }

    /**
     * Handles the single unlinked request from startPostponeRequest. Its response becomes
     * firstOutput, and the carousel and a one-tab pager are built from it.
     */
    final class FirstOutputCallback implements ServiceClient.Listener {

        /**
         * No loading indicator is shown when this request starts.
         */
        @Override
        public void onStarted( ) { }

        @Override
        public void onErrorOccured( ErrorOutput errorOutput) {
            GBApplication.getInstance();
            showError(errorOutput, true);
            hideLoading();
        }
        @Override
        public void onCanceled() {
            hideLoading();
        }

        @Override
        public void onReceived(BaseOutputBean bean) {
            // secondOutput stays null here unless an earlier chain set it.
            firstOutput = (SkipTransactionWithHeaderOutput) bean;

            ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                @Override
                public void accept(BaseOutputBean bean) {
                    CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                    CardItem mainCard = ParameterCache.findCardItem(firstOutput.getResponseData().getCardId(), output);
                    List<CarouselCardItem> cards = new ArrayList<CarouselCardItem>();

                    cards.add(new CarouselCardItem(mainCard));

                    productNumber = mainCard.getProductNumber().toPlainString();
                    familyParameterCode = mainCard.getFamilyParameterCode();

                    views.carousel.setItems(CardTrxInstPostponeActivity.this, getSupportFragmentManager(), "", cards, getScreenCode(), null, null);
                }
            });


            pagerAdapter = new PostponePagerAdapter(getSupportFragmentManager());
            views.viewPager.setAdapter(pagerAdapter);
            views.tabStrip.setViewPager(views.viewPager);
            views.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Callback.onPageSelected();
                    try {
                        PageContent selected = (PageContent) pagerAdapter.getItem(position);
                        if (selected != null)
                            selected.loadContent();
                    } finally {
                        Callback.afterPageSelected();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            if (pagerAdapter.getCount() > 1) {
                if ("PPA".equals(offerType))
                    views.viewPager.setCurrentItem(1);
                else
                    ((PageContent) pagerAdapter.getItem(0)).loadContent();
            } else {
                ((PageContent) pagerAdapter.getItem(0)).loadContent();
            }
        }

    }

    /**
     * Handles the related-offer request sent by CardDetailsCallback. Its response becomes
     * secondOutput, so the rebuilt adapter shows both tabs.
     */
    final class SecondOutputCallback implements ServiceClient.Listener {

        @Override
        public void onStarted( ) { }

        @Override
        public void onErrorOccured( ErrorOutput errorOutput) {
            GBApplication.getInstance();
            showError(errorOutput, true);
            hideLoading();
        }
        @Override
        public void onCanceled() {
            hideLoading();
        }

        @Override
        public void onReceived(BaseOutputBean bean) {
            // firstOutput already holds the linked offer, so after this assignment the adapter has
            // both outputs.
            secondOutput = (SkipTransactionWithHeaderOutput) bean;

            ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
                @Override
                public void accept(BaseOutputBean bean) {
                    CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                    // The carousel card is looked up by firstOutput's card id, which is the linked
                    // offer's card.
                    CardItem mainCard = ParameterCache.findCardItem(firstOutput.getResponseData().getCardId(), output);
                    List<CarouselCardItem> cards = new ArrayList<CarouselCardItem>();

                    cards.add(new CarouselCardItem(mainCard));

                    productNumber = mainCard.getProductNumber().toPlainString();
                    familyParameterCode = mainCard.getFamilyParameterCode();

                    views.carousel.setItems(CardTrxInstPostponeActivity.this, getSupportFragmentManager(), "", cards, getScreenCode(), null, null);
                }
            });

            // With two tabs, offerType decides the start page: "PPA" moves to position 1, and
            // otherwise position 0 is loaded directly.
            pagerAdapter = new PostponePagerAdapter(getSupportFragmentManager());
            views.viewPager.setAdapter(pagerAdapter);
            views.tabStrip.setViewPager(views.viewPager);
            views.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Callback.onPageSelected();
                    try {
                        PageContent selected = (PageContent) pagerAdapter.getItem(position);
                        if (selected != null)
                            selected.loadContent();
                    } finally {
                        Callback.afterPageSelected();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            if (pagerAdapter.getCount() > 1) {
                if ("PPA".equals(offerType))
                    views.viewPager.setCurrentItem(1);
                else
                    ((PageContent) pagerAdapter.getItem(0)).loadContent();
            } else {
                ((PageContent) pagerAdapter.getItem(0)).loadContent();
            }
        }


    }



    /**
     * Passed to every fragment the adapter creates. Each slogan it receives replaces the shared
     * explanation text, so the most recently reported slogan is the one shown.
     */
    final class HtmlTextListener implements TransactionInstallmentFragment.OfferSloganListener {

        @Override
        public void onSloganReady(String string) {
            // The slogan string is treated as HTML and rendered through Html.fromHtml before being
            // set on the text view.
            views.explanationText.setText(Html.fromHtml(string));
        }
    }
}
