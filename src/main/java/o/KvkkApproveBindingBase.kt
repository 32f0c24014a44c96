/*
 * Base binding that holds three badge buttons as public JVM fields for callers. It passes 0 to
 * ViewDataBinding, so this base sets up no LiveData or observable fields of its own.
 */
package o

import android.view.View
import androidx.databinding.ViewDataBinding
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge

abstract class KvkkApproveBindingBase protected constructor(
    bindingComponent: Any?,
    view: View?,
    firstBadgeButton: ButtonWithRightArrowViewWithBadge,
    secondBadgeButton: ButtonWithRightArrowViewWithBadge,
    thirdBadgeButton: ButtonWithRightArrowViewWithBadge
) : ViewDataBinding(
    bindingComponent,
    view,
    0
) {
    @JvmField
    val firstBadgeButton: ButtonWithRightArrowViewWithBadge = firstBadgeButton
    @JvmField
    val secondBadgeButton: ButtonWithRightArrowViewWithBadge = secondBadgeButton
    @JvmField
    val thirdBadgeButton: ButtonWithRightArrowViewWithBadge = thirdBadgeButton

}
