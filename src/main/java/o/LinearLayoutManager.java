/*
 * Subclass of setClipToPadding that also implements ViewGroupOverlayImpl, forwarding view attach
 * and detach callbacks to two static IconCompatParcelizer calls.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends setClipToPadding implements ViewGroupOverlayImpl {
    LinearLayoutManager(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }

    @Override
    public void onViewAttached(View view) {
        IconCompatParcelizer.write(view);
    }

    @Override
    public void onViewDetached(View view) {
        IconCompatParcelizer.RemoteActionCompatParcelizer(view);
    }

    /**
     * The cast throws ClassCastException if read returns an object that is not a
     * LinearLayoutManager.
     */
    public static LinearLayoutManager from(ViewGroup viewGroup) {
        return (LinearLayoutManager) setClipToPadding.read(viewGroup);
    }
}
