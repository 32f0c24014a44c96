package app;

import kotlin.jvm.internal.Intrinsics;

final class DecoratedComponent$Companion$decorator extends ArityLambda implements UnaryFunction {
    public static final DecoratedComponent$Companion$decorator
            INSTANCE = new DecoratedComponent$Companion$decorator();

    DecoratedComponent$Companion$decorator() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        DecoratedComponent it = (DecoratedComponent) value;
        Intrinsics.checkNotNullParameter(it, "");
        return it;
    }
}
