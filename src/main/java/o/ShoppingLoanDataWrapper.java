/*
 * Carries one loan flow's values in public, mostly mutable fields, with Kotlin-style value
 * semantics: equals, hashCode and toString all walk the same fixed field order. Callers build it
 * through the public constructor. That constructor fills the customer info, applId, text fields
 * and lists with empty defaults, then hands off to the private constructor, which rejects nulls in
 * the required values. Later steps read and write the public fields directly, so one instance is
 * shared state that fills up as the flow moves on. campaignAmount, limitAmount and
 * singlePaymentFlag sit outside this value contract: no constructor sets them, and equality,
 * hashing and printing ignore them.
 */
package o;

import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingLoanDataWrapper {

    /**
     * May be null: neither constructor checks it, and hashCode maps a null value to 0.
     */
    public String gpayType;

    /**
     * Required. The private constructor rejects null, and hashCode calls amount.hashCode() without
     * a null guard, so assigning null here later makes hashCode throw. equals uses
     * BigDecimal.equals, which also compares scale, so 10.0 and 10.00 make two wrappers unequal.
     */
    public BigDecimal amount;

    /**
     * Plain int, so it takes part in equality and hashing by value and has no null state.
     */
    public int campaignCode;

    public String campaignProductCode;

    public String firstLoanDate;

    public int finalInstallment;

    /**
     * minVade and maxVade are stored exactly as passed. Nothing here checks that one is below the
     * other or that either is positive.
     */
    public int minVade;

    public int maxVade;

    /**
     * Public but final, so it is fixed at construction, while most neighbouring fields may be
     * reassigned by any caller.
     */
    public final int maxLimit;

    /**
     * Private and final. It is set once by the constructor, and in this file it is read by equals,
     * hashCode and toString, so it still affects equality.
     */
    private final int minLimit;

    /**
     * Never null after construction. The public constructor starts it as a LoanCustomerInfoOutput
     * built from two nulls, and hashCode dereferences it directly.
     */
    public com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoOutput loanCustomerInfoOutput;

    /**
     * The public constructor sets 0 rather than null, so a fresh wrapper hashes and compares with
     * applId 0. Only the private constructor can pass null.
     */
    public Integer applId;

    public String campaign;

    public String orderId;

    public String merchantName;

    public String subSourceCode;

    /**
     * Required like amount: null is rejected at construction, and hashCode calls its hashCode
     * directly.
     */
    public BigDecimal proposalLimitAmount;

    /** The payment's campaign and limit amounts, as the loan tab hands them on. */
    public BigDecimal campaignAmount;

    /**
     * Like campaignAmount, no constructor sets this field, so it stays null until assigned.
     * Changing it never changes equals, hashCode or toString.
     */
    public BigDecimal limitAmount;

    /** "Y" when the loan's first and last payment fall on the same day (the amount screen sets it). */
    public String singlePaymentFlag;

    /**
     * Not a constructor parameter. The private constructor always sets 0, so only a later
     * assignment gives it another value.
     */
    public int dueNum;

    /**
     * relatedUnitNum and relatedAcctNum are nullable Integers, and both are null after the public
     * constructor.
     */
    public Integer relatedUnitNum;

    public Integer relatedAcctNum;

    /**
     * First of seven String fields, ending at salaryCustomerFlag, that the public constructor
     * starts as empty strings. All seven are null-checked at construction and hashed without a
     * null guard, so they must stay non-null.
     */
    public String relatedAccountWithIban;

    public String monthlyInterestRate;

    public String monthlyInstallmentAmnt;

    public String totalRefundAmount;

    public String startDate;

    public String endDate;

    public String salaryCustomerFlag;

    /**
     * Starts as a fresh empty ArrayList. The wildcard type means code holding only this reference
     * cannot add elements other than null; to fill it, assign a whole new list.
     */
    public List<? extends CustomerAccountItem> accountList;

    /**
     * Private and required non-null. Starts as its own empty ArrayList, kept apart from
     * documentList, which may be null.
     */
    private List<com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem> docList;

    public String address;

    public String payId;

    /**
     * merchantId and terminalId are nullable BigDecimals, compared with BigDecimal.equals, so
     * scale counts in equality.
     */
    public BigDecimal merchantId;

    public BigDecimal terminalId;

    public String motoInd;

    public String acqId;

    public String txnType;

    public BigDecimal unitNumUsage;

    /**
     * Always false after construction, since neither constructor takes it. In the hash it counts
     * as 1 or 0.
     */
    public boolean kbfFlag;

    /**
     * Distinct from docList: it starts null, is not null-checked, and is hashed with a null guard.
     */
    public List<com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem> documentList;

    /**
     * Null after the public constructor. It enters equality through its own equals and hashCode.
     */
    public com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutputData applicationDetailData;

    public String actionType;

    public String txnDate;

    /**
     * Last field in the equals chain and in the hash fold, where a null value adds 0.
     */
    public String merchantUrl;

    // Starts a new loan flow: empty customer info, applId 0, empty texts and lists, everything else unset.
    public ShoppingLoanDataWrapper(String gpayType, BigDecimal amount, int campaignCode, String campaignProductCode, String firstLoanDate, int finalInstallment, int minVade, int maxVade, int maxLimit, int minLimit, String orderId, String merchantName, String subSourceCode, BigDecimal proposalLimitAmount, String txnType) {
        // The raw List casts let the two new ArrayLists fill the differently typed accountList and
        // docList parameters. Each call builds new lists, so two wrappers never share them.
        // amount, campaignProductCode, firstLoanDate and proposalLimitAmount pass straight
        // through, so a null in any of them fails the checks in the private constructor.
        this(gpayType, amount, campaignCode, campaignProductCode, firstLoanDate, finalInstallment, minVade, maxVade, maxLimit, minLimit, new com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoOutput(null, null), 0, null, orderId, merchantName, subSourceCode, proposalLimitAmount, null, null, "", "", "", "", "", "", "", (List) new ArrayList(), (List) new ArrayList(), null, null, null, null, null, null, txnType, null, null, null, null, null, null);
    }

    /**
     * Takes every stored value except dueNum and kbfFlag, which it fixes at 0 and false.
     * campaignAmount, limitAmount and singlePaymentFlag are not parameters at all.
     */
    private ShoppingLoanDataWrapper(String gpayType, BigDecimal amount, int campaignCode, String campaignProductCode, String firstLoanDate, int finalInstallment, int minVade, int maxVade, int maxLimit, int minLimit, com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoOutput loanCustomerInfoOutput, Integer applId, String campaign, String orderId, String merchantName, String subSourceCode, BigDecimal proposalLimitAmount, Integer relatedUnitNum, Integer relatedAcctNum, String relatedAccountWithIban, String monthlyInterestRate, String monthlyInstallmentAmnt, String totalRefundAmount, String startDate, String endDate, String salaryCustomerFlag, List<? extends CustomerAccountItem> accountList, List<com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem> docList, String address, String payId, BigDecimal merchantId, BigDecimal terminalId, String motoInd, String acqId, String txnType, BigDecimal unitNumUsage, List<com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem> documentList, com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutputData applicationDetailData, String actionType, String txnDate, String merchantUrl) {
        // Each check throws as soon as its argument is null, before any field is assigned, so no
        // partly filled instance escapes. Parameters left out of this list, such as gpayType,
        // orderId or txnType, may be null.
        Intrinsics.checkNotNullParameter(amount, "");
        Intrinsics.checkNotNullParameter(campaignProductCode, "");
        Intrinsics.checkNotNullParameter(firstLoanDate, "");
        Intrinsics.checkNotNullParameter(loanCustomerInfoOutput, "");
        Intrinsics.checkNotNullParameter(proposalLimitAmount, "");
        Intrinsics.checkNotNullParameter(relatedAccountWithIban, "");
        Intrinsics.checkNotNullParameter(monthlyInterestRate, "");
        Intrinsics.checkNotNullParameter(monthlyInstallmentAmnt, "");
        Intrinsics.checkNotNullParameter(totalRefundAmount, "");
        Intrinsics.checkNotNullParameter(startDate, "");
        Intrinsics.checkNotNullParameter(endDate, "");
        Intrinsics.checkNotNullParameter(salaryCustomerFlag, "");
        Intrinsics.checkNotNullParameter(accountList, "");
        Intrinsics.checkNotNullParameter(docList, "");
        // Plain reference assignments: the lists and objects are stored, not copied. A caller that
        // keeps accountList or docList and mutates it also changes what this wrapper holds and how
        // it hashes.
        this.gpayType = gpayType;
        this.amount = amount;
        this.campaignCode = campaignCode;
        this.campaignProductCode = campaignProductCode;
        this.firstLoanDate = firstLoanDate;
        this.finalInstallment = finalInstallment;
        this.minVade = minVade;
        this.maxVade = maxVade;
        this.maxLimit = maxLimit;
        this.minLimit = minLimit;
        this.loanCustomerInfoOutput = loanCustomerInfoOutput;
        this.applId = applId;
        this.campaign = campaign;
        this.orderId = orderId;
        this.merchantName = merchantName;
        this.subSourceCode = subSourceCode;
        this.proposalLimitAmount = proposalLimitAmount;
        // Set here rather than taken as a parameter, so every new instance starts with dueNum 0.
        this.dueNum = 0;
        this.relatedUnitNum = relatedUnitNum;
        this.relatedAcctNum = relatedAcctNum;
        this.relatedAccountWithIban = relatedAccountWithIban;
        this.monthlyInterestRate = monthlyInterestRate;
        this.monthlyInstallmentAmnt = monthlyInstallmentAmnt;
        this.totalRefundAmount = totalRefundAmount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.salaryCustomerFlag = salaryCustomerFlag;
        this.accountList = accountList;
        this.docList = docList;
        this.address = address;
        this.payId = payId;
        this.merchantId = merchantId;
        this.terminalId = terminalId;
        this.motoInd = motoInd;
        this.acqId = acqId;
        this.txnType = txnType;
        this.unitNumUsage = unitNumUsage;
        // Like dueNum, fixed at construction: every instance begins with kbfFlag false.
        this.kbfFlag = false;
        this.documentList = documentList;
        this.applicationDetailData = applicationDetailData;
        this.actionType = actionType;
        this.txnDate = txnDate;
        this.merchantUrl = merchantUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short cut: an instance always equals itself without walking its fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof ShoppingLoanDataWrapper)) {
            return false;
        }
        ShoppingLoanDataWrapper other = (ShoppingLoanDataWrapper) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal, and
        // otherwise calls equals. This lets nullable and required fields share one comparison
        // form. The chain stops at the first mismatch.
        if (!Intrinsics.areEqual(this.gpayType, other.gpayType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        // Primitive ints are compared with != directly, since they cannot be null.
        if (this.campaignCode != other.campaignCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaignProductCode, other.campaignProductCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstLoanDate, other.firstLoanDate)) {
            return false;
        }
        if (this.finalInstallment != other.finalInstallment) {
            return false;
        }
        if (this.minVade != other.minVade) {
            return false;
        }
        if (this.maxVade != other.maxVade) {
            return false;
        }
        if (this.maxLimit != other.maxLimit) {
            return false;
        }
        if (this.minLimit != other.minLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanCustomerInfoOutput, other.loanCustomerInfoOutput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applId, other.applId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaign, other.campaign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, other.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subSourceCode, other.subSourceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proposalLimitAmount, other.proposalLimitAmount)) {
            return false;
        }
        if (this.dueNum != other.dueNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedUnitNum, other.relatedUnitNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedAcctNum, other.relatedAcctNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedAccountWithIban, other.relatedAccountWithIban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyInterestRate, other.monthlyInterestRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyInstallmentAmnt, other.monthlyInstallmentAmnt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalRefundAmount, other.totalRefundAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salaryCustomerFlag, other.salaryCustomerFlag)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same accounts in a
        // different order make the wrappers unequal.
        if (!Intrinsics.areEqual(this.accountList, other.accountList)) {
            return false;
        }
        // The private docList still counts, so two wrappers that differ only in docList are
        // unequal.
        if (!Intrinsics.areEqual(this.docList, other.docList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payId, other.payId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, other.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalId, other.terminalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motoInd, other.motoInd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acqId, other.acqId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txnType, other.txnType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitNumUsage, other.unitNumUsage)) {
            return false;
        }
        // Booleans compared directly. kbfFlag is part of equality even though no constructor lets
        // a caller set it.
        if (this.kbfFlag != other.kbfFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentList, other.documentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationDetailData, other.applicationDetailData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionType, other.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txnDate, other.txnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantUrl, other.merchantUrl)) {
            return false;
        }
        // Reached only when every field in the chain matched. The three fields no constructor sets
        // play no part.
        return true;
    }

    /**
     * Folds the fields in the same order that equals compares them, so wrappers that are equal
     * hash equally. The fields are public and mutable, so changing one after the wrapper is used
     * as a HashMap key or HashSet element moves it to another hash and makes it hard to find.
     */
    @Override
    public final int hashCode() {
        String gpayType = this.gpayType;
        // Nullable fields hash to 0 when null, matching areEqual treating two nulls as equal.
        int gpayTypeHash = gpayType == null ? 0 : gpayType.hashCode();
        // Required fields are dereferenced without a guard: the constructor's null checks are what
        // make this call safe at construction time.
        int amountHash = this.amount.hashCode();
        int campaignProductCodeHash = this.campaignProductCode.hashCode();
        int firstLoanDateHash = this.firstLoanDate.hashCode();
        int loanCustomerInfoOutputHash = this.loanCustomerInfoOutput.hashCode();
        Integer applId = this.applId;
        int applIdHash = applId == null ? 0 : applId.hashCode();
        String campaign = this.campaign;
        int campaignHash = campaign == null ? 0 : campaign.hashCode();
        String orderId = this.orderId;
        int orderIdHash = orderId == null ? 0 : orderId.hashCode();
        String merchantName = this.merchantName;
        int merchantNameHash = merchantName == null ? 0 : merchantName.hashCode();
        String subSourceCode = this.subSourceCode;
        int subSourceCodeHash = subSourceCode == null ? 0 : subSourceCode.hashCode();
        int proposalLimitAmountHash = this.proposalLimitAmount.hashCode();
        Integer relatedUnitNum = this.relatedUnitNum;
        int relatedUnitNumHash = relatedUnitNum == null ? 0 : relatedUnitNum.hashCode();
        Integer relatedAcctNum = this.relatedAcctNum;
        int relatedAcctNumHash = relatedAcctNum == null ? 0 : relatedAcctNum.hashCode();
        int relatedAccountWithIbanHash = this.relatedAccountWithIban.hashCode();
        int monthlyInterestRateHash = this.monthlyInterestRate.hashCode();
        int monthlyInstallmentAmntHash = this.monthlyInstallmentAmnt.hashCode();
        int totalRefundAmountHash = this.totalRefundAmount.hashCode();
        int startDateHash = this.startDate.hashCode();
        int endDateHash = this.endDate.hashCode();
        int salaryCustomerFlagHash = this.salaryCustomerFlag.hashCode();
        int accountListHash = this.accountList.hashCode();
        int docListHash = this.docList.hashCode();
        String address = this.address;
        int addressHash = address == null ? 0 : address.hashCode();
        String payId = this.payId;
        int payIdHash = payId == null ? 0 : payId.hashCode();
        BigDecimal merchantId = this.merchantId;
        int merchantIdHash = merchantId == null ? 0 : merchantId.hashCode();
        BigDecimal terminalId = this.terminalId;
        int terminalIdHash = terminalId == null ? 0 : terminalId.hashCode();
        String motoInd = this.motoInd;
        int motoIndHash = motoInd == null ? 0 : motoInd.hashCode();
        String acqId = this.acqId;
        int acqIdHash = acqId == null ? 0 : acqId.hashCode();
        String txnType = this.txnType;
        int txnTypeHash = txnType == null ? 0 : txnType.hashCode();
        BigDecimal unitNumUsage = this.unitNumUsage;
        int unitNumUsageHash = unitNumUsage == null ? 0 : unitNumUsage.hashCode();
        // Maps the boolean to 1 or 0 so that it can join the integer fold.
        int kbfFlagHash = this.kbfFlag ? 1 : 0;
        List<com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem> documentList = this.documentList;
        int documentListHash = documentList == null ? 0 : documentList.hashCode();
        com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutputData applicationDetailData = this.applicationDetailData;
        int applicationDetailDataHash = applicationDetailData == null ? 0 : applicationDetailData.hashCode();
        String actionType = this.actionType;
        int actionTypeHash = actionType == null ? 0 : actionType.hashCode();
        String txnDate = this.txnDate;
        int txnDateHash = txnDate == null ? 0 : txnDate.hashCode();
        String merchantUrl = this.merchantUrl;
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow simply wraps. For example, with gpayType null, amountHash h and campaignCode 5,
        // the first two steps give (0 * 31 + h) * 31 + 5 = 31h + 5. A null merchantUrl adds 0 at
        // the end.
        return (((((((((((((((((((((((((((((((((((((((((gpayTypeHash * 31 + amountHash) * 31 + this.campaignCode) * 31 + campaignProductCodeHash) * 31 + firstLoanDateHash) * 31 + this.finalInstallment) * 31 + this.minVade) * 31 + this.maxVade) * 31 + this.maxLimit) * 31 + this.minLimit) * 31 + loanCustomerInfoOutputHash) * 31 + applIdHash) * 31 + campaignHash) * 31 + orderIdHash) * 31 + merchantNameHash) * 31 + subSourceCodeHash) * 31 + proposalLimitAmountHash) * 31 + this.dueNum) * 31 + relatedUnitNumHash) * 31 + relatedAcctNumHash) * 31 + relatedAccountWithIbanHash) * 31 + monthlyInterestRateHash) * 31 + monthlyInstallmentAmntHash) * 31 + totalRefundAmountHash) * 31 + startDateHash) * 31 + endDateHash) * 31 + salaryCustomerFlagHash) * 31 + accountListHash) * 31 + docListHash) * 31 + addressHash) * 31 + payIdHash) * 31 + merchantIdHash) * 31 + terminalIdHash) * 31 + motoIndHash) * 31 + acqIdHash) * 31 + txnTypeHash) * 31 + unitNumUsageHash) * 31 + kbfFlagHash) * 31 + documentListHash) * 31 + applicationDetailDataHash) * 31 + actionTypeHash) * 31 + txnDateHash) * 31 + (merchantUrl != null ? merchantUrl.hashCode() : 0);
    }

    /**
     * Lists every field that equals compares, in the same order, including private minLimit and
     * docList. StringBuilder.append prints null fields as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingLoanDataWrapper(gpayType=");
        sb.append(this.gpayType);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", campaignCode=");
        sb.append(this.campaignCode);
        sb.append(", campaignProductCode=");
        sb.append(this.campaignProductCode);
        sb.append(", firstLoanDate=");
        sb.append(this.firstLoanDate);
        sb.append(", finalInstallment=");
        sb.append(this.finalInstallment);
        sb.append(", minVade=");
        sb.append(this.minVade);
        sb.append(", maxVade=");
        sb.append(this.maxVade);
        sb.append(", maxLimit=");
        sb.append(this.maxLimit);
        sb.append(", minLimit=");
        sb.append(this.minLimit);
        sb.append(", loanCustomerInfoOutput=");
        sb.append(this.loanCustomerInfoOutput);
        // applId is printed under the label applid, so text searches over this output must use
        // that spelling.
        sb.append(", applid=");
        sb.append(this.applId);
        sb.append(", campaign=");
        sb.append(this.campaign);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", merchantName=");
        sb.append(this.merchantName);
        sb.append(", subSourceCode=");
        sb.append(this.subSourceCode);
        sb.append(", proposalLimitAmount=");
        sb.append(this.proposalLimitAmount);
        sb.append(", dueNum=");
        sb.append(this.dueNum);
        sb.append(", relatedUnitNum=");
        sb.append(this.relatedUnitNum);
        sb.append(", relatedAcctNum=");
        sb.append(this.relatedAcctNum);
        sb.append(", relatedAccountWithIban=");
        sb.append(this.relatedAccountWithIban);
        sb.append(", monthlyInterestRate=");
        sb.append(this.monthlyInterestRate);
        sb.append(", monthlyInstallmentAmnt=");
        sb.append(this.monthlyInstallmentAmnt);
        sb.append(", totalRefundAmount=");
        sb.append(this.totalRefundAmount);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", salaryCustomerFlag=");
        sb.append(this.salaryCustomerFlag);
        sb.append(", accountList=");
        sb.append(this.accountList);
        sb.append(", docList=");
        sb.append(this.docList);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", payId=");
        sb.append(this.payId);
        sb.append(", merchantId=");
        sb.append(this.merchantId);
        sb.append(", terminalId=");
        sb.append(this.terminalId);
        sb.append(", motoInd=");
        sb.append(this.motoInd);
        sb.append(", acqId=");
        sb.append(this.acqId);
        sb.append(", txnType=");
        sb.append(this.txnType);
        sb.append(", unitNumUsage=");
        sb.append(this.unitNumUsage);
        sb.append(", kbfFlag=");
        sb.append(this.kbfFlag);
        sb.append(", documentList=");
        sb.append(this.documentList);
        sb.append(", applicationDetailData=");
        sb.append(this.applicationDetailData);
        sb.append(", actionType=");
        sb.append(this.actionType);
        sb.append(", txnDate=");
        sb.append(this.txnDate);
        sb.append(", merchantUrl=");
        sb.append(this.merchantUrl);
        // Closes the Kotlin data-class style output. campaignAmount, limitAmount and
        // singlePaymentFlag never appear in it.
        sb.append(")");
        return sb.toString();
    }
}
