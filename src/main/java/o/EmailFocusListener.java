/*
 * Sends an analytics event through VisilabsBridge each time the email field on
 * EmailDefinitionActivity loses focus; gaining focus sends nothing.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.email.EmailDefinitionActivity;

import java.util.HashMap;
import common.VisilabsBridge;

// Reports an analytics event when the email field loses focus.
public final class EmailFocusListener implements View.OnFocusChangeListener {

    public final EmailDefinitionActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EmailDefinitionActivity activity = this.activity;
        if (hasFocus) {
            return;
        }
        // Any exception from building or sending the event is swallowed, so a failed report never
        // breaks focus handling.
        try {
            // The event carries a single parameter whose value is email.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.event_action_emailtanimlama", "email");
            VisilabsBridge.getInstance(activity).sendEvent("mobile_mail_ekle", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    public EmailFocusListener(EmailDefinitionActivity activity) {
        this.activity = activity;
    }
}
