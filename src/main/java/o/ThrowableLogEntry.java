/*
 * Builds a log entry from a throwable: its class name (at most 250 characters), its toString (at
 * most 1000), and a trace that walks the cause chain. The trace is limited to maxFrames lines and
 * about 128000 characters. Causes are joined by a Caused by separator and frames are written as
 * tab-at lines. On overflow, the text is cut back to the length recorded before the overflowing
 * frame.
 */
package o;

public final class ThrowableLogEntry implements LogEntrySource {
    private final Throwable throwable;
    private final int maxFrames;
    private final int maxChars = 128000;
    private final int maxMessageLength = 1000;
    private final int maxClassNameLength = 250;

    public ThrowableLogEntry(Throwable throwable, int maxFrames) {
        this.throwable = throwable;
        this.maxFrames = maxFrames;
    }

    @Override // o.LogEntrySource
    public final LogEntry createEntry() {
        String className = StringUtil.truncate(this.throwable.getClass().getName(), this.maxClassNameLength);
        String message = StringUtil.truncate(this.throwable.toString(), this.maxMessageLength);
        StringBuilder sb = new StringBuilder();
        int length = 0;
        int lines = 0;
        int safeLength = 0;
        // The walk stops when the chain ends, the line budget is spent, or the length has passed
        // the character cap.
        for (Throwable current = this.throwable; current != null && lines < this.maxFrames && length <= this.maxChars; current = current.getCause()) {
            if (lines > 0) {
                sb.append("\nCaused by: ");
                // length of the "\nCaused by: " separator
                length += 12;
            }
            String text = current.toString();
            boolean isCause = lines > 0;
            // Caps each message at the characters left, minus 12 for a cause's separator, and at
            // 1000. For example, with 10 characters left, a cause gets max(0, 10 - 12) = 0, so its
            // text becomes empty.
            text = text == null ? "" : text.substring(0, Math.min(text.length(), Math.min(Math.max(0, (this.maxChars - safeLength) - (isCause ? 12 : 0)), this.maxMessageLength)));
            String[] split = text.split("\n");
            // If every message line fits, it is appended followed by frames; otherwise only as
            // many message lines as remain are appended.
            if (split.length <= this.maxFrames - lines) {
                sb.append(text);
                safeLength = sb.length();
                lines += split.length;
                length = sb.length();
                StackTraceElement[] stackTrace = current.getStackTrace();
                if (stackTrace != null) {
                    // The frame count is limited to the remaining line budget.
                    int frameCount = Math.min(stackTrace.length, this.maxFrames - lines);
                    for (int frame = 0; frame < frameCount && length < this.maxChars; frame++) {
                        sb.append("\n");
                        sb.append("\tat ");
                        sb.append(stackTrace[frame]);
                        // remember the length before this frame so an overflowing frame can be cut off
                        safeLength = length;
                        length = sb.length();
                        lines++;
                    }
                }
            } else {
                // This branch runs only when split has more lines than remain, so split[part]
                // stays in range.
                for (int part = 0; lines < this.maxFrames; part++) {
                    if (part > 0) {
                        sb.append("\n");
                    }
                    sb.append(split[part]);
                    length = sb.length();
                    lines++;
                }
            }
        }
        // The cut falls before the overflowing frame, so no partial frame is kept.
        String trim = (length > this.maxChars ? sb.substring(0, safeLength) : sb.toString()).trim();
        return new LogEntry(className, message, trim, ErrorPlatform.JAVA);
    }
}
