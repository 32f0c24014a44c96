/*
 * Tests of the Istanbulkart add form and its QR scan. Each test first installs the common
 * parameter list, then builds the form, so the form reads its number bounds, QR switch and camera
 * timeout as it is created. The QR flow runs from the form's info button to the scan, started for
 * a result with request code 1001, and back. The number typed or scanned is checked through the
 * form's view model.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * I1: the add form takes its number bounds and QR switch from the common parameters; its QR button
 * opens the scan, whose accepted code comes back into the number field.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AddIstanbulCardActivityTest {
    /**
     * Arguments come in code/value pairs (code, value, code, value, ...) and must have an even
     * count. The list replaces the application's common parameters before the form is built.
     */
    private static void parameters(String... codeValues) {
        List<ParameterOutput> list = new ArrayList<>();
        for (int i = 0; i < codeValues.length; i += 2) {
            ParameterOutput parameter = new ParameterOutput();
            parameter.parameterCode = codeValues[i];
            parameter.parameterValue = codeValues[i + 1];
            list.add(parameter);
        }
        BonusApplication.setCommonParameters(list);
    }

    @Test
    public void theQrButtonOpensTheScanAndItsCodeFillsTheCardNumber() {
        // The QR flag is " y ", with spaces and lower case, yet isCardQrActive is true. The form
        // therefore trims the value and ignores its case.
        parameters("ISTCARD_MIN_NUMBER", "10", "ISTCARD_MAX_NUMBER", "16", "ISTCARD_QR_IND", " y ", "ISTCARD_CAMERA_TIMEOUT", "30");
        AddIstanbulCardActivity form = Robolectric.buildActivity(AddIstanbulCardActivity.class).setup().get();
        assertTrue(AddIstanbulCardActivity.getViewModel(form).isCardQrActive().getValue());

        form.binding.cardNumberInput.infoButton.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(IstanbulCardQrScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // 1001 is used both as the request code here and as the result code below. The form takes
        // the "uID" extra when that code comes back.
        assertEquals(1001, scan.requestCode);

        // The scan keeps the card's id: "04", ten word characters, "80".
        VMIstanbulCardQrScan scanModel = new VMIstanbulCardQrScan();
        // validateQR looks for "04", ten word characters and "80". "04ABC80" has only three
        // characters between them and fails, while "A1B2C3D4E5" has ten and passes. getUID is read
        // after the passing call, so the call order matters.
        assertFalse(scanModel.validateQR("https://example/04ABC80"));
        assertTrue(scanModel.validateQR("id=04A1B2C3D4E580&x=1"));
        shadowOf(form).receiveResult(scan.intent, 1001, new Intent().putExtra("uID", scanModel.getUID()));
        assertEquals("04A1B2C3D4E580", AddIstanbulCardActivity.getViewModel(form).getCardNo().getValue());
        assertEquals(Boolean.FALSE, AddIstanbulCardActivity.getViewModel(form).getCardNoError().getValue());
    }

    @Test
    public void leavingTheScanWithoutACodeKeepsTheTypedCardNumber() {
        parameters("ISTCARD_MIN_NUMBER", "10", "ISTCARD_MAX_NUMBER", "16", "ISTCARD_QR_IND", "Y", "ISTCARD_CAMERA_TIMEOUT", "30");
        AddIstanbulCardActivity form = Robolectric.buildActivity(AddIstanbulCardActivity.class).setup().get();
        form.binding.cardNumberInput.getEditText().setText("04A1B2C3D4E580");
        form.binding.cardNumberInput.infoButton.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        // Back from the scan: RESULT_CANCELED and no data.
        shadowOf(form).receiveResult(scan.intent, 0, null);
        assertEquals("04A1B2C3D4E580", AddIstanbulCardActivity.getViewModel(form).getCardNo().getValue());
    }

    @Test
    public void aCardNumberOutsideTheBoundsOrWithASpaceIsAnError() {
        // QR is switched off here, so no camera timeout is given and the QR switch reads false.
        parameters("ISTCARD_MIN_NUMBER", "10", "ISTCARD_MAX_NUMBER", "12", "ISTCARD_QR_IND", "N");
        AddIstanbulCardActivity form = Robolectric.buildActivity(AddIstanbulCardActivity.class).setup().get();
        VMAddIstanbulCard model = AddIstanbulCardActivity.getViewModel(form);
        assertFalse(model.isCardQrActive().getValue());
        // The maximum also caps the field, so 13 typed digits stand as 12.
        String[][] cases = {{"123456789", "true"}, {"12345678901", "false"}, {"12345 78901", "true"}};
        for (String[] c : cases) {
            form.binding.cardNumberInput.getEditText().setText(c[0]);
            assertEquals(c[0], Boolean.valueOf(c[1]), model.getCardNoError().getValue());
        }
        // The field's maximum length cuts 13 typed digits down to 12, which lies within the
        // bounds, so the error clears.
        form.binding.cardNumberInput.getEditText().setText("1234567890123");
        assertEquals("123456789012", model.getCardNo().getValue());
        assertEquals(Boolean.FALSE, model.getCardNoError().getValue());
    }

    @Test
    public void theScanAsksForTheCameraFirst() {
        parameters("ISTCARD_MIN_NUMBER", "10", "ISTCARD_MAX_NUMBER", "16", "ISTCARD_QR_IND", "Y", "ISTCARD_CAMERA_TIMEOUT", "30");
        // The scan is opened from the add form, the screen in front.
        AddIstanbulCardActivity form = Robolectric.buildActivity(AddIstanbulCardActivity.class).setup().get();
        form.binding.cardNumberInput.infoButton.performClick();
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        IstanbulCardQrScanActivity scan = Robolectric.buildActivity(IstanbulCardQrScanActivity.class, opened).setup().get();
        // Without the camera permission the scan asks for it (1124) and notes that it asked.
        assertEquals(1124, shadowOf(scan).getLastRequestedPermission().requestCode);
        assertTrue(scan.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getBoolean("cameraPermissionAsked", false));
    }
}
