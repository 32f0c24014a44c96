package app;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContextFunction extends LambdaBase implements UnaryFunction {
    public static final EmptyContextFunction INSTANCE = new EmptyContextFunction();

    @Override
    public final Object invoke(Object context) {
        // A non-Context argument fails at this cast; the context is otherwise unused.
        Intrinsics.checkNotNullParameter((Context) context, "");
        return SendPaymentOutput.emptyList();
    }

    EmptyContextFunction() {
        // takes one argument
        super(1);
    }
}
