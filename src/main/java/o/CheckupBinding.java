/*
 * Base for the data binding of a check-up item layout. It holds final references to the layout's
 * buttons, text views, groups, containers and web view, plus a protected VMCheckUpItem for
 * subclasses that bind it through setItem. The constructor receives each view from the generated
 * binding code and assigns it to a field.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUpItem;
import com.solrotro.bonusapp.ui.widgetgb.CheckupAmoutText;
import com.solrotro.bonusapp.ui.widgetgb.CheckupEditText;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class CheckupBinding extends ViewDataBinding {
    public final CheckupEditText amountEdit;
    public final CheckupAmoutText amountText;
    public final GBButton buttonCancel;
    public final GBButton buttonConfirm;
    public final LinearLayout containerOne;
    public final LinearLayout containerTwo;
    public final GBTextView errorText;
    
    public final Group documentGroup;
    public final Group incomeInputLayout;
    public final Group inputGroup;
    public final GBTextView hintText;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView qrStatusImage;
    public final GBTextView labelText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final androidx.constraintlayout.widget.ConstraintLayout arrowContainer;
    public final GBTextView noteText;
    public final GBTextView itemNameText;
    public final GBTextView valueText;
    public final WebView documentWebView;
    
    /**
     * Protected so that the concrete subclass implementing setItem can keep the item it binds;
     * nothing in this class reads it.
     */
    protected VMCheckUpItem mVm;

    protected CheckupBinding(Object bindingComponent, View root, AppCompatImageView iconImage, 
            androidx.constraintlayout.widget.ConstraintLayout layoutTop, GBButton buttonCancel, 
            GBButton buttonConfirm, androidx.constraintlayout.widget.ConstraintLayout layoutBottom, 
            WebView webView, CheckupEditText amountEdit, Group groupFirst, 
            androidx.constraintlayout.widget.ConstraintLayout layoutContent, GBTextView titleText, 
            Group groupSecond, CheckupAmoutText amountText, GBTextView labelText, 
            LinearLayout containerOne, GBTextView valueText, LinearLayout containerTwo, 
            GBTextView noteText, AppCompatImageView imageView, GBTextView errorText, 
            GBTextView hintText, Group groupThird) {
        // The 7 is passed to ViewDataBinding as the number of local observable fields that the
        // subclass tracks.
        super(bindingComponent, root, 7);
        // Parameter names do not match field names, so the argument order decides which view lands
        // in which field: iconImage becomes arrowImage, layoutTop becomes arrowContainer,
        // layoutBottom becomes rootLayout and titleText becomes itemNameText.
        this.arrowImage = iconImage;
        this.arrowContainer = layoutTop;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.rootLayout = layoutBottom;
        this.documentWebView = webView;
        this.amountEdit = amountEdit;
        // The three Group arguments map in order to documentGroup, incomeInputLayout and
        // inputGroup, so swapping them changes which views each group field shows or hides.
        this.documentGroup = groupFirst;
        this.layoutContent = layoutContent;
        this.itemNameText = titleText;
        this.incomeInputLayout = groupSecond;
        this.amountText = amountText;
        this.labelText = labelText;
        this.containerOne = containerOne;
        this.valueText = valueText;
        this.containerTwo = containerTwo;
        this.noteText = noteText;
        this.qrStatusImage = imageView;
        this.errorText = errorText;
        this.hintText = hintText;
        this.inputGroup = groupThird;
    }

    /**
     * The generated subclass supplies the binding logic; callers pass the VMCheckUpItem the layout
     * is bound to.
     */
    public abstract void setItem(VMCheckUpItem checkUpItem);
}
