/*
 * Holds typed references to the views of a QR scanning screen, including a camera preview, circle
 * and graphic overlays, title and message texts, icon and flash images, and the containing
 * layouts, for data-binding subclasses to fill in. All fields are final and set once by the
 * protected constructor, which passes zero observed local fields to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;
import com.solrotro.bonusapp.activity.qrpay.common.CircleOverlayView;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class FragmentIstanbulCardQrScanBinding extends ViewDataBinding {
    public final CameraSourcePreview cameraPreview;
    public final CircleOverlayView circleOverlay;
    public final LinearLayout containerLayout;
    public final GBTextView messageTextView;
    public final GBTextView titleTextView;
    public final ImageView iconImageView;
    public final GraphicOverlay graphicOverlay;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters arrive in a different order from the field declarations: the second is the title
     * text, the tenth the message text and the last the flash image, so subclasses must pass views
     * in this exact positional order.
     */
    protected FragmentIstanbulCardQrScanBinding(Object obj, View view, CameraSourcePreview cameraSourcePreview, GBTextView gBTextView, CircleOverlayView circleOverlayView, GraphicOverlay graphicOverlay, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, GBTextView gBTextView2, ImageView imageView2) {
        super(obj, view, 0);
        this.cameraPreview = cameraSourcePreview;
        this.titleTextView = gBTextView;
        this.circleOverlay = circleOverlayView;
        this.graphicOverlay = graphicOverlay;
        this.rootLayout = constraintLayout;
        this.iconImageView = imageView;
        this.containerLayout = linearLayout;
        this.messageTextView = gBTextView2;
        this.flashView = imageView2;
    }

    /**
     * Declared after the constructor but still final, so the constructor's assignment is its only
     * write.
     */
    public final ImageView flashView;
}
