/*
 * Value object pairing a crash's name, reason and stack trace text with its type. Any field may be
 * null, and equality, hashing and the text form all handle null. Equal instances hash alike, so
 * they can serve as map or set keys.
 */
package o;

public final class StacktraceData {
    public final String name;
    public final String reason;
    public final String stacktrace;
    public final StacktraceType type;

    public StacktraceData(String str, String str2, String str3, StacktraceType stacktraceType) {
        this.name = str;
        this.reason = str2;
        this.stacktrace = str3;
        this.type = stacktraceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check keeps equality symmetric: an object of another class is never
        // equal, even with matching fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StacktraceData stacktraceData = (StacktraceData) obj;
        // Each text field is equal only when both sides are null or the strings match; one null
        // side fails.
        String str = this.name;
        if (str != null) {
            if (!str.equals(stacktraceData.name)) {
                return false;
            }
        } else if (stacktraceData.name != null) {
            return false;
        }
        str = this.reason;
        if (str != null) {
            if (!str.equals(stacktraceData.reason)) {
                return false;
            }
        } else if (stacktraceData.reason != null) {
            return false;
        }
        str = this.stacktrace;
        if (str != null) {
            if (!str.equals(stacktraceData.stacktrace)) {
                return false;
            }
        } else if (stacktraceData.stacktrace != null) {
            return false;
        }
        // Types are compared by reference, so two null types count as equal.
        return this.type == stacktraceData.type;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Combines the fields as ((name*31 + reason)*31 + stacktrace)*31 + type, with 0 for each
        // null; if every field is null the result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.reason;
        hashCode = ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.stacktrace != null ? this.stacktrace.hashCode() : 0);
        StacktraceType stacktraceType = this.type;
        if (stacktraceType != null) {
            i = stacktraceType.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        // Null fields print as null inside the quotes, and quotes inside the values are not
        // escaped.
        StringBuilder stringBuilder = new StringBuilder("StacktraceData{name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", reason='");
        stringBuilder.append(this.reason);
        stringBuilder.append('\'');
        stringBuilder.append(", stacktrace='");
        stringBuilder.append(this.stacktrace);
        stringBuilder.append('\'');
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
