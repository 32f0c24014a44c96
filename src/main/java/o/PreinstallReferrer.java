/*
 * Holds one referrer string, set in the constructor and publicly mutable afterwards.
 */
package o;

public final class PreinstallReferrer<T> {

    public String referrer;

    public PreinstallReferrer(String referrer){
        this.referrer = referrer;
    }
}
