package o;

public class ChatBubbleInfo {
}
