/*
 * Implements CommunityDao against the Communities table of a RoomDatabase. The constructor builds
 * one insertion adapter, one update adapter and two shared delete statements, each supplying its
 * SQL text from c(). Each write method wraps its work in a Callable handed to
 * CoroutinesRoom.execute with the transaction flag set, and calls a(), i(), n() and j() on the
 * database around it. searchByName instead binds a pooled RoomSQLiteQuery up front and runs it
 * through DBUtil.query without that flag. It then rebuilds each cursor row as a CommunityEntity,
 * decoding the forms column from JSON with Gson.
 */
package app.community.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.torteria.database_frapp.entity.community.FormEntity;

import com.google.gson.Gson;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import community.model.CommunityEntity;

import db.types.FormList;
import db.types.FormListAlt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class CommunityDaoImpl implements CommunityDao {
    /**
     * Shared by every adapter, statement and Callable below; all queries and writes run against
     * this instance.
     */
    public final RoomDatabase database;
    /**
     * Writes whole entities with INSERT OR REPLACE, so a row that conflicts on a unique key is
     * replaced rather than rejected.
     */
    public final EntityInsertionAdapter<CommunityEntity> insertionAdapter;
    /**
     * Reusable statement that empties the table; acquired and released once per deleteAll call.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Reusable statement with one placeholder for the tenant id; acquired and released once per
     * deleteByTenantId call.
     */
    public final SharedSQLiteStatement deleteByTenantStatement;
    /**
     * Rewrites a whole row located by its id; used only by update.
     */
    public final EntityDeletionOrUpdateAdapter<CommunityEntity> updateAdapter;

    /**
     * Builds all four statement holders once, so later calls reuse their SQL rather than defining
     * it per call.
     */
    public CommunityDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<CommunityEntity>(__db) {
            // Column order here fixes placeholder positions 1 to 13 that bind must follow exactly.
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `Communities` (`id`,`name`,`description`,`status`,`refCode`,`companyId`,`creatorId`,`createdAt`,`modifiedAt`,`forms`,`isSelected`,`allFormsHaveQuestions`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable String fields bind NULL explicitly; the primitive long and boolean fields
            // are bound without a null check.
            @Override
            public void bind(SupportSQLiteStatement statement, CommunityEntity entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.description);
                }
                if (entity.status == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.status);
                }
                if (entity.refCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.refCode);
                }
                if (entity.companyId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.companyId);
                }
                if (entity.creatorId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.creatorId);
                }
                // createdAt and modifiedAt are stored as raw longs in positions 8 and 9,
                // unchanged.
                statement.bindLong(8, entity.createdAt);
                statement.bindLong(9, entity.modifiedAt);
                // The forms list is stored as one JSON text column, serialized with the type that
                // FormList supplies.
                List<FormEntity> forms = entity.forms;
                String value = new Gson().toJson(forms, new FormList().getType());
                if (value == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value);
                }
                // Booleans become integers, true as 1 and false as 0; the read path treats any
                // nonzero value as true.
                statement.bindLong(11, entity.isSelected ? 1L : 0L);
                statement.bindLong(12, entity.allFormsHaveQuestions ? 1L : 0L);
                if (entity.employeeTenantId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.employeeTenantId);
                }
            }
        };
        // Mirrors the insertion adapter's 13 columns, plus a fourteenth placeholder for the WHERE
        // clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
            @Override
            public String c() {
                // The row is found by its current id and id is also rewritten, so with id "c1"
                // both position 1 and position 14 receive "c1". With a null id the clause becomes
                // id = NULL, which matches no row, so nothing is updated.
                return "UPDATE OR REPLACE `Communities` SET `id` = ?,`name` = ?,`description` = ?,`status` = ?,`refCode` = ?,`companyId` = ?,`creatorId` = ?,`createdAt` = ?,`modifiedAt` = ?,`forms` = ?,`isSelected` = ?,`allFormsHaveQuestions` = ?,`employee_tenant_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CommunityEntity entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.description);
                }
                if (entity.status == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.status);
                }
                if (entity.refCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.refCode);
                }
                if (entity.companyId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.companyId);
                }
                if (entity.creatorId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.creatorId);
                }
                statement.bindLong(8, entity.createdAt);
                statement.bindLong(9, entity.modifiedAt);
                List<FormEntity> forms = entity.forms;
                String value = new Gson().toJson(forms, new FormList().getType());
                if (value == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value);
                }
                statement.bindLong(11, entity.isSelected ? 1L : 0L);
                statement.bindLong(12, entity.allFormsHaveQuestions ? 1L : 0L);
                if (entity.employeeTenantId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.employeeTenantId);
                }
                // Position 14 repeats the id from position 1 so the WHERE clause targets the same
                // row the SET clause describes.
                if (entity.id == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.id);
                }
            }
        };
        // Passing a null tenant id binds NULL, and employee_tenant_id = NULL is never true in SQL,
        // so no rows are deleted.
        this.deleteByTenantStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String c() {
                return "DELETE FROM Communities WHERE employee_tenant_id = ?";
            }
        };
        // Has no placeholders, so deleteAll binds nothing before executing it.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String c() {
                return "DELETE FROM Communities";
            }
        };
    }

    /**
     * The whole list is written inside one Callable. If the adapter throws, n() is skipped, the
     * finally block still calls j(), and the exception propagates to the suspended caller.
     */
    @Override
    public Object insertAll(final List<CommunityEntity> communityEntityList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The a() and i() calls precede the try, so j() runs only once both have returned.
                CommunityDaoImpl.this.database.a();
                CommunityDaoImpl.this.database.i();
                try {
                    CommunityDaoImpl.this.insertionAdapter.f(communityEntityList);
                    CommunityDaoImpl.this.database.n();
                    return Unit.INSTANCE;
                } finally {
                    CommunityDaoImpl.this.database.j();
                }
            }
        }, continuation);
    }

    /**
     * Same structure as insertAll, but hands a single entity to the update adapter; a missing row
     * leaves the table unchanged without error.
     */
    @Override
    public Object update(final CommunityEntity communityEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CommunityDaoImpl.this.database.a();
                CommunityDaoImpl.this.database.i();
                try {
                    CommunityDaoImpl.this.updateAdapter.handle(communityEntity);
                    CommunityDaoImpl.this.database.n();
                    return Unit.INSTANCE;
                } finally {
                    CommunityDaoImpl.this.database.j();
                }
            }
        }, continuation);
    }

    /**
     * Binds the tenant id before the a() and i() calls; the finally block calls j() and then
     * returns the statement to its holder even if the delete throws.
     */
    @Override
    public Object deleteByTenantId(final String tenantId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The acquired statement must be released exactly once, which the finally block
                // below guarantees.
                SupportSQLiteStatement stmt = CommunityDaoImpl.this.deleteByTenantStatement.a();
                if (tenantId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, tenantId);
                }
                CommunityDaoImpl.this.database.a();
                CommunityDaoImpl.this.database.i();
                try {
                    stmt.executeUpdateDelete();
                    CommunityDaoImpl.this.database.n();
                    return Unit.INSTANCE;
                } finally {
                    CommunityDaoImpl.this.database.j();
                    CommunityDaoImpl.this.deleteByTenantStatement.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * Removes every row regardless of tenant, using the same acquire, execute and release pattern
     * as deleteByTenantId.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = CommunityDaoImpl.this.deleteAllStatement.a();
                CommunityDaoImpl.this.database.a();
                CommunityDaoImpl.this.database.i();
                try {
                    stmt.executeUpdateDelete();
                    CommunityDaoImpl.this.database.n();
                    return Unit.INSTANCE;
                } finally {
                    CommunityDaoImpl.this.database.j();
                    CommunityDaoImpl.this.deleteAllStatement.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns every row whose name matches the LIKE pattern within one tenant, as a new list in
     * cursor order, which is empty when nothing matches.
     */
    @Override
    public Object searchByName(final String query, final String tenantId, Continuation<? super List<CommunityEntity>> continuation) {
        // The query string is used as the LIKE pattern without adding wildcards. A caller passing
        // "%park%" matches any name containing park, while "park" matches only that exact name,
        // compared case-insensitively for ASCII letters by SQLite's default LIKE.
        String _sql = "SELECT * FROM Communities WHERE name LIKE ? AND employee_tenant_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null query binds NULL, and name LIKE NULL is never true, so the result is an empty
        // list.
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        // Unlike query, tenantId is bound with no null branch.
        _statement.bindString(2, tenantId);
        // Passed to both CoroutinesRoom.execute and DBUtil.query so that cancelling the calling
        // coroutine can abort the running query.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs this read without the transaction wrapper that the write methods
        // request.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<CommunityEntity>>() {
            @Override
            public List<CommunityEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(CommunityDaoImpl.this.database, _statement, false, _cancellationSignal);
                try {
                    // Column positions are looked up by name once per query rather than once per
                    // row. A column missing from the result makes getColumnIndexOrThrow throw an
                    // IllegalArgumentException before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfRefCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refCode");
                    int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
                    int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
                    int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "forms");
                    int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    int _cursorIndexOfAllFormsHaveQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "allFormsHaveQuestions");
                    int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
                    // Sized from the row count so the list does not grow while rows are added.
                    List<CommunityEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        String _tmpRefCode = _cursor.isNull(_cursorIndexOfRefCode) ? null : _cursor.getString(_cursorIndexOfRefCode);
                        String _tmpCompanyId = _cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getString(_cursorIndexOfCompanyId);
                        String _tmpCreatorId = _cursor.isNull(_cursorIndexOfCreatorId) ? null : _cursor.getString(_cursorIndexOfCreatorId);
                        // Timestamps are read as plain longs with no null check, matching how they
                        // were bound.
                        long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                        String _tmp = _cursor.isNull(_cursorIndexOfForms) ? null : _cursor.getString(_cursorIndexOfForms);
                        // Decodes the JSON written by the adapters, using FormListAlt's type. A
                        // NULL forms column leaves _tmp null, and Gson returns null for a null
                        // string, so the entity gets a null forms list.
                        List<FormEntity> _tmpForms = new Gson().fromJson(_tmp, new FormListAlt().getType());
                        // Any nonzero stored integer reads as true, so the 1 and 0 written by the
                        // adapters round-trip to true and false.
                        boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                        boolean _tmpAllFormsHaveQuestions = _cursor.getInt(_cursorIndexOfAllFormsHaveQuestions) != 0;
                        String _tmpEmployeeTenantId = _cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : _cursor.getString(_cursorIndexOfEmployeeTenantId);
                        // Constructor arguments follow the table's column order, the same order
                        // the adapters bind.
                        CommunityEntity _item = new CommunityEntity(_tmpId, _tmpName, _tmpDescription, _tmpStatus, _tmpRefCode, _tmpCompanyId, _tmpCreatorId, _tmpCreatedAt, _tmpModifiedAt, _tmpForms, _tmpIsSelected, _tmpAllFormsHaveQuestions, _tmpEmployeeTenantId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the pooled query even if row mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
