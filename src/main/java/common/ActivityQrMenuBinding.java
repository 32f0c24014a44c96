/*
 * Data-binding base class for the QR menu layout, which exposes its two badge-and-arrow buttons as
 * public final fields. The static inflate method builds the layout through the library's default
 * component and casts the result to this type.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityQrMenuBinding extends ViewDataBinding {
    public final ButtonWithRightArrowViewWithBadge firstButton;
    public final ButtonWithRightArrowViewWithBadge secondButton;
    
    protected ActivityQrMenuBinding(Object obj, View view, ButtonWithRightArrowViewWithBadge gbBadgeWithRightArrowButtonView,
                                  ButtonWithRightArrowViewWithBadge gbBadgeWithRightArrowButtonView2) {
        // Zero observed fields means no observable values are tracked for this layout.
        super(obj, view, 0);
        firstButton = gbBadgeWithRightArrowButtonView;
        secondButton = gbBadgeWithRightArrowButtonView2;
    }

    public static ActivityQrMenuBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach set to false, the caller must place getRoot() into a
        // window or container itself.
        return (ActivityQrMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_qr_menu, null, false, DataBindingUtil.getDefaultComponent());
    }
}
