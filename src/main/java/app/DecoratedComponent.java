/*
 * Interface whose companion singleton holds a component transformer, preset to the identity
 * lambda.
 */
package app;

import kotlin.jvm.functions.Function1;

public interface DecoratedComponent {
    final class Companion {
        // Decorator applied to instances; the identity function by default.
        private static Function1<? super DecoratedComponent, ? extends DecoratedComponent> TRANSFORMER =
                (Function1) DecoratedComponent$Companion$decorator.INSTANCE;

        /**
         * Private, so COMPANION and Companion.INSTANCE stay the only instance.
         */
        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
