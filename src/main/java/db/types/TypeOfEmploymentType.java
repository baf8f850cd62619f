/*
 * Gson type token capturing TypeOfEmploymentEntity so it stays readable at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity;

public final class TypeOfEmploymentType extends com.google.gson.reflect.TypeToken<TypeOfEmploymentEntity> {
}
