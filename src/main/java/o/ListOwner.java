/*
 * An empty public class; it holds no state and defines nothing.
 */
package o;

public class ListOwner {
}
