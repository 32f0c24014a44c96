/*
 * Plain holder of a from and to pair and a skip-history flag, shown through toString.
 */
package o;

public class SkipTransitionDto {
    String from;
    boolean skipHistory;
    String to;

    @Override
    public String toString() {
        return "SkipTransitionDTO{from='" + this.from + '\'' + ", to='" + this.to + '\'' + ", skipHistory=" + this.skipHistory + '}';
    }
}
