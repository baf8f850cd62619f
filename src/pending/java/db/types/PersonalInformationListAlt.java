package db.types;

import com.torteria.database_frapp.entity.community.PersonalInformationEntity;

import java.util.List;

/**
 * Carries the same type argument as PersonalInformationList, as a separate class.
 */
public final class PersonalInformationListAlt extends l6.a_2<List<? extends PersonalInformationEntity>> { }
