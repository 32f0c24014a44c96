/*
 * Serializable holder for invoice form data made of plain public fields. Several items are paired
 * with a list of the same type, for example control and controls. The list and map fields are
 * explicitly initialized to null. Serializing it needs every referenced object to be serializable,
 * or writing fails at runtime.
 */
package app;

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

public final class InvoiceSnapshot implements Serializable {
    public List<CustomerAccountItem> accounts = null;
    public CollectionToolListItem collectionTool;
    public List<CollectionToolListItem> collectionTools;
    public List<com.solrotro.bonusapp.data.output.card.customer.CardItem> cards = null;
    public ControlListItem control;
    public List<ControlListItem> controls;
    public InvoiceControlPartsListOutput controlPartsOutput;
    /**
     * BigDecimal keys compare by value and scale, so 1.0 and 1.00 are different entries in this
     * map.
     */
    public HashMap<BigDecimal, String> amountLabels = null;
    public String code;
    public String firm;
    public FirmListItem firmItem;
    public String note;
    public String reference;
    public String text;
    public TypeListItem type;
    public List<TypeListItem> types;
}
