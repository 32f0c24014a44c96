/*
 * Wraps a Joda DateTimeZone and caches its offsets and name keys for each period of 2^32
 * milliseconds. On a miss, findBucket maps an instant to a slot of a power-of-two array and builds
 * a chain of buckets that starts at the period start and at each transition inside it. The getters
 * walk that chain and fill bucket fields lazily. Transition queries, equality and hashing go
 * straight to the wrapped zone.
 */
package o;

import org.joda.time.DateTimeZone;

public final class ZoneCache extends DateTimeZone {

    private static final int CACHE_MASK;
    static {
        Integer CACHE_SIZE;
        try {
            CACHE_SIZE = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException ex) {
            CACHE_SIZE = null;
        }

        // The size is rounded up to a power of two so that size minus one serves as a bit mask.
        // Example: size 100 gives i = 99, seven shifts, mask 127 and 128 slots. A missing,
        // unreadable or non-numeric property gives 512 slots, and a size of 1 or less gives a
        // single slot.
        if (CACHE_SIZE == null) {
            CACHE_MASK = 512 - 1;
        } else {
            int i = CACHE_SIZE.intValue() - 1;
            int j = 0;
            while (i > 0) {
                j++;
                i >>= 1;
            }
            CACHE_MASK = (1 << j) - 1;
        }
    }

    public static ZoneCache of(DateTimeZone zone) {
        return new ZoneCache(zone);
    }

    private transient final Bucket[] mBuckets = new Bucket[CACHE_MASK + 1];
    private final DateTimeZone mZone;

    private ZoneCache(DateTimeZone zone) {
        super(zone.getID());
        mZone = zone;
    }

    @Override
    public final String getNameKey(long millis) {
        Bucket bucket = findBucket(millis);
        // Moves to the last bucket that starts at or before millis. Offsets stay constant between
        // transitions, so the value computed at that bucket's start applies to millis.
        while (bucket.next != null && millis >= bucket.next.start) {
            bucket = bucket.next;
        }
        if (bucket.nameKey == null) {
            bucket.nameKey = bucket.zone.getNameKey(bucket.start);
        }
        return bucket.nameKey;
    }

    @Override
    public final int getStandardOffset(long millis) {
        Bucket bucket = findBucket(millis);
        while (bucket.next != null && millis >= bucket.next.start) {
            bucket = bucket.next;
        }
        // Integer.MIN_VALUE marks a field that has not been computed yet.
        if (bucket.standardOffset == Integer.MIN_VALUE) {
            bucket.standardOffset = bucket.zone.getStandardOffset(bucket.start);
        }
        return bucket.standardOffset;
    }

    @Override
    public final int getOffset(long millis) {
        Bucket bucket = findBucket(millis);
        while (bucket.next != null && millis >= bucket.next.start) {
            bucket = bucket.next;
        }
        if (bucket.wallOffset == Integer.MIN_VALUE) {
            bucket.wallOffset = bucket.zone.getOffset(bucket.start);
        }
        return bucket.wallOffset;
    }

    @Override
    public final boolean isFixed() {
        return mZone.isFixed();
    }

    @Override
    public final long nextTransition(long millis) {
        return mZone.nextTransition(millis);
    }

    @Override
    public final long previousTransition(long millis) {
        return mZone.previousTransition(millis);
    }

    @Override
    public final int hashCode() {
        return mZone.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneCache) {
            return mZone.equals(((ZoneCache) obj).mZone);
        }
        return false;
    }

    // Each bucket covers one 2^32 ms period and chains the transitions inside it.
    private Bucket findBucket(long millis) {
        int mask = (int) (millis >> 32);
        Bucket[] buckets = mBuckets;
        int index = mask & CACHE_MASK;
        Bucket bucket = buckets[index];

        // A slot holding a different period is replaced, so two periods that map to the same index
        // evict each other.
        if (bucket == null || (int) (bucket.start >> 32) != mask) {
            bucket = new Bucket(mZone, millis &= (0xffffffffL << 32));

            long startMillis = millis;
            Bucket last = bucket;
            while (true) {
                millis = mZone.nextTransition(millis);
                // Stops when the zone reports no further transition, which returns the same
                // instant, or when the next transition lies past the period's last millisecond.
                if (millis == startMillis || millis > (startMillis | 0xffffffffL)) {
                    break;
                }
                Bucket next = new Bucket(mZone, millis);
                last.next = next;
                last = next;
                startMillis = millis;
            }

            buckets[index] = bucket;
        }

        return bucket;
    }

    static final class Bucket {

        public final DateTimeZone zone;
        public final long start;
        Bucket next;
        int standardOffset = Integer.MIN_VALUE;
        int wallOffset = Integer.MIN_VALUE;
        String nameKey;

        Bucket(DateTimeZone zone, long millis) {
            super();
            start = millis;
            this.zone = zone;
        }
    }
}
