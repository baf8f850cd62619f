/*
 * Gson type token for a FormEntity list, keeping its element type at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.community.FormEntity;

import java.util.List;

public final class FormListAlt extends com.google.gson.reflect.TypeToken<List<? extends FormEntity>> { }
