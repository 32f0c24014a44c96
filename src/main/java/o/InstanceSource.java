package o;

/** What ViewLookupFactory.lookup hands back for a class T; it uses no member of it. */
public interface InstanceSource<T> {
}
