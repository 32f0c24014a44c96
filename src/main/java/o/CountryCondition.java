package o;

public class CountryCondition {
}
