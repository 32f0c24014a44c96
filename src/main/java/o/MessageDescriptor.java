package o;

/** What MessageInfoFactory.messageInfo() returns (no file held it); no caller reads a member of it. */
public interface MessageDescriptor {
}
