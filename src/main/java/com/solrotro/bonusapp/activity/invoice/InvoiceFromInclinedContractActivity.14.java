package com.solrotro.bonusapp.activity.invoice;

import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import shared.CardsListHolder;
import o.SupplementaryCardLimitIncreaseResultActivity;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    /**
     * Static, so this value is shared by every instance of the activity in the process, not reset
     * per screen.
     */
    static int counter = 1;
    static int sequence;
    public static char[] keyChars = {'\u8f8d'};

    // Orders accounts by last transaction date, newest first.
    final class AccountDateComparator implements Comparator {
        private AccountDateComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            // Arguments are swapped so later dates sort first. A null date on the second argument
            // throws NullPointerException, and any element that is not a CustomerAccountItem fails
            // the cast.
            return ((CustomerAccountItem) obj2).getLastTransactionDate().compareTo(((CustomerAccountItem) obj).getLastTransactionDate());
        }
    }

    final class ClickHandler implements View.OnClickListener {
        private ClickHandler() {
        }
    }

    private boolean backPressed;
    boolean itemSelected;
    InvoiceControlPartsCheckOutput checkOutput;
    InvoiceControlPartsListOutput listOutput;
    String pendingText;
    TypeListItem selectedType;
    InvoiceFromInclinedContractActivity.StepHandler stepHandler;
    private List<CollectionToolListItem> collectionItems;
    private List<ControlListItem> controlItems;
    private List<TypeListItem> typeItems;
    private SupplementaryCardLimitIncreaseResultActivity limitIncreaseResult;
    private String dialogType = "MUST_AND_CAN_UPDATE_DIALOG";
    boolean firstLoad = true;
    String descriptionText = "";
    HashMap<BigDecimal, String> amountLabels = null;
    CardsListHolder firstCardsList = null;
    CardsListHolder secondCardsList = null;
}
