package o;

import android.graphics.Bitmap;

public final class StatementAmountNotifActivity implements SpecialActivity {
    public Bitmap bitmap;
    private SectoralMonthlyNotifActivity info;

    @Override // o.SpecialActivity
    public final void release() {
        // The bitmap cannot be drawn after this; a null bitmap throws here.
        this.bitmap.recycle();
    }

    @Override // o.SpecialActivity
    public final SectoralMonthlyNotifActivity info() {
        return this.info;
    }
}
