package o;

/**
 * The cluster icon source that ReferrerConfig keeps (ClusterIconRenderer, still out, implements it
 * with its getIcon(List) once its option and marker types stand). No built code calls a member.
 */
public interface ClusterIconProvider {
}
