/*
 * Implements the flexjson output handler by appending into a StringBuilder supplied by the caller.
 * The ranged writes return the index at which the caller resumes reading its source string.
 */
package o;

import flexjson.OutputHandler;

public final class StringBuilderAppender implements OutputHandler {
    private StringBuilder builder;

    public StringBuilderAppender(StringBuilder sb) {
        this.builder = sb;
    }

    @Override // flexjson.OutputHandler
    public final OutputHandler write(String str) {
        this.builder.append(str);
        return this;
    }

    @Override // flexjson.OutputHandler
    public final int write(String str, int start, int end, String suffix) {
        this.builder.append(str, start, end);
        this.builder.append(suffix);
        // Resumes one past end: with start 0 and end 5 the caller continues at 6, whereas the
        // plain ranged write below resumes at end itself.
        return end + 1;
    }

    @Override // flexjson.OutputHandler
    public final int write(String str, int start, int end) {
        this.builder.append(str, start, end);
        return end;
    }

    @Override
    public final String toString() {
        return this.builder.toString();
    }
}
