/*
 * Covers the instruction screen opened from an inclined invoice. The menu's InclinedContractData
 * in ParamStore preselects the firm, the type list with its chosen type, and the control, and
 * setup then stops at the collection tool request. The tests pick another firm through
 * onActivityResult, read the preselected views, and feed a five-part control parts answer to check
 * each later part's length rule on focus loss. forgetData clears ParamStore after each test, since
 * openFromTheMenu and the firm pick both put entries there.
 */
package com.solrotro.bonusapp.activity.invoice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import common.InclinedContractData;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import o.ParamStore;
import org.junit.After;
import android.view.View;
import android.widget.EditText;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class InvoiceFromInclinedContractActivityTest {
    @After
    public void forgetData() {
        ParamStore.clear();
    }

    /**
     * Builds a type with the given sequence number and name, as the type list holds them.
     */
    private static TypeListItem type(int number, String name) {
        TypeListItem type = new TypeListItem();
        type.setInvoiceTypeSequenceNumber(BigDecimal.valueOf(number));
        type.setInvoiceTypeNameText(name);
        return type;
    }

    /**
     * Every test starts here. The data must be in ParamStore before setup, because the screen
     * reads it while it starts.
     */
    private static InvoiceFromInclinedContractActivity openFromTheMenu() {
        // The invoice menu hands over the inclined invoice's firm, types and control.
        InclinedContractData data = new InclinedContractData();
        data.firm = firm(10, "City Water");
        data.typeList = Arrays.asList(type(1, "Water bill"), type(2, "Waste water"));
        // The second type is the selected one, so the type combo shows "Waste water" and not the
        // first item.
        data.type = data.typeList.get(1);
        data.controlType = new ControlListItem();
        data.controlType.setControlTypeSequenceNumber(BigDecimal.ONE);
        data.controlType.setControlTypeNameText("Subscriber number");
        data.controlList = Collections.singletonList(data.controlType);
        ParamStore.put("INVOICE_INCLINED_CONTRACT_DATA", data);
        ActivityController<InvoiceFromInclinedContractActivity> controller =
                Robolectric.buildActivity(InvoiceFromInclinedContractActivity.class, new Intent().putExtras(new Bundle()));
        // Setup is expected to stop at the collection tool request; the activity is still
        // returned, with the views it had drawn by then.
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CollectionToolListWithHeaderInput.class);
        return controller.get();
    }

    private static FirmListItem firm(int number, String name) {
        FirmListItem firm = new FirmListItem();
        firm.setFirmNumber(BigDecimal.valueOf(number));
        firm.setNameText(name);
        return firm;
    }

    @Test
    public void anotherFirmAfterAContinueClearsTheChoicesAndAsksForThatFirmsTypes() {
        InvoiceFromInclinedContractActivity contract = openFromTheMenu();
        // A continue comes first, so the firm change below happens after the choices were taken.
        contract.findViewById(R.id.activity_invoice_contract_continue_button).performClick();
        ParamStore.put("INVOICE_FIRM_DATA", firm(20, "City Gas"));
        Throwable stop = null;
        try {
            // onActivityResult is called directly with request code 801 and a null intent, because
            // the picked firm comes from INVOICE_FIRM_DATA.
            contract.onActivityResult(801, Activity.RESULT_OK, null);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // The new firm's invoice types are requested, and by then the firm row already shows "City
        // Gas".
        ScreenStop.assertRequestBeanStop(stop, InvoiceTypeListWithHeaderInput.class);
        ButtonWithRightArrowWithSubTextView firm = contract.findViewById(R.id.activity_invoice_contract_select_firm);
        assertEquals("City Gas", firm.subText.getText().toString());
    }

    @Test
    public void anInstructionFromAnInclinedInvoiceStartsWithItsFirmTypeAndControlThenAsksForTheCollectionTools() {
        InvoiceFromInclinedContractActivity contract = openFromTheMenu();
        ButtonWithRightArrowWithSubTextView firm = contract.findViewById(R.id.activity_invoice_contract_select_firm);
        // Without any request answered, the firm and the selected type come only from the menu's
        // data.
        assertEquals("City Water", firm.subText.getText().toString());
        DialogSelectCombobox types = contract.findViewById(R.id.activity_invoice_contract_select_invoice_type_combo);
        assertEquals("Waste water", types.inputView.getText().toString());
    }

    @Test
    public void theSecondToFifthControlPartsCheckTheirLengthWhenTheyLoseFocus() {
        // The same checks run for fixed ("S") and range ("V") parts, each round on a new screen.
        for (String fixedOrRange : new String[] {"S", "V"}) {
            List<ControlPartsListItem> list = new ArrayList<>();
            for (int part = 1; part <= 5; part++) {
                ControlPartsListItem item = new ControlPartsListItem();
                item.setControlPartSequenceNumber(BigDecimal.valueOf(part));
                item.setControlPartNameText("Part " + part);
                item.setDataType("N");
                // The first part stays fixed: these checks are on the second to the fifth.
                item.setFixedVarType(part == 1 ? "S" : fixedOrRange);
                // With minimum length 3 and part length 4, "12" is too short for both types, "123"
                // fits a range part but not a fixed one, and "1234" fits both.
                item.setMinimumLength(BigDecimal.valueOf(3));
                item.setPartLength(BigDecimal.valueOf(4));
                list.add(item);
            }
            InvoiceControlPartsListOutput answer = new InvoiceControlPartsListOutput();
            answer.setControlPartsList(list);
            InvoiceFromInclinedContractActivity contract = openFromTheMenu();
            // As the control parts answer's listener does.
            InvoiceFromInclinedContractActivity.setControlPartsOutput(contract, answer);
            // setupViews is run again so that all five parts are drawn from the new answer.
            ReflectionHelpers.callInstanceMethod(contract, "setupViews");
            int[][] parts = {{R.id.control_part_generic_view_edit_text_input_2, R.id.control_part_generic_view_edit_text_error_2},
                    {R.id.control_part_generic_view_edit_text_input_3, R.id.control_part_generic_view_edit_text_error_3},
                    {R.id.control_part_generic_view_edit_text_input_4, R.id.control_part_generic_view_edit_text_error_4},
                    {R.id.control_part_generic_view_edit_text_input_5, R.id.control_part_generic_view_edit_text_error_5}};
            for (int[] part : parts) {
                EditText input = contract.findViewById(part[0]);
                View error = contract.findViewById(part[1]);
                // The round and the field name go into each assert message, so a failure points at
                // the exact part.
                String where = fixedOrRange + " " + contract.getResources().getResourceEntryName(part[0]);
                input.setText("12");
                // Focus loss is where the length check runs, so each value is followed by it.
                input.getOnFocusChangeListener().onFocusChange(input, false);
                assertEquals(where, View.VISIBLE, error.getVisibility());
                input.setText("123");
                input.getOnFocusChangeListener().onFocusChange(input, false);
                // "123" meets the minimum of 3 but not the part length of 4, so only a fixed part
                // shows the error.
                assertEquals(where, "S".equals(fixedOrRange) ? View.VISIBLE : View.GONE, error.getVisibility());
                input.setText("1234");
                input.getOnFocusChangeListener().onFocusChange(input, false);
                // At the full length of 4, the error is hidden for both types.
                assertEquals(where, View.GONE, error.getVisibility());
            }
        }
    }
}
