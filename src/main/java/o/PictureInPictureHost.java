package o;

/**
 * Registers or unregisters listeners that receive PipModeInfo when picture-in-picture mode
 * changes.
 */
public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(Listener<PipModeInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Listener<PipModeInfo> listener);
}
