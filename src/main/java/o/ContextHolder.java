package o;

public class ContextHolder {
    public final HostCallback<?> context;

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static ContextHolder of(HostCallback<?> context2) {
        return new ContextHolder(context2);
    }

    private ContextHolder(HostCallback<?> context2) {
        this.context = context2;
    }
}
