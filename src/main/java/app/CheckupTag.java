package app;

/**
 * The tag of a check-up row: whether the row is checked.
 */
public class CheckupTag {
    public boolean checked;
}
