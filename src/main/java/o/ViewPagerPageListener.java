/*
 * Keeps two ViewPagers in step. An AtomicReference records which pager is driving the scroll, and
 * this listener ignores events while otherPager holds it. When scrolling reaches state 0, it
 * releases the reference, moves otherPager to viewPager.write without animation and reports
 * onScrollIdle. Page selections go to PageListener along with a shifted position for a looping
 * list, and a PageSyncRunnable is posted 300 ms later.
 */
package o;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewPagerPageListener implements ViewPager.RemoteActionCompatParcelizer {
    /**
     * Null when no pager is driving; set to viewPager on state 1 and cleared on state 0.
     */
    private final AtomicReference<ViewPager> activePager;
    private Context context;
    /**
     * While true, scroll callbacks only record scrollOffset and page selections are ignored.
     */
    public boolean isFakeDragging;
    private PageListener listener;
    private int previousPosition;
    private int scrollOffset;
    /**
     * -1 means no target has been captured since the last state 0.
     */
    private int scrollTargetPosition;
    ViewPager otherPager;
    private int pageState;
    ViewPager viewPager;

    public interface PageListener {
        void onScrollIdle();

        void onPageSelected(int position);

        void onAdjustedPageSelected(int position);
    }

    public ViewPagerPageListener(ViewPager viewPager, ViewPager viewPager2, AtomicReference<ViewPager> atomicReference, int i, Context context, PageListener pageListener) {
        this.scrollTargetPosition = -1;
        this.isFakeDragging = false;
        this.viewPager = viewPager;
        this.otherPager = viewPager2;
        this.activePager = atomicReference;
        this.pageState = i;
        this.context = context;
        this.listener = pageListener;
    }

    @Override // androidx.viewpager.widget.ViewPager.RemoteActionCompatParcelizer
    public final void write(int i) {
        ViewPager currentPager = this.activePager.get();
        // Nothing is done while the other pager owns the reference.
        if (currentPager == this.otherPager) {
            return;
        }
        if (i != 0) {
            // State 1 claims the reference only when no pager holds it, so the first pager touched
            // wins.
            if (i == 1 && currentPager == null) {
                this.activePager.set(this.viewPager);
                return;
            }
            return;
        }
        this.activePager.set(null);
        // Passing false skips animation, so the follower jumps straight to the position.
        this.otherPager.setCurrentItem(this.viewPager.write, false);
        this.scrollTargetPosition = -1;
        PageListener pageListener = this.listener;
        if (pageListener != null) {
            pageListener.onScrollIdle();
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.RemoteActionCompatParcelizer
    public final void ResultReceiver(int i, float f, int i2) {
        if (this.isFakeDragging) {
            // The offset is the horizontal distance between the two pagers' scroll positions.
            this.scrollOffset = this.otherPager.getScrollX() - this.viewPager.getScrollX();
        } else if (this.activePager.get() != this.otherPager) {
            // Only the first position reported after idle is kept, until state 0 resets it to -1.
            if (this.scrollTargetPosition == -1) {
                this.scrollTargetPosition = i;
            }
            // When pageState is 1 and the captured position differs from viewPager.write, a
            // SharedPreferencesManager runnable built with this listener is posted.
            if (this.scrollTargetPosition != this.viewPager.write && this.pageState == 1) {
                this.viewPager.post(new SharedPreferencesManager(this));
            }
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.RemoteActionCompatParcelizer
    public final void IconCompatParcelizer(final int i) {
        // The exit in finally pairs with this enter even on the early return.
        MethodTrace.enter();
        try {
            if (this.isFakeDragging) {
                return;
            }
            this.viewPager.postDelayed(new PageSyncRunnable(this, i), 300L);
            if (this.listener != null) {
                this.listener.onPageSelected(i);
                // Wrap around at both ends of the pager
                if (i == this.viewPager.ResultReceiver.ResultReceiver() - 1) {
                    this.listener.onAdjustedPageSelected(0);
                } else if (i == 0) {
                    this.listener.onAdjustedPageSelected(this.viewPager.ResultReceiver.ResultReceiver() - 3);
                } else {
                    this.listener.onAdjustedPageSelected(i - 1);
                }
            }
        } finally {
            MethodTrace.exit();
        }
    }
}
