package o;

public abstract class EnrolledCardOutput implements Runnable {
    public long timestamp;
    public CMSInfoOutput cmsInfoOutput;

    public EnrolledCardOutput(long timestamp, CMSInfoOutput cmsInfoOutput) {
        this.timestamp = timestamp;
        this.cmsInfoOutput = cmsInfoOutput;
    }

    /**
     * Defaults to timestamp zero and the shared DefaultIntSourceHolder.DEFAULT_SOURCE value.
     */
    public EnrolledCardOutput() {
        this(0, DefaultIntSourceHolder.DEFAULT_SOURCE);
    }
}
