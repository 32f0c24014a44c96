/*
 * Base for adapters that drive a transition framework through untyped Object handles. Subclasses
 * implement the abstract methods that clone, target, combine and start transitions. The shared
 * helpers here juggle view transition names, gather named views and compute screen bounds. The
 * class keeps no state, and each helper works only on the views and lists passed in.
 */
package core;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionImpl {

    public abstract void scheduleTransitions(Object transition,
                            Object enterTransition,
                            final ArrayList<View> enteringViews,
                            Object exitTransition,
                            final ArrayList<View> exitingViews,
                            Object sharedElementTransition,
                            final ArrayList<View> sharedElementsIn);

    /**
     * Gives each of the first names.size() views' transition names to a partner in names for one
     * frame. The partner is the index j whose overrides entry equals existingOverrides' value for
     * the old name. views and overrides need at least names.size() entries, and existingOverrides
     * must map every non-null name found, since its value is dereferenced. Example: views [A named
     * "a"], names [B], overrides ["x"], map {"a"→"x"}: A's name is cleared and B gets "a".
     */
    void applyNames(View view,
                          final ArrayList<View> views,
                          final ArrayList<View> names,
                          final ArrayList<String> overrides,
                          Map<String, String> existingOverrides) {
        final int viewCount = names.size();
        final ArrayList<String> savedOverrides = new ArrayList<>();
        for (int i = 0; i < viewCount; i++) {
            final View view2 = views.get(i);
            String name = ViewCompat.getTransitionName(view2);
            // Saved even when null, so index i can later restore views.get(i) exactly.
            savedOverrides.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view2, null);
                String targetValue = existingOverrides.get(name);
                for (int j = 0; j < viewCount; j++) {
                    if (targetValue.equals(overrides.get(j))) {
                        ViewCompat.setTransitionName(names.get(j), name);
                        // Only the first matching index receives the name.
                        break;
                    }
                }
            }
        }
        // On the next pre-draw of view, names get their overrides back and views get their saved
        // names. In the example, B becomes "x" and A becomes "a" again.
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < viewCount; i++) {
                    ViewCompat.setTransitionName(names.get(i), overrides.get(i));
                    ViewCompat.setTransitionName(views.get(i), savedOverrides.get(i));
                }
            }
        });

    }

    /**
     * By default the runnable runs at once, and the fragment, transition and signal are ignored.
     */
    public void runAfterSetup(Fragment fragment,
                                  Object exitTransition,
                                  CancellationSignal transaction,
                                  Runnable runnable) {
        runnable.run();
    }

    /**
     * Returns the transition names of the given views and clears the names on the views.
     */
    ArrayList<String> captureNames(ArrayList<View> sharedElements) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0, count = sharedElements.size(); i < count; i++) {
            View view = sharedElements.get(i);
            String name = ViewCompat.getTransitionName(view);
            // Null names are kept too, so entry i of the result always matches
            // sharedElements.get(i).
            names.add(name);
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    /**
     * Adds the view and its descendants that have a transition name, unless the view is already listed.
     */
    protected static void addViewsWithNames(List<View> views,
                                           View view) {
        // Entries below start existed before the call. Entries appended from here on form the
        // queue walked breadth-first below.
        int start = views.size();
        if (containsView(views, view, start)) {
            return; // This view is already in list, return
        }
        // An unnamed root is not added, so its subtree is never walked. Unnamed children are
        // likewise skipped along with their descendants.
        if (ViewCompat.getTransitionName(view) != null) {
            views.add(view);
        }
        for (int i = start; i < views.size(); i++) {
            View child = views.get(i);
            if (!(child instanceof ViewGroup)) {
                continue;
            }
            ViewGroup viewGroup = (ViewGroup) child;
            int count = viewGroup.getChildCount();
            for (int j = 0; j < count; j++) {
                View childView = viewGroup.getChildAt(j);
                // The duplicate test covers only entries present before the call, not views added
                // during this walk.
                if (!containsView(views, childView, start)
                        && ViewCompat.getTransitionName(childView) != null) {
                    views.add(childView);
                }
            }
        }
    }

    /**
     * Returns true if view is contained in the first numViews views in views.
     */
    private static boolean containsView(List<View> views,
                                               View view,
                                               int numViews) {
        for (int i = 0; i < numViews; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object wrapTransition(Object transition);

    public abstract void setTargets(Object transition, ArrayList<View> views);

    protected void computeBounds(View view, Rect bounds) {
        // Bounds are left untouched for a view not yet laid out.
        if (!ViewCompat.isLaidOut(view)) {
            return;
        }
        RectF rect = new RectF();
        rect.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        view.getMatrix().mapRect(rect);
        rect.offset((float) view.getLeft(), (float) view.getTop());
        ViewParent parent = view.getParent();
        // Each ancestor View shifts the rect by minus its scroll, applies its own matrix, then
        // adds its position in its parent, until a non-View parent ends the walk.
        while (parent instanceof View) {
            View parentView = (View) parent;
            rect.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
            parentView.getMatrix().mapRect(rect);
            rect.offset((float) parentView.getLeft(), (float) parentView.getTop());
            parent = parentView.getParent();
        }
        int[] tempLocation = new int[2];
        // Example: a 100x50 view at (10,20) directly in a root scrolled 5 down, with identity
        // matrices and the root on screen at (0,0), gets bounds (10,15,110,65).
        view.getRootView().getLocationOnScreen(tempLocation);
        rect.offset((float) tempLocation[0], (float) tempLocation[1]);
        bounds.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right),
                Math.round(rect.bottom));
    }

    public abstract void setEpicenter(Object transition, Rect rect);

    public abstract void addTarget(Object transition, View view);

    public abstract void beginTransition(ViewGroup viewGroup, Object transition);

    public abstract void addTargets(Object transition, View view, ArrayList<View> arrayList);

    public abstract void replaceTargets(Object transition, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract Object combineTransitions(Object obj, Object obj2, Object obj3);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract void excludeTarget(Object transition, View view);

    public abstract void excludeTargets(Object transition, View view, ArrayList<View> arrayList);

    /**
     * Treats null the same as an empty list.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
