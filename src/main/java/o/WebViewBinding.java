/*
 * Data-binding implementation for a layout whose only bound view is the root GBWebView at index 0.
 * It declares no variables, so setVariable rejects every id and executeBindings has nothing to
 * apply beyond clearing its single dirty bit. Bit 1 is that bit, set both at construction and by
 * invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding
    extends ActivityAdvWebViewBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map is null because mapBindings needs only the root view, whose index is fixed at 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public WebViewBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object views[])
    {
        super(bindingComponent, view, (GBWebView)views[0]);
        dirtyFlags = -1L;
        webView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            // Setting bit 1 together with requestRebind makes hasPendingBindings report true until
            // the first executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that this layout has no bindable variable.
        return false;
    }
}
