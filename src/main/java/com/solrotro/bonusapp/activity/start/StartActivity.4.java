package com.solrotro.bonusapp.activity.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.generic.sessionoperation.SessionOperationInput;
import com.solrotro.bonusapp.data.input.generic.sessionoperation.SessionOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import shared.AttributionTracker;
import shared.IdParser;
import shared.MerchantPayment;
import shared.OtherAppStartDialogListener;
import shared.PermissionCheckHelper;
import shared.PermissionRequestHelper;
import shared.PreferenceSettings;
import shared.ServiceEndpoints;
import shared.ServiceRequest;
import shared.SessionStore;
import shared.TransactionServiceState;
import shared.UrlStartDialogListener;

public class StartActivity extends BaseBonusActivity {
    // Counters that drive the opaque branch checks below.
    static int branchCounter;
    static int branchState = 1;
    public static long seed = 4525577667393276142L;
    private TransactionServiceState transactionServiceState;
    private ProgressBar progressBar;
    private final String tag;

    // Requests the missing runtime permissions, or continues the start flow when none are needed.
    private void checkPermissionsAndContinue() {
        try {
            Context applicationContext = getApplicationContext();
            String preferencesName = PreferenceSettings.preferencesName;
            int i = 1;
            SharedPreferences preferences;
            // Without a configured preferences name, the fixed default file is used. The same
            // fallback is repeated for every preferences lookup in this class, so both stored
            // times and the merchant flag end up in the same file.
            if (preferencesName == null) {
                int next = branchCounter + 3;
                branchState = next % 128;
                preferences = (next % 2 == 0 ? 0 : 1) != 1
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1)
                        : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                preferences = applicationContext.getSharedPreferences(preferencesName, 0);
            }
            // The permission prompt is skipped when both the stored location time and the stored
            // notification time parse to non-null dates.
            Date locationTime = parseDate(preferences.getString("locTime", null));
            Context appContext = getApplicationContext();
            String notificationPreferencesName = PreferenceSettings.preferencesName;
            SharedPreferences notificationPreferences = (notificationPreferencesName == null ? 1 : 0) != 0
                    ? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : appContext.getSharedPreferences(notificationPreferencesName, 0);
            String notificationTimeText;
            try {
                notificationTimeText = notificationPreferences.getString("notiTime", null);
            } catch (Exception e) {
                throw e;
            }
            permissionCheck: {
                Exception e;
                try {
                    Date notificationTime = parseDate(notificationTimeText);
                    // With both times on record, execution leaves this block and goes straight to
                    // the pending-navigation check, with no permission request.
                    if (locationTime != null && notificationTime != null) {
                        break permissionCheck;
                    }
                    // Below API 23, permissions are granted at install time, so there is nothing
                    // to request at runtime.
                    if (Build.VERSION.SDK_INT < 23) {
                        break permissionCheck;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                List permissionsToRequest = new ArrayList<>();
                List missingPermissions = new ArrayList<>();
                // isPermissionGranted records each denied permission in missingPermissions as a
                // side effect. That list is the one later passed to the request.
                if (!isPermissionGranted(missingPermissions, "android.permission.ACCESS_FINE_LOCATION")) {
                    try {
                        permissionsToRequest.add("android.permission.ACCESS_FINE_LOCATION");
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int next = branchCounter + 47;
                    branchState = next % 128;
                    int parity = next % 2;
                }
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // never ask for it.
                if (Build.VERSION.SDK_INT >= 33
                        && (!isPermissionGranted(missingPermissions, "android.permission.POST_NOTIFICATIONS") ? 80 : 33) == 80) {
                    int next = branchState + 55;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        permissionsToRequest.add("android.permission.POST_NOTIFICATIONS");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        permissionsToRequest.add("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // The request is made only when at least one permission is missing. Returning here
                // means continueStartFlow is not called from this method; the flow resumes from
                // the permission result for request code 1009.
                if ((!permissionsToRequest.isEmpty() ? 0 : 1) != 1) {
                    PermissionRequestHelper.requestPermissions(this, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 1009);
                    return;
                }
            }
            // The start flow continues only when no navigation is already pending, so an earlier
            // queued destination is not overridden.
            if ((hasPendingNavigation() ? 0 : i) != 0) {
                continueStartFlow();
            }
        } catch (Throwable thrown) {
            // Checked throwables are rethrown unchanged, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Adds the permission to the list when it has not been granted yet.
    private boolean isPermissionGranted(List<String> missingPermissions, String permission) {
        try {
            int state;
            Exception e;
            try {
                state = StartActivity.branchState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int next = state + 61;
            int nextState = next % 128;
            try {
                branchCounter = nextState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int parity = next % 2;
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other result adds the
            // permission to the list and returns false.
            if ((PermissionCheckHelper.checkSelfPermission(this, permission) == 0 ? 66 : 13) != 13) {
                return true;
            }
            missingPermissions.add(permission);
            int next1 = branchCounter + 49;
            StartActivity.branchState = next1 % 128;
            int parity1 = next1 % 2;
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A data URI on the launch intent means the app was opened from a link. Without one, the
     * extras are checked for a merchant payment start.
     */
    private void handleLaunchIntent() {
        int next = branchCounter + 125;
        branchState = next % 128;
        int parity = next % 2;
        Uri data;
        int dataMarker;
        try {
            data = getIntent().getData();
            // Remote parameters must be loaded before the link handler reads its feature flag from
            // them.
            GBApplication.ensureParameters();
            dataMarker = data == null ? 7 : 31;
        } catch (Exception e) {
            throw e;
        }
        if (dataMarker != 7) {
            handleUrlScheme(data);
            int next1 = branchCounter + 75;
            branchState = next1 % 128;
            if ((next1 % 2 == 0 ? 81 : 49) != 81) {
                return;
            }
            try {
                ((StartActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        handleMerchantStart();
    }

    // Handles a start from a merchant app that passes a GarantiPay payment in the extras.
    private void handleMerchantStart() {
        // Missing extras, or a blank garantiPayId, fall through to an ordinary start. Even then,
        // the start is marked handled and permissions are checked.
        Bundle extras = getIntent().getExtras();
        Boolean yes = Boolean.TRUE;
        if ((extras != null ? 0 : 1) != 1) {
            String paymentIdExtra = getIntent().getExtras().getString("garantiPayId");
            if ((paymentIdExtra != null && paymentIdExtra.trim().length() > 0 ? 0 : 1) == 0) {
                int next = branchState + 1;
                branchCounter = next % 128;
                int parity = next % 2;
                String otherAppStartParam = (String) BonusApplication.getParameters().get("APP_START_FROM_OTHER_APP_IND");
                String otherAppStartFlag;
                if ((otherAppStartParam == null ? 84 : 14) != 14) {
                    int next1 = branchCounter + 81;
                    branchState = next1 % 128;
                    if (next1 % 2 == 0) {
                        try {
                            ((StartActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    otherAppStartFlag = "";
                } else {
                    otherAppStartFlag = otherAppStartParam.trim();
                }
                // Merchant starts are allowed only when APP_START_FROM_OTHER_APP_IND is "Y", in
                // any letter case. A missing flag becomes "" and counts as disabled. The dialog
                // cannot be cancelled, so the user can only leave through the exit button.
                if (!"Y".equalsIgnoreCase(otherAppStartFlag)) {
                    GTDialog dialog = GTDialog.newInstance("",
                            getString(R.string.app_start_from_other_app_not_available), 0, GTDialog.DialogType.ERROR_DIALOG,
                            getString(R.string.exit), true);
                    dialog.setCancelable(false);
                    dialog.listener = new OtherAppStartDialogListener(this);
                    dialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
                    return;
                }
                String paymentIdValue = getIntent().getExtras().getString("garantiPayId");
                // Every extra is trimmed, and a missing extra becomes "". For example, " 1234 "
                // becomes "1234".
                String paymentId = paymentIdValue == null ? "" : paymentIdValue.trim();
                String merchantIdValue = getIntent().getExtras().getString("merchantId");
                String merchantId;
                if (merchantIdValue == null) {
                    int next1 = branchCounter + 47;
                    branchState = next1 % 128;
                    int parity1 = next1 % 2;
                    merchantId = "";
                } else {
                    merchantId = merchantIdValue.trim();
                }
                String terminalIdValue = getIntent().getExtras().getString("terminalId");
                String terminalId = terminalIdValue == null ? "" : terminalIdValue.trim();
                String paymentTypeValue = getIntent().getExtras().getString("garantiPayType");
                String paymentType;
                if (paymentTypeValue == null) {
                    int next1 = branchCounter + 3;
                    branchState = next1 % 128;
                    int parity1 = next1 % 2;
                    paymentType = "";
                } else {
                    paymentType = paymentTypeValue.trim();
                }
                String signatureValue = getIntent().getExtras().getString("signature");
                String signature;
                if ((signatureValue == null ? 0 : 1) != 1) {
                    int next1 = branchCounter + 125;
                    branchState = next1 % 128;
                    int parity1 = next1 % 2;
                    signature = "";
                } else {
                    signature = signatureValue.trim();
                }
                // The payment id is blanked after it is read so the same extras do not start a
                // second payment.
                getIntent().getExtras().putString("garantiPayId", "");
                GBApplication.setStartHandled(true);
                MerchantPayment payment = new MerchantPayment();
                payment.paymentId = paymentId;
                payment.merchantId = IdParser.parse(merchantId);
                payment.terminalId = IdParser.parse(terminalId);
                // Only "", "1" and "2" map to a type. Any other value leaves paymentType null.
                payment.paymentType = normalizePaymentType(paymentType);
                payment.fromMerchant = true;
                payment.appToApp = true;
                payment.signature = signature;
                Context applicationContext = getApplicationContext();
                String preferencesName = PreferenceSettings.preferencesName;
                SharedPreferences sharedPreferences;
                if ((preferencesName == null ? 1 : 0) != 1) {
                    sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
                } else {
                    int next1 = branchState + 21;
                    branchCounter = next1 % 128;
                    int parity1 = next1 % 2;
                    sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                }
                SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("isFromMerchant", true);
                // SharedPreferences.Editor.apply exists only from API 9. It writes asynchronously,
                // whereas commit blocks until the write finishes.
                if ((Build.VERSION.SDK_INT >= 9 ? 23 : 60) != 60) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                // Later screens read these session keys to open the selected payment as an
                // app-to-app start.
                SessionStore.put("selected_payment", payment);
                SessionStore.put("NOTIFICATION_START_ACTIVITY", yes);
                SessionStore.put("fromAppToApp", yes);
                // The attribution event carries the trimmed merchant id text, not the parsed
                // value.
                AttributionTracker.getInstance(this).track("FromAppForBonusPay", "", merchantId);
                checkPermissionsAndContinue();
                return;
            }
        }
        GBApplication.setStartHandled(true);
        int next = branchCounter + 107;
        branchState = next % 128;
        int parity = next % 2;
        checkPermissionsAndContinue();
    }

    /**
     * On true, finishAffinity closes this activity and every activity below it in the task with
     * the same affinity. On false, nothing is closed.
     */
    public final void finishIfConfirmed(boolean finish) {
        int next = branchState + 65;
        branchCounter = next % 128;
        int parity = next % 2;
        if ((finish ? 1 : 0) != 0) {
            try {
                finishAffinity();
            } catch (Exception e) {
                throw e;
            }
        }
        int next1 = branchCounter + 7;
        branchState = next1 % 128;
        int parity1 = next1 % 2;
    }

    // Maps the payment type passed by the merchant app; an empty value means type "1".
    private static String normalizePaymentType(String paymentType) {
        int next = branchCounter + 37;
        branchState = next % 128;
        if (next % 2 == 0) {
            boolean empty = paymentType.equals("");
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (empty) {
                return "1";
            }
        } else if ((!paymentType.equals("") ? 93 : 81) != 93) {
            return "1";
        }
        int next1 = branchCounter + 61;
        branchState = next1 % 128;
        int parity1 = next1 % 2;
        if ((!paymentType.equals("1") ? 18 : 33) != 33) {
            if (paymentType.equals("2")) {
                int next2 = branchCounter + 109;
                branchState = next2 % 128;
                if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int quotient = 68 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next3 = branchCounter + 67;
                branchState = next3 % 128;
                int parity3 = next3 % 2;
                return "2";
            }
            return null;
        }
        return "1";
    }

    // Handles a start from a URL scheme link carrying source, type and parameter id.
    private void handleUrlScheme(Uri uri) {
        GBApplication.ensureParameters();
        String urlSchemeParam = (String) BonusApplication.getParameters().get("APP_START_FROM_URL_SCHEME_IND");
        String fallbackParameterId = "";
        String urlSchemeFlag;
        if (urlSchemeParam == null) {
            int next = branchState + 13;
            branchCounter = next % 128;
            int parity = next % 2;
            urlSchemeFlag = "";
        } else {
            urlSchemeFlag = urlSchemeParam.trim();
        }
        // Link starts require APP_START_FROM_URL_SCHEME_IND to be "Y", in any letter case.
        // Otherwise only the non-cancellable exit dialog is shown and the link is ignored.
        boolean enabled = "Y".equalsIgnoreCase(urlSchemeFlag);
        int typeMissing = 1;
        if (!enabled) {
            GTDialog dialog = GTDialog.newInstance("",
                    getString(R.string.app_start_from_url_not_available), 0, GTDialog.DialogType.ERROR_DIALOG,
                    getString(R.string.exit), true);
            dialog.setCancelable(false);
            dialog.listener = new UrlStartDialogListener(this);
            dialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
            int next = branchCounter + 19;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Missing query parameters become "", so the joined UTM string always has exactly two
        // separators.
        String sourceParam = uri.getQueryParameter("source");
        String source;
        if ((sourceParam == null ? 3 : 23) != 3) {
            source = sourceParam.trim();
        } else {
            source = "";
        }
        String typeParam = uri.getQueryParameter("type");
        String type;
        if (typeParam == null) {
            type = "";
        } else {
            type = typeParam.trim();
        }
        String parameterIdParam = uri.getQueryParameter("parameterId");
        String parameterId;
        if (parameterIdParam == null) {
            int next = branchState + 95;
            branchCounter = next % 128;
            int parity = next % 2;
            parameterId = "";
        } else {
            parameterId = parameterIdParam.trim();
        }
        int parameterIdMissing;
        if (parameterId != null && parameterId.trim().length() > 0) {
            int next = branchCounter + 37;
            branchState = next % 128;
            int parity = next % 2;
            parameterIdMissing = 0;
        } else {
            parameterIdMissing = 1;
        }
        // When "parameterId" is absent or blank, "ParameterId" is used instead. If both are
        // absent, the id is "", even when the lowercase value was only whitespace.
        if (parameterIdMissing != 0) {
            // Some links spell the parameter with a capital letter.
            String capitalParameterIdParam = uri.getQueryParameter("ParameterId");
            if (capitalParameterIdParam == null) {
                int next = branchState + 65;
                branchCounter = next % 128;
                int parity = next % 2;
            } else {
                fallbackParameterId = capitalParameterIdParam.trim();
                int next = branchCounter + 115;
                branchState = next % 128;
                int parity = next % 2;
            }
            parameterId = fallbackParameterId;
        }
        GBApplication.ensureParameters();
        // Built after the fallback, so it carries whichever id was chosen. For source "sms", type
        // "campaign" and id "42" it is "sms#campaign#42". With all three missing it is "##".
        String utmParameter = new StringBuilder().append(source).append("#").append(type).append("#").append(parameterId).toString();
        if (type != null) {
            int next = branchState + 107;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                if (type.trim().length() > 0) {
                    typeMissing = 0;
                }
            } else {
                int length = type.trim().length();
                int emptyMarker;
                try {
                    int nullLength = ((Object[]) null).length;
                    emptyMarker = length > 0 ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (emptyMarker != 1) {
                    typeMissing = 0;
                }
            }
        }
        // A notification-style destination is queued only for a non-blank type. The type becomes
        // the destination URL and the parameter id becomes the message key.
        if (typeMissing == 0) {
            SessionStore.put("NOTIFICATION_START_ACTIVITY", Boolean.TRUE);
            NotificationListLineMobileOutput output = new NotificationListLineMobileOutput();
            output.setDestinationURL(type);
            output.setMessageKeyText(parameterId);
            SessionStore.put("PUSH_NOTIFICATION_OBJECT", output);
        }
        ServiceRequest request = new ServiceRequest(ServiceEndpoints.get(105),
                getScreenName());
        SessionOperationInput input = new SessionOperationInput();
        // The request header carries the UTM string, so the session call reports where the link
        // came from.
        input.setRequestType("U");
        SessionOperationWithHeaderInput headerInput = new SessionOperationWithHeaderInput();
        headerInput.setRequestData(input);
        headerInput.getRequestHeader().setUtmParameter(utmParameter);
        // The listener receives the resolved source and parameter id, including the capitalized
        // fallback.
        request.listener = new StartActivity.UrlSessionListener(source, parameterId);
        request.execute(headerInput);
        // Links on the SSO path are not sent to attribution. A null path never equals the SSO
        // path, so such links are tracked.
        if (!getString(R.string.app_link_sso_path).equalsIgnoreCase(uri.getPath())) {
            AttributionTracker.getInstance(this).track(source, type, parameterId);
        }
    }

    /**
     * On true, the whole task affinity is finished. On false, the activity stays open.
     */
    public final void finishIfAccepted(boolean finish) {
        if ((finish ? 0 : 1) != 1) {
            try {
                int next = branchCounter + 11;
                branchState = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            try {
                finishAffinity();
            } catch (Exception e) {
                throw e;
            }
        }
        int next = branchCounter + 119;
        branchState = next % 128;
        if ((next % 2 == 0 ? 99 : 21) != 99) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
