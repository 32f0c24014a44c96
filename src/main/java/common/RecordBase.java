package common;

/**
 * Base of the records; SubAppRecord adds its two counters.
 */
public class RecordBase {
}
