/*
 * Places a badge drawable on a view and takes it off again. attach sizes the badge to the view's
 * drawing rect and calls badge.read(view, frameLayout). It then uses the FrameLayout held in
 * badge.read as the foreground host if one is present, and the view's overlay if not. detach makes
 * the same choice from badge.read, so it needs the same badge.read state that attach used.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.Reference;

public final class BadgeHelper {
    /**
     * View.getOverlay() exists only from API 18, so below it a badge can only be shown as a
     * FrameLayout foreground.
     */
    public static final boolean NEEDS_OVERLAY_FALLBACK = Build.VERSION.SDK_INT < 18;

    /**
     * The casts truncate toward zero; for example, center (50.7, 40) with half sizes 10 and 5
     * gives (40, 35, 60, 45).
     */
    public static void setRect(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
        rect.set((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
    }

    public static void attach(setKmhErrorOutput badge, View view, FrameLayout frameLayout) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        badge.setBounds(rect);
        badge.read(view, frameLayout);
        Reference<FrameLayout> reference = badge.read;
        if ((reference != null ? reference.get() : null) != null) {
            Reference<FrameLayout> reference2 = badge.read;
            FrameLayout frameLayout2 = reference2 != null ? reference2.get() : null;
            frameLayout2.setForeground(badge);
            return;
        }
        // With no FrameLayout host, devices below API 18 have no overlay to fall back on, hence
        // the exception.
        if (!NEEDS_OVERLAY_FALLBACK) {
            view.getOverlay().add(badge);
        } else {
            throw new IllegalArgumentException("Trying to reference null customBadgeParent");
        }
    }

    public static void detach(setKmhErrorOutput badge, View view) {
        if (badge == null) {
            return;
        }
        // Below API 18 the badge can only have been attached as a foreground, so the overlay is
        // never touched here.
        if (NEEDS_OVERLAY_FALLBACK) {
            Reference<FrameLayout> reference = badge.read;
            (reference != null ? reference.get() : null).setForeground(null);
            return;
        }
        Reference<FrameLayout> reference2 = badge.read;
        if ((reference2 != null ? reference2.get() : null) != null) {
            Reference<FrameLayout> reference3 = badge.read;
            (reference3 != null ? reference3.get() : null).setForeground(null);
        } else {
            view.getOverlay().remove(badge);
        }
    }
}
