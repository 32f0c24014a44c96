/*
 * Hash map from primitive long keys to values using separate chaining. Each bucket holds a singly
 * linked list, new entries go at the list head, and the table doubles when the entry count passes
 * the threshold. get, put and remove use the same bucket formula, and resize moves every entry
 * into the new array.
 */
package o;

public final class LongHashMap<T> {
    public Entry<T>[] buckets = new Entry[16];
    private int capacity = 16;
    public int size;
    /**
     * 21 is 16 * 4 / 3, the same rule resize applies, so buckets hold more than one entry on
     * average before the table grows.
     */
    private int threshold = 21;

    static final class Entry<T> {
        final long key;
        T value;
        Entry<T> next;

        Entry(long key, T value, Entry<T> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }

    public LongHashMap() {
        this((byte) 0);
    }

    private LongHashMap(byte unused) {
    }

    public final T get(long key) {
        int capacity = this.capacity;
        // Fold the 64-bit key into a non-negative int to pick the bucket
        for (Entry<T> entry = this.buckets[(((int) key ^ (int) (key >>> 32)) & 0x7fffffff) % capacity]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return entry.value;
            }
        }
        return null;
    }

    public final T put(long key, T value) {
        int index = (((int) key ^ (int) (key >>> 32)) & 0x7fffffff) % this.capacity;
        Entry<T> entry;
        Entry<T> head = entry = this.buckets[index];
        for (; entry != null; entry = entry.next) {
            // An existing key has its value replaced in place and the old value returned; size is
            // unchanged.
            if (entry.key == key) {
                T old = entry.value;
                entry.value = value;
                return old;
            }
        }
        // A new key is pushed at the bucket head and null is returned, so a null result does not
        // tell a new key from one that held null.
        this.buckets[index] = new Entry<>(key, value, head);
        // Storing the 22nd entry makes size exceed 21, so the table grows from 16 to 32 buckets
        // and the threshold becomes 42.
        if (++this.size > this.threshold) {
            resize(this.capacity * 2);
        }
        return null;
    }

    public final T remove(long key) {
        int index = (((int) key ^ (int) (key >>> 32)) & 0x7fffffff) % this.capacity;
        Entry<T> entry = this.buckets[index];
        Entry<T> previous = null;
        Entry<T> next;
        for (; entry != null; entry = next) {
            next = entry.next;
            if (entry.key == key) {
                // Removing the head means updating the bucket slot; otherwise the previous entry
                // is linked past the removed one.
                if (previous == null) {
                    this.buckets[index] = next;
                } else {
                    previous.next = next;
                }
                this.size--;
                return entry.value;
            }
            previous = entry;
        }
        return null;
    }

    public final void resize(int newCapacity) {
        Entry<T>[] newBuckets = new Entry[newCapacity];
        int length = this.buckets.length;
        for (int i = 0; i < length; i++) {
            Entry<T> next;
            for (Entry<T> entry = this.buckets[i]; entry != null; entry = next) {
                long key = entry.key;
                // Same fold as the other methods with the XOR operands swapped, which gives the
                // same index.
                int index = (((int) (key >>> 32) ^ (int) key) & 0x7fffffff) % newCapacity;
                next = entry.next;
                entry.next = newBuckets[index];
                newBuckets[index] = entry;
            }
        }
        this.buckets = newBuckets;
        this.capacity = newCapacity;
        // Keeps the threshold at four thirds of the new capacity.
        this.threshold = newCapacity * 4 / 3;
    }
}
