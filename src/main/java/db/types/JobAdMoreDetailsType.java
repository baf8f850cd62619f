/*
 * Gson type token capturing JobAdMoreDetailsEntity so it stays readable at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;

public final class JobAdMoreDetailsType extends com.google.gson.reflect.TypeToken<JobAdMoreDetailsEntity> {
}
