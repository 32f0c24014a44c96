/*
 * Accumulates measurements for one run of views in a flow layout. Each added view advances a
 * cursor along the run and widens the run's cross-axis extents.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.ui.widgetgb.layouts.FlowLayout;
import com.solrotro.bonusapp.ui.widgetgb.layouts.LayoutConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasure {
    public final LayoutConfiguration configuration;
    public int cursor;
    public int maxHeight;
    public int maxWidth;
    public int offsetAfterStart;
    public final int spacing;
    public final List<View> views = new ArrayList<>();
    public int lineCount = 0;
    public int lineIndex = 0;

    public FlowMeasure(int spacing, LayoutConfiguration layoutConfiguration) {
        this.spacing = spacing;
        this.configuration = layoutConfiguration;
    }

    public final void addView(int index, View view) {
        FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) view.getLayoutParams();
        this.views.add(index, view);
        // The view starts after its own start spacing. For example, cursor 108, startSpacing 8 and
        // length 50 give offsetAfterStart 116 and cursor 166.
        this.offsetAfterStart = this.cursor + layoutParams.startSpacing;
        int i = this.offsetAfterStart + layoutParams.length;
        this.cursor = i;
        int i2 = layoutParams.thickness;
        // maxWidth includes the thickness spacing, while maxHeight is the bare largest thickness.
        this.maxWidth = Math.max(this.maxWidth, i2 + layoutParams.thicknessSpacing);
        this.maxHeight = Math.max(this.maxHeight, i2);
    }
}
