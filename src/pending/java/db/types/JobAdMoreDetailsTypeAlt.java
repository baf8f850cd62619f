package db.types;

import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;

/**
 * Carries the same type argument as JobAdMoreDetailsType, as a separate class.
 */
public final class JobAdMoreDetailsTypeAlt extends l6.a_2<JobAdMoreDetailsEntity> { }
