/*
 * A held image resource that exposes its info and can be released.
 */
package o;

public interface ImageResource {
    ImageResourceInfo info();

    void release();
}
