package com.solrotro.bonusapp.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewReaction;
import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewReaction;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import o.BaseConfig;
import o.CellsActivityHandler;
import o.WebViewBuilder;
import common.ReactionRegistry;
import common.PreferenceSettings;
import common.ProductRelationStore;
import common.CellsBridge;
import common.PageRouter;
import common.PageEntry;
import common.CrashReporter;
import common.ObservableValue;
import common.ParameterEntry;
import common.ListenerHolder;
import common.ReportListener;

public class BonusApplication extends GBApplication  {
	
	private        Map<String, String>                                 parameters      = null;
    private        List<ParameterEntry>                                parameterEntries = new ArrayList<>();
    private        boolean                                             zimperiumChecked = false;
	private        ObservableValue<Boolean>                            zimperiumEnabled = new ObservableValue<Boolean>(Boolean.FALSE);
	public         int                                                  colorCount = 0;
	/**
	 * Captured when the field is initialised, so it holds whatever default handler was installed
	 * before this object was created.
	 */
	private        Thread.UncaughtExceptionHandler                      defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private        ReportListener                                       reportListener = null;

    private CellsActivityHandler cellsHandler;

    /**
     * This public method returns the CellsActivityHandler instance with the cells bridge details.
     *
     * @return the instance of CellsActivityHandler with the cells bridge details
     */
    public final CellsActivityHandler getCellsHandler() {

        return cellsHandler;
    }

    /**
     * This public method is used to set the CellsActivityHandler with the cells bridge details.
     *
     * @param cellsHandler the instance of CellsActivityHandler with the cells bridge details
     */
    public final void setCellsHandler(CellsActivityHandler cellsHandler) {
        this.cellsHandler=cellsHandler;
    }

    /**
     * This private method builds the cells activity handler with its pages, page reactions and
     * web view settings.
     */
    private void initCells() {
        // Pages the cells framework can open, keyed by name.
        PageRouter pageRouter = new PageRouter(new HashMap<>());
        PageEntry page= new PageEntry(MasterpassAddCardWebViewActivity.class);
        pageRouter.pages.put("masterpassAddCardWebViewActivity", page);
        page= new PageEntry(MasterpassConsentWebViewActivity.class);
        pageRouter.pages.put("masterpassConsentWebViewActivity", page);

        // Reaction factories keyed by page id.
        ReactionRegistry activityHandler=new ReactionRegistry();
        activityHandler.register("masterpassAddCardWebViewActivityId", MasterpassAddCardWebViewReaction::new);
        activityHandler.register("masterpassConsentWebViewActivityId", MasterpassConsentWebViewReaction::new);

        WebViewBuilder webViewBuilder=new WebViewBuilder();
        webViewBuilder.bridgeListener=new CellsBridge(this,true);
        // Disables WebView remote debugging for the cells web view.
        webViewBuilder.debuggable =false;
        webViewBuilder.javaScriptEnabled=true;
        webViewBuilder.startUrl ="file:///android_asset/www/cellsInitialize.html";

        BaseConfig cellsActivityHandlerBuilder=new CellsActivityHandler.Builder();
        cellsActivityHandlerBuilder.application =this;
        cellsActivityHandlerBuilder.webViewConfig =webViewBuilder;
        cellsActivityHandlerBuilder.pageRouter =pageRouter;
        cellsActivityHandlerBuilder.reactionRegistry =activityHandler;

        // The handler is built once here and exposed through getCellsHandler; setCellsHandler can
        // replace it later.
        this.setCellsHandler(cellsActivityHandlerBuilder.build());
    }



	public final void checkZimperium() {
		String isZimperium = parameters.get("ZIMPERIUM_ENABLED_ANDROID");
        isZimperium = (isZimperium == null) ? "" : isZimperium.trim();
        // Runs startZimperium at most once per application object; the value is trimmed and
        // compared case-insensitively, so " y " also enables it, while a missing key counts as
        // disabled.
        if ("Y".equalsIgnoreCase(isZimperium) && !zimperiumChecked) {
        	zimperiumChecked = true;
        	startZimperium();
        }
	}
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
	private static int                                          branchSeed       = 1;
    private static int                                          branchState;
	public static int                                           sessionCount;
    private static boolean                                      appVisible       = false;
    private static boolean                                      debugEnabled     = false;
    private static String                                       lastSetting      = null;

    public static void setListenerHolder(ListenerHolder lh) {
        getInstance().listenerHolder = lh;
    }

    public static ListenerHolder getListenerHolder() {
        return getInstance().listenerHolder;
    }

	public static void setReportListener(ReportListener arg0) {
		getInstance().reportListener = arg0;
	}
	
	public static ReportListener getReportListener() {
        return getInstance().reportListener;
    }

	public static void storeParameters(List<ParameterOutput> parameters) {
		if (parameters == null) return;
		
		try{
            BonusApplication appSelf = getInstance();
            // Each call replaces the whole map rather than merging into it, so an empty input list
            // leaves an empty map.
            appSelf.parameters = new HashMap<String, String>();
            Iterator<ParameterOutput> i = parameters.iterator();
            while (i.hasNext()) {
                ParameterOutput parameter = i.next();
                appSelf.parameters.put(parameter.getParameterCode(), parameter.getParameterValue());
                // Only the PROPERTY_FILE_VERSION entry feeds the property file version. A
                // non-numeric value throws into the outer catch, which stops the loop, leaves the
                // map holding only the entries read so far, and skips applyParameterMap.
                if (!parameter.getParameterCode().equalsIgnoreCase("PROPERTY_FILE_VERSION")) continue;
                GBApplication.setPropertyFileVersion(Integer.parseInt(parameter.getParameterValue()));
            }
            applyParameterMap(appSelf);
        } catch (Exception E) {
            E.getLocalizedMessage();
            try {
                CrashReporter.getInstance().core.handler.handleException(Thread.currentThread(), E);
            } catch (Exception localException) {
                E.getLocalizedMessage();
            }
        }
	}

    private static void applyParameterMap(BonusApplication application) {
        // The preference is written only when the threshold key is present; otherwise any stored
        // value stays as it was.
        if (application.parameters == null || !application.parameters.containsKey("MIN_SUK_THRESHOLD")) return;
        try {
            Context context = getInstance().getApplicationContext();
            // A null value fails requireNonNull and a non-numeric one fails parseInt. Either way
            // the catch below swallows it and nothing is written.
            int val = Integer.parseInt(Objects.requireNonNull(application.parameters.get("MIN_SUK_THRESHOLD")));
            // Falls back to the fixed preferences file name when
            // PreferenceSettings.preferencesName is unset, so readers must use the same rule.
            SharedPreferences settings = PreferenceSettings.preferencesName == null ?
                    context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE) : context.getSharedPreferences(PreferenceSettings.preferencesName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit().putInt("MinSukThreshold", val);
            // apply() writes to disk asynchronously, while commit() blocks until the write
            // finishes.
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            } else {
                editor.commit();
            }
        } catch (Exception e) {
            // A missing or malformed threshold is ignored.
        }
    }
	
	public static void storeParameterList(ParameterListWithHeaderOutput parameterOutput) {
		// A null response, a null list or an empty list leaves parameterEntries unchanged.
		if (parameterOutput != null && parameterOutput.getResponseData() != null && parameterOutput.getResponseData().getParameterList() != null && parameterOutput.getResponseData().getParameterList().size() > 0) { 

            BonusApplication appSelf = getInstance();
            Iterator<ParameterOutput> iterator = parameterOutput.getResponseData().getParameterList().iterator();

            while(iterator.hasNext()) {
                ParameterOutput _parameterOutput = iterator.next();
                ParameterEntry parameterEntry = new ParameterEntry();
                parameterEntry.id = _parameterOutput.getParameterId();
                parameterEntry.value = _parameterOutput.getParameterValue();
                parameterEntry.orderNum = _parameterOutput.getOrderNum();
                parameterEntry.type = _parameterOutput.getParameterType();
                parameterEntry.code = _parameterOutput.getParameterCode();
                // Entries are appended and never cleared here, so calling this twice with the same
                // list stores each entry twice.
                appSelf.parameterEntries.add(parameterEntry);
            }
        }

	}

    public static ColorDrawable buildThemeColor(String productCode, boolean bonusCard) {
        // Colors are strings in Color.parseColor form, here #AARRGGBB with full alpha.
        String bgColor = "#FF00C989";
        BonusApplication appSelf = getInstance();
        // Each later step may overwrite bgColor, so order sets priority: product color, then
        // card-type color, then the product relation or family strip color.
        bgColor = applyProductColor(productCode, appSelf, bgColor);

        try {
            // The card-type and non-bonus overrides apply only after storeParameterList has added
            // at least one entry.
            if (appSelf.parameterEntries != null && appSelf.parameterEntries.size() > 0) {
                bgColor = applyCardTypeColor(bonusCard, appSelf, bgColor);

                if (!bonusCard) {
                    // A null or blank product code falls back to the family strip parameter
                    // instead of a product relation lookup.
                    if (productCode != null && productCode.trim().length() > 0) {
                        bgColor = resolveProductColor(ProductRelationStore.getProductRelations(), productCode, bgColor);
                    } else {
                        bgColor = readParameterColor("FMLY_STRIP_RGB_CODE_8", "DIGER", appSelf, bgColor);
                    }
                }
            }
            return new ColorDrawable(Color.parseColor(bgColor));
        } catch (Exception e) {
            e.getLocalizedMessage();
            return new ColorDrawable(Color.parseColor(bgColor));
        }

    }

}
