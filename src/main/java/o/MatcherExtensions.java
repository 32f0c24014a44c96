/*
 * Regex helpers. findNext searches from index i and returns null on no hit. range turns a group's
 * start and end into an IndexRange.
 */
package o;

public final class MatcherExtensions {
    public static final RegexMatch access$findNext(java.util.regex.Matcher matcher, int i, java.lang.CharSequence sequence) {
        return !matcher.find(i) ? null : (RegexMatch) new MatcherRegexMatch(matcher, sequence);
    }

    public static final IndexRange access$range(java.util.regex.MatchResult result, int i) {
        return RangeUtils.until(result.start(i), result.end(i));
    }
}
