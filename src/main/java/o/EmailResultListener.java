/*
 * Handles the reply to an email definition request. When the reply is customer information, it
 * returns the entered email to the caller as RESULT_OK. It then does one of three things: sends a
 * document, requests a statement, or confirms the new address, closes the screen and logs an
 * analytics event.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.solrotro.bonusapp.activity.email.EmailDefinitionApprovementActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;

import java.util.HashMap;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class EmailResultListener implements ParameterCache.BeanCallback {
    public final EmailDefinitionApprovementActivity.ServiceCallback receiver;

    public EmailResultListener(EmailDefinitionApprovementActivity.ServiceCallback resultReceiver) {
        this.receiver = resultReceiver;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        EmailDefinitionApprovementActivity.ServiceCallback resultReceiver = this.receiver;
        // Any other bean type, including null, fails this check, and the callback does nothing.
        if (baseOutputBean instanceof CustomerInformationWithHeaderOutput) {
            Intent intent = new Intent();
            // The result is set before branching, so the caller receives the address under
            // email_address_text whichever follow-up runs.
            intent.putExtra("email_address_text", EmailDefinitionApprovementActivity.getEmailData(resultReceiver.activity).email);
            resultReceiver.activity.setResult(Activity.RESULT_OK, intent);
            // sendDocument is checked first, so when both sendDocument and sendStatement are true,
            // only the document is sent.
            if (EmailDefinitionApprovementActivity.getEmailData(resultReceiver.activity).sendDocument) {
                EmailDefinitionApprovementActivity.sendEmailDocument(resultReceiver.activity);
            } else if (EmailDefinitionApprovementActivity.getEmailData(resultReceiver.activity).sendStatement) {
                EmailDefinitionApprovementActivity.requestStatement(resultReceiver.activity);
            } else {
                Toast.makeText(resultReceiver.activity, VMMoreMenu.fillPlaceholders(resultReceiver.activity.getString(com.solrotro.bonusapp.R.string.new_email_added), EmailDefinitionApprovementActivity.getEmailData(resultReceiver.activity).email), Toast.LENGTH_LONG).show();
                // finish only schedules the close, so the analytics event below still runs.
                resultReceiver.activity.finish();
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.event_action_emailtanimlama_sonuc", "email");
                    VisilabsBridge.getInstance(resultReceiver.activity).sendEvent("mobile_yeni_mail_onay", hashMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }
}
