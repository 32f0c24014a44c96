/*
 * Declares the money-send information screen's binding: a continue button and a message text fixed
 * at construction, and a bitmap variable whose setter a subclass implements. The static inflate
 * builds it from the activity_moneysend_info layout.
 */
package common;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_moneysend_info layout: the views and variables that MoneySendInfoBindingImpl binds.
 */
public abstract class ActivityMoneysendInfoBinding extends ViewDataBinding {
    public final GBButton moneysendInfoButtonContinue;
    public final GBTextView moneysendInfoMessage;
    protected Bitmap bitmap;

    protected ActivityMoneysendInfoBinding(Object bindingComponent, View root, GBButton moneysendInfoButtonContinue, GBTextView moneysendInfoMessage) {
        super(bindingComponent, root, 0);
        this.moneysendInfoButtonContinue = moneysendInfoButtonContinue;
        this.moneysendInfoMessage = moneysendInfoMessage;
    }

    public abstract void setBitmap(Bitmap bitmap);

    public static ActivityMoneysendInfoBinding inflate(LayoutInflater inflater) {
        // A null parent and false for attach leave the root outside any view group, so the caller
        // places it itself; the default binding component is used.
        return inflateInternal(inflater, R.layout.activity_moneysend_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
