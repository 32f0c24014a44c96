/*
 * Contract for a job that is run by execute, identified by its job id and exposes a result.
 */
package o;

public interface ProcessingTask {
    void execute();

    String getJobId();

    Object getResult();
}
