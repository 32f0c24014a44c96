/*
 * Routes edge-effect calls to the platform method the running API level supports, checking
 * Build.VERSION.SDK_INT on every call. Callers create an effect with create, then pass drag deltas
 * through onPullDistance. On API 31 and up, onPullDistance returns what the effect itself
 * consumed. On older releases it reports the whole delta as consumed after a plain pull. Api31Impl
 * wraps each newer call so that a throw drops back to older behaviour.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      EdgeEffect effect;
      if (Build.VERSION.SDK_INT >= 31) {
         effect = Api31Impl.create(context, attrs);
      } else {
         effect = new EdgeEffect(context);
      }

      return effect;
   }

   public static float getDistance(EdgeEffect effect) {
      float distance;
      if (Build.VERSION.SDK_INT >= 31) {
         distance = Api31Impl.getDistance(effect);
      } else {
         // Before API 31 the effect's distance cannot be read, so zero is reported.
         distance = 0.0F;
      }

      return distance;
   }

   public static void onPull(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 21) {
         Api21Impl.onPull(effect, deltaDistance, displacement);
      } else {
         // Before API 21 the pull takes no displacement, so that argument is dropped.
         effect.onPull(deltaDistance);
      }

   }

   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      float consumed;
      if (Build.VERSION.SDK_INT >= 31) {
         consumed = Api31Impl.onPullDistance(effect, deltaDistance, displacement);
      } else {
         // Older releases cannot report partial consumption, so the full delta counts as consumed;
         // e.g. a delta of 0.3 returns 0.3.
         consumed = deltaDistance;
         onPull(effect, deltaDistance, displacement);
      }

      return consumed;
   }

   static class Api21Impl {
      static void onPull(EdgeEffect effect, float deltaDistance, float displacement) {
         effect.onPull(deltaDistance, displacement);
      }
   }

   // falls back to the older calls when the platform call fails
   static class Api31Impl {
      public static EdgeEffect create(Context context, AttributeSet attrs) {
         try {
            // The attribute-taking constructor lets the effect read its style from XML attributes.
            EdgeEffect effect = new EdgeEffect(context, attrs);
            return effect;
         } catch (Throwable error) {
            return new EdgeEffect(context);
         }
      }

      public static float getDistance(EdgeEffect effect) {
         float distance;
         try {
            distance = effect.getDistance();
         } catch (Throwable error) {
            distance = 0.0F;
         }

         return distance;
      }

      public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
         float consumed;
         try {
            consumed = effect.onPullDistance(deltaDistance, displacement);
         } catch (Throwable error) {
            effect.onPull(deltaDistance, displacement);
            // Unlike the pre-31 path, the pull still happens here but zero is reported as
            // consumed.
            consumed = 0.0F;
         }

         return consumed;
      }
   }
}
