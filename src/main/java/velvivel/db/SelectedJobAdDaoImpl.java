/*
 * Room-style DAO for the SelectedQuasaLio table, where every row belongs to a tenant through
 * employee_tenant_id. The constructor builds one insert adapter and two delete adapters on the
 * shared __db, and each adapter supplies its SQL from c(). Writes run through
 * CoroutinesRoom.execute with inTransaction true and wrap their statement in __db.a(), i(), n()
 * and j(). Reads build a bound query, run it with a CancellationSignal and map each cursor row
 * back into a FenvaNoEntity, decoding four JSON columns with Gson. Each method returns the
 * coroutine call's result directly to its suspend caller.
 */
package velvivel.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity;

import db.types.ExperienceLevelType;
import db.types.ExperienceLevelTypeAlt;
import db.types.JobAdLocationType;
import db.types.JobAdLocationTypeAlt;
import db.types.JobAdMoreDetailsType;
import db.types.JobAdMoreDetailsTypeAlt;
import db.types.TypeOfEmploymentType;
import db.types.TypeOfEmploymentTypeAlt;

import com.google.gson.Gson;

import kotlin.Unit;

import g2.g_2;
import g2.k_2;
import g2.r_2;
import g2.t_2;
import g2.v_2;

import kotlin.coroutines.Continuation;

import fenvano.FenvaNoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.sqlite.e_2;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads and writes the SelectedQuasaLio table. Each public method only builds a Callable and hands
 * it to g_2 with the continuation, and the SQL runs inside that Callable.
 */
public final class SelectedJobAdDaoImpl implements SelectedJobAdDao {
  /**
   * Database handle shared by all three adapters built in the constructor and by every Callable
   * below.
   */
  public final r_2 __db;

  /**
   * Reusable insert adapter: its c() supplies the INSERT text and its e() fills the fourteen
   * placeholders from one entity; insert passes the entity to g().
   */
  public final k_2<FenvaNoEntity> __insertAdapterOfFenvaNoEntity;

  /**
   * Delete-one adapter; deleteByExternalId obtains _stmt from its a() and passes it back to its
   * d().
   */
  public final v_2 __deleteAdapterOfFenvaNoEntity;

  /**
   * Delete-all adapter, used the same way by deleteAll; its SQL has no WHERE clause, so it removes
   * the rows of every tenant, not only the current one.
   */
  public final v_2 __deleteAllAdapterOfFenvaNoEntity;

  public SelectedJobAdDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfFenvaNoEntity = new k_2<FenvaNoEntity>(__db) {
      @Override
      public String c() {
        // Under SQLite's INSERT OR REPLACE, a new row that clashes with an existing one on a
        // unique key replaces it rather than failing, so inserting the same job again overwrites
        // it.
        return "INSERT OR REPLACE INTO `SelectedQuasaLio` (`jobExternalId`,`jobAdUuid`,`jobAdTitle`,`id`,`title`,`location`,`locationString`,`typeOfEmployment`,`experienceLevel`,`jobAd`,`language`,`privacyPolicyUrl`,`applyOnWebUrl`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final e_2 statement, final FenvaNoEntity entity) {
        if (entity.jobExternalId == null) {
          statement.P(1);
        } else {
          statement.H(1, entity.jobExternalId);
        }
        if (entity.jobAdUuid == null) {
          statement.P(2);
        } else {
          statement.H(2, entity.jobAdUuid);
        }
        if (entity.jobAdTitle == null) {
          statement.P(3);
        } else {
          statement.H(3, entity.jobAdTitle);
        }
        if (entity.id == null) {
          statement.P(4);
        } else {
          statement.H(4, entity.id);
        }
        if (entity.title == null) {
          statement.P(5);
        } else {
          statement.H(5, entity.title);
        }
        // The four object fields location, typeOfEmployment, experienceLevel and jobAd are stored
        // as JSON text produced by Gson with the type from the matching db.types class; the
        // queries read them back with the Alt classes, and a new Gson is built for each field.
        final String _tmp = new Gson().toJson(entity.location, new JobAdLocationType().getType());
        if (_tmp == null) {
          statement.P(6);
        } else {
          statement.H(6, _tmp);
        }
        if (entity.locationString == null) {
          statement.P(7);
        } else {
          statement.H(7, entity.locationString);
        }
        final String _tmp_1 = new Gson().toJson(entity.typeOfEmployment, new TypeOfEmploymentType().getType());
        if (_tmp_1 == null) {
          statement.P(8);
        } else {
          statement.H(8, _tmp_1);
        }
        final String _tmp_2 = new Gson().toJson(entity.experienceLevel, new ExperienceLevelType().getType());
        if (_tmp_2 == null) {
          statement.P(9);
        } else {
          statement.H(9, _tmp_2);
        }
        final String _tmp_3 = new Gson().toJson(entity.jobAd, new JobAdMoreDetailsType().getType());
        if (_tmp_3 == null) {
          statement.P(10);
        } else {
          statement.H(10, _tmp_3);
        }
        if (entity.language == null) {
          statement.P(11);
        } else {
          statement.H(11, entity.language);
        }
        if (entity.privacyPolicyUrl == null) {
          statement.P(12);
        } else {
          statement.H(12, entity.privacyPolicyUrl);
        }
        if (entity.applyOnWebUrl == null) {
          statement.P(13);
        } else {
          statement.H(13, entity.applyOnWebUrl);
        }
        // employee_tenant_id is the tenant key that both queries and the single-row delete filter
        // on.
        if (entity.employeeTenantId == null) {
          statement.P(14);
        } else {
          statement.H(14, entity.employeeTenantId);
        }
      }
    };
    this.__deleteAdapterOfFenvaNoEntity = new v_2(__db) {
      @Override
      public String c() {
        // Matches on external id and tenant together, so the same job id stored under two tenants
        // is removed only for the tenant passed in.
        return "DELETE FROM SelectedQuasaLio WHERE jobExternalId = ? AND employee_tenant_id = ?";
      }
    };
    this.__deleteAllAdapterOfFenvaNoEntity = new v_2(__db) {
      @Override
      public String c() {
        return "DELETE FROM SelectedQuasaLio";
      }
    };
  }

  @Override
  public Object insert(final FenvaNoEntity job, final Continuation<? super Unit> continuation) {
    // The true argument is the inTransaction flag of CoroutinesRoom.execute; the call's result,
    // which may be a suspension marker, goes straight back to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.a();
        __db.i();
        // n() is reached only when g(job) returns normally, while j() in finally runs on both
        // success and throw, so a failed insert skips n() but still reaches j().
        try {
          __insertAdapterOfFenvaNoEntity.g(job);
          __db.n();
          return Unit.INSTANCE;
        } finally {
          __db.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllByTenant(final String employeeTenantId,
      final Continuation<? super List<FenvaNoEntity>> continuation) {
    // Rows come back sorted by jobAdTitle ascending; under SQLite ordering, rows with a NULL title
    // come before any text title.
    final String _sql = "SELECT * FROM SelectedQuasaLio WHERE employee_tenant_id = ? ORDER BY jobAdTitle";
    final t_2 _statement = t_2.a(_sql, 1);
    int _argIndex = 1;
    if (employeeTenantId == null) {
      _statement.P(_argIndex);
    } else {
      _statement.H(_argIndex, employeeTenantId);
    }
    // The same CancellationSignal goes to g_2.b and to DBUtil.query, linking the runner and the
    // cursor query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g_2.b(__db, false, _cancellationSignal, new Callable<List<FenvaNoEntity>>() {
      @Override
      public List<FenvaNoEntity> call() throws Exception {
        // All query work happens inside the Callable: it opens the cursor, maps it, and closes it
        // in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are looked up by name once per query, not once per row;
          // getColumnIndexOrThrow throws when a name is absent, so a renamed column fails before
          // any row is read.
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUuid");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfTypeOfEmployment = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfEmployment");
          final int _cursorIndexOfExperienceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceLevel");
          final int _cursorIndexOfJobAd = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAd");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfApplyOnWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyOnWebUrl");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          // Pre-sized to the row count; when no rows match, the loop never runs and an empty list,
          // not null, is returned.
          final List<FenvaNoEntity> _result = new ArrayList<FenvaNoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FenvaNoEntity _item;
            final String _tmpJobExternalId;
            // Every text column follows this pattern: a SQL NULL gives a Java null, and getString
            // is called only for non-null cells.
            if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
              _tmpJobExternalId = null;
            } else {
              _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
            }
            final String _tmpJobAdUuid;
            if (_cursor.isNull(_cursorIndexOfJobAdUuid)) {
              _tmpJobAdUuid = null;
            } else {
              _tmpJobAdUuid = _cursor.getString(_cursorIndexOfJobAdUuid);
            }
            final String _tmpJobAdTitle;
            if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
              _tmpJobAdTitle = null;
            } else {
              _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final JobAdLocationEntity _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            // Gson.fromJson returns null for a null string, so a NULL location cell yields a null
            // location rather than an exception.
            _tmpLocation = new Gson().fromJson(_tmp, new JobAdLocationTypeAlt().getType());
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            final TypeOfEmploymentEntity _tmpTypeOfEmployment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeOfEmployment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeOfEmployment);
            }
            _tmpTypeOfEmployment = new Gson().fromJson(_tmp_1, new TypeOfEmploymentTypeAlt().getType());
            final ExperienceLevelEntity _tmpExperienceLevel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExperienceLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExperienceLevel);
            }
            _tmpExperienceLevel = new Gson().fromJson(_tmp_2, new ExperienceLevelTypeAlt().getType());
            final JobAdMoreDetailsEntity _tmpJobAd;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobAd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobAd);
            }
            _tmpJobAd = new Gson().fromJson(_tmp_3, new JobAdMoreDetailsTypeAlt().getType());
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpApplyOnWebUrl;
            if (_cursor.isNull(_cursorIndexOfApplyOnWebUrl)) {
              _tmpApplyOnWebUrl = null;
            } else {
              _tmpApplyOnWebUrl = _cursor.getString(_cursorIndexOfApplyOnWebUrl);
            }
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            // Constructor arguments follow the table's column order; changing the FenvaNoEntity
            // constructor's parameter order means reordering these arguments too.
            _item = new FenvaNoEntity(_tmpJobExternalId,_tmpJobAdUuid,_tmpJobAdTitle,_tmpId,_tmpTitle,_tmpLocation,_tmpLocationString,_tmpTypeOfEmployment,_tmpExperienceLevel,_tmpJobAd,_tmpLanguage,_tmpPrivacyPolicyUrl,_tmpApplyOnWebUrl,_tmpEmployeeTenantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs after success and after any exception while mapping: the cursor is closed first,
          // then _statement.c() is called.
          _cursor.close();
          _statement.c();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByExternalId(final String jobExternalId, final String employeeTenantId,
      final Continuation<? super FenvaNoEntity> continuation) {
    // Two placeholders, external id first and tenant second, matching binding indexes 1 and 2
    // below.
    final String _sql = "SELECT * FROM SelectedQuasaLio WHERE jobExternalId = ? AND employee_tenant_id = ?";
    final t_2 _statement = t_2.a(_sql, 2);
    int _argIndex = 1;
    if (jobExternalId == null) {
      _statement.P(_argIndex);
    } else {
      _statement.H(_argIndex, jobExternalId);
    }
    _argIndex = 2;
    _statement.H(_argIndex, employeeTenantId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read path: inTransaction is false, and this overload of CoroutinesRoom.execute also takes
    // the CancellationSignal that is passed to DBUtil.query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FenvaNoEntity>() {
      @Override
      public FenvaNoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUuid");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfTypeOfEmployment = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfEmployment");
          final int _cursorIndexOfExperienceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceLevel");
          final int _cursorIndexOfJobAd = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAd");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfApplyOnWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyOnWebUrl");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final FenvaNoEntity _result;
          // Only the first row is mapped: if the id and tenant pair matches several rows the rest
          // are ignored, and when none match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpJobExternalId;
            if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
              _tmpJobExternalId = null;
            } else {
              _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
            }
            final String _tmpJobAdUuid;
            if (_cursor.isNull(_cursorIndexOfJobAdUuid)) {
              _tmpJobAdUuid = null;
            } else {
              _tmpJobAdUuid = _cursor.getString(_cursorIndexOfJobAdUuid);
            }
            final String _tmpJobAdTitle;
            if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
              _tmpJobAdTitle = null;
            } else {
              _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final JobAdLocationEntity _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = new Gson().fromJson(_tmp, new JobAdLocationTypeAlt().getType());
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            final TypeOfEmploymentEntity _tmpTypeOfEmployment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeOfEmployment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeOfEmployment);
            }
            _tmpTypeOfEmployment = new Gson().fromJson(_tmp_1, new TypeOfEmploymentTypeAlt().getType());
            final ExperienceLevelEntity _tmpExperienceLevel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExperienceLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExperienceLevel);
            }
            _tmpExperienceLevel = new Gson().fromJson(_tmp_2, new ExperienceLevelTypeAlt().getType());
            final JobAdMoreDetailsEntity _tmpJobAd;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobAd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobAd);
            }
            _tmpJobAd = new Gson().fromJson(_tmp_3, new JobAdMoreDetailsTypeAlt().getType());
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpApplyOnWebUrl;
            if (_cursor.isNull(_cursorIndexOfApplyOnWebUrl)) {
              _tmpApplyOnWebUrl = null;
            } else {
              _tmpApplyOnWebUrl = _cursor.getString(_cursorIndexOfApplyOnWebUrl);
            }
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            // Same column-to-constructor order as in findAllByTenant.
            _result = new FenvaNoEntity(_tmpJobExternalId,_tmpJobAdUuid,_tmpJobAdTitle,_tmpId,_tmpTitle,_tmpLocation,_tmpLocationString,_tmpTypeOfEmployment,_tmpExperienceLevel,_tmpJobAd,_tmpLanguage,_tmpPrivacyPolicyUrl,_tmpApplyOnWebUrl,_tmpEmployeeTenantId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByExternalId(final String jobExternalId, final String employeeTenantId,
      final Continuation<? super Unit> continuation) {
    // The statement is obtained, bound and executed inside the Callable, so all three steps happen
    // within one run of the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // _stmt comes from the shared adapter and is passed back through d() on both the failure
        // path and the success path below.
        final e_2 _stmt = __deleteAdapterOfFenvaNoEntity.a();
        int _argIndex = 1;
        if (jobExternalId == null) {
          _stmt.P(_argIndex);
        } else {
          _stmt.H(_argIndex, jobExternalId);
        }
        _argIndex = 2;
        if (employeeTenantId == null) {
          _stmt.P(_argIndex);
        } else {
          _stmt.H(_argIndex, employeeTenantId);
        }
        __db.a();
        __db.i();
        try {
          // n() is reached only when _stmt.J() returns normally.
          _stmt.J();
          __db.n();
        } catch (Throwable e) {
          // On failure j() and d(_stmt) run before the throwable is rethrown unchanged, so callers
          // get the original exception.
          __db.j();
          __deleteAdapterOfFenvaNoEntity.d(_stmt);
          throw e;
        }
        // The success path repeats the same j() then d() sequence outside the catch, so each call
        // runs exactly one j() and one d().
        __db.j();
        // Frees the shared statement for reuse
        {
          __deleteAdapterOfFenvaNoEntity.d(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same shape as deleteByExternalId but with no bindings, since this SQL has no
        // placeholders.
        final e_2 _stmt = __deleteAllAdapterOfFenvaNoEntity.a();
        __db.a();
        __db.i();
        try {
          _stmt.J();
          __db.n();
        } catch (Throwable e) {
          __db.j();
          __deleteAllAdapterOfFenvaNoEntity.d(_stmt);
          throw e;
        }
        __db.j();
        // Frees the shared statement for reuse
        {
          __deleteAllAdapterOfFenvaNoEntity.d(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }
}
