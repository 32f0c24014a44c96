/*
 * Holds typed references to the views of the Istanbul card QR scan layout, so the screen reaches
 * them without looking views up by id. A subclass constructor hands each view in, the constructor
 * stores it in a final field, and inflate builds the whole layout in one call and returns the
 * binding cast to this type. The binding declares no observable fields, so nothing here rebinds
 * views on its own.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;
import com.solrotro.bonusapp.activity.qrpay.common.CircleOverlayView;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityIstanbulCardQrScanBinding extends ViewDataBinding {
    public final CameraSourcePreview cameraPreview;
    public final CardView cardView;
    public final CircleOverlayView circleOverlayView;
    public final GraphicOverlay graphicOverlay;
    public final LinearLayout successView;
    public final GBTextView actionText;
    public final GBTextView titleText;
    public final ConstraintLayout fourthText;
    public final ImageView iconImage;
    public final ConstraintLayout footerLayout;
    public final GBTextView subtitleText;
    public final RelativeLayout onboardingView;
    public final ImageButton closeOnboardingButton;
    public final GBTextView descriptionText;
    public final ImageView logoImage;
    public final WebView infoWebView;
    public final ImageView backImage;
    public final ImageView frameImage;

    protected ActivityIstanbulCardQrScanBinding(Object _bindingComponent, View _root, CameraSourcePreview cameraSourcePreview, CardView cardView, CircleOverlayView circleOverlayView, GraphicOverlay graphicOverlay, GBTextView titleText, ConstraintLayout contentLayout, ImageView iconImage, ConstraintLayout footerLayout, GBTextView subtitleText, RelativeLayout headerLayout, ImageButton closeButton, GBTextView descriptionText, ImageView logoImage, WebView webView, ImageView backImage, LinearLayout buttonsLayout, GBTextView actionText, ImageView flashImage) {
        // The last argument is the count of observable local fields the binding tracks; it is zero
        // here, so no field change ever triggers a rebind.
        super(_bindingComponent, _root, 0);

        this.cameraPreview = cameraSourcePreview;
        this.cardView = cardView;
        this.circleOverlayView = circleOverlayView;
        this.graphicOverlay = graphicOverlay;
        // Fields take their views by parameter position, not by parameter name: contentLayout
        // becomes fourthText, headerLayout onboardingView, closeButton closeOnboardingButton,
        // webView infoWebView, buttonsLayout successView and flashImage frameImage, so a subclass
        // must keep this argument order.
        this.titleText = titleText;
        this.fourthText = contentLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.onboardingView = headerLayout;
        this.closeOnboardingButton = closeButton;
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.infoWebView = webView;
        this.backImage = backImage;
        this.successView = buttonsLayout;
        this.actionText = actionText;
        this.frameImage = flashImage;
    }

    public static ActivityIstanbulCardQrScanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller sets the returned root as
        // content; the cast holds only while this layout's binding class is this type.
        return (ActivityIstanbulCardQrScanBinding) ViewDataBinding.inflateInternal(inflater, com.solrotro.bonusapp.R.layout.activity_istanbul_card_qr_scan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
