package common;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * What the invoice menu hands to the contract screen for an inclined invoice (under
 * INVOICE_INCLINED_CONTRACT_DATA): the firm, invoice and control types with their lists, the
 * collection tools, the customer's cards and accounts and the entered control parts.
 */
public class InclinedContractData implements Serializable {
    public FirmListItem firm;
    public List<TypeListItem> typeList;
    public TypeListItem type;
    public List<ControlListItem> controlList;
    public ControlListItem controlType;
    public List<CollectionToolListItem> collectionToolList;
    public CollectionToolListItem collectionTool;
    public HashMap<BigDecimal, String> productNames;
    public List<CardItem> cards;
    public List<CustomerAccountItem> customerAccounts;
    public InvoiceControlPartsListOutput controlPartsOutput;
    public String controlPartValue1;
    public String controlPartValue2;
    public String controlPartValue3;
    public String controlPartValue4;
    public String controlPartValue5;
}
