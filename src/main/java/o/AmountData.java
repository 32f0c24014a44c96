package o;

public class AmountData {
}
