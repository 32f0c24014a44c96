package o;

/**
 * Fixed flags for checks: never encrypted, never seekable, always valid.
 */
abstract class ChecksumBase implements CheckType {
    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
