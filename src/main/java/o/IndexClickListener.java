/*
 * Forwards a click to a receiver together with the fixed index given at construction, bracketing
 * the call with the Callback hooks.
 */
package o;

import android.view.View;
import agent.Callback;

public final class IndexClickListener implements View.OnClickListener {
    final int index;
    final IndexReceiver receiver;

    public IndexClickListener(IndexReceiver indexReceiver, int i) {
        this.receiver = indexReceiver;
        this.index = i;
    }

    public interface IndexReceiver {
        void onIndexClicked(int i);
    }

    @Override
    public void onClick(View view) {
        Callback.onClick(view);
        try {
            this.receiver.onIndexClicked(this.index);
        } finally {
            Callback.onClick();
        }
    }
}
