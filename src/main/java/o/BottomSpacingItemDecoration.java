/*
 * For every view passed to write, sets rect.bottom to the pixel inset given at construction and
 * leaves the rect's other sides as they are.
 */
package o;

import android.graphics.Rect;
import android.view.View;

public final class BottomSpacingItemDecoration extends androidx.recyclerview.widget.RecyclerView.addContentView {
    private final int bottomInset;

    public BottomSpacingItemDecoration(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    @Override
    public final void write(Rect rect, View view) {
        rect.bottom = this.bottomInset;
    }
}
