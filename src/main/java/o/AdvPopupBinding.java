/*
 * Data-binding class for the advertisement popup layout. It holds final references to the close
 * button, container, action button, static image, GIF view and two text views, plus a Bitmap
 * variable. Callers get an instance from inflate, which inflates the popup layout with no parent
 * and returns the concrete binding that data binding generates for it. The image is then supplied
 * through setImage.
 */
package o;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import pl.droidsonroids.gif.GifImageView;
import androidx.databinding.DataBindingUtil;

public abstract class AdvPopupBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat container;
    /**
     * The constructor leaves this null; setImage is the declared way to supply it.
     */
    protected Bitmap image;
    public final GBButton actionButton;
    public final AppCompatImageView popupImage;
    public final GifImageView gifView;
    public final GBTextView subtitle;
    public final GBTextView title;

    protected AdvPopupBinding(Object component, View view, AppCompatImageView imageView, GBTextView title, AppCompatImageButton closeButton, GBButton actionButton, GifImageView gifView, LinearLayoutCompat container, GBTextView subtitle) {
        // Zero is the local field count, so the binding observes no observable fields.
        super(component, view, 0);
        this.popupImage = imageView;
        this.title = title;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.gifView = gifView;
        this.container = container;
        this.subtitle = subtitle;
    }

    public abstract void setImage(Bitmap bitmap);

    /**
     * Parent is null and attachToParent is false, so the caller must add the returned root view to
     * its own hierarchy; the cast relies on the layout being generated for this binding type.
     */
    public static AdvPopupBinding inflate(LayoutInflater layoutInflater) {
        return (AdvPopupBinding) inflateInternal(layoutInflater, R.layout.activity_adv_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
