package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view group's overlay as the transition code uses it (o.ViewGroupOverlayApi18 hands
 * each call to the platform's ViewGroupOverlay): drawables and views drawn above the children.
 */
public interface ViewGroupOverlayImpl {
    void add(Drawable drawable);

    void remove(Drawable drawable);

    void add(View view);

    void remove(View view);
}
