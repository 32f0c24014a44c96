package o;

import android.media.Image;

public final class SpecialToMeLoginCheckerActivity implements SpecialActivity {
    private SectoralMonthlyNotifActivity info;
    public Image image;

    @Override // o.SpecialActivity
    public final void release() {
        // The image must not be used after this; a null image throws here.
        this.image.close();
    }

    @Override // o.SpecialActivity
    public final SectoralMonthlyNotifActivity info() {
        return this.info;
    }
}
