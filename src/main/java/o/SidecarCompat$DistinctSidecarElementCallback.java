package o;

public final class SidecarCompat$DistinctSidecarElementCallback {
    public final checkActivityStateI read;

    public SidecarCompat$DistinctSidecarElementCallback(checkActivityStateI read) {
        // read must be non-null; construction throws otherwise.
        getLoadTime.checkNotNullParameter(read, "");
        this.read = read;
    }
}
