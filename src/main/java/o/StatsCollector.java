/*
 * Collects image-cache statistics on a dedicated background HandlerThread. The constructor starts
 * the thread and binds StatsHandler to its looper, and each message the handler receives either
 * bumps a hit or miss counter or adds a size to a running total and recomputes its average, so all
 * counter updates happen on that one thread.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * 状态统计收集
 *
 */
final class StatsCollector {
    final ImageCache input;
    final HandlerThread statsThread;
    final Handler handler;
    long cacheHits;
    long cacheMisses;
    int originalCount;
    int downloadCount;
    int processedCount;
    long totalDownloadSize;
    long totalOriginalSize;
    long averageDownloadSize;
    long averageOriginalSize;
    long totalProcessedSize;
    long averageProcessedSize;

    StatsCollector(ImageCache cache) {
        this.input = cache;
        // Priority 10 is Android's background thread priority.
        this.statsThread = new HandlerThread("Picasso-Stats", 10);
        this.statsThread.start();
        LooperUtils.releaseLooperLeaks(this.statsThread.getLooper());
        // getLooper needs the thread started first; otherwise it returns null.
        this.handler = new StatsHandler(this.statsThread.getLooper(), this);
    }

    static final class StatsHandler extends Handler {
        private final StatsCollector collector;

        StatsHandler(Looper looper, StatsCollector statsCollector) {
            super(looper);
            this.collector = statsCollector;
        }

        @Override
        public final void handleMessage(final Message message) {
            // what 0 and 1 count cache hits and misses; 2 and 3 carry an original or processed
            // size in arg1; 4 carries a download size as a Long in obj.
            switch (message.what) {
                case 0:
                    collector.cacheHits++;
                    return;
                case 1:
                    collector.cacheMisses++;
                    return;
                case 2:
                    long bitmapSize = (long) message.arg1;
                    collector.originalCount++;
                    collector.totalOriginalSize += bitmapSize;
                    // Integer division truncates: totals of 301 over 2 images give 150.
                    collector.averageOriginalSize = collector.totalOriginalSize / ((long) collector.originalCount);
                    return;
                case 3:
                    long processedSize = (long) message.arg1;
                    collector.processedCount++;
                    collector.totalProcessedSize += processedSize;
                    collector.averageProcessedSize = collector.totalProcessedSize / ((long) collector.processedCount);
                    return;
                case 4:
                    Long downloadSize = (Long) message.obj;
                    collector.downloadCount++;
                    collector.totalDownloadSize += downloadSize.longValue();
                    collector.averageDownloadSize = collector.totalDownloadSize / ((long) collector.downloadCount);
                    return;
                default:
                    // Unknown codes are raised as an AssertionError on the main thread rather than
                    // on the stats thread.
                    ImageLoader.mainThreadHandler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            throw new AssertionError("Unhandled stats message." + message.what);
                        }
                    });
                    return;
            }
        }
    }
}
