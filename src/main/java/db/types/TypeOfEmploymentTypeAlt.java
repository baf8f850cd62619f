/*
 * Gson type token capturing TypeOfEmploymentEntity through this subclass's generic superclass.
 */
package db.types;

import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity;

public final class TypeOfEmploymentTypeAlt extends com.google.gson.reflect.TypeToken<TypeOfEmploymentEntity> { }
