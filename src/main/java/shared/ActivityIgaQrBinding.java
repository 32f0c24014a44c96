/*
 * Exposes the four views of the activity_iga_qr layout (two text views and two images) as final
 * fields, and inflates that layout through the data binding library.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_iga_qr layout: the views and variables that IgaQrBinding binds.
 */
public abstract class ActivityIgaQrBinding extends ViewDataBinding {
    public final GBTextView igaQrContent;
    public final AppCompatImageView igaQrFrameImg;
    public final GBTextView igaQrId;
    public final AppCompatImageView igaQrImg;

    /**
     * The 0 passed on is the data binding library's count of observable local fields, so this
     * binding watches none.
     */
    protected ActivityIgaQrBinding(Object bindingComponent, View root, GBTextView igaQrContent, AppCompatImageView igaQrFrameImg, GBTextView igaQrId, AppCompatImageView igaQrImg) {
        super(bindingComponent, root, 0);
        this.igaQrContent = igaQrContent;
        this.igaQrFrameImg = igaQrFrameImg;
        this.igaQrId = igaQrId;
        this.igaQrImg = igaQrImg;
    }

    public static ActivityIgaQrBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflateInternal(inflater, R.layout.activity_iga_qr, null, false, DataBindingUtil.getDefaultComponent());
    }
}
