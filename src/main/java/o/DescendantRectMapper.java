/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor group's coordinates. It
 * builds one matrix for the whole chain of parents, applies it to a float copy of the rectangle
 * and rounds the result back into the same Rect. Each thread reuses its own Matrix and RectF
 * instead of allocating them per call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class DescendantRectMapper {
    private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal();
    private static final ThreadLocal<RectF> RECT_CACHE = new ThreadLocal();

    /**
     * Recursion runs up to the child of the ancestor first, so the ancestor-side transforms are
     * added before this view's. Each level subtracts its parent's scroll, adds the view's left and
     * top, then applies the view's own transform. The ancestor's own scroll is not subtracted.
     */
    private static void computeMatrixToAncestor(ViewParent ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            computeMatrixToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    // Maps a rect given in the view's coordinates into the coordinates of the ancestor group.
    public static void offsetDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        Matrix matrix = MATRIX_CACHE.get();
        if (matrix == null) {
            matrix = new Matrix();
            MATRIX_CACHE.set(matrix);
        } else {
            matrix.reset();
        }
        computeMatrixToAncestor(viewGroup, view, matrix);
        RectF rectF = RECT_CACHE.get();
        if (rectF == null) {
            rectF = new RectF();
            RECT_CACHE.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and truncating rounds values of zero or more to the nearest integer. Negative
        // values truncate toward zero, so -1.7 becomes -1.2 and then -1.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
