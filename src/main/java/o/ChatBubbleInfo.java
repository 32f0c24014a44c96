package o;

/**
 * The chat bubble that o.ChatBubbleStateListener is told the state of (no file held it); no caller reads a
 * member of it.
 */
public class ChatBubbleInfo {
}
