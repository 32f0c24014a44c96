package o;

/** Written for o.Barrier, which extends it (no file held it); it adds nothing. */
public interface setState {
}
