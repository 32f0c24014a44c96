/*
 * Data-binding base for a layout whose only bound view is a GBCheckbox; the 0 passed to
 * ViewDataBinding means no observable local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;

public abstract class CheckboxBinding extends ViewDataBinding {
    public final GBCheckbox checkbox;

    protected CheckboxBinding(Object obj, View view, GBCheckbox gBCheckbox) {
        super(obj, view, 0);
        this.checkbox = gBCheckbox;
    }
}
