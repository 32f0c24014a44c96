/*
 * Shows the devices matched to the user's login, taken from a LoginOutput passed in the intent,
 * and lets the user continue to the card password step. onCreate binds the layout and attaches the
 * lazily created VMMatchedDevice. It then fills the view model's device list and login output and
 * gives that list to a MatchedDeviceAdapter for the recycler view. The info icon opens an
 * explanation screen, and the approve button forwards the stored LoginOutput to
 * CardPasswordActivity. Changes to the view model's approve flag only send an analytics event, and
 * every action reports through VisilabsBridge.
 */
package com.solrotro.bonusapp.activity.login.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.notification.send.NotificationLoginInfoActivity;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityMatchedDeviceBinding;
import common.VisilabsBridge;
import agent.Callback;
import androidx.databinding.DataBindingUtil;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.MatchedDeviceAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class MatchedDeviceActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Built on the first getValue from the activity's store, default factory and default extras.
     * Every later getValue returns the same VMMatchedDevice, so onCreate and the click handlers
     * share its state.
     */
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VMMatchedDevice.class), new MatchedDeviceActivity$ViewModelStore(this), new MatchedDeviceActivity$DefaultFactory(this), new MatchedDeviceActivity$CreationExtras(null, this));

    /**
     * Assigned in onCreate. Each later read is null-checked and throws an uninitialized-property
     * exception if it was never set.
     */
    public ActivityMatchedDeviceBinding binding;

    @Override
    public final String getScreenCode() {
        return "";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so the base class can place it through setContentLayout before
        // it is bound.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_matched_device, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        setContentLayout(inflate);
        // Binding the same inflated view ties the binding to the views actually shown; a null
        // binding stops here with an exception.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(inflate);
        Intrinsics.checkNotNull(viewDataBinding);
        ActivityMatchedDeviceBinding activityBinding = (ActivityMatchedDeviceBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(activityBinding, "");
        this.binding = activityBinding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this activity is active.
        activityBinding.setLifecycleOwner(this);
        ActivityMatchedDeviceBinding viewModelBinding = this.binding;
        if (viewModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModelBinding = null;
        }
        viewModelBinding.setViewModel((VMMatchedDevice) this.viewModel.getValue());
        setHeaderTitle(getResources().getString(R.string.login_tokenize_list_title));
        setHeaderRightIcon(R.drawable.info_icon);
        // The toolbar's right icon, set to the info drawable just above, opens the explanation
        // screen.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(view -> onInfoClick(this, view));
        // Devices come from the login output extra; without it the screen starts empty.
        if (getIntent().hasExtra("login.extra.name")) {
            Bundle extras = getIntent().getExtras();
            // A missing value throws at the null check, and a value that is not a LoginOutput
            // throws at the cast.
            Object obj = extras != null ? extras.get("login.extra.name") : null;
            Intrinsics.checkNotNull(obj);
            LoginOutput loginOutput = (LoginOutput) obj;
            VMMatchedDevice vMMatchedDevice = (VMMatchedDevice) this.viewModel.getValue();
            List<DeviceTokenize> tokenizedDeviceList = loginOutput.getTokenizedDeviceList();
            // A null device list in the login output throws here rather than reaching the adapter.
            Intrinsics.checkNotNullExpressionValue(tokenizedDeviceList, "");
            vMMatchedDevice.setDeviceTokenizeList(tokenizedDeviceList);
            ((VMMatchedDevice) this.viewModel.getValue()).setLoginOutput(loginOutput);
        } else {
            ((VMMatchedDevice) this.viewModel.getValue()).setDeviceTokenizeList((List) new ArrayList());
            ((VMMatchedDevice) this.viewModel.getValue()).setLoginOutput(new LoginOutput());
        }
        // Read back from the view model so both branches reach the adapter the same way; without
        // the extra, the adapter gets the empty list set above.
        List<DeviceTokenize> deviceTokenizeList = ((VMMatchedDevice) this.viewModel.getValue()).getDeviceTokenizeList();
        RecyclerView.Adapter adapter = new MatchedDeviceAdapter(deviceTokenizeList);
        ActivityMatchedDeviceBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            listBinding = null;
        }
        listBinding.matchedDeviceRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ActivityMatchedDeviceBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            imageBinding = null;
        }
        // Shows the bitmap that ScreenshotStorage loads in WITHHEADER mode.
        imageBinding.imageScreenShot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        ActivityMatchedDeviceBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        buttonBinding.approveButton.setOnClickListener(view -> onConfirmClick(this, view));
        ((VMMatchedDevice) this.viewModel.getValue()).isApprove().observe(this, value -> onApproveChanged(this, value));
        HashMap hashMap = new HashMap();
        // The same page name is sent as OM.page and as the load key, so a visit is logged each
        // time onCreate runs, including after recreation.
        hashMap.put("OM.page", "mobile_loginnotif_matcheddevices");
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_loginnotif_matcheddevices", hashMap);
    }

    /**
     * Joins five text resources in order, with no separator, into one message. It opens
     * NotificationLoginInfoActivity with that message and the unmatch title as extras, then logs
     * the info button event. The catch repeats the closing Callback.onClick before rethrowing, so
     * the opening call is matched even when starting the activity throws.
     */
    private static void onInfoClick(MatchedDeviceActivity activity, View view) {
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(activity, "");
            String string = activity.getResources().getString(R.string.login_matched_device_text_1);
            String string2 = activity.getResources().getString(R.string.login_matched_device_text_2);
            String string3 = activity.getResources().getString(R.string.login_matched_device_text_3);
            String string4 = activity.getResources().getString(R.string.login_matched_device_text_4);
            String string5 = activity.getResources().getString(R.string.login_matched_device_text_5);
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(string2);
            sb.append(string3);
            sb.append(string4);
            sb.append(string5);
            String message = sb.toString();
            Intent intent = new Intent(activity, NotificationLoginInfoActivity.class);
            intent.putExtra("extra_content_message", message);
            intent.putExtra("extra_title", activity.getResources().getString(R.string.login_un_match_device));
            activity.startActivity(intent);
            HashMap hashMap = new HashMap();
            hashMap.put("OM.ButtonAction", "Mob_Bild_EslesmeKaldir_Info");
            VisilabsBridge.getInstance(activity).sendEvent("mobile_loginnotif_request", hashMap);
            Callback.onClick();
        } catch (Throwable th) {
            Callback.onClick();
            throw th;
        }
    }

    /**
     * Passes on the view model's LoginOutput under the same extra key this screen reads. The next
     * step therefore receives either the incoming output or the empty one created when no extra
     * was given.
     */
    private static void onConfirmClick(MatchedDeviceActivity activity, View view) {
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(activity, "");
            Intent intent = new Intent(activity, CardPasswordActivity.class);
            intent.putExtra("login.extra.name", (Serializable) ((VMMatchedDevice) activity.viewModel.getValue()).getLoginOutput());
            activity.startActivity(intent);
            HashMap hashMap = new HashMap();
            hashMap.put("OM.ButtonAction", "Mob_Bild_EslesmeKaldir_Onayla");
            VisilabsBridge.getInstance(activity).sendEvent("mobile_loginnotif_request", hashMap);
            Callback.onClick();
        } catch (Throwable th) {
            Callback.onClick();
            throw th;
        }
    }

    /**
     * Called whenever the view model's approve flag emits. Null is ignored, and true or false both
     * send the same checkbox event without changing the screen.
     */
    private static void onApproveChanged(MatchedDeviceActivity matchedDeviceActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(matchedDeviceActivity, "");
        if (bool == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("OM.ButtonAction", "Mob_Bild_EslesmeKaldir_Checkbox");
        VisilabsBridge.getInstance(matchedDeviceActivity).sendEvent("mobile_loginnotif_request", hashMap);
    }

    /**
     * Empty; all setup happens in onCreate.
     */
    @Override
    public final void onContentReady() {
    }
}
