/*
 * Holds one preview frame's width, height, rotation and camera facing as final ints fixed when it
 * is built, with a mutable Builder that carries the same four values.
 */
package o;

/**
 * Size, rotation and camera facing of one preview frame.
 */
public final class FrameInfo {
    public final int width;
    public final int height;
    public final int rotation;
    public final int cameraFacing;

    private FrameInfo(int width, int height, int rotation, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = cameraFacing;
    }

    /**
     * The public constructor passes its first four arguments on to the private one, which sets all
     * four fields.
     */
    public FrameInfo(int width, int height, int rotation, int cameraFacing, byte b) {
        this(width, height, rotation, cameraFacing);
    }

    public static final class Builder {
        public int width;
        public int height;
        public int rotation;
        public int cameraFacing;
    }
}
