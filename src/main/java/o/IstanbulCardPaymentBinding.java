/*
 * Abstract data-binding base for a layout with a recycler view, session, error and device-info
 * texts, status images and two buttons. It is bound to a VMSendLoginNotification view model
 * through a setter that the generated subclass implements. The constructor only copies positional
 * view arguments into fields, so the caller's argument order alone decides which view each field
 * refers to.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.login.notification.send.VMSendLoginNotification;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class IstanbulCardPaymentBinding extends ViewDataBinding {
    public final GBButton btnSendAgain;
    public final GBTextView tvLastWrongLogin;
    public final GBTextView tvLastTransaction;
    public final ConstraintLayout rootLayout;
    public final GBTextView secondText;
    public final ImageView firstImage;
    public final ImageView ivFilter;
    public final RecyclerView recyclerView;
    public final GBTextView thirdText;
    public final GBTextView tvSessionName;
    public final GBTextView fifthText;
    public final GBTextView tvSessionTime;
    public final ConstraintLayout btnUnAccessDevice;
    public final GBTextView seventhText;
    public final GBTextView tvLastError;
    public final GBTextView tvErrorDate;
    public final ImageView thirdImage;
    public final GBTextView tenthText;
    public final GBTextView eleventhText;
    public final GBTextView tvName;
    public final ImageView fourthImage;
    public final ConstraintLayout footerLayout;
    public final ImageView ivStatus;
    public final GBTextView tvSentDeviceInfo;
    public final GBButton secondButton;
    public final GBTextView fifteenthText;
    /**
     * This is set through setViewModel, which a generated subclass implements, and that subclass
     * reads it when it binds.
     */
    protected VMSendLoginNotification mViewModel;

    public abstract void setViewModel(VMSendLoginNotification viewModel);

    protected IstanbulCardPaymentBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, GBTextView firstText, GBTextView secondText, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView, GBTextView thirdText, GBTextView fourthText, GBTextView fifthText, GBTextView sixthText, ConstraintLayout contentLayout, GBTextView seventhText, GBTextView eighthText, GBTextView ninthText, ImageView thirdImage, GBTextView tenthText, GBTextView eleventhText, GBTextView twelfthText, ImageView fourthImage, ConstraintLayout footerLayout, GBButton firstButton, ImageView fifthImage, GBTextView thirteenthText, GBTextView fourteenthText, GBButton secondButton, GBTextView fifteenthText) {
        // Twelve is the number of observable local fields that the base binding allocates
        // listeners for; the subclass must use indexes below that.
        super(bindingComponent, view, 12);
        this.rootLayout = rootLayout;
        // Several parameter names do not match their fields: firstText becomes tvLastWrongLogin,
        // fourthText becomes tvSessionName and sixthText becomes tvSessionTime.
        this.tvLastWrongLogin = firstText;
        this.secondText = secondText;
        this.firstImage = firstImage;
        this.ivFilter = secondImage;
        this.recyclerView = recyclerView;
        this.thirdText = thirdText;
        this.tvSessionName = fourthText;
        this.fifthText = fifthText;
        this.tvSessionTime = sixthText;
        // The layout passed as contentLayout is stored as btnUnAccessDevice.
        this.btnUnAccessDevice = contentLayout;
        this.seventhText = seventhText;
        this.tvLastError = eighthText;
        this.tvErrorDate = ninthText;
        this.thirdImage = thirdImage;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        // Further renames apply here and below: twelfthText becomes tvName, firstButton becomes
        // btnSendAgain, fifthImage becomes ivStatus, and the thirteenth and fourteenth texts
        // become tvSentDeviceInfo and tvLastTransaction.
        this.tvName = twelfthText;
        this.fourthImage = fourthImage;
        this.footerLayout = footerLayout;
        this.btnSendAgain = firstButton;
        this.ivStatus = fifthImage;
        this.tvSentDeviceInfo = thirteenthText;
        this.tvLastTransaction = fourteenthText;
        this.secondButton = secondButton;
        this.fifteenthText = fifteenthText;
    }
}
