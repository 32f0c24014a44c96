/*
 * Single-method contract for anything that can supply a String label.
 */
package o;

public interface LabelProvider {
	String getLabel();
}
