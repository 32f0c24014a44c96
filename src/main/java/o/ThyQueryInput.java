package o;

public final class ThyQueryInput {
    String category;
    String code;
    String level;
    String message;
    Throwable throwable;

    public ThyQueryInput(String message, String level) {
        this.message = message;
        this.level = level;
    }

    public ThyQueryInput(String category, String code, String message, Throwable throwable) {
        this.category = category;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        this.level = "log";
    }

    public ThyQueryInput(String category, String code, String message, String level, Throwable throwable) {
        this.category = category;
        this.code = code;
        this.message = message;
        this.level = level;
        this.throwable = throwable;
    }
}
