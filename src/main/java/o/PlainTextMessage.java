/*
 * TextMessage subclass that adds nothing and passes its string to the parent constructor.
 */
package o;

public final class PlainTextMessage extends TextMessage
{
    public PlainTextMessage(final String s) {
        super(s);
    }
}
