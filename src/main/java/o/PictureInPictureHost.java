/*
 * Lets callers register and unregister listeners for picture-in-picture mode changes; each
 * listener receives a PictureInPictureModeChangedInfo.
 */
package o;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);
}
