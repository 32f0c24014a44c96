package o;

import java.lang.annotation.Annotation;

public class DoubleArrayRule implements FieldValidator {
    private String errorMessage;

    @Override // o.ValidationRule
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        // The annotation must be a NotEmpty, and any other type fails with
        // ClassCastException.
        this.errorMessage = ValidationMessages.resolve((NotEmpty) annotation, str);
    }

    @Override // o.ValidationRule
    public final boolean isValid(Object obj) {
        double[] dArr = (double[]) obj;
        // A null array passes. Only a present but empty array fails, so null must be rejected
        // elsewhere.
        if (dArr == null) {
            return true;
        }
        return dArr.length > 0;
    }

    @Override // o.ValidationRule
    public final String getMessage() {
        return this.errorMessage;
    }
}
