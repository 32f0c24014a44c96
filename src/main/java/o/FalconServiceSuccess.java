package o;

/**
 * Single-method interface whose apply takes a TInput and a TResult and returns a TInput.
 */
public interface FalconServiceSuccess<TInput, TResult> {

  TInput apply(TInput falconInput, TResult input);

}
