package o;

/**
 * The info that a held image resource (o.ImageResource: an Image or a Bitmap) hands out with it;
 * no caller reads a member of it.
 */
public final class ImageResourceInfo {
}
