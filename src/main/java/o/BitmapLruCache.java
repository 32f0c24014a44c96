/*
 * Keeps bitmaps in an in-memory LRU cache whose budget is counted in bytes rather than in entries.
 * The public constructor takes that budget from BitmapUtils for the given context. set stores each
 * bitmap's byte count next to it, and the overridden sizeOf charges that count against the budget.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache implements BitmapCache {
    final LruCache<String, CacheEntry> cache;

    private BitmapLruCache(int maxSize) {
        // sizeOf returns the stored byte count, so maxSize and size are in bytes, and the least
        // recently used entries are evicted once their total goes over the budget.
        cache = new LruCache<String, CacheEntry>(maxSize) {
            @Override
            protected final int sizeOf(String key, CacheEntry value) {
                return value.sizeBytes;
            }
        };
    }

    static final class CacheEntry {
        final Bitmap bitmap;
        final int sizeBytes;

        CacheEntry(Bitmap bitmap, int sizeBytes) {
            this.bitmap = bitmap;
            this.sizeBytes = sizeBytes;
        }
    }

    public BitmapLruCache(Context context) {
        this(BitmapUtils.calculateMemoryCacheSize(context));
    }

    @Override
    public final Bitmap get(String str) {
        CacheEntry cacheEntry = this.cache.get(str);
        if (cacheEntry != null) {
            return cacheEntry.bitmap;
        }
        return null;
    }

    @Override
    public final void set(String str, Bitmap bitmap) {
        if (str == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }
        int i = BitmapUtils.getBitmapBytes(bitmap);
        // A bitmap bigger than the whole budget is not stored, and any older entry under the same
        // key is removed, so get then returns null rather than a stale image.
        if (i > this.cache.maxSize()) {
            this.cache.remove(str);
        } else {
            this.cache.put(str, new CacheEntry(bitmap, i));
        }
    }

    @Override
    public final int size() {
        return this.cache.size();
    }

    @Override
    public final int maxSize() {
        return this.cache.maxSize();
    }
}
