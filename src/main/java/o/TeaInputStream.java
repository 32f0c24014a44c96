/*
 * Decrypts an 8-byte block stream as it is read, undoing rounds of a Feistel-style cipher with
 * four round keys derived from key and keyFactor. In mode 3, blocks are chained: each decrypted
 * block is XORed with the previous ciphertext block, starting from the init vector. fillBlock is
 * the only refill path. It keeps one byte of lookahead to detect the last block, then trims that
 * block's padding. Every read, available and skip goes through fillBlock, so all of them share
 * block, pos and count.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TeaInputStream extends FilterInputStream {
   /**
    * (√5 − 1)·2^15 ≈ 40503.1 truncates to 40503, which the short cast turns into −25033.
    */
   private static final short GOLDEN_DELTA = (short)(int)((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0));
   private byte[] block = new byte[8];
   private int count;
   private byte[] iv;
   private int key0;
   private int key1;
   private int key2;
   private int key3;
   private int mode;
   private int peekedByte = Integer.MAX_VALUE;
   private int pos = 8;
   private int rounds;
   private byte[] savedBlock = new byte[8];

   public TeaInputStream(InputStream stream, int[] key, int keyFactor, byte[] initVector, int rounds, int mode) throws IOException {
      super(stream);
      this.iv = new byte[8];
      this.count = 8;
      // Rounds are clamped to 5..16; e.g. 3 becomes 5 and 32 becomes 16.
      this.rounds = Math.min(Math.max(rounds, 5), 16);
      this.mode = mode;
      // mode 3 chains each block with the previous cipher block
      if (mode == 3) {
         // Exactly 8 bytes are copied, so initVector needs at least 8 in mode 3; other modes
         // ignore it.
         System.arraycopy(initVector, 0, this.iv, 0, 8);
      }

      long high = (long)key[0] & 4294967295L;
      // key[0] becomes the high 32 bits and key[1] the low; masking stops key[1] from
      // sign-extending over the high half.
      long packedKey = (long)key[1] & 4294967295L | high << 32;
      // With keyFactor 0, the round keys come from shifts of the packed key mixed with the delta.
      // Otherwise they come from the low word multiplied and XORed with keyFactor.
      if (keyFactor == 0) {
         this.key0 = (int)packedKey;
         long shifted = packedKey >> 3;
         int shiftedLow = (int)shifted;
         this.key1 = (int)((long)GOLDEN_DELTA * shifted >> 32);
         this.key2 = (int)(packedKey >> 32);
         this.key3 = shiftedLow + GOLDEN_DELTA;
      } else {
         int low = (int)packedKey;
         this.key0 = low;
         this.key1 = keyFactor * low;
         this.key2 = low ^ keyFactor;
         this.key3 = (int)(packedKey >> 32);
      }
   }

   private void decipherBlock() {
      if (this.mode == 3) {
         byte[] cipherBlock = this.block;
         // The ciphertext is saved before decryption overwrites it, because it becomes the next
         // block's chaining value.
         System.arraycopy(cipherBlock, 0, this.savedBlock, 0, cipherBlock.length);
      }

      byte[] bytes = this.block;
      // The block is read as two big-endian 32-bit halves; the masks remove each byte's sign
      // extension.
      int left = bytes[1] << 16 & 16711680 | bytes[0] << 24 & -16777216 | bytes[2] << 8 & '\uff00' | bytes[3] & 255;
      int right = bytes[5] << 16 & 16711680 | bytes[4] << 24 & -16777216 | bytes[6] << 8 & '\uff00' | bytes[7] & 255;

      // TEA decryption rounds, the sum counting down from rounds * delta
      for(int round = 0; round < this.rounds; ++round) {
         // The right half is updated from the left, then the left from the new right. Int
         // arithmetic wraps modulo 2^32, which the round function needs.
         right -= this.key2 + (left << 4) ^ left + (this.rounds - round) * GOLDEN_DELTA ^ this.key3 + (left >>> 5);
         left -= this.key0 + (right << 4) ^ right + (this.rounds - round) * GOLDEN_DELTA ^ this.key1 + (right >>> 5);
      }

      bytes = this.block;
      // The halves are written back big-endian, in place.
      bytes[0] = (byte)(left >> 24);
      bytes[1] = (byte)(left >> 16);
      bytes[2] = (byte)(left >> 8);
      bytes[3] = (byte)left;
      bytes[4] = (byte)(right >> 24);
      bytes[5] = (byte)(right >> 16);
      bytes[6] = (byte)(right >> 8);
      bytes[7] = (byte)right;
      if (this.mode == 3) {
         for(int index = 0; index < 8; ++index) {
            // The XOR uses the previous ciphertext, or the init vector for the first block.
            this.block[index] ^= this.iv[index];
         }

         bytes = this.savedBlock;
         System.arraycopy(bytes, 0, this.iv, 0, bytes.length);
      }

   }

   private int fillBlock() throws IOException {
      // Integer.MAX_VALUE means no lookahead byte is held, which is only true before the first
      // block.
      if (this.peekedByte == Integer.MAX_VALUE) {
         this.peekedByte = this.in.read();
      }

      // pos starts at 8, so the first call loads a block; after that a block loads only once the
      // previous one is fully used.
      if (this.pos == 8) {
         byte[] bytes = this.block;
         int filled = 1;
         bytes[0] = (byte)this.peekedByte;
         // An empty stream fails here on the first call.
         if (this.peekedByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         while(true) {
            // A single read may return fewer bytes than requested, so the loop keeps asking until
            // 8 bytes arrive or input ends.
            int read = this.in.read(this.block, filled, 8 - filled);
            if (read <= 0) {
               break;
            }

            filled += read;
            if (filled >= 8) {
               break;
            }
         }

         if (filled < 8) {
            // A trailing partial block is rejected rather than returned.
            throw new IllegalStateException("unexpected block size");
         }

         this.decipherBlock();
         // Peeking one byte past the block shows whether this block is the last.
         this.peekedByte = this.in.read();
         this.pos = 0;
         // on the final block the last byte tells how many bytes are padding
         if (this.peekedByte >= 0) {
            this.count = 8;
         } else {
            // E.g. a last byte of 3 gives count 5, hiding three padding bytes.
            this.count = 8 - (this.block[7] & 255);
         }
      }

      return this.count;
   }

   @Override
   public final int available() throws IOException {
      this.fillBlock();
      // Only bytes left in the current block are counted, not the whole stream.
      return this.count - this.pos;
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   @Override
   public final int read() throws IOException {
      this.fillBlock();
      // pos reaches count without loading a new block only in a trimmed final block, which marks
      // end of stream.
      if (this.pos >= this.count) {
         return -1;
      } else {
         byte[] bytes = this.block;
         int index = this.pos++;
         return bytes[index] & 255;
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int end = offset + length;

      int index;
      for(index = offset; index < end; ++index) {
         this.fillBlock();
         int current = this.pos;
         if (current >= this.count) {
            int result;
            // -1 is returned only when nothing was copied. Otherwise the partial count is
            // returned; e.g. offset 2, length 10, stopping at index 6 gives 10 − (12 − 6) = 4.
            if (index == offset) {
               result = -1;
            } else {
               result = length - (end - index);
            }

            return result;
         }

         byte[] bytes = this.block;
         this.pos = current + 1;
         buffer[index] = bytes[current];
      }

      return length;
   }

   @Override
   public final long skip(long count) throws IOException {
      long skipped = 0L;

      // Bytes are skipped one at a time through read, so decryption and padding rules still apply.
      while(skipped < count && this.read() != -1) {
         ++skipped;
      }

      return skipped;
   }
}
