/*
 * Decodes TLV bytes through TlvDecoder into a ParseState and keeps the decoded amount, counter,
 * item list and token list as parser state. The constructor starts from the lists a fresh
 * ParseState holds, while parse passes the current lists back in so that later chunks work on the
 * same state.
 */
package o;

import java.util.List;

public final class ApduParser {
    private ParsedValue discountAmount = new ParsedValue();
    private List items;
    private List tokens;
    private byte tag;
    private short counter = 0;

    public ApduParser(byte tag, byte[] bArray, int bOfs, int bLen)
            throws TlvParseException {
        this.tag = tag;
        final ParseState cBuf = new ParseState();
        // Both absent flags start true, so a field keeps its earlier value unless the decoder sets
        // its flag to false.
        cBuf.valueAbsent = true;
        cBuf.counterAbsent = true;
        TlvDecoder.decode(bArray, bOfs, bLen, cBuf);
        if (!cBuf.valueAbsent) discountAmount = cBuf.value;
        if (!cBuf.counterAbsent) counter = cBuf.counter;
        items = cBuf.items;
        tokens = cBuf.tokens;
    }

    public final void parse(byte[] bArray, int bOfs, int bLen) throws
            TlvParseException {
        final ParseState cBuf = new ParseState();
        cBuf.valueAbsent = true;
        cBuf.counterAbsent = true;
        // The decoder receives the existing lists and may extend or replace them, and whatever it
        // leaves is stored back below.
        cBuf.items = items;
        cBuf.tokens = tokens;
        TlvDecoder.decode(bArray, bOfs, bLen, cBuf);
        if (!cBuf.valueAbsent) discountAmount = cBuf.value;
        if (!cBuf.counterAbsent) counter = cBuf.counter;
        items = cBuf.items;
        tokens = cBuf.tokens;
    }

}
