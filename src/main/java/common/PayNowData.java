/*
 * A plain serializable holder with public, mutable fields and no behaviour. A screen fills in the
 * fields it knows and passes the object on whole, and the receiving screen reads them back. Any
 * field left unset stays null, or false for the flags, so a reader must handle partial data.
 */
package common;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * An invoice contract handed between the invoice screens through ParamStore: to the pay-now
 * screen (INVOICE_PAY_NOW_DATA, from the menu's inclined list or a saved contract) and to the
 * contract edit screen (INVOICE_CONTRACT_EDIT_DATA): the contract, its firm, invoice and control
 * types, control parts and payment sources.
 */
public class PayNowData implements Serializable {
    public String contractId;
    public InvoicePaymentAndContractOperationsOutput contractOutput;
    public InvoiceControlPartsListOutput controlPartsOutput;
    /**
     * There are five separate control part values rather than a list, and any that is not set
     * reads as null.
     */
    public String controlPartValue1;
    public String controlPartValue2;
    public String controlPartValue3;
    public String controlPartValue4;
    public String controlPartValue5;
    /**
     * Each selected item (controlType, firm, type, account, card, collectionTool) sits beside a
     * list of the same item type. Nothing here ties a selection to its list, so the sender must
     * keep the two consistent.
     */
    public ControlListItem controlType;
    public FirmListItem firm;
    public TypeListItem type;
    public CustomerAccountItem account;
    public BigDecimal paymentAmount;
    public CardItem card;
    public List<CustomerAccountItem> accountList;
    public List<CardItem> cardList;
    public CollectionToolListItem collectionTool;
    public List<CollectionToolListItem> collectionToolList;
    /**
     * The keys are BigDecimal, whose equals and hashCode take scale into account, so 1 and 1.0 are
     * different keys.
     */
    public HashMap<BigDecimal, String> productNames;
    public List<TypeListItem> typeList;
    public List<ControlListItem> controlList;
    public InvoiceListItem invoiceInfo;
    /**
     * Because this field is typed Object, serializing the holder succeeds only if the object
     * stored here is itself serializable. fromSavedContract is a separate flag and is not derived
     * from this field.
     */
    public Object savedContract;
    public boolean fromSavedContract;
    public boolean showContractCheckbox;
    public BigDecimal paymentInstrument;
    /**
     * There are three PaymentSource slots, and each one carries card and account items that must
     * also be serializable.
     */
    public PaymentSource previousPaymentData;
    public PaymentSource secondPaymentData;
    public PaymentSource thirdPaymentData;
    public String paymentNameText1;
    public String paymentNameText2;
    public String paymentNameText3;
    public String paymentType;
    public String nameText;
    public String nickNameText;
    public boolean automatic;
}
