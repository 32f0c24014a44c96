/*
 * Plain mutable pair of readable and writable flags, both false by default.
 */
package o;

public final class ContextMenuFlags {
    boolean readable;
    boolean writable;
}
