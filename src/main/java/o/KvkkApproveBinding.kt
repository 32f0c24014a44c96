/*
 * Binding for a screen with fixed views only: one web view and several buttons and layouts, with
 * no variables and no observed data. It collects seven views and passes six of them to the base
 * class. executeBindings only clears the pending flag, so binding never writes to any view.
 */
package o

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.ui.widgetgb.GBButton
import com.solrotro.bonusapp.ui.widgetgb.GBWebView
import android.widget.RelativeLayout

class KvkkApproveBinding : ActivityKvkkApproveBinding {

    private var mDirtyFlags: Long = -1L

    /**
     * The layout's root view, slot 0, which has no id entry in sViewsWithIds.
     */
    private val rootLayout: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        bindings[3] as GBButton,
        bindings[2] as RelativeLayout,
        bindings[4] as LinearLayoutCompat,
        bindings[5] as GBButton,
        bindings[1] as GBWebView,
        bindings[6] as GBButton
    ) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        view.setTag(DataBindingR.id.dataBinding, this)
        synchronized(this) {
            // A single pending bit makes hasPendingBindings true until the first executeBindings
            // clears it.
            mDirtyFlags = 1L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Gives each id-bearing view slots 1 to 6; the constructor casts each slot to its widget
         * type.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.kvkkApproveText, 1)
            put(R.id.kvkkApproveButtonsLayout, 2)
            put(R.id.kvkkApproveButton, 3)
            put(R.id.kvkkApproveLlytChoices, 4)
            put(R.id.kvkkApproveNoButton, 5)
            put(R.id.kvkkApproveYesButton, 6)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    /**
     * No layout variables exist, so every variable id is rejected.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * Nothing is registered for observation, so field changes never ask for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
