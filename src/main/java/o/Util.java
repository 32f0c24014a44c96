/*
 * Static helpers for bounds-checking offset and count triples, comparing byte ranges, rendering
 * bytes and ints as hex, reversing byte order, and choosing a segment limit.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Util {
   private static final DataBuffer.Lock LOCK = new DataBuffer.Lock();
   private static final int UNSET = -1234567890;

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // OR-ing offset and byteCount is negative if either is. Testing size − offset avoids
      // overflow in offset + byteCount. E.g. size 10, offset 8, byteCount 3 throws because 2 < 3.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         StringBuilder message = new StringBuilder("size=");
         message.append(size).append(" offset=").append(offset).append(" byteCount=").append(byteCount);
         throw new ArrayIndexOutOfBoundsException(message.toString());
      }
   }

   public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
      Intrinsics.checkNotNullParameter(first, "");
      Intrinsics.checkNotNullParameter(second, "");
      // A zero or negative byteCount compares nothing and returns true. Otherwise the ranges must
      // lie within the arrays, or indexing throws.
      if (byteCount > 0) {
         int index = 0;

         while(first[index + firstOffset] == second[index + secondOffset]) {
            index = index + 1;
            if (index >= byteCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final String toHexString(byte value) {
      // The shift sign-extends, but & 15 keeps only the nibble; e.g. byte −85 picks digits 10 and
      // 11.
      char[] chars = new char[]{HexDigits.digits()[value >> 4 & 15], HexDigits.digits()[value & 15]};
      return StringsKt.concatToString(chars);
   }

   public static final String toHexString(int value) {
      if (value == 0) {
         return "0";
      } else {
         char[] chars = new char[]{HexDigits.digits()[value >> 28 & 15], HexDigits.digits()[value >> 24 & 15], HexDigits.digits()[value >> 20 & 15], HexDigits.digits()[value >> 16 & 15], HexDigits.digits()[value >> 12 & 15], HexDigits.digits()[value >> 8 & 15], HexDigits.digits()[value >> 4 & 15], HexDigits.digits()[value & 15]};
         int start = 0;

         // skip leading zero digits
         while(true) {
            int end = chars.length;
            // Zero is handled above, so at least one digit always remains; e.g. 255 keeps only its
            // last two digits.
            if (start >= 8 || chars[start] != '0') {
               return StringsKt.concatToString(chars, start, end);
            }

            ++start;
         }
      }
   }

   public static final int getLimit(ProgressOutput output) {
      Intrinsics.checkNotNullParameter(output, "");
      int limit;
      // only the UNSET marker would defer to the output's own limit
      if (64 == UNSET) {
         // 64 never equals UNSET, so the result is always 64, and output is only null-checked.
         limit = output.getSegmentLimit();
      } else {
         limit = 64;
      }

      return limit;
   }

   public static final int reverseBytes(int value) {
      // Swaps all four bytes, e.g. 0x11223344 becomes 0x44332211; the unsigned shift keeps the top
      // byte from filling with sign bits.
      return (value & 65280) << 8 | value >>> 24 | (value & 16711680) >>> 8 | (value & 255) << 24;
   }

   public static final short reverseBytes(short value) {
      // Masking to 16 bits first prevents sign extension; e.g. 0x1234 becomes 0x3412.
      int bits = value & '\uffff';
      return (short)((bits & '\uff00') >>> 8 | (bits & 255) << 8);
   }
}
