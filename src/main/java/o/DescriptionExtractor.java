/*
 * Pulls a desc value out of strings such as dtSInfo;desc="Login";x, which yields Login. The match
 * may start with an optional quote, and the capture stops lazily at a quote, a semicolon or the
 * end.
 */
package o;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DescriptionExtractor {
    private final Pattern pattern;
    private final int maxLength;

    public DescriptionExtractor() {
        this("(?:dtSInfo;desc=\"?)(.*?)(?:\"|;|$)");
    }

    private DescriptionExtractor(String pattern) {
        this.pattern = Pattern.compile(pattern);
        this.maxLength = 50;
    }

    /**
     * Returns the capture from the first string that matches, cut to 50 characters. It returns
     * null for a null list or when nothing matches.
     */
    public final String extract(List<String> values) {
        if (values == null) {
            return null;
        }
        for(String data: values){
            Matcher matcher = this.pattern.matcher(data);
            if (matcher.find()) {
                String desc = matcher.group(1);
                if (desc != null && desc.length() > this.maxLength) {
                    return desc.substring(0, this.maxLength);
                }
                return desc;

            }
        }
        return null;
    }
}
