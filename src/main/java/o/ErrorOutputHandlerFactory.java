/*
 * Provides an ErrorOutputHandler by building a new ErrorOutputHandlerImpl on each get call. The
 * null check follows the non-null rule of a provider method. Holder keeps one shared factory
 * instance.
 */
package o;

import java.util.Objects;

public final class ErrorOutputHandlerFactory implements setFalconDecision<ErrorOutputHandler> {
    @Override
    public final Object get() {
        ErrorOutputHandlerImpl handler = new ErrorOutputHandlerImpl();
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return (ErrorOutputHandler) handler;
    }

    public static final class Holder {
        public static final ErrorOutputHandlerFactory INSTANCE = new ErrorOutputHandlerFactory();
    }
}
