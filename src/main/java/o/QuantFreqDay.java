/*
 * Groups an Android Context with several collaborator objects in fields, one of them public. The
 * package-private constructor sets none of them, so every field starts null until assigned.
 */
package o;

import android.content.Context;

public final class QuantFreqDay
{
    Context context;
    public ContractBankCode contractBankCode;
    QuantLoadFreq quantLoadFreq;
    UriRequestFactory invoiceFirmListInput;
    ContractTypeSequenceNumber contractTypeSequenceNumber;
    SourceType sourceType;
    ContStopDate contStopDate;
    PpPaymentFlag ppPaymentFlag;
    CommissionCurrencyCode commissionCurrencyCode;
    PaymentCurrencyCodeFlag paymentCurrencyCodeFlag;

    QuantFreqDay() {
    }
}
