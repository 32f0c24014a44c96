package o;

public final class StringBuilderAppender implements TextAppender {
    private StringBuilder builder;

    public StringBuilderAppender(StringBuilder sb) {
        this.builder = sb;
    }

    @Override // o.TextAppender
    public final TextAppender append(String str) {
        this.builder.append(str);
        return this;
    }

    @Override // o.TextAppender
    public final int appendWithSuffix(String str, int start, int end, String suffix) {
        this.builder.append(str, start, end);
        this.builder.append(suffix);
        return end + 1;
    }

    @Override // o.TextAppender
    public final int appendRange(String str, int start, int end) {
        this.builder.append(str, start, end);
        return end;
    }

    @Override
    public final String toString() {
        return this.builder.toString();
    }
}
