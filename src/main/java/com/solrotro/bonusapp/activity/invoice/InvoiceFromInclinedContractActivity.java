package com.solrotro.bonusapp.activity.invoice;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.InitialData;
import common.PaymentData;
import common.RequestSender;
import common.ResponseListener;
import o.SupplementaryCardLimitIncreaseResultActivity;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity
{
    public static long serialVersionUID = -3697000431792680182L;

    // Running counters advanced on each call; their parity only picks filler branches.
    static int position = 1;
    /**
     * Every counter update adds a constant and keeps the remainder mod 128, so both counters stay
     * in 0..127. For example, lastPosition 120 plus 11 gives 131, which is stored as 3.
     */
    static int lastPosition;
    public static char[] keyChars = {'\u8f8d'};
    
    private String screenId = "mobile_FaturaOdemeleriYeniFatura";
    private String dialogKey = "MUST_AND_CAN_UPDATE_DIALOG";
    private String parameter1 = "#PARAM1";
    private String parameter2 = "#PARAM2";
    private String parameter3 = "#PARAM3";
    private String parameter4 = "#PARAM4";
    
    FirmListItem firmData;
    
    private List<TypeListItem> typeList;
    TypeListItem typeData;
    
    private List<ControlListItem> controlList;
    ControlListItem controlTypeData;
    
    private List<CollectionToolListItem> collectionToolList;
    CollectionToolListItem collectionToolData;
    private HashMap<String, CollectionToolListItem> collectionToolMap;
    
    private boolean infoButtonShown = false;
    
    private List<ResponseListener> responseListeners;
    private List<ResponseListener> pendingResponseListeners;
    
    String controlPartValue1 = "";
    String controlPartValue2 = "";
    String controlPartValue3 = "";
    String controlPartValue4 = "";
    String controlPartValue5 = "";
    
    InvoiceControlPartsListOutput controlPartsList;
    
    String contractId;
    InvoiceControlPartsCheckOutput checkOutput;
    private boolean errorExistsInData;
    boolean firstCheckApproved;
    String invoiceListData;

    InvoiceFromInclinedContractActivity.Writer writer;

    private List<CardItem> cardList = null;
    private List<CustomerAccountItem> customerAccountList = null;
    HashMap<BigDecimal, String> productNameMap = null;
    
    private InitialData initialData;
    PaymentData paymentData1 = null;
    PaymentData paymentData2 = null;
    
    private SupplementaryCardLimitIncreaseResultActivity cardLimitResult;
    private SupplementaryCardLimitIncreaseResultActivity pendingCardLimitResult;
    
    boolean enabled = true;
    
    private boolean permissionsRequested = false;

    /**
     * Clears interactionEnabled before any further branching, so the flag is off whatever the
     * counters hold.
     */
    static boolean disableInteraction(InvoiceFromInclinedContractActivity activity) {
        try {
            int currentPosition;
            Exception e;
            try {
                currentPosition = InvoiceFromInclinedContractActivity.position;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = currentPosition + 11;
            int i1 = i % 128;
            try {
                lastPosition = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            activity.interactionEnabled = false;
            int nextPosition;
            try {
                nextPosition = InvoiceFromInclinedContractActivity.position;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = nextPosition + 47;
            int i3 = i2 % 128;
            try {
                lastPosition = i3;
                if ((i2 % 2 != 0 ? 68 : 8) != 68) {
                    return false;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                int i4 = 89 / 0;
                return false;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets interactionEnabled from the parity of lastPosition + 5 and returns the same value: an
     * even sum enables, an odd sum disables. With lastPosition 0 the sum is 5, so interaction is
     * switched off.
     */
    static boolean toggleInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 5;
        // position is advanced before the flag is decided, so the next counter step starts from
        // this value.
        InvoiceFromInclinedContractActivity.position = i % 128;
        int i1 = i % 2 == 0 ? 78 : 94;
        int i2 = 0;
        boolean result;
        if (i1 != 94) {
            activity.interactionEnabled = true;
            result = true;
        } else {
            activity.interactionEnabled = false;
            result = false;
        }
        int currentPosition;
        try {
            currentPosition = InvoiceFromInclinedContractActivity.position;
        } catch (Exception e) {
            throw e;
        }
        int i3 = currentPosition + 31;
        int i4 = i3 % 128;
        try {
            lastPosition = i4;
        } catch (Exception e) {
            throw e;
        }
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Always clears interactionEnabled and returns false; the counter updates never affect the
     * flag.
     */
    static boolean lockInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 63;
        position = i % 128;
        if (i % 2 == 0) {}
        activity.interactionEnabled = false;
        int i1 = lastPosition + 3;
        position = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    /**
     * Sets interactionEnabled from the parity of position + 121 and returns it: an odd sum
     * enables, an even sum disables. Starting from position 1 the sum is 122, so the flag is
     * cleared.
     */
    static boolean alternateInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = position + 121;
        lastPosition = i % 128;
        int i1 = i % 2;
        boolean result = false;
        if ((i1 != 0 ? 0 : 1) != 0) {
            try {
                activity.interactionEnabled = false;
            } catch (Exception e) {
                throw e;
            }
        } else {
            activity.interactionEnabled = true;
            result = true;
        }
        int i2 = lastPosition + 113;
        position = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Like lockInteraction, this always clears the flag and returns false.
     */
    static boolean blockInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 107;
        position = i % 128;
        int i1 = i % 2;
        activity.interactionEnabled = false;
        int i2 = position + 53;
        lastPosition = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * Clears interactionEnabled. This method reads lastPosition and writes position, the reverse
     * of disableInteraction.
     */
    static boolean suspendInteraction(InvoiceFromInclinedContractActivity activity) {
        try {
            int currentPosition;
            Exception e;
            try {
                currentPosition = InvoiceFromInclinedContractActivity.lastPosition;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = currentPosition + 69;
            int i1 = i % 128;
            try {
                position = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            activity.interactionEnabled = false;
            int nextPosition;
            try {
                nextPosition = InvoiceFromInclinedContractActivity.lastPosition;
            } catch (Exception e1) {
                throw e1;
            }
            int i2 = nextPosition + 21;
            int i3 = i2 % 128;
            try {
                position = i3;
                int i4 = i2 % 2;
                return false;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The flag is cleared before the parity branch, so it is off on every path.
     */
    static boolean pauseInteraction(InvoiceFromInclinedContractActivity activity) {
        int i = lastPosition + 111;
        position = i % 128;
        int i1 = i % 2;
        activity.interactionEnabled = false;
        int i2 = position + 81;
        lastPosition = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }
    
    /**
     * Every key written here is read back in onCreate under the same string. Renaming one side
     * alone makes that field come back as null or false after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = position + 29;
        InvoiceFromInclinedContractActivity.lastPosition = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putSerializable("firmData", this.firmData);
        outState.putSerializable("typeData", this.typeData);
        outState.putSerializable("controlTypeData", this.controlTypeData);
        outState.putSerializable("collectionToolData", this.collectionToolData);
        // HashMap fields can go in the bundle because HashMap is Serializable; a field declared as
        // a plain Map could not be passed here without a cast.
        outState.putSerializable("collectionToolMap", this.collectionToolMap);
        outState.putSerializable("controlPartsList", this.controlPartsList);
        // The key differs from the field name, and onCreate reads it back as "isInfoButtonShown"
        // too.
        outState.putBoolean("isInfoButtonShown", this.infoButtonShown);
        outState.putString("controlPartValue1", this.controlPartValue1);
        outState.putString("controlPartValue2", this.controlPartValue2);
        outState.putString("controlPartValue3", this.controlPartValue3);
        outState.putString("controlPartValue4", this.controlPartValue4);
        outState.putString("controlPartValue5", this.controlPartValue5);
        outState.putString("contractId", this.contractId);
        outState.putSerializable("checkOutput", this.checkOutput);
        outState.putBoolean("errorExistsInData", this.errorExistsInData);
        outState.putBoolean("firstCheckApproved", this.firstCheckApproved);
        outState.putString("invoiceListData", this.invoiceListData);
        outState.putSerializable("productNameMap", this.productNameMap);
        outState.putSerializable("paymentData1", this.paymentData1);
        outState.putSerializable("paymentData2", this.paymentData2);
        outState.putSerializable("initialData", this.initialData);
        int currentPosition;
        try {
            currentPosition = InvoiceFromInclinedContractActivity.lastPosition;
        } catch (Exception e) {
            throw e;
        }
        int i3 = currentPosition + 119;
        int i4 = i3 % 128;
        try {
            position = i4;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i3 % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // own creation.
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureActivity(config -> {
            int i = lastPosition + 33;
            position = i % 128;
            int i2 = i % 2;
            config.setMode(4);
            int i3 = lastPosition + 123;
            position = i3 % 128;
            int i4 = i3 % 2;
        });
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract, null));
        // Only a recreated activity has saved state. On a fresh start every field keeps its
        // declared default, such as "" for the control part values.
        if ((savedInstanceState != null ? 1 : 0) == 1) {
            int i4 = lastPosition + 25;
            position = i4 % 128;
            int i5 = i4 % 2;
            this.firmData = (FirmListItem) savedInstanceState.getSerializable("firmData");
            this.typeData = (TypeListItem) savedInstanceState.getSerializable("typeData");
            this.controlTypeData = (ControlListItem) savedInstanceState.getSerializable("controlTypeData");
            this.controlPartsList = (InvoiceControlPartsListOutput) savedInstanceState.getSerializable("controlPartsList");
            this.infoButtonShown = savedInstanceState.getBoolean("isInfoButtonShown");
            // A value saved as null comes back as null here, not as the "" default.
            this.controlPartValue1 = savedInstanceState.getString("controlPartValue1");
            this.controlPartValue2 = savedInstanceState.getString("controlPartValue2");
            this.controlPartValue3 = savedInstanceState.getString("controlPartValue3");
            this.controlPartValue4 = savedInstanceState.getString("controlPartValue4");
            this.controlPartValue5 = savedInstanceState.getString("controlPartValue5");
            this.contractId = savedInstanceState.getString("contractId");
            this.checkOutput = (InvoiceControlPartsCheckOutput) savedInstanceState.getSerializable("checkOutput");
            this.errorExistsInData = savedInstanceState.getBoolean("errorExistsInData");
            this.firstCheckApproved = savedInstanceState.getBoolean("firstCheckApproved");
            // Unchecked cast: the key and value types of the restored map are not verified.
            this.productNameMap = (HashMap) savedInstanceState.getSerializable("productNameMap");
            this.paymentData1 = (PaymentData) savedInstanceState.getSerializable("paymentData1");
            this.paymentData2 = (PaymentData) savedInstanceState.getSerializable("paymentData2");
            this.collectionToolData = (CollectionToolListItem) savedInstanceState.getSerializable("collectionToolData");
            this.collectionToolMap = (HashMap) savedInstanceState.getSerializable("collectionToolMap");
            this.initialData = (InitialData) savedInstanceState.getSerializable("initialData");
            int i6 = position + 69;
            lastPosition = i6 % 128;
            int i7 = i6 % 2;
        }
        setHeaderTitle(getString(R.string.inv_new_cntr));
        this.writer = new InvoiceFromInclinedContractActivity.Writer((byte) 0);
        // Turned on regardless of restored state, since interactionEnabled is not saved in the
        // bundle.
        this.interactionEnabled = true;
        initViews();
        try {
            // Sends this screen's id with an empty parameter map.
            RequestSender.getInstance(this).send(this.screenId, new HashMap<String, String>());
        } catch (Exception e) {
            // A failure to send is reported and swallowed, so the screen still opens; the message
            // text itself is discarded.
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    private void initViews() {
        int i = position + 25;
        lastPosition = i % 128;
        int i2 = i % 2;
        initTitle();
        initCallbacks();
        initFields();
        initSelections();
        int i3 = position + 33;
        lastPosition = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Orders customer accounts newest first, because the second item's last transaction date is
     * compared against the first's.
     */
    final class LastTransactionComparator implements Comparator {

        private LastTransactionComparator() {
        }

        @Override
        public final int compare(Object o, Object o2) {
            CustomerAccountItem t1 = (CustomerAccountItem) o;
            CustomerAccountItem customerAccountItem2 = (CustomerAccountItem) o2;
            // Swapping the two operands here would sort accounts oldest first.
            return customerAccountItem2.getLastTransactionDate().compareTo(t1.getLastTransactionDate());
        }

        /**
         * The byte argument is ignored and only delegates to the private constructor.
         */
        LastTransactionComparator(byte src) {
            this();
        }
    }
}
