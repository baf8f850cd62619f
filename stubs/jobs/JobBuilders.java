// Adapter: invented name jobs.JobBuilders = kotlinx.coroutines.JobKt (createJob = Job$default: bit 1 of defaults = no parent); hands on, no logic of its own.
package jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobBuilders {
    private JobBuilders() {
    }

    public static CompletableJob createJob(Job parent, int defaults) {
        return JobKt.Job((defaults & 1) != 0 ? null : parent);
    }
}
