/*
 * RecordBase subclass that adds two public int counters, readCount and writeCount.
 */
package common;

public final class SubAppRecord extends RecordBase {
    public int readCount;
    public int writeCount;
}
