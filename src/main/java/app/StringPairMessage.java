/*
 * Message class with two string fields, title and subtitle, both starting empty. Loading the class
 * builds the shared DEFAULT_INSTANCE and passes it to zzU. zzg returns, by operation number, that
 * default, a fresh instance, a builder or the cached initialization byte.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class StringPairMessage extends zzed implements zzfp
{
    static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private byte memoizedIsInitialized;
    public String title;
    public String subtitle;
    
    static {
        zzU(StringPairMessage.class, DEFAULT_INSTANCE = new StringPairMessage());
    }
    
    private StringPairMessage() {
        // Stays 2 until the default branch of zzg stores 0 or 1.
        this.memoizedIsInitialized = 2;
        this.title = "";
        this.subtitle = "";
    }
    
    // Dispatches the message operations selected by the given index.
    @Override
    public final Object zzg(int operation, final Object argument, final Object extra) {
        // Shifted down by one, so operation 1 reads the cached byte, 4 makes a new message, 5
        // makes a builder and 6 returns the default instance.
        operation -= 1;
        switch (operation) {
            default: {
                // Any other operation, such as 2, records 1 when an argument is passed and 0 when
                // it is null, then returns null.
                if (argument == null) {
                    operation = 0;
                }
                else {
                    operation = 1;
                }
                this.memoizedIsInitialized = (byte)operation;
                return null;
            }
            case 5: {
                return StringPairMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new StringPairMessageBuilder((byte)0);
            }
            case 3: {
                return new StringPairMessage();
            }
            case 2: {
                return zzR(StringPairMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    public static StringPairMessage getDefaultInstance() {
        return StringPairMessage.DEFAULT_INSTANCE;
    }
}
