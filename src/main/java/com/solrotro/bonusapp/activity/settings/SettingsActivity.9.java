package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CardNavigation;
import common.DialogTitles;
import o.PasswordSettingsNavigation;
import common.ProgressIndicator;
import common.ResponseBadge;
import common.ResponseListener;
import o.BaseActivityLauncher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SettingsActivity extends BaseBonusActivity
{
    public static long seed = -336557041573236396L;

    private List<CardItem> cardList = new ArrayList();

    /**
     * Card details are keyed by an int, not by the card object.
     */
    private HashMap<Integer, CardDetailOutput> cardDetailsByKey = new HashMap();

    /**
     * This holds the screen's view references so they are looked up once and reached through
     * getViewHolder. The private constructor limits creation to this class.
     */
    static final class ViewHolder
    {
        CarouselComponent carousel;

        GBScrollView                                    scrollView;
        LinearLayout                                    contentLayout;
        View                                            firstDivider;
        ButtonWithRightArrowView                        paymentButton;
        ButtonWithRightArrowView                        writeButton;
        ButtonWithRightArrowView                        limitButton;
        ButtonWithRightArrowView                        extraArrowButton;
        ButtonWithRightArrowView                        arrowButton;
        ImageButton                                     imageButton;
        View                                            savedStateView;
        TableRow                                        tableRow;
        ButtonWithLeftExclamationRightArrowView exclamationButton;
        ButtonWithLeftExclamationRightArrowView secondExclamationButton;
        LinearLayout                                    detailsLayout;
        ButtonWithRightArrowViewWithBadge   badgeButton;
        LinearLayout                                    activityResultLayout;
        LinearLayout                                    newIntentLayout;
        LinearLayout                                    multiWindowLayout;
        LinearLayout                                    pictureInPictureLayout;

        GBTextView providerFactoryText;
        ToggleButton fullyDrawnToggle;
        GBTextView customInstanceText;
        ToggleButton viewModelToggle;
        GBTextView creationExtrasText;
        ToggleButton lifecycleToggle;
        ToggleButton secondToggle;
        GBTextView trimMemoryText;
        GBTextView backPressedText;

        private ViewHolder()
        {
        }
    }

    final class ClearCardListener implements ButtonWithLeftExclamationRightArrowView.OnArrowClickListener
    {
        private ClearCardListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView.OnArrowClickListener#onArrowClick()
         */
        @Override
        public void onArrowClick()
        {
            // The click is ignored unless isClickAllowed() permits it.
            if (!SettingsActivity.this.isClickAllowed())
                return;

            SettingsActivity.showCardSettings(SettingsActivity.this);
        }
    }

    final class ReloadCardListener implements ButtonWithLeftExclamationRightArrowView.OnArrowClickListener
    {
        private ReloadCardListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView.OnArrowClickListener#onArrowClick()
         */
        @Override
        public void onArrowClick()
        {
            // The click is ignored unless isClickAllowed() permits it.
            if (!SettingsActivity.this.isClickAllowed())
                return;

            reloadCards(SettingsActivity.this);
        }
    }

    final class VirtualLimitClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private VirtualLimitClickListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariSanalKartOlusturmaLimitGuncelleme");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            Bundle bundle = new Bundle();
            // With no selected card, the click is still tracked but nothing opens.
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                bundle.putString("settings_carousel_selected_card_holder_name", getSelectedCard(SettingsActivity.this).getCardHolderName());
                // A missing product number is sent as "0". toPlainString writes the value without
                // exponent notation, so 1E+3 becomes "1000".
                bundle.putString("settings_carousel_selected_card_product_number", (getSelectedCard(SettingsActivity.this).getProductNumber() != null ? getSelectedCard(SettingsActivity.this).getProductNumber() : BigDecimal.ZERO).toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", getSelectedCard(SettingsActivity.this).getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", getSelectedCard(SettingsActivity.this).getCardId());
                bundle.putString("settings_virtual_card_limit", getSelectedCard(SettingsActivity.this).getAvailableLimitAmount().toPlainString());

                // Debit cards only get an error message. Supplementary cards ("S") open the update
                // screen, and all other cards open the create screen with the same bundle.
                if ("D".equals(getSelectedCard(SettingsActivity.this).getCardType()))
                {
                    showErrorMessage(getResources().getString(R.string.settings_changelimit_debiterror));
                }
                else if ("S".equals(getSelectedCard(SettingsActivity.this).getMainSuppVirtualCode()))
                {
                    Intent virtualCardSettingsUpdate = new Intent(SettingsActivity.this, VirtualCardSettingsUpdateActivity.class);
                    virtualCardSettingsUpdate.putExtras(bundle);
                    startActivity(virtualCardSettingsUpdate);
                }
                else
                {
                    Intent intent = new Intent(SettingsActivity.this, VirtualCardSettingsCreateActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    final class CardSelectedListener extends ResponseListener
    {
        private CardSelectedListener()
        {
        }

        /**
         * @see common.ResponseListener#onResponse(common.ResponseBadge, int)
         */
        @Override
        public void onResponse(ResponseBadge response, int requestId)
        {
            // The selected card must be stored first, because every later step reads it back
            // through getSelectedCard. A response with null data would throw on the next line.
            setSelectedCard(SettingsActivity.this, (CardItem) response.data);
            // The card id and masked number are copied from the newly selected card so later
            // screens read matching values.
            setCardId(SettingsActivity.this, getSelectedCard(SettingsActivity.this).getCardId());
            setCardMaskedNumber(SettingsActivity.this, getSelectedCard(SettingsActivity.this).getCardMaskedNumber());

            // The cache key is the hashCode of the masked number, a '#', and the card id. For
            // example, masked number "5400 **** 12" and id "77" give the string "5400 **** 12#77",
            // and its int hash is the lookup key. When the cache is null, no detail is set here,
            // and whatever detail is already held decides the visibility below.
            if (getCardDetailCache(SettingsActivity.this) != null)
                setCardDetail(SettingsActivity.this, (CardDetailOutput) getCardDetailCache(SettingsActivity.this).get((getSelectedCard(SettingsActivity.this).getCardMaskedNumber() + '#' + getSelectedCard(SettingsActivity.this).getCardId()).hashCode()));

            // Details are hidden whenever no detail is held for the current selection.
            if (getCardDetail(SettingsActivity.this) == null)
                hideCardDetails(SettingsActivity.this);
            else
                showCardDetails(SettingsActivity.this);

            // Overseas use row is hidden for supplementary cards and, unless enabled, for debit cards
            if ("S".equals(getSelectedCard(SettingsActivity.this).getMainSuppVirtualCode()))
            {
                // The table row and savedStateView are always shown or hidden together.
                getViewHolder(SettingsActivity.this).tableRow.setVisibility(View.GONE);
                getViewHolder(SettingsActivity.this).savedStateView.setVisibility(View.GONE);
            }
            else
            {
                String debitCardOverseasUsageVisibility = (String) BonusApplication.getParameters().get("DEBIT_CARD_OVERSEAS_VISIBILITY");
                // A debit card shows the overseas row only when the parameter equals "Y" after
                // trimming, ignoring case, so " y " counts. A missing parameter is treated as ""
                // and hides the row.
                if ("D".equals(getSelectedCard(SettingsActivity.this).getCardType()) && !"Y".equalsIgnoreCase(debitCardOverseasUsageVisibility == null ? "" : debitCardOverseasUsageVisibility.trim()))
                {
                    getViewHolder(SettingsActivity.this).tableRow.setVisibility(View.GONE);
                    getViewHolder(SettingsActivity.this).savedStateView.setVisibility(View.GONE);
                }
                else
                {
                    getViewHolder(SettingsActivity.this).tableRow.setVisibility(View.VISIBLE);
                    getViewHolder(SettingsActivity.this).savedStateView.setVisibility(View.VISIBLE);
                }
            }

            // This is guarded because a null product number throws on toString. The exception is
            // reported and the card-selection update above still stands.
            try
            {
                HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
                satelliteAnalyticsEntry.put("OM.urun_ayarlar_action", "KaruselKartSecim");
                satelliteAnalyticsEntry.put("OM.urun_ayarlar_urun", "URN_" + getSelectedCard(SettingsActivity.this).getProductNumber().toString());
                VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);
            }
            catch (Exception exception)
            {
                exception.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    final class PaymentInfoClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private PaymentInfoClickListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View v)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            // The event is tracked before navigating, on every allowed click.
            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariOdemeBilgileriDegisiklik");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            openPaymentInfo(SettingsActivity.this);
        }
    }

    final class StatementDefinitionListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private StatementDefinitionListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariEekstreTanimlamaGuncelleme");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            // With no selected card, the click is tracked and nothing else happens. Debit cards
            // get an error instead of the statement screen.
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                if ("D".equals(getSelectedCard(SettingsActivity.this).getCardType()))
                    showErrorMessage(getResources().getString(R.string.settings_extre_debiterror));
                else
                    showStatementDefinition(SettingsActivity.this);
            }
        }
    }

    final class PasswordClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private PasswordClickListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            // Cards whose virtual debit indicator is "DS", compared ignoring case, get a warning
            // dialog instead of the password screen. No analytics event is sent in that case.
            if (getSelectedCard(SettingsActivity.this) != null && "DS".equalsIgnoreCase(getSelectedCard(SettingsActivity.this).getVirtualDebitInd()))
            {
                GTDialog dialog = GTDialog.newInstance("",
                        getResources().getString(R.string.settings_menu_virtual_debit_pass_warn), 0,
                        GTDialog.DialogType.DEFAULT, getResources().getString(R.string.button_close), true);
                // The warning cannot be cancelled, so only its close button dismisses it.
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "PASSWORD_WARNNING_DIALOG");
                return;
            }

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariKartSifreIslemleri");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            // When no card is selected, the screen still opens with an empty bundle.
            BaseActivityLauncher navigationRequest = PasswordSettingsNavigation.create();
            Bundle navigationBundle = new Bundle();
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                navigationBundle.putString("settings_carousel_selected_card_holder_name", getSelectedCard(SettingsActivity.this).getCardHolderName());
                navigationBundle.putString("settings_carousel_selected_card_product_number", (getSelectedCard(SettingsActivity.this).getProductNumber() != null ? getSelectedCard(SettingsActivity.this).getProductNumber() : BigDecimal.ZERO).toPlainString());
                navigationBundle.putString("settings_carousel_selected_card_number_masked", getSelectedCard(SettingsActivity.this).getCardMaskedNumber());
                navigationBundle.putString("settings_carousel_selected_card_reference_number", getSelectedCard(SettingsActivity.this).getCardId());
            }

            navigationRequest.extras = navigationBundle;
            // With clearTop false, this activity stays on the back stack beneath the opened
            // screen.
            navigationRequest.useFlags = false;
            navigationRequest.launch(SettingsActivity.this, null);
        }
    }

    final class CarouselCardClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private CarouselCardClickListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            BaseActivityLauncher navigationRequest = CardNavigation.create();
            Bundle navigationBundle = new Bundle();
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                navigationBundle.putString("settings_carousel_selected_card_holder_name", getSelectedCard(SettingsActivity.this).getCardHolderName());
                navigationBundle.putString("settings_carousel_selected_card_product_number", (getSelectedCard(SettingsActivity.this).getProductNumber() != null ? getSelectedCard(SettingsActivity.this).getProductNumber() : BigDecimal.ZERO).toPlainString());
                navigationBundle.putString("settings_carousel_selected_card_number_masked", getSelectedCard(SettingsActivity.this).getCardMaskedNumber());
                navigationBundle.putString("settings_carousel_selected_card_reference_number", getSelectedCard(SettingsActivity.this).getCardId());
                // Only the card screen also receives the card type.
                navigationBundle.putString("settings_carousel_selected_card_type", getSelectedCard(SettingsActivity.this).getCardType());
            }

            navigationRequest.extras = navigationBundle;
            navigationRequest.useFlags = false;
            navigationRequest.launch(SettingsActivity.this, null);
        }
    }

    /**
     * This is a raw Comparator, so every element it compares must be a CardItem or the casts throw
     * ClassCastException.
     */
    final class CardOrderComparator implements Comparator
    {
        private CardOrderComparator()
        {
        }

        /**
         * @see Comparator#compare(Object, Object)
         */
        @Override
        public int compare(Object aObj, Object bObj)
        {
            CardItem a = (CardItem) aObj;
            CardItem b = (CardItem) bObj;

            // Cards sort ascending by preferred ordering number. A null number on the first card
            // throws, because compareTo is called on it.
            return a.getOrderingPreferedNumber().compareTo(b.getOrderingPreferedNumber());
        }
    }

    final class OverseasUseClickListener implements View.OnClickListener
    {
        private OverseasUseClickListener()
        {
        }

        /**
         * @see android.view.View.OnClickListener#onClick(android.view.View)
         */
        @Override
        public void onClick(View view)
        {
            // The indicator is shown before the click check. The finally block hides it on every
            // path, including the early return and any exception from the dialog.
            ProgressIndicator.show(view);

            try
            {
                if (!isClickAllowed())
                {
                    return;
                }

                // This runs before the dialog is created and shown.
                onBeforeDialogShown();

                GTDialog dialog =
                        GTDialog.newInstance("",
                                getResources().getString(R.string.settings_menu_overseas_use_explanation), 0,
                                GTDialog.DialogType.ERROR_DIALOG,
                                getString(R.string.ok), false);
                // The dialog cannot be cancelled, so it closes only through its button, which
                // DialogTitles.INSTANCE handles.
                dialog.setCancelable(false);
                dialog.resultListener = DialogTitles.INSTANCE;
                dialog.show(getFragmentManager(), "SettingsActivity");
            }
            finally
            {
                ProgressIndicator.hide();
            }
        }
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
