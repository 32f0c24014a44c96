/*
 * Reports where an amount comes from, as one of four kinds, each carrying a fixed integer code
 * from 0 to 3.
 */
package o;

public interface AmountSource {
    AmountKind source();

    public enum AmountKind {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);
        
        public final int code;

        private AmountKind(int code) {
            this.code = code;
        }
    }
}
