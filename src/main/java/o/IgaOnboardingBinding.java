/*
 * Data binding for the onboarding item layout, which shows an image, a title and content text from
 * a VMIgaOnboarding view model. Setting the view model or calling invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the object lock
 * and, if either bit is set, copies the image id, title and content into the views. onFieldChange
 * ignores every field change, so only a new view model or a full invalidation refreshes the views.
 */
package o;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.iga.VMIgaOnboarding;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IgaOnboardingBinding extends ItemIgaOnboardingBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation; executeBindings acts when
     * either bit is set.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public IgaOnboardingBinding(DataBindingComponent component, View view) {
        // Maps four views from the layout: index 0 is the root, 1 the image, 2 the title text and
        // 3 the content text.
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    private IgaOnboardingBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (GBTextView) views[3], (AppCompatImageView) views[1], (GBTextView) views[2]);
        this.dirtyFlags = -1L;
        this.contentText.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the invalidate-all bit stays set, so the first rebind binds every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(VMIgaOnboarding viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 12 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VMIgaOnboarding viewModel = this.viewModel;
        Spanned content = null;
        Spanned title = null;
        long changed = dirtyFlags & 3;
        int imageId = 0;
        // With a null view model the views are still bound, receiving null texts and image
        // resource id 0.
        if (changed != 0 && viewModel != null) {
            imageId = viewModel.getImageId();
            title = viewModel.getTitle();
            content = viewModel.getContent();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
            this.imageView.setImageResource(imageId);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setViewModel((VMIgaOnboarding) variable);
        } else {
            return false;
        }
        return true;
    }
}
