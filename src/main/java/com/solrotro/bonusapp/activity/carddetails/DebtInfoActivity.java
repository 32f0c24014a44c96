/*
 * Fetches and shows a card's debt breakdown for one sector filter and one currency, using the
 * masked card number, card id, starting currency and allowed currency list taken from the
 * launching intent's extras. Two cached parameter lists are loaded one inside the other: the first
 * supplies the sector codes and the second their display names. Only after both arrive are the
 * sector and currency pickers wired up. Each pick updates shared selection state (currencyCode,
 * selectedSectorIndex) and calls loadDebtInfo again. loadDebtInfo sends the request and, when it
 * answers, shows either a warning text or a list adapter. onContentReady starts the first load
 * with no sector filter.
 */
package com.solrotro.bonusapp.activity.carddetails;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.cachemanagement.ParameterListItem;
import com.solrotro.bonusapp.data.input.card.debtinfo.DebtInfoInput;
import com.solrotro.bonusapp.data.input.card.debtinfo.DebtInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.debtinfo.DebtInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import common.DebtInfoListAdapter;
import common.PhonePickerAdapter;
import core.ServiceClient;
import o.FontUtils;
import o.DisplayFormatUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DebtInfoActivity extends BaseBonusActivity {
    /**
     * Sector name lookup list from the second cached load; it is read when the picker labels are
     * built.
     */
    MerchantParameterListWithHeaderOutput merchantParameterOutput;

    /**
     * Set from intent extras in onCreate and sent with every debt request. The warning text also
     * takes the last four characters of maskedCardNumber.
     */
    private String maskedCardNumber, cardId;
    /**
     * Currently selected currency code, which starts from the intent extra. The currency picker
     * replaces it, and the next request reads it.
     */
    String currencyCode;

    /**
     * Holds the screen's views, looked up once in onCreate so the listeners and loadDebtInfo can
     * reach them.
     */
    static final class Views {
        RelativeLayout sectorLayout;
        RelativeLayout currencyLayout;
        TextView sectorText;
        TextView currencyText;
        GBListView listView;
        TextView warningText;
        TextView paymentText;
        View paymentView;
    }

    /**
     * Created in onCreate only when still null, then filled by findViewById.
     */
    Views views;

    // Components
    AlertDialog dialog = null;

    // Parameters
    List<ParameterOutput> sectorParameters = null;
    /**
     * Currencies the user may pick from, taken from the intent extras. The order of this list is
     * the order of the currency picker rows.
     */
    List<String> currencyCodes = null;

    // Selected sector index
    int selectedSectorIndex = 0;

    /**
     * Sets up the header and the views, reads the extras, and starts the nested parameter loads
     * that wire the pickers. The first debt request is left to onContentReady.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_debt_info, null);
        setContentLayout(parentView);
        setHeaderTitle(getString(R.string.debt_info));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerAction) {
                navigateBack();
            }
        });
        requiredLoginLevel = 2;

        // Extras are read only when present; each key fills the matching field.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            maskedCardNumber = b.getString("debt_info_card_number_masked");
            cardId = b.getString("debt_info_card_id");
            currencyCode = b.getString("debt_info_currency_code");
            currencyCodes = b.getStringArrayList("debt_info_currency_array");
        }
        if (views == null) {
            views = new Views();
        }
        views.listView = findViewById(R.id.listView);
        views.sectorLayout = findViewById(R.id.layout_sector);
        views.currencyLayout = findViewById(R.id.layout_currency);
        views.sectorText = findViewById(R.id.text_sector);
        views.currencyText = findViewById(R.id.text_currency);
        views.warningText = findViewById(R.id.text_warning);
        views.paymentView = findViewById(R.id.view_payment);
        views.paymentText = findViewById(R.id.text_payment);

        // The outer load stores the sector list before starting the inner load, because the inner
        // callback sizes its arrays from sectorParameters.
        ParameterCache.load("SPEND_NOTIF_SECTOR", getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                // Any exception thrown here is caught and dropped at the end, so a failed cast or
                // lookup leaves the pickers without click listeners.
                try {
                    sectorParameters = ((ParameterListItem) baseOutputBean).getParameterList();
                    ParameterCache.load("sectorList", getScreenCode(), new ParameterCache.BeanCallback() {

                        @Override
                        public final void accept(BaseOutputBean baseOutputBean) {

                            merchantParameterOutput = (MerchantParameterListWithHeaderOutput) baseOutputBean;

                            // Both arrays are one longer than the sector list so that index 0 can
                            // hold the "all sectors" entry. For example, three sector parameters
                            // give arrays of length 4, with sectors at indices 1 to 3.
                            final String[] values = new String[sectorParameters.size() + 1];
                            final String[] labels = new String[sectorParameters.size() + 1];

                            labels[0] = getResources().getString(R.string.all_sectors);
                            // An empty value at index 0 makes loadDebtInfo send an empty sector
                            // id, so the request has no sector filter.
                            values[0] = "";
                            for (int i = 0; i < sectorParameters.size(); i++) {

                                values[i + 1] = sectorParameters.get(i).getParameterValue();
                                // Each label comes from looking up the sector value in the
                                // merchant list and formatting the result. values and labels stay
                                // index-aligned, so one picker position selects both.
                                labels[i + 1] = VMMoreMenu.formatName(ParameterCache.findParameterExpl(sectorParameters.get(i).getParameterValue(), merchantParameterOutput), null);
                            }

                            // Assign onClicks
                            views.sectorLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Callback.onClick(view) and Callback.onClick() are paired
                                    // through try/finally, so the closing call runs even if
                                    // building the dialog throws.
                                    Callback.onClick(view);
                                    try {
                                        View view2 = LayoutInflater.from(DebtInfoActivity.this).inflate(R.layout.general_phone_text_picker, null);
                                        TextView textDil = view2.findViewById(R.id.general_phone_text_text_view_header);
                                        textDil.setTypeface(FontUtils.loadTypeface(DebtInfoActivity.this, "Roboto-Light.ttf"));
                                        textDil.setText(getResources().getString(R.string.sector_select));
                                        AlertDialog.Builder builder = new AlertDialog.Builder(DebtInfoActivity.this);
                                        builder.setCustomTitle(view2);
                                        builder.setCancelable(true);

                                        final ListView listView = view2.findViewById(R.id.general_phone_text_list_view_phone_codes);
                                        listView.setBackgroundColor(Color.parseColor("#FFFFFF"));

                                        final PhonePickerAdapter adapter = new PhonePickerAdapter(
                                                DebtInfoActivity.this, R.layout.item_listview_dialog_picker, labels);
                                        listView.setAdapter(adapter);

                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                                Callback.onItemClick(view);
                                                try {

                                                    // Stored so the currency picker can reload with the
                                                    // sector that is already chosen.
                                                    selectedSectorIndex = position;

                                                    HashMap<String, String> hashMap = new HashMap<>();
                                                    hashMap.put("OM.urun_sectorsecimi_secilisector", labels[position]);
                                                    hashMap.put("OM.urun_action", "SectorSecimi");
                                                    VisilabsBridge.getInstance(DebtInfoActivity.this).sendEvent("mobile_term_spend_amount", hashMap);

                                                    // The payment views are shown only for position 0,
                                                    // the all-sectors entry, and hidden for any single
                                                    // sector.
                                                    if (position != 0) {

                                                        views.paymentText.setVisibility(View.GONE);
                                                        views.paymentView.setVisibility(View.GONE);
                                                    } else {
                                                        views.paymentText.setVisibility(View.VISIBLE);
                                                        views.paymentView.setVisibility(View.VISIBLE);
                                                    }
                                                    views.sectorText.setText(VMMoreMenu.formatName(labels[position], null));

                                                    // The request is sent with the raw value and label
                                                    // for the chosen row. The dialog field holds this
                                                    // picker's dialog, since it was assigned when the
                                                    // picker opened.
                                                    loadDebtInfo(values[position], labels[position]);
                                                    dialog.dismiss();
                                                } finally {
                                                    Callback.onItemClick();
                                                }
                                            }
                                        });

                                        // Both pickers share the single dialog field, so dismiss
                                        // in an item click acts on the picker that was opened
                                        // last.
                                        dialog = builder.create();
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.show();
                                    } finally {
                                        Callback.onClick();
                                    }
                                }
                            });

                            views.currencyLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    Callback.onClick(view);
                                    try {
                                        View view2 = LayoutInflater.from(DebtInfoActivity.this).inflate(R.layout.general_phone_text_picker, null);
                                        TextView textDil = view2.findViewById(R.id.general_phone_text_text_view_header);
                                        textDil.setTypeface(FontUtils.loadTypeface(DebtInfoActivity.this, "Roboto-Light.ttf"));
                                        textDil.setText(getResources().getString(R.string.currency_selection));
                                        AlertDialog.Builder builder = new AlertDialog.Builder(DebtInfoActivity.this);
                                        builder.setCustomTitle(view2);
                                        builder.setCancelable(true);

                                        final ListView listView = view2.findViewById(R.id.general_phone_text_list_view_phone_codes);
                                        listView.setBackgroundColor(Color.parseColor("#FFFFFF"));

                                        // Labels are rebuilt each time the picker opens, in the
                                        // same order as currencyCodes. That keeps a clicked
                                        // position mapped to the right code at the selection step.
                                        final String[] currencyLabels = new String[currencyCodes.size()];

                                        for (int i = 0; i < currencyCodes.size(); i++) {
                                            String currency = currencyCodes.get(i);
                                            // When no application instance exists, the fixed "TL"
                                            // label is used in place of a resource lookup. The
                                            // same fallback appears wherever a currency name is
                                            // shown.
                                            currencyLabels[i] = GBApplication.getInstance() == null ? "TL"
                                                    : DisplayFormatUtils.currencyName(currency,
                                                    GBApplication.getInstance().getResources());
                                        }

                                        final PhonePickerAdapter adapter = new PhonePickerAdapter(
                                                DebtInfoActivity.this, R.layout.item_listview_dialog_picker, currencyLabels);
                                        listView.setAdapter(adapter);

                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                                Callback.onItemClick(view);
                                                try {
                                                    // The new code is stored before loadDebtInfo runs,
                                                    // because the request and the response handling both
                                                    // read currencyCode.
                                                    currencyCode = currencyCodes.get(position);
                                                    HashMap<String, String> hashMap = new HashMap<>();
                                                    hashMap.put("OM.urun_kursecimi_secilikur", GBApplication.getInstance() == null ? "TL"
                                                            : DisplayFormatUtils.currencyName(currencyCode, GBApplication.getInstance().getResources()));
                                                    hashMap.put("OM.urun_action", "KurSecimi");
                                                    VisilabsBridge.getInstance(DebtInfoActivity.this).sendEvent("mobile_term_spend_amount", hashMap);
                                                    views.currencyText.setText(GBApplication.getInstance() == null ? "TL"
                                                            : DisplayFormatUtils.currencyName(currencyCode, GBApplication.getInstance().getResources()));
                                                    // Reloads with the current sector from
                                                    // selectedSectorIndex, so changing currency keeps
                                                    // the sector filter.
                                                    loadDebtInfo(values[selectedSectorIndex], labels[selectedSectorIndex]);
                                                    dialog.dismiss();
                                                } finally {
                                                    Callback.onItemClick();
                                                }
                                            }
                                        });

                                        dialog = builder.create();
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.show();
                                    } finally {
                                        Callback.onClick();
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                }
            }
        });

        // Shows the starting currency from the extras before the user has picked anything.
        views.currencyText.setText(GBApplication.getInstance() == null ? "TL"
                : DisplayFormatUtils.currencyName(currencyCode, GBApplication.getInstance().getResources()));


        // With only one allowed currency there is nothing to choose, so the currency selector is
        // hidden.
        if (currencyCodes.size() == 1) {
            views.currencyLayout.setVisibility(View.GONE);
        }

        // The page-load event is sent inside try/catch. A failure is reported to Crashlytics and
        // does not stop onCreate.
        try {
            HashMap<String, String> pageInfo = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_term_spend_amount", pageInfo);
        } catch (Exception e2) {
            e2.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
    }

    /**
     * Builds one request from the sector argument and the card and currency fields, then renders
     * the reply through the listener. sectorName is used only in the warning text.
     */
    private void loadDebtInfo(String sectorCode, String sectorName) {
        // A new client is created for each call with the registry spec and this screen's code.
        ServiceClient r = new ServiceClient(ResponseSpecRegistry.getSpec(269),
                getScreenCode());

        DebtInfoInput debtInfoInput = new DebtInfoInput();
        boolean z = true;
        // z ends up true only for a non-blank code, and z ^ true is its negation. So null, "" or "
        // " all send an empty sector id, while "12" is sent as is.
        if (sectorCode == null || sectorCode.trim().length() <= 0) {
            z = false;
        }
        if (z ^ true) {
            debtInfoInput.setSectorId("");
        } else {
            debtInfoInput.setSectorId(sectorCode);
        }
        debtInfoInput.setCardMaskedNum(this.maskedCardNumber);

        debtInfoInput.setCardId(cardId);
        debtInfoInput.setCurrencyCode(this.currencyCode);

        DebtInfoWithHeaderInput debtInfoWithHeaderInput = new DebtInfoWithHeaderInput();
        debtInfoWithHeaderInput.setRequestData(debtInfoInput);

        // The callbacks show the loading state on start and hide it on a handled reply or an
        // error. Cancellation does nothing.
        r.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Only a DebtInfoWithHeaderOutput is handled, and hideLoading is reached only
                // inside this branch.
                if (baseOutputBean instanceof DebtInfoWithHeaderOutput) {
                    DebtInfoWithHeaderOutput debtInfoWithHeaderOutput = ((DebtInfoWithHeaderOutput) baseOutputBean);
                    // Computed the same way as z above. It picks the warning text and is passed to
                    // the list adapter.
                    boolean sectorExists = sectorCode != null && sectorCode.trim().length() > 0;

                    // Reason code "2" switches the screen to the warning text and hides the list.
                    // Any other code renders the list.
                    if (debtInfoWithHeaderOutput.getResponseHeader().getReasonCode().equals("2")) {

                        views.listView.setVisibility(View.GONE);
                        String currencyName = "";
                        // Only these three codes map to a currency name resource. For any other
                        // code, currencyName stays "" in the message.
                        if (currencyCode.equals("949")) {
                            currencyName = BonusApplication.getInstance().getResources().getString(R.string.currency_949);
                        } else if (currencyCode.equals("840")) {
                            currencyName = BonusApplication.getInstance().getResources().getString(R.string.currency_840);
                        } else if (currencyCode.equals("978")) {
                            currencyName = BonusApplication.getInstance().getResources().getString(R.string.currency_978);
                        }
                        if (sectorExists) {
                            // The sector name is prefixed with the system line separator so it
                            // starts on its own line. Both branches need maskedCardNumber to have
                            // at least four characters; "1234********5678" gives "5678".
                            views.warningText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.debt_warning_with_sector),
                                    maskedCardNumber.substring(maskedCardNumber.length() - 4, maskedCardNumber.length()),
                                    System.getProperty("line.separator") + sectorName, currencyName));
                        } else {
                            views.warningText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.debt_warning),
                                    maskedCardNumber.substring(maskedCardNumber.length() - 4, maskedCardNumber.length()),
                                    currencyName));
                        }
                        views.warningText.setVisibility(View.VISIBLE);
                    } else {
                        views.warningText.setVisibility(View.GONE);
                        views.listView.setVisibility(View.VISIBLE);

                        // Largest statement amount, or paid amount after the first row
                        BigDecimal totalAmount = new BigDecimal(0);
                        // totalAmount starts at 0 and rises to any larger statement amount. It
                        // also rises to a larger paid amount, except in row 0. For example, rows
                        // (statement 100, paid 150) and (statement 80, paid 120) give 100 after
                        // row 0, since its paid amount is skipped, and 120 after row 1. An empty
                        // list leaves 0.
                        for (int i = 0; i < debtInfoWithHeaderOutput.getResponseData().getDebtInfoList().size(); i++) {
                            if (totalAmount.compareTo(debtInfoWithHeaderOutput.getResponseData().getDebtInfoList().get(i).getStatementAmount()) < 0) {
                                totalAmount = debtInfoWithHeaderOutput.getResponseData().getDebtInfoList().get(i).getStatementAmount();
                            }
                            if (totalAmount.compareTo(debtInfoWithHeaderOutput.getResponseData().getDebtInfoList().get(i).getPaidAmount()) < 0) {
                                if (i != 0) {
                                    totalAmount = debtInfoWithHeaderOutput.getResponseData().getDebtInfoList().get(i).getPaidAmount();
                                }
                            }
                        }
                        // The adapter gets the rows, the computed totalAmount, the current
                        // currency and whether a sector filter was applied.
                        DebtInfoListAdapter adapter = new DebtInfoListAdapter(
                                DebtInfoActivity.this.getApplicationContext(),
                                debtInfoWithHeaderOutput.getResponseData().getDebtInfoList(),
                                totalAmount, currencyCode, sectorExists);
                        views.listView.setAdapter(adapter);
                    }

                    hideLoading();
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Errors are passed to showError and the loading state is cleared. The views from
                // the last reply stay as they were.
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public final void onCanceled() {

            }
        };
        r.execute(debtInfoWithHeaderInput);
    }

    /**
     * Resets the sector label and payment views to the all-sectors state, then loads with an empty
     * sector code so the request is unfiltered.
     */
    @Override
    public final void onContentReady() {
        views.sectorText.setText(getResources().getString(R.string.all_sectors));
        views.paymentText.setVisibility(View.VISIBLE);
        views.paymentView.setVisibility(View.VISIBLE);
        loadDebtInfo("", "");
    }

    @Override
    public final String getScreenCode() {
        // Used both as the cache key context in the parameter loads and as the screen code for the
        // service client.
        return "TOTD";
    }

}
