/*
 * Holds one log entry: a message and level, plus an optional category, code and throwable. The
 * constructors differ only in which fields they fill; any field a constructor skips stays null.
 */
package o;

public final class LogMessageEntry {
    String category;
    String code;
    String level;
    String message;
    Throwable throwable;

    public LogMessageEntry(String message, String level) {
        this.message = message;
        this.level = level;
    }

    /**
     * The level is fixed to "log" here instead of being passed in.
     */
    public LogMessageEntry(String category, String code, String message, Throwable throwable) {
        this.category = category;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        this.level = "log";
    }

    public LogMessageEntry(String category, String code, String message, String level, Throwable throwable) {
        this.category = category;
        this.code = code;
        this.message = message;
        this.level = level;
        this.throwable = throwable;
    }
}
