package o;

import kotlin.Unit;

public interface CustomerInfoSource {
    Object load(ResumeCallback<? super Unit> callback);

    Boolean getBooleanValue();

    LoanCustomerInfoWithHeaderOutput getCustomerInfo();

    Double getDoubleValue();
}
