/*
 * Keeps a queue of callouts as a delta list, where each Segment's remaining counts ticks after the
 * segment before it, and currTimeout is a separate countdown that runs before any segment is
 * charged. add schedules a callout to expire timeout ticks from now, tick advances one step and
 * reports an expiry, remove drops a callout without moving later expiry points, and setTimeout
 * changes the delay. Every change to the list or the countdown locks on segments.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class CalloutTable {

    List<Segment> segments;
    private long timeout;
    long currTimeout;
    private static final String TAG = new StringBuilder().append(LogConfig.tagPrefix).append("CalloutTable").toString();

    public CalloutTable() {
        segments = new ArrayList<Segment>();
        timeout = 12L;
        currTimeout = 0L;
    }

    public final void add(Callout suws)
    {
        if(suws == null)
            return;
        if(LogConfig.debug)
            DebugLog.log(String.format("Add segment %s (id=%d pid=%d) currTimeout=%s", new Object[] {
                    (new StringBuilder()).append(suws.name).append(suws.hashCode()).toString(), Long.valueOf(suws.id), Long.valueOf(suws.getPid()), Long.valueOf(currTimeout)
            }));
        synchronized(segments)
        {
            // A new entry's delay is what is left after the running countdown. The walk subtracts
            // deltas and inserts the entry before the first segment whose delta covers the rest,
            // cutting that delta so the segment's absolute time stays the same. Example: timeout
            // 12, currTimeout 0, deltas [5,10]: l drops to 7 at index 1, giving [5,7,3].
            long l = timeout - currTimeout;
            int i;
            for(i = 0; i < segments.size(); i++)
                if(segments.get(i).remaining >= l)
                {
                    segments.get(i).remaining -= l;
                    segments.add(i, new Segment(suws, l));
                    return;
                } else
                {
                    l -= segments.get(i).remaining;
                }

            // The delay passes every segment, so the entry goes at the end with the leftover
            // delta.
            segments.add(new Segment(suws, l));
        }
        return;
    }

    public final boolean remove(Callout suws)
    {
        if(suws == null)
            return false;
        String s = new StringBuilder().append(suws.name).append(suws.hashCode()).toString();
        synchronized(segments)
        {
            for(int i = 0; i < segments.size(); i++)
                if(segments.get(i).id.equals(s))
                {
                    // Adding the removed delta to the next segment keeps that segment's expiry. A
                    // lone head with no countdown running hands its delta to currTimeout instead.
                    if(i + 1 < segments.size())
                    {
                        Segment segment1 = segments.get(i + 1);
                        long l = segments.get(i).remaining;
                        segment1.remaining = l + segment1.remaining;
                    } else
                    if(i == 0 && currTimeout == 0L)
                        currTimeout = segments.get(i).remaining;
                    if(segments.remove(i) != null)
                        return true;
                    else
                        return false;
                }

        }
        return false;
    }

    public final void resetCurrTimeout()
    {
        synchronized(segments)
        {
            // Starts a full countdown only when the queue is empty and no countdown is running.
            if(segments.size() <= 0 && currTimeout == 0L)
                currTimeout = timeout;
        }
        return;
    }

    public final void setTimeout(long l)
    {
        synchronized(segments)
        {
            if(l != timeout)
            {
                timeout = l;
                // Lowering timeout below the running countdown caps the countdown and moves the
                // excess onto the head delta. Example: currTimeout 10, head 3, timeout set to 8
                // gives currTimeout 8 and head 5, so the head still ends after 13 ticks.
                if(currTimeout > timeout)
                {
                    if(segments.size() > 0)
                        segments.get(0).remaining = segments.get(0).remaining + (currTimeout - timeout);
                    currTimeout = timeout;
                }
            }
        }
    }

    public final boolean tick()
    {
        synchronized(segments)
        {
            // The countdown runs first and segments are not charged until it hits zero. At zero,
            // head segments with delta 0 expire with it, and the call returns true on that tick.
            if(currTimeout > 0L)
            {
                currTimeout--;
                if(currTimeout == 0L)
                    while(segments.size() > 0 && segments.get(0).remaining == 0L)
                        segments.remove(0);
                return currTimeout == 0L;
            }
            if(segments.size() > 0)
            {
                Segment segment1 = segments.get(0);
                segment1.remaining = segment1.remaining - 1L;
                // A delta of 0 means a segment expires on the same tick as the one before it, so
                // the whole run of zero heads is removed together.
                if(segments.get(0).remaining == 0L)
                {
                    do
                        segments.remove(0);
                    while(segments.size() > 0 && segments.get(0).remaining == 0L);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString()
    {
        // Output is currTimeout followed by each delta, every value ending in a semicolon, e.g.
        // "0;5;7;3;".
        String s = (new StringBuilder()).append(currTimeout).append(";").toString();
        for(int i = 0; i < segments.size(); i++)
            s = (new StringBuilder()).append(s).append(segments.get(i).remaining).append(";").toString();

        return s;
    }

    final class Segment {

        String id;
        long remaining;

        public Segment(Callout suws, long l) {
            // The id is the name followed by the hash code, and remove matches on this string, so
            // callouts sharing both look alike.
            id = (new StringBuilder()).append(suws.name).append(suws.hashCode()).toString();
            remaining = l;
        }
    }

}
