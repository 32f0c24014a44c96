package o;

/**
 * An element of ItemGroup.items; no caller reads a member of it.
 */
public class Item {
}
