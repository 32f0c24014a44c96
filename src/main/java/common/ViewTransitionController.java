/*
 * Holds a MotionLayout and a list of ViewTransitions and applies those transitions to views.
 * trackViews(int, View...) picks transitions whose groupId equals the given id and keeps only the
 * views each one matches. It hands those views to applyTransition, which reads the layout's
 * current state and looks up its ConstraintState before calling the transition.
 */
package common;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;

public final class ViewTransitionController {

    /**
     * Scanned in list order by trackViews, so earlier transitions in a group are applied first.
     */
    public ArrayList<ViewTransition> viewTransitions = new ArrayList<ViewTransition>();
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    private String tag = "ViewTransitionController";

    public HashSet<View> trackedViews;
    public ArrayList<ViewTransition.Action> actions;
    public ArrayList<ViewTransition.Action> pendingActions = new ArrayList<ViewTransition.Action>();

    public ViewTransitionController(androidx.constraintlayout.motion.widget.MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
    }

    private void applyTransition(ViewTransition vt, View... view) {
        // write_4 is read as the current state id, with -1 treated as no state.
        int currentState = motionLayout.write_4;
        // Type 2 transitions skip the state lookup and receive a null ConstraintState even when
        // currentState is -1; every other type needs both a state and its ConstraintState.
        if (vt.transitionType != 2) {
            if (currentState == -1) { // Nothing to respond to.
                return;
            }
            // A missing provider and a provider returning null for the id both end the call
            // without applying anything.
            ConstraintStateProvider provider = motionLayout.lambda$new$0$ComponentActivity;
            ConstraintState cs = provider == null ? null : provider.getConstraintState(currentState);
            if (cs == null) {
                return;
            }
            vt.apply(this, motionLayout, currentState, cs, view);
        } else {
            vt.apply(this, motionLayout, currentState, null, view);
        }
    }

    /**
     * Each matching transition gets its own array of matched views, so a view matched by several
     * transitions in the group is passed to each of them.
     */
    final void trackViews(int viewId, View... views) {
        ArrayList<View> filtered = new ArrayList<View>();

        for (ViewTransition vt : viewTransitions) {
            if (vt.groupId != viewId) {
                continue;
            }

            // for each view check if it is part of the view transition
            for (View v : views) {
                if (vt.matches(v)) {
                    filtered.add(v);
                }
            }
            if (!filtered.isEmpty()) {
                applyTransition(vt, filtered.toArray(new View[0]));
                // Clearing after each apply keeps one transition's views out of the next
                // transition's array.
                filtered.clear();
            }
        }
    }

    final void trackViews(ViewTransition vt, boolean dryRun) {
        int start = vt.startId;
        int end = vt.endId;
        androidx.constraintlayout.widget.ConstraintLayout.write().read(vt.startId,

                new ViewTransitionOp.Callback() {

                });
    }
}
