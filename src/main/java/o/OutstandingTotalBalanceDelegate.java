/*
 * Adapts a StringParser to CharSequenceParser, forwarding the length estimate unchanged and
 * converting the text to a String before delegating parse.
 */
package o;

final class OutstandingTotalBalanceDelegate implements CharSequenceParser {
    final StringParser delegate;

    OutstandingTotalBalanceDelegate(StringParser parser) {
        this.delegate = parser;
    }

    @Override
    public final int estimateLength() {
        return this.delegate.estimateLength();
    }

    @Override
    public final int parse(ParseState state, CharSequence text, int position) {
        return this.delegate.parse(state, text.toString(), position);
    }
}
