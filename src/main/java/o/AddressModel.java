/*
 * Carries a set of invoice-related values (texts, amounts, flags, selected list items, three
 * payment sources and several invoice outputs) as public mutable fields, most paired with a getter
 * that returns the field unchanged. Nothing validates or copies values, so whatever a caller
 * assigns, including null, is what the getters return. An unassigned reference reads as null and a
 * boolean reads as false. Fields without a getter, such as menuAmount or partsCheck, are read and
 * written only through the field itself.
 */
package o;

import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import common.PaymentSource;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * adding, removing or retyping a field makes earlier serialized forms unreadable. Serializing also
 * throws NotSerializableException if any non-null field holds an object whose class is not
 * Serializable.
 */
public final class AddressModel implements Serializable {
    public String configurationText;
    public String firstText;
    /**
     * Amounts are BigDecimal, so equals also compares scale: 1.0 and 1.00 are not equal, while
     * compareTo treats them as the same value.
     */
    public BigDecimal menuAmount;
    public BigDecimal savedStateAmount;
    public String fullyDrawnText;
    public boolean multiWindowFlag;
    public boolean trimMemoryFlag;
    public String lastInstanceText;
    public BigDecimal activityAmount;
    public boolean fullyDrawnFlag;
    public boolean pictureInPictureFlag;
    public String secondText;
    public String viewModelStoreText;
    public String viewModelText;
    public String creationExtrasText;
    public String createText;
    /**
     * The selected list items are kept by reference, so later changes to an item object show
     * through this model.
     */
    public TypeListItem typeItem;
    public FirmListItem firmItem;
    public String viewTreeText;
    public String contentText;
    public String detailLabel;
    public String titleText;
    /**
     * The getters hand back the stored PaymentSource reference itself. A change a caller makes to the
     * returned source is therefore seen through this model too.
     */
    public PaymentSource lifecycleCards;
    public PaymentSource providerCards;
    public PaymentSource backPressedCards;
    public String resultLabel;
    public ControlListItem controlItem;
    public String remoteActionLabel;
    public CollectionToolListItem collectionTool;
    public InvoiceControlPartsListOutput partsList;
    public InvoicePaymentAndContractOperationsOutput paymentOperations;
    public InvoiceCommissionInfoOutput commissionInfo;
    public InvoiceControlPartsCheckOutput partsCheck;

    public final String getViewModelStoreText() {
        return viewModelStoreText;
    }

    public final String getViewModelText() {
        return viewModelText;
    }

    public final boolean getMultiWindowFlag() {
        return multiWindowFlag;
    }

    /**
     * Returns null until the field is assigned, so callers doing arithmetic on it must check
     * first.
     */
    public final BigDecimal getSavedStateAmount() {
        return savedStateAmount;
    }

    public final boolean getTrimMemoryFlag() {
        return trimMemoryFlag;
    }

    public final String getLastInstanceText() {
        return lastInstanceText;
    }

    public final BigDecimal getActivityAmount() {
        return activityAmount;
    }

    public final boolean getFullyDrawnFlag() {
        return fullyDrawnFlag;
    }

    public final FirmListItem getFirmItem() {
        return firmItem;
    }

    public final TypeListItem getTypeItem() {
        return typeItem;
    }

    public final ControlListItem getControlItem() {
        return controlItem;
    }

    public final InvoiceControlPartsListOutput getPartsList() {
        return partsList;
    }

    public final String getViewTreeText() {
        return viewTreeText;
    }

    public final String getContentText() {
        return contentText;
    }

    public final String getDetailLabel() {
        return detailLabel;
    }

    public final String getTitleText() {
        return titleText;
    }

    public final String getFullyDrawnText() {
        return fullyDrawnText;
    }

    public final PaymentSource getLifecycleCards() {
        return lifecycleCards;
    }

    public final PaymentSource getProviderCards() {
        return providerCards;
    }

    public final InvoiceCommissionInfoOutput getCommissionInfo() {
        return commissionInfo;
    }

    public final String getResultLabel() {
        return resultLabel;
    }

    public final String getCreationExtrasText() {
        return creationExtrasText;
    }

    public final String getFirstText() {
        return firstText;
    }

    public final String getSecondText() {
        return secondText;
    }

    public final PaymentSource getBackPressedCards() {
        return backPressedCards;
    }

    public final String getConfigurationText() {
        return configurationText;
    }

    public final String getCreateText() {
        return createText;
    }
}
