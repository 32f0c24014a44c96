package com.solrotro.bonusapp.activity.settings.addresses;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import common.UserSession;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import common.DecoderState;

public class NewAddressConfirmActivity extends BaseBonusActivity {

    public static char decryptKey = '\u0002';
    private static int counterA;
    private static int counterB = 1;
    public static char[] decodeTable = {'\u0002', '\u35db', '\u0001', '\u35df'};
    private NewAddressActivity addressActivity;
    private ViewHolder views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(4);
            }
        });
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_new_address_confirm, null);
        setContentLayout(contentView);
        HashMap<String, String> map = new HashMap<>();
        NewAddressActivity activity = (NewAddressActivity) ParamStore.get("ADDRESS_DETAIL_ACTIVITY");
        addressActivity = activity;
        if (activity != null) {
            int step = counterA + 97;
            counterB = step % 128;
            String operationType = activity.operationType;
            char[] encoded = {'\u3642'};
            int length = getResources().getString(2131757637).substring(0, 135).codePointAt(5) - 110;
            byte shift = (byte) (Color.blue(0) + 103);
            Object[] decoded = new Object[1];
            _decode(encoded, length, shift, decoded);
            if (!operationType.equals(((String) decoded[0]).intern())) {
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_adresduzenlemeonay", map);
            } else {
                int next = counterA + 107;
                counterB = next % 128;
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_adresyeniadresekleonay", map);
            }
        }

        views = new ViewHolder();
        loadOnResume = true;
        initViews();
        populateFields();
    }

    private void initViews() {
        int step = counterB + 25;
        counterA = step % 128;
        if (step % 2 == 0) {
            bindViews();
            applyTypefaces();
            bindClickListeners();
        } else {
            bindViews();
            applyTypefaces();
            bindClickListeners();
            int trap = ((Object[]) null).length;
        }
    }

    private void bindViews() {
        int step = counterB + 9;
        counterA = step % 128;
        views.scrollView = (ScrollView) findViewById(R.id.activity_new_address_confirm_scroll_view);
        views.addressTypeLayout = (LinearLayout) findViewById(R.id.activity_new_address_address_type_layout);
        views.addressTypeHeader = (TextView) findViewById(R.id.activity_new_address_address_type_header);
        views.addressTypeText = (TextView) findViewById(R.id.activity_new_address_address_type_text);
        views.countryLayout = (LinearLayout) findViewById(R.id.activity_new_address_country_layout);
        views.countryHeader = (TextView) findViewById(R.id.activity_new_address_country_header);
        views.countryText = (TextView) findViewById(R.id.activity_new_address_country_text);
        views.cityLayout = (LinearLayout) findViewById(R.id.activity_new_address_city_layout);
        views.cityHeader = (TextView) findViewById(R.id.activity_new_address_city_header);
        views.cityText = (TextView) findViewById(R.id.activity_new_address_city_text);
        views.districtLayout = (LinearLayout) findViewById(R.id.activity_new_address_district_layout);
        views.districtHeader = (TextView) findViewById(R.id.activity_new_address_district_header);
        views.districtText = (TextView) findViewById(R.id.activity_new_address_district_text);
        views.addressLayout = (LinearLayout) findViewById(R.id.activity_new_address_address_layout);
        views.addressHeader = (TextView) findViewById(R.id.activity_new_address_address_header);
        views.addressText = (TextView) findViewById(R.id.activity_new_address_address_text);
        views.postCodeLayout = (LinearLayout) findViewById(R.id.activity_new_address_post_code_layout);
        views.postCodeHeader = (TextView) findViewById(R.id.activity_new_address_post_code_header);
        views.postCodeText = (TextView) findViewById(R.id.activity_new_address_post_code_text);
        views.ownershipLayout = (LinearLayout) findViewById(R.id.activity_new_address_ownership_layout);
        views.ownershipHeader = (TextView) findViewById(R.id.activity_new_address_ownership_header);
        views.ownershipText = (TextView) findViewById(R.id.activity_new_address_ownership_text);
        views.dateLayout = (LinearLayout) findViewById(R.id.activity_new_address_date_layout);
        views.dateHeader = (TextView) findViewById(R.id.activity_new_address_date_header);
        views.dateText = (TextView) findViewById(R.id.activity_new_address_date_text);
        views.firmLayout = (LinearLayout) findViewById(R.id.activity_new_address_firm_layout);
        views.firmHeader = (TextView) findViewById(R.id.activity_new_address_firm_header);
        views.firmText = (TextView) findViewById(R.id.activity_new_address_firm_text);
        views.comLayout = (LinearLayout) findViewById(R.id.activity_new_address_com_layout);
        views.comHeader = (TextView) findViewById(R.id.activity_new_address_com_header);
        views.infoLayout = (LinearLayout) findViewById(R.id.activity_new_address_info_layout);
        views.infoHeader = (TextView) findViewById(R.id.activity_new_address_info_header);
        views.changeButton = (GBButton) findViewById(R.id.activity_new_address_change_button);
        views.confirmButton = (GBButton) findViewById(R.id.activity_new_address_confirm_button);
        int next = counterA + 99;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    private void applyTypefaces() {
        int step = counterA + 119;
        counterB = step % 128;
        views.addressTypeHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.addressTypeText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.countryHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.countryText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.cityHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.cityText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.districtHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.districtText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.addressHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.addressText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.postCodeHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.postCodeText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.ownershipHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.ownershipText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.dateHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.dateText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.firmHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.firmText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.comHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.infoHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        int next = counterA + 51;
        counterB = next % 128;
    }

    private void bindClickListeners() {
        views.changeButton.setOnClickListener(new ChangeButtonClickListener());
        views.confirmButton.setOnClickListener(new ConfirmButtonClickListener());
        int step = counterB + 95;
        counterA = step % 128;
        if (step % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    @Override
    public final void onContentReady() {
        int step = counterB + 53;
        counterA = step % 128;
        loadOnResume = false;
        int next = counterA + 35;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 34 / 0;
        }
    }

    @Override
    public void onBackPressed() {
        int step = counterB + 43;
        counterA = step % 128;
        if (step % 2 == 0) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
            int trap = 72 / 0;
        }
    }

    private void populateFields() {
        NewAddressActivity activity = addressActivity;
        if (activity != null) {
            String operationType = activity.operationType;
            char[] encoded = {'\u3642'};
            int length = getApplicationInfo().targetSdkVersion - 32;
            byte shift = (byte) (getPackageName().codePointAt(11) + 57);
            Object[] decoded = new Object[1];
            _decode(encoded, length, shift, decoded);
            if (operationType.equals(((String) decoded[0]).intern())) {
                setHeaderTitle(getString(R.string.add_new_address));
            } else {
                setHeaderTitle(getString(R.string.update_address));
            }

            views.addressTypeHeader.setText(getString(R.string.address_type));
            views.addressTypeText.setText(VMMoreMenu.formatName(addressActivity.addressType.getParameterValue(), ' '));
            views.countryHeader.setText(getString(R.string.address_country));
            views.countryText.setText(VMMoreMenu.formatName(addressActivity.country.getParameterValue(), ' '));
            views.cityHeader.setText(getString(R.string.address_city));
            views.districtHeader.setText(getString(R.string.address_district));
            if (addressActivity.country.getParameterCode().equals("TUR")) {
                int step = counterA + 61;
                counterB = step % 128;
                views.cityText.setText(VMMoreMenu.formatName(addressActivity.city.getParameterValue(), ' '));
                views.districtText.setText(VMMoreMenu.formatName(addressActivity.district.getParameterCode(), ' '));
            } else {
                views.cityText.setText(VMMoreMenu.formatName(addressActivity.form.cityInput.getText().toString(), ' '));
                views.districtText.setText(VMMoreMenu.formatName(addressActivity.form.districtInput.getText().toString(), ' '));
            }

            views.addressHeader.setText(getString(R.string.address));
            views.addressText.setText(VMMoreMenu.formatName(addressActivity.form.addressInput.getText().toString(), ' '));
            views.postCodeHeader.setText(getString(R.string.address_postcode));
            views.postCodeText.setText(VMMoreMenu.formatName(addressActivity.form.postCodeInput.getText().toString(), ' '));
            if (addressActivity.ownership != null) {
                int step = counterA + 93;
                counterB = step % 128;
                views.ownershipHeader.setText(getString(R.string.ownership));
                views.ownershipText.setText(VMMoreMenu.formatName(addressActivity.ownership.getParameterValue(), ' '));
                views.ownershipLayout.setVisibility(View.VISIBLE);
            }

            if (addressActivity.form.residenceDateInput.getText().toString().equals("")) {
                int step = counterA + 97;
                counterB = step % 128;
                if (step % 2 == 0) {
                    views.dateLayout.setVisibility(62);
                } else {
                    views.dateLayout.setVisibility(View.GONE);
                }
            } else {
                views.dateLayout.setVisibility(View.VISIBLE);
                views.dateHeader.setText(getString(R.string.ownership_start_date));
                views.dateText.setText(VMMoreMenu.formatName(addressActivity.form.residenceDateInput.getText().toString(), ' '));
            }

            if (addressActivity.addressType.getParameterCode().equals("I")) {
                int step = counterB + 53;
                counterA = step % 128;
                if (!addressActivity.form.companyNameInput.getText().toString().equals("")) {
                    views.firmHeader.setText(getString(R.string.address_firm_name));
                    views.firmText.setText(VMMoreMenu.formatName(addressActivity.form.companyNameInput.getText().toString(), ' '));
                    views.firmLayout.setVisibility(View.VISIBLE);
                }
            }

            if (addressActivity.form.mailingAddressCheckBox.isChecked()) {
                views.comLayout.setVisibility(View.VISIBLE);
            }

            if (addressActivity.operationType.equals("U")) {
                String confirmInd = addressActivity.currentAddress.getConfirmInd();
                char[] encodedInd = {'\u3622'};
                int indLength = getResources().getString(2131757636).substring(0, 176).length() - 175;
                byte indShift = (byte) (67 - (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] decodedInd = new Object[1];
                _decode(encodedInd, indLength, indShift, decodedInd);
                if (confirmInd.equals(((String) decodedInd[0]).intern())) {
                    views.infoLayout.setVisibility(View.VISIBLE);
                    views.infoHeader.setText(new StringBuilder()
                            .append(getString(R.string.address_confirm_info)).append(" ")
                            .append(getString(R.string.address_confirm_info_2)).toString());
                }
            }
        }
    }

    private void submitAddressOperation() {
        ServiceClient task = new ServiceClient(ResponseSpecRegistry.getSpec(118), getScreenCode());
        AddressOperationWithHeaderInput request = new AddressOperationWithHeaderInput();
        AddressOperationInput requestData = new AddressOperationInput();
        requestData.setRequestType(addressActivity.operationType);
        if (addressActivity.operationType.equals("U")) {
            int step = counterB + 89;
            counterA = step % 128;
            requestData.setStatusCode(addressActivity.currentAddress.getStatusCode());
            requestData.setSequenceNum(addressActivity.currentAddress.getSequenceNum());
            requestData.setInstanceId(addressActivity.currentAddress.getInstanceId());
            requestData.setReferenceId(addressActivity.currentAddress.getReferenceId());
        } else {
            requestData.setStatusCode("");
            requestData.setSequenceNum(BigDecimal.ZERO);
            requestData.setInstanceId("");
            requestData.setReferenceId("");
        }

        requestData.setAddressType(addressActivity.addressType.getParameterCode());
        requestData.setCountryCode(addressActivity.country.getParameterCode());
        if (addressActivity.country.getParameterCode().equals("TUR")) {
            requestData.setCityCodeNum(new BigDecimal(addressActivity.city.getParameterCode()));
            requestData.setCityName(addressActivity.city.getParameterValue());
            requestData.setInsuranceCountyName(addressActivity.district.getParameterCode());
        } else {
            requestData.setCityCodeNum(BigDecimal.ZERO);
            requestData.setCityName(addressActivity.form.cityInput.getText().toString());
            requestData.setInsuranceCountyName(addressActivity.form.districtInput.getText().toString());
        }

        if (addressActivity.ownership != null) {
            requestData.setPropertyType(addressActivity.ownership.getParameterCode());
        } else {
            requestData.setPropertyType("");
        }

        if (!addressActivity.form.mailingAddressCheckBox.isChecked()) {
            requestData.setMailingAddressType("");
        } else {
            int step = counterB + 25;
            counterA = step % 128;
            if (step % 2 != 0) {
                requestData.setMailingAddressType("X");
                int trap = 54 / 0;
            } else {
                requestData.setMailingAddressType("X");
            }
        }

        if (addressActivity.addressType.getParameterCode().equals("I")
                && !addressActivity.form.companyNameInput.getText().toString().equals("")) {
            int step = counterB + 23;
            counterA = step % 128;
            requestData.setCompanyName(addressActivity.form.companyNameInput.getText().toString().toUpperCase());
        } else {
            requestData.setCompanyName("");
            int step = counterB + 61;
            counterA = step % 128;
        }

        if (addressActivity.form.residenceDateInput.getText().toString().equals("")) {
            int step = counterA + 53;
            counterB = step % 128;
            requestData.setResidenceStartDate(BigDecimal.ZERO);
        } else {
            // The date is entered as day/month/year and sent as yyyyMMdd.
            String[] dateParts = addressActivity.form.residenceDateInput.getText().toString().split("/");
            String day = dateParts[0];
            String month = dateParts[1];
            String year = dateParts[2];
            String paddedDay = day.length() == 1 ? new StringBuilder().append("0").append(day).toString() : day;
            String paddedMonth = month.length() == 1 ? new StringBuilder().append("0").append(month).toString() : month;
            String residenceDate = new StringBuilder().append(year).append(paddedMonth).append(paddedDay).toString();
            requestData.setResidenceStartDate(new BigDecimal(residenceDate));
        }

        requestData.setAddressText(addressActivity.form.addressInput.getText().toString().toUpperCase());
        requestData.setZipCodeNumText(addressActivity.form.postCodeInput.getText().toString());
        request.setRequestData(requestData);
        task.listener = new ServiceClient.Listener() {
            public static long decodeKey = 6912531940672793210L;
            private static int callbackCounterA;
            private static int callbackCounterB = 1;

            @Override
            public final void onStarted() {
                int step = callbackCounterB + 115;
                callbackCounterA = step % 128;
                NewAddressConfirmActivity.this.showLoading();
                int next = callbackCounterA + 73;
                callbackCounterB = next % 128;
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                int step = callbackCounterB + 11;
                callbackCounterA = step % 128;
                if (baseOutputBean instanceof AddressOperationWithHeaderOutput) {
                    HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
                    if (headerOutput != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("OM.event_adresduzenleme_returncode", headerOutput.getReturnCode());
                        map.put("OM.event_adresduzenleme_responsemsg", headerOutput.getResponseMsg());
                        map.put("OM.event_adresduzenleme_reasoncode", headerOutput.getReasonCode());
                        String operationType = NewAddressConfirmActivity.addressActivityOf(NewAddressConfirmActivity.this).operationType;
                        char[] encoded = {'\u5675', '\u5634', '\u6232', '\uae34', '\u8d49'};
                        int offset = -1 - MotionEvent.axisFromString("");
                        Object[] decoded = new Object[1];
                        _decode(encoded, offset, decoded);
                        if (!operationType.equals(((String) decoded[0]).intern())) {
                            VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                    .sendOnLoad("mobile_adresduzenlemesonuc", map);
                        } else {
                            VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                    .sendOnLoad("mobile_adresyeniadreseklesonuc", map);
                        }
                    }
                    if (headerOutput != null && "1".equals(headerOutput.getReturnCode())) {
                        ParamStore.put("ADDRESS_OPERATION_RESULT",
                                ((AddressOperationWithHeaderOutput) baseOutputBean).getResponseData());
                        Intent intent = new Intent(NewAddressConfirmActivity.this, NewAddressResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("address_operation_type",
                                NewAddressConfirmActivity.addressActivityOf(NewAddressConfirmActivity.this).operationType);
                        intent.putExtras(bundle);
                        NewAddressConfirmActivity.this.getIntent().getExtras();
                        if (NewAddressConfirmActivity.this.getIntent().getStringExtra("cardID") != null) {
                            int next = callbackCounterA + 115;
                            callbackCounterB = next % 128;
                            intent.putExtra("cardID",
                                    NewAddressConfirmActivity.this.getIntent().getStringExtra("cardID"));
                            intent.putExtra("barcodeId",
                                    NewAddressConfirmActivity.this.getIntent().getStringExtra("barcodeId"));
                            intent.putExtra("deliveryTypeForApplication",
                                    NewAddressConfirmActivity.this.getIntent()
                                    .getStringExtra("deliveryTypeForApplication"));
                            intent.putExtra("adressType",
                                    NewAddressConfirmActivity.this.getIntent().getStringExtra("adressType"));
                            intent.putExtra("adressSequenceNum",
                                    NewAddressConfirmActivity.this.getIntent().getStringExtra("adressSequenceNum"));
                        }
                        NewAddressConfirmActivity.this.startActivityForResult(intent, 810);
                    }
                }
                NewAddressConfirmActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                int step = callbackCounterB + 115;
                callbackCounterA = step % 128;
                NewAddressConfirmActivity.this.showError(errorOutput, true);
                NewAddressConfirmActivity.this.hideLoading();
                int next = callbackCounterB + 65;
                callbackCounterA = next % 128;
            }

            @Override
            public final void onCanceled() {
                int step = callbackCounterA + 21;
                callbackCounterB = step % 128;
                if (step % 2 == 0) {
                    NewAddressConfirmActivity.this.hideLoading();
                    int trap = ((Object[]) null).length;
                } else {
                    NewAddressConfirmActivity.this.hideLoading();
                }
                int next = callbackCounterA + 15;
                callbackCounterB = next % 128;
            }

            // Decodes an obfuscated string literal into out[0].
            private static void _decode(char[] data, int offset, Object[] out) {
                String result;
                synchronized (DecoderState.lock) {
                    char[] chars = DecoderState.prepare(decodeKey, data, offset);
                    DecoderState.index = 4;
                    while (DecoderState.index < chars.length) {
                        DecoderState.position = DecoderState.index - 4;
                        chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                                ^ chars[DecoderState.index % 4]
                                ^ DecoderState.position * decodeKey);
                        DecoderState.index++;
                    }
                    result = new String(chars, 4, chars.length - 4);
                }
                out[0] = result;
            }
        };
        task.execute(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = counterA + 55;
        counterB = step % 128;
        if (step % 2 == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != 27019) {
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != 810) {
                return;
            }
        }
        setResult(resultCode);
        finish();
        int next = counterA + 17;
        counterB = next % 128;
    }

    // Decodes an obfuscated string literal into out[0].
    private static void _decode(char[] data, int length, byte shift, Object[] out) {
        String result;
        synchronized (DecoderState.lock) {
            char[] table = decodeTable;
            char key = decryptKey;
            char[] chars = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                chars[pairLength] = (char) (data[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < pairLength) {
                    DecoderState.first = data[DecoderState.index];
                    DecoderState.second = data[DecoderState.index + 1];
                    if (DecoderState.first == DecoderState.second) {
                        chars[DecoderState.index] = (char) (DecoderState.first - shift);
                        chars[DecoderState.index + 1] = (char) (DecoderState.second - shift);
                    } else {
                        DecoderState.firstRow = DecoderState.first / key;
                        DecoderState.firstColumn = DecoderState.first % key;
                        DecoderState.secondRow = DecoderState.second / key;
                        DecoderState.secondColumn = DecoderState.second % key;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + key - 1) % key;
                            DecoderState.secondRow = (DecoderState.secondRow + key - 1) % key;
                            int firstPosition = DecoderState.firstRow * key + DecoderState.firstColumn;
                            int secondPosition = DecoderState.secondRow * key + DecoderState.secondColumn;
                            chars[DecoderState.index] = table[firstPosition];
                            chars[DecoderState.index + 1] = table[secondPosition];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + key - 1) % key;
                            DecoderState.secondColumn = (DecoderState.secondColumn + key - 1) % key;
                            int firstPosition = DecoderState.firstRow * key + DecoderState.firstColumn;
                            int secondPosition = DecoderState.secondRow * key + DecoderState.secondColumn;
                            chars[DecoderState.index] = table[firstPosition];
                            chars[DecoderState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecoderState.firstRow * key + DecoderState.secondColumn;
                            int secondPosition = DecoderState.secondRow * key + DecoderState.firstColumn;
                            chars[DecoderState.index] = table[firstPosition];
                            chars[DecoderState.index + 1] = table[secondPosition];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                chars[i] ^= 0x359a;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    static NewAddressActivity addressActivityOf(NewAddressConfirmActivity activity) {
        int step = counterB + 3;
        counterA = step % 128;
        NewAddressActivity result = activity.addressActivity;
        int next = counterA + 105;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 51 / 0;
        }
        return result;
    }

    static void submitAddressOperationOf(NewAddressConfirmActivity activity) {
        int step = counterA + 89;
        counterB = step % 128;
        activity.submitAddressOperation();
        int next = counterB + 77;
        counterA = next % 128;
    }

    @Override
    public final String getScreenCode() {
        int step = counterB + 53;
        counterA = step % 128;
        int next = counterB + 117;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 44 / 0;
        }
        return "CAL2";
    }

    final class ChangeButtonClickListener implements View.OnClickListener {
        public static long decodeKey = -1454842536074319887L;
        private static int tempIndex = 1;
        private static int tempCounter;
        public static char[] decodeTable = {'\u7581'};

        private ChangeButtonClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!NewAddressConfirmActivity.this.isClickAllowed()) {
                    return;
                }
                int step = tempCounter + 107;
                tempIndex = step % 128;
                boolean hasSession;
                if (step % 2 == 0) {
                    UserSession session = BonusApplication.getUserSession();
                    int trap = ((Object[]) null).length;
                    hasSession = session != null;
                } else {
                    hasSession = BonusApplication.getUserSession() != null;
                }
                if (!hasSession) {
                    int next = tempIndex + 43;
                    tempCounter = next % 128;
                    return;
                }
                if (NewAddressConfirmActivity.addressActivityOf(NewAddressConfirmActivity.this) != null) {
                    HashMap<String, String> map = new HashMap<>();
                    String operationType = NewAddressConfirmActivity.addressActivityOf(NewAddressConfirmActivity.this).operationType;
                    int offset = View.MeasureSpec.getMode(0);
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30144);
                    int length = TextUtils.indexOf("", "", 0, 0) + 1;
                    Object[] decoded = new Object[1];
                    decode(offset, key, length, decoded);
                    if (!operationType.equals(((String) decoded[0]).intern())) {
                        map.put("OM.ButtonAction", "AdresDuzenlemeOnayDuzenle");
                        VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                .sendEvent("mobile_adresduzenlemeonay", map);
                    } else {
                        int next = tempCounter + 5;
                        tempIndex = next % 128;
                        if (next % 2 == 0) {
                            map.put("OM.ButtonAction", "YeniAdresEkleOnayDuzenle");
                            VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                    .sendEvent("mobile_yeniadresekle", map);
                            int trap = ((Object[]) null).length;
                        } else {
                            map.put("OM.ButtonAction", "YeniAdresEkleOnayDuzenle");
                            VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                    .sendEvent("mobile_yeniadresekle", map);
                        }
                    }
                }
                NewAddressConfirmActivity.this.finish();
            } finally {
                Callback.onClick();
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private static void decode(int offset, char key, int length, Object[] out) {
            String result;
            synchronized (DecoderState.lock) {
                char[] chars = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (char) (int) (decodeTable[DecoderState.index + offset]
                            ^ DecoderState.index * decodeKey ^ key);
                    DecoderState.index++;
                }
                result = new String(chars);
            }
            out[0] = result;
        }
    }

    final class ConfirmButtonClickListener implements View.OnClickListener {
        private static int decodeCounterB;
        private static int decodeCounterA = 1;
        public static int decodeCounterC = 64;

        private ConfirmButtonClickListener() {}

        @Override
        public final void onClick(View view) {
            int step = decodeCounterA + 25;
            decodeCounterB = step % 128;
            Callback.onClick(view);
            try {
                if (!NewAddressConfirmActivity.this.isClickAllowed()) {
                    return;
                }
                int next = decodeCounterB + 29;
                decodeCounterA = next % 128;
                boolean hasSession;
                if (next % 2 == 0) {
                    UserSession session = BonusApplication.getUserSession();
                    int trap = 49 / 0;
                    hasSession = session != null;
                } else {
                    hasSession = BonusApplication.getUserSession() != null;
                }
                if (!hasSession) {
                    return;
                }
                if (NewAddressConfirmActivity.addressActivityOf(NewAddressConfirmActivity.this) != null) {
                    HashMap<String, String> map = new HashMap<>();
                    String operationType = NewAddressConfirmActivity.addressActivityOf(NewAddressConfirmActivity.this).operationType;
                    int length = -TextUtils.lastIndexOf("", '0', 0, 0);
                    char[] encoded = {'\0'};
                    int rotation = 1 - (android.os.Process.myTid() >> 22);
                    int shift = 129 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] decoded = new Object[1];
                    _decode(length, encoded, true, rotation, shift, decoded);
                    if (!operationType.equals(((String) decoded[0]).intern())) {
                        map.put("OM.ButtonAction", "AdresDuzenlemeOnayOnayla");
                        VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                .sendEvent("mobile_adresduzenlemeonay", map);
                    } else {
                        int counterStep = decodeCounterB + 33;
                        decodeCounterA = counterStep % 128;
                        map.put("OM.ButtonAction", "YeniAdresEkleOnayOnayla");
                        VisilabsBridge.getInstance(NewAddressConfirmActivity.this)
                                .sendEvent("mobile_yeniadresekle", map);
                    }
                }
                NewAddressConfirmActivity.submitAddressOperationOf(NewAddressConfirmActivity.this);
            } finally {
                Callback.onClick();
            }
            int after = decodeCounterB + 1;
            decodeCounterA = after % 128;
            if (after % 2 == 0) {
                ((ConfirmButtonClickListener) null).superHashCode();
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private static void _decode(int length, char[] data, boolean reverse, int rotation, int shift, Object[] out) {
            String result;
            synchronized (DecoderState.lock) {
                char[] chars = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    DecoderState.current = data[DecoderState.index];
                    chars[DecoderState.index] = (char) (DecoderState.current + shift);
                    chars[DecoderState.index] -= decodeCounterC;
                    DecoderState.index++;
                }
                if (rotation > 0) {
                    DecoderState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - DecoderState.rotation, DecoderState.rotation);
                    System.arraycopy(copy, DecoderState.rotation, chars, 0, length - DecoderState.rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                        DecoderState.index++;
                    }
                    chars = reversed;
                }
                result = new String(chars);
            }
            out[0] = result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    static final class ViewHolder {
        TextView cityHeader;
        LinearLayout addressTypeLayout;
        TextView addressText;
        TextView addressHeader;
        TextView addressTypeText;
        GBButton changeButton;
        TextView countryHeader;
        LinearLayout comLayout;
        LinearLayout countryLayout;
        TextView comHeader;
        GBButton confirmButton;
        TextView dateText;
        TextView dateHeader;
        LinearLayout cityLayout;
        TextView districtHeader;
        LinearLayout dateLayout;
        TextView countryText;
        TextView firmText;
        LinearLayout districtLayout;
        LinearLayout firmLayout;
        TextView firmHeader;
        TextView districtText;
        LinearLayout infoLayout;
        TextView ownershipHeader;
        TextView cityText;
        TextView infoHeader;
        TextView ownershipText;
        LinearLayout ownershipLayout;
        ScrollView scrollView;
        TextView postCodeHeader;
        TextView postCodeText;
        LinearLayout postCodeLayout;
        LinearLayout addressLayout;
        TextView addressTypeHeader;

        private ViewHolder() {}
    }
}
