package o;

/**
 * Appends text, whole or a range of it ({@link StringBuilderAppender} implements it over a StringBuilder).
 */
public interface TextAppender {
    TextAppender append(String str);

    int appendWithSuffix(String str, int start, int end, String suffix);

    int appendRange(String str, int start, int end);
}
