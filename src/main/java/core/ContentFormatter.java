/*
 * Turns a headline and a content string into one formatted string.
 */
package core;

public interface ContentFormatter {

	String format(String headline, String content);
}
