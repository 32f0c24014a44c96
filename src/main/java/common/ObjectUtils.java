/*
 * Null-tolerant helpers for equality, hashing, string conversion and non-null checks. From API 19,
 * equals and hash delegate to java.util.Objects. Below that, equals treats the same reference,
 * including two nulls, as equal and otherwise calls first.equals, and hash uses Arrays.hashCode,
 * which gives the same result.
 */
package common;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectUtils {

   public static boolean equals(Object first, Object second) {
      if (Build.VERSION.SDK_INT >= 19) {
         return Api19.equals(first, second);
      } else {
         return first == second || first != null && first.equals(second);
      }
   }

   public static int hash(Object... values) {
      if (Build.VERSION.SDK_INT >= 19) {
         return Api19.hash(values);
      } else {
         return Arrays.hashCode(values);
      }
   }

   public static String toString(Object object, String nullDefault) {
      return object != null ? object.toString() : nullDefault;
   }

   /**
    * Returns the argument so the check can be used inline; a null argument throws
    * NullPointerException.
    */
   public static <T> T requireNonNull(T object) {
      Objects.requireNonNull(object);
      return object;
   }

   public static <T> T requireNonNull(T object, String message) {
      Objects.requireNonNull(object, message);
      return object;
   }

   static class Api19 {
      static boolean equals(Object first, Object second) {
         return Objects.equals(first, second);
      }

      static int hash(Object... values) {
         return Objects.hash(values);
      }
   }
}
