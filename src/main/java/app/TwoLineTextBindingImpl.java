/*
 * Data binding for a ConstraintLayout with two text lines. setLabel and setValue each store a
 * string, set their own dirty bit, notify property ids 20 and 38 and request a rebind. On a full
 * pass executeBindings gives both lines the light font, and after that it refreshes only the lines
 * whose bits are set.
 */
package app;
import o.TextResourceHelper;


import o.SendAgainBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.FontUtils;

public final class TwoLineTextBindingImpl extends SendAgainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViews = null;
    // Dirty bits: 1 = first line, 2 = second line, 4 = typefaces.
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public TwoLineTextBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Three bound views: index 0 is the root layout, 1 the first line and 2 the second line.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViews));
    }

    private TwoLineTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.firstLineView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.secondLineView.setTag(null);
        // Lets the data binding library recover this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 covers everything, because 4&5 and 4&6 are both non-zero. The first pass
            // therefore sets fonts and both lines.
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
            // True while any setter or invalidation has marked work that executeBindings has not
            // yet applied.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setLabel(@androidx.annotation.Nullable String firstLine) {
        this.firstLine = firstLine;
        synchronized (this) {
            // Bit 1 belongs to the first line; setValue uses bit 2 for the second.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setValue(@androidx.annotation.Nullable String secondLine) {
        this.secondLine = secondLine;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String firstLine;
        String secondLine;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear happen together under the lock, so updates arriving during
            // binding set fresh bits and schedule another pass.
            this.mDirtyFlags = 0;
        }
        firstLine = this.firstLine;
        secondLine = this.secondLine;
        if ((dirtyFlags & 4) != 0) {
            TextView firstLineView = this.firstLineView;
            firstLineView.setTypeface(FontUtils.loadTypeface(firstLineView.getContext(), "Roboto-Light.ttf"));
            TextView secondLineView = this.secondLineView;
            secondLineView.setTypeface(FontUtils.loadTypeface(secondLineView.getContext(), "Roboto-Light.ttf"));
        }
        // Example: setLabel alone leaves the flags at 1. 1&4 and 1&6 are 0, so only the first line
        // is refreshed, through TextResourceHelper.
        if ((dirtyFlags & 5) != 0) {
            TextResourceHelper.setResourceText(this.firstLineView, firstLine, (String) null, (String) null);
        }
        if ((dirtyFlags & 6) != 0) {
            // The second line is set directly with the setText adapter rather than through
            // TextResourceHelper.
            TextViewBindingAdapter.setText(this.secondLineView, secondLine);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setLabel((String) variable);
        } else if (38 == variableId) {
            setValue((String) variable);
        } else {
            // Unknown variable ids are rejected with false so the caller can tell that nothing was
            // set.
            return false;
        }
        return true;
    }
}
