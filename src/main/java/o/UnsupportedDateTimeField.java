/*
 * Represents a field of some setOrderingFamilyNumber type with no value operations: most methods
 * throw UnsupportedOperationException naming the field type. Range arithmetic is delegated to the
 * setOrderingPreferedNumber held in range. getInstance hands out one shared instance per field
 * type from a class-wide cache, and readResolve routes deserialization back through that cache.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public final class UnsupportedDateTimeField extends setHcestatus implements Serializable
{
    /**
     * Keyed by field type and only touched inside getInstance's class-level lock. It is created on
     * the first call with an initial capacity of 7.
     */
    private static HashMap<setOrderingFamilyNumber, UnsupportedDateTimeField> cache;
    private final setOrderingFamilyNumber fieldType;
    private final setOrderingPreferedNumber range;
    
    /**
     * Returns the cached instance for the field type when its range is the very same object;
     * otherwise it creates a new instance and replaces the cache entry. A null argument makes the
     * constructor throw IllegalArgumentException.
     */
    public static UnsupportedDateTimeField getInstance(final setOrderingFamilyNumber setOrderingFamilyNumber, final setOrderingPreferedNumber setOrderingPreferedNumber) {
        synchronized (UnsupportedDateTimeField.class) {
            UnsupportedDateTimeField unsupportedDateTimeField = null;
            if (UnsupportedDateTimeField.cache == null) {
                UnsupportedDateTimeField.cache = new HashMap<setOrderingFamilyNumber, UnsupportedDateTimeField>(7);
            }
            else if ((unsupportedDateTimeField = UnsupportedDateTimeField.cache.get(setOrderingFamilyNumber)) != null && unsupportedDateTimeField.range != setOrderingPreferedNumber) {
                unsupportedDateTimeField = null;
            }
            if (unsupportedDateTimeField == null) {
                unsupportedDateTimeField = new UnsupportedDateTimeField(setOrderingFamilyNumber, setOrderingPreferedNumber);
                UnsupportedDateTimeField.cache.put(setOrderingFamilyNumber, unsupportedDateTimeField);
            }
            return unsupportedDateTimeField;
        }
    }
    
    private UnsupportedDateTimeField(final setOrderingFamilyNumber fieldType, final setOrderingPreferedNumber range) {
        if (fieldType != null && range != null) {
            this.fieldType = fieldType;
            this.range = range;
            return;
        }
        throw new IllegalArgumentException();
    }
    
    @Override
    public final setOrderingFamilyNumber createFullyDrawnExecutor() {
        return this.fieldType;
    }
    
    @Override
    public final boolean addContentView() {
        return false;
    }
    
    /**
     * Returns the name held in the field type's ResultReceiver field, which unsupported() also
     * uses through toString of the type.
     */
    @Override
    public final String write() {
        return this.fieldType.ResultReceiver;
    }
    
    @Override
    public final boolean initViewTreeOwners() {
        return false;
    }
    
    @Override
    public final int RemoteActionCompatParcelizer(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final String RemoteActionCompatParcelizer(final long n, final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final String RemoteActionCompatParcelizer(final setIssueDate setIssueDate, final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final String ResultReceiver(final int n, final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final String write(final long n, final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final String IconCompatParcelizer(final setIssueDate setIssueDate, final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final String RemoteActionCompatParcelizer(final int n, final Locale locale) {
        throw this.unsupported();
    }
    
    /**
     * This and the next three methods are the only value-taking operations that work, each passing
     * its arguments straight to range.
     */
    @Override
    public final long read(final long n, final int n2) {
        return this.range.write(n, n2);
    }
    
    @Override
    public final long write(final long n, final long n2) {
        return this.range.IconCompatParcelizer(n, n2);
    }
    
    @Override
    public final int RemoteActionCompatParcelizer(final long n, final long n2) {
        return this.range.ResultReceiver(n, n2);
    }
    
    @Override
    public final long ResultReceiver(final long n, final long n2) {
        return this.range.read(n, n2);
    }
    
    @Override
    public final long ResultReceiver(final long n, final int n2) {
        throw this.unsupported();
    }
    
    @Override
    public final long ResultReceiver(final long n, final String s, final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final setOrderingPreferedNumber IconCompatParcelizer() {
        return this.range;
    }
    
    /**
     * This and _access$001_2 report no second range, while IconCompatParcelizer() returns range.
     */
    @Override
    public final setOrderingPreferedNumber ResultReceiver() {
        return null;
    }
    
    @Override
    public final setOrderingPreferedNumber _access$001_2() {
        return null;
    }
    
    @Override
    public final boolean write(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final int RemoteActionCompatParcelizer() {
        throw this.unsupported();
    }
    
    @Override
    public final int read() {
        throw this.unsupported();
    }
    
    @Override
    public final int read(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final int RemoteActionCompatParcelizer(final Locale locale) {
        throw this.unsupported();
    }
    
    @Override
    public final long _access$001(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final long ResultReceiver(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final long addContentView(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final long createFullyDrawnExecutor(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final long initViewTreeOwners(final long n) {
        throw this.unsupported();
    }
    
    @Override
    public final long IconCompatParcelizer(final long n) {
        throw this.unsupported();
    }
    
    /**
     * Deserialization returns the cached instance for the same field type and range instead of the
     * fresh copy, creating and caching it when needed.
     */
    private Object readResolve() {
        return getInstance(this.fieldType, this.range);
    }
    
    /**
     * The message is the field type's string form followed by " field is unsupported". The
     * exception is returned so callers write "throw this.unsupported()".
     */
    private UnsupportedOperationException unsupported() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.fieldType);
        sb.append(" field is unsupported");
        return new UnsupportedOperationException(sb.toString());
    }
    
    @Override
    public final String toString() {
        return "UnsupportedDateTimeField";
    }
}
