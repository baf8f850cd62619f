/*
 * Gson type token capturing JobAdMoreDetailsEntity through this subclass's generic superclass.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;

public final class JobAdMoreDetailsTypeAlt extends com.google.gson.reflect.TypeToken<JobAdMoreDetailsEntity> { }
