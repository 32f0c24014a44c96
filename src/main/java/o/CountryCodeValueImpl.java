package o;

/**
 * The value o.CountryCodeValue.of makes: a country's code and name.
 */
final class CountryCodeValueImpl extends CountryCodeValue {
    private final String code;
    private final String name;

    CountryCodeValueImpl(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
