/*
 * Checks FirmChooserListAdapter under Robolectric with two FirmGroup sectors, one holding two
 * FirmItems and one with none. The groups go to the adapter in order, so group position 0 is the
 * market sector and 1 the fuel sector. Header and firm rows are built with a null convertView, so
 * each one is freshly inflated into a plain FrameLayout parent. Their text and image views are
 * then found by layout id.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.FirmGroup;
import common.FirmItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The messenger firm chooser's list: each sector row names the sector with its number of firms,
 * each firm row its trimmed name and whether it is picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmChooserListAdapterTest {
    /**
     * Only the explanation text is set, because it is the one field the rows read back in these
     * assertions.
     */
    private static MerchantParameterOutput parameter(String text) {
        MerchantParameterOutput output = new MerchantParameterOutput();
        output.setParameterExplText(text);
        return output;
    }

    @Test
    public void sectorRowsCountTheirFirmsAndFirmRowsShowThePick() {
        Application context = RuntimeEnvironment.getApplication();
        FirmGroup market = new FirmGroup();
        market.merchant = parameter("Market");
        // The padded name " Migros " is picked (true) and A101 is not, so the assertions below
        // check both the trimming and both pick states.
        market.items = Arrays.asList(new FirmItem(parameter(" Migros "), true), new FirmItem(parameter("A101"), false));
        FirmGroup fuel = new FirmGroup();
        // The fuel sector's items are never assigned, yet the adapter must still report zero
        // children and a "(0)" count for it.
        fuel.merchant = parameter("Akaryakıt");
        List<FirmGroup> groups = new ArrayList<>(Arrays.asList(market, fuel));
        FirmChooserListAdapter adapter = new FirmChooserListAdapter(context, groups);
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(0, adapter.getChildrenCount(1));
        TextView marketTitle = adapter.getGroupView(0, false, null, parent)
                .findViewById(R.id.activity_campaign_messenger_firm_chooser_list_header_text_view);
        // The expanded flag differs between the two header calls, so the check shows that the
        // title format does not depend on it.
        TextView fuelTitle = adapter.getGroupView(1, true, null, parent)
                .findViewById(R.id.activity_campaign_messenger_firm_chooser_list_header_text_view);
        // Worked case: the header text is the sector text, a space and the item count in brackets,
        // so "Market" with two items gives "Market (2)".
        assertEquals("Market (2)", marketTitle.getText().toString());
        assertEquals("Akaryakıt (0)", fuelTitle.getText().toString());

        android.view.View picked = adapter.getChildView(0, 0, false, null, parent);
        android.view.View other = adapter.getChildView(0, 1, true, null, parent);
        assertEquals("Migros", ((TextView) picked.findViewById(R.id.activity_campaign_messenger_firm_chooser_list_item_text_view)).getText().toString());
        // getCreatedFromResId tells which drawable resource the row's image was made from, which
        // separates the selected icon from the unselected one.
        assertEquals(R.drawable.secim_selected, Shadows.shadowOf(((ImageView) picked
                .findViewById(R.id.activity_campaign_messenger_firm_chooser_list_item_image_view)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.secim_unselected, Shadows.shadowOf(((ImageView) other
                .findViewById(R.id.activity_campaign_messenger_firm_chooser_list_item_image_view)).getDrawable()).getCreatedFromResId());
    }
}
