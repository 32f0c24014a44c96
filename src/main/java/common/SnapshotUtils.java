/*
 * Builds an ImageView that shows a bitmap copy of a view, laid out at that view's position in
 * mapped coordinates, plus a helper that combines two optional animators. createSnapshot maps the
 * view's bounds through a matrix of scroll and ViewMatrixUtils offsets. On API 18+ it moves a view
 * that is not attached into the scene root's overlay while drawing, when that root is attached. It
 * renders at most about a million pixels, then puts the view back at its original parent and
 * index.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Helper methods that produce snapshots of views.
 */
public final class SnapshotUtils {

    private static final boolean hasKitKat = Build.VERSION.SDK_INT >= 19;
    private static final boolean hasJellyBeanMr2 = Build.VERSION.SDK_INT >= 18;
    private static final boolean hasPie = Build.VERSION.SDK_INT >= 28;

    public static View createSnapshot(ViewGroup sceneRoot, View view, View snapshotView) {
        // Prepare snapshot matrix
        Matrix matrix = new Matrix();
        // Starting from the negated scroll of snapshotView shifts everything by that view's scroll
        // offset; the two ViewMatrixUtils calls then add further offsets for view and sceneRoot.
        matrix.setTranslate(-snapshotView.getScrollX(), -snapshotView.getScrollY());
        ViewMatrixUtils.offsetToRoot(view, matrix);
        ViewMatrixUtils.offsetToParent(sceneRoot, matrix);
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        // bounds now holds the view's rectangle in mapped coordinates; its rounded edges below set
        // the snapshot's final layout even when no bitmap gets drawn.
        matrix.mapRect(bounds);

        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        // Image view that shows the snapshot within the computed bounds.
        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);

        boolean needsDecouplingView = false;
        boolean canHaveHierarchy = false;
        // isAttachedToWindow is only called on API 19+; below that both flags stay false, so the
        // view is never moved into the overlay and canDraw is always true.
        if (hasKitKat) {
            needsDecouplingView = !view.isAttachedToWindow();
            if (sceneRoot != null) {
                canHaveHierarchy = sceneRoot.isAttachedToWindow();
            }
        }

        ViewGroup originalParent = null;
        int originalIndex = 0;
        // Parent and index are recorded first so the view can be reinserted at the same position
        // after it has been drawn from the overlay.
        if (needsDecouplingView && (hasJellyBeanMr2 && canHaveHierarchy)) {
            originalParent = (ViewGroup) view.getParent();
            originalIndex = originalParent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        }
        // A detached view can only be drawn when the scene root is attached to host it.
        boolean canDraw = !(needsDecouplingView && hasJellyBeanMr2) || canHaveHierarchy;

        Bitmap bitmap = null;
        int widthZeroTallZero = Math.round(bounds.width());
        int heightZeroWideZeroTall = Math.round(bounds.height());
        // Zero or negative rounded sizes skip drawing, leaving bitmap null so the ImageView is
        // laid out with no image.
        if (canDraw && widthZeroTallZero > 0 && heightZeroWideZeroTall > 0) {
            // Example: a 2000 by 1000 view has 2,000,000 pixels, so scale is 0.524288 and the
            // bitmap becomes 1049 by 524.
            float scale = Math.min(1f, 1048576f / (widthZeroTallZero * heightZeroWideZeroTall)); // Limits the maximum size of the snapshot to 1048576 pixels
            widthZeroTallZero = Math.round(widthZeroTallZero * scale);
            heightZeroWideZeroTall = Math.round(heightZeroWideZeroTall * scale);
            // Translating by the bounds' top-left moves the drawn region to the bitmap origin, and
            // the later scale shrinks it by the same factor used for the bitmap size.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            // On API 28+ the drawing is recorded into a Picture sized to the scaled bitmap and
            // turned into a bitmap with Bitmap.createBitmap(Picture).
            if (hasPie) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(widthZeroTallZero, heightZeroWideZeroTall);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                // Older versions draw directly into a new ARGB_8888 bitmap of the scaled size.
                bitmap = Bitmap.createBitmap(widthZeroTallZero, heightZeroWideZeroTall, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }
        // Uses exactly the same condition as the overlay move above, so the view is only
        // reinserted if it was actually moved.
        if (needsDecouplingView && (hasJellyBeanMr2 && canHaveHierarchy)) {
            sceneRoot.getOverlay().remove(view);
            originalParent.addView(view, originalIndex);
        }
        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }
        // EXACTLY specs fix the ImageView to the unscaled bounds, so a downscaled bitmap is
        // enlarged back to fill them by CENTER_CROP.
        snapshot.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        snapshot.layout(left, top, right, bottom);

        return snapshot;
    }

    /**
     * Returns whichever animator is non-null, null when both are, or an AnimatorSet that starts
     * both together.
     */
    public static Animator mergeAnimators(Animator changeAnimator, Animator seekAnimator) {
        if (changeAnimator == null) {
            return seekAnimator;
        } else if (seekAnimator == null) {
            return changeAnimator;
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(changeAnimator, seekAnimator);
            return set;
        }
    }
}
