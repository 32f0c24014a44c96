/*
 * Six network conditions that a piece of work may require.
 */
package app;

public enum NetworkRequirement {
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

TEMPORARILY_UNMETERED
}
