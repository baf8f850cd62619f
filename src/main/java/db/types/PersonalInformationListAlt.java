/*
 * Gson type token for a PersonalInformationEntity list, so Gson keeps its element type when
 * deserializing.
 */
package db.types;

import com.torteria.database_frapp.entity.community.PersonalInformationEntity;

import java.util.List;

public final class PersonalInformationListAlt extends com.google.gson.reflect.TypeToken<List<? extends PersonalInformationEntity>> { }
