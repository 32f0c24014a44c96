/*
 * Only shared static state: mutable int and char fields plus one final lock object, with no
 * methods.
 */
package o;

public final class CampaignEnrollmentWithHeaderInput {
    public static int state;
    public static int offset;
    public static final Object lock = new Object();
    public static char firstChar;
    public static char secondChar;

    public static int index;
    public static int step;
    public static int mode;

}
