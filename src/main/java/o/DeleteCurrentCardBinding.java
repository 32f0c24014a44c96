/*
 * Data-binding base holding an icon image and two text views, each assigned once in the
 * constructor; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class DeleteCurrentCardBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final GBTextView titleText;
    public final GBTextView textView;

    protected DeleteCurrentCardBinding(Object obj, View view, ImageView imageView, GBTextView gBTextView, GBTextView gBTextView2) {
        super(obj, view, 0);
        this.iconImage = imageView;
        this.titleText = gBTextView;
        this.textView = gBTextView2;
    }
}
