package o;

/** Written for o.MessageInfoFactory, which extends it (no file held it); it adds nothing. */
public interface BaseMessageInfoFactory {
}
