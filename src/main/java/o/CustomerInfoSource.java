package o;

public interface CustomerInfoSource {
    Object load(ResumeCallback<? super NoResult> callback);

    Boolean getBooleanValue();

    LoanCustomerInfoWithHeaderOutput getCustomerInfo();

    Double getDoubleValue();
}
