/*
 * Plays the video whose URI comes from the "VideoPlayer" intent extra in a VideoView with standard
 * media controls. When the "CloseColorBlack" extra is true, the close button icon is tinted black;
 * otherwise it keeps the tint from the layout. Completion events go to a VideoCompletionListener
 * built with this activity, and prepared events go to a VideoPreparedListener built with the
 * progress bar. hideProgress and closeActivity are public helpers, for hiding a bar and for
 * finishing the screen.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.solrotro.bonusapp.R;

import androidx.core.content.ContextCompat;
import o.VideoCompletionListener;
import internal.VideoPreparedListener;
import androidx.core.widget.ImageViewCompat;

public final class VideoPlayerActivity extends Activity {


    @Override
    protected final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_player);

        ProgressBar indeterminateProgress = (ProgressBar) findViewById(R.id.indeterminateBar);
        VideoView vv = (VideoView) findViewById(R.id.myVideo);
        ImageButton closeVideo = (ImageButton) findViewById(R.id.close);
        Intent intent = getIntent();
        String videoURL = intent.getStringExtra("VideoPlayer");
        // The extra defaults to false, so the tint is only applied when the caller asks for it.
        boolean CloseColorBlack = intent.getBooleanExtra("CloseColorBlack", false);
        vv.setVideoURI(Uri.parse(videoURL));
        if (CloseColorBlack) {
            ImageViewCompat.setImageTintList(closeVideo,
                    ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.black)));
        }
        MediaController mc = new MediaController(this);
        // Anchoring the controller to the VideoView positions its playback controls over the
        // video.
        mc.setAnchorView(vv);
        vv.setMediaController(mc);
        vv.setOnCompletionListener(new VideoCompletionListener(this));
        vv.setOnPreparedListener(new VideoPreparedListener(indeterminateProgress));
        // start is called right after the URI is set; VideoView defers actual playback until the
        // media is prepared.
        vv.start();

    }

    public static void hideProgress(ProgressBar progress) {
        // GONE removes the bar from the layout entirely rather than leaving an invisible gap.
        progress.setVisibility(View.GONE);
    }

    /**
     * The View parameter matches the signature that layout onClick handlers require.
     */
    public final void closeActivity(View view) {
        finish();
    }
}
