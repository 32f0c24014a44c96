/*
 * Animates map markers from a start to an end position on the looper of the thread that created
 * the handler. Each message moves every entry in the shared animations map by the elapsed uptime
 * through its interpolator. The handler then reposts itself while any animation remains. Finished
 * entries snap to their end position, notify their callback and are removed.
 */
package o;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.androidmapsextensions.Marker;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class MarkerAnimationHandler {

  Handler handler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      long time = SystemClock.uptimeMillis();
      Set<Map.Entry<Marker, AnimationState>> animationEntries =
          animations.entrySet();
      // Use manual iterations so we can remove elements if necessary
      for (Iterator<Map.Entry<Marker, AnimationState>> entryIterator =
               animationEntries.iterator(); entryIterator.hasNext();) {

        Map.Entry<Marker, AnimationState> entry = entryIterator.next();
        Marker marker = entry.getKey();
        AnimationState state = entry.getValue();
        long elapsed = time - state.startTime;
        // A start time still in the future keeps the marker at its start position without
        // finishing the animation.
        if (elapsed <= 0) {
          marker.setPosition(state.startPosition);
          continue;
        }
        // This also catches a zero duration, so the later division by duration never runs with it.
        if (elapsed >= state.duration) {
          // Done with the animation; notify the listener
          marker.setPosition(state.endPosition);
          if (state.listener != null) {
            Marker.AnimationCallback listener = state.listener;
            listener.onFinish(marker);
          }
          entryIterator.remove();
          continue;
        }
        // Calculate a linear progress of the animation:
        float linearProgress = (float)elapsed / state.duration;
        // Get the interpolator for this state:
        Interpolator interpolator = state.interpolator;
        // Use the interpolator to get the progress used for calculating position
        float interpolatedProgression = interpolator.getInterpolation(linearProgress);
        LatLng startPosition = state.startPosition;
        LatLng endPosition = state.endPosition;
        // Latitude and longitude are blended separately. For example, progress 0.25 from (0, 0) to
        // (8, 4) gives (2, 1).
        marker.setPosition(
            new LatLng(
                interpolatedProgression * endPosition.latitude + (1 - interpolatedProgression)
                    * startPosition.latitude,
                interpolatedProgression * endPosition.longitude + (1 - interpolatedProgression)
                    * startPosition.longitude));
      }
      // The handler reposts with no delay while animations remain, so steps run as fast as the
      // looper delivers them. Nothing here sends the first message.
      if (animations.size() > 0) {
        handler.sendEmptyMessage(0);
      }
      return true;
    }
  });

  Map<Marker, AnimationState> animations =
      new HashMap<Marker, AnimationState>();

  static final class AnimationState {

    Marker.AnimationCallback listener;
    long startTime;
    Interpolator interpolator;
    LatLng endPosition;
    long duration;
    LatLng startPosition;

    private AnimationState() {
    }
  }
}
