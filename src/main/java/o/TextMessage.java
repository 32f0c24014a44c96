package o;

/**
 * A message that carries one string (PlainTextMessage passes its string straight here).
 */
public class TextMessage {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
