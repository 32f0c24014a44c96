/*
 * Shows the spending-notification settings for the user's cards: a card carousel at the top and
 * six buttons below it, each opening its own settings screen for the card that is currently
 * selected. onCreate reads the starting card from saved state or intent extras, binds the views
 * into SettingsViews and styles them. onContentReady then asks ParameterCache for the card list,
 * and CardListResponseListener filters and sorts the cards, fills the carousel and only then wires
 * the buttons. CardSelectListener keeps the three selected-card fields current, and every button
 * listener forwards the selected card's masked number and id to the next screen.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.aboutus.AboutUsActivity;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselSelectionListener;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.CarouselCardItem;
import common.DecoderState;
import androidx.core.content.ContextCompat;

/**
 * Every analytics event sent from this screen uses the same page name,
 * "mobile_spend_notif_settings", through VisilabsBridge.
 */
public class NotificationsMenuActivity
extends BaseBonusActivity {
    /**
     * The four char keys are the 16-bit round constants used only by decrypt; KEY_2 and KEY_3 feed
     * the update of the second half of each pair, and KEY_0 and KEY_1 feed the first.
     */
    private static final char KEY_0 = '\u3bf5';
    private static final char KEY_1 = '\u65f3';
    private static final char KEY_2 = '\uc660';
    private static final char KEY_3 = '\ubf43';

    /**
     * Starts empty and is replaced in onCreate from saved state or intent extras. It is then
     * handed to the carousel as the card to preselect, overwritten on each selection, and written
     * back in onSaveInstanceState.
     */
    String selectedCardId = "";
    String selectedCardMaskedNumber = "";
    /**
     * Holds only the cards that passed the filter in CardListResponseListener, sorted by ordering
     * number; each response clears it and refills it.
     */
    List<CardItem> cardList = new ArrayList<CardItem>();
    SettingsViews views;
    /**
     * Stays null until the carousel reports a selection through CardSelectListener; every button
     * listener reads its id and masked number.
     */
    private CardItem selectedCard;
    /**
     * Marks the screen as one that shows the card carousel.
     */
    boolean hasCardCarousel;

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        this.requiredLoginLevel = 2;
        super.onCreate(bundle);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_notifications_settings, null);
        this.setContentLayout(view);
        this.setHeaderTitle(this.getResources().getString(R.string.settings_spending_notification));
        this.configureHeader(new BaseBonusActivity.HeaderConfigurator(){

            @Override
            public final void configure(BaseBonusActivity.HeaderOptions screenConfig) {
                screenConfig.setMode(1);
            }
        });
        // A non-null bundle means the activity is being recreated, so the values saved by
        // onSaveInstanceState win over the intent; these two reads are not trimmed or
        // null-guarded.
        if (bundle != null) {
            this.selectedCardId = bundle.getString("initialcardId");
            this.selectedCardMaskedNumber = bundle.getString("initialCardNumMasked");
        } else {
            // On a fresh start the card comes from intent extras, trimmed, with a missing value
            // turned into an empty string; with no extras at all, both fields keep their empty
            // defaults.
            Bundle bundle2 = this.getIntent().getExtras();
            if (bundle2 != null) {
                String string2 = bundle2.getString("settings_carousel_selected_card_reference_number");
                this.selectedCardId = string2 == null ? "" : string2.trim();
                String string3 = bundle2.getString("settings_carousel_selected_card_number_masked");
                this.selectedCardMaskedNumber = string3 == null ? "" : string3.trim();
            }
        }
        this.hasCardCarousel = true;
        // One SettingsViews instance holds every view reference, so the listeners can reach the
        // views later through this.views.
        SettingsViews settingsViews = new SettingsViews((byte)0);
        this.views = settingsViews;
        settingsViews.carousel = (CarouselComponent)this.findViewById(R.id.activity_settings_card_carousel);
        settingsViews.scrollView = (GBScrollView)this.findViewById(R.id.activity_settings_scroll_view);
        settingsViews.carouselInfoText = (GBTextView)this.findViewById(R.id.activity_settings_text_view_carousel_info);
        settingsViews.statementAmountButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_notif_statement_amount);
        settingsViews.monthlySpendingButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_notif_monthly_spending);
        settingsViews.sectoralMonthlyButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_notif_sectoral_monthly);
        settingsViews.availableLimitButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_notif_available_limit);
        settingsViews.singleTransactionButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_notif_single_transaction);
        settingsViews.overseasUseButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_notif_overseas_use);
        settingsViews.bottomSeparator = this.findViewById(R.id.activity_settings_bottom_seperator);
        settingsViews.headerRightLayout = (LinearLayout)this.findViewById(R.id.activityHeaderRightLayout);
        // Width -1 is MATCH_PARENT and the height is 60 dp converted to pixels; the same params
        // object is set on all six button wrappers.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, VMMoreMenu.dpToPx(this.getApplicationContext(), 60));
        // Each of the six buttons gets the same styling: selector background, no text padding,
        // gravity START|CENTER_VERTICAL (8388627), 15 dp text (unit 1 is DIP) and one fixed text
        // colour.
        settingsViews.statementAmountButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        settingsViews.statementAmountButton.btnText.setPadding(0, 0, 0, 0);
        settingsViews.statementAmountButton.wrapper.setLayoutParams(layoutParams);
        settingsViews.statementAmountButton.btnText.setGravity(8388627);
        settingsViews.statementAmountButton.btnText.setTextSize(1, 15.0f);
        settingsViews.statementAmountButton.btnText.setTextColor(-11117988);
        settingsViews.monthlySpendingButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        settingsViews.monthlySpendingButton.wrapper.setLayoutParams(layoutParams);
        settingsViews.monthlySpendingButton.btnText.setPadding(0, 0, 0, 0);
        settingsViews.monthlySpendingButton.btnText.setGravity(8388627);
        settingsViews.monthlySpendingButton.btnText.setTextSize(1, 15.0f);
        settingsViews.monthlySpendingButton.btnText.setTextColor(-11117988);
        settingsViews.sectoralMonthlyButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        settingsViews.sectoralMonthlyButton.wrapper.setLayoutParams(layoutParams);
        settingsViews.sectoralMonthlyButton.btnText.setPadding(0, 0, 0, 0);
        settingsViews.sectoralMonthlyButton.btnText.setGravity(8388627);
        settingsViews.sectoralMonthlyButton.btnText.setTextSize(1, 15.0f);
        settingsViews.sectoralMonthlyButton.btnText.setTextColor(-11117988);
        settingsViews.availableLimitButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        settingsViews.availableLimitButton.wrapper.setLayoutParams(layoutParams);
        settingsViews.availableLimitButton.btnText.setPadding(0, 0, 0, 0);
        settingsViews.availableLimitButton.btnText.setGravity(8388627);
        settingsViews.availableLimitButton.btnText.setTextSize(1, 15.0f);
        settingsViews.availableLimitButton.btnText.setTextColor(-11117988);
        settingsViews.singleTransactionButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        settingsViews.singleTransactionButton.wrapper.setLayoutParams(layoutParams);
        settingsViews.singleTransactionButton.btnText.setPadding(0, 0, 0, 0);
        settingsViews.singleTransactionButton.btnText.setGravity(8388627);
        settingsViews.singleTransactionButton.btnText.setTextSize(1, 15.0f);
        settingsViews.singleTransactionButton.btnText.setTextColor(-11117988);
        settingsViews.overseasUseButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        settingsViews.overseasUseButton.wrapper.setLayoutParams(layoutParams);
        settingsViews.overseasUseButton.btnText.setPadding(0, 0, 0, 0);
        settingsViews.overseasUseButton.btnText.setGravity(8388627);
        settingsViews.overseasUseButton.btnText.setTextSize(1, 15.0f);
        settingsViews.overseasUseButton.btnText.setTextColor(-11117988);
        // Fonts are loaded per view, light for the carousel info text and regular for each button
        // label.
        settingsViews.carouselInfoText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        settingsViews.statementAmountButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        settingsViews.monthlySpendingButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        settingsViews.sectoralMonthlyButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        settingsViews.availableLimitButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        settingsViews.singleTransactionButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        settingsViews.overseasUseButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        // The page-load event is wrapped so that a tracking failure is only recorded to
        // Crashlytics and never stops the screen from opening.
        try {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            VisilabsBridge tracker = VisilabsBridge.getInstance(this);
            tracker.sendOnLoad("mobile_spend_notif_settings", hashMap);
            return;
        }
        catch (Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(exception);
            return;
        }
    }

    @Override
    public final void onContentReady() {
        // Posting the scroll to a new Handler defers it to a later turn of the main looper instead
        // of running it inside this callback; fullScroll(33) uses FOCUS_UP, which scrolls the view
        // to its top.
        new Handler().post(new Runnable(){

            @Override
            public final void run() {
                NotificationsMenuActivity.this.views.scrollView.fullScroll(33);
            }
        });
        // Requests the card list under the key "cardList" with the screen code "BIL1"; the result
        // comes back through CardListResponseListener.accept, which fills the carousel and wires
        // the buttons.
        ParameterCache.load("cardList", "BIL1", new CardListResponseListener());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones onCreate reads when the bundle is non-null, or a
        // recreated screen would lose its selected card.
        bundle.putString("initialcardId", this.selectedCardId);
        bundle.putString("initialCardNumMasked", this.selectedCardMaskedNumber);
    }

    /**
     * Called only after the carousel has been filled with at least one card, so the buttons have
     * no listeners until the card list has loaded.
     */
    static void setUpClickListeners(final NotificationsMenuActivity notificationsMenuActivity) {
        notificationsMenuActivity.views.statementAmountButton.setmOnClickListener(notificationsMenuActivity.new StatementAmountClickListener((byte)0));
        notificationsMenuActivity.views.monthlySpendingButton.setmOnClickListener(notificationsMenuActivity.new MonthlySpendingClickListener((byte)0));
        notificationsMenuActivity.views.sectoralMonthlyButton.setmOnClickListener(notificationsMenuActivity.new SectoralMonthlyClickListener((byte)0));
        notificationsMenuActivity.views.availableLimitButton.setmOnClickListener(notificationsMenuActivity.new AvailableLimitClickListener((byte)0));
        notificationsMenuActivity.views.singleTransactionButton.setmOnClickListener(notificationsMenuActivity.new SingleTransactionClickListener((byte)0));
        notificationsMenuActivity.views.overseasUseButton.setmOnClickListener(notificationsMenuActivity.new OverseasUseClickListener((byte)0));
        // The header's right-hand area opens AboutUsActivity; unlike the six card buttons, it
        // needs no selected card.
        notificationsMenuActivity.views.headerRightLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                // Callback.onClick(view) and the no-argument Callback.onClick() in the finally
                // block bracket the handler, so the closing call also runs on the early return and
                // when startActivity throws.
                Callback.onClick(view);
                try {
                    // When isClickAllowed returns false, the tap is dropped without opening a
                    // screen.
                    if (!notificationsMenuActivity.isClickAllowed()) {
                        return;
                    }
                    Intent intent = new Intent(notificationsMenuActivity, AboutUsActivity.class);
                    notificationsMenuActivity.startActivity(intent);
                }
                finally {
                    Callback.onClick();
                }
            }
        });
    }

    /**
     * Sends a click event with the given label under "OM.ButtonAction". Unlike the load event in
     * onCreate, this call is not wrapped in try/catch, so an exception from the tracker propagates
     * into the calling click listener.
     */
    static void trackButtonAction(NotificationsMenuActivity notificationsMenuActivity, String string2) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("OM.ButtonAction", string2);
        VisilabsBridge tracker = VisilabsBridge.getInstance(notificationsMenuActivity);
        tracker.sendEvent("mobile_spend_notif_settings", hashMap);
    }

    @Override
    public final String getScreenCode() {
        // The same code, "BIL1", is passed to ParameterCache.load and to the carousel's setItems.
        return "BIL1";
    }

    // Decodes an obfuscated string constant
    private static String decrypt(char[] encoded, int length) {
        // Decodes encoded two chars at a time with a 16-round Feistel-style routine and returns
        // its first length chars; encoded must have even length, or reading index + 1 runs past
        // the array.
        String result;
        // The lock is held for the whole decode because DecoderState.index is a shared static
        // cursor. Two threads decoding at once would otherwise move each other's position.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[encoded.length];
            // The shared cursor is reset on every call, so it counts from the start of this array
            // whatever an earlier call left in it.
            DecoderState.index = 0;
            char[] block = new char[2];
            // Each loop pass decodes one pair in place in block and writes it to the same two
            // positions in decoded.
            while (DecoderState.index < encoded.length) {
                block[0] = encoded[DecoderState.index];
                block[1] = encoded[DecoderState.index + 1];
                // The running sum starts at 58224 and drops by 40503 each round; after round one
                // it is 17721, and char arithmetic wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The second half is updated first from the first half, then the first half
                    // from the new second half, each by shifts of 4 and 5 mixed with the sum and
                    // two keys; the compound assignment narrows the result back to a char.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + KEY_2 ^ (block[0] >>> 5) + KEY_3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + KEY_0 ^ (block[1] >>> 5) + KEY_1;
                    sum -= 40503;
                }
                decoded[DecoderState.index] = block[0];
                decoded[DecoderState.index + 1] = block[1];
                DecoderState.index += 2;
            }
            // length must not exceed encoded.length; any extra decoded chars past length are
            // dropped.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Receives the card-list response. It rebuilds cardList, and then either fills the carousel or
     * shows a no-card message and closes the screen.
     */
    final class CardListResponseListener
    implements ParameterCache.BeanCallback {
        @Override
        public final void accept(BaseOutputBean baseOutputBean) {
            // A bean of any other type is ignored, and cardList keeps whatever it held before.
            if (!(baseOutputBean instanceof CustomerCardListWithHeaderOutput)) {
                GBApplication.isLogEnabled();
                return;
            }
            // The list is cleared in place, so a repeated response replaces the cards rather than
            // appending to them.
            if (NotificationsMenuActivity.this.cardList != null) {
                NotificationsMenuActivity.this.cardList.clear();
            } else {
                NotificationsMenuActivity.this.cardList = new ArrayList<CardItem>();
            }
            CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput)baseOutputBean;
            CustomerCardListOutput responseData = output.getResponseData();
            // Filtering runs only when the response holds a non-empty card list; the null and
            // empty cases are handled after this block.
            if (responseData != null && output.getResponseData().getCardList() != null && !output.getResponseData().getCardList().isEmpty()) {
                for (CardItem cardItem : output.getResponseData().getCardList()) {
                    // A card is kept only if its status equals the decoded value and its type is
                    // "C"; this pair is decoded afresh for each card.
                    char[] encoded = {'\ub84f', '\ue8a6'};
                    // The decode length is taken from the platform's maximum drawing cache size
                    // shifted right by 24, plus one.
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                    if (decrypt(encoded, length).intern().equals(cardItem.getCardStatus()) && "C".equals(cardItem.getCardType())) {
                        // Cards with main/supp/virtual code "S" are skipped even when they pass
                        // the status and type check.
                        if ("S".equals(cardItem.getMainSuppVirtualCode())) {
                            continue;
                        }
                        // A card whose status is "K" is also left out of the list.
                        if (!"K".equals(cardItem.getCardStatus())) {
                            NotificationsMenuActivity.this.cardList.add(cardItem);
                        }
                    }
                }
                // If no card survives the filter, the user is told no card exists and the screen
                // closes, the same as for an empty response.
                if (!NotificationsMenuActivity.this.cardList.isEmpty()) {
                    // Sorts ascending by ordering number before wrapping, so the carousel shows
                    // the cards in that order.
                    Collections.sort(NotificationsMenuActivity.this.cardList, new CardComparator((byte)0));
                    List<CarouselCardItem> carouselItems = new ArrayList<CarouselCardItem>();
                    for (CardItem cardItem : NotificationsMenuActivity.this.cardList) {
                        carouselItems.add(new CarouselCardItem(cardItem));
                    }
                    // selectedCardId asks the carousel to preselect the card restored in onCreate;
                    // the carousel reports selections through CardSelectListener and is also given
                    // the scroll view.
                    NotificationsMenuActivity.this.views.carousel.setItems(NotificationsMenuActivity.this, NotificationsMenuActivity.this.getSupportFragmentManager(), NotificationsMenuActivity.this.selectedCardId, carouselItems, "BIL1", new CardSelectListener((byte)0), NotificationsMenuActivity.this.views.scrollView);
                    NotificationsMenuActivity.setUpClickListeners(NotificationsMenuActivity.this);
                    return;
                }
                // Reached when the response had cards but every one was filtered out.
                this.showCardNotExistAndFinish();
                return;
            }
            if (output.getResponseData() != null) {
                // A response body with a null card list leaves the screen open, with no carousel
                // items and no button listeners.
                if (output.getResponseData().getCardList() == null) {
                    return;
                }
                // An empty card list gets the no-card message and the screen closes; a null
                // response body falls through and leaves the screen as it is.
                if (output.getResponseData().getCardList().size() == 0) {
                    this.showCardNotExistAndFinish();
                }
            }
        }

        /**
         * Shows the no-card message with an OK button (trimmed, or empty if the string is null)
         * and then calls finish right away, without waiting for the user to dismiss the dialog.
         */
        private void showCardNotExistAndFinish() {
            String string2 = NotificationsMenuActivity.this.getString(R.string.settings_spending_notif_card_not_exist);
            NotificationsMenuActivity.this.showMessageDialog(string2 != null ? string2.trim() : "", NotificationsMenuActivity.this.getString(R.string.ok), false);
            NotificationsMenuActivity.this.finish();
        }
    }

    /**
     * Plain holder for the views looked up in onCreate; its fields are read by the header handler,
     * the carousel setup and the six button listeners.
     */
    static final class SettingsViews {
        CarouselComponent carousel;
        GBScrollView scrollView;
        GBTextView carouselInfoText;
        ButtonWithRightArrowView statementAmountButton;
        ButtonWithRightArrowView monthlySpendingButton;
        ButtonWithRightArrowView sectoralMonthlyButton;
        ButtonWithRightArrowView availableLimitButton;
        ButtonWithRightArrowView singleTransactionButton;
        ButtonWithRightArrowView overseasUseButton;
        View bottomSeparator;
        LinearLayout headerRightLayout;

        private SettingsViews() {
        }

        SettingsViews(byte by) {
            this();
        }
    }

    /**
     * Each of the six button listeners follows the same pattern: check isClickAllowed, send the
     * click label, then open its settings screen with the selected card's masked number and id.
     */
    final class StatementAmountClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            // The check comes before tracking, so a refused tap sends no event either.
            if (!NotificationsMenuActivity.this.isClickAllowed()) {
                return;
            }
            // The label passed here becomes the "OM.ButtonAction" value of the click event.
            NotificationsMenuActivity.trackButtonAction(NotificationsMenuActivity.this, "HarcamaBildirimAyarlariEkstreTutarBildirimi");
            Intent intent = new Intent(NotificationsMenuActivity.this, StatementAmountNotifActivity.class);
            Bundle bundle = new Bundle();
            // These are the same two extra keys that onCreate reads from its own intent, and the
            // values come from selectedCard, so a card must have been selected first.
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber());
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationsMenuActivity.this.selectedCard.getCardId());
            intent.putExtras(bundle);
            NotificationsMenuActivity.this.startActivity(intent);
        }

        private StatementAmountClickListener() {
        }

        StatementAmountClickListener(byte by) {
            this();
        }
    }

    /**
     * Opens OverseasUseNotifActivity for the selected card, following the same steps as the other
     * button listeners.
     */
    final class OverseasUseClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            if (!NotificationsMenuActivity.this.isClickAllowed()) {
                return;
            }
            NotificationsMenuActivity.trackButtonAction(NotificationsMenuActivity.this, "HarcamaBildirimAyarlariYurtdisiBildirim");
            Intent intent = new Intent(NotificationsMenuActivity.this, OverseasUseNotifActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber());
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationsMenuActivity.this.selectedCard.getCardId());
            intent.putExtras(bundle);
            NotificationsMenuActivity.this.startActivity(intent);
        }

        private OverseasUseClickListener() {
        }

        OverseasUseClickListener(byte by) {
            this();
        }
    }

    /**
     * Opens SingleTransactionNotifActivity for the selected card, following the same steps as the
     * other button listeners.
     */
    final class SingleTransactionClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            if (!NotificationsMenuActivity.this.isClickAllowed()) {
                return;
            }
            NotificationsMenuActivity.trackButtonAction(NotificationsMenuActivity.this, "HarcamaBildirimAyarlariTekIslemBildirimi");
            Intent intent = new Intent(NotificationsMenuActivity.this, SingleTransactionNotifActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber());
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationsMenuActivity.this.selectedCard.getCardId());
            intent.putExtras(bundle);
            NotificationsMenuActivity.this.startActivity(intent);
        }

        private SingleTransactionClickListener() {
        }

        SingleTransactionClickListener(byte by) {
            this();
        }
    }

    /**
     * Opens AvailableLimitNotifActivity for the selected card, following the same steps as the
     * other button listeners.
     */
    final class AvailableLimitClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            if (!NotificationsMenuActivity.this.isClickAllowed()) {
                return;
            }
            NotificationsMenuActivity.trackButtonAction(NotificationsMenuActivity.this, "HarcamaBildirimAyarlariKullanilabilirLimitBildirimi");
            Intent intent = new Intent(NotificationsMenuActivity.this, AvailableLimitNotifActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber());
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationsMenuActivity.this.selectedCard.getCardId());
            intent.putExtras(bundle);
            NotificationsMenuActivity.this.startActivity(intent);
        }

        private AvailableLimitClickListener() {
        }

        AvailableLimitClickListener(byte by) {
            this();
        }
    }

    /**
     * Opens SectoralMonthlyNotifActivity for the selected card, following the same steps as the
     * other button listeners.
     */
    final class SectoralMonthlyClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            if (!NotificationsMenuActivity.this.isClickAllowed()) {
                return;
            }
            NotificationsMenuActivity.trackButtonAction(NotificationsMenuActivity.this, "HarcamaBildirimAyarlariSektorelAylikLimitBildirimi");
            Intent intent = new Intent(NotificationsMenuActivity.this, SectoralMonthlyNotifActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber());
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationsMenuActivity.this.selectedCard.getCardId());
            intent.putExtras(bundle);
            NotificationsMenuActivity.this.startActivity(intent);
        }

        private SectoralMonthlyClickListener() {
        }

        SectoralMonthlyClickListener(byte by) {
            this();
        }
    }

    /**
     * Opens MonthlySpendingNotifActivity for the selected card, following the same steps as the
     * other button listeners.
     */
    final class MonthlySpendingClickListener
    implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            if (!NotificationsMenuActivity.this.isClickAllowed()) {
                return;
            }
            NotificationsMenuActivity.trackButtonAction(NotificationsMenuActivity.this, "HarcamaBildirimAyarlariAylikHarcamaLimitiBildirimi");
            Intent intent = new Intent(NotificationsMenuActivity.this, MonthlySpendingNotifActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber());
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationsMenuActivity.this.selectedCard.getCardId());
            intent.putExtras(bundle);
            NotificationsMenuActivity.this.startActivity(intent);
        }

        private MonthlySpendingClickListener() {
        }

        MonthlySpendingClickListener(byte by) {
            this();
        }
    }

    /**
     * Keeps the activity's selected card in step with the carousel and sends a card-selection
     * event.
     */
    final class CardSelectListener
    implements CarouselSelectionListener {
        private CardSelectListener() {
        }

        @Override
        public final void onItemSelected(CarouselCardItem carouselItem, int n) {
            // The cast holds because every CarouselCardItem handed to the carousel wraps a CardItem.
            NotificationsMenuActivity.this.selectedCard = (CardItem)carouselItem.data;
            // The id and masked number are copied out, so onSaveInstanceState saves the latest
            // choice.
            NotificationsMenuActivity.this.selectedCardId = NotificationsMenuActivity.this.selectedCard.getCardId();
            NotificationsMenuActivity.this.selectedCardMaskedNumber = NotificationsMenuActivity.this.selectedCard.getCardMaskedNumber();
            try {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.urun_action", "KaruselKartSecim");
                // The product value is prefixed with "URN_": a product number 123 becomes
                // "URN_123". Because this line is inside the try, a failure here is only recorded,
                // after the selection fields have already been updated.
                hashMap.put("OM.urun", "URN_" + NotificationsMenuActivity.this.selectedCard.getProductNumber().toString());
                VisilabsBridge tracker = VisilabsBridge.getInstance(NotificationsMenuActivity.this);
                tracker.sendEvent("mobile_spend_notif_settings", hashMap);
                return;
            }
            catch (Exception exception) {
                exception.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(exception);
                return;
            }
        }

        @Override
        public final void onDragStarted() {
        }

        CardSelectListener(byte by) {
            this();
        }
    }

    /**
     * Orders cards by their ordering number; it uses the raw Comparator, so each argument is cast
     * to CardItem.
     */
    final class CardComparator
    implements Comparator {
        @Override
        public final int compare(Object object, Object object2) {
            CardItem cardItem = (CardItem)object;
            CardItem cardItem2 = (CardItem)object2;
            // Ascending order: ordering numbers 2 and 5 give a negative result, so the card with 2
            // comes first. Every card's ordering number must be non-null, because compareTo is
            // called on it.
            return cardItem.getOrderingPreferedNumber().compareTo(cardItem2.getOrderingPreferedNumber());
        }

        private CardComparator() {
        }

        CardComparator(byte by) {
            this();
        }
    }
}
