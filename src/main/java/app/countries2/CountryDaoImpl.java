/*
 * Implements CountryDao over the Countries table with Room's cursor helpers. Inserts go through an
 * adapter whose e method binds an entity's id, name and language to the three placeholders of the
 * SQL returned by c, and the adapter call sits in a try/finally between database calls. Lookups
 * bind the language, read each row into a new CountryEntity and close the cursor in a finally
 * block.
 */
package app.countries2;

import android.database.Cursor;

import com.torteria.database_frapp.entity.country.CountryEntity;

import g2.k_2;
import g2.r_2;
import g2.t_2;

import java.util.ArrayList;
import java.util.List;

import app.sqlite.e_2;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CountryDaoImpl implements CountryDao {

    public final r_2 database;

    public final k_2<CountryEntity> insertionAdapter;

    public CountryDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new k_2<CountryEntity>(database) {
            @Override
            public void e(
                    e_2 statement, CountryEntity entity) {
                // Each nullable field goes to P when null and to H otherwise, at the index
                // matching its column's place in the INSERT column list.
                if (entity.getId() == null) {
                    statement.P(1);
                } else {
                    statement.H(1, entity.getId());
                }

                if (entity.getName() == null) {
                    statement.P(2);
                } else {
                    statement.H(2, entity.getName());
                }

                if (entity.getLanguage() == null) {
                    statement.P(3);
                } else {
                    statement.H(3, entity.getLanguage());
                }
            }

            @Override
            public String c() {
                // With OR REPLACE, SQLite replaces an existing row that conflicts on a unique or
                // primary key instead of failing the insert.
                return "INSERT OR REPLACE INTO `Countries` (`id`,`name`,`language`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public List<CountryEntity> findCountriesByLanguage(String language) {
        final String sql = "SELECT * FROM Countries WHERE Countries.language = ?";

        // The 1 matches the single placeholder in the query above, and the language is handed to H
        // for that placeholder.
        final t_2 statement = t_2.a(sql, 1);
        statement.H(1, language);
        database.b();

        final Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
            // schema mismatch fails before any row is read.
            final int columnIndexForId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexForName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int columnIndexForLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            // Sized from getCount so the list need not grow; with no matching rows the loop never
            // runs and an empty list is returned.
            final List<CountryEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {

                final String id;
                // Checking isNull first keeps a SQL NULL as a Java null instead of relying on what
                // getString returns for a null column.
                if (cursor.isNull(columnIndexForId)) {
                    id = null;
                } else {
                    id = cursor.getString(columnIndexForId);
                }

                final String name;
                if (cursor.isNull(columnIndexForName)) {
                    name = null;
                } else {
                    name = cursor.getString(columnIndexForName);
                }

                final String languageFromCursor;
                if (cursor.isNull(columnIndexForLanguage)) {
                    languageFromCursor = null;
                } else {
                    languageFromCursor = cursor.getString(columnIndexForLanguage);
                }

                final CountryEntity entity = new CountryEntity(
                        id, name, languageFromCursor
                );

                result.add(entity);
            }

            return result;
        } finally {
            // Runs even when reading a row throws, so the cursor is released on every path once
            // the query has returned; the statement's c follows it.
            cursor.close();
            statement.c();
        }
    }

    @Override
    public void insertCountries(
            List<CountryEntity> countries) {
        // The b, a and i calls come before the try, so if one of them throws, neither n nor j
        // runs.
        database.b();
        database.a();
        database.i();
        try {
            insertionAdapter.f(countries);
            // n is reached only when f returns normally, while j in the finally runs after success
            // and failure alike.
            database.n();
        } finally {
            database.j();
        }
    }
}
