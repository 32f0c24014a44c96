package com.solrotro.bonusapp.activity.settings;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.aboutus.AboutUsActivity;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import agent.Callback;
import helpers.ResourceHelper;
import common.VisilabsBridge;
import o.CampaignSearchCriteriaActivity;
import o.VMMoreMenu;

/**
 * Settings screen: styles and labels its buttons, shows or hides the consent rows from application
 * parameters, and refreshes its content on every resume.
 */
public class SettingsActivity extends BaseBonusActivity {

    // Counters updated as a side effect of most methods.
    private static int stateIndex = 1;

    private static int stateToken;
    public static long serialVersionUID = -336557041573236396L;
    private CardDetailOutput cardDetail;
    private CardItem selectedCard;
    private ViewHolder views;
    private List<CardItem> cards = new ArrayList<>();
    private String currentText = "";
    private boolean loaded = false;
    private HashMap<Integer, CardDetailOutput> cardDetails = new HashMap<>();

    final class ExclamationTopListener implements ButtonWithLeftExclamationRightArrowView.ExclamationClickListener {

        private ExclamationTopListener() {
        }

        @Override
        public final void onClick() {
            // The click is dropped, with nothing opened, whenever isClickAllowed reports false.
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }
            SettingsActivity.openExclamationTop(SettingsActivity.this);
        }

        /**
         * The byte argument is ignored. It only gives the outer class a non-private way to build
         * this listener.
         */
        ExclamationTopListener(byte b) {
            this();
        }
    }

    final class ExclamationBottomListener implements ButtonWithLeftExclamationRightArrowView.ExclamationClickListener {

        private ExclamationBottomListener() {
        }

        @Override
        public final void onClick() {
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }
            SettingsActivity.openExclamationBottom(SettingsActivity.this);
        }

        ExclamationBottomListener(byte b) {
            this();
        }
    }

    final class CardOrderComparator implements Comparator {

        private CardOrderComparator() {
        }

        @Override
        public final int compare(Object o1, Object o2) {
            CardItem item = (CardItem) o1;
            CardItem otherItem = (CardItem) o2;
            // Cards are ordered by ascending getOrderingPreferedNumber. The raw Comparator casts
            // both arguments, so any non-CardItem element throws ClassCastException, and a null
            // number on the left item throws NullPointerException.
            return item.getOrderingPreferedNumber().compareTo(otherItem.getOrderingPreferedNumber());
        }

        CardOrderComparator(byte b) {
            this();
        }
    }

    final class PaymentInfoClickListener implements ButtonWithRightArrowView.OnClickCallback {

        private PaymentInfoClickListener() {
        }

        @Override
        public final void onClick(View view) {
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }
            HashMap<String, String> analyticsProperties = new HashMap<>();
            analyticsProperties.put("OM.ButtonAction", "KartAyarlariOdemeBilgileriDegisiklik");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", analyticsProperties);
            SettingsActivity.openPaymentInfoChange(SettingsActivity.this);
        }

        PaymentInfoClickListener(byte b) {
            this();
        }
    }

    private void styleButtons() {
        // The height is 60 dp converted to pixels, and -1 is MATCH_PARENT for the width. This one
        // params object is shared by every container below it, so changing it changes them all.
        int height = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, height);

        views.topArrowButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.topArrowButton.titleText.setPadding(0, 0, 0, 0);
        views.topArrowButton.container.setLayoutParams(params);
        // 8388627 is Gravity.START | CENTER_VERTICAL, and text size unit 1 is dp. Both are
        // repeated for each button.
        views.topArrowButton.titleText.setGravity(8388627);
        views.topArrowButton.titleText.setTextSize(1, 15.0f);
        views.topArrowButton.titleText.setTextColor(-11117988);

        views.paymentInfoButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.paymentInfoButton.container.setLayoutParams(params);
        views.paymentInfoButton.titleText.setPadding(0, 0, 0, 0);
        views.paymentInfoButton.titleText.setGravity(8388627);
        views.paymentInfoButton.titleText.setTextSize(1, 15.0f);
        views.paymentInfoButton.titleText.setTextColor(-11117988);

        views.multiLineArrowButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.multiLineArrowButton.container.setLayoutParams(params);
        views.multiLineArrowButton.titleText.setPadding(0, 0, 0, 0);
        views.multiLineArrowButton.titleText.setGravity(8388627);
        views.multiLineArrowButton.titleText.setTextSize(1, 15.0f);
        views.multiLineArrowButton.titleText.setTextColor(-11117988);
        // Multi-line mode is switched on before the text is set, so the <br> breaks below can
        // show.
        views.multiLineArrowButton.titleText.setSingleLine(false);
        // The pattern matches a literal backslash followed by n in the resource text, not a real
        // newline. Each one becomes <br> so Html.fromHtml renders a line break.
        String text = views.multiLineArrowButton.titleText.getText().toString().replaceAll("\\\\n", "<br>");
        views.multiLineArrowButton.titleText.setText(Html.fromHtml(text));

        views.middleArrowButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.middleArrowButton.container.setLayoutParams(params);
        views.middleArrowButton.titleText.setPadding(0, 0, 0, 0);
        views.middleArrowButton.titleText.setGravity(8388627);
        views.middleArrowButton.titleText.setTextSize(1, 15.0f);
        views.middleArrowButton.titleText.setTextColor(-11117988);

        views.badgeArrowButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.badgeArrowButton.container.setLayoutParams(params);
        views.badgeArrowButton.titleText.setPadding(0, 0, 0, 0);
        views.badgeArrowButton.titleText.setGravity(8388627);
        views.badgeArrowButton.titleText.setTextSize(1, 15.0f);
        views.badgeArrowButton.titleText.setTextColor(-11117988);

        views.bottomArrowButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.bottomArrowButton.container.setLayoutParams(params);
        views.bottomArrowButton.titleText.setPadding(0, 0, 0, 0);
        views.bottomArrowButton.titleText.setGravity(8388627);
        views.bottomArrowButton.titleText.setTextSize(1, 15.0f);
        views.bottomArrowButton.titleText.setTextColor(-11117988);

        views.exclamationBottomButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        // This right padding of 60 is in raw pixels, unlike the 60 dp height above, so its visible
        // size varies with screen density. These two exclamation buttons keep their own layout
        // params.
        views.exclamationBottomButton.titleText.setPadding(0, 0, 60, 0);
        views.exclamationBottomButton.titleText.setGravity(8388627);
        views.exclamationBottomButton.titleText.setTextSize(1, 15.0f);
        views.exclamationBottomButton.titleText.setTextColor(-30107);

        views.exclamationTopButton.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.exclamationTopButton.titleText.setPadding(0, 0, 60, 0);
        views.exclamationTopButton.titleText.setGravity(8388627);
        views.exclamationTopButton.titleText.setTextSize(1, 15.0f);
        views.exclamationTopButton.titleText.setTextColor(-30107);

        views.firstOptionLabel.setTextSize(1, 15.0f);
        views.firstOptionLabel.setTextColor(-11117988);

        views.secondOptionLabel.setTextSize(1, 15.0f);
        views.secondOptionLabel.setTextColor(-11117988);
        // The same literal backslash-n sequence becomes a space here, so this label reads as one
        // line.
        String text1 = views.secondOptionLabel.getText().toString().replaceAll("\\\\n", " ");
        views.secondOptionLabel.setText(Html.fromHtml(text1));

        views.thirdOptionLabel.setTextSize(1, 15.0f);
        views.thirdOptionLabel.setTextColor(-11117988);
        views.fourthOptionLabel.setTextSize(1, 15.0f);
        views.fourthOptionLabel.setTextColor(-11117988);

        String estatementInd = (String) BonusApplication.getParameters().get("ESTATEMENT_IND");
        String s = "";
        // The trim only runs when the parameter exists. If ESTATEMENT_IND is absent, s stays ""
        // and the row below ends up hidden.
        if ((estatementInd == null ? 94 : 52) != 94) {
            s = estatementInd.trim();
        } else {
            int i = stateToken + 1;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                // Always throws a NullPointerException.
                ((SettingsActivity) null).superHashCode();
            }
        }
        int visibility = 0;
        // The e-statement row is VISIBLE (0) only when the trimmed value equals "Y" ignoring case.
        // For example, " y " shows it. Any other value, or a missing one, gives GONE (8).
        if ((!"Y".equalsIgnoreCase(s) ? 11 : 17) == 11) {
            visibility = 8;
            int i = stateToken + 69;
            stateIndex = i % 128;
            int j = i % 2;
        }
        views.eStatementRow.setVisibility(visibility);
        // The masterpass row is set after the e-statement row, so both rows are settled once
        // styling returns.
        updateVisibility();
    }

    private void updateVisibility() {
        int i = stateIndex + 71;
        stateToken = i % 128;
        View view;
        int j;
        if (i % 2 != 0) {
            boolean masterpassMenuConsent = Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CONSENT"), "Y");
            view = views.masterpassConsentRow;
            // Always throws a NullPointerException.
            ((SettingsActivity) null).superHashCode();
            int k = masterpassMenuConsent ? 55 : 45;
            if (k != 45) {
                j = 0;
                view.setVisibility(j);
                return;
            }
        } else {
            boolean masterpassMenuConsent = Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CONSENT"), "Y");
            view = views.masterpassConsentRow;
            // Here MASTERPASS_MENU_CONSENT must equal exactly "Y": case-sensitive and untrimmed.
            // Objects.equals returns false for a missing value, which hides the row.
            if ((masterpassMenuConsent ? 46 : 48) != 48) {
                j = 0;
                view.setVisibility(j);
                return;
            }
        }
        // 8 is GONE. A non-"Y" consent removes the row from the layout instead of leaving an empty
        // gap.
        j = 8;
        int k = stateIndex + 125;
        stateToken = k % 128;
        int l = k % 2;
        view.setVisibility(j);
    }

    private void applyTypefaces() {
        int i = stateToken + 27;
        stateIndex = i % 128;
        int j = i % 2;
        views.headerText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.topArrowButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.paymentInfoButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.multiLineArrowButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.middleArrowButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.bottomArrowButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.exclamationBottomButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.exclamationTopButton.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.firstSectionTitle.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.secondSectionTitle.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.thirdSectionTitle.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.fourthSectionTitle.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.firstOptionLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.secondOptionLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.thirdOptionLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.fourthOptionLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        int k = stateIndex + 71;
        stateToken = k % 128;
        int l = k % 2;
    }

    private void setClickListeners() {
        try {
            views.topArrowButton.setmOnClickListener(new SettingsActivity.TopArrowClickListener((byte) 0));
            views.paymentInfoButton.setmOnClickListener(new SettingsActivity.PaymentInfoClickListener((byte) 0));
            views.multiLineArrowButton.setmOnClickListener(new SettingsActivity.MultiLineArrowClickListener((byte) 0));
            views.middleArrowButton.setmOnClickListener(new SettingsActivity.MiddleArrowClickListener((byte) 0));
            views.bottomArrowButton.setmOnClickListener(new SettingsActivity.BottomArrowClickListener((byte) 0));
            views.exclamationBottomButton.setmOnClickListener(new SettingsActivity.ExclamationBottomListener((byte) 0));
            views.exclamationTopButton.setmOnClickListener(new SettingsActivity.ExclamationTopListener((byte) 0));
            views.overseasUseButton.setOnClickListener(new SettingsActivity.OverseasUseClickListener((byte) 0));
            views.badgeArrowButton.setmOnClickListener(new SettingsActivity.BadgeArrowClickListener((byte) 0));
            // onClickExit sits in finally, so every onClickEnter is paired with an exit, even on
            // the early return or when startActivity throws.
            views.aboutUsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Callback.onClick(view);

                    try {
                        if (!SettingsActivity.this.isClickAllowed()) {
                            return;
                        } else {
                            Intent intent = new Intent(SettingsActivity.this, AboutUsActivity.class);
                            SettingsActivity.this.startActivity(intent);
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
        } catch (Exception exception) {
            throw exception;
        }
        int i = stateToken + 105;
        stateIndex = i % 128;
        int j = i % 2;
    }

    @Override
    public void onResume() {
        int i = stateIndex + 9;
        stateToken = i % 128;
        int j = i % 2;
        // super.onResume must run first, as Android requires. refreshScreen then runs on every
        // return to this screen, not only the first.
        super.onResume();
        refreshScreen();
        int k = stateIndex + 71;
        stateToken = k % 128;
        int l = k % 2;
    }

    public final void scrollToTop() {
        int i = stateToken + 37;
        stateIndex = i % 128;
        int j = i % 2;
        // 33 is View.FOCUS_UP, so the scroll view jumps to its top edge.
        views.scrollView.fullScroll(33);
        int k = stateIndex + 29;
        stateToken = k % 128;
        int l = k % 2;
    }

    @Override
    public final void scrollToTopOnLoad() {
        // A Handler built without a Looper binds to the calling thread's looper, so this method
        // must run on a thread that has one. Posting delays the scroll until after updateContent
        // has returned and the current message has finished. A direct call would scroll before the
        // new content is in place.
        Handler handler = new Handler();
        Runnable runnable = this::scrollToTop;
        handler.post(runnable);
        updateContent();
        int i = stateToken + 29;
        stateIndex = i % 128;
        int j = i % 2;
    }
}
