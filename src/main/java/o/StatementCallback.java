/*
 * Fills in the email sequence number of a pending statement request once customer information
 * arrives: accept checks the bean's type and data, then scans its email list for the address the
 * activity holds and copies the first match's number into the request.
 */
package o;

import com.solrotro.bonusapp.activity.email.EmailDefinitionApprovementActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.input.card.statement.RequestStatementInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;

/**
 * Gives a statement request the sequence number that the customer's record holds for the newly
 * approved address (matched case-insensitively, trimmed).
 */
public final class StatementCallback implements ParameterCache.BeanCallback {
    final EmailDefinitionApprovementActivity activity;
    final RequestStatementInput requestData;

    public StatementCallback(EmailDefinitionApprovementActivity activity, RequestStatementInput requestData) {
        this.activity = activity;
        this.requestData = requestData;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        // A bean of another type, or one with no response data or no email list, leaves the
        // request untouched.
        if (!(bean instanceof CustomerInformationWithHeaderOutput)
                || ((CustomerInformationWithHeaderOutput) bean).getResponseData() == null
                || ((CustomerInformationWithHeaderOutput) bean).getResponseData().getEmailList() == null) {
            return;
        }
        String email = EmailDefinitionApprovementActivity.getEmailData(activity).email;
        for (EmailItemOutput item : ((CustomerInformationWithHeaderOutput) bean).getResponseData().getEmailList()) {
            String address = item.getEmailAdressText();
            if (address != null && email != null && address.trim().equalsIgnoreCase(email.trim())) {
                requestData.setEmailSequenceNum(item.getEmailSequenceNum());
                return;
            }
        }
    }
}
