package o;

/**
 * The bean AdjustAdRevenue reads and writes: a text and its items.
 */
public class ItemGroup {
    Item[] items;
    String text;
}
