package common;

/**
 * One element of {@link EnvironmentSettings#environments}. No file reads an entry's members, so it holds none:
 * Gson makes one per element of the "environments" array.
 */
public final class EnvironmentEntry {
}
