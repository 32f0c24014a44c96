/*
 * Binds the main activity layout. It maps seven views from the inflated hierarchy into slots and
 * passes the header and main-menu included layouts to the base class as nested bindings.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution all fan out to
 * those two nested bindings, so a rebind here always rebinds both children. It declares no
 * bindable variables of its own.
 */
package o;
import androidx.lifecycle.LifecycleOwner;


import app.LoadBalanceContainerBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityMainBinding extends LoadBalanceContainerBinding {

    /**
     * Seven slots in all: entry 0 places the main-menu layout at slot 4 and entry 1 places the
     * header at slot 3, which the constructor casts back to the matching binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by resource id rather than by binding tag: the fragment container lands in slot
     * 5 and the content layout in slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a header change, bit 2 a main-menu change and bit 4 a full invalidation; zero
     * means nothing is pending.
     */
    private long mDirtyFlags;

    private final LinearLayoutCompat mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"layout_main_menu"};
        includedLayouts.indexes[0] = new int[]{4};
        includedLayouts.layoutIds[0] = new int[]{com.solrotro.bonusapp.R.layout.layout_main_menu};
        sIncludes.layouts[1] = new String[]{"activity_header"};
        sIncludes.indexes[1] = new int[]{3};
        sIncludes.layoutIds[1] = new int[]{com.solrotro.bonusapp.R.layout.activity_header};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrotro.bonusapp.R.id.fragmentContainer, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activityContentLayout, 6);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot indexes must match the static tables: slot 0 is the root, 3 and 4 are the
        // included bindings, and 5 and 6 are the id-mapped views.
        super(bindingComponent, view, (RelativeLayout) objArr[2], (LinearLayout) objArr[6], (ConstraintLayout) objArr[0], (FrameLayout) objArr[5], (HeaderBindingBase) objArr[3], (MainMenuBindingBase) objArr[4]);
        this.mDirtyFlags = -1L;
        this.mboundView2.setTag(null);
        this.activityContentLayout.setTag(null);
        // Registers both included bindings as contained by this one, so their rebind requests are
        // routed through it.
        setContainedBinding(this.layoutMainMenu);
        setContainedBinding(this.activityHeader);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[1];
        this.mboundView1 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with the invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.layoutMainMenu.invalidateAll();
        this.activityHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutMainMenu.hasPendingBindings()) {
            return true;
        }
        return this.activityHeader.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutMainMenu.setLifecycleOwner(lifecycleOwner);
        this.activityHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the header and 1 is the main menu; only property id 0 on either marks
        // this binding dirty, and any other id returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MainMenuBindingBase mainMenu = (MainMenuBindingBase) obj;
            return onChangeLayoutMainMenu(i2);
        } else {
            HeaderBindingBase header = (HeaderBindingBase) obj;
            return onChangeActivityHeader(i2);
        }
    }

    private boolean onChangeActivityHeader(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutMainMenu(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flag word is cleared without being read, because the only work is to run both
            // children's pending bindings.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutMainMenu);
        executeBindingsOn(this.activityHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
