/*
 * Stores, reads and deletes ProspectEntity rows in the CommunityProspect table through Room,
 * matching rows by id and scoping them by the employee_tenant_id column. Two statement adapters
 * flatten an entity into twenty positional parameters for writing. The field map and attachment
 * list become Gson JSON text, the step enum becomes its constant name, and the nested location
 * spreads over six columns. The read methods reverse that mapping from a cursor. The suspending
 * methods run through CoroutinesRoom, the Flow method re-queries when the table changes, and the
 * delete is a blocking call.
 */
package community.prospect.dao;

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

import com.google.gson.Gson;
import com.torteria.database_frapp.entity.community_prospect.ProspectLocationEntity;
import com.torteria.database_frapp.entity.community_prospect.ProspectSyncStep;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import app.prospect.ProspectEntity;

import db.types.StringList;
import db.types.StringMap;

/**
 * The unchecked warning covers the casts of Gson's untyped fromJson results to Map and List in the
 * read paths.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityProspectDaoImpl implements CommunityProspectDao {
  // The database that every statement, transaction and query here runs against; it is set once by
  // the constructor.
  public final RoomDatabase __db;

  // Insert statement for a whole entity; insertAndReturnId runs it inside a write transaction and
  // returns the row id it reports.
  public final EntityInsertionAdapter<ProspectEntity> __insertionAdapterOfProspectEntity;

  // Update statement that rewrites every column of the row whose id equals the entity's id; used
  // only by update.
  public final EntityDeletionOrUpdateAdapter<ProspectEntity> __updateAdapterOfProspectEntity;

  // Reusable compiled delete statement; each use must acquire it and then release it in a finally
  // block so the next caller can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndTenant;

  // Only prepares the statement holders for the given database; no SQL runs until a DAO method is
  // called.
  public CommunityProspectDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProspectEntity = new EntityInsertionAdapter<ProspectEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores a prospect id of 0 as NULL, so 0 means the entity has no id yet. For
        // an INTEGER PRIMARY KEY column SQLite then picks the next rowid, while any other id is
        // inserted as given. OR ABORT makes a constraint clash, such as an id that already exists,
        // fail the statement with an exception. The column order here fixes every parameter
        // position used in bind below.
        return "INSERT OR ABORT INTO `CommunityProspect` (`id`,`formId`,`firstname`,`lastname`,`fieldTypeToContent`,`attachments`,`pdfFilePath`,`prospectObject`,`resumeFieldId`,`profileId`,`communityApplicationId`,`errorMessage`,`step`,`employee_tenant_id`,`addressLine`,`zip`,`city`,`state`,`country`,`location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list exactly: 1 is the id, 2 to 14 are the scalar
      // and converted columns, and 15 to 20 are the location. Adding or reordering a column means
      // changing both the query text and every index in this method.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ProspectEntity entity) {
        // The id is a primitive long, so it is bound on every call; a value of 0 becomes NULL
        // through nullif in the query.
        stmt.bindLong(1, entity.getProspectId());
        // Each nullable text field binds SQL NULL when absent, so bindString is never handed a
        // null here.
        if (entity.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFormId());
        }
        if (entity.getFirstname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLastname());
        }
        final Map<String, String> _tmp = entity.getFieldTypeToContent();
        final String _tmp_1;
        if (_tmp == null || _tmp.isEmpty()) {
          _tmp_1 = null;
        } else {
          // A new Gson with default settings is created for each conversion; the readers parse
          // with a default Gson too, so both sides agree on the JSON shape.
          final Gson _jsonConverter = new Gson();
          _tmp_1 = _jsonConverter.toJson(_tmp);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Attachments follow the same rule: the list cv.pdf, id.png becomes the JSON array
        // ["cv.pdf","id.png"], while an empty collection is written as NULL and reads back as
        // null.
        final Collection<String> _tmp_2 = entity.getAttachments();
        final String _tmp_3;
        if (_tmp_2 == null || _tmp_2.isEmpty()) {
          _tmp_3 = null;
        } else {
          final Gson _jsonConverter_1 = new Gson();
          _tmp_3 = _jsonConverter_1.toJson(_tmp_2);
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The PDF path is stored as plain text with no conversion.
        if (entity.getPdfFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPdfFilePath());
        }
        if (entity.getProspectObject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getProspectObject());
        }
        if (entity.getResumeFieldId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getResumeFieldId());
        }
        if (entity.getProfileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getProfileId());
        }
        if (entity.getCommunityApplicationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCommunityApplicationId());
        }
        if (entity.getErrorMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getErrorMessage());
        }
        // The step is stored by its enum constant name, which the readers pass back to
        // ProspectSyncStep.valueOf. getStep() must return a value because name() is called on it
        // directly. Renaming a constant makes rows stored under the old name unreadable.
        final String _tmp_4 = entity.getStep().name();
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Every tenant-scoped query and the delete filter on this column; a row written with NULL
        // here can never match their equality tests.
        if (entity.getEmployeeTenantId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getEmployeeTenantId());
        }
        // The location object is spread over columns 15 to 20. The readers treat six NULL columns
        // as no location, so a location whose six fields are all null also reads back as a null
        // location.
        final ProspectLocationEntity _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddressLine() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLocation.getAddressLine());
          }
          if (_tmpLocation.getZip() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLocation.getZip());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLocation.getState());
          }
          if (_tmpLocation.getCountry() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLocation.getCountry());
          }
          if (_tmpLocation.getLocation() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLocation.getLocation());
          }
        } else {
          // With no location all six columns are bound as NULL, which leaves no parameter unbound.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Repeats the insert binding for positions 1 to 20 and adds position 21 for the WHERE clause,
    // so the row is found by the entity's own id. If no row has that id, nothing changes and no
    // error is raised.
    this.__updateAdapterOfProspectEntity = new EntityDeletionOrUpdateAdapter<ProspectEntity>(__db) {
      @Override
      protected String createQuery() {
        // SET `id` = ? writes back the same value that the WHERE clause matched, so this path
        // never changes a row's id. OR ABORT turns a constraint failure into an exception and
        // undoes the statement.
        return "UPDATE OR ABORT `CommunityProspect` SET `id` = ?,`formId` = ?,`firstname` = ?,`lastname` = ?,`fieldTypeToContent` = ?,`attachments` = ?,`pdfFilePath` = ?,`prospectObject` = ?,`resumeFieldId` = ?,`profileId` = ?,`communityApplicationId` = ?,`errorMessage` = ?,`step` = ?,`employee_tenant_id` = ?,`addressLine` = ?,`zip` = ?,`city` = ?,`state` = ?,`country` = ?,`location` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ProspectEntity entity) {
        // Positions 1 to 20 are bound the same way as in the insertion adapter; a change to either
        // binder has to be copied to the other.
        stmt.bindLong(1, entity.getProspectId());
        if (entity.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFormId());
        }
        if (entity.getFirstname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFirstname());
        }
        if (entity.getLastname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLastname());
        }
        // Same empty-to-NULL JSON rule as the insert, so an update that clears the map stores
        // NULL.
        final Map<String, String> _tmp = entity.getFieldTypeToContent();
        final String _tmp_1;
        if (_tmp == null || _tmp.isEmpty()) {
          _tmp_1 = null;
        } else {
          final Gson _jsonConverter = new Gson();
          _tmp_1 = _jsonConverter.toJson(_tmp);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final Collection<String> _tmp_2 = entity.getAttachments();
        final String _tmp_3;
        if (_tmp_2 == null || _tmp_2.isEmpty()) {
          _tmp_3 = null;
        } else {
          final Gson _jsonConverter_1 = new Gson();
          _tmp_3 = _jsonConverter_1.toJson(_tmp_2);
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (entity.getPdfFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPdfFilePath());
        }
        if (entity.getProspectObject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getProspectObject());
        }
        if (entity.getResumeFieldId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getResumeFieldId());
        }
        if (entity.getProfileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getProfileId());
        }
        if (entity.getCommunityApplicationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCommunityApplicationId());
        }
        if (entity.getErrorMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getErrorMessage());
        }
        // Same rule as the insert: the step must be present and is stored by name.
        final String _tmp_4 = entity.getStep().name();
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (entity.getEmployeeTenantId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getEmployeeTenantId());
        }
        // The same six-column spread as the insert; setting the location to null clears all six
        // columns of the existing row.
        final ProspectLocationEntity _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddressLine() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLocation.getAddressLine());
          }
          if (_tmpLocation.getZip() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLocation.getZip());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLocation.getState());
          }
          if (_tmpLocation.getCountry() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLocation.getCountry());
          }
          if (_tmpLocation.getLocation() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLocation.getLocation());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Second binding of the id, for WHERE `id` = ?. Left unbound it would act as NULL and the
        // update would match no row.
        stmt.bindLong(21, entity.getProspectId());
      }
    };
    new AtomicBoolean(false);
    // Both conditions must hold, so a row with the right id but a different tenant stays in place.
    this.__preparedStmtOfDeleteByIdAndTenant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CommunityProspect WHERE id = ? AND employee_tenant_id = ?";
        return _query;
      }
    };
  }

  // Runs the update on Room's write path inside a transaction. The Continuation parameter and the
  // Object return make this a Kotlin suspending call.
  @Override
  public Object update(final ProspectEntity prospect, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction wraps the single update so that a failure inside handle leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
          __updateAdapterOfProspectEntity.handle(prospect);
          // Reached only if handle returned normally; otherwise endTransaction below rolls the
          // change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking delete that returns only after its transaction has ended; unlike the other methods it
  // takes no Continuation.
  @Override
  public void deleteByIdAndTenant(final long id, final String employeeTenantId) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block hands it back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAndTenant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // The tenant id has no null branch here, unlike getByIdAndTenant, so callers must pass a
    // non-null value.
    _stmt.bindString(_argIndex, employeeTenantId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a missing id, or an id under another
      // tenant, finishes without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released; if setTransactionSuccessful did not
      // run, the delete is rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteByIdAndTenant.release(_stmt);
    }
  }

  // Loads one prospect by id within a tenant and returns null when no row matches. Cancelling the
  // calling coroutine fires the CancellationSignal, which can stop the cursor query while it runs.
  @Override
  public Object getByIdAndTenant(final long prospectId, final String employeeTenantId,
      final Continuation<? super ProspectEntity> arg2) {
    final String _sql = "SELECT * FROM CommunityProspect WHERE id = ? AND employee_tenant_id = ?";
    // Takes a pooled query object with two argument slots; the finally block returns it to the
    // pool after the cursor is read, so nothing may use it afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prospectId);
    _argIndex = 2;
    // A null tenant is bound as SQL NULL. Because employee_tenant_id = NULL is never true in SQL,
    // the lookup then returns null even for rows whose tenant column is NULL.
    if (employeeTenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeTenantId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no write transaction; the signal is shared with the query so that cancellation
    // reaches SQLite.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProspectEntity>() {
      @Override
      public ProspectEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are resolved once by name, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _columnIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _columnIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _columnIndexOfFieldTypeToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTypeToContent");
          final int _columnIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _columnIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
          final int _columnIndexOfProspectObject = CursorUtil.getColumnIndexOrThrow(_cursor, "prospectObject");
          final int _columnIndexOfResumeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeFieldId");
          final int _columnIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _columnIndexOfCommunityApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityApplicationId");
          final int _columnIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _columnIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _columnIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final int _columnIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _columnIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _columnIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final ProspectEntity _result;
          // Only the first row is mapped; an empty result gives null instead of an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = (_cursor.getLong(_columnIndexOfId));
            final String _tmpFormId;
            if (_cursor.isNull(_columnIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getString(_columnIndexOfFormId);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_columnIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_columnIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_columnIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_columnIndexOfLastname);
            }
            final Map<String, String> _tmpFieldTypeToContent;
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfFieldTypeToContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfFieldTypeToContent);
            }
            // NULL and blank text, meaning empty or only whitespace, both give a null map, which
            // matches the writer storing an empty map as NULL. Any other text must be valid JSON,
            // or Gson's fromJson throws and the whole read fails.
            if (_tmp == null || StringsKt.isBlank(_tmp)) {
              _tmpFieldTypeToContent = null;
            } else {
              final Gson _jsonConverter = new Gson();
              // The Type from StringMap tells Gson what structure to build; the result is then
              // cast to Map<String, String>.
              final Type _mapType = new StringMap().getType();
              final Map<String, String> _converted;
              _converted = (Map<String, String>)_jsonConverter.fromJson(_tmp, (Type)_mapType);
              _tmpFieldTypeToContent = _converted;
            }
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfAttachments);
            }
            // The attachments column follows the same NULL-or-blank rule and is parsed with the
            // Type from StringList.
            if (_tmp_1 == null || StringsKt.isBlank(_tmp_1)) {
              _tmpAttachments = null;
            } else {
              final Gson _jsonConverter_1 = new Gson();
              final Type _collectionType = new StringList().getType();
              final List<String> _converted_1;
              _converted_1 = (List<String>)_jsonConverter_1.fromJson(_tmp_1, (Type)_collectionType);
              _tmpAttachments = _converted_1;
            }
            final String _tmpPdfFilePath;
            if (_cursor.isNull(_columnIndexOfPdfFilePath)) {
              _tmpPdfFilePath = null;
            } else {
              _tmpPdfFilePath = _cursor.getString(_columnIndexOfPdfFilePath);
            }
            final String _tmpProspectObject;
            if (_cursor.isNull(_columnIndexOfProspectObject)) {
              _tmpProspectObject = null;
            } else {
              _tmpProspectObject = _cursor.getString(_columnIndexOfProspectObject);
            }
            final String _tmpResumeFieldId;
            if (_cursor.isNull(_columnIndexOfResumeFieldId)) {
              _tmpResumeFieldId = null;
            } else {
              _tmpResumeFieldId = _cursor.getString(_columnIndexOfResumeFieldId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_columnIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_columnIndexOfProfileId);
            }
            final String _tmpCommunityApplicationId;
            if (_cursor.isNull(_columnIndexOfCommunityApplicationId)) {
              _tmpCommunityApplicationId = null;
            } else {
              _tmpCommunityApplicationId = _cursor.getString(_columnIndexOfCommunityApplicationId);
            }
            final String _tmpErrorMessage;
            if (_cursor.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_columnIndexOfErrorMessage);
            }
            final ProspectSyncStep _tmpStep;
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfStep)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfStep);
            }
            // valueOf needs the exact constant name: a NULL step column throws
            // NullPointerException and an unknown name throws IllegalArgumentException, so either
            // one fails the whole lookup.
            _tmpStep = ProspectSyncStep.valueOf(_tmp_2);
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_columnIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_columnIndexOfEmployeeTenantId);
            }
            final ProspectLocationEntity _tmpLocation;
            // A location is built when at least one of its six columns is non-NULL, and is null
            // only when all six are NULL. For example, a row with only city set yields a location
            // whose other five fields are null.
            if (!(_cursor.isNull(_columnIndexOfAddressLine) && _cursor.isNull(_columnIndexOfZip) && _cursor.isNull(_columnIndexOfCity) && _cursor.isNull(_columnIndexOfState) && _cursor.isNull(_columnIndexOfCountry) && _cursor.isNull(_columnIndexOfLocation))) {
              final String _tmpAddressLine;
              if (_cursor.isNull(_columnIndexOfAddressLine)) {
                _tmpAddressLine = null;
              } else {
                _tmpAddressLine = _cursor.getString(_columnIndexOfAddressLine);
              }
              final String _tmpZip;
              if (_cursor.isNull(_columnIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_columnIndexOfZip);
              }
              final String _tmpCity;
              if (_cursor.isNull(_columnIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_columnIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_columnIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_columnIndexOfState);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_columnIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_columnIndexOfCountry);
              }
              final String _tmpLocation_1;
              if (_cursor.isNull(_columnIndexOfLocation)) {
                _tmpLocation_1 = null;
              } else {
                _tmpLocation_1 = _cursor.getString(_columnIndexOfLocation);
              }
              _tmpLocation = new ProspectLocationEntity(_tmpAddressLine,_tmpZip,_tmpCity,_tmpState,_tmpCountry,_tmpLocation_1);
            } else {
              _tmpLocation = null;
            }
            // The constructor takes the location as its fifth argument, before the map and
            // attachments, which differs from the table's column order; check the argument order
            // when adding fields.
            _result = new ProspectEntity(_tmpId,_tmpFormId,_tmpFirstname,_tmpLastname,_tmpLocation,_tmpFieldTypeToContent,_tmpAttachments,_tmpPdfFilePath,_tmpProspectObject,_tmpResumeFieldId,_tmpProfileId,_tmpCommunityApplicationId,_tmpErrorMessage,_tmpStep,_tmpEmployeeTenantId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Returns a Flow that runs the tenant query when it is collected and again each time the
  // CommunityProspect table is invalidated, emitting the full list each time. Because invalidation
  // is per table, a write to any row, including another tenant's, triggers a re-query.
  @Override
  public Flow<List<ProspectEntity>> observeProspectsByTenant(final String employeeTenantId) {
    final String _sql = "SELECT * FROM CommunityProspect WHERE employee_tenant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once and reused for every emission, so the tenant cannot change during the flow's
    // life; there is no null branch, so it must be non-null.
    _statement.bindString(_argIndex, employeeTenantId);
    // The table-name array is what Room watches for invalidation; a query that joins other tables
    // would need them listed here too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CommunityProspect"}, new Callable<List<ProspectEntity>>() {
      @Override
      public List<ProspectEntity> call() {
        // No CancellationSignal is passed here, unlike in the one-shot reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _columnIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _columnIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _columnIndexOfFieldTypeToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTypeToContent");
          final int _columnIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _columnIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
          final int _columnIndexOfProspectObject = CursorUtil.getColumnIndexOrThrow(_cursor, "prospectObject");
          final int _columnIndexOfResumeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeFieldId");
          final int _columnIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _columnIndexOfCommunityApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityApplicationId");
          final int _columnIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _columnIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _columnIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final int _columnIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _columnIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _columnIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // Capacity comes from the row count; a tenant with no rows emits an empty list, not
          // null.
          final List<ProspectEntity> _result = new ArrayList<ProspectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProspectEntity _item;
            final long _tmpId;
            _tmpId = (_cursor.getLong(_columnIndexOfId));
            final String _tmpFormId;
            if (_cursor.isNull(_columnIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getString(_columnIndexOfFormId);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_columnIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_columnIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_columnIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_columnIndexOfLastname);
            }
            final Map<String, String> _tmpFieldTypeToContent;
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfFieldTypeToContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfFieldTypeToContent);
            }
            // Same NULL-or-blank rule as in getByIdAndTenant; malformed JSON in any row throws and
            // fails that emission.
            if (_tmp == null || StringsKt.isBlank(_tmp)) {
              _tmpFieldTypeToContent = null;
            } else {
              final Gson _jsonConverter = new Gson();
              final Type _mapType = new StringMap().getType();
              final Map<String, String> _converted;
              _converted = (Map<String, String>)_jsonConverter.fromJson(_tmp, (Type)_mapType);
              _tmpFieldTypeToContent = _converted;
            }
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfAttachments);
            }
            if (_tmp_1 == null || StringsKt.isBlank(_tmp_1)) {
              _tmpAttachments = null;
            } else {
              final Gson _jsonConverter_1 = new Gson();
              final Type _collectionType = new StringList().getType();
              final List<String> _converted_1;
              _converted_1 = (List<String>)_jsonConverter_1.fromJson(_tmp_1, (Type)_collectionType);
              _tmpAttachments = _converted_1;
            }
            final String _tmpPdfFilePath;
            if (_cursor.isNull(_columnIndexOfPdfFilePath)) {
              _tmpPdfFilePath = null;
            } else {
              _tmpPdfFilePath = _cursor.getString(_columnIndexOfPdfFilePath);
            }
            final String _tmpProspectObject;
            if (_cursor.isNull(_columnIndexOfProspectObject)) {
              _tmpProspectObject = null;
            } else {
              _tmpProspectObject = _cursor.getString(_columnIndexOfProspectObject);
            }
            final String _tmpResumeFieldId;
            if (_cursor.isNull(_columnIndexOfResumeFieldId)) {
              _tmpResumeFieldId = null;
            } else {
              _tmpResumeFieldId = _cursor.getString(_columnIndexOfResumeFieldId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_columnIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_columnIndexOfProfileId);
            }
            final String _tmpCommunityApplicationId;
            if (_cursor.isNull(_columnIndexOfCommunityApplicationId)) {
              _tmpCommunityApplicationId = null;
            } else {
              _tmpCommunityApplicationId = _cursor.getString(_columnIndexOfCommunityApplicationId);
            }
            final String _tmpErrorMessage;
            if (_cursor.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_columnIndexOfErrorMessage);
            }
            final ProspectSyncStep _tmpStep;
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfStep)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfStep);
            }
            // An invalid or NULL step in any one row fails the whole emission, not just that item.
            _tmpStep = ProspectSyncStep.valueOf(_tmp_2);
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_columnIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_columnIndexOfEmployeeTenantId);
            }
            final ProspectLocationEntity _tmpLocation;
            // Same all-six-NULL test as the single-row read.
            if (!(_cursor.isNull(_columnIndexOfAddressLine) && _cursor.isNull(_columnIndexOfZip) && _cursor.isNull(_columnIndexOfCity) && _cursor.isNull(_columnIndexOfState) && _cursor.isNull(_columnIndexOfCountry) && _cursor.isNull(_columnIndexOfLocation))) {
              final String _tmpAddressLine;
              if (_cursor.isNull(_columnIndexOfAddressLine)) {
                _tmpAddressLine = null;
              } else {
                _tmpAddressLine = _cursor.getString(_columnIndexOfAddressLine);
              }
              final String _tmpZip;
              if (_cursor.isNull(_columnIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_columnIndexOfZip);
              }
              final String _tmpCity;
              if (_cursor.isNull(_columnIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_columnIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_columnIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_columnIndexOfState);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_columnIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_columnIndexOfCountry);
              }
              final String _tmpLocation_1;
              if (_cursor.isNull(_columnIndexOfLocation)) {
                _tmpLocation_1 = null;
              } else {
                _tmpLocation_1 = _cursor.getString(_columnIndexOfLocation);
              }
              _tmpLocation = new ProspectLocationEntity(_tmpAddressLine,_tmpZip,_tmpCity,_tmpState,_tmpCountry,_tmpLocation_1);
            } else {
              _tmpLocation = null;
            }
            _item = new ProspectEntity(_tmpId,_tmpFormId,_tmpFirstname,_tmpLastname,_tmpLocation,_tmpFieldTypeToContent,_tmpAttachments,_tmpPdfFilePath,_tmpProspectObject,_tmpResumeFieldId,_tmpProfileId,_tmpCommunityApplicationId,_tmpErrorMessage,_tmpStep,_tmpEmployeeTenantId);
            // Each row becomes a separate entity, and the list keeps the cursor's row order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object has to outlive this call because
          // every later emission runs it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since the flow
      // may call call() any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts inside a write transaction and returns the rowid that the insert reports; for an
  // INTEGER PRIMARY KEY table with an id of 0, that is the id SQLite chose.
  @Override
  public Object insertAndReturnId(final ProspectEntity prospect,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint clash throws here, which skips setTransactionSuccessful, so
          // endTransaction rolls the insert back and the coroutine resumes with the exception.
          final Long _result = __insertionAdapterOfProspectEntity.insertAndReturnId(prospect);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // One-shot, cancellable counterpart of observeProspectsByTenant with the same query and mapping;
  // it returns an empty list when the tenant has no rows.
  @Override
  public Object getProspectsByTenant(final String employeeTenantId,
      final Continuation<? super List<ProspectEntity>> arg1) {
    final String _sql = "SELECT * FROM CommunityProspect WHERE employee_tenant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // No null branch, so the tenant id must be non-null, as in the flow version.
    _statement.bindString(_argIndex, employeeTenantId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProspectEntity>>() {
      @Override
      public List<ProspectEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _columnIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _columnIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _columnIndexOfFieldTypeToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTypeToContent");
          final int _columnIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _columnIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
          final int _columnIndexOfProspectObject = CursorUtil.getColumnIndexOrThrow(_cursor, "prospectObject");
          final int _columnIndexOfResumeFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeFieldId");
          final int _columnIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _columnIndexOfCommunityApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityApplicationId");
          final int _columnIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _columnIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _columnIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final int _columnIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _columnIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _columnIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // Sized from the row count, as in the flow version.
          final List<ProspectEntity> _result = new ArrayList<ProspectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProspectEntity _item;
            final long _tmpId;
            _tmpId = (_cursor.getLong(_columnIndexOfId));
            final String _tmpFormId;
            if (_cursor.isNull(_columnIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getString(_columnIndexOfFormId);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_columnIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_columnIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_columnIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_columnIndexOfLastname);
            }
            final Map<String, String> _tmpFieldTypeToContent;
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfFieldTypeToContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfFieldTypeToContent);
            }
            // NULL or blank JSON gives a null map for that item.
            if (_tmp == null || StringsKt.isBlank(_tmp)) {
              _tmpFieldTypeToContent = null;
            } else {
              final Gson _jsonConverter = new Gson();
              final Type _mapType = new StringMap().getType();
              final Map<String, String> _converted;
              _converted = (Map<String, String>)_jsonConverter.fromJson(_tmp, (Type)_mapType);
              _tmpFieldTypeToContent = _converted;
            }
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfAttachments);
            }
            if (_tmp_1 == null || StringsKt.isBlank(_tmp_1)) {
              _tmpAttachments = null;
            } else {
              final Gson _jsonConverter_1 = new Gson();
              final Type _collectionType = new StringList().getType();
              final List<String> _converted_1;
              _converted_1 = (List<String>)_jsonConverter_1.fromJson(_tmp_1, (Type)_collectionType);
              _tmpAttachments = _converted_1;
            }
            final String _tmpPdfFilePath;
            if (_cursor.isNull(_columnIndexOfPdfFilePath)) {
              _tmpPdfFilePath = null;
            } else {
              _tmpPdfFilePath = _cursor.getString(_columnIndexOfPdfFilePath);
            }
            final String _tmpProspectObject;
            if (_cursor.isNull(_columnIndexOfProspectObject)) {
              _tmpProspectObject = null;
            } else {
              _tmpProspectObject = _cursor.getString(_columnIndexOfProspectObject);
            }
            final String _tmpResumeFieldId;
            if (_cursor.isNull(_columnIndexOfResumeFieldId)) {
              _tmpResumeFieldId = null;
            } else {
              _tmpResumeFieldId = _cursor.getString(_columnIndexOfResumeFieldId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_columnIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_columnIndexOfProfileId);
            }
            final String _tmpCommunityApplicationId;
            if (_cursor.isNull(_columnIndexOfCommunityApplicationId)) {
              _tmpCommunityApplicationId = null;
            } else {
              _tmpCommunityApplicationId = _cursor.getString(_columnIndexOfCommunityApplicationId);
            }
            final String _tmpErrorMessage;
            if (_cursor.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_columnIndexOfErrorMessage);
            }
            final ProspectSyncStep _tmpStep;
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfStep)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfStep);
            }
            // An unknown or NULL step in any row aborts the whole list.
            _tmpStep = ProspectSyncStep.valueOf(_tmp_2);
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_columnIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_columnIndexOfEmployeeTenantId);
            }
            final ProspectLocationEntity _tmpLocation;
            // The location is null only when all six location columns are NULL.
            if (!(_cursor.isNull(_columnIndexOfAddressLine) && _cursor.isNull(_columnIndexOfZip) && _cursor.isNull(_columnIndexOfCity) && _cursor.isNull(_columnIndexOfState) && _cursor.isNull(_columnIndexOfCountry) && _cursor.isNull(_columnIndexOfLocation))) {
              final String _tmpAddressLine;
              if (_cursor.isNull(_columnIndexOfAddressLine)) {
                _tmpAddressLine = null;
              } else {
                _tmpAddressLine = _cursor.getString(_columnIndexOfAddressLine);
              }
              final String _tmpZip;
              if (_cursor.isNull(_columnIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_columnIndexOfZip);
              }
              final String _tmpCity;
              if (_cursor.isNull(_columnIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_columnIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_columnIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_columnIndexOfState);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_columnIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_columnIndexOfCountry);
              }
              final String _tmpLocation_1;
              if (_cursor.isNull(_columnIndexOfLocation)) {
                _tmpLocation_1 = null;
              } else {
                _tmpLocation_1 = _cursor.getString(_columnIndexOfLocation);
              }
              _tmpLocation = new ProspectLocationEntity(_tmpAddressLine,_tmpZip,_tmpCity,_tmpState,_tmpCountry,_tmpLocation_1);
            } else {
              _tmpLocation = null;
            }
            // Same argument order as the other readers, with the location fifth.
            _item = new ProspectEntity(_tmpId,_tmpFormId,_tmpFirstname,_tmpLastname,_tmpLocation,_tmpFieldTypeToContent,_tmpAttachments,_tmpPdfFilePath,_tmpProspectObject,_tmpResumeFieldId,_tmpProfileId,_tmpCommunityApplicationId,_tmpErrorMessage,_tmpStep,_tmpEmployeeTenantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query runs once here, so it is released together with the cursor, unlike in the
          // flow version.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }
}
