/*
 * Checks SavedContractListAdapter rows built from ContractListItem values and a map from firm
 * number to FirmListItem. Each getView call fills the nickname, the firm-and-contract text, the
 * amount, due date, payment type label, pay button label and whether the create-contract layout is
 * shown. The second test passes one row's view back in as the convertView for another, so a label
 * set for the first contract must not remain on the second.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.invoice.ContractListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The saved-contracts rows (common.SavedContractsFirmCallback sets this adapter): the firm name before the
 * contract id, long amounts cut at ten characters, due dates with slashes or blank for "00.00.0000", the
 * instrument rule for the create-contract button and the query label for a zero amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedContractListAdapterTest {
    /**
     * Builds a contract from plain values, wrapping the numbers as BigDecimal; the auto-payment
     * limit is always zero here.
     */
    private static ContractListItem contract(String nickName, int firm, String id, String amount, String date,
                                             int instrument, String paymentType) {
        ContractListItem item = new ContractListItem();
        item.setNickName(nickName);
        item.setFirmNumber(new BigDecimal(firm));
        item.setContractId(id);
        item.setInvoiceAmount(new BigDecimal(amount));
        item.setInvoiceDate(date);
        item.setPaymentInstrument(new BigDecimal(instrument));
        item.setPaymentType(paymentType);
        item.setAutoPaymentLimitAmount(BigDecimal.ZERO);
        return item;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheContractAndItsButtons() {
        Application context = RuntimeEnvironment.getApplication();
        FirmListItem firm = new FirmListItem();
        firm.setFirmNumber(new BigDecimal(5));
        firm.setNameText("Enerjisa");
        // Only firm 5 is in the map, so the contract with firm 9 shows its contract id alone.
        HashMap<BigDecimal, FirmListItem> firms = new HashMap<>();
        firms.put(new BigDecimal(5), firm);
        SavedContractListAdapter adapter = new SavedContractListAdapter(context, Arrays.asList(
                contract("Ev", 5, "123", "1234567.5", "05.01.2027", 1, "M"),
                contract("", 9, "77", "0", "00.00.0000", 3, "O")), firms);
        FrameLayout parent = new FrameLayout(context);

        View paid = adapter.getView(0, null, parent);
        assertEquals("Ev", text(paid, R.id.nicknameText));
        assertEquals("Enerjisa - 123", text(paid, R.id.contractDetailText));
        // Worked case: 1234567.5 is shown with dot grouping and a comma decimal. Its text is cut
        // to the first ten characters, "1.234.567,", and "..." is added after them.
        assertEquals("1.234.567,...", text(paid, R.id.invoiceAmount));
        // A due date of 05.01.2027 is shown with slashes instead of dots.
        assertEquals("05/01/2027", text(paid, R.id.dueDate));
        assertEquals(context.getString(R.string.inv_py_manual), text(paid, R.id.paymentTypeText));
        assertEquals(context.getString(R.string.inv_pay_now), text(paid, R.id.payNowText));
        // Payment instrument 1 hides the create-contract layout; the next contract, with
        // instrument 3, shows it.
        assertEquals(View.GONE, paid.findViewById(R.id.createContractLayout).getVisibility());

        View empty = adapter.getView(1, null, parent);
        // An empty nickname is shown as "-".
        assertEquals("-", text(empty, R.id.nicknameText));
        assertEquals("77", text(empty, R.id.contractDetailText));
        // A zero amount leaves the amount blank. The due date "00.00.0000" also shows as blank,
        // and the pay button shows the query label instead of pay now.
        assertEquals("", text(empty, R.id.invoiceAmount));
        assertEquals("", text(empty, R.id.dueDate));
        // Payment type "O" gets the automated label, while "M" above got the manual one.
        assertEquals(context.getString(R.string.inv_py_automated), text(empty, R.id.paymentTypeText));
        assertEquals(context.getString(R.string.inv_invoice_query), text(empty, R.id.payNowText));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.createContractLayout).getVisibility());
    }

    @Test
    public void aDebtBelowOneIsShownForPaymentAndAnOtherTypeClearsTheRecycledLabel() {
        Application context = RuntimeEnvironment.getApplication();
        SavedContractListAdapter adapter = new SavedContractListAdapter(context, Arrays.asList(
                contract("Ev", 5, "123", "10", "05.01.2027", 1, "M"),
                contract("Su", 9, "88", "0.75", "05.01.2027", 1, "T")), new HashMap<BigDecimal, FirmListItem>());
        FrameLayout parent = new FrameLayout(context);

        // Row 0 is inflated first and then handed back as the convertView for row 1, so row 1
        // reuses a view that already holds row 0's labels.
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
        // Worked case: 0.75 is shown as "0,75", and although it is below one it still gets the pay
        // now label rather than the query label.
        assertEquals("0,75", text(row, R.id.invoiceAmount));
        assertEquals(context.getString(R.string.inv_pay_now), text(row, R.id.payNowText));
        // Payment type "T" has no label, so the "manual" text left over from row 0 must be cleared
        // to empty.
        assertEquals("", text(row, R.id.paymentTypeText));
    }
}
