/*
 * Binds a layout whose root is a ConstraintLayout holding a tab container, a tab strip and a view
 * pager, and exposes those three views through the parent binding's constructor. It has no binding
 * variables, so a rebind only clears the dirty state. mDirtyFlags is the single shared state: the
 * constructor and invalidateAll set it to 1 and request a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;
import androidx.databinding.DataBindingComponent;

public final class FastQrPaymentsBinding extends FastQrPayDetailBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 1 means a rebind is pending and 0 means the views are up to date.
    */
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.fast_qr_payments_tab_layout, 1);
      sViewsWithIds.put(R.id.fast_qr_payments_tabs, 2);
      sViewsWithIds.put(R.id.fast_qr_payments_viewpager, 3);
   }

   public FastQrPaymentsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
      // The count of 4 is the root plus the three id-mapped views, matching array indexes 0 to 3.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, FastQrPaymentsBinding.sIncludes, FastQrPaymentsBinding.sViewsWithIds));
   }

   private FastQrPaymentsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
      super(bindingComponent, view, (LinearLayout)array[1], (PagerSlidingTabStrip)array[2], (GBViewPager)array[3]);
      this.mDirtyFlags = -1L;
      (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
      // Tags the root view with this binding so the view can later be traced back to it.
      view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
      synchronized (this) {
         // Marks the binding dirty so the rebind requested next runs executeBindings once.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // No variables exist to push into views, so clearing the flag is the whole rebind.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
