package com.solrotro.bonusapp.activity.settings.addresses.postCodeFinder;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.solrotro.bonusapp.R;

final class PostCodeFinderActivity$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final PostCodeFinderActivity activity;
    final View mainLayout;

    PostCodeFinderActivity$1(PostCodeFinderActivity activity, View mainLayout) {
        this.activity = activity;
        this.mainLayout = mainLayout;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        mainLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = mainLayout.getRootView().getHeight();

        // r.bottom is the position above the soft keypad or device buttons;
        // it gets smaller while the keypad is shown.
        if (screenHeight - r.bottom > screenHeight * 0.15) {
            // keyboard is opened
            activity.views.continueButton.setVisibility(View.GONE);
            return;
        }
        // keyboard is closed
        activity.views.continueButton.setVisibility(View.VISIBLE);
        // Moving focus to dummy_focus takes it off addressText, which runs the length check in
        // PostCodeFinderActivity$5.
        activity.findViewById(R.id.dummy_focus).requestFocus();
    }
}
