/*
 * Maps a descendant view's bounds into the coordinates of an ancestor ViewGroup.
 * prependParentTransform builds one Matrix by recursing from the view up to the ancestor and
 * applying, on the way back down, each view's position, its own transform and its parents' scroll.
 * The Matrix and RectF are cached per thread and reused, so repeated calls allocate nothing and
 * each thread uses its own copies.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRectUtils {
    private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        // Starts from the view's local bounds, 0,0 to width,height.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<Matrix> threadLocal = matrixCache;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The cached matrix still holds the last call's transform, so it is reset first.
            matrix.reset();
        }
        prependParentTransform(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = rectCache;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative edges to the nearest pixel; 10.4
        // becomes 10 and 10.6 becomes 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    private static void prependParentTransform(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View view2 = (View) parent;
            // Recursion stops at the ancestor, whose own position, transform and scroll are left
            // out.
            if (parent != viewParent) {
                prependParentTransform(viewParent, view2, matrix);
                // A parent draws its children shifted by its scroll, so that scroll is subtracted
                // inside the parent's transform.
                matrix.preTranslate((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
            }
        }
        // Pre-applying the view's left, top and matrix means points are mapped through the
        // innermost view first and then through each outer parent.
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
