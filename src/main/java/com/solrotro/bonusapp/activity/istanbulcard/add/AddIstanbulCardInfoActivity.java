/*
 * Shows a static information screen, set up once in onCreate through the view binding held in the
 * binding field. Five string resources are joined in order and wrapped in a zero-margin body. The
 * result is rendered with an inline style block that loads Roboto-Regular from the app assets. An
 * image from ScreenshotStorage sits beside it, and a close button finishes the activity.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;
import o.ActivityAddIstanbulCardInfoBinding;

import android.os.Bundle;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import agent.Callback;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import kotlin.jvm.internal.Intrinsics;

public final class AddIstanbulCardInfoActivity extends BaseBonusActivity {
    private ActivityAddIstanbulCardInfoBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAddIstanbulCardInfoBinding inflated = ActivityAddIstanbulCardInfoBinding.inflate(getLayoutInflater());
        // checkNotNullExpressionValue throws on a null inflate result, so the field is non-null
        // from here on and the later uninitialized-property checks cannot fire in this method.
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        ActivityAddIstanbulCardInfoBinding infoBinding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        setContentLayout(inflated.getRoot());
        // The action bar is hidden, so the layout's own close button is the on-screen way out.
        hideActionBar();
        String string = getResources().getString(R.string.ist_card_info1_and);
        String string2 = getResources().getString(R.string.ist_card_info2_and);
        String string3 = getResources().getString(R.string.ist_card_info3_and);
        String string4 = getResources().getString(R.string.ist_card_info4_and);
        String string5 = getResources().getString(R.string.ist_card_info5_and);
        // The pieces are concatenated with no separators, so any spacing or markup between them
        // has to be inside the resources themselves.
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        sb.append(string4);
        sb.append(string5);
        StringBuilder sb2 = new StringBuilder();
        // Zeroing the body margin and padding lets the HTML fill the web view edge to edge.
        sb2.append("<body style=\"margin: 0; padding: 0\">");
        sb2.append(sb.toString());
        sb2.append("</body>");
        String obj = sb2.toString();
        ActivityAddIstanbulCardInfoBinding infoBinding2 = this.binding;
        if (infoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            infoBinding2 = null;
        }
        infoBinding2.webView.setView(obj, "<style type=\"text/css\">\n@font-face {\n    font-family: Roboto-Regular;\n    src: url(\"file:///android_asset/Roboto-Regular.ttf\")\n}\nbody {\n    font-family: Roboto-Regular;\n    color: #000;\n    font-size: small;\n    text-align: justify\n    ul {\n        padding-left:2em\n    }\n    li {\n        padding-left:1em\n    }\n}\n</style>");
        ActivityAddIstanbulCardInfoBinding infoBinding3 = this.binding;
        if (infoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            infoBinding3 = null;
        }
        final AddIstanbulCardInfoActivity addIstanbulCardInfoActivity = this;
        infoBinding3.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Callback.onClick(view) is paired with the no-argument Callback.onClick() in
                // finally, so the closing call runs even if finish throws.
                Callback.onClick(view);
                try {
                    AddIstanbulCardInfoActivity activity = addIstanbulCardInfoActivity;
                    Intrinsics.checkNotNullParameter(activity, "");
                    activity.finish();
                } finally {
                    Callback.onClick();
                }
            }
        });
        ActivityAddIstanbulCardInfoBinding infoBinding4 = this.binding;
        if (infoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            infoBinding = infoBinding4;
        }
        // The image is loaded from the app resources in WITHHEADER mode.
        infoBinding.scanImage.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
    }

    @Override
    public final String getScreenCode() {
        // No screen code is reported for this screen, and trackScreen below records nothing.
        return "";
    }

    public final void trackScreen() {
    }
}
