/*
 * Data binding for a QR transaction list item that fills four text views from a CountDownStatus
 * and a status string. Each setter marks its input in mDirtyFlags (bit 1 for the transaction, bit
 * 2 for the status) and requests a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the views tied to the inputs that changed. Bit 4 stands for "rebind
 * everything" and is set by invalidateAll and by the constructor.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QrTxnListItemBinding extends AbstractDateTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four title view ids to slots 5 to 8 of the 9-slot array filled by mapBindings; slot
     * 0 holds the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final androidx.cardview.widget.CardView mRootCard;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_item_date_title, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_item_merchant_title, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_item_amount_title, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_item_status_title, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both tests in executeBindings (4 & 5 and 4 & 6 are nonzero), so the
            // next pass rewrites all four bound text views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public QrTxnListItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // 9 is the length of the view array, covering the largest slot index, 8.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QrTxnListItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, (GBTextView) objArr[7], (GBTextView) objArr[3], (GBTextView) objArr[5], (GBTextView) objArr[1], (GBTextView) objArr[6], (GBTextView) objArr[2], (GBTextView) objArr[8], (GBTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        this.mRootCard = (androidx.cardview.widget.CardView) objArr[0];
        // Layout tags were only needed to find these views while mapping, so they are cleared once
        // the views are held.
        this.mRootCard.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.merchantText.setTag(null);
        this.statusText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Narrowed to bit 4 so the first pass acts like invalidateAll and writes every bound
            // view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setTxnList(CountDownStatus txnList) {
        this.txnList = txnList;
        synchronized (this) {
            // OR keeps other pending bits, so a status change still waiting for binding is not
            // lost.
            this.mDirtyFlags |= 1;
        }
        // 30 is the same id that setVariable sends to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String statusColor;
        BigDecimal txnAmount = null;
        String txnDate;
        long j;
        String merchantName;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a setter call during binding
            // marks a new pass instead of being dropped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CountDownStatus txnList = this.txnList;
        statusColor = this.statusColor;
        String txnAmountTitle = null;
        // Mask 5 matches bit 1 (transaction) or bit 4 (everything). For example, after only
        // setStatusColor, j is 2: 2 & 5 is 0, so the transaction views are left alone, while 2 & 6
        // is 2, so the status text updates.
        if ((j & 5) != 0) {
            String currency;
            if (txnList != null) {
                merchantName = txnList.name;
                txnAmount = txnList.amount;
                currency = txnList.code;
                txnDate = txnList.id;
            } else {
                txnDate = null;
                merchantName = null;
                currency = null;
            }
            txnAmountTitle = VMMoreMenu.formatAmount(txnAmount, currency);
        } else {
            txnDate = null;
            merchantName = null;
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.amountText, txnAmountTitle);
            TextViewBindingAdapter.setText(this.dateText, txnDate);
            TextViewBindingAdapter.setText(this.merchantText, merchantName);
        }
        if ((j & 6) != 0) {
            // The status view shows the statusColor string itself as its text.
            TextViewBindingAdapter.setText(this.statusText, statusColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            setTxnList((CountDownStatus) variable);
        } else if (33 == variableId) {
            setStatusColor((String) variable);
        } else {
            // Unknown ids return false to report that this binding has no such variable.
            return false;
        }
        return true;
    }
}
