package app;

public interface DecoratedComponent {
    final class Companion {
        // Decorator applied to instances; the identity function by default.
        private static UnaryFunction<? super DecoratedComponent, ? extends DecoratedComponent> TRANSFORMER =
                (UnaryFunction) DecoratedComponent$Companion$decorator.INSTANCE;

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
