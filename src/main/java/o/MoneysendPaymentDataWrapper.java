/*
 * Mutable holder for a payment to a receiver given by name and card number, together with its
 * amount, currency, payment source, detail response, payment method text and sender address. Both
 * public constructors leave every field null, so callers fill fields in afterwards. equals,
 * hashCode and toString cover the same nine fields in the same order and accept null in each one,
 * so two freshly built wrappers are equal and share a hash.
 */
package o;

import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendDetailOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;

import common.PaymentSource;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class MoneysendPaymentDataWrapper {
    public BigDecimal amount;
    public String currency;
    public String paymentMethodText;
    public PaymentSource paymentData;
    public String receiverCardNo;
    public String receiverName;
    public String receiverSurname;
    public MoneysendDetailOutput responseData;
    public AddressOutput senderAddress;

    public MoneysendPaymentDataWrapper() {
        // Delegates to the byte overload, which ignores its argument.
        this((byte) 0);
    }

    public MoneysendPaymentDataWrapper(byte b) {
        // Every field starts null; nothing is required at construction time.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Private all-field constructor, reached only from the byte overload, which passes nulls.
     */
    private MoneysendPaymentDataWrapper(PaymentSource customerCardsInfo, String str, String str2, String str3, BigDecimal bigDecimal, String str4, MoneysendDetailOutput moneysendDetailOutput, String str5, AddressOutput addressOutput) {
        this.paymentData = customerCardsInfo;
        this.receiverName = str;
        this.receiverSurname = str2;
        this.receiverCardNo = str3;
        this.amount = bigDecimal;
        this.currency = str4;
        this.responseData = moneysendDetailOutput;
        this.paymentMethodText = str5;
        this.senderAddress = addressOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoneysendPaymentDataWrapper)) {
            return false;
        }
        MoneysendPaymentDataWrapper moneysendPaymentDataWrapper = (MoneysendPaymentDataWrapper) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it calls
        // equals on the first argument.
        if (!Intrinsics.areEqual(this.paymentData, moneysendPaymentDataWrapper.paymentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverName, moneysendPaymentDataWrapper.receiverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverSurname, moneysendPaymentDataWrapper.receiverSurname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverCardNo, moneysendPaymentDataWrapper.receiverCardNo)) {
            return false;
        }
        // amount is compared with BigDecimal.equals, which also checks scale, so 1.0 and 1.00 make
        // two wrappers unequal.
        if (!Intrinsics.areEqual(this.amount, moneysendPaymentDataWrapper.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, moneysendPaymentDataWrapper.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseData, moneysendPaymentDataWrapper.responseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodText, moneysendPaymentDataWrapper.paymentMethodText)) {
            return false;
        }
        // Last field; reaching here means all earlier fields matched, so this comparison alone
        // decides the result.
        if (Intrinsics.areEqual(this.senderAddress, moneysendPaymentDataWrapper.senderAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PaymentSource customerCardsInfo = this.paymentData;
        int i = 0;
        // Each field's hash, or 0 when null, is added and the running total multiplied by 31, in
        // the same field order as equals. Example: with only currency set to a string whose hash
        // is h, the result is h*31*31*31 = h*29791, because three multiplications follow the
        // currency step.
        int hashCode = (customerCardsInfo == null ? 0 : customerCardsInfo.hashCode()) * 31;
        String str = this.receiverName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.receiverSurname;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.receiverCardNo;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        BigDecimal bigDecimal = this.amount;
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        int hashCode5 = (hashCode4 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str4 = this.currency;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        MoneysendDetailOutput moneysendDetailOutput = this.responseData;
        int hashCode7 = (hashCode6 + (moneysendDetailOutput == null ? 0 : moneysendDetailOutput.hashCode())) * 31;
        String str5 = this.paymentMethodText;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        AddressOutput addressOutput = this.senderAddress;
        // The last field is added without a trailing multiply, so its hash enters the sum
        // unchanged.
        if (addressOutput != null) {
            i = addressOutput.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        PaymentSource customerCardsInfo = this.paymentData;
        String str = this.receiverName;
        String str2 = this.receiverSurname;
        String str3 = this.receiverCardNo;
        BigDecimal bigDecimal = this.amount;
        String str4 = this.currency;
        MoneysendDetailOutput moneysendDetailOutput = this.responseData;
        String str5 = this.paymentMethodText;
        AddressOutput addressOutput = this.senderAddress;
        // Null fields print as the text null, because StringBuilder.append(Object) writes that for
        // a null reference.
        StringBuilder sb = new StringBuilder("MoneysendPaymentDataWrapper(paymentData=");
        sb.append(customerCardsInfo);
        sb.append(", receiverName=");
        sb.append(str);
        sb.append(", receiverSurname=");
        sb.append(str2);
        sb.append(", receiverCardNo=");
        sb.append(str3);
        sb.append(", amount=");
        sb.append(bigDecimal);
        sb.append(", currency=");
        sb.append(str4);
        sb.append(", responseData=");
        sb.append(moneysendDetailOutput);
        sb.append(", paymentMethodText=");
        sb.append(str5);
        sb.append(", senderAddress=");
        sb.append(addressOutput);
        sb.append(")");
        return sb.toString();
    }
}
