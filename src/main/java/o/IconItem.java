/*
 * Contract for items that supply a title string and a Bitmap icon.
 */
package o;

import android.graphics.Bitmap;

public interface IconItem {
    
    String getTitle();
    
    Bitmap getIcon();
    
}
