package common;

/**
 * Filters bytes in place; returns how many of the given bytes are ready (FilteringInputStream keeps
 * the rest for the next pass).
 */
interface BufferFilter {
    int filter(byte[] buffer, int offset, int length);
}
