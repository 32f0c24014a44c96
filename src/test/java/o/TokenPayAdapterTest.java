/*
 * Renders two token payment rows through TokenPayAdapter.getView in order and checks that the
 * second row's status text comes from its own remainingTime, not from the row built before it.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;

import common.TokenPayListItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The token payment rows: each row's status shows its own remaining time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenPayAdapterTest {
    /**
     * Only type and remainingTime are set, and every other field keeps TokenPayListItem's default,
     * so the rows differ in nothing else.
     */
    private static TokenPayListItem item(String type, int remainingTime) {
        TokenPayListItem item = new TokenPayListItem();
        item.type = type;
        item.remainingTime = remainingTime;
        return item;
    }

    @Test
    public void aRowAfterAPendingRowShowsItsOwnTime() {
        ArrayList<TokenPayListItem> items = new ArrayList<>();
        items.add(item("W", 125));
        items.add(item("A", 45));
        TokenPayAdapter adapter = new TokenPayAdapter(RuntimeEnvironment.getApplication(), items);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Row 0 is built first on the same parent, so any state the adapter keeps from the
        // previous row is in place when row 1 is built.
        adapter.getView(0, null, parent);
        // A null convertView makes getView build a fresh row rather than reuse row 0's view.
        View row = adapter.getView(1, null, parent);
        // 45 is shown as "00:45". A value carried over from the first row's 125 would fail this
        // check.
        assertEquals("00:45", ((TextView) row.findViewById(R.id.bonuspay_item_value_transaction_status)).getText().toString());
    }
}
