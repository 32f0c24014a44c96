package o;

public interface getNationalityCode {
    /**
     * Implementations decide what value this returns.
     */
    String getValue();
}
