package com.solrotro.bonusapp.activity.settings;

import android.app.Activity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import java.util.Comparator;
import java.util.HashMap;
import common.VisilabsBridge;
import o.VMMoreMenu;
import util.SettingsConfirmListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Settings screen for a card's shopping and statement toggles. Each change is confirmed in a
 * dialog, then applied or cancelled, and both outcomes are sent to analytics.
 */
public class SettingsActivity extends BaseBonusActivity {

    // Rolling counters stepped throughout the class; some branches depend on their parity.
    private static int stateSlot    = 0;
    private static int stateCounter = 1;

    private CardItem        cardItem;
    private CardDetailOutput cardDetail;

    private ToggleViews toggles;

    // -------------------------------------------------------------------------
    // Reusable toggle helpers
    // -------------------------------------------------------------------------

    /**
     * Shows the confirmation dialog for a settings toggle and logs the tapped button.
     */
    private void showConfirmDialog(String settingType) {
        // The marker is 82 only for "PHONE"; every other type takes the branch below.
        int phoneMarker = "PHONE".equals(settingType) ? 82 : 11;
        String confirmMsg = "";
        boolean isOpen;
        String ga4Button;
        if (phoneMarker != 82) {
            if (("INTERNET".equals(settingType) ? 32 : 23) != 23) {
                isOpen = toggles.internetSwitch.isChecked();
                ga4Button = "KartAyarlariInternetUzerindenAlisveris";
            } else if ("INTERNATIONAL".equals(settingType)) {
                // A checked international switch logs the Acik button name, an unchecked one the
                // Kapali name.
                ga4Button = (toggles.internationalSwitch.isChecked() ? 71 : 77) != 71
                        ? "AyarlarYurtDisiAlisverisKapali" : "AyarlarYurtDisiAlisverisAcik";
                isOpen = toggles.internationalSwitch.isChecked();
            } else {
                // DIGITALEXTRE, TEMPCLOSE and any unknown type get an empty button name and isOpen
                // false, so the TEMPCLOSE prompt below always takes the active variant.
                ga4Button = "";
                isOpen = false;
            }
        } else {
            // Counters stay in the range 0 to 127 through the modulo. For example, stateCounter 1
            // gives step 96, so stateSlot becomes 96.
            int step = stateCounter + 95;
            stateSlot = step % 128;
            if (step % 2 != 0) {
                isOpen = toggles.phoneSwitch.isChecked();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                isOpen = toggles.phoneSwitch.isChecked();
            }
            ga4Button = "KartAyarlariTelefonvePostaYoluylaAlisveris";
        }
        // Every type except DIGITALEXTRE logs a button event, even when ga4Button is empty.
        if (!"DIGITALEXTRE".equals(settingType)) {
            HashMap<String, String> custom = new HashMap<>();
            custom.put("OM.ButtonAction", ga4Button);
            VisilabsBridge.getInstance(this).sendEvent("mobile_ayarlar", custom);
        }
        int dialogType;
        if ("DIGITALEXTRE".equals(settingType)) {
            // The statement type must be non-null, since equalsIgnoreCase is called on it. Codes
            // other than 00, 01, 02, 03 and 09 leave confirmMsg empty.
            if (cardDetail.getStatementType().equalsIgnoreCase("00")) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType00);
            } else if ((cardDetail.getStatementType().equalsIgnoreCase("01") ? 35 : 25) != 25) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType01);
            } else if (cardDetail.getStatementType().equalsIgnoreCase("02")) {
                int step = stateCounter + 53;
                stateSlot = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_statement02_new);
                } else {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_statement02_new);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else if ((cardDetail.getStatementType().equalsIgnoreCase("03") ? 0 : 1) != 1) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType03);
            } else if (cardDetail.getStatementType().equalsIgnoreCase("09")) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType09);
            }
            // Every type uses dialog type 1 except INTERNATIONAL, which uses 5.
            dialogType = 1;
        } else if ("PHONE".equals(settingType)) {
            int step = stateSlot + 101;
            stateCounter = step % 128;
            int parity = step % 2;
            // An open phone switch gets the open prompt, a closed one the plain prompt.
            if ((isOpen ? 10 : 38) != 38) {
                int next = stateCounter + 61;
                stateSlot = next % 128;
                if (next % 2 != 0) {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc_open);
                    try {
                        int unused = 83 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc_open);
                }
            } else {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc);
            }
            dialogType = 1;
        } else if ("INTERNET".equals(settingType)) {
            int step = stateSlot + 19;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                try {
                    int unused = 94 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!isOpen) {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1);
                } else {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1_open);
                }
            } else if (!isOpen) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1);
            } else {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1_open);
            }
            dialogType = 1;
        } else if ("INTERNATIONAL".equals(settingType)) {
            if (isOpen) {
                confirmMsg = getResources().getString(R.string.settings_menu_overseas_use_open);
            } else {
                confirmMsg = getResources().getString(R.string.settings_menu_overseas_use_close);
                int step = stateCounter + 85;
                stateSlot = step % 128;
                int parity = step % 2;
            }
            dialogType = 5;
        } else {
            if (("TEMPCLOSE".equals(settingType) ? 1 : 0) == 1) {
                confirmMsg = isOpen ? getResources().getString(R.string.settings_tempclose_prompt_passive)
                        : getResources().getString(R.string.settings_tempclose_prompt_active);
            }
            dialogType = 1;
        }
        String confirm = getResources().getString(R.string.confirm);
        String cancel = getResources().getString(R.string.cancel);
        GTDialog infoDialog;
        // Only the digital statement dialog uses the TWICEBUTTON layout; all others use DEFAULT.
        if (!"DIGITALEXTRE".equals(settingType)) {
            int step = stateSlot + 47;
            stateCounter = step % 128;
            int parity = step % 2;
            infoDialog = GTDialog.newInstance("", confirmMsg, dialogType, GTDialog.DialogType.DEFAULT, confirm, cancel);
        } else {
            infoDialog = GTDialog.newInstance("", confirmMsg, dialogType, GTDialog.DialogType.TWICEBUTTON, confirm, cancel);
        }
        // The dialog cannot be dismissed by back or outside touch, so the listener always gets a
        // button result for this settingType.
        infoDialog.setCancelable(false);
        infoDialog.resultListener = new SettingsConfirmListener(this, settingType);
        infoDialog.show(((Activity) this).getFragmentManager(), "CRACK_DIALOG");
        // This action is tracked for every setting type, not only the digital statement. A
        // tracking failure is swallowed so it cannot affect the dialog already shown.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("DijitalEkstreAraOnay", hashMap);
            return;
        } catch (Exception e) {
            e.getMessage();
            return;
        }
    }

    /**
     * Handles the dialog result: -1 applies the change, any other code cancels it.
     * Both outcomes are logged with the card's product number.
     */
    public final void applyToggle(String settingType, int resultCode) {
        int step = stateSlot + 55;
        stateCounter = step % 128;
        int branch = step % 2 == 0 ? 60 : 27;
        String eventName = "";
        // Leaving this block by break means the cancel path. Only resultCode -1 runs the apply and
        // confirm-logging code inside it.
        confirmed: {
            if (branch != 60) {
                if (resultCode != -1) {
                    break confirmed;
                }
            } else {
                try {
                    int unused = 50 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (resultCode != -1) {
                    break confirmed;
                }
            }
            boolean isDigital;
            try {
                isDigital = "DIGITALEXTRE".equals(settingType);
            } catch (Exception e) {
                throw e;
            }
            // The change is applied before the event is built, so the switch states read below
            // reflect the applied result.
            if (!isDigital) {
                updateToggleState(settingType);
            } else {
                resetDigitalStatement();
            }
            Throwable error;
            failed: {
                HashMap<String, String> params;
                String action;
                // These nested labels only choose action and eventName per setting type. Any
                // exception jumps past them to the error report.
                tracked: {
                    digitalChosen: {
                        boolean checked;
                        phoneChosen: {
                            try {
                                params = new HashMap<>();
                                if ("DIGITALEXTRE".equals(settingType)) {
                                    break digitalChosen;
                                }
                                // The phone switch state after applying decides the label: checked
                                // logs MotoAc, unchecked MotoKapat.
                                if ("PHONE".equals(settingType)) {
                                    checked = toggles.phoneSwitch.isChecked();
                                    break phoneChosen;
                                }
                                if (!"INTERNET".equals(settingType)) {
                                    if ("INTERNATIONAL".equals(settingType)) {
                                        action = toggles.internationalSwitch.isChecked() ? "YurtDisiAcik"
                                                : "YurtDisiKapali";
                                        eventName = "mobile_yurtdisionay";
                                        break tracked;
                                    }
                                    // Types without a mapping, TEMPCLOSE included, log with an
                                    // empty action and the still-empty eventName.
                                    action = "";
                                    break tracked;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int next = stateSlot + 123;
                            stateCounter = next % 128;
                            int parity = next % 2;
                            int internetOff;
                            try {
                                // internetOff is 1 when the switch is unchecked, which logs
                                // EcommKapat.
                                internetOff = toggles.internetSwitch.isChecked() ? 0 : 1;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            if (internetOff != 0) {
                                action = "EcommKapat";
                            } else {
                                int more = stateCounter + 111;
                                stateSlot = more % 128;
                                int moreParity = more % 2;
                                action = "EcommAc";
                            }
                            eventName = "mobile_ecommerce_change";
                            break tracked;
                        }
                        if (checked) {
                            int next = stateSlot + 83;
                            stateCounter = next % 128;
                            int parity = next % 2;
                            action = "MotoAc";
                        } else {
                            action = "MotoKapat";
                        }
                        eventName = "mobile_moto_change";
                        break tracked;
                    }
                    int next = stateSlot + 99;
                    stateCounter = next % 128;
                    digitalSet: {
                        digitalOff: {
                            if (next % 2 == 0) {
                                boolean checked;
                                try {
                                    checked = toggles.digitalSwitch.isChecked();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int off;
                                try {
                                    try {
                                        int unused = 55 / 0;
                                        off = checked ? 0 : 1;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                } catch (Throwable th) {
                                    throw th;
                                }
                                if (off != 0) {
                                    break digitalOff;
                                }
                            } else {
                                try {
                                    if (!toggles.digitalSwitch.isChecked()) {
                                        break digitalOff;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                action = "DijitalEkstreAc";
                                break digitalSet;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            action = "DijitalEkstreKapat";
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        eventName = "mobile_general_settings";
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // The product number must be non-null; otherwise toString throws and the error
                    // is reported instead of logged. A product number of 123 becomes "URN_123".
                    params.put("OM.urunayarlar_onay_urun",
                            new StringBuilder().append("URN_")
                            .append(cardItem.getProductNumber().toString()).toString());
                    params.put("OM.urunayarlar_onay_action", action);
                    VisilabsBridge.getInstance(this).sendEvent(eventName, params);
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Errors are reported instead of rethrown, so a failure while logging never undoes the
            // change that updateToggleState or resetDigitalStatement has already applied.
            error.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }
        // Cancel path: pending state is cleared before the cancel event is logged.
        clearPendingState();
        HashMap<String, String> params;
        String action;
        Throwable error;
        logged: {
            digitalCancelled: {
                internetChecked: {
                    try {
                        params = new HashMap<>();
                        if ("DIGITALEXTRE".equals(settingType)) {
                            break digitalCancelled;
                        }
                        if ("PHONE".equals(settingType)) {
                            // On cancel the action labels are the reverse of the confirm path for
                            // the same switch state: a checked phone switch logs MotoKapat here
                            // but MotoAc after confirming.
                            action = toggles.phoneSwitch.isChecked() ? "MotoKapat" : "MotoAc";
                            eventName = "mobile_moto_change";
                            break logged;
                        }
                        if (!"INTERNET".equals(settingType)) {
                            if ("INTERNATIONAL".equals(settingType)) {
                                // A checked international switch logs YurtDisiKapali on cancel,
                                // the reverse of the confirm path.
                                action = (toggles.internationalSwitch.isChecked() ? 1 : 0) != 1
                                        ? "YurtDisiAcik" : "YurtDisiKapali";
                                eventName = "mobile_yurtdisionay";
                                break logged;
                            }
                            action = "";
                            break logged;
                        }
                        // A checked internet switch logs EcommKapat on cancel; unchecked falls
                        // through to EcommAc.
                        if (toggles.internetSwitch.isChecked()) {
                            action = "EcommKapat";
                            break internetChecked;
                        }
                    } catch (Exception e) {
                        error = e;
                        error.getLocalizedMessage();
                        GBApplication.getInstance();
                        FirebaseCrashlytics.getInstance().recordException(error);
                        // If choosing the cancel label fails, the error is reported and nothing is
                        // logged.
                        return;
                    }
                    int next = stateSlot + 69;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    action = "EcommAc";
                }
                eventName = "mobile_ecommerce_change";
                break logged;
            }
            int next = stateSlot + 37;
            stateCounter = next % 128;
            int parity = next % 2;
            try {
                // A checked digital switch logs DijitalEkstreKapat on cancel, the reverse of the
                // confirm path.
                action = toggles.digitalSwitch.isChecked() ? "DijitalEkstreKapat" : "DijitalEkstreAc";
                eventName = "mobile_general_settings";
            } catch (Exception e) {
                error = e;
                error.getLocalizedMessage();
                GBApplication.getInstance();
                FirebaseCrashlytics.getInstance().recordException(error);
                return;
            }
        }
        try {
            params.put("OM.urunayarlar_vazgec_urun",
                    new StringBuilder().append("URN_").append(cardItem.getProductNumber().toString())
                    .toString());
            params.put("OM.urunayarlar_vazgec_action", action);
            VisilabsBridge.getInstance(this).sendEvent(eventName, params);
            return;
        } catch (Exception e) {
            error = e;
        }
        error.getLocalizedMessage();
        GBApplication.getInstance();
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * The digital switch gets 2 dp start and 20 dp end padding when checked, and the mirrored
     * padding when unchecked.
     */
    private void adjustDigitalSwitchPadding() {
        try {
            int padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            int padEnd   = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            boolean digitalChecked = this.toggles.digitalSwitch.isChecked();
            int zero = 0;
            Exception writeFailure;
            Exception readFailure;
            if ((digitalChecked ? 0 : 1) != 0) {
                // Unchecked puts the larger padding on the start side.
                this.toggles.digitalSwitch.setPadding(padEnd, 0, padStart, 0);
                int current;
                try {
                    current = stateSlot;
                } catch (Exception e) {
                    readFailure = e;
                    throw readFailure;
                }
                int step = current + 101;
                int next = step % 128;
                try {
                    stateCounter = next;
                } catch (Exception e) {
                    writeFailure = e;
                    throw writeFailure;
                }
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step = stateCounter + 29;
            stateSlot = step % 128;
            if ((step % 2 != 0 ? 8 : 42) != 42) {
                ToggleViews views;
                try {
                    views = this.toggles;
                } catch (Exception e) {
                    readFailure = e;
                    throw readFailure;
                }
                try {
                    views.digitalSwitch.setPadding(padStart, 1, padEnd, 1);
                    return;
                } catch (Exception e) {
                    writeFailure = e;
                    throw writeFailure;
                }
            }
            this.toggles.digitalSwitch.setPadding(padStart, 0, padEnd, 0);
        } catch (Throwable th) {
            // Any failure while padding is passed through rethrowUnchecked, so callers need no
            // checked exception handling.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The phone switch gets 2 dp start and 20 dp end padding when checked, and the mirrored
     * padding when unchecked.
     */
    private void adjustPhoneSwitchPadding() {
        int padStart;
        int padEnd;
        int phoneMarker;
        try {
            padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            padEnd = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            phoneMarker = toggles.phoneSwitch.isChecked() ? 81 : 69;
        } catch (Exception e) {
            throw e;
        }
        if (phoneMarker != 69) {
            toggles.phoneSwitch.setPadding(padStart, 0, padEnd, 0);
            int step = stateCounter + 21;
            stateSlot = step % 128;
            int parity = step % 2;
            return;
        }
        toggles.phoneSwitch.setPadding(padEnd, 0, padStart, 0);
        int step = stateSlot + 75;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 93 : 11) != 93) {
            return;
        }
        try {
            ((SettingsActivity) null).baseHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void adjustInternetSwitchPadding() {
        int current;
        try {
            current = stateSlot;
        } catch (Exception e) {
            throw e;
        }
        int increment = 33;
        // Padding depends on counter parity. With stateSlot 0 the step is 33, which is odd, so the
        // 2 dp and 20 dp values are used; an even step uses 5 dp and 6 dp instead.
        int step = current + 33;
        int next = step % 128;
        int odd;
        try {
            stateCounter = next;
            odd = step % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        int padStart;
        int padEnd;
        if (odd != 1) {
            padStart = VMMoreMenu.dpToPx(getApplicationContext(), 5);
            padEnd = VMMoreMenu.dpToPx(getApplicationContext(), 6);
            if (toggles.internetSwitch.isChecked()) {
                toggles.internetSwitch.setPadding(padStart, 0, padEnd, 0);
                return;
            }
        } else {
            padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            padEnd = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            if (toggles.internetSwitch.isChecked()) {
                toggles.internetSwitch.setPadding(padStart, 0, padEnd, 0);
                return;
            }
        }
        // An unchecked switch gets the chosen values mirrored, with the larger one on the start
        // side.
        toggles.internetSwitch.setPadding(padEnd, 0, padStart, 0);
        int after = stateSlot + 105;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 63 : increment) != 63) {
            try {
                int unused = 95 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Orders CardItems ascending by getOrderingPreferedNumber. Non-CardItem arguments throw
     * ClassCastException, and a null ordering number on the first item throws
     * NullPointerException.
     */
    final class OrderingComparator implements Comparator {
        private OrderingComparator() {
        }

        @Override
        public final int compare(Object o, Object o2) {
            CardItem cardItem = (CardItem) o;
            CardItem cardItem2 = (CardItem) o2;
            return cardItem.getOrderingPreferedNumber().compareTo(cardItem2.getOrderingPreferedNumber());
        }

        /* synthetic */ OrderingComparator(byte b) {
            this();
        }
    }
}
