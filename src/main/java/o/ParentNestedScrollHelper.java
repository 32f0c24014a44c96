/*
 * Routes nested-scrolling callbacks from a child to its ViewParent, choosing the richest interface
 * the parent supports. Each method first tries the typed androidx interface
 * (NestedScrollingParent3 for scroll, NestedScrollingParent2 otherwise), then forwards only type 0
 * events to the untyped callbacks: the framework ViewParent methods on API 21 and later, or the
 * androidx NestedScrollingParent interface before that. Before API 21 a parent matching neither
 * interface gets nothing, and boolean queries report false. The two fling methods skip the typed
 * check and go straight to the version split.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class ParentNestedScrollHelper {

    // Forwards to the nested scrolling methods that ViewParent has from API 21 on.
    static class Api21Impl {
        static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }

        static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
            parent.onNestedPreScroll(target, dx, dy, consumed);
        }

        static boolean nestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
            return parent.onNestedPreFling(target, velocityX, velocityY);
        }

        static boolean startNestedScroll(ViewParent parent, View child, View target, int axes) {
            return parent.onStartNestedScroll(child, target, axes);
        }

        static void nestedScrollAccepted(ViewParent parent, View child, View target, int axes) {
            parent.onNestedScrollAccepted(child, target, axes);
        }

        static void stopNestedScroll(ViewParent parent, View target) {
            parent.onStopNestedScroll(target);
        }

        static boolean nestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
            return parent.onNestedFling(target, velocityX, velocityY, consumed);
        }
    }

    /**
     * A false result, including when the parent lacks the needed method, tells the caller that
     * this parent takes no part in the gesture.
     */
    public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof androidx.core.view.NestedScrollingParent2) {
            return ((androidx.core.view.NestedScrollingParent2) parent).onStartNestedScroll(child, target, axes, type);
        }
        // Untyped parents have no way to receive the type, so any non-zero type is refused here
        // rather than passed on as if it were type 0.
        if (type != 0) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return Api21Impl.startNestedScroll(parent, child, target, axes);
            } catch (AbstractMethodError ignored) {
                return false;
            }
        } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
            return ((androidx.core.view.NestedScrollingParent) parent).onStartNestedScroll(child, target, axes);
        } else {
            return false;
        }
    }

    /**
     * Follows the same dispatch order as startNestedScroll but returns nothing; a non-zero type
     * sent to an untyped parent is silently dropped.
     */
    public static void nestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof androidx.core.view.NestedScrollingParent2) {
            ((androidx.core.view.NestedScrollingParent2) parent).onNestedScrollAccepted(child, target, axes, type);
        } else if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    Api21Impl.nestedScrollAccepted(parent, child, target, axes);
                } catch (AbstractMethodError ignored) {
                }
            } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
                ((androidx.core.view.NestedScrollingParent) parent).onNestedScrollAccepted(child, target, axes);
            }
        }
    }

    public static void stopNestedScroll(ViewParent parent, View target, int type) {
        if (parent instanceof androidx.core.view.NestedScrollingParent2) {
            ((androidx.core.view.NestedScrollingParent2) parent).onStopNestedScroll(target, type);
        } else if (type == 0) {
            // Errors from parents without the API 21 method are swallowed, since the stop has no
            // result to report.
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    Api21Impl.stopNestedScroll(parent, target);
                } catch (AbstractMethodError ignored) {
                }
            } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
                ((androidx.core.view.NestedScrollingParent) parent).onStopNestedScroll(target);
            }
        }
    }

    /**
     * Unless the parent is a NestedScrollingParent3, the caller must pass a non-null consumed
     * array of at least two entries, with entry 0 for x and entry 1 for y.
     */
    public static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (parent instanceof androidx.core.view.NestedScrollingParent3) {
            ((androidx.core.view.NestedScrollingParent3) parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            return;
        }
        // Parents that cannot report consumption are treated as consuming all remaining distance.
        consumed[0] = consumed[0] + dxUnconsumed;
        // For example, consumed {2, 0} with dxUnconsumed 5 and dyUnconsumed -3 becomes {7, -3}.
        // This happens before dispatch, so it applies even when a non-zero type is then dropped.
        consumed[1] = consumed[1] + dyUnconsumed;
        if (parent instanceof androidx.core.view.NestedScrollingParent2) {
            ((androidx.core.view.NestedScrollingParent2) parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        } else if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    Api21Impl.nestedScroll(parent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                } catch (AbstractMethodError ignored) {
                }
            } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
                ((androidx.core.view.NestedScrollingParent) parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            }
        }
    }

    /**
     * The parent records what it uses of dx and dy in consumed; for a non-zero type with an
     * untyped parent nothing is written, so consumed keeps its incoming values.
     */
    public static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        if (parent instanceof androidx.core.view.NestedScrollingParent2) {
            ((androidx.core.view.NestedScrollingParent2) parent).onNestedPreScroll(target, dx, dy, consumed, type);
        } else if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    Api21Impl.nestedPreScroll(parent, target, dx, dy, consumed);
                } catch (AbstractMethodError ignored) {
                }
            } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
                ((androidx.core.view.NestedScrollingParent) parent).onNestedPreScroll(target, dx, dy, consumed);
            }
        }
    }

    /**
     * There is no type parameter, so no typed interface is tried, and on API 21 and later every
     * parent goes through the framework call.
     */
    public static boolean nestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return Api21Impl.nestedFling(parent, target, velocityX, velocityY, consumed);
            } catch (AbstractMethodError ignored) {
                return false;
            }
        } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
            return ((androidx.core.view.NestedScrollingParent) parent).onNestedFling(target, velocityX, velocityY, consumed);
        } else {
            return false;
        }
    }

    /**
     * Returns the parent's answer, or false when the parent cannot be asked.
     */
    public static boolean nestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return Api21Impl.nestedPreFling(parent, target, velocityX, velocityY);
            } catch (AbstractMethodError ignored) {
                return false;
            }
        } else if (parent instanceof androidx.core.view.NestedScrollingParent) {
            return ((androidx.core.view.NestedScrollingParent) parent).onNestedPreFling(target, velocityX, velocityY);
        } else {
            return false;
        }
    }
}
