/*
 * Tests whether a character sequence matches, given two int arguments.
 */
package o;

public interface CharSequenceMatcher
{
    boolean matches(CharSequence p0, int p1, int p2);
}
