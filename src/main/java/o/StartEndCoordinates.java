/*
 * Adds integer start and end x/y points to BaseCoordinates.
 */
package o;

public final class StartEndCoordinates extends BaseCoordinates {
    public int endX;
    public int endY;
    public int startX;
    public int startY;
}
