/*
 * Holds a fixed-size window of bytes for an LZ-style decoder: writeByte appends one byte, copyBack
 * repeats earlier bytes by distance, peek reads one byte back, and readInto flushes what was
 * written since the last flush. Neither write method wraps, and readInto resets writeIndex to 0
 * once it reaches capacity.
 */
package app;

import org.tukaani.xz.CorruptedInputException;

import java.io.IOException;

public final class ByteRingBuffer {

    public int readIndex;
    public int writeIndex;
    public int filled;
    public int totalWritten;
    public int remaining;
    public int lastDistance;
    public final int capacity;
    public final byte[] data;

    public ByteRingBuffer(int capacity, byte[] initialData) {
        readIndex = 0;
        writeIndex = 0;
        filled = 0;
        totalWritten = 0;
        remaining = 0;
        lastDistance = 0;

        this.capacity = capacity;
        this.data = BufferAllocator.allocate(capacity);
        // Only the last capacity bytes are kept, as history that readInto never returns: with
        // capacity 8 and 10 bytes, bytes 2 to 9 land at 0 to 7.
        if (initialData != null) {
            this.filled = Math.min(initialData.length, capacity);
            this.writeIndex = this.filled;
            this.readIndex = this.filled;
            // Copia apenas os últimos bytes dos dados iniciais (no máximo a capacidade) para o início do buffer.
            System.arraycopy(initialData, initialData.length - this.filled, this.data, 0, this.filled);
        }
    }

    public final int peek(int distance) {
        int newReadIndex;
        // Distance 0 is the last byte written; with capacity 8, writeIndex 2 and distance 4, the
        // index wraps to 5.
        if (distance < writeIndex) {
            newReadIndex = writeIndex - distance - 1;
        } else {
            newReadIndex = writeIndex - distance - 1 + capacity;
        }

        return data[newReadIndex] & 0xff;
    }

    public final int readInto(byte[] dstBuffer, int dstOffset) {
        int toRead = writeIndex - readIndex;
        if (writeIndex == capacity) {
            writeIndex = 0;
        }
        System.arraycopy(data, readIndex, dstBuffer, dstOffset, toRead);
        readIndex = writeIndex;
        return toRead;
    }

    public final void writeByte(byte b) {
        data[writeIndex++] = b;
        if (filled < writeIndex)
            filled = writeIndex;
    }

    public final void copyBack(int dist, int length) throws IOException {
        if (dist < 0 || dist >= filled) {
            CorruptedInputException lhaException = new CorruptedInputException();
            throw lhaException;
        }

        int readIndex = writeIndex - dist - 1;
        int writeLength = Math.min(totalWritten - writeIndex, length);

        remaining = length - writeLength;
        lastDistance = dist;

        // The source starts before index 0, so the tail of the array is copied first. The early
        // return can skip updating filled because writeIndex ends at most at dist+1, which does
        // not exceed filled.
        if (readIndex < 0) {
            readIndex += capacity;
            int readLength = Math.min(capacity - readIndex, writeLength);
            System.arraycopy(data, readIndex, data, writeIndex, readLength);
            writeLength -= readLength;
            writeIndex += readLength;
            readIndex = 0;
            if (writeLength == 0) {
                return;
            }
        }

        int readLength;
        // readIndex stays fixed, so each pass copies up to twice as much and the gap stays a
        // multiple of dist+1, which repeats overlapping patterns: dist 1, writeIndex 4 and 5 bytes
        // copies 2, then 3.
        do {
            readLength = writeIndex - readIndex;
            readLength = Math.min(writeLength, readLength);
            System.arraycopy(data, readIndex, data, writeIndex, readLength);
            writeLength -= readLength;
            writeIndex = writeIndex + readLength;
        } while (writeLength > 0);

        if (filled < writeIndex)
            filled = writeIndex;
    }
}
