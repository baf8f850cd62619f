/*
 * Gson type token capturing JobAdLocationEntity so it stays readable at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity;

public final class JobAdLocationType extends com.google.gson.reflect.TypeToken<JobAdLocationEntity> {
}
