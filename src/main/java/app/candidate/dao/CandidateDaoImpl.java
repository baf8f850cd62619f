/*
 * Maps CandidateSubmission objects to rows of the Candidates table and back, and implements
 * RecordRepository on top of one shared RoomDatabase. Writes go through two adapters whose bind
 * methods flatten each submission into the same 18 columns: the name fields, JSON text for the
 * field map and the attachment list, the sync step as its enum name, and the columns of four
 * nested objects. Reads select whole rows, look columns up by name, and rebuild a submission per
 * row, turning groups of NULL columns back into null nested objects. All three readers filter on
 * employee_tenant_id, and so does the by-id delete; the delete-all does not. Most methods return
 * suspending results through CoroutinesRoom, markSynced runs directly on the caller's thread, and
 * observeRecords returns a Flow that re-runs its query.
 */
package app.candidate.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.candidate.model.CandidateSubmission;


import com.torteria.database_frapp.entity.candidate.CandidateBrandEntity;
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity;
import com.torteria.database_frapp.entity.candidate.CandidateSourceEntity;
import com.torteria.database_frapp.entity.candidate.CandidateSyncStep;
import com.torteria.database_frapp.entity.candidate.JobApplicationEntity;

import kotlin.coroutines.Continuation;

import db.types.StringList;
import db.types.StringMap;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import room.RoomDatabase;
import room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;
import room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.text.StringsKt;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each query method pairs every statement it acquires with a release in a finally block, so a
 * shared statement or pooled query is handed back even when binding, executing or parsing a row
 * throws.
 */
public final class CandidateDaoImpl implements RecordRepository {
  /**
   * The one database every adapter, statement and query in this class is built on or run against.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insertRecord call.
   */
  public final EntityInsertionAdapter<CandidateSubmission> insertAdapter;

  /**
   * Reused by updateRecord; its bind method fills the same 18 columns as the insert adapter, plus
   * the id for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<CandidateSubmission> updateAdapter;

  /**
   * Shared statement with no parameters, used by clearRecords; it is taken with a() and handed
   * back with release after each use.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared statement with two parameters, the row id and the tenant id, used by markSynced.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Creates the adapters and shared statements over the given database. Each one holds its SQL
   * text as the value returned by its c() override.
   */
  public CandidateDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<CandidateSubmission>(database) {
      // The column list fixes the parameter order that bind below must follow. Through nullif, an
      // entityId of 0 is bound as NULL, and any other id is inserted as given. OR ABORT means a
      // constraint conflict makes this statement fail rather than replace or skip the existing
      // row.
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `Candidates` (`id`,`firstname`,`lastname`,`fieldTypeToContent`,`attachments`,`candidateObject`,`pdfFilePath`,`step`,`employee_tenant_id`,`jobExternalId`,`jobAdTitle`,`jobAdUrl`,`sourceTypeId`,`sourceId`,`brandName`,`jobApplicationId`,`profileUUID`,`hashCodeUUID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 18 in the order of the column list in c(). Adding, removing or
      // reordering a column needs the same change in this method, in the update adapter, and in
      // the readers' column lookups. For nullable strings the pattern is the same throughout:
      // bindNull for null, bindString for anything else.
      @Override
      public void bind(final SupportSQLiteStatement statement, final CandidateSubmission entity) {
        statement.bindLong(1, entity.entityId);
        if (entity.firstname == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.firstname);
        }
        if (entity.lastname == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.lastname);
        }
        final String _tmp;
        final Map<String, String> _tmp_1 = entity.fieldTypeToContent;
        final boolean _tmp_2;
        // A null or empty map is stored as NULL rather than as the JSON text of an empty object.
        // For example, an empty map gives NULL, and a map with one key "a" to value "b" gives its
        // Gson JSON object text. Because the readers turn NULL back into a null map, an empty map
        // never reads back as empty.
        if (_tmp_1 == null || _tmp_1.isEmpty()) {
          _tmp_2 = true;
        } else {
          _tmp_2 = false;
        }
        if (_tmp_2) {
          _tmp = null;
        } else {
          _tmp = new Gson().toJson(_tmp_1);
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_3;
        final List<String> _tmp_4 = entity.attachments;
        final boolean _tmp_5;
        // Same rule as the map: a null or empty list becomes NULL, and any other list is stored as
        // its Gson JSON array text.
        if (_tmp_4 == null || _tmp_4.isEmpty()) {
          _tmp_5 = true;
        } else {
          _tmp_5 = false;
        }
        if (_tmp_5) {
          _tmp_3 = null;
        } else {
          _tmp_3 = new Gson().toJson(_tmp_4);
        }
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        if (entity.candidateObject == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.candidateObject);
        }
        if (entity.pdfFilePath == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.pdfFilePath);
        }
        final CandidateSyncStep _tmp_6 = entity.step;
        // The step must be non-null, or this check throws before anything else is bound. The
        // column holds the enum constant's name(), so renaming a constant leaves older rows with a
        // name that valueOf in the readers no longer accepts.
        Intrinsics.checkNotNullParameter(_tmp_6, "value");
        final String _tmp_7 = _tmp_6.name();
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        if (entity.employeeTenantId == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.employeeTenantId);
        }
        // Each nested object owns a fixed run of columns: the job entity has 10 to 12, the source
        // 13 and 14, the brand 15, and the job application 16 to 18. A null object binds NULL to
        // every column in its run, which is exactly what a non-null object whose getters all
        // return null also produces.
        final CandidateJobEntity _tmp_8 = entity.candidateJobEntity;
        if (_tmp_8 != null) {
          if (_tmp_8.getJobExternalId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_8.getJobExternalId());
          }
          if (_tmp_8.getJobAdTitle() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_8.getJobAdTitle());
          }
          if (_tmp_8.getJobAdUrl() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_8.getJobAdUrl());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final CandidateSourceEntity _tmp_9 = entity.source;
        if (_tmp_9 != null) {
          if (_tmp_9.getSourceTypeId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_9.getSourceTypeId());
          }
          if (_tmp_9.getSourceId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_9.getSourceId());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final CandidateBrandEntity _tmp_10 = entity.brand;
        if (_tmp_10 != null) {
          if (_tmp_10.getBrandName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_10.getBrandName());
          }
        } else {
          statement.bindNull(15);
        }
        final JobApplicationEntity _tmp_11 = entity.jobApplication;
        if (_tmp_11 != null) {
          if (_tmp_11.getJobApplicationId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_11.getJobApplicationId());
          }
          if (_tmp_11.getProfileUUID() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_11.getProfileUUID());
          }
          if (_tmp_11.getHashCodeUUID() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_11.getHashCodeUUID());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    // Rewrites every column of the row whose id matches the submission's entityId. If no row has
    // that id, the UPDATE matches nothing and the table is left unchanged.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CandidateSubmission>(database) {
      // Parameters 1 to 18 follow the same column order as the insert; parameter 19 is the id in
      // the WHERE clause.
      @Override
      public String c() {
        return "UPDATE OR ABORT `Candidates` SET `id` = ?,`firstname` = ?,`lastname` = ?,`fieldTypeToContent` = ?,`attachments` = ?,`candidateObject` = ?,`pdfFilePath` = ?,`step` = ?,`employee_tenant_id` = ?,`jobExternalId` = ?,`jobAdTitle` = ?,`jobAdUrl` = ?,`sourceTypeId` = ?,`sourceId` = ?,`brandName` = ?,`jobApplicationId` = ?,`profileUUID` = ?,`hashCodeUUID` = ? WHERE `id` = ?";
      }

      // Binds the same first 18 values as the insert adapter's bind, then binds the id a second
      // time for the WHERE clause. The id column is therefore written with the value the row is
      // found by, so it never changes.
      @Override
      public void bind(final SupportSQLiteStatement statement, final CandidateSubmission entity) {
        statement.bindLong(1, entity.entityId);
        if (entity.firstname == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.firstname);
        }
        if (entity.lastname == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.lastname);
        }
        final String _tmp;
        final Map<String, String> _tmp_1 = entity.fieldTypeToContent;
        final boolean _tmp_2;
        if (_tmp_1 == null || _tmp_1.isEmpty()) {
          _tmp_2 = true;
        } else {
          _tmp_2 = false;
        }
        if (_tmp_2) {
          _tmp = null;
        } else {
          _tmp = new Gson().toJson(_tmp_1);
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_3;
        final List<String> _tmp_4 = entity.attachments;
        final boolean _tmp_5;
        if (_tmp_4 == null || _tmp_4.isEmpty()) {
          _tmp_5 = true;
        } else {
          _tmp_5 = false;
        }
        if (_tmp_5) {
          _tmp_3 = null;
        } else {
          _tmp_3 = new Gson().toJson(_tmp_4);
        }
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        if (entity.candidateObject == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.candidateObject);
        }
        if (entity.pdfFilePath == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.pdfFilePath);
        }
        final CandidateSyncStep _tmp_6 = entity.step;
        Intrinsics.checkNotNullParameter(_tmp_6, "value");
        final String _tmp_7 = _tmp_6.name();
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        if (entity.employeeTenantId == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.employeeTenantId);
        }
        final CandidateJobEntity _tmp_8 = entity.candidateJobEntity;
        if (_tmp_8 != null) {
          if (_tmp_8.getJobExternalId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_8.getJobExternalId());
          }
          if (_tmp_8.getJobAdTitle() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_8.getJobAdTitle());
          }
          if (_tmp_8.getJobAdUrl() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_8.getJobAdUrl());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final CandidateSourceEntity _tmp_9 = entity.source;
        if (_tmp_9 != null) {
          if (_tmp_9.getSourceTypeId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_9.getSourceTypeId());
          }
          if (_tmp_9.getSourceId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_9.getSourceId());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final CandidateBrandEntity _tmp_10 = entity.brand;
        if (_tmp_10 != null) {
          if (_tmp_10.getBrandName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_10.getBrandName());
          }
        } else {
          statement.bindNull(15);
        }
        final JobApplicationEntity _tmp_11 = entity.jobApplication;
        if (_tmp_11 != null) {
          if (_tmp_11.getJobApplicationId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_11.getJobApplicationId());
          }
          if (_tmp_11.getProfileUUID() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_11.getProfileUUID());
          }
          if (_tmp_11.getHashCodeUUID() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_11.getHashCodeUUID());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Binding entityId here and in parameter 1 is what keeps the update from moving the row to
        // another key. Giving these two parameters different values would change the row's id.
        statement.bindLong(19, entity.entityId);
      }
    };
    new AtomicBoolean(false);
    // Deletes every row in Candidates, whatever its tenant.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String c() {
        return "DELETE FROM Candidates";
      }
    };
    // Deletes only a row that matches both the id and the tenant, so an id that belongs to another
    // tenant deletes nothing.
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String c() {
        return "DELETE FROM Candidates WHERE id = ? AND employee_tenant_id = ?";
      }
    };
  }

  /**
   * Despite its name, this deletes the matching row instead of changing a column. It is not
   * suspending: the delete runs on the caller's thread, between a() and i() before it and n() and
   * j() after it.
   */
  @Override
  public void markSynced(final long entityId, final String employeeTenantId) {
    this.database.b();
    final SupportSQLiteStatement statement = deleteByIdStatement.a();
    int _argIndex = 1;
    statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    // The tenant is bound with bindString and has no null branch, unlike findRecord.
    statement.bindString(_argIndex, employeeTenantId);
    this.database.a();
    this.database.i();
    // n() is reached only when executeUpdateDelete returns normally. The finally block still calls
    // j() and returns the shared statement if the delete throws.
    try {
      statement.executeUpdateDelete();
      this.database.n();
    } finally {
      this.database.j();
      deleteByIdStatement.release(statement);
    }
  }

  /**
   * Returns, through the continuation, every submission stored for the tenant, each rebuilt by the
   * row mapping in the callable below. If no row matches, the result is an empty list.
   */
  @Override
  public Object searchRecords(String employeeTenantId,
      Continuation<? super List<CandidateSubmission>> completion) {
    final String _sql = "SELECT * FROM Candidates WHERE employee_tenant_id = ?";
    // acquire takes a query from RoomSQLiteQuery's shared pool with room for one argument. The
    // query is released in the callable's finally block, so it must not be used once the callable
    // has returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, employeeTenantId);
    // The signal is handed both to CoroutinesRoom.execute and to DBUtil.query, so cancelling the
    // calling coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false is the inTransaction argument, so this read is not wrapped in its own transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CandidateSubmission>>() {
      @Override
      public List<CandidateSubmission> call() {
        final Cursor _cursor = DBUtil.query(CandidateDaoImpl.this.database, _statement, false, _cancellationSignal);
        try {
          // Columns are looked up by name, so the column order that SELECT * returns does not
          // matter. A column missing from the table makes getColumnIndexOrThrow throw before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFieldTypeToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTypeToContent");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCandidateObject = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateObject");
          final int _cursorIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfJobAdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUrl");
          final int _cursorIndexOfSourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceTypeId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfJobApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationId");
          final int _cursorIndexOfProfileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUUID");
          final int _cursorIndexOfHashCodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCodeUUID");
          // The list is sized up front to the cursor's row count, so adding rows never has to grow
          // it.
          final List<CandidateSubmission> _result = new ArrayList<CandidateSubmission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CandidateSubmission _item;
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final Map<String, String> _tmpFieldTypeToContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFieldTypeToContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldTypeToContent);
            }
            // A NULL column, or text for which StringsKt.isBlank returns true, yields a null map.
            // Other text is parsed as a JSON object of strings, and text that is not valid JSON
            // makes the whole read throw.
            if ((_tmp == null || StringsKt.isBlank(_tmp))) {
              _tmpFieldTypeToContent = null;
            } else {
              _tmpFieldTypeToContent = new Gson().fromJson(_tmp, new StringMap().getType());
            }
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // Attachments follow the same rule as the field map: NULL or blank text gives a null
            // list, and other text is parsed as a JSON array of strings.
            if ((_tmp_1 == null || StringsKt.isBlank(_tmp_1))) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = new Gson().fromJson(_tmp_1, new StringList().getType());
            }
            final String _tmpCandidateObject;
            if (_cursor.isNull(_cursorIndexOfCandidateObject)) {
              _tmpCandidateObject = null;
            } else {
              _tmpCandidateObject = _cursor.getString(_cursorIndexOfCandidateObject);
            }
            final String _tmpPdfFilePath;
            if (_cursor.isNull(_cursorIndexOfPdfFilePath)) {
              _tmpPdfFilePath = null;
            } else {
              _tmpPdfFilePath = _cursor.getString(_cursorIndexOfPdfFilePath);
            }
            final CandidateSyncStep _tmpStep;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStep);
            }
            // A NULL step column makes this check throw. A name that matches no CandidateSyncStep
            // constant makes valueOf throw IllegalArgumentException. Either way the whole read
            // fails, not just this row.
            Intrinsics.checkNotNullParameter(_tmp_2, "value");
            _tmpStep = CandidateSyncStep.valueOf(_tmp_2);
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            final CandidateJobEntity _tmpCandidateJobEntity;
            // The job entity is null only when all three of its columns are NULL. If one column
            // holds a value, an object is built with null for the other two. For example, title
            // "Dev" with NULL id and url gives CandidateJobEntity(null, "Dev", null).
            if (_cursor.isNull(_cursorIndexOfJobExternalId) && _cursor.isNull(_cursorIndexOfJobAdTitle) && _cursor.isNull(_cursorIndexOfJobAdUrl)) {
              _tmpCandidateJobEntity = null;
            } else {
              final String _tmpJobExternalId;
              if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
                _tmpJobExternalId = null;
              } else {
                _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
              }
              final String _tmpJobAdTitle;
              if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
                _tmpJobAdTitle = null;
              } else {
                _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
              }
              final String _tmpJobAdUrl;
              if (_cursor.isNull(_cursorIndexOfJobAdUrl)) {
                _tmpJobAdUrl = null;
              } else {
                _tmpJobAdUrl = _cursor.getString(_cursorIndexOfJobAdUrl);
              }
              _tmpCandidateJobEntity = new CandidateJobEntity(_tmpJobExternalId,_tmpJobAdTitle,_tmpJobAdUrl);
            }
            final CandidateSourceEntity _tmpSource;
            // The source is rebuilt under the same rule over its two columns: null only when both
            // sourceTypeId and sourceId are NULL.
            if (_cursor.isNull(_cursorIndexOfSourceTypeId) && _cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSource = null;
            } else {
              final String _tmpSourceTypeId;
              if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
                _tmpSourceTypeId = null;
              } else {
                _tmpSourceTypeId = _cursor.getString(_cursorIndexOfSourceTypeId);
              }
              final String _tmpSourceId;
              if (_cursor.isNull(_cursorIndexOfSourceId)) {
                _tmpSourceId = null;
              } else {
                _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
              }
              _tmpSource = new CandidateSourceEntity(_tmpSourceTypeId,_tmpSourceId);
            }
            final CandidateBrandEntity _tmpBrand;
            // The brand has a single column, so it is null exactly when brandName is NULL. Inside
            // the else branch that column is always non-NULL.
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrand = null;
            } else {
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _tmpBrand = new CandidateBrandEntity(_tmpBrandName);
            }
            final JobApplicationEntity _tmpJobApplication;
            // The job application is null only when all three of jobApplicationId, profileUUID and
            // hashCodeUUID are NULL.
            if (_cursor.isNull(_cursorIndexOfJobApplicationId) && _cursor.isNull(_cursorIndexOfProfileUUID) && _cursor.isNull(_cursorIndexOfHashCodeUUID)) {
              _tmpJobApplication = null;
            } else {
              final String _tmpJobApplicationId;
              if (_cursor.isNull(_cursorIndexOfJobApplicationId)) {
                _tmpJobApplicationId = null;
              } else {
                _tmpJobApplicationId = _cursor.getString(_cursorIndexOfJobApplicationId);
              }
              final String _tmpProfileUUID;
              if (_cursor.isNull(_cursorIndexOfProfileUUID)) {
                _tmpProfileUUID = null;
              } else {
                _tmpProfileUUID = _cursor.getString(_cursorIndexOfProfileUUID);
              }
              final String _tmpHashCodeUUID;
              if (_cursor.isNull(_cursorIndexOfHashCodeUUID)) {
                _tmpHashCodeUUID = null;
              } else {
                _tmpHashCodeUUID = _cursor.getString(_cursorIndexOfHashCodeUUID);
              }
              _tmpJobApplication = new JobApplicationEntity(_tmpJobApplicationId,_tmpProfileUUID,_tmpHashCodeUUID);
            }
            // The constructor's argument order is not the column order. The nested job, source and
            // brand come before candidateObject, and the job application comes before pdfFilePath.
            // Check each position against the constructor when editing this call.
            _item = new CandidateSubmission(_tmpEntityId,_tmpFirstname,_tmpLastname,_tmpFieldTypeToContent,_tmpAttachments,_tmpCandidateJobEntity,_tmpSource,_tmpBrand,_tmpCandidateObject,_tmpJobApplication,_tmpPdfFilePath,_tmpStep,_tmpEmployeeTenantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen on every exit, including
          // a throw from JSON parsing or valueOf.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  /**
   * Returns the one submission with this id for this tenant, or null when there is none. The row
   * is rebuilt with the same mapping as in searchRecords.
   */
  @Override
  public Object findRecord(long entityId, String employeeTenantId,
      Continuation<? super CandidateSubmission> completion) {
    final String _sql = "SELECT * FROM Candidates WHERE id = ? AND employee_tenant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    // A null tenant is bound as NULL. In SQL, "employee_tenant_id = NULL" is never true, so a null
    // tenant matches no row and this method returns null.
    if (employeeTenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeTenantId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs outside a transaction, as searchRecords does, with the same cancellation signal passed
    // through to the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CandidateSubmission>() {
      @Override
      public CandidateSubmission call() {
        final Cursor _cursor = DBUtil.query(CandidateDaoImpl.this.database, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFieldTypeToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTypeToContent");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCandidateObject = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateObject");
          final int _cursorIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfJobAdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUrl");
          final int _cursorIndexOfSourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceTypeId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfJobApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationId");
          final int _cursorIndexOfProfileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUUID");
          final int _cursorIndexOfHashCodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCodeUUID");
          final CandidateSubmission _result;
          // Only the first row is used. With a matching id and tenant there is at most one row,
          // and any further rows would be ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final Map<String, String> _tmpFieldTypeToContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFieldTypeToContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldTypeToContent);
            }
            // NULL or blank JSON text gives a null map, as in searchRecords.
            if ((_tmp == null || StringsKt.isBlank(_tmp))) {
              _tmpFieldTypeToContent = null;
            } else {
              _tmpFieldTypeToContent = new Gson().fromJson(_tmp, new StringMap().getType());
            }
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            if ((_tmp_1 == null || StringsKt.isBlank(_tmp_1))) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = new Gson().fromJson(_tmp_1, new StringList().getType());
            }
            final String _tmpCandidateObject;
            if (_cursor.isNull(_cursorIndexOfCandidateObject)) {
              _tmpCandidateObject = null;
            } else {
              _tmpCandidateObject = _cursor.getString(_cursorIndexOfCandidateObject);
            }
            final String _tmpPdfFilePath;
            if (_cursor.isNull(_cursorIndexOfPdfFilePath)) {
              _tmpPdfFilePath = null;
            } else {
              _tmpPdfFilePath = _cursor.getString(_cursorIndexOfPdfFilePath);
            }
            final CandidateSyncStep _tmpStep;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStep);
            }
            // A NULL or unknown step makes this lookup throw instead of returning null.
            Intrinsics.checkNotNullParameter(_tmp_2, "value");
            _tmpStep = CandidateSyncStep.valueOf(_tmp_2);
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            final CandidateJobEntity _tmpCandidateJobEntity;
            // The nested objects are rebuilt under the same all-columns-NULL rule as in
            // searchRecords.
            if (_cursor.isNull(_cursorIndexOfJobExternalId) && _cursor.isNull(_cursorIndexOfJobAdTitle) && _cursor.isNull(_cursorIndexOfJobAdUrl)) {
              _tmpCandidateJobEntity = null;
            } else {
              final String _tmpJobExternalId;
              if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
                _tmpJobExternalId = null;
              } else {
                _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
              }
              final String _tmpJobAdTitle;
              if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
                _tmpJobAdTitle = null;
              } else {
                _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
              }
              final String _tmpJobAdUrl;
              if (_cursor.isNull(_cursorIndexOfJobAdUrl)) {
                _tmpJobAdUrl = null;
              } else {
                _tmpJobAdUrl = _cursor.getString(_cursorIndexOfJobAdUrl);
              }
              _tmpCandidateJobEntity = new CandidateJobEntity(_tmpJobExternalId,_tmpJobAdTitle,_tmpJobAdUrl);
            }
            final CandidateSourceEntity _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSourceTypeId) && _cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSource = null;
            } else {
              final String _tmpSourceTypeId;
              if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
                _tmpSourceTypeId = null;
              } else {
                _tmpSourceTypeId = _cursor.getString(_cursorIndexOfSourceTypeId);
              }
              final String _tmpSourceId;
              if (_cursor.isNull(_cursorIndexOfSourceId)) {
                _tmpSourceId = null;
              } else {
                _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
              }
              _tmpSource = new CandidateSourceEntity(_tmpSourceTypeId,_tmpSourceId);
            }
            final CandidateBrandEntity _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrand = null;
            } else {
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _tmpBrand = new CandidateBrandEntity(_tmpBrandName);
            }
            final JobApplicationEntity _tmpJobApplication;
            if (_cursor.isNull(_cursorIndexOfJobApplicationId) && _cursor.isNull(_cursorIndexOfProfileUUID) && _cursor.isNull(_cursorIndexOfHashCodeUUID)) {
              _tmpJobApplication = null;
            } else {
              final String _tmpJobApplicationId;
              if (_cursor.isNull(_cursorIndexOfJobApplicationId)) {
                _tmpJobApplicationId = null;
              } else {
                _tmpJobApplicationId = _cursor.getString(_cursorIndexOfJobApplicationId);
              }
              final String _tmpProfileUUID;
              if (_cursor.isNull(_cursorIndexOfProfileUUID)) {
                _tmpProfileUUID = null;
              } else {
                _tmpProfileUUID = _cursor.getString(_cursorIndexOfProfileUUID);
              }
              final String _tmpHashCodeUUID;
              if (_cursor.isNull(_cursorIndexOfHashCodeUUID)) {
                _tmpHashCodeUUID = null;
              } else {
                _tmpHashCodeUUID = _cursor.getString(_cursorIndexOfHashCodeUUID);
              }
              _tmpJobApplication = new JobApplicationEntity(_tmpJobApplicationId,_tmpProfileUUID,_tmpHashCodeUUID);
            }
            _result = new CandidateSubmission(_tmpEntityId,_tmpFirstname,_tmpLastname,_tmpFieldTypeToContent,_tmpAttachments,_tmpCandidateJobEntity,_tmpSource,_tmpBrand,_tmpCandidateObject,_tmpJobApplication,_tmpPdfFilePath,_tmpStep,_tmpEmployeeTenantId);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released whether or not a row was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  /**
   * Deletes all rows for every tenant through the shared delete-all statement.
   */
  @Override
  public Object clearRecords(Continuation<? super Unit> completion) {
    // true is the inTransaction argument, so CoroutinesRoom runs the callable as a write.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteAllStatement.a();
        database.a();
        database.i();
        try {
          _stmt.executeUpdateDelete();
          // n() runs only when the delete returns normally. The finally block always calls j() and
          // gives the shared statement back.
          database.n();
          return Unit.INSTANCE;
        } finally {
          database.j();
          deleteAllStatement.release(_stmt);
        }
      }
    }, completion);
  }

  /**
   * Returns a Flow that runs the tenant query when it is collected and again each time the
   * Candidates table is reported as changed, emitting the full list each time.
   */
  @Override
  public Flow<List<CandidateSubmission>> observeRecords(String employeeTenantId) {
    final String _sql = "SELECT * FROM Candidates WHERE employee_tenant_id = ?";
    // Unlike the one-shot readers, this query is bound once here and reused for every emission, so
    // it cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, employeeTenantId);
    // The array names the tables whose changes re-run the callable. A write to another table does
    // not trigger a new emission, even if it affects these rows.
    return CoroutinesRoom.createFlow(database, false, new String[] {"Candidates"}, new Callable<List<CandidateSubmission>>() {
      @Override
      public List<CandidateSubmission> call() {
        // No cancellation signal is passed here. Stopping is left to the Flow's collector.
        final Cursor _cursor = DBUtil.query(CandidateDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFieldTypeToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTypeToContent");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCandidateObject = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateObject");
          final int _cursorIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfJobAdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUrl");
          final int _cursorIndexOfSourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceTypeId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfJobApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationId");
          final int _cursorIndexOfProfileUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUUID");
          final int _cursorIndexOfHashCodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCodeUUID");
          // Each emission builds a new list with the same row mapping as searchRecords. An empty
          // table for the tenant emits an empty list.
          final List<CandidateSubmission> _result = new ArrayList<CandidateSubmission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CandidateSubmission _item;
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final Map<String, String> _tmpFieldTypeToContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFieldTypeToContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldTypeToContent);
            }
            if ((_tmp == null || StringsKt.isBlank(_tmp))) {
              _tmpFieldTypeToContent = null;
            } else {
              _tmpFieldTypeToContent = new Gson().fromJson(_tmp, new StringMap().getType());
            }
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            if ((_tmp_1 == null || StringsKt.isBlank(_tmp_1))) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = new Gson().fromJson(_tmp_1, new StringList().getType());
            }
            final String _tmpCandidateObject;
            if (_cursor.isNull(_cursorIndexOfCandidateObject)) {
              _tmpCandidateObject = null;
            } else {
              _tmpCandidateObject = _cursor.getString(_cursorIndexOfCandidateObject);
            }
            final String _tmpPdfFilePath;
            if (_cursor.isNull(_cursorIndexOfPdfFilePath)) {
              _tmpPdfFilePath = null;
            } else {
              _tmpPdfFilePath = _cursor.getString(_cursorIndexOfPdfFilePath);
            }
            final CandidateSyncStep _tmpStep;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStep);
            }
            Intrinsics.checkNotNullParameter(_tmp_2, "value");
            _tmpStep = CandidateSyncStep.valueOf(_tmp_2);
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            final CandidateJobEntity _tmpCandidateJobEntity;
            if (_cursor.isNull(_cursorIndexOfJobExternalId) && _cursor.isNull(_cursorIndexOfJobAdTitle) && _cursor.isNull(_cursorIndexOfJobAdUrl)) {
              _tmpCandidateJobEntity = null;
            } else {
              final String _tmpJobExternalId;
              if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
                _tmpJobExternalId = null;
              } else {
                _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
              }
              final String _tmpJobAdTitle;
              if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
                _tmpJobAdTitle = null;
              } else {
                _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
              }
              final String _tmpJobAdUrl;
              if (_cursor.isNull(_cursorIndexOfJobAdUrl)) {
                _tmpJobAdUrl = null;
              } else {
                _tmpJobAdUrl = _cursor.getString(_cursorIndexOfJobAdUrl);
              }
              _tmpCandidateJobEntity = new CandidateJobEntity(_tmpJobExternalId,_tmpJobAdTitle,_tmpJobAdUrl);
            }
            final CandidateSourceEntity _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSourceTypeId) && _cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSource = null;
            } else {
              final String _tmpSourceTypeId;
              if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
                _tmpSourceTypeId = null;
              } else {
                _tmpSourceTypeId = _cursor.getString(_cursorIndexOfSourceTypeId);
              }
              final String _tmpSourceId;
              if (_cursor.isNull(_cursorIndexOfSourceId)) {
                _tmpSourceId = null;
              } else {
                _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
              }
              _tmpSource = new CandidateSourceEntity(_tmpSourceTypeId,_tmpSourceId);
            }
            final CandidateBrandEntity _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrand = null;
            } else {
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _tmpBrand = new CandidateBrandEntity(_tmpBrandName);
            }
            final JobApplicationEntity _tmpJobApplication;
            if (_cursor.isNull(_cursorIndexOfJobApplicationId) && _cursor.isNull(_cursorIndexOfProfileUUID) && _cursor.isNull(_cursorIndexOfHashCodeUUID)) {
              _tmpJobApplication = null;
            } else {
              final String _tmpJobApplicationId;
              if (_cursor.isNull(_cursorIndexOfJobApplicationId)) {
                _tmpJobApplicationId = null;
              } else {
                _tmpJobApplicationId = _cursor.getString(_cursorIndexOfJobApplicationId);
              }
              final String _tmpProfileUUID;
              if (_cursor.isNull(_cursorIndexOfProfileUUID)) {
                _tmpProfileUUID = null;
              } else {
                _tmpProfileUUID = _cursor.getString(_cursorIndexOfProfileUUID);
              }
              final String _tmpHashCodeUUID;
              if (_cursor.isNull(_cursorIndexOfHashCodeUUID)) {
                _tmpHashCodeUUID = null;
              } else {
                _tmpHashCodeUUID = _cursor.getString(_cursorIndexOfHashCodeUUID);
              }
              _tmpJobApplication = new JobApplicationEntity(_tmpJobApplicationId,_tmpProfileUUID,_tmpHashCodeUUID);
            }
            _item = new CandidateSubmission(_tmpEntityId,_tmpFirstname,_tmpLastname,_tmpFieldTypeToContent,_tmpAttachments,_tmpCandidateJobEntity,_tmpSource,_tmpBrand,_tmpCandidateObject,_tmpJobApplication,_tmpPdfFilePath,_tmpStep,_tmpEmployeeTenantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. Releasing the query here would break the next
          // emission.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable object is finalized, that is, after
      // the Flow can no longer run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes every column of the given submission over the row with the same id, through
   * updateAdapter.
   */
  @Override
  public Object updateRecord(CandidateSubmission candidate, Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.a();
        database.i();
        try {
          // handle runs the adapter's UPDATE with the values from its bind method. A null step, or
          // a failing constraint under OR ABORT, throws here and skips n().
          updateAdapter.handle(candidate);
          database.n();
          return Unit.INSTANCE;
        } finally {
          // j() is called even when the update throws, so the exception reaches the caller after
          // this cleanup.
          database.j();
        }
      }
    }, completion);
  }

  /**
   * Inserts the submission through insertAdapter and passes the Long that h returns to the caller
   * as the coroutine's result.
   */
  @Override
  public Object insertRecord(CandidateSubmission candidate, Continuation<? super Long> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.a();
        database.i();
        try {
          // An entityId of 0 is inserted as NULL through the nullif in the insert SQL. An id that
          // conflicts with an existing row makes the statement fail, because of OR ABORT.
          final Long _result = insertAdapter.h(candidate);
          database.n();
          return _result;
        } finally {
          // j() runs after both a successful insert and a failed one.
          database.j();
        }
      }
    }, completion);
  }
}
