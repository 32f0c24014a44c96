/*
 * onCreate binds the layout into FormViews, wires each combo so that the picked text is mapped
 * back to its ParameterOutput, and fills the form from an edited address. loadParameters then
 * fills the combos from ParameterCache and preselects the edited address's values. The selected
 * ParameterOutput fields and the public form are the state the confirm screen reads. The district
 * list depends on the chosen city, so it is rebuilt on every city change. validate gates Continue.
 * onActivityResult takes a post code back from the finder, and on RESULT_OK it closes this form
 * and, unless "cardID" was passed, reopens the addresses list.
 */
package com.solrotro.bonusapp.activity.settings.addresses;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.addresses.postCodeFinder.PostCodeFinderActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import agent.Callback;
import core.ServiceClient;
import o.NewAddressDateSetListener;
import o.NewAddressDialogListener;
import o.ParamStore;
import o.ParameterCache;
import o.VMButtonRecyclerItem;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * The address form: adds an address ("C") or edits or deletes the one the list put in ParamStore
 * under "ADDRESS_ITEM" ("U"). Continue hands this screen to NewAddressConfirmActivity through
 * ParamStore "ADDRESS_DETAIL_ACTIVITY"; that screen reads the chosen parameters and the form's
 * inputs and sends the operation. A delete is sent from here. The result screen's RESULT_OK closes
 * the chain back to the screen that opened this one.
 */
public class NewAddressActivity extends BaseBonusActivity {
    /**
     * Used both for the confirm screen and for the result screen after a delete, so
     * onActivityResult closes the form the same way for either.
     */
    static final int REQUEST_CONFIRM = 810;
    static final int REQUEST_POST_CODE = 809;

    /**
     * "U" means edit; any other value, or none, is handled as an add.
     */
    public String operationType;
    /**
     * Non-null only for "U", and only when ParamStore holds an item under "ADDRESS_ITEM". It
     * decides whether Delete shows and whether the combos are preselected.
     */
    public AddressOutput currentAddress;
    /**
     * The chosen items stay null until the user picks one or the edited address preselects it;
     * validate requires the type and the country.
     */
    public ParameterOutput addressType;
    public ParameterOutput country;
    public ParameterOutput city;
    public ParameterOutput district;
    public ParameterOutput ownership;
    public FormViews form;

    /**
     * The lists start empty, so a selection made before a list arrives finds no match and leaves
     * the choice null.
     */
    private List<ParameterOutput> addressTypes = new ArrayList<>();
    private List<ParameterOutput> countries = new ArrayList<>();
    private List<ParameterOutput> cities = new ArrayList<>();
    /**
     * allDistricts holds the whole district list; districts holds only the chosen city's districts
     * and is what the district combo shows.
     */
    private List<ParameterOutput> allDistricts = new ArrayList<>();
    private List<ParameterOutput> districts = new ArrayList<>();
    private List<ParameterOutput> ownerships = new ArrayList<>();

    /**
     * Gets the pressed button of the delete question (GTDialog: -1 OK, -2 cancel).
     */
    public interface OptionHandler {
        void handleOption(int which);
    }

    public static final class FormViews {
        public DialogSelectCombobox addressTypeCombo;
        public DialogSelectCombobox countryCombo;
        public DialogSelectCombobox cityCombo;
        public DialogSelectCombobox districtCombo;
        public DialogSelectCombobox ownershipCombo;
        public LinearLayout foreignCityLayout;
        public EditText cityInput;
        public GBTextView cityError;
        public EditText districtInput;
        public GBTextView districtError;
        public EditText addressInput;
        public GBTextView addressError;
        public EditText postCodeInput;
        public GBButton postCodeFinderButton;
        public EditText residenceDateInput;
        public LinearLayout companyNameLayout;
        public EditText companyNameInput;
        public CheckBox mailingAddressCheckBox;
        public GBButton continueButton;
        public GBButton deleteButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base onCreate
        // runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(options -> options.setMode(4));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_new_address, null));
        operationType = getIntent().getStringExtra("address_operation_type");
        if ("U".equals(operationType)) {
            // The cast takes whatever the list screen stored; if nothing was stored, the form
            // behaves as an add under the update title.
            currentAddress = (AddressOutput) ParamStore.get("ADDRESS_ITEM");
            setHeaderTitle(getString(R.string.update_address));
        } else {
            setHeaderTitle(getString(R.string.add_new_address));
        }
        form = new FormViews();
        form.addressTypeCombo = (DialogSelectCombobox) findViewById(R.id.activity_new_address_type_combo);
        form.countryCombo = (DialogSelectCombobox) findViewById(R.id.activity_new_address_country_combo);
        form.cityCombo = (DialogSelectCombobox) findViewById(R.id.activity_new_address_city_combo);
        form.districtCombo = (DialogSelectCombobox) findViewById(R.id.activity_new_address_district_combo);
        form.ownershipCombo = (DialogSelectCombobox) findViewById(R.id.activity_new_address_ownership_combo);
        form.foreignCityLayout = (LinearLayout) findViewById(R.id.activity_new_address_foreign_city_layout);
        form.cityInput = (EditText) findViewById(R.id.activity_new_address_city_input);
        form.cityError = (GBTextView) findViewById(R.id.activity_new_address_city_input_error);
        form.districtInput = (EditText) findViewById(R.id.activity_new_address_district_input);
        form.districtError = (GBTextView) findViewById(R.id.activity_new_address_district_input_error);
        form.addressInput = (EditText) findViewById(R.id.activity_new_address_address_input);
        form.addressError = (GBTextView) findViewById(R.id.activity_new_address_address_input_error);
        form.postCodeInput = (EditText) findViewById(R.id.activity_new_address_post_code_input);
        form.postCodeFinderButton = (GBButton) findViewById(R.id.activity_new_address_post_code_finder_button);
        form.residenceDateInput = (EditText) findViewById(R.id.activity_new_address_date_input);
        form.companyNameLayout = (LinearLayout) findViewById(R.id.activity_new_address_firm_layout);
        form.companyNameInput = (EditText) findViewById(R.id.activity_new_address_firm_input);
        form.mailingAddressCheckBox = (CheckBox) findViewById(R.id.activity_new_address_mailing_checkbox);
        form.continueButton = (GBButton) findViewById(R.id.activity_new_address_continue_button);
        form.deleteButton = (GBButton) findViewById(R.id.activity_new_address_delete_button);

        form.addressTypeCombo.setHeader(getString(R.string.address_type));
        form.countryCombo.setHeader(getString(R.string.address_country));
        form.cityCombo.setHeader(getString(R.string.address_city));
        form.districtCombo.setHeader(getString(R.string.address_district));
        form.ownershipCombo.setHeader(getString(R.string.ownership));
        // The combo reports the display text. findByName maps it back through the same formatting
        // that filled the combo, so when two items share a name the first one wins.
        form.addressTypeCombo.setmOnItemSelected(text -> {
            addressType = findByName(addressTypes, text, false);
            showCompanyName();
        });
        form.countryCombo.setmOnItemSelected(text -> {
            country = findByName(countries, text, false);
            showCityFields();
        });
        form.cityCombo.setmOnItemSelected(text -> {
            city = findByName(cities, text, false);
            // Changing the city clears the district and rebuilds the district list, so a district
            // of the old city can't stay chosen.
            district = null;
            fillDistricts();
        });
        // Districts are listed by code, so their text is matched by code.
        form.districtCombo.setmOnItemSelected(text -> district = findByName(districts, text, true));
        form.ownershipCombo.setmOnItemSelected(text -> ownership = findByName(ownerships, text, false));
        form.cityInput.setOnFocusChangeListener(new VMButtonRecyclerItem(this, form.cityInput, form.cityError));
        form.districtInput.setOnFocusChangeListener(new VMButtonRecyclerItem(this, form.districtInput, form.districtError));
        form.addressInput.setOnFocusChangeListener(new VMButtonRecyclerItem(this, form.addressInput, form.addressError));
        form.postCodeFinderButton.setOnClickListener(view -> {
            // Callback.onClick is called with the view on entry and without arguments in finally,
            // so the second call runs even if the handler throws.
            Callback.onClick(view);
            try {
                // The finder looks post codes up in the chosen Turkish city and district.
                form.cityCombo.setErroneous(city == null);
                form.districtCombo.setErroneous(district == null);
                // Both combos are marked first, so a missing choice is flagged even when the click
                // isn't allowed. The finder gets the city's code but the district's id.
                if (isClickAllowed() && city != null && district != null) {
                    Intent intent = new Intent(this, PostCodeFinderActivity.class);
                    intent.putExtra("address_selected_city", city.getParameterCode());
                    intent.putExtra("address_selected_district", district.getParameterId());
                    startActivityForResult(intent, REQUEST_POST_CODE);
                }
            } finally {
                Callback.onClick();
            }
        });
        // A field that can't take focus opens no keyboard, so the date can only come from the
        // picker.
        form.residenceDateInput.setFocusable(false);
        form.residenceDateInput.setOnClickListener(view -> {
            // The picker always opens at today's date, not at the date already in the field.
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(this, new NewAddressDateSetListener(this), today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        });
        form.continueButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (isClickAllowed() && validate()) {
                    // ParamStore holds this activity itself, so the confirm screen can read its
                    // selections and inputs. Copying the extras passes "cardID" and the operation
                    // type on.
                    ParamStore.put("ADDRESS_DETAIL_ACTIVITY", this);
                    Intent intent = new Intent(this, NewAddressConfirmActivity.class);
                    if (getIntent().getExtras() != null) {
                        intent.putExtras(getIntent().getExtras());
                    }
                    startActivityForResult(intent, REQUEST_CONFIRM);
                }
            } finally {
                Callback.onClick();
            }
        });
        // Delete only makes sense for an address that already exists.
        form.deleteButton.setVisibility(currentAddress != null ? View.VISIBLE : View.GONE);
        form.deleteButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                GTDialog dialog = GTDialog.newInstance("", getString(R.string.address_delete_question), 1,
                        GTDialog.DialogType.DEFAULT, getString(R.string.yes), getString(R.string.no));
                dialog.resultListener = new NewAddressDialogListener(which -> {
                    // -1 is the positive (yes) button; any other answer leaves the form as it is.
                    if (which == -1) {
                        deleteAddress();
                    }
                });
                dialog.show(getFragmentManager(), "ADDRESS_DELETE_DIALOG");
            } finally {
                Callback.onClick();
            }
        });
        if (currentAddress != null) {
            form.addressInput.setText(currentAddress.getAddressText());
            // A null post code shows as empty; otherwise the text is trimmed.
            form.postCodeInput.setText(currentAddress.getZipCodeNumText() == null ? "" : currentAddress.getZipCodeNumText().trim());
            form.companyNameInput.setText(currentAddress.getCompanyName());
            // Only the exact value "X" ticks the box.
            form.mailingAddressCheckBox.setChecked("X".equals(currentAddress.getMailingAddressType()));
            // Written without an exponent, the stored number gives 8 digits: digits 0-4 are the
            // year, 4-6 the month (made zero-based here by subtracting one), and 6-8 the day. Any
            // other length leaves the field empty.
            String date = currentAddress.getResidenceStartDate() == null ? "" : currentAddress.getResidenceStartDate().toPlainString();
            // Sent as yyyyMMdd; shown as day/month/year.
            if (date.length() == 8) {
                onDateSelected(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
                        Integer.parseInt(date.substring(6)));
            }
        }
        // Called after the form is filled, so the preselection callbacks find currentAddress and
        // the views ready.
        loadParameters();
    }

    @Override
    public final String getScreenCode() {
        return "CAL2";
    }

    /**
     * Fills the combos from the parameter lists; an edited address preselects its own values.
     */
    private void loadParameters() {
        ParameterCache.load("ADDRESS_TYPE_LIST", getScreenCode(), bean -> {
            addressTypes = parameters(bean);
            fillCombo(form.addressTypeCombo, addressTypes, false);
            if (currentAddress != null) {
                // Preselection matches the stored code against each parameter's code, not its
                // display text.
                addressType = select(form.addressTypeCombo, addressTypes, currentAddress.getAddressType(), false);
                showCompanyName();
            }
        });
        ParameterCache.load("COUNTRY_LIST", getScreenCode(), bean -> {
            countries = parameters(bean);
            fillCombo(form.countryCombo, countries, false);
            if (currentAddress != null) {
                country = select(form.countryCombo, countries, currentAddress.getCountryCodeText(), false);
                // For a foreign address the city and district were typed, so they go back into the
                // text fields. A Turkish one is chosen from the city and district lists instead.
                if (country != null && !"TUR".equals(country.getParameterCode())) {
                    form.cityInput.setText(currentAddress.getCityName());
                    form.districtInput.setText(currentAddress.getInsuranceCountyName());
                }
            }
            // Runs with or without an edited address, so the visible fields match the country; no
            // country counts as Turkish.
            showCityFields();
        });
        ParameterCache.load("CITY_TR_LIST", getScreenCode(), bean -> {
            cities = parameters(bean);
            fillCombo(form.cityCombo, cities, false);
            if (currentAddress != null && currentAddress.getCityCodeNum() != null) {
                for (ParameterOutput item : cities) {
                    // Codes are compared as numbers, so a parameter code "06" matches a city code
                    // of 6, which string equality would miss. Every code in this list must parse
                    // as a number. The loop doesn't stop at a match, so the last match wins.
                    if (new BigDecimal(item.getParameterCode().trim()).compareTo(currentAddress.getCityCodeNum()) == 0) {
                        city = item;
                        form.cityCombo.setSelectedText(VMMoreMenu.formatName(item.getParameterValue(), ' '));
                    }
                }
            }
            // Districts are loaded inside the city callback, so city is already set when
            // fillDistricts filters by it.
            ParameterCache.load("DISTRICT_LIST", getScreenCode(), districtBean -> {
                allDistricts = parameters(districtBean);
                fillDistricts();
                if (currentAddress != null) {
                    // The district is matched by code against the stored insurance county name and
                    // shown by its code.
                    district = select(form.districtCombo, districts, currentAddress.getInsuranceCountyName(), true);
                }
            });
        });
        ParameterCache.load("OWNERSHIP_LIST", getScreenCode(), bean -> {
            ownerships = parameters(bean);
            fillCombo(form.ownershipCombo, ownerships, false);
            if (currentAddress != null) {
                ownership = select(form.ownershipCombo, ownerships, currentAddress.getPropertyType(), false);
            }
        });
    }

    private static List<ParameterOutput> parameters(BaseOutputBean bean) {
        // Any other bean, or one without data, gives an empty list, so the combo shows no items.
        if (bean instanceof ParameterListWithHeaderOutput && ((ParameterListWithHeaderOutput) bean).getResponseData() != null) {
            return ((ParameterListWithHeaderOutput) bean).getResponseData().getParameterList();
        }
        return new ArrayList<>();
    }

    /**
     * A district is named by its code (as NewAddressConfirmActivity shows and sends it); every
     * other parameter by its value.
     */
    private static String nameOf(ParameterOutput item, boolean byCode) {
        return VMMoreMenu.formatName(byCode ? item.getParameterCode() : item.getParameterValue(), ' ');
    }

    private static void fillCombo(DialogSelectCombobox combo, List<ParameterOutput> items, boolean byCode) {
        // Names keep the list's order, so entry i of the combo is item i of the list.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameOf(items.get(i), byCode);
        }
        combo.setComboboxDialogContent(names);
    }

    private static ParameterOutput findByName(List<ParameterOutput> items, String text, boolean byCode) {
        for (ParameterOutput item : items) {
            if (nameOf(item, byCode).equals(text)) {
                return item;
            }
        }
        return null;
    }

    private static ParameterOutput select(DialogSelectCombobox combo, List<ParameterOutput> items, String code, boolean byCode) {
        for (ParameterOutput item : items) {
            // Both codes are trimmed, and a null code matches nothing. On no match the combo text
            // is left as it was and null is returned.
            if (item.getParameterCode().trim().equals(code == null ? null : code.trim())) {
                combo.setSelectedText(nameOf(item, byCode));
                return item;
            }
        }
        return null;
    }

    /**
     * The districts of the chosen city: a district's parameter value holds its city's code.
     */
    private void fillDistricts() {
        districts = new ArrayList<>();
        for (ParameterOutput item : allDistricts) {
            // A city code "34 " matches a district whose value is "34" once both are trimmed. With
            // no city chosen the list stays empty.
            if (city != null && city.getParameterCode().trim().equals(item.getParameterValue() == null ? null : item.getParameterValue().trim())) {
                districts.add(item);
            }
        }
        fillCombo(form.districtCombo, districts, true);
    }

    /**
     * Turkish addresses pick city and district from the lists; others type them.
     */
    private void showCityFields() {
        // A country that isn't chosen yet counts as Turkish, so the list-based fields show before
        // any choice is made.
        boolean turkish = country == null || "TUR".equals(country.getParameterCode());
        form.cityCombo.setVisibility(turkish ? View.VISIBLE : View.GONE);
        form.districtCombo.setVisibility(turkish ? View.VISIBLE : View.GONE);
        form.foreignCityLayout.setVisibility(turkish ? View.GONE : View.VISIBLE);
        form.postCodeFinderButton.setVisibility(turkish ? View.VISIBLE : View.GONE);
    }

    /**
     * A work address ("I") may carry a company name.
     */
    private void showCompanyName() {
        // Leaving the work type hides the field, but text already typed in it stays.
        boolean work = addressType != null && "I".equals(addressType.getParameterCode());
        form.companyNameLayout.setVisibility(work ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the field's error once it loses focus empty, and hides it once it holds text.
     */
    public final void onInputFocusChanged(EditText editText, GBTextView errorView, boolean hasFocus) {
        // The error is only updated when the field loses focus, so it doesn't flicker while the
        // user types.
        if (!hasFocus) {
            errorView.setVisibility(editText.getText().toString().trim().length() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The month is zero-based, as DatePickerDialog reports it; the field reads day/month/year.
     */
    public final void onDateSelected(int year, int month, int day) {
        // The month is shifted back to 1-12 for display, and no zero padding is added: month 0 and
        // day 5 show as 1 and 5.
        form.residenceDateInput.setText(day + "/" + (month + 1) + "/" + year);
    }

    private boolean validate() {
        boolean valid = true;
        form.addressTypeCombo.setErroneous(addressType == null);
        form.countryCombo.setErroneous(country == null);
        // Non-short-circuit & is used throughout, so every check runs and every empty field shows
        // its error at once.
        valid &= addressType != null && country != null;
        if (country != null && "TUR".equals(country.getParameterCode())) {
            form.cityCombo.setErroneous(city == null);
            form.districtCombo.setErroneous(district == null);
            valid &= city != null && district != null;
        } else {
            // Both checkFilled calls run even when the first fails, so both errors can show
            // together.
            valid &= checkFilled(form.cityInput, form.cityError) & checkFilled(form.districtInput, form.districtError);
        }
        // The address text is checked last but always runs, because & doesn't stop at the first
        // false.
        return checkFilled(form.addressInput, form.addressError) & valid;
    }

    private static boolean checkFilled(EditText editText, GBTextView errorView) {
        // Text that is only spaces counts as empty.
        boolean filled = editText.getText().toString().trim().length() > 0;
        errorView.setVisibility(filled ? View.GONE : View.VISIBLE);
        return filled;
    }

    /**
     * Deletes the edited address with the address operation service ("D"), then shows the result.
     */
    private void deleteAddress() {
        // Only reachable when Delete is visible, which means currentAddress is set. The request
        // copies every stored field unchanged, with request type "D".
        ServiceClient task = new ServiceClient(ResponseSpecRegistry.getSpec(118), getScreenCode());
        AddressOperationWithHeaderInput request = new AddressOperationWithHeaderInput();
        AddressOperationInput requestData = new AddressOperationInput();
        requestData.setRequestType("D");
        requestData.setStatusCode(currentAddress.getStatusCode());
        requestData.setAddressType(currentAddress.getAddressType());
        requestData.setCityCodeNum(currentAddress.getCityCodeNum());
        requestData.setCityName(currentAddress.getCityName());
        requestData.setCountryCode(currentAddress.getCountryCodeText());
        requestData.setPropertyType(currentAddress.getPropertyType());
        requestData.setMailingAddressType(currentAddress.getMailingAddressType());
        requestData.setResidenceStartDate(currentAddress.getResidenceStartDate());
        requestData.setCompanyName(currentAddress.getCompanyName());
        requestData.setInsuranceCountyName(currentAddress.getInsuranceCountyName());
        requestData.setAddressText(currentAddress.getAddressText());
        requestData.setZipCodeNumText(currentAddress.getZipCodeNumText());
        requestData.setSequenceNum(currentAddress.getSequenceNum());
        requestData.setInstanceId(currentAddress.getInstanceId());
        requestData.setReferenceId(currentAddress.getReferenceId());
        request.setRequestData(requestData);
        task.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean baseOutputBean) {
                hideLoading();
                HeaderOutput header = baseOutputBean == null ? null : baseOutputBean.getResponseHeader();
                // Only return code "1" opens the result screen; any other received header just
                // hides the loading, with nothing else shown.
                if (baseOutputBean instanceof AddressOperationWithHeaderOutput && header != null && "1".equals(header.getReturnCode())) {
                    ParamStore.put("ADDRESS_OPERATION_RESULT", ((AddressOperationWithHeaderOutput) baseOutputBean).getResponseData());
                    Intent intent = new Intent(NewAddressActivity.this, NewAddressResultActivity.class);
                    if (getIntent().getExtras() != null) {
                        intent.putExtras(getIntent().getExtras());
                    }
                    // Replaces the copied operation type, so the result screen shows a delete.
                    intent.putExtra("address_operation_type", "D");
                    startActivityForResult(intent, REQUEST_CONFIRM);
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                hideLoading();
                showError(errorOutput, false);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        task.execute(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The post code list leaves the chosen code in ParamStore.
        if (requestCode == REQUEST_POST_CODE && resultCode == RESULT_OK) {
            // String.valueOf accepts whatever object type the finder stored.
            Object postCode = ParamStore.take("ADDRESS_POST_CODE");
            if (postCode != null) {
                form.postCodeInput.setText(String.valueOf(postCode));
            }
        }
        // The result screen ends with RESULT_OK and the confirm screen passes it on; "change" on the
        // confirm screen comes back cancelled and leaves the form open.
        if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
            // Opened from the addresses list (the card delivery screen always passes "cardID"):
            // the list opens again in place of the old one, so it shows the change. The card
            // delivery screen reloads its list itself when it comes back to the front.
            if (!getIntent().hasExtra("cardID")) {
                Intent intent = new Intent(this, AddressesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // RESULT_OK also reaches whichever screen opened this form for a result.
            setResult(RESULT_OK);
            finish();
        }
    }
}
