package com.solrotro.bonusapp.activity.cards.apply;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import java.util.ArrayList;
import java.util.List;

import o.AsyncTaskExecutor;
import common.CampaignItem;
import o.DismissListener;
import o.RunnableWrapper;

public class CardApplyActivity extends BaseBonusActivity {

    private List<CampaignItem> campaigns = new ArrayList<>();
    private List<CampaignItem> selectedCampaigns = new ArrayList<>();
    private ViewHolder views;
    String selectedCode;
    String title;
    private static int sequenceCurrent = 0;
    private boolean branchSelected = false;
    private boolean dataLoaded = false;
    private boolean valid = false;
    private float lastScrollY = 0.0f;
    private float targetScrollY = 0.0f;
    int pendingIndex = -1;
    private ReferenceCardListOutput referenceCardListOutput;
    private String paymentType;
    private ReferenceCardOutput selectedReferenceCard;
    private DatePickerDialog dialog;
    int selectedIndex;
    private static int sequenceBase = 1;

    public final void initTcknField(boolean z) {
        sequenceBase = (sequenceCurrent + 121) % 128;
        // With z true only the analytics event is sent. Otherwise the TCKN field is reported as an
        // error.
        if (z) {
            trackFieldEvent("KartBasvuruTCKN");
            return;
        }
        sequenceBase = (sequenceCurrent + 95) % 128;
        if (sequenceBase % 2 != 0) {
            reportFieldError("TCKN");
        } else {
            reportFieldError("TCKN");
            int i = 72 / 0;
        }
    }

    public final void initSurnameField(boolean z) {
        sequenceCurrent = (sequenceBase + 91) % 128;
        if (sequenceCurrent % 2 != 0) {
            ((CardApplyActivity) null).superHashCode();
            // With z true the surname event is tracked. Otherwise the SOYAD field is reported as
            // an error.
            if (z) {
                trackFieldEvent("KartBasvuruSoyad");
                return;
            }
        } else if (z) {
            trackFieldEvent("KartBasvuruSoyad");
            return;
        }
        reportFieldError("SOYAD");
        sequenceCurrent = (sequenceBase + 81) % 128;
    }

    private void setDialogDismissListener() {
        // Requires dialog to be created before this is called.
        dialog.setOnDismissListener(new DismissListener(this));
        sequenceCurrent = (sequenceBase + 77) % 128;
    }

    private void setFocusListeners() {
        views.editCell.editText.setOnFocusChangeListener(new RunnableWrapper(this));
        sequenceCurrent = (sequenceBase + 37) % 128;
    }

    public final void showDialog(boolean z) {
        sequenceBase = (sequenceCurrent + 93) % 128;
        // A dialog that is already showing is cancelled first. With z false, the call only closes
        // it.
        if (dialog.isShowing()) {
            dialog.cancel();
            sequenceCurrent = (sequenceBase + 35) % 128;
        }
        if (z) {
            sequenceBase = (sequenceCurrent + 91) % 128;
            if (sequenceBase % 2 != 0) {
                // Showing a dialog on a finishing activity can fail with a window token error, so
                // show is skipped then.
                if (isFinishing()) {
                    return;
                }
            } else {
                boolean finishing = isFinishing();
                ((CardApplyActivity) null).superHashCode();
                if (finishing) {
                    return;
                }
            }
            dialog.show();
        }
    }

    private void setButtonClickListener() {
        views.continueButton.setOnClickListener(new SubmitClickListener());
        sequenceCurrent = (sequenceBase + 57) % 128;
    }

    private void setActionClickListener() {
        final CardApplyActivity cardApplyActivity = this;
        views.actionButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                sequenceCurrent = (sequenceBase + 89) % 128;
                handleActionClick(cardApplyActivity, view);
                sequenceBase = (sequenceCurrent + 57) % 128;
            }
        });
        sequenceBase = (sequenceCurrent + 5) % 128;
    }

    private void setInputFocusListener() {
        views.dateCell.editText.setOnFocusChangeListener(new AsyncTaskExecutor(this));
        sequenceBase = (sequenceCurrent + 103) % 128;
        if (sequenceBase % 2 != 0) {
            return;
        }
        int i = 27 / 0;
    }

    public final void clearInputFocus() {
        sequenceBase = (sequenceCurrent + 49) % 128;
        views.dateCell.editText.clearFocus();
        sequenceBase = (sequenceCurrent + 91) % 128;
    }

    private void initBranchField() {
        sequenceBase = (sequenceCurrent + 5) % 128;
        // The branch selection event is tracked before the selection is shown.
        trackEvent("KartBasvurusuTeslimatSubeSecim");
        showBranchSelection();
        sequenceCurrent = (sequenceBase + 99) % 128;
        if (sequenceCurrent % 2 != 0) {
            int i = 34 / 0;
        }
    }

    private void setReferenceCardListener() {
        views.referenceCardCombo.setComboItemListener(value -> {
            sequenceCurrent = (sequenceBase + 7) % 128;
            trackEvent("KartBasvurusuReferansKart");
            // The combo's index is used directly on the reference card list, so the combo items
            // must match that list in order and count, or get() throws.
            selectedReferenceCard = referenceCardListOutput.getReferenceCardList().get(value.index);
            views.deliveryCombo.setVisibility(View.VISIBLE);
            // Payment type "02" forces delivery type 1 and leaves the form invalid. Any other
            // value, including null, selects delivery type 0 and marks it valid. The
            // constant-first equalsIgnoreCase keeps a null paymentType from throwing.
            if (!"02".equalsIgnoreCase(paymentType)) {
                updateDeliveryType(0);
                valid = true;
            } else {
                updateDeliveryType(1);
                valid = false;
            }
            views.paymentWeekCombo.setVisibility(View.VISIBLE);
            views.detailsLayout.setVisibility(View.VISIBLE);
            // The full scroll only happens when the view is already scrolled past 500 px. It is
            // posted so that it runs after the combos and details layout made visible above have
            // been laid out.
            if (views.scrollView.getScrollY() > 500) {
                views.scrollView.post(new Runnable() {

                    public final void run() {
                        sequenceBase = (sequenceCurrent + 103) % 128;
                        if (sequenceBase % 2 == 0) {
                            views.scrollView.fullScroll(110);
                        } else {
                            views.scrollView.fullScroll(33);
                        }
                        sequenceCurrent = (sequenceBase + 21) % 128;
                        if (sequenceCurrent % 2 != 0) {
                            ((CardApplyActivity) null).superHashCode();
                        }
                    }
                });
                sequenceCurrent = (sequenceBase + 7) % 128;
            }
        });
        sequenceCurrent = (sequenceBase + 105) % 128;
        if (sequenceCurrent % 2 != 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    private void setDeliveryListener() {
        views.deliveryCombo.setComboItemListener(value -> {
            sequenceCurrent = (sequenceBase + 7) % 128;
            boolean z = true;
            // A delivery choice is applied only when selectedCampaigns is non-empty. With an empty
            // list, type and valid keep their previous values, but the button state below is still
            // recomputed.
            if (sequenceCurrent % 2 == 0 ? selectedCampaigns.size() > 1 : selectedCampaigns.size() > 0) {
                // Code "1" means delivery type 0 and a valid form. Any other code, including null,
                // means type 1 and an invalid form until something sets valid again.
                if ("1".equalsIgnoreCase(value.data.code)) {
                    trackEvent("KartBasvurusuTeslimatSekliAdres");
                    updateDeliveryType(0);
                    valid = true;
                    sequenceCurrent = (sequenceBase + 107) % 128;
                } else {
                    trackEvent("KartBasvurusuTeslimatSekliSube");
                    updateDeliveryType(1);
                    valid = false;
                }
            }
            // The continue button needs loaded data, a payment week and a valid delivery choice.
            GBButton gBButton = views.continueButton;
            if (dataLoaded) {
                sequenceBase = (sequenceCurrent + 61) % 128;
                if (!branchSelected || !valid) {
                    z = false;
                }
            } else {
                z = false;
            }
            gBButton.setEnabled(z);
        });
        views.deliveryCombo.setComboBoxClickListener(this::onDeliveryComboClicked);
        sequenceBase = (sequenceCurrent + 69) % 128;
    }

    public final void onDeliveryComboClicked() {
        // Posting defers the positional reads until after the current click has been handled.
        views.scrollView.post(this::scrollToDeliveryCombo);
        sequenceCurrent = (sequenceBase + 25) % 128;
    }

    public final void scrollToDeliveryCombo() {
        targetScrollY = views.deliveryCombo.getY();
        lastScrollY = views.scrollView.getScrollY();
        // No scroll happens while the combo is expanded.
        if (!views.deliveryCombo.expanded) {
            sequenceBase = (sequenceCurrent + 49) % 128;
            if (sequenceBase % 2 == 0) {
                int i = 85 / 0;
                // Scrolling is always a fixed 400 px downward over 300 ms, whatever the distance.
                // For example, scrollY 200 and combo Y 900 animate to scrollY 600.
                if (lastScrollY < targetScrollY) {
                    ObjectAnimator.ofInt(views.scrollView, "scrollY", views.scrollView.getScrollY() + 400).setDuration(300L).start();
                }
            } else if (lastScrollY < targetScrollY) {
                ObjectAnimator.ofInt(views.scrollView, "scrollY", views.scrollView.getScrollY() + 400).setDuration(300L).start();
            }
        }
        sequenceBase = (sequenceCurrent + 123) % 128;
    }

    private void setPaymentWeekListener() {
        views.paymentWeekCombo.setComboItemListener(value -> {
            sequenceCurrent = (sequenceBase + 121) % 128;
            String code = value.data.code;
            if ("1".equalsIgnoreCase(code)) {
                trackEvent("KartBasvurusuOdemeHaftasi1");
            } else if ("2".equalsIgnoreCase(code)) {
                trackEvent("KartBasvurusuOdemeHaftasi2");
            } else if ("3".equalsIgnoreCase(code)) {
                trackEvent("KartBasvurusuOdemeHaftasi3");
            } else {
                // Every code other than "1" to "3" is tracked as week four, including a null code,
                // since equalsIgnoreCase(null) is false.
                trackEvent("KartBasvurusuOdemeHaftasi4");
                sequenceBase = (sequenceCurrent + 31) % 128;
            }
            // Any payment week choice sets branchSelected, so after this only dataLoaded and valid
            // decide the button.
            branchSelected = true;
            GBButton gBButton = views.continueButton;
            boolean z = true;
            if (dataLoaded && branchSelected) {
                sequenceBase = (sequenceCurrent + 51) % 128;
                if (!valid) {
                    z = false;
                }
            } else {
                z = false;
            }
            gBButton.setEnabled(z);
            sequenceBase = (sequenceCurrent + 57) % 128;
            if (sequenceBase % 2 != 0) {
                return;
            }
            int i2 = 9 / 0;
        });
        views.paymentWeekCombo.setComboBoxClickListener(this::onPaymentWeekComboClicked);
        sequenceBase = (sequenceCurrent + 51) % 128;
    }

    public final void onPaymentWeekComboClicked() {
        views.scrollView.post(this::scrollToPaymentWeekCombo);
        sequenceBase = (sequenceCurrent + 73) % 128;
        if (sequenceBase % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    public final void scrollToPaymentWeekCombo() {
        sequenceCurrent = (sequenceBase + 77) % 128;
        targetScrollY = views.paymentWeekCombo.getY();
        lastScrollY = views.scrollView.getScrollY();
        // Same rule as the delivery combo: skip while expanded, and only scroll downward, by a
        // fixed 400 px.
        if (!views.paymentWeekCombo.expanded) {
            sequenceBase = (sequenceCurrent + 19) % 128;
            if (sequenceBase % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Scroll down when the combo lies below the current scroll position.
            if (lastScrollY < targetScrollY) {
                ObjectAnimator.ofInt(views.scrollView, "scrollY", views.scrollView.getScrollY() + 400).setDuration(300L).start();
                sequenceCurrent = (sequenceBase + 85) % 128;
            }
        }
    }
}
