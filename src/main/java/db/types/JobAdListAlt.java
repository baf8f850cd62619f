/*
 * Gson type token for a JobAdEntity list, keeping its element type at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.job.JobAdEntity;

import java.util.List;

public final class JobAdListAlt extends com.google.gson.reflect.TypeToken<List<? extends JobAdEntity>> { }
