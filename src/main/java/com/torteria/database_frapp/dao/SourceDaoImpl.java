/*
 * Stores and reads SourceEntity rows in the `source` table, always scoped to one employee tenant.
 * The constructor prepares two reusable write statements on the given RoomDatabase, while
 * getSources builds a pooled query on each call. Each method passes a Callable to
 * CoroutinesRoom.execute and returns its result through the Kotlin continuation. The two writes
 * run inside a transaction, and the read runs with a cancellation signal.
 */
package com.torteria.database_frapp.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SourceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SourceDao on the `source` table, in the shape Room 2.6.1 generates.
 */
public final class SourceDaoImpl implements SourceDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SourceEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteByTenantStatement;

    public SourceDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SourceEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that conflicts with a stored one on a unique key
                // overwrite it instead of failing the insert.
                return "INSERT OR REPLACE INTO `source` (`source_id`,`source_type_id`,`source_label`,`employee_tenant_id`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SourceEntity entity) {
                // Only the type id and the label have a NULL branch. The source id and the tenant
                // id are bound as plain strings, so the entity must supply them.
                statement.bindString(1, entity.getSourceId());
                if (entity.getSourceTypeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSourceTypeId());
                }
                if (entity.getSourceLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSourceLabel());
                }
                statement.bindString(4, entity.getEmployeeTenantId());
            }
        };
        // Statement shared across calls: deleteByTenant pairs each acquire with a release in its
        // finally block.
        this.deleteByTenantStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM source WHERE employee_tenant_id = ?";
            }
        };
    }

    @Override
    public Object insert(final List<SourceEntity> sources, final Continuation<? super Unit> continuation) {
        // The whole list goes into one transaction, so an exception partway leaves none of its
        // rows stored. Calling endTransaction without setTransactionSuccessful rolls the
        // transaction back.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(sources);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTenant(final String employeeTenantId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A tenant with no stored rows deletes nothing and still completes normally.
                final SupportSQLiteStatement _stmt = deleteByTenantStatement.acquire();
                _stmt.bindString(1, employeeTenantId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released in finally, after the transaction ends, so the statement returns to
                    // the pool even when the delete throws.
                    deleteByTenantStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getSources(final String employeeTenantId, final Continuation<? super List<SourceEntity>> continuation) {
        final String _sql = "SELECT * FROM source WHERE employee_tenant_id = ?";
        // Pooled query sized for one argument, bound here and released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, employeeTenantId);
        // Cancelling the calling coroutine can then cancel the running query. Passing false keeps
        // the read outside a transaction.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SourceEntity>>() {
            @Override
            public List<SourceEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                try {
                    // Columns are found by name because SELECT * gives no fixed order. A missing
                    // column throws before any row is read.
                    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
                    final int _cursorIndexOfSourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type_id");
                    final int _cursorIndexOfSourceLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "source_label");
                    final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
                    // Sized from the row count. With no matching rows the loop never runs, and an
                    // empty list is returned.
                    final List<SourceEntity> _result = new ArrayList<SourceEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpSourceTypeId = _cursor.isNull(_cursorIndexOfSourceTypeId) ? null : _cursor.getString(_cursorIndexOfSourceTypeId);
                        final String _tmpSourceLabel = _cursor.isNull(_cursorIndexOfSourceLabel) ? null : _cursor.getString(_cursorIndexOfSourceLabel);
                        _result.add(new SourceEntity(_cursor.getString(_cursorIndexOfSourceId), _tmpSourceTypeId, _tmpSourceLabel, _cursor.getString(_cursorIndexOfEmployeeTenantId)));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
