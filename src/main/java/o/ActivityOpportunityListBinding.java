/*
 * Abstract data binding for the opportunity list screen, exposing its recycler view, title and
 * subtitle texts, icon image and root layout as final fields. A generated subclass fills them, and
 * callers get an instance through the static inflate method.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOpportunityListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final GBTextView subtitleText;

    public final GBTextView titleText;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive in a different order from the fields (title before icon, subtitle last), so
     * a subclass must pass views in this parameter order. The zero given to the base class means
     * it tracks no observable local fields.
     */
    protected ActivityOpportunityListBinding(Object obj, View view, RecyclerView recyclerView, GBTextView titleText, AppCompatImageView iconImage, ConstraintLayout rootLayout, GBTextView subtitleText) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    public static ActivityOpportunityListBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the root
        // view itself.
        return (ActivityOpportunityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opportunity_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
