/*
 * Listener with two setState overloads taking a ChatBubbleInfo and an int action, one adding a
 * boolean.
 */
package o;

public interface ChatBubbleStateListener {

    void setState(ChatBubbleInfo chatBubbleInfo, int action);

    void setState(ChatBubbleInfo chatBubbleInfo, int action, boolean state);
}
