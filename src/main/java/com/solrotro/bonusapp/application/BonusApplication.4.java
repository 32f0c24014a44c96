package com.solrotro.bonusapp.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import o.CampaignCriteriaSearchActivity;
import o.CampaignMessengerFirmChooserSearchActivity;
import o.CustomerDebitCardListWithHeaderOutput;
import common.ErrorController;
import common.ErrorHandlerCore;
import o.EventLogEntry;
import common.GlobalErrorHandler;
import common.ParameterEntry;
import common.ScreenCaptureRestrictions;
import common.TransactionServiceState;

/**
 * Application-wide state: the current activity used for screen captures, the strip colour
 * parameters and the lazily loaded common parameters.
 */
public class BonusApplication extends GBApplication {
    private static int previousStep = 1;
    public static int instanceCount;
    private static String configurationChangedKey;
    private static CustomerDebitCardListWithHeaderOutput cardListOutput;
    private static Activity currentActivity;
    private static BonusApplication instance;
    private static int stepCounter;
    private GlobalErrorHandler reporter;
    private TransactionServiceState transactionServiceState = null;
    private Map<String, String> commonParameters = null;
    private List<ParameterEntry> colorParameters = new ArrayList<>();
    private boolean activeFlag = false;
    public int stateValue = 0;

    /**
     * Returns the strip colour of the first product family whose parameter code equals familyCode.
     * A null output, response data or family list falls back to default_RGB. familyCode must not
     * be null.
     */
    private static String findStripColor(ProductRelationWithHeaderOutput productRelationWithHeaderOutput, String familyCode, String default_RGB) {
        int i = stepCounter + 15;
        previousStep = i % 128;
        if (productRelationWithHeaderOutput != null) {
            int i2 = stepCounter + 31;
            previousStep = i2 % 128;
            if (productRelationWithHeaderOutput.getResponseData() != null) {
                int i3 = stepCounter + 55;
                previousStep = i3 % 128;
                if (productRelationWithHeaderOutput.getResponseData().getProductFamilyList() != null) {
                    int i4 = stepCounter + 17;
                    previousStep = i4 % 128;
                    Iterator<ProductFamilyListItem> it = productRelationWithHeaderOutput.getResponseData().getProductFamilyList().iterator();
                    if (i4 % 2 == 0) {
                        ((BonusApplication) null).superHashCode();
                    }
                    while (it.hasNext()) {
                        ProductFamilyListItem productFamilyListItem = it.next();
                        if (!familyCode.equals(productFamilyListItem.getFamilyParameterCode())) {
                            continue;
                        }
                        if (!productFamilyListItem.getStripRgbCode().isEmpty()) {
                            // A six-digit RGB code gains an opaque alpha prefix, e.g. "1A2B3C"
                            // becomes "#FF1A2B3C".
                            return "#FF" + productFamilyListItem.getStripRgbCode();
                        }
                        // A matching family with an empty strip code gets a fixed colour.
                        // Integer.toHexString of this negative int gives eight lowercase digits,
                        // "#ff7ec42d", alpha included.
                        return "#" + Integer.toHexString(-8469459);
                    }
                }
            }
        }
        return default_RGB;
    }

    /**
     * Replaces the colour with the PLATIN strip parameter only when z is set.
     */
    private static String applyPlatinStrip(boolean z, BonusApplication application, String default_RGB) {
        if (z) {
            int i = previousStep + 51;
            stepCounter = i % 128;
            default_RGB = lookupStripColor("FMLY_STRIP_RGB_CODE_11", "PLATIN", application, default_RGB);
            int i2 = previousStep + 107;
            stepCounter = i2 % 128;
        }
        return default_RGB;
    }

    private static String applyOtherStrip(String customerSubCod, BonusApplication application, String default_RGB) {
        int i = previousStep + 7;
        stepCounter = i % 128;
        // Matches only an empty sub code. equalsIgnoreCase returns false for null, so a null code
        // keeps default_RGB.
        if ("".equalsIgnoreCase(customerSubCod)) {
            int i2 = stepCounter + 115;
            previousStep = i2 % 128;
            default_RGB = lookupStripColor("FMLY_STRIP_RGB_CODE_5", "DIGER", application, default_RGB);
            int i3 = stepCounter + 101;
            previousStep = i3 % 128;
        }
        return default_RGB;
    }

    /**
     * Scans every entry with no early exit, so when several entries match both code and name, the
     * last one wins. With no match, default_RGB comes back unchanged.
     */
    private static String lookupStripColor(String parameterCode, String familyName, BonusApplication application, String default_RGB) {
        Iterator<ParameterEntry> it = application.colorParameters.iterator();
        while (it.hasNext()) {
            int i = previousStep + 105;
            stepCounter = i % 128;
            ParameterEntry entry = it.next();
            boolean equals = parameterCode.equals(entry.code);
            if (i % 2 != 0) {
                ((BonusApplication) null).superHashCode();
            }
            if (!equals) {
                continue;
            }
            int i2 = previousStep + 53;
            stepCounter = i2 % 128;
            if (familyName.equals(entry.name)) {
                // Prefixes an opaque alpha byte, e.g. value "1A2B3C" becomes "#FF1A2B3C".
                default_RGB = "#FF" + entry.value;
            }
        }
        return default_RGB;
    }

    // Captures the window below the status bar, unless the current screen must not be captured.
    public final Bitmap captureScreen() {
        try {
            // A null currentActivity throws here and ends in the catch block, which returns null.
            if (new ScreenCaptureRestrictions().restrictedActivities.contains(currentActivity.getClass().getSimpleName())) {
                return null;
            }
            View rootView = currentActivity.getWindow().getDecorView();
            if (rootView == null) {
                int i = stepCounter + 15;
                previousStep = i % 128;
                return null;
            }
            // The drawing cache must be enabled and built before getDrawingCache can return the
            // rendered window.
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache(true);
            Bitmap drawingCacheBitmap = rootView.getDrawingCache();
            if (drawingCacheBitmap == null) {
                return null;
            }
            int i = stepCounter + 105;
            previousStep = i % 128;
            Bitmap bitmap;
            if (i % 2 == 0) {
                int h = getStatusBarHeight();
                bitmap = Bitmap.createBitmap(drawingCacheBitmap, 1, h, drawingCacheBitmap.getWidth(), drawingCacheBitmap.getHeight() % h, null, true);
                rootView.setDrawingCacheEnabled(true);
                rootView.destroyDrawingCache();
            } else {
                int h = getStatusBarHeight();
                // Drops the status bar rows, e.g. a 1080x2400 window with a 63 px status bar gives
                // a 1080x2337 bitmap starting at y=63. A status bar height of 0 keeps the whole
                // window.
                bitmap = Bitmap.createBitmap(drawingCacheBitmap, 0, h, drawingCacheBitmap.getWidth(), drawingCacheBitmap.getHeight() - h, null, true);
                // The cache is released only after the crop has been taken from it.
                rootView.setDrawingCacheEnabled(false);
                rootView.destroyDrawingCache();
            }
            return bitmap;
        } catch (Exception e) {
            e.getLocalizedMessage();
            e.getMessage();
            GlobalErrorHandler errorHandler = this.reporter;
            String logMessage = e.getLocalizedMessage() + " - " + e.getMessage();
            ErrorHandlerCore core = errorHandler.core;
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = core.startTime;
            ErrorController controller = core.controller;
            controller.backgroundWorker.submit(new EventLogEntry(controller, currentTimeMillis - startTime, logMessage));
            return null;
        }
    }

    /**
     * Captures only the activity's activityContent view. Returns null when the screen is
     * restricted, the view is absent or no drawing cache could be built.
     */
    public final Bitmap captureContentView() {
        try {
            if (new ScreenCaptureRestrictions().restrictedActivities.contains(currentActivity.getClass().getSimpleName())) {
                int i = stepCounter + 79;
                previousStep = i % 128;
                return null;
            }
            View contentView = currentActivity.findViewById(R.id.activityContent);
            if (contentView == null) {
                int i = stepCounter + 13;
                previousStep = i % 128;
                return null;
            }
            contentView.setDrawingCacheEnabled(true);
            contentView.buildDrawingCache(true);
            Bitmap bitmap = null;
            if (contentView.getDrawingCache() != null) {
                int i = stepCounter + 121;
                previousStep = i % 128;
                // Copies the cache so the bitmap stays usable after destroyDrawingCache below.
                bitmap = Bitmap.createBitmap(contentView.getDrawingCache());
                if (i % 2 == 0) {
                    int i2 = 95 / 0;
                }
            }
            if (bitmap != null) {
                contentView.setDrawingCacheEnabled(false);
                contentView.destroyDrawingCache();
                return bitmap;
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            e.getMessage();
            GlobalErrorHandler errorHandler = this.reporter;
            String logMessage = e.getLocalizedMessage() + " - " + e.getMessage();
            ErrorHandlerCore core = errorHandler.core;
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = core.startTime;
            ErrorController controller = core.controller;
            controller.backgroundWorker.submit(new EventLogEntry(controller, currentTimeMillis - startTime, logMessage));
            return null;
        }
        int i = stepCounter + 5;
        previousStep = i % 128;
        if (i % 2 == 0) {
            ((BonusApplication) null).superHashCode();
        }
        return null;
    }

    private int getStatusBarHeight() {
        int i = stepCounter + 125;
        previousStep = i % 128;
        Resources resources = getResources();
        // The platform dimension lookup returns 0 when no such resource exists, hence the check
        // for a positive identifier.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int statusBarHeight;
        if (identifier > 0) {
            int i2 = stepCounter + 125;
            previousStep = i2 % 128;
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = 0;
        }
        int i3 = previousStep + 15;
        stepCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
        return statusBarHeight;
    }

    public final void showBitmap(Bitmap bitmap) {
        int i = stepCounter + 101;
        previousStep = i % 128;
        showBitmap(bitmap, false);
    }

    /**
     * A null bitmap is ignored. Otherwise it is handed on together with the showDefaultImg flag.
     */
    public final void showBitmap(Bitmap bitmap, boolean showDefaultImg) {
        int i = previousStep + 111;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (bitmap != null) {
            CampaignMessengerFirmChooserSearchActivity.processBitmap(bitmap, getResources(), showDefaultImg);
            return;
        }
        int i2 = previousStep + 1;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
    }

    /**
     * Loads the common parameters from SharedPreferences on first use and caches them. On a parse
     * or read failure the error is logged and recorded, and null is returned.
     */
    public static Map<String, String> getCommonParameters() {
        int i = previousStep + 83;
        stepCounter = i % 128;
        BonusApplication application = getInstance();
        if (i % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
        if (application.commonParameters == null) {
            int i2 = stepCounter + 59;
            previousStep = i2 % 128;
            try {
                Context applicationContext = GBApplication.getAppInstance().getApplicationContext();
                String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                SharedPreferences settings;
                // Without a configured preferences name, the fixed package-based file is read
                // instead.
                if (preferencesName == null) {
                    settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                } else {
                    settings = applicationContext.getSharedPreferences(preferencesName, 0);
                }
                String commonParametersJson = settings.getString("CommonParameters", null);
                // A missing, empty or whitespace-only value leaves commonParameters null, so the
                // next call tries SharedPreferences again.
                if (commonParametersJson != null && commonParametersJson.trim().length() > 0) {
                    int i3 = stepCounter + 77;
                    previousStep = i3 % 128;
                    // 128 and 8 are Modifier.TRANSIENT and Modifier.STATIC, so Gson skips
                    // transient and static fields while reading the stored JSON.
                    setCommonParameters(((ParameterListWithHeaderOutput) (BaseGsonOutput) new GsonBuilder()
                            .excludeFieldsWithModifiers(128, 8).create()
                            .fromJson(commonParametersJson, Class.forName(ParameterListWithHeaderOutput.class.getName())))
                            .getResponseData().getParameterList());
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                GlobalErrorHandler errorHandler = GlobalErrorHandler.getInstance();
                String logMessage = "BonusApplication - Error while setting common parameters from SharedPreferences! - " + e.getLocalizedMessage();
                ErrorHandlerCore core = errorHandler.core;
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = core.startTime;
                ErrorController controller = core.controller;
                controller.backgroundWorker.submit(new EventLogEntry(controller, currentTimeMillis - startTime, logMessage));
                GlobalErrorHandler.getInstance().core.controller.recordException(Thread.currentThread(), e);
            }
        }
        Map<String, String> parameters = application.commonParameters;
        int i4 = previousStep + 115;
        stepCounter = i4 % 128;
        return parameters;
    }

    public static Activity getCurrentActivity() {
        int i = previousStep + 29;
        stepCounter = i % 128;
        Activity activity = currentActivity;
        int i2 = stepCounter + 75;
        previousStep = i2 % 128;
        return activity;
    }

    /**
     * captureScreen and captureContentView read this activity, so it must be set before either is
     * called.
     */
    public static void setCurrentActivity(Activity activity) {
        int i = previousStep + 55;
        stepCounter = i % 128;
        currentActivity = activity;
        int i2 = stepCounter + 69;
        previousStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 37 / 0;
        }
    }
}
