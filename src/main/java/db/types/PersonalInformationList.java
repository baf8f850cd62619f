/*
 * Gson type token keeping the PersonalInformationEntity element type of the list readable at
 * runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.community.PersonalInformationEntity;

import java.util.List;

public final class PersonalInformationList extends com.google.gson.reflect.TypeToken<List<? extends PersonalInformationEntity>> { }
