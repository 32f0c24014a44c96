/*
 * Suppresses and restores layout on a ViewGroup by swapping in one shared LayoutTransition whose
 * isChangingLayout always returns true and whose animators are all null. Suppressing cancels any
 * running transition and stashes the group's own one in a view tag. Unsuppressing removes the
 * shared transition, reflectively clears ViewGroup's layout-suppressed flag, requests a layout if
 * that flag was set, and reinstalls the stashed transition. Reflective lookups run once and are
 * cached; a failed lookup leaves the member null and that step is skipped.
 */
package o;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LayoutTransitionHelper {
    /**
     * Created on first use and shared by every group this helper touches.
     */
    private static LayoutTransition sharedTransition = null;
    private static Field layoutSuppressedField;
    private static Method cancelMethod;
    private static boolean layoutSuppressedFieldLookedUp;
    private static boolean cancelMethodLookedUp;

    static void suppressLayout(ViewGroup root, boolean suppress) {
        boolean isSuppressed = false;

        if(sharedTransition == null) {
            // ViewGroup holds off layout passes while its transition reports a layout change, so
            // installing this transition stops layout.
            sharedTransition = new LayoutTransition() {
                @Override
                public boolean isChangingLayout() {
                    return true;
                }
            };
            // Null animators keep child appearance and disappearance changes from animating while
            // installed.
            sharedTransition.setAnimator(LayoutTransition.APPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGING, null);
        }

        if(suppress) {
            LayoutTransition transition = root.getLayoutTransition();
            if(transition != null) {
                if(transition.isRunning()) {
                    cancelTransition(transition);
                }
                // The shared transition is never stashed, otherwise restoring would reinstall
                // suppression.
                if(transition != sharedTransition) {
                    root.setTag(androidx.transition.R.id.transition_layout_save, transition);
                }
            }
            root.setLayoutTransition(sharedTransition);
            return;
        }

        // Removing the shared transition first ends the hold on layout before the flag is reset.
        root.setLayoutTransition(null);

        // Reflectively clears ViewGroup's hidden layout-suppressed flag.
        if(!layoutSuppressedFieldLookedUp) {
            try {
                layoutSuppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");
                layoutSuppressedField.setAccessible(true);
            } catch (NoSuchFieldException ignore) {
            }
            // Marked even on failure so a missing field is not searched for again.
            layoutSuppressedFieldLookedUp = true;
        }

        Field field = layoutSuppressedField;
        if(field != null) {
            try {
                isSuppressed = field.getBoolean(root);
                if(isSuppressed) {
                    field.setBoolean(root, false);
                }
            } catch (IllegalAccessException ignore) {
            }
        }

        // A catch-up layout is requested only when the flag was set, for layout calls skipped
        // while suppressed.
        if(isSuppressed) {
            root.requestLayout();
        }

        LayoutTransition transition2 = (LayoutTransition) root.getTag(androidx.transition.R.id.transition_layout_save);
        if(transition2 != null) {
            // The tag is cleared before reinstalling so a later restore cannot reapply the same
            // stashed transition.
            root.setTag(androidx.transition.R.id.transition_layout_save, null);
            root.setLayoutTransition(transition2);
        }
    }

    private static void cancelTransition(LayoutTransition transition) {
        if(!cancelMethodLookedUp) {
            try {
                cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel");
                cancelMethod.setAccessible(true);
            } catch (NoSuchMethodException ignore) {
            }
            // Marked even when the method is missing, so the lookup runs once.
            cancelMethodLookedUp = true;
        }

        if(cancelMethod != null) {
            try {
                cancelMethod.invoke(transition);
            } catch (IllegalAccessException | InvocationTargetException ignore) {
            }
        }
    }
}
