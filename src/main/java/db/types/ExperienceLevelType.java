/*
 * Gson type token capturing ExperienceLevelEntity so it stays readable at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity;

public final class ExperienceLevelType extends com.google.gson.reflect.TypeToken<ExperienceLevelEntity> {
}
