/*
 * Stands in for a SessionComponent that a DeferredValue supplies later. The constructor hands a
 * callback wrapping this proxy to the provider. The delegate reference starts null, and until it
 * holds a component, isAvailable and write return false. In that state getFiles returns a shared
 * SessionFiles whose accessors all return null. read does not consult delegate at all; it goes
 * through the provider's whenAvailable.
 */
package o;

import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredComponentProxy implements SessionComponent
{
    private static final SessionFiles NULL_PATHS;
    /**
     * Read on each call without locking. A null value means no component yet, and each method
     * picks its fallback from that.
     */
    final AtomicReference<SessionComponent> delegate;
    private final DeferredValue<SessionComponent> provider;
    
    static {
        // One shared empty instance, returned by getFiles whenever delegate is null.
        NULL_PATHS = new EmptySessionFiles((byte)0);
    }
    
    public DeferredComponentProxy(final DeferredValue<SessionComponent> provider) {
        this.delegate = new AtomicReference<SessionComponent>(null);
        (this.provider = provider).whenAvailable(new CustomTypefaceSpan(this));
    }
    
    @Override
    public final boolean isAvailable() {
        final SessionComponent component = this.delegate.get();
        return component != null && component.isAvailable();
    }
    
    @Override
    public final boolean write(final String s) {
        final SessionComponent component = this.delegate.get();
        return component != null && component.write(s);
    }
    
    @Override
    public final void read(final String s, final String s2, final long n, final SessionMetadata metadata) {
        final LogSettings logSettings = LogSettings.getDefault();
        if (logSettings.level <= 2 || Log.isLoggable(logSettings.tag, 2)) {
            final String tag = logSettings.tag;
        }
        // Passes the same four arguments to read on the component obtained from the provider,
        // rather than on delegate.
        this.provider.whenAvailable(componentProvider -> componentProvider.get().read(s, s2, n, metadata));
    }
    
    @Override
    public final SessionFiles getFiles(final String s) {
        final SessionComponent component = this.delegate.get();
        return component == null ? NULL_PATHS : component.getFiles(s);
    }
    
    /**
     * Every accessor returns null, so callers of getFiles must null-check the files. The byte
     * constructor ignores its argument and only calls the private one.
     */
    static final class EmptySessionFiles implements SessionFiles
    {
        private EmptySessionFiles() {
        }
        
        EmptySessionFiles(final byte b) {
            this();
        }
        
        @Override
        public final File getLogFile() {
            return null;
        }
        
        @Override
        public final File getIndexFile() {
            return null;
        }
        
        @Override
        public final FastFalconInput.Entry getEntry() {
            return null;
        }
        
        @Override
        public final File getDataFile() {
            return null;
        }
        
        @Override
        public final File getStateFile() {
            return null;
        }
        
        @Override
        public final File read() {
            return null;
        }
        
        @Override
        public final File write() {
            return null;
        }
    }
}
