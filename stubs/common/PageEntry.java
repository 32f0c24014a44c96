package common;

/**
 * Stand-in for the Cells web runtime's native screen target (the runtime is not served here): the
 * activity that a route or a web navigation opens, the loader layout it shows while the page
 * loads, and its enter and exit animations (0 keeps the default transition).
 */
public class PageEntry {
    public final Class<?> activityClass;
    public int layoutId;
    public int enterAnim;
    public int exitAnim;

    public PageEntry(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public String toString() {
        return "PageEntry{" + activityClass.getName() + "}";
    }
}
