package app;

import java.lang.annotation.Annotation;

public class ShortArraySizeValidator implements FieldValidator {
    private int min;
    private int max;
    private String message;

    @Override
    public final void initialize(String msg, Annotation annotation) throws ValidatorException {
        ArraySize annotation2 = (ArraySize)annotation;
        RegistrationWithHeaderInput.checkNotNull(annotation2);
        this.min = annotation2.min();
        this.max = annotation2.max();
        this.message = MessageResolver.resolve(annotation2, msg);
    }

    @Override
    public final boolean isValid(final Object o) {
        final short[] array;
        return o == null || ((array = (short[])o) != null && array.length >= this.min && array.length <= this.max);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
