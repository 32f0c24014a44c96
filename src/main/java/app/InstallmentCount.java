package app;

/**
 * Annotation with a required count and a mode defaulting to DEFAULT; without Retention it is not
 * readable at runtime.
 */
public @interface InstallmentCount {
    enum Mode {DEFAULT, SIGNED, FIXED}

    int count();

    Mode mode() default Mode.DEFAULT;
}
