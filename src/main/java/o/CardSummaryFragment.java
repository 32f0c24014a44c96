/*
 * Shows a summary header for one card, or a login prompt layout, chosen by the headerType
 * argument. One of two factory methods packs either the card data or only the family code into the
 * arguments bundle. onCreate copies the bundle into fields, and onCreateView inflates the matching
 * layout and fills it. Labels and amounts depend on the login level. Click handlers send analytics
 * events and open the card list, card details or login through ActivityStarter. They read shared
 * state held in CampaignsActivity statics: the cards list, their flags and the selected index.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import agent.Callback;
import common.VisilabsBridge;

public class CardSummaryFragment extends Fragment {

    /**
     * headerTypeNoLogin below keeps its default 0, so the two header types are 1 for a card and 0
     * for the login prompt. Both are static and not final, so they must stay distinct for onCreate
     * to tell the bundles apart.
     */
    private static int headerTypeCard = 1;
    private static int headerTypeNoLogin;
    private Activity hostActivity;
    private View rootView;
    /**
     * cardType equal to this value picks the limit labels; any other value picks the balance
     * labels.
     */
    private static String cardTypeCredit = "C";
    private LinearLayout frameLayout;
    private GBButton loginButton;
    /**
     * Copied from the arguments in onCreate; onCreateView branches on it to pick the layout.
     */
    private int headerType;
    private String familyParameterCode;
    private String cardHolderName = null;
    private String cardMaskedNumber = null;
    private BigDecimal availableLimit = null;
    private BigDecimal totalLimit = null;
    /**
     * "0" hides the extra cards button; any other value is shown in its text.
     */
    private String moreCardsCount = null;
    private String cardType = null;
    /**
     * "S" selects formatCardNumber for the card number; any other value selects maskCardNumber.
     */
    private String mainSuppVirtualCode = null;
    String productNumber = null;
    private String virtualDebitInd = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each click handler reads this reference and casts it to BaseBonusActivity, so the host
        // must be one.
        hostActivity = activity;
    }

    private Button extraCardsButton;

    /**
     * Limit amounts travel as strings through toString and are rebuilt with new BigDecimal in
     * onCreate. A value such as 1250.50 keeps its scale. A null amount or product number throws
     * here.
     */
    public static CardSummaryFragment newInstance(CardItem cardItem, boolean hasPlatinium, String moreCardsCount) {
        CardSummaryFragment cardSummaryFragment = new CardSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("headerType", headerTypeCard);
        bundle.putString("cardHolderName", cardItem.getCardHolderName());
        bundle.putString("cardMaskedNumber", cardItem.getCardMaskedNumber());
        bundle.putString("availableLimitAmount", cardItem.getAvailableLimitAmount().toString());
        bundle.putString("totalLimitAmount", cardItem.getTotalLimitAmount().toString());
        bundle.putString("moreCardsCount", moreCardsCount);
        bundle.putString("cardType", cardItem.getCardType());
        bundle.putString("mainSuppVirtualCode", cardItem.getMainSuppVirtualCode());
        bundle.putString("familyParameterCode", cardItem.getFamilyParameterCode());
        bundle.putString("productNumber", cardItem.getProductNumber().toString());
        bundle.putBoolean("hasPlatinium", hasPlatinium);
        bundle.putString("virtualDebitInd", cardItem.getVirtualDebitInd());
        cardSummaryFragment.setArguments(bundle);
        GBApplication.isLogEnabled();
        return cardSummaryFragment;
    }

    /**
     * Only headerType and the family code are stored, which is all the login prompt branch reads.
     */
    public static CardSummaryFragment newInstance(String familyParameterCode) {
        CardSummaryFragment cardSummaryFragment = new CardSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("headerType", headerTypeNoLogin);
        bundle.putString("familyParameterCode", familyParameterCode);
        cardSummaryFragment.setArguments(bundle);
        GBApplication.isLogEnabled();
        return cardSummaryFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments must exist, so the fragment has to be created through one of the newInstance
        // methods.
        this.headerType = getArguments().getInt("headerType");
        // The early return leaves every card field null. The login prompt branch of onCreateView
        // reads only familyParameterCode.
        if (this.headerType == headerTypeNoLogin) {
            this.familyParameterCode = getArguments().getString("familyParameterCode");
            return;
        }
        this.familyParameterCode = getArguments().getString("familyParameterCode");
        this.cardHolderName = getArguments().getString("cardHolderName");
        this.cardMaskedNumber = getArguments().getString("cardMaskedNumber");
        this.cardType = getArguments().getString("cardType");
        this.productNumber = getArguments().getString("productNumber");
        this.availableLimit = new BigDecimal(getArguments().getString("availableLimitAmount"));
        this.totalLimit = new BigDecimal(getArguments().getString("totalLimitAmount"));
        this.moreCardsCount = getArguments().getString("moreCardsCount");
        this.mainSuppVirtualCode = getArguments().getString("mainSuppVirtualCode");
        this.virtualDebitInd = getArguments().getString("virtualDebitInd");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // When the fragment is not added or has no activity, no view is built and null is
        // returned.
        if (isAdded() && getActivity() != null) {
            CardSummaryFragment cardSummaryFragment;
            if (this.headerType == headerTypeNoLogin) {
                this.rootView = layoutInflater.inflate(R.layout.fragment_cards_nologin, viewGroup, false);
                this.loginButton = (GBButton) this.rootView.findViewById(R.id.buttonLogin);
                // The background is later cast to GradientDrawable for tinting, so it must be set
                // before getBackground is read.
                this.loginButton.setBackgroundResource(R.drawable.rounded_corner);
                boolean z2 = false;
                String str = this.familyParameterCode;
                // The selected card's flag is only read when a family code is set and the count is positive.
                if (str != null && str.trim().length() > 0
                        && CampaignsActivity.getPageCount() > 0) {
                    // Any exception, such as an index out of range or a null flag during unboxing,
                    // is swallowed and leaves the flag false.
                    try {
                        z2 = CampaignsActivity.getCardFlags().get(CampaignsActivity.getSelectedCardIndex()).booleanValue();
                    } catch (Exception unused) {
                    }
                }
                GradientDrawable gradientDrawable = (GradientDrawable) this.loginButton.getBackground();
                BonusApplication.getInstance();
                // The button colour comes from the family code and the selected card's flag.
                gradientDrawable.setColor(BonusApplication.buildThemeColor(this.familyParameterCode, z2).getColor());
                this.loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Callback.onClick(view) is paired with Callback.onClick() in the finally
                        // block, so the pair is closed even if a step throws.
                        Callback.onClick(view);
                        try {
                            if (CardSummaryFragment.this.hostActivity != null) {
                                // Clicks are ignored when the host has no activity or does not
                                // allow clicks now.
                                if (((BaseBonusActivity) CardSummaryFragment.this.hostActivity).isClickAllowed()) {
                                    GBApplication.isLogEnabled();
                                    ((BaseBonusActivity) CardSummaryFragment.this.hostActivity).prepareLogin();
                                    // Hosts whose simple class name appears in ActivityNameList
                                    // ask login to return to them afterwards.
                                    if (new ActivityNameList().names.contains(((BaseBonusActivity) CardSummaryFragment.this.hostActivity).getClass().getSimpleName())) {
                                        LoginActivity.setReturnToCallerAfterLogin(true);
                                    }
                                    // The shared starter is created lazily. Its static extras are
                                    // cleared before each start, so values left by an earlier
                                    // start are not passed on.
                                    if (ActivityStarter.instance == null) {
                                        ActivityStarter.instance = new ActivityStarter();
                                    }
                                    ActivityStarter.extras = null;
                                    // This is the same start call the card frame uses when the
                                    // login level is 0.
                                    ActivityStarter.instance.start(CardSummaryFragment.this.hostActivity, 2, "", 1, null);
                                    ((BaseBonusActivity) CardSummaryFragment.this.hostActivity).onLoginOpened();
                                }
                            }
                        } finally {
                            Callback.onClick();
                        }
                    }
                });
            } else {
                // Alias for this; all card setup below goes through it.
                cardSummaryFragment = this;
                cardSummaryFragment.rootView = layoutInflater.inflate(R.layout.fragment_card_facelift, viewGroup, false);
                TextView textView = (TextView) cardSummaryFragment.rootView.findViewById(R.id.productFamilyName);
                TextView textView2 = (TextView) cardSummaryFragment.rootView.findViewById(R.id.cardNumber);
                TextView textView3 = (TextView) cardSummaryFragment.rootView.findViewById(R.id.holderName);
                GBTextView gBTextView = (GBTextView) cardSummaryFragment.rootView.findViewById(R.id.usageLimit);
                TextView textView4 = (TextView) cardSummaryFragment.rootView.findViewById(R.id.usageLimitAmount);
                cardSummaryFragment.extraCardsButton = (Button) cardSummaryFragment.rootView.findViewById(R.id.extraCards);
                final ImageView imageView = (ImageView) cardSummaryFragment.rootView.findViewById(R.id.cardImage);
                // The same SemiBold face is reused for the extra cards button and the card number.
                Typeface createFromAsset = Typeface.createFromAsset(cardSummaryFragment.getResources().getAssets(), "Muli-SemiBold.ttf");
                cardSummaryFragment.extraCardsButton.setTypeface(createFromAsset);
                // The image view is handed to SessionResponseData as the listener of the
                // branchList load; nothing below sets the card image directly.
                ParameterCache.load("branchList", ((BaseBonusActivity) cardSummaryFragment.getActivity()).getScreenCode(), new SessionResponseData(cardSummaryFragment, imageView));
                Typeface createFromAsset2 = Typeface.createFromAsset(cardSummaryFragment.getResources().getAssets(), "Muli-Bold.ttf");
                Typeface createFromAsset3 = Typeface.createFromAsset(cardSummaryFragment.getResources().getAssets(), "Muli-ExtraBold.ttf");
                Typeface createFromAsset4 = Typeface.createFromAsset(cardSummaryFragment.getResources().getAssets(), "Muli-Light.ttf");
                textView.setTypeface(Typeface.createFromAsset(cardSummaryFragment.getResources().getAssets(), "Metropolis-Bold.otf"));
                textView2.setTypeface(createFromAsset);
                textView3.setTypeface(createFromAsset2);
                gBTextView.setTypeface(createFromAsset4);
                textView4.setTypeface(createFromAsset3);
                // moreCardsCount must be non-null here. "0" makes the button invisible but keeps
                // its space. Any other value, for example "2", shows "+ 2 " followed by the
                // show_more_cards text.
                if (cardSummaryFragment.moreCardsCount.equals("0")) {
                    cardSummaryFragment.extraCardsButton.setVisibility(View.INVISIBLE);
                } else {
                    cardSummaryFragment.extraCardsButton.setVisibility(View.VISIBLE);
                    cardSummaryFragment.extraCardsButton.setText("+ " + cardSummaryFragment.moreCardsCount + " " + cardSummaryFragment.getString(R.string.show_more_cards));
                    cardSummaryFragment.extraCardsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            Callback.onClick(view);
                            try {
                                if (CardSummaryFragment.this.hostActivity != null && ((BaseBonusActivity) CardSummaryFragment.this.hostActivity).isClickAllowed()) {
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("OM.ButtonAction", "AnasayfaXKartinizDahaVar");
                                    VisilabsBridge.getInstance((BaseBonusActivity) CardSummaryFragment.this.hostActivity).sendEvent("mobile_home", hashMap);
                                    // The button is set as the anchor before showCardList runs.
                                    CampaignsActivity.setCardsAnchor(CardSummaryFragment.this.extraCardsButton);
                                    CampaignsActivity.showCardList();
                                }
                            } finally {
                                Callback.onClick();
                            }
                        }
                    });
                }
                // The product family name view is passed to ProductExplanationListener for the
                // same branchList load.
                ParameterCache.load("branchList", ((BaseBonusActivity) cardSummaryFragment.getActivity()).getScreenCode(), new ProductExplanationListener(cardSummaryFragment, textView));
                // mainSuppVirtualCode must be non-null, since equals is called on it.
                if (cardSummaryFragment.mainSuppVirtualCode.equals("S")) {
                    textView2.setText(VMMoreMenu.formatCardNumber(cardSummaryFragment.cardMaskedNumber, true));
                } else {
                    textView2.setText(VMMoreMenu.maskCardNumber(cardSummaryFragment.cardMaskedNumber));
                }
                textView3.setText(VMMoreMenu.formatName(cardSummaryFragment.cardHolderName, null));
                BaseBonusActivity baseBonusActivity2 = (BaseBonusActivity) cardSummaryFragment.getActivity();
                // In login state 2 the amount is always shown. State 1 depends on
                // isSoftLoginExtraInfoShow, and any other state leaves the label and amount as
                // inflated.
                if (BaseBonusActivity.getLoginLevel() == 2) {
                    // The amount is the formatted available limit followed by " TL".
                    textView4.setText(VMMoreMenu.formatDecimal(cardSummaryFragment.availableLimit) + " TL");
                    if (cardSummaryFragment.cardType.equals(cardTypeCredit)) {
                        gBTextView.setText(cardSummaryFragment.getString(R.string.family_bar_usable_limit));
                    } else if ("DS".equalsIgnoreCase(cardSummaryFragment.virtualDebitInd)) {
                        gBTextView.setText(cardSummaryFragment.getString(R.string.kredili_sanal_family_bar_usable_balance));
                    } else {
                        gBTextView.setText(cardSummaryFragment.getString(R.string.family_bar_usable_balance));
                    }
                } else {
                    BaseBonusActivity baseBonusActivity3 = (BaseBonusActivity) cardSummaryFragment.getActivity();
                    if (BaseBonusActivity.getLoginLevel() == 1) {
                        if (cardSummaryFragment.cardType.equals(cardTypeCredit)) {
                            BonusApplication.getInstance();
                            if (BonusApplication.isSoftLoginExtraInfoShow()) {
                                gBTextView.setText(cardSummaryFragment.getString(R.string.family_bar_usable_limit));
                                textView4.setText(VMMoreMenu.formatDecimal(cardSummaryFragment.availableLimit) + " TL");
                            } else {
                                // Example with available 750 and total 1000: divide to scale 2
                                // with rounding mode 4 (HALF_UP) gives 0.75, times 100 gives
                                // 75.00, and setScale(0, HALF_UP) gives 75, shown as "% 75". A
                                // zero or negative value on either side shows "% 0" and avoids
                                // dividing by zero.
                                gBTextView.setText(cardSummaryFragment.getString(R.string.remaining_limit));
                                // Remaining share of the total limit as a whole percentage.
                                textView4.setText("% " + Integer.toString((cardSummaryFragment.availableLimit.compareTo(BigDecimal.ZERO) <= 0 || cardSummaryFragment.totalLimit.compareTo(BigDecimal.ZERO) <= 0) ? 0 : cardSummaryFragment.availableLimit.divide(cardSummaryFragment.totalLimit, 2, 4).multiply(BigDecimal.valueOf(100L)).setScale(0, 4).intValue()));
                            }
                        } else {
                            BonusApplication.getInstance();
                            if (BonusApplication.isSoftLoginExtraInfoShow()) {
                                if ("DS".equalsIgnoreCase(cardSummaryFragment.virtualDebitInd)) {
                                    gBTextView.setText(cardSummaryFragment.getString(R.string.kredili_sanal_family_bar_usable_balance));
                                } else {
                                    gBTextView.setText(cardSummaryFragment.getString(R.string.family_bar_usable_balance));
                                }
                                textView4.setText(VMMoreMenu.formatDecimal(cardSummaryFragment.availableLimit) + " TL");
                            } else {
                                // For non-credit cards without extra info, the label and amount
                                // are removed from the layout altogether.
                                gBTextView.setVisibility(View.GONE);
                                textView4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // The whole card area is clickable in every login state handled above.
                cardSummaryFragment.frameLayout = (LinearLayout) cardSummaryFragment.rootView.findViewById(R.id.frameLayout);
                cardSummaryFragment.frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Callback.onClick(view);
                        try {
                            if (CardSummaryFragment.this.hostActivity != null && ((BaseBonusActivity) CardSummaryFragment.this.hostActivity).isClickAllowed()) {
                                HashMap hashMap = new HashMap();
                                hashMap.put("OM.ButtonAction", "AnasayfaUrunAdi");
                                VisilabsBridge.getInstance((BaseBonusActivity) CardSummaryFragment.this.hostActivity).sendEvent("mobile_home", hashMap);
                                BaseBonusActivity baseBonusActivity2 = (BaseBonusActivity) CardSummaryFragment.this.hostActivity;
                                // Any login level other than 0 opens card details; level 0 opens
                                // login the same way the login button does.
                                if (BaseBonusActivity.getLoginLevel() != 0) {
                                    // Nothing happens when the cards list is empty or the selected
                                    // entry is not a CardItem.
                                    if (!CampaignsActivity.getCards().isEmpty() && (CampaignsActivity.getCards().get(CampaignsActivity.getSelectedCardIndex()) instanceof CardItem)) {
                                        CardItem cardItem = (CardItem) CampaignsActivity.getCards().get(CampaignsActivity.getSelectedCardIndex());
                                        // The selected card's masked number and id are put into
                                        // ParamStore before the details activity is started.
                                        ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
                                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardItem.getCardMaskedNumber());
                                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardItem.getCardId());
                                        if (ActivityStarter.instance == null) {
                                            ActivityStarter.instance = new ActivityStarter();
                                        }
                                        ActivityStarter.extras = null;
                                        ActivityStarter.instance.start(CardSummaryFragment.this.hostActivity, 2, CardDetailsMainActivity.class.getName(), 677, null);
                                    }
                                } else {
                                    if (new ActivityNameList().names.contains(((BaseBonusActivity) CardSummaryFragment.this.hostActivity).getClass().getSimpleName())) {
                                        LoginActivity.setReturnToCallerAfterLogin(true);
                                    }
                                    if (ActivityStarter.instance == null) {
                                        ActivityStarter.instance = new ActivityStarter();
                                    }
                                    ActivityStarter.extras = null;
                                    ActivityStarter.instance.start(CardSummaryFragment.this.hostActivity, 2, "", 1, null);
                                }
                            }
                        } catch (Throwable th) {
                            Callback.onClick();
                            throw th;
                        }
                        Callback.onClick();
                    }
                });
            }
            // In either branch the inflated root is kept in rootView and returned.
            return this.rootView;
        }
        return null;
    }
}
