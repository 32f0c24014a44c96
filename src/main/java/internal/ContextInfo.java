package internal;

/**
 * The context of a PayloadResponse; Gson reads and writes it by reflection. No file held it, and no
 * caller reads a member.
 */
public final class ContextInfo {
}
