/*
 * Tells the job scheduler service that a job is done when run, passing false for jobFinished's
 * reschedule argument so the job is not scheduled again.
 */
package o;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobParameters params;
    public final JobInfoSchedulerService service;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        this.service.jobFinished(this.params, false);
    }
}
