package common;

/**
 * CallbackParameter's data; Gson reads and writes it by reflection. No file held it, and no caller
 * reads a member.
 */
public final class CallbackData {
}
