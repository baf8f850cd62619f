/*
 * Gson type token capturing ExperienceLevelEntity through this subclass's generic superclass.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity;

public final class ExperienceLevelTypeAlt extends com.google.gson.reflect.TypeToken<ExperienceLevelEntity> { }
