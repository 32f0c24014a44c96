/*
 * Declares an empty public class with only the implicit default constructor.
 */
package o;

public class OptionsInput {
}
