package app;

/**
 * The activity a navigation opens, with its enter and exit animations (both 0: the default).
 */
final class NavigationTarget {
    final Class<?> activityClass;
    final int enterAnim;
    final int exitAnim;

    NavigationTarget(Class<?> activityClass, int enterAnim, int exitAnim) {
        this.activityClass = activityClass;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
