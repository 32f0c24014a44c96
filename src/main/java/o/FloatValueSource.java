/*
 * Contract for a float source that can report its value, convert a given float and say whether it
 * has changed.
 */
package o;

public interface FloatValueSource {
	float getValue();

	float convert(float f);

	boolean hasChanged();
}
