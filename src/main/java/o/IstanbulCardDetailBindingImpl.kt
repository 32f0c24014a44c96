/*
 * Keeps a card-detail screen's views in sync with five LiveData values on a VMIstanbulCardDetail:
 * card name and number, reserved amount, balance, and two visibility switches. Each LiveData
 * change or view-model swap sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits, re-reads and re-registers only the LiveData whose bits are set, and writes
 * only the matching views. Bit 64 means "everything". The constructor sets it, so the first pass
 * fills every view.
 */
package o

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as DataBindingR
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.istanbulcard.detail.VMIstanbulCardDetail
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent
import com.solrotro.bonusapp.ui.widgetgb.GBButton
import com.solrotro.bonusapp.ui.widgetgb.GBTextView
import androidx.lifecycle.MutableLiveData

class IstanbulCardDetailBindingImpl : IstanbulCardDetailBinding {
    /**
     * Bits 1, 2, 4, 8 and 16 belong to the LiveData in observer slots 0 to 4: card, reserved,
     * balance, load history and reserved-visible. Bit 32 marks a new view model and bit 64 marks a
     * full rebind. All access goes through synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    /**
     * Collects the 22 views of the layout into one array. Slots 8 to 21 are filled by view id
     * through sViewsWithIds, and slots 0 to 7 are filled for the remaining bound views.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        bindings[19] as GBButton,
        bindings[15] as ImageView,
        bindings[14] as GBTextView,
        bindings[3] as GBTextView,
        bindings[11] as ConstraintLayout,
        bindings[12] as GBTextView,
        bindings[1] as GBTextView,
        bindings[13] as GBTextView,
        bindings[2] as GBTextView,
        bindings[9] as CarouselComponent,
        bindings[10] as GBTextView,
        bindings[8] as View,
        bindings[6] as ImageView,
        bindings[21] as GBTextView,
        bindings[20] as ConstraintLayout,
        bindings[7] as RecyclerView,
        bindings[0] as NestedScrollView,
        bindings[16] as ConstraintLayout,
        bindings[18] as ImageView,
        bindings[17] as GBTextView,
        bindings[4] as ConstraintLayout,
        bindings[5] as GBTextView
    ) {
        // Clears the tags the binding lookup used to find these views, so the tags do not stay on
        // the views.
        balanceText.tag = null
        cardNameText.tag = null
        cardNumberText.tag = null
        loadHistoryArrow.tag = null
        loadHistoryList.tag = null
        rootScrollView.tag = null
        reservedLayout.tag = null
        reservedText.tag = null
        view.setTag(DataBindingR.id.dataBinding, this)
        synchronized(this) {
            // Starts with only the full-rebind bit, so the first executeBindings reads every
            // LiveData and fills every view.
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Setting bit 64 makes every mask in executeBindings match, so all LiveData are re-registered
     * and all views are rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps each layout id to its slot in the bindings array; the slot numbers line up with
            // the casts in the private constructor.
            sViewsWithIds.put(R.id.dummy, 8)
            sViewsWithIds.put(R.id.carousel, 9)
            sViewsWithIds.put(R.id.carousel_info_text, 10)
            sViewsWithIds.put(R.id.card_info_layout, 11)
            sViewsWithIds.put(R.id.card_name_label, 12)
            sViewsWithIds.put(R.id.card_number_label, 13)
            sViewsWithIds.put(R.id.card_balance_label, 14)
            sViewsWithIds.put(R.id.card_balance_info_image, 15)
            sViewsWithIds.put(R.id.waiting_balance_content, 16)
            sViewsWithIds.put(R.id.waiting_balance_label, 17)
            sViewsWithIds.put(R.id.waiting_balance_info_image, 18)
            sViewsWithIds.put(R.id.button_process, 19)
            sViewsWithIds.put(R.id.load_history_layout, 20)
            sViewsWithIds.put(R.id.load_history_header, 21)
        }
    }

    /**
     * Bit 32 is part of each group mask in executeBindings, so the next pass drops observers on
     * the old view model and subscribes to the new one.
     */
    override fun setViewModel(ViewModel: VMIstanbulCardDetail?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        // 57 is the binding id of the view model property
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 57, the view model, is accepted. Any other id returns false, so the
        // caller knows it was not handled.
        if (variableId == 57) {
            setViewModel(variable as VMIstanbulCardDetail?)
            return true
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so the
     * slots here and there must stay in step. A true return tells the base class to schedule a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCard(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeReserved(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeBalance(`object` as MutableLiveData<*>?, fieldId)
            3 -> return onChangeLoadHistory(`object` as MutableLiveData<*>?, fieldId)
            4 -> return onChangeReservedVisible(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeCard(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Field id 0 signals that the whole value changed; any other field id is ignored and does
        // not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeReserved(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeBalance(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeLoadHistory(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeReservedVisible(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var istCardName: String? = null
        var istCardNum: String? = null
        var reserved: String? = null
        var balance: String? = null
        var loadHistoryDrawable: Drawable? = null
        var isLoadHistoryVisible: Boolean = false
        var isReservedVisible: Boolean = false
        var dirtyFlags: Long = 0
        // Copies the flags and zeroes them under the lock. A LiveData change that arrives while
        // views are being written sets fresh bits, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x7f covers all seven bits. If none is set, every view step below is skipped as well.
        if ((dirtyFlags and 0x7fL) != 0L) {


            // 0x61 is bit 64 (full), bit 32 (view model) or bit 1 (card). The other groups work
            // the same way: 0x62, 0x64, 0x68 and 0x70 add bits 2, 4, 8 and 16.
            if ((dirtyFlags and 0x61L) != 0L) {
                // card
                val card = viewModel?.currentCard
                // Moves the slot-0 observer to this LiveData. With a null view model the slot gets
                // null, and both text fields are later set to null.
                updateLiveDataRegistration(0, card)

                val cardData = card?.value
                // With no card value, name and number stay null and the two text views are set to
                // null.
                if (cardData != null) {
                    // read card.istCardNum
                    istCardNum = cardData.istCardNum
                    // read card.istCardName
                    istCardName = cardData.istCardName
                }
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                // reserved
                val reservedVal = viewModel?.reservedAmount
                updateLiveDataRegistration(1, reservedVal)
                reserved = reservedVal?.value
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                // balance
                val balanceVal = viewModel?.balanceAmount
                updateLiveDataRegistration(2, balanceVal)
                balance = balanceVal?.value
            }
            if ((dirtyFlags and 0x68L) != 0L) {

                // loadHistory
                val loadHistoryVal = viewModel?.isLoadHistoryVisible
                updateLiveDataRegistration(3, loadHistoryVal)
                // A missing view model or an unset value counts as false. The arrow then points
                // down and the list is hidden.
                val loadHistoryData = loadHistoryVal?.value?.let { it } ?: false
                if ((dirtyFlags and 0x68L) != 0L) {
                    if (loadHistoryData.equals(true)) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }


                // The arrow follows the list state: up while the history list is shown, down while
                // it is hidden.
                loadHistoryDrawable = if (loadHistoryData) {
                    AppCompatResources.getDrawable(
                        loadHistoryArrow.context,
                        R.drawable.ist_card_arrow_up
                    )
                } else {
                    AppCompatResources.getDrawable(
                        loadHistoryArrow.context,
                        R.drawable.ist_card_arrow_down
                    )
                }


                isLoadHistoryVisible = loadHistoryData.equals(true)
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                // isReservedVisible
                val isReservedVisibleVal = viewModel?.isReservedVisible
                updateLiveDataRegistration(4, isReservedVisibleVal)
                // Same null handling as load history: no value hides the reserved layout.
                isReservedVisible = isReservedVisibleVal?.value?.let { it } ?: false
            }
        }

        // Example: only the balance LiveData changes, so dirtyFlags is 0x04. Only the 0x64 checks
        // match, and only balanceText is rewritten.
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(balanceText, balance)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(cardNameText, istCardName)
            TextViewBindingAdapter.setText(cardNumberText, istCardNum)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            loadHistoryArrow.setImageDrawable(loadHistoryDrawable)
            // GONE rather than INVISIBLE, so the hidden list takes no space in the scroll view.
            loadHistoryList.setVisibility(if (isLoadHistoryVisible) View.VISIBLE else View.GONE)
        }
        if ((dirtyFlags and 0x70L) != 0L) {

            reservedLayout.setVisibility(if (isReservedVisible) View.VISIBLE else View.GONE)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(reservedText, reserved)
        }
    }
}
