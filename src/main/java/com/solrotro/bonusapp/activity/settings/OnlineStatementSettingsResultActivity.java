/*
 * Shows the outcome of an online statement setting and, when the launching intent asks for it, a
 * carousel of the customer's other cards so another card can be set up too. onCreate reads the
 * message and carousel flag from the extras, picks one of two layouts and binds the views. In
 * carousel mode it loads the card list through ParameterCache and keeps only the cards that also
 * appear in the opportunity list held in ParamStore. Picking a card stores it in selectedCard and
 * sends a tracking event. The define button then requests statement detail for that card, loads
 * customer info, checks the e-mail blacklist flags and opens either the e-mail alert screen or the
 * define screen with the card and statement values in a Bundle.
 */
package com.solrotro.bonusapp.activity.settings;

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
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import android.content.Intent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import common.CarouselSelectionListener;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;

public class OnlineStatementSettingsResultActivity extends BaseBonusActivity
{
    /**
     * Trimmed result text shown in the sub header; a missing extra becomes an empty string, but it
     * stays unset when the intent has no extras at all.
     */
    private String message;
    /**
     * Defaults to false when there are no extras. In that case the plain layout is used and
     * messageView, carousel and defineButton are never bound, so every use of them is guarded by
     * this flag.
     */
    private boolean carouselNeeded;

    /**
     * Written by CardSelectionListener and read by DefineClickListener; it stays null until the
     * carousel reports a selection, and a define tap with no selection does nothing.
     */
    CardItem selectedCard;

    Views views;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate so the value is already in place when the base activity's
        // setup runs.
        requiredLoginLevel = 2;

        super.onCreate(savedInstanceState);

        Bundle data = getIntent().getExtras();

        if (data != null)
        {
            String msg = data.getString("settings_online_statement_result_message");
            // A missing extra becomes "" rather than null, and surrounding whitespace is dropped,
            // so "  Done " is shown as "Done".
            message = msg == null ? "" : msg.trim();
            carouselNeeded = data.getBoolean("settings_online_statement_is_carousel_needed");
        }

        LayoutInflater inflater = LayoutInflater.from(this);

        // The carousel layout carries the extra message text, carousel and define button that the
        // plain layout lacks, so later lookups of those ids only run under this same flag.
        if (carouselNeeded)
        {
            setContentLayout(inflater.inflate(R.layout.activity_settings_online_statement_carousel_result, null));
        }
        else
        {
            setContentLayout(inflater.inflate(R.layout.activity_settings_online_statement_result, null));
        }

        setHeaderButton(false, 0);
        setHeaderTitle(getResources().getString(R.string.settings_menu_justdefineextre));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions menuReceiver) {
                menuReceiver.setMode(1);
            }
        });

        views = new Views();
        views.scrollView = (ScrollView) findViewById(R.id.activity_settings_online_statement_result_scroll_view);
        views.headerView = (GBTextView) findViewById(R.id.activity_settings_online_statement_result_text_view_header);
        views.subHeaderView = (GBTextView) findViewById(R.id.activity_settings_online_statement_result_text_view_sub_header);

        // Set before the carousel branch, so the sub header shows the message in both layouts.
        views.subHeaderView.setText(message);

        if (carouselNeeded)
        {
            views.messageView = (GBTextView) findViewById(R.id.activity_settings_online_statement_result_text_view_online_statement_message);
            String text = getResources().getString(R.string.settings_extre_othercards);
            // The regex "\\\\n" matches a literal backslash followed by n, not a newline, so a
            // resource text holding the two characters "\n" has them removed before HTML parsing;
            // "a\nb" becomes "ab".
            text = text.replaceAll("\\\\n", "");
            views.messageView.setText(Html.fromHtml(text));
            views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_online_statement_result_card_carousel);
            // With clipping off, neighbouring cards can be drawn in the padding area, and the
            // overscroll glow is disabled.
            views.carousel.setClipToPadding(false);
            views.carousel.setOverScrollMode(View.OVER_SCROLL_NEVER);
            views.defineButton = (GBButton) findViewById(R.id.activity_settings_online_statement_result_button_define_online_statement);
        }

        // Both text views get the light font in either layout; only the carousel layout's message
        // view gets the bold one below.
        views.headerView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.subHeaderView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        if (carouselNeeded)
        {
            views.messageView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        }

        if (carouselNeeded)
        {
            views.defineButton.setOnClickListener(new DefineClickListener());
        }

        if (carouselNeeded)
        {
            // The callback receives whatever output the load produces; anything other than a
            // CustomerCardListWithHeaderOutput is ignored, which leaves the carousel empty.
            ParameterCache.load("cardList", "AEK1", new ParameterCache.BeanCallback()
            {
                @Override
                public final void accept(BaseOutputBean output)
                {
                    if (output instanceof CustomerCardListWithHeaderOutput)
                    {
                        // Unchecked cast of the opportunity list stored under this key; a null
                        // entry skips the matching and leaves the carousel unfilled.
                        List<CardItem> cards = (List<CardItem>) ParamStore.get("SETTINGS_ONLINE_STATEMENT_OPPORTUNITY_CARD_LIST");
                        List<CardItem> responseCards = ((CustomerCardListWithHeaderOutput) output).getResponseData().getCardList();
                        List<CardItem> eligibleCards = new ArrayList();

                        if (responseCards != null && responseCards.size() > 0)
                        {
                            if (cards != null)
                            {
                                // keep the stored opportunity cards that also appear in the customer's card list
                                for (CardItem carditem : cards)
                                {
                                    for (CardItem carditem2 : responseCards)
                                    {
                                        // IDs are compared after trimming, with null treated as
                                        // "", so " 123" matches "123" and two cards with null IDs
                                        // also match. The card taken is the one from the response,
                                        // not the stored one.
                                        if ((carditem.getCardId() == null ? "" : carditem.getCardId().trim()).equals(carditem2.getCardId() == null ? "" : carditem2.getCardId().trim()))
                                        {
                                            eligibleCards.add(carditem2);

                                            // Stops after the first match, so each stored card
                                            // adds at most one response card; the same stored card
                                            // listed twice adds its match twice.
                                            break;
                                        }
                                    }
                                }

                                // With no matches, setItems is never called and the carousel stays
                                // empty.
                                if (eligibleCards.size() > 0)
                                {
                                    List<CarouselCardItem> holders = new ArrayList();

                                    for (CardItem item : eligibleCards)
                                    {
                                        CarouselCardItem holder = new CarouselCardItem(item);
                                        holders.add(holder);
                                    }

                                    // The scroll view is passed along with the selection listener,
                                    // which is how a swipe leads to selectedCard being set.
                                    views.carousel.setItems(OnlineStatementSettingsResultActivity.this, getSupportFragmentManager(), "",
                                            holders, "AEK1", new CardSelectionListener(), views.scrollView);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is handled through navigateBack and consumed, so the default back handling never
        // runs for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            navigateBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * No extra work is needed once content is ready; all setup happens in onCreate and in the
     * callbacks.
     */
    @Override
    public final void onContentReady()
    {

    }

    @Override
    public final String getScreenCode()
    {
        // Same code that tags the card list load, the statement request and the customer info load
        // in this class.
        return "AEK1";
    }

    /**
     * Only onItemSelected does any work; drag starts are ignored.
     */
    final class CardSelectionListener implements CarouselSelectionListener
    {
        private CardSelectionListener()
        {

        }

        @Override
        public final void onDragStarted()
        {
        }

        @Override
        public final void onItemSelected(CarouselCardItem cardItemHolder, int position)
        {
            // Assigned before the try block, so the selection is kept even when building or
            // sending the event fails.
            selectedCard = (CardItem) cardItemHolder.data;

            try
            {
                HashMap<String, String> dataMap = new HashMap();
                // A null product number throws here; the exception is caught below and the event
                // is not sent.
                dataMap.put("OM.urun_eekstre_sonuc_kartsecim", "URN_" + selectedCard.getProductNumber().toString());
                VisilabsBridge.getInstance(OnlineStatementSettingsResultActivity.this).sendEvent("mobile_eekstre_sonuc", dataMap);
            }
            catch (Exception e)
            {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                // Failures are recorded in Crashlytics and otherwise swallowed, so a tracking
                // error never reaches the user.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    final class DefineClickListener implements View.OnClickListener
    {
        private DefineClickListener()
        {
        }

        @Override
        public final void onClick(View view)
        {
            // Paired with the Callback.onClick() call in the finally block, which runs even when
            // the handler returns early.
            Callback.onClick(view);

            try
            {
                // Drops the tap when the base class does not allow a click at this time.
                if (!isClickAllowed())
                {
                    return;
                }

                if (selectedCard != null)
                {
                    // Cards of type "D" get the settings_extre_debiterror message and no request
                    // is sent.
                    if ("D".equals(selectedCard.getCardType()))
                    {
                        showMessage(getResources().getString(R.string.settings_extre_debiterror));
                    }
                    else
                    {
                        // Request built for spec 25 and tagged with this screen's code; the
                        // listener must be set before execute is called.
                        final ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(25), "AEK1");

                        OnlineStatementDetailInput requestData = new OnlineStatementDetailInput();
                        requestData.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
                        requestData.setCardId(selectedCard.getCardId());

                        OnlineStatementDetailWithHeaderInput input = new OnlineStatementDetailWithHeaderInput();
                        input.setRequestData(requestData);

                        request.listener = new ServiceClient.Listener()
                        {
                            @Override
                            public final void onStarted()
                            {
                                // Loading is shown when the request starts and hidden in both
                                // onReceived and onErrorOccured.
                                showLoading();
                            }

                            @Override
                            public final void onReceived(BaseOutputBean output)
                            {
                                hideLoading();

                                // Any other output type is ignored after the loading is hidden, so
                                // nothing further happens.
                                if (output instanceof OnlineStatementDetailWithHeaderOutput)
                                {
                                    final OnlineStatementDetailOutput statementDetailOutput = ((OnlineStatementDetailWithHeaderOutput) output).getResponseData();

                                    // The customer info load runs only after the statement detail
                                    // arrives, because the blacklist check compares against that
                                    // detail's e-mail queue number.
                                    ParameterCache.load("customerInfo", "AEK1", new ParameterCache.BeanCallback()
                                    {
                                        @Override
                                        public final void accept(BaseOutputBean outputBean)
                                        {
                                            if (outputBean instanceof CustomerInformationWithHeaderOutput)
                                            {
                                                CustomerInformationOutput output = ((CustomerInformationWithHeaderOutput) outputBean).getResponseData();

                                                // Nothing opens unless both outputs exist and the
                                                // customer has at least one e-mail address.
                                                if (output != null && statementDetailOutput != null && output.getEmailList() != null && output.getEmailList().size() > 0)
                                                {
                                                    // Both flags start true and the loop can only clear
                                                    // them. For e-mails [seq 1 with "Y", seq 2 with "N"]
                                                    // and queue number 1, the default flag stays true
                                                    // and the all flag turns false, which leads to the
                                                    // DEFAULT_BLACKLISTED path.
                                                    boolean defaultEmailBlacklisted = true;
                                                    boolean allEmailsBlacklisted = true;

                                                    // the statement's e-mail counts as usable if any matching entry is not blacklisted
                                                    for (EmailItemOutput emailItem : output.getEmailList())
                                                    {
                                                        if (statementDetailOutput.getEmailQueueNumber().equals(emailItem.getEmailSequenceNum()) && !"Y".equals(emailItem.getBlacklistInd()))
                                                        {
                                                            defaultEmailBlacklisted = false;
                                                        }

                                                        // Any single entry not marked "Y" clears this flag,
                                                        // whatever its sequence number.
                                                        if (allEmailsBlacklisted && !"Y".equals(emailItem.getBlacklistInd()))
                                                        {
                                                            allEmailsBlacklisted = false;
                                                        }
                                                    }

                                                    // The same bundle goes to whichever screen is opened
                                                    // below, so both screens receive the card and
                                                    // statement values under these keys.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
                                                    BigDecimal productNumber = selectedCard.getProductNumber();

                                                    // A missing product number is sent as "0" rather
                                                    // than failing on toPlainString.
                                                    if (productNumber == null)
                                                    {
                                                        productNumber = BigDecimal.ZERO;
                                                    }

                                                    bundle.putString("settings_carousel_selected_card_product_number", productNumber.toPlainString());
                                                    bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
                                                    bundle.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
                                                    bundle.putString("settings_online_statement_service_definition_code", statementDetailOutput.getServiceDefinitionCode());
                                                    // toPlainString avoids exponent notation, so a value
                                                    // such as 1E+1 is sent as "10".
                                                    bundle.putString("settings_online_statement_email_queue_number", statementDetailOutput.getEmailQueueNumber().toPlainString());
                                                    bundle.putString("settings_online_statement_reward_type", statementDetailOutput.getRewardType());
                                                    bundle.putString("settings_online_statement_reward_amount", statementDetailOutput.getRewardAmount().toPlainString());
                                                    Intent emailAlertIntent = new Intent(OnlineStatementSettingsResultActivity.this, OnlineStatementSettingsEmailAlertActivity.class);

                                                    // Checked first, so when every address is
                                                    // blacklisted that source wins even if the default
                                                    // address is also blacklisted.
                                                    if (allEmailsBlacklisted)
                                                    {
                                                        bundle.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
                                                        emailAlertIntent.putExtras(bundle);
                                                        startActivity(emailAlertIntent);
                                                    }
                                                    else if (defaultEmailBlacklisted)
                                                    {
                                                        bundle.putString("settings_online_statement_email_alert_source", "DEFAULT_BLACKLISTED");
                                                        emailAlertIntent.putExtras(bundle);
                                                        startActivity(emailAlertIntent);
                                                    }
                                                    else
                                                    {
                                                        // Loading is shown before the define screen starts
                                                        // and is not hidden anywhere in this class.
                                                        showLoading();
                                                        Intent intent = new Intent(OnlineStatementSettingsResultActivity.this, OnlineStatementSettingsDefineActivity.class);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput error)
                            {
                                // The error is shown before the loading is hidden; the false
                                // argument is passed through to showError.
                                showError(error, false);
                                hideLoading();
                            }

                            // Cancellation needs no handling here.
                            @Override
                            public final void onCanceled()
                            {

                            }
                        };

                        request.execute(input);
                    }
                }
            }
            finally
            {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the bound views; messageView, carousel and defineButton stay null unless the carousel
     * layout was inflated.
     */
    static final class Views
    {
        ScrollView scrollView;
        GBButton defineButton;
        CarouselComponent carousel;
        GBTextView headerView;
        GBTextView messageView;
        GBTextView subHeaderView;

        private Views()
        {
        }
    }
}
