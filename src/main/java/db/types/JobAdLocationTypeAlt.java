/*
 * Gson type token capturing JobAdLocationEntity through this subclass's generic superclass.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity;

public final class JobAdLocationTypeAlt extends com.google.gson.reflect.TypeToken<JobAdLocationEntity> { }
