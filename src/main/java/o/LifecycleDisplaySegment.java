/*
 * Builds a setOnSessionTrackingSucceededListener subclass from a filled
 * RemoteActionCompatParcelizer and renders it as ampersand-joined key=value text. The private
 * constructor copies the builder's fields into inherited fields and four optional extras of its
 * own. write() reads them back in a fixed order: et, na, it, ca, pa, then s0/t0, then s1/t1 to
 * s4/t4 for each extra present, and fw last.
 */
package o;

public final class LifecycleDisplaySegment extends setOnSessionTrackingSucceededListener {
    final boolean getActivityResultRegistry;
    final AdjustLinkResolution ResultReceiver;
    final AdjustLinkResolution ensureViewModelStore;
    final AdjustLinkResolution addOnPictureInPictureModeChangedListener;
    final AdjustLinkResolution addOnConfigurationChangedListener;

    /**
     * Passes a fixed 15 to the parent along with the builder's string, addContentView, int and
     * flag, then copies the rest; initViewTreeOwners is set true whatever the builder holds.
     */
    private LifecycleDisplaySegment(RemoteActionCompatParcelizer read) {
        super(read.ComponentActivity, 15, read.addContentView, read.access$001, read.ResultReceiver);
        this.IconCompatParcelizer = read.read;
        this.read = read.IconCompatParcelizer.IconCompatParcelizer;
        this.ComponentActivity = read.IconCompatParcelizer.read;
        this.addOnContextAvailableListener = read.initViewTreeOwners;
        this.ResultReceiver = read.write;
        this.ensureViewModelStore = read.addMenuProvider;
        this.addOnPictureInPictureModeChangedListener = read.createFullyDrawnExecutor;
        this.addOnConfigurationChangedListener = read.RemoteActionCompatParcelizer;
        this.initViewTreeOwners = true;
        this.getActivityResultRegistry = read.ResultReceiver;
    }

    /**
     * The byte is ignored and only selects this overload.
     */
    LifecycleDisplaySegment(RemoteActionCompatParcelizer remoteActionCompatParcelizer, byte b) {
        this(remoteActionCompatParcelizer);
    }

    @Override
    public final int addOnNewIntentListener() {
        return super.addOnNewIntentListener();
    }

    @Override
    public final StringBuilder write() {
        new savePushToken();
        // s0/t0 are always written, from a pair built fresh out of
        // addOnMultiWindowModeChangedListener() and the read field.
        AdjustLinkResolution base = new AdjustLinkResolution(addOnMultiWindowModeChangedListener(), this.read);
        AdjustLinkResolution firstExtra = this.ResultReceiver;
        AdjustLinkResolution secondExtra = this.ensureViewModelStore;
        AdjustLinkResolution thirdExtra = this.addOnPictureInPictureModeChangedListener;
        AdjustLinkResolution fourthExtra = this.addOnConfigurationChangedListener;
        StringBuilder sb = new StringBuilder();
        // Each of these pairs ends in '&'. t0 does not, so every extra below starts with its own
        // '&' and the text never ends in one.
        sb.append("et").append("=").append(IconCompatParcelizer().getOnBackPressedDispatcher).append("&");
        sb.append("na").append("=").append(getBillingStore.IconCompatParcelizer(this.addContentView)).append("&");
        // This is the id of the thread calling write(), not of the thread that built the object.
        sb.append("it").append("=").append(Thread.currentThread().getId()).append("&");
        sb.append("ca").append("=").append(this.createFullyDrawnExecutor).append("&");
        sb.append("pa").append("=").append(addContentView()).append("&");
        sb.append("s0").append("=").append(base.IconCompatParcelizer).append("&");
        sb.append("t0").append("=").append(base.read);
        // Each extra is tested on its own, so gaps are allowed: with only the third set, the tail
        // reads t0=..&s3=..&t3=..&fw=.. and s1 and s2 are absent.
        if (firstExtra != null) {
            sb.append("&");
            sb.append("s1").append("=").append(firstExtra.IconCompatParcelizer).append("&");
            sb.append("t1").append("=").append(firstExtra.read);
        }
        if (secondExtra != null) {
            sb.append("&");
            sb.append("s2").append("=").append(secondExtra.IconCompatParcelizer).append("&");
            sb.append("t2").append("=").append(secondExtra.read);
        }
        if (thirdExtra != null) {
            sb.append("&");
            sb.append("s3").append("=").append(thirdExtra.IconCompatParcelizer).append("&");
            sb.append("t3").append("=").append(thirdExtra.read);
        }
        if (fourthExtra != null) {
            sb.append("&");
            sb.append("s4").append("=").append(fourthExtra.IconCompatParcelizer).append("&");
            sb.append("t4").append("=").append(fourthExtra.read);
        }
        // fw is 1 or 0, from the builder's ResultReceiver flag copied at construction.
        sb.append("&").append("fw").append("=").append(this.getActivityResultRegistry ? "1" : "0");
        return sb;
    }

    /**
     * Mutable builder that only the private constructor reads; a reference left unset stays null,
     * and a null extra just drops its s/t pair.
     */
    public static final class RemoteActionCompatParcelizer {
        String ComponentActivity;
        boolean ResultReceiver;
        setSdkClickHandler addContentView;
        checkRevenue read;
        AdjustLinkResolution IconCompatParcelizer;
        AdjustLinkResolution write;
        AdjustLinkResolution addMenuProvider;
        AdjustLinkResolution createFullyDrawnExecutor;
        AdjustLinkResolution RemoteActionCompatParcelizer;
        long initViewTreeOwners;
        int access$001;
    }
}
