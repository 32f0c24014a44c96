package o;

/**
 * The delta filter's state that GoldTransaction decodes with: the distance, the last 256 bytes
 * and the position in them, which counts down.
 */
final class DeltaDecodingState {
    final int distance;
    final byte[] history = new byte[256];
    int position;

    DeltaDecodingState(int distance) {
        this.distance = distance;
    }
}
