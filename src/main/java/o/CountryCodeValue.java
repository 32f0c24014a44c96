/*
 * Abstract code-and-name pair; of builds a CountryCodeValueImpl, and the package-private
 * constructor keeps subclasses in this package.
 */
package o;

public abstract class CountryCodeValue
{
    CountryCodeValue() {
    }
    
    public static CountryCodeValue of(final String s, final String s2) {
        return new CountryCodeValueImpl(s, s2);
    }
    
    public abstract String getCode();
    
    public abstract String getName();
}
