package o;

class SortBase extends SendPaymentWithHeaderOutput {
    public SortBase() {
    }
}
