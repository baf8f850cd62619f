/*
 * Gson type token keeping the FormEntity element type of the list at runtime.
 */
package db.types;

import com.torteria.database_frapp.entity.community.FormEntity;

import java.util.List;

public final class FormList extends com.google.gson.reflect.TypeToken<List<? extends FormEntity>> { }
