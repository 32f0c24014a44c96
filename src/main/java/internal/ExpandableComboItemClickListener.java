/*
 * Relays adapter item clicks to ExpandableComboControl.handleItemClick, passing the held control,
 * the clicked view and the position; the row id is not used.
 */
package internal;

import android.view.View;
import android.widget.AdapterView;

import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

public final class ExpandableComboItemClickListener implements AdapterView.OnItemClickListener {
    public final ExpandableComboControl control;

    public ExpandableComboItemClickListener(ExpandableComboControl expandableComboControl) {
        this.control = expandableComboControl;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ExpandableComboControl.handleItemClick(this.control, view, position);
    }
}
