/*
 * Implements the job DAO over Room's Jobs table. Each call becomes a Callable run through
 * CoroutinesRoom.execute, which suspends the caller until it finishes. Inserts go through one
 * INSERT OR REPLACE adapter. Deletes use two reusable statements that are acquired, bound,
 * executed inside a transaction and then released. The velviVel list column is written as JSON
 * text with Gson and parsed back with Gson on read. Search builds a four-parameter LIKE query and
 * maps each cursor row back into a JobEntity, reading columns by name.
 */
package jobs.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.jobs.JobEntity;

import com.google.gson.Gson;
import com.torteria.database_frapp.entity.job.JobAdEntity;

import db.types.JobAdList;
import db.types.JobAdListAlt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class JobDaoImpl implements JobDao {
    /**
     * Database that every statement runs against; its transactions wrap each write.
     */
    public final RoomDatabase database;
    /**
     * Binds a JobEntity to INSERT OR REPLACE, so a row that conflicts with a unique key replaces
     * the stored row instead of failing.
     */
    public final EntityInsertionAdapter<JobEntity> insertionAdapter;
    /**
     * Binds all eight columns and then externalId again as the WHERE key, nine parameters in
     * total.
     */
    public final EntityDeletionOrUpdateAdapter<JobEntity> updateAdapter;
    /**
     * Reusable DELETE with one tenant placeholder. Every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteByTenantStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * All four statements are created once here and shared by every call on this instance.
     */
    public JobDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<JobEntity>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the 1-based bind indices in bind below: externalId
                // is 1, velviVel is 6, isSelected is 7 and employee_tenant_id is 8.
                return "INSERT OR REPLACE INTO `Jobs` (`externalId`,`name`,`location`,`state`,`identifier`,`velviVel`,`isSelected`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobEntity value) {
                // Each nullable string field binds NULL explicitly, because the platform's
                // bindString does not accept a null value.
                if (value.externalId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.externalId);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.location == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.location);
                }
                if (value.state == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.state);
                }
                if (value.identifier == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.identifier);
                }
                // velviVel is stored as JSON text. It is read back with JobAdListAlt's type, so both
                // types must describe the same JSON shape or stored rows will not read back.
                final String _tmp_1 = new Gson().toJson(value.velviVel, new JobAdList().getType());
                // A null velviVel list serializes to the text null, which Gson parses back to null
                // when search reads it.
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                // Booleans are stored as integers: true is written as 1 and false as 0.
                final int _tmp_2 = value.isSelected ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (value.employeeTenantId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.employeeTenantId);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<JobEntity>(database) {
            @Override
            public String createQuery() {
                // externalId appears both in SET and in WHERE, so the row is found by the key it
                // already has, then written with the entity's fields.
                return "UPDATE OR REPLACE `Jobs` SET `externalId` = ?,`name` = ?,`location` = ?,`state` = ?,`identifier` = ?,`velviVel` = ?,`isSelected` = ?,`employee_tenant_id` = ? WHERE `externalId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobEntity value) {
                if (value.externalId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.externalId);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.location == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.location);
                }
                if (value.state == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.state);
                }
                if (value.identifier == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.identifier);
                }
                final String _tmp_1 = new Gson().toJson(value.velviVel, new JobAdList().getType());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final int _tmp_2 = value.isSelected ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (value.employeeTenantId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.employeeTenantId);
                }
                // Parameter 9 is the WHERE key and is bound from the same externalId as parameter
                // 1.
                if (value.externalId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.externalId);
                }
            }
        };
        this.deleteByTenantStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Its one placeholder is bound per call in deleteByTenant.
                final String _query = "DELETE FROM Jobs WHERE employee_tenant_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes the rows of every tenant at once.
                final String _query = "DELETE FROM Jobs";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final JobEntity job, final Continuation<? super Unit> p1) {
        // Passing true makes CoroutinesRoom run the callable as a transaction. The explicit
        // transaction below commits only if setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(job);
                    // If the insert throws, this line is skipped and endTransaction rolls the
                    // insert back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs in finally on success and on failure, so the transaction is always
                    // closed.
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object insertAll(final List<JobEntity> jobs, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failure partway through leaves
                    // none of it inserted. An empty list commits an empty transaction.
                    insertionAdapter.insert(jobs);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteByTenant(final String employeeTenantId, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is released in finally after the transaction ends, which
                // leaves it free for the next caller.
                final SupportSQLiteStatement _stmt = deleteByTenantStatement.acquire();
                // A null tenant binds NULL. The comparison employee_tenant_id = NULL is never true
                // in SQL, so a null tenant deletes nothing.
                if (employeeTenantId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, employeeTenantId);
                }
                database.beginTransaction();
                try {
                    // The deleted-row count returned here is discarded; callers only receive Unit.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released only after endTransaction, so it is never reused
                    // while this transaction is still open.
                    deleteByTenantStatement.release(_stmt);
                }
            }
        }, p1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> p0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // No parameters need binding; this clears the whole table.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, p0);
    }

    @Override
    public Object search(final String searchPhrase, final String employeeTenantId,
            final Continuation<? super List<JobEntity>> p2) {
        // LIKE compares the phrase exactly as passed, so callers must supply any % or _ wildcards.
        // For example, "%dev%" matches a name of "Web developer", while "dev" matches only a
        // column equal to dev, ignoring ASCII case.
        final String _sql = "SELECT * FROM Jobs WHERE (name LIKE ? OR identifier LIKE ? OR location LIKE ?) AND employee_tenant_id = ?";
        // 4 is the number of ? placeholders bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The same phrase fills the first three placeholders. A null phrase makes every LIKE test
        // NULL, so the search returns an empty list.
        if (searchPhrase == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, searchPhrase);
        }
        if (searchPhrase == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchPhrase);
        }
        if (searchPhrase == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchPhrase);
        }
        // The tenant is bound with no null check, so callers must pass a non-null
        // employeeTenantId.
        _statement.bindString(4, employeeTenantId);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<JobEntity>>() {
            @Override
            public List<JobEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A missing column throws IllegalArgumentException.
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfVelviVel = CursorUtil.getColumnIndexOrThrow(_cursor, "velviVel");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
                    // The list is pre-sized to the cursor's row count, so it needs no regrowth
                    // while rows are added.
                    final List<JobEntity> _result = new ArrayList<JobEntity>(_cursor.getCount());
                    // Rows come back in the order SQLite returns them, because the query has no
                    // ORDER BY.
                    while (_cursor.moveToNext()) {
                        final JobEntity _item;
                        final String _tmpExternalId;
                        // Each string column maps SQL NULL to a Java null instead of calling
                        // getString on it.
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final String _tmpVelviVel;
                        if (_cursor.isNull(_cursorIndexOfVelviVel)) {
                            _tmpVelviVel = null;
                        } else {
                            _tmpVelviVel = _cursor.getString(_cursorIndexOfVelviVel);
                        }
                        final Gson _tmp = new Gson();
                        final List<JobAdEntity> _tmpVelviVel_1;
                        // A NULL velviVel column passes null to Gson, which returns null, so the
                        // entity gets a null list.
                        _tmpVelviVel_1 = _tmp.fromJson(_tmpVelviVel, new JobAdListAlt().getType());
                        final boolean _tmpSelected;
                        final int _tmp_1;
                        // Any non-zero value reads as true. This matches the 1 and 0 the adapters
                        // write.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp_1 != 0;
                        final String _tmpEmployeeTenantId;
                        if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                            _tmpEmployeeTenantId = null;
                        } else {
                            _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                        }
                        // The argument order must match JobEntity's constructor. Swapping two
                        // string columns would still compile but would silently mix up the fields.
                        _item = new JobEntity(_tmpExternalId, _tmpName, _tmpLocation, _tmpState, _tmpIdentifier, _tmpVelviVel_1, _tmpSelected, _tmpEmployeeTenantId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the pooled
                    // RoomSQLiteQuery even when row mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p2);
    }
}
