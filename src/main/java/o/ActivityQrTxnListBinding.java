/*
 * Holds typed references to the views of the activity_qr_txn_list layout and declares three
 * abstract setters for its binding variables, so a concrete subclass supplies the binding logic.
 * Callers get an instance from inflate, read the view fields directly, then push the expand title,
 * info text and info visibility through the setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Binds with activity_qr_txn_list.xml
 */
public abstract class ActivityQrTxnListBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's emptyLayout argument, and infoTextView from emptyText, so the
     * info views here are the layout's empty-state views.
     */
    public final LinearLayout infoLayout;
    public final GBTextView infoTextView;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    /**
     * Protected so a subclass can read them; nothing in this class assigns them.
     */
    protected Boolean infoVisible;
    protected String expandTitle;
    protected String infoText;
    public final GBTextView headerText;
    public final LinearLayout buttonLayout;
    public final ImageView icon;
    public final RecyclerView recyclerView;

    protected ActivityQrTxnListBinding(Object bindingComponent, View root,
                                       LinearLayout emptyLayout,
                                       GBTextView emptyText,
                                       LinearLayout contentLayout,
                                       NestedScrollView scrollView,
                                       GBTextView headerText,
                                       LinearLayout buttonLayout,
                                       ImageView icon,
                                       RecyclerView recyclerView) {
        // The zero tells ViewDataBinding that this binding observes no local observable fields.
        super(bindingComponent, root, 0);
        this.infoLayout = emptyLayout;
        this.infoTextView = emptyText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.buttonLayout = buttonLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    public static ActivityQrTxnListBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component; the
        // cast relies on the layout being a data-binding layout of this type.
        return (ActivityQrTxnListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_txn_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setExpandTitle(final String dateFilter);
    public abstract void setInfoText(final String amountFilter);
    public abstract void setInfoVisible(final Boolean isEmpty);
}
