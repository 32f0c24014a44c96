/*
 * Keeps the player activity passed in at construction and calls its finish from the MediaPlayer
 * completion callback, with no check of the player or its state first.
 */
package o;

import android.media.MediaPlayer;

import com.solrotro.bonusapp.activity.bonuspay.VideoPlayerActivity;

/** Closes the video player as soon as playback has finished. */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerActivity activity;

    public VideoCompletionListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.finish();
    }
}
