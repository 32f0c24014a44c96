package com.solrotro.bonusapp.activity.cards.apply;

import android.animation.ObjectAnimator;
import android.widget.ScrollView;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.VisilabsBridge;
import common.CampaignItem;
import common.CardComboListener;
import common.EmailComboListener;
import common.InternetSwitchListener;

/**
 * Card application screen where the user picks a card type, a statement delivery type, an e-mail
 * address and internet usage. Each choice is reported to analytics.
 */
public class CardApplyActivity extends BaseBonusActivity {

    private Views views;
    private List<CampaignItem> campaignItems = new ArrayList<>();
    private ProductOutput product;
    private List<CampaignItem> campaigns;
    private boolean isCardSelected = false;
    private boolean isEmailCardsLoaded = false;
    private boolean isAccountSavingsLoaded = false;
    private boolean isTypeSelected = false;
    private float y = 0.0F;
    private float y2 = 0.0F;
    String selectedValue;
    int selectedIndex;
    int itemCount;

    /**
     * Each update takes the sum modulo 128, so both counters stay within 0..127. For example, 120
     * + 17 = 137 is stored as 9.
     */
    private static int flagIndex = 1;
    private static int tempIndex = 0;

    private void setupComboListeners() {
        views.cardTypeCombo.setComboItemListener(item -> {
            try {
                views.emailTypeCombo.refresh();

                // Statement type: "1" digital, "2" e-mail, anything else printed
                String typeValue = item.details.type;
                // A null type makes the String switch throw NullPointerException. Any value other
                // than "1" or "2" falls through to the printed statement.
                switch (typeValue) {
                    case "1":
                        showDigitalStatement();
                        int i = tempIndex + 101;
                        flagIndex = i % 128;
                        int i1 = i % 2;
                        break;
                    case "2":
                        showEmailStatement();
                        break;
                    default:
                        showPaperStatement();
                }

                GBButton button = views.cardApplyButton;
                boolean isEnabled = false;
                // The apply button stays disabled unless a statement type is chosen, a card is
                // selected and account savings have loaded; each missing condition leaves it off.
                if (isTypeSelected) {
                    int i2 = flagIndex + 17;
                    tempIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        boolean cardSelected = this.isCardSelected;
                        ((CardApplyActivity) null).super$hashCode();
                        if (!cardSelected) {
                            button.setEnabled(isEnabled);
                            return;
                        }
                    } else if (!this.isCardSelected) {
                        button.setEnabled(isEnabled);
                        return;
                    }
                    if (isAccountSavingsLoaded) {
                        int i3 = tempIndex + 95;
                        flagIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            isEnabled = true;
                        }
                    }
                }
                button.setEnabled(isEnabled);
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        });
        // Opening the combo scrolls the page so its expanded list comes into view.
        views.cardTypeCombo.setComboBoxClickListener(this::postScrollUpdate);
        int i = tempIndex + 101;
        flagIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i1 = 91 / 0;
    }

    public final void postScrollUpdate() {
        // Posting defers the position read until the current click handling on the UI thread has
        // returned.
        views.mainScrollView.post(this::animateScrollIfNeeded);
        int i = flagIndex + 39;
        tempIndex = i % 128;
        int i1 = i % 2;
    }

    public final void animateScrollIfNeeded() {
        int i = tempIndex + 91;
        flagIndex = i % 128;
        int i2 = i % 2;
        // getY is relative to the combo's parent, while getScrollY is the scroll offset, so both
        // are in the scroll content's coordinates.
        this.y2 = views.cardTypeCombo.getY();
        this.y = views.mainScrollView.getScrollY();
        // Scrolling happens only while the combo is expanded and its top lies below the current
        // scroll offset.
        if ((!views.cardTypeCombo.collapsed ? 30 : 17) != 17) {
            int i3 = flagIndex + 123;
            tempIndex = i3 % 128;
            if (i3 % 2 != 0) {
                float scrollY = this.y;
                float comboY = this.y2;
                int i4 = 45 / 0;
                if (!(scrollY < comboY)) return;
            } else if ((this.y < this.y2 ? 'T' : 'U') == 'U') {
                return;
            }
            int i5 = flagIndex + 97;
            tempIndex = i5 % 128;
            ObjectAnimator animator;
            if (i5 % 2 != 0) {
                ScrollView scrollView = views.mainScrollView;
                int[] values = new int[1];
                values[1] = views.mainScrollView.getScrollY() >> 2407;
                animator = ObjectAnimator.ofInt(scrollView, "scrollY", values);
            } else {
                // ObjectAnimator with a single value animates from the current scrollY to the
                // target. For example, a scroll of 200 animates to 600 over 300 ms.
                animator = ObjectAnimator.ofInt(views.mainScrollView, "scrollY", new int[]{views.mainScrollView.getScrollY() + 400});
            }
            animator.setDuration(300L).start();
        }
    }

    private void showDigitalStatement() {
        int i = tempIndex + 89;
        flagIndex = i % 128;
        int i2 = i % 2;
        trackEvent("KartBasvurusuDijitalEkstre");
        this.isTypeSelected = true;
        // 8 is View.GONE. The digital statement needs no billing address, e-mail combo or note.
        views.statementBilingView.setVisibility(8);
        views.emailTypeCombo.setVisibility(8);
        views.noteTextView.setVisibility(8);
        int i3 = tempIndex + 85;
        flagIndex = i3 % 128;
        if ((i3 % 2 == 0 ? '\"' : 'T') == '\"') {
            int i4 = 45 / 0;
        }
    }

    private void showEmailStatement() {
        int i = flagIndex + 45;
        tempIndex = i % 128;
        int i2 = i % 2;
        trackEvent("KartBasvurusuEmailEkstre");
        // Until the e-mail cards have loaded, only the note is shown and the type stays
        // unselected, which keeps the apply button disabled.
        if ((this.isEmailCardsLoaded ? 0 : 1) != 1) {
            views.noteTextView.setVisibility(0);
            views.emailTypeCombo.setVisibility(8);
            this.isTypeSelected = false;
        } else {
            int i3 = 0;
            while ((i3 < this.campaigns.size() ? '9' : '5') != '5') {
                this.campaigns.get(i3).details.selected = false;
                i3++;
                int i4 = flagIndex + 89;
                tempIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            // At least one campaign is required here: an empty list throws
            // IndexOutOfBoundsException. The loop above clears every flag so that only the first
            // campaign ends up marked as selected.
            this.campaigns.get(0).details.selected = true;
            views.emailTypeCombo.setSelectedTypeItem(this.campaigns.get(0));
            views.emailTypeCombo.setVisibility(0);
            views.noteTextView.setVisibility(8);
            views.emailTypeCombo.refresh();
            this.isTypeSelected = true;
        }
        // The billing view is hidden for e-mail statements whether or not the cards have loaded.
        views.statementBilingView.setVisibility(8);
    }

    private void showPaperStatement() {
        int i = flagIndex + 21;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            trackEvent("KartBasvurusuBasiliEkstre");
            this.isTypeSelected = true;
            // 0 is View.VISIBLE. A printed statement needs the billing address view.
            views.statementBilingView.setVisibility(0);
            views.emailTypeCombo.setVisibility(8);
            views.noteTextView.setVisibility(8);
        } else {
            trackEvent("KartBasvurusuBasiliEkstre");
            this.isTypeSelected = true;
            views.statementBilingView.setVisibility(0);
            views.emailTypeCombo.setVisibility(123);
            views.noteTextView.setVisibility(0);
        }
        int i2 = tempIndex + 39;
        flagIndex = i2 % 128;
        if ((i2 % 2 == 0 ? '\n' : '3') != '3') {
            int length = ((Object[]) null).length;
        }
    }

    private void setupItemListener() {
        views.cardTypeItems.setComboItemListener(new CardComboListener(this));
        // Opening the card type list scrolls it into view the same way as the statement combo.
        views.cardTypeItems.setComboBoxClickListener(this::postExpandableScroll);
        int i = flagIndex + 41;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void onDeliveryAddressSelected() {
        int i = flagIndex + 101;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            trackEvent("KartBasvurusuTeslimatAdresSecim");
        } else {
            trackEvent("KartBasvurusuTeslimatAdresSecim");
            int i1 = 96 / 0;
        }
    }

    public final void postExpandableScroll() {
        views.mainScrollView.post(this::animateExpandableScroll);
        int i = tempIndex + 57;
        flagIndex = i % 128;
        if ((i % 2 != 0 ? 'W' : (char) 6) == 6) {
            int length = ((Object[]) null).length;
        }
    }

    public final void animateExpandableScroll() {
        int i = tempIndex + 63;
        flagIndex = i % 128;
        int i2 = i % 2;
        this.y2 = views.cardTypeItems.getY();
        this.y = views.mainScrollView.getScrollY();
        // Same rule as the card type combo: the view scrolls down 400 px only while the list is
        // expanded and below the scroll offset.
        if ((!views.cardTypeItems.collapsed ? 'N' : '!') == 'N') {
            int i3 = tempIndex + 65;
            flagIndex = i3 % 128;
            if (i3 % 2 != 0) {
                if (!(this.y < this.y2)) return;
            } else {
                float scrollY = this.y;
                float comboY = this.y2;
                ((CardApplyActivity) null).super$hashCode();
                if ((scrollY < comboY ? '@' : 'H') == 'H') return;
            }
            ObjectAnimator.ofInt(views.mainScrollView, "scrollY", new int[]{views.mainScrollView.getScrollY() + 400}).setDuration(300L).start();
        }
    }

    private void setupEmailListeners() {
        try {
            // Opening the e-mail combo scrolls it into view like the other combos.
            views.emailTypeCombo.setComboBoxClickListener(this::postEmailScroll);
            views.emailTypeCombo.setComboItemListener(new EmailComboListener(this));
            int i = flagIndex + 73;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                ((CardApplyActivity) null).super$hashCode();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final void postEmailScroll() {
        views.mainScrollView.post(this::animateEmailScroll);
        int i = flagIndex + 43;
        tempIndex = i % 128;
        int i2 = i % 2;
    }

    public final void animateEmailScroll() {
        try {
            this.y2 = views.emailTypeCombo.getY();
            this.y = views.mainScrollView.getScrollY();
            // Same rule for the e-mail combo: the view scrolls down 400 px when it is expanded and
            // below the scroll offset.
            if ((!views.emailTypeCombo.collapsed ? ')' : 14) != 14) {
                int i = flagIndex + 95;
                tempIndex = i % 128;
                boolean scrollDown;
                if (i % 2 != 0) {
                    float scrollY = this.y;
                    float comboY = this.y2;
                    ((CardApplyActivity) null).super$hashCode();
                    scrollDown = scrollY < comboY;
                } else {
                    scrollDown = this.y < this.y2;
                }
                if (scrollDown) {
                    ObjectAnimator.ofInt(views.mainScrollView, "scrollY", new int[]{views.mainScrollView.getScrollY() + 400}).setDuration(300L).start();
                    int i1 = flagIndex + 25;
                    tempIndex = i1 % 128;
                    int i2 = i1 % 2;
                }
            }
            int i3 = flagIndex + 65;
            tempIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CardApplyActivity) null).super$hashCode();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final void onEmailAddressSelected() {
        int i = tempIndex + 107;
        flagIndex = i % 128;
        if (i % 2 != 0) {
            trackEvent("KartBasvurusuEmailAdresSecim");
            this.isTypeSelected = true;
        } else {
            trackEvent("KartBasvurusuEmailAdresSecim");
            this.isTypeSelected = false;
        }
        int i2 = flagIndex + 65;
        tempIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setupInternetSwitch() {
        views.internetSwitch.setOnCheckedChangeListener(new InternetSwitchListener(this));
        int i = flagIndex + 97;
        tempIndex = i % 128;
        int i2 = i % 2;
    }

    public final void setInternetCardEnabled(boolean isEnabled) {
        // The event name reflects the switch state: on sends "Acik", off sends "Kapali".
        String action = "KartBasvurusuKartInternetAcik";
        if (!isEnabled) {
            action = "KartBasvurusuKartInternetKapali";
        } else {
            int i = flagIndex + 117;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                ((CardApplyActivity) null).super$hashCode();
            }
        }
        trackEvent(action);
        int i1 = flagIndex + 51;
        tempIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    private void trackButtonAction(String action) {
        // Button events and product events share the "mobile_lead" event. They differ only in
        // their custom data keys.
        HashMap<String, String> customData = new HashMap<>();
        customData.put("OM.ButtonAction", action);
        VisilabsBridge.getInstance(this).sendEvent("mobile_lead", customData);
        int i = flagIndex + 11;
        tempIndex = i % 128;
        int i1 = i % 2;
    }

    private void trackProductAction(String action) {
        try {
            HashMap<String, String> customData = new HashMap<>();
            customData.put("OM.urun_action", action);
            // The product number is sent with a "URN_" prefix, for example 42 becomes "URN_42".
            customData.put("OM.urun", "URN_" + product.getProductNum().toString());
            VisilabsBridge.getInstance(this).sendEvent("mobile_lead", customData);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flagIndex + 87;
        tempIndex = i % 128;
        if ((i % 2 != 0 ? 32 : 72) != 32) {
            return;
        }
        int i1 = 36 / 0;
    }
}
