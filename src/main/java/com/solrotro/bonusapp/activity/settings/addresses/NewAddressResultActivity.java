/*
 * Shows the result screen after an address change. It sets the header title from the
 * operation-type extra, binds the result text and OK button into a ResultViews holder, then sends
 * a list request through a ServiceClient whose listener is built with this activity. The static
 * accessors at the end expose the holder and the operation type to other classes in the package.
 * The OK button ends the screen with RESULT_OK.
 */
package com.solrotro.bonusapp.activity.settings.addresses;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import agent.Callback;
import core.ServiceClient;
import responses.ResponseSpecRegistry;

/**
 * The end of an address operation ("C" add, "U" update, "D" delete). It asks for the customer's
 * address list again (type "L"); NewAddressResultActivity$1 writes the message for the operation
 * and the addresses' confirmation state. OK ends it with RESULT_OK, which closes the confirm and
 * form screens too.
 */
public class NewAddressResultActivity extends BaseBonusActivity {
    private String operationType;
    private ResultViews views;

    static final class ResultViews {
        GBTextView resultText;
        GBButton okButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before the base onCreate runs, as the first statement of the method.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(options -> options.setMode(4));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_new_address_result, null));
        operationType = getIntent().getStringExtra("address_operation_type");
        // Any type other than "C" gets the update title, including "U", "D" or a missing extra,
        // where operationType is null.
        setHeaderTitle(getString("C".equals(operationType) ? R.string.add_new_address : R.string.update_address));
        views = new ResultViews();
        views.resultText = (GBTextView) findViewById(R.id.activity_new_address_result_text);
        views.okButton = (GBButton) findViewById(R.id.activity_new_address_result_ok_button);
        // The two Callback.onClick calls bracket the handler, and the finally block keeps the
        // closing call even if setResult or finish throws.
        views.okButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                setResult(RESULT_OK);
                finish();
            } finally {
                Callback.onClick();
            }
        });

        // The views and operationType are filled in above, before the request is sent, because its
        // listener is handed this activity.
        ServiceClient addressListService = new ServiceClient(ResponseSpecRegistry.getSpec(118), getScreenCode());
        AddressOperationWithHeaderInput request = new AddressOperationWithHeaderInput();
        AddressOperationInput input = new AddressOperationInput();
        // A list request, as the addresses screen sends it: every other field empty or zero.
        input.setRequestType("L");
        input.setAddressType("");
        input.setCityCodeNum(BigDecimal.ZERO);
        input.setCityName("");
        input.setCountryCode("");
        input.setPropertyType("");
        input.setMailingAddressType("");
        input.setResidenceStartDate(BigDecimal.ZERO);
        input.setCompanyName("");
        input.setInsuranceCountyName("");
        input.setAddressText("");
        input.setZipCodeNumText("");
        input.setSequenceNum(BigDecimal.ZERO);
        input.setInstanceId("");
        input.setReferenceId("");
        request.setRequestData(input);
        // The listener is attached before execute, so the reply is delivered to it.
        addressListService.listener = new NewAddressResultActivity$1(this);
        addressListService.execute(request);
    }

    @Override
    public final String getScreenCode() {
        return "CAL2";
    }

    /**
     * This only forwards to hideProgress, giving a public way to hide the progress indicator from
     * outside the activity.
     */
    public void dismissProgress() {
        hideProgress();
    }

    /**
     * This returns the activity's views holder, which is null before onCreate creates it.
     */
    static ResultViews access$4000(NewAddressResultActivity activity) {
        return activity.views;
    }

    /**
     * This returns the raw extra, which may be null.
     */
    static String access$4100(NewAddressResultActivity activity) {
        return activity.operationType;
    }
}
