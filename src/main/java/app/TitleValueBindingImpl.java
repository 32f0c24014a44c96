/*
 * Data binding for a ConstraintLayout holding a title and a value text view. Each setter stores
 * its string, sets a dirty bit, notifies its property id and requests a rebind. executeBindings
 * later applies only the parts whose bits are set, and it loads fonts only when the
 * full-invalidation bit is present.
 */
package app;
import o.TextResourceHelper;


import o.BaseTitleBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.FontUtils;

public final class TitleValueBindingImpl extends BaseTitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViews = null;
    // Dirty bits: 1 = value, 2 = title, 4 = typefaces.
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public TitleValueBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the title view
        // and 2 the value view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViews));
    }

    private TitleValueBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.valueView.setTag(null);
        // Tagging the root view with this binding lets the data binding library find the binding
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The constructor ends like invalidateAll. Bit 4 alone triggers every branch, since
            // 4&6 and 4&5 are both non-zero, so the first pass applies fonts, title and value.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setValue(@androidx.annotation.Nullable String value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 39 is the same id that setVariable routes to setValue, and setTitle uses 21 the same
        // way.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@androidx.annotation.Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String value;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock. A setter called while binding runs
            // therefore sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        value = this.value;
        title = this.title;
        if ((dirtyFlags & 4) != 0) {
            TextView titleView = this.titleView;
            titleView.setTypeface(FontUtils.loadTypeface(titleView.getContext(), "Roboto-Bold.ttf"));
            TextView valueView = this.valueView;
            valueView.setTypeface(FontUtils.loadTypeface(valueView.getContext(), "Roboto-Light.ttf"));
        }
        // Example: after setTitle alone the flags are 2. 2&4 is 0, so fonts are skipped; 2&6 is 2,
        // so the title is set; 2&5 is 0, so the value is untouched.
        if ((dirtyFlags & 6) != 0) {
            // The title goes through TextResourceHelper with both extra arguments null, while the
            // value uses the plain setText adapter.
            TextResourceHelper.setResourceText(this.titleView, title, (String) null, (String) null);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (39 == variableId) {
            setValue((String) variable);
        } else if (21 == variableId) {
            setTitle((String) variable);
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            return false;
        }
        return true;
    }
}
