/*
 * Hides the video player's progress bar once the MediaPlayer finishes preparing, by delegating to
 * VideoPlayerActivity.hideProgress. The player itself is left untouched.
 */
package internal;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.solrotro.bonusapp.activity.bonuspay.VideoPlayerActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final ProgressBar progressBar;
    
    public VideoPreparedListener(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    
    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        VideoPlayerActivity.hideProgress(this.progressBar);
    }
}
