package o;

/**
 * Single-method conversion from one input type to one output type.
 */
public interface Mapper<I, O> {
	O map(I input);
}
