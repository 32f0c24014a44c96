/*
 * Declares one method that takes a first string and a separator and returns a string.
 */
package o;

public interface CardlessPayCardOpsInputData {

    String combine(String first, String separator);
}
