package o;

import java.lang.annotation.Annotation;

public class ValueHolder implements ValueValidator {
    private String value;

    @Override
    public final void init(String str, Annotation annotation) throws ValidationException {
        // Stores the formatted text so getValue() returns it.
        this.value = AnnotationFormatter.format((FormatAnnotation)annotation, str);
    }

    @Override
    public final boolean isValid(Object o) {
        float[] values = (float[])o;
        if (values == null) {
            return true;
        }
        return values.length > 0;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
