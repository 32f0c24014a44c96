/*
 * Abstract data binding for a dialog layout. It exposes the layout's button, text view, three
 * image views and two layouts, and takes a title string, a styled message and a bitmap as
 * variables. Every setter is abstract, so a subclass stores each value and pushes it into the
 * views.
 */
package o;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardMessageDialogBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageText;
    public final ImageView cardImage;
    public final ImageView closeImage;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    protected String titleText;
    protected Spanned spannedMessage;
    protected Bitmap cardBitmap;

    public abstract void setSpannedMessage(Spanned spanned);

    public abstract void setTitleText(String str);

    public abstract void setCardBitmap(Bitmap bitmap);

    protected CardMessageDialogBinding(Object bindingComponent, View view, Button confirmButton, TextView messageText, ImageView cardImage, ImageView closeImage, ImageView iconImage, LinearLayout contentLayout, RelativeLayout rootLayout) {
        // Passing 0 means no observable fields are watched, so the views change only when a setter
        // runs again.
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.cardImage = cardImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
