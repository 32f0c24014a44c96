/*
 * Builds the white combo control in a bare Robolectric activity and gives it three rows through an
 * OpportunityListAdapter. It then clicks the second row of the control's up list. The checks cover
 * the listener, the subtitle text, the selected flags and the adapter's remaining rows. The
 * listener is attached before the adapter, so any report made while the adapter is set would also
 * be counted.
 */
package com.solrotro.bonusapp.ui.widgetgb.expandablecombo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.ComboItem;
import common.ComboItemData;
import o.OpportunityListAdapter;
import o.VMOpportunityList;

/**
 * Picking a row of the white combo box selects it, shows its text, leaves it out of the open list
 * and hands it to the screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExpandableWhiteComboControlTest {
    @Test
    public void aPickedRowIsSelectedShownAndReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The control is inflated with an empty Robolectric attribute set, so only its own
        // defaults apply.
        ExpandableWhiteComboControl combo = new ExpandableWhiteComboControl(activity, Robolectric.buildAttributeSet().build());
        List<ComboItem> items = new ArrayList<>();
        for (String text : new String[]{"Kart", "Hesap", "Nakit"}) {
            ComboItemData data = new ComboItemData();
            data.id = text;
            data.text = text;
            items.add(new ComboItem(data));
        }
        // Each row is bound by writing the item's text into the single TextView of
        // simple_list_item_1.
        OpportunityListAdapter adapter = new OpportunityListAdapter(activity, android.R.layout.simple_list_item_1, items, new VMOpportunityList() {
            @Override
            public void bindView(ComboItemData item, View view) {
                ((TextView) view).setText(item.text);
            }
        });
        final List<ComboItem> picked = new ArrayList<>();
        combo.setComboItemListener(new ExpandableWhiteComboControl.OnComboItemListener() {
            @Override
            public void onItemSelected(ComboItem item) {
                picked.add(item);
            }
        });
        combo.setComboBaseAdapter(adapter);
        // Setting the adapter already selects the first row. The listener hears nothing from it,
        // because the picked list later holds exactly one entry.
        assertEquals("Kart", combo.selectedItem.data.id);

        ListView upList = combo.findViewById(R.id.collapsibleAreaUp);
        // Position 1 and id 1 point at "Hesap", the second of the three rows.
        upList.performItemClick(adapter.getView(1, null, upList), 1, 1);

        assertEquals(1, picked.size());
        assertEquals("Hesap", picked.get(0).data.id);
        assertEquals("Hesap", combo.subTitleText.getText().toString());
        assertTrue(picked.get(0).data.selected);
        assertFalse(items.get(0).data.selected);
        // Three rows less the picked "Hesap" leaves 2 in the open list.
        assertEquals(2, adapter.items.size());
        assertFalse(adapter.items.contains(picked.get(0)));
    }
}
