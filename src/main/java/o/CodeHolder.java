package o;

/**
 * Carries a result code ({@link SimpleCodeHolder}).
 */
public abstract class CodeHolder {
    public final int resultCode;

    protected CodeHolder(int resultCode) {
        this.resultCode = resultCode;
    }
}
