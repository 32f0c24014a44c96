/*
 * Abstract binding for a bottom sheet that holds an image, an info text and a recycler list, plus
 * a fragment variable that a subclass receives through setFragment. inflate builds it from the
 * layout against a given parent without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetCardDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView infoText;
    public final RecyclerView recyclerView;
    /**
     * Starts null until a subclass assigns it.
     */
    protected OtherBankCardsFragment fragment;

    protected BottomSheetCardDetailsBinding(Object obj, View view,
                                            RecyclerView recyclerView, AppCompatImageView imageView,
                                            TextView textView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.infoText = textView;
    }

    /**
     * viewGroup only supplies layout params here, because attachToRoot is false, so the caller
     * still has to add the returned root view.
     */
    public static BottomSheetCardDetailsBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup) {
        return (BottomSheetCardDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.bottom_sheet_card_details, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(OtherBankCardsFragment fragment);
}
