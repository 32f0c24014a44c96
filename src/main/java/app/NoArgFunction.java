package app;

public interface NoArgFunction<R> extends FunctionType<R>
{
    R invoke();
}
