/*
 * Each method takes a Continuation and returns Object, the Kotlin suspend-function shape seen from
 * Java: the result or a suspension marker. Search and one delete are scoped to an employee tenant
 * id.
 */
package jobs.data;

import app.jobs.JobEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room DAO for the [JobEntity] table. */
public interface JobDao {
    Object search(String searchPhrase, String employeeTenantId, Continuation<? super List<JobEntity>> continuation);

    Object insert(JobEntity job, Continuation<? super Unit> continuation);

    Object insertAll(List<JobEntity> jobs, Continuation<? super Unit> continuation);

    Object deleteByTenant(String employeeTenantId, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
