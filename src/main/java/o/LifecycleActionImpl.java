/*
 * Records one named action over an enum of event types: its start point, its parent links, an
 * optional end point, a start flag and the latest timed point for each event type. The constructor
 * takes the immutable parts from a Builder. Later calls fill in events and the end point.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Basic implementation of {@link LifecycleAction}.
 */
public final class LifecycleActionImpl<T extends Enum<T>> implements LifecycleAction<T> {

    /**
     * @see LifecycleAction#getName()
     */
    private final String name;

    /**
     * @see LifecycleAction#getStartPoint()
     */
    private final LifecyclePoint startPoint;

    /**
     * @see LifecycleAction#getEndPoint()
     */
    private LifecyclePoint endPoint;

    /**
     * @see LifecycleAction#getParentAction()
     */
    private final ParentAction parentAction;
    
    @Deprecated
    private final LegacyParentAction legacyParent;

    /**
     * Keyed by event type, so a second event of the same type replaces the earlier point.
     */
    private final Map<T, LifecyclePoint> lifecycleEvents = new HashMap<>();

    /**
     * Starts false and this class never changes it; callers get the same AtomicBoolean and can
     * flip it atomically.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Constructor which accepts the builder as an argument to construct the instance.
     *
     * @param builder containing the data used to build the instance
     */
    public LifecycleActionImpl(final Builder builder) {
        // Builder fields are copied once here; endPoint stays null until setEndPoint is called.
        name = builder.name;
        startPoint = builder.startPoint;
        parentAction = builder.parentAction;
        legacyParent = builder.legacyParent;
    }

    @Override
    public final void addLifecycleEvent(final LifecycleEvent<T> event) {
        // Keeps only the event's time and data, not the event object itself. For example, two
        // events with the same type leave just the second one's point.
        lifecycleEvents.put(event.type, new LifecyclePoint(event.time, event.data));
    }

    @Override
    public final Map<T, LifecyclePoint> getLifecycleEvents() {
        // Returns the live map rather than a copy, so changes made by callers affect this action.
        return lifecycleEvents;
    }

    @Override
    public final AtomicBoolean getStarted() {
        return started;
    }

    @Override
    public final LegacyParentAction getLegacyParent() {
        return legacyParent;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final LifecyclePoint getStartPoint() {
        return startPoint;
    }

    @Override
    public final LifecyclePoint getEndPoint() {
        return endPoint;
    }

    @Override
    public final void setEndPoint(final LifecyclePoint event) {
        endPoint = event;
    }

    @Override
    public final ParentAction getParentAction() {
        return parentAction;
    }

    @Override
    public final String toString() {
        // The legacy parent and the started flag are left out of this string.
        return "LifecycleActionImpl{"
                + "name='" + name + '\'' +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", parentAction=" + parentAction +
                ", lifecycleEvents=" + lifecycleEvents +
                '}';
    }

    /**
     * Has no setters or build method; the constructor reads its package-private fields directly,
     * and any field left unset becomes null.
     */
    public static final class Builder {

        String name;

        LifecyclePoint startPoint;

        ParentAction parentAction;

        @Deprecated
        LegacyParentAction legacyParent;
    }
}
