/*
 * Follows a new statement e-mail address through the definition screen and its approval screen. An
 * EmailData, as the online statement screen hands it, is passed under "email_data_bundle". An
 * incomplete address must show the format error and start nothing. A complete one with the
 * communication switch on must start the approval for request 401, carrying the address and the
 * flag. The approval screen's text and approve click are checked, then a RESULT_OK is replayed
 * into the definition.
 */
package com.solrotro.bonusapp.activity.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import o.EmailData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class EmailDefinitionActivityTest {
    @Test
    public void aNewStatementAddressIsCheckedConfirmedWithTheAddressAndStopsAtTheAddEmailRequest() throws Exception {
        // What the online statement screen's "new e-mail" button hands over.
        EmailData data = new EmailData();
        data.description = RuntimeEnvironment.getApplication().getString(R.string.email_new_email);
        // #PARAM1 is replaced by the entered address, so the approval page reads the address
        // followed by " ?".
        data.title = "#PARAM1 ?";
        data.showCommunicationCheckbox = true;
        EmailDefinitionActivity define = Robolectric.buildActivity(EmailDefinitionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmailDefinitionActivity.class).putExtra("email_data_bundle", data)).setup().get();
        GeneralEditText address = define.findViewById(R.id.email_definition_addr_input);

        // An address with nothing after "@" must fail the format check.
        address.getEditText().setText("ayse@");
        define.findViewById(R.id.email_definition_save_button).performClick();
        assertEquals(define.getString(R.string.email_format_error), address.errorTextView.getText().toString());
        // A failed check starts no screen.
        assertNull(shadowOf(define).getNextStartedActivity());

        // Called between the two save clicks on the same screen.
        SettingsState.pastClickGuard(define);
        address.getEditText().setText("ayse@example.com");
        ((CompoundButton) define.findViewById(R.id.email_definition_communication_addr_ind)).setChecked(true);
        define.findViewById(R.id.email_definition_save_button).performClick();
        ShadowActivity.IntentForResult approval = shadowOf(define).getNextStartedActivityForResult();
        assertEquals(EmailDefinitionApprovementActivity.class.getName(), approval.intent.getComponent().getClassName());
        assertEquals(401, approval.requestCode);
        // The data crosses to the approval as a Serializable extra, so it is read back and cast.
        EmailData handed = (EmailData) approval.intent.getSerializableExtra("email_data_bundle");
        assertEquals("ayse@example.com", handed.email);
        assertTrue(handed.communicationInd);

        EmailDefinitionApprovementActivity approve = Robolectric.buildActivity(EmailDefinitionApprovementActivity.class, approval.intent).setup().get();
        assertEquals("ayse@example.com ?", ((TextView) approve.findViewById(R.id.page_description)).getText().toString());
        Throwable stop = null;
        try {
            approve.findViewById(R.id.action_button_approve).performClick();
        } catch (Throwable thrown) {
            // root reduces the thrown chain to its innermost cause, which is the one compared
            // below.
            stop = ScreenStop.root(thrown);
        }
        // generic/addEmail stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);

        // An approved address closes the definition with result 101 for its caller.
        shadowOf(define).receiveResult(approval.intent, Activity.RESULT_OK, new Intent());
        assertEquals(101, shadowOf(define).getResultCode());
        assertTrue(define.isFinishing());
    }
}
