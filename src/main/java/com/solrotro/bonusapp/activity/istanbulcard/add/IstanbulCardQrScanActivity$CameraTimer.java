/*
 * Counts a scan attempt down in one-second ticks and stores the time left in the activity after
 * each tick, so a paused scan can resume from it. When time runs out it closes the detection gate,
 * zeroes the stored remainder, stops the camera held by the preview view and leaves the next step
 * to the activity's timeout dialog.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;
import o.ActivityIstanbulCardQrScanBinding;

import android.os.CountDownTimer;

import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;

import kotlin.jvm.internal.Intrinsics;
import o.CameraFrameSource;

/**
 * Scan timeout: tracks the remaining time and, when it runs out, stops the camera and shows the timeout dialog.
 */
public final class IstanbulCardQrScanActivity$CameraTimer extends CountDownTimer {
    final IstanbulCardQrScanActivity activity;

    IstanbulCardQrScanActivity$CameraTimer(long millisInFuture, IstanbulCardQrScanActivity istanbulCardQrScanActivity) {
        super(millisInFuture, 1000L);
        this.activity = istanbulCardQrScanActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        IstanbulCardQrScanActivity.setRemainingMillis(this.activity, millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        // The gate is closed first so that a result decoded while the camera is being stopped is
        // ignored.
        IstanbulCardQrScanActivity.setProcessing(this.activity);
        // A zero remainder makes the next onContentReady start a full timeout instead of resuming
        // a partial one.
        IstanbulCardQrScanActivity.setRemainingMillis(this.activity, 0L);
        ActivityIstanbulCardQrScanBinding istanbulCardQrScanBinding = IstanbulCardQrScanActivity.getBinding(this.activity);
        if (istanbulCardQrScanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            istanbulCardQrScanBinding = null;
        }
        CameraSourcePreview cameraSourcePreview = istanbulCardQrScanBinding.cameraPreview;
        Intrinsics.checkNotNull(cameraSourcePreview);
        CameraFrameSource cameraSource = cameraSourcePreview.cameraSource;
        if (cameraSource != null) {
            cameraSource.stop();
        }
        IstanbulCardQrScanActivity.showTimeoutDialog(this.activity);
    }
}
