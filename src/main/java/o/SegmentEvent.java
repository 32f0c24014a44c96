/*
 * Describes a completed event that runs between a start and an end SequencePoint, built from a
 * Builder and written out as a "key=value&..." parameter string. The constructor hands name,
 * origin, session index and direction to BaseEvent, then copies session, start data and event id
 * from the builder and marks the event completed. buildParams reads both sequence points, so the
 * builder's start and end must be set.
 */
package o;

public final class SegmentEvent extends BaseEvent {
    final boolean forward;
    final SequencePoint end;
    final SequencePoint start;
    final String displayName;

    SegmentEvent(Builder builder, byte b) {
        this(builder);
    }

    private SegmentEvent(Builder builder) {
        super(builder.name, 15, builder.origin, builder.sessionIndex, builder.forward);
        this.displayName = TextUtil.truncate(builder.name, 250);
        this.agentSession = builder.session;
        // Reads builder.start directly, so a builder without a start fails here with
        // NullPointerException.
        this.startSequence = builder.start.sequence;
        this.startTime = builder.start.time;
        this.eventId = builder.eventId;
        this.start = builder.start;
        this.end = builder.end;
        this.completed = true;
        this.forward = builder.forward;
    }

    // Builds the "key=value&..." parameter string of this event.
    @Override
    public final StringBuilder buildParams() {
        new SegmentContext();
        SequencePoint startPoint = this.start;
        SequencePoint endPoint = this.end;
        StringBuilder sb = new StringBuilder();
        sb.append("et");
        sb.append("=");
        sb.append(eventType().code);
        // The "na" pair appears only when displayName is non-null, and its value is the encoded
        // name.
        if (this.displayName != null) {
            sb.append("&");
            sb.append("na");
            sb.append("=");
            sb.append(TextUtil.encode(this.name));
        }
        sb.append("&");
        sb.append("it");
        sb.append("=");
        // Records the thread that calls buildParams, not the thread that created the event.
        sb.append(Thread.currentThread().getId());
        sb.append("&");
        sb.append("ca");
        sb.append("=");
        sb.append(this.category);
        sb.append("&");
        sb.append("pa");
        sb.append("=");
        sb.append(parentActionId());
        sb.append("&");
        sb.append("s0");
        sb.append("=");
        // With example values the result looks like
        // "et=..&na=..&it=7&ca=..&pa=..&s0=3&t0=100&s1=5&t1=180&fw=1".
        sb.append(startPoint.sequence);
        sb.append("&");
        sb.append("t0");
        sb.append("=");
        sb.append(startPoint.time);
        sb.append("&");
        sb.append("s1");
        sb.append("=");
        sb.append(endPoint.sequence);
        sb.append("&");
        sb.append("t1");
        sb.append("=");
        sb.append(endPoint.time);
        sb.append("&");
        sb.append("fw");
        sb.append("=");
        sb.append(this.forward ? "1" : "0");
        return sb;
    }

    /**
     * Package code fills these fields directly; start and end must be non-null before an event is
     * constructed.
     */
    public static final class Builder {
        int sessionIndex;
        boolean forward;
        long eventId;
        String name;
        EventOrigin origin;
        SequencePoint start;
        AgentSession session;
        SequencePoint end;
    }
}
