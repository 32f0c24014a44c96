/*
 * A serializable bag of public, mutable fields that gathers everything picked while choosing an
 * invoice to pay: amount, commission and parts-check results, the chosen firm, control, type and
 * invoice entries, institution and subscriber identifiers, and the card list. It has no methods,
 * so callers read and write the fields directly. Nothing is validated or defaulted: object fields
 * stay null and booleans stay false until assigned.
 */
package o;

import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.io.Serializable;
import java.math.BigDecimal;

public final class InvoiceSelectionDataModel implements Serializable {
    /**
     * Held as BigDecimal, so the amount keeps its exact decimal value; it is null until set.
     */
    public BigDecimal amount;
    public InvoiceCommissionInfoOutput commissionInfo;
    public InvoiceControlPartsCheckOutput checkOutput;
    public String referenceNumber;
    /**
     * Java's default of false applies until a caller sets it.
     */
    public boolean automaticPayment;
    public InvoiceControlPartsListOutput partsListOutput;
    public CustomerCardListOutput cardsList;
    public ControlListItem controlListItem;
    public FirmListItem firmListItem;
    public String institutionCode;
    public String institutionName;
    public String subscriberNumber;
    public InvoiceListItem invoiceListItem;
    public InvoiceListOutput invoiceListOutput;
    public String invoiceTypeName;
    public String customerName;
    public String paymentDescription;
    public String transactionId;
    public String invoiceTypeCode;
    public TypeListItem typeListItem;
    /**
     * Also false unless set, so an unset model reads as not coming from favorites.
     */
    public boolean fromFavorites;
}
