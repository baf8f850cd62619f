/*
 * Gson type token keeping the JobAdEntity element type of the list at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.job.JobAdEntity;

import java.util.List;

public final class JobAdList extends com.google.gson.reflect.TypeToken<List<? extends JobAdEntity>> { }
