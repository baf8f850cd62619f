/*
 * Implements the brand DAO on the database object given to the constructor, from which the insert
 * adapter and both delete statements are built. insert runs the adapter's batch write between
 * calls on that database, and getByTenant maps each cursor row to a BrandEntity. Each delete takes
 * its prepared statement with a, runs it inside CoroutinesRoom.execute, and gives it back with d
 * whether or not execution throws.
 */
package brand.data;

import android.database.Cursor;

import kotlin.Unit;

import g2.k_2;
import g2.r_2;
import g2.t_2;
import g2.v_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.e_2;

import brand.model.BrandEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BrandDaoImpl implements BrandDao {
   public final r_2 __db;
   public final k_2<BrandEntity> __insertionAdapterOfBrandEntity;
   public final v_2 __preparedStmtOfDeleteByTenant;
   public final v_2 __preparedStmtOfDeleteAll;

   public BrandDaoImpl(final r_2 __db) {
      this.__db = __db;
      // c gives the SQL with six placeholders and e fills them in the same column order, 1 through
      // 6, so a column added to the statement needs a matching branch in e.
      this.__insertionAdapterOfBrandEntity = new k_2<BrandEntity>(__db) {
         @Override
         public String c() {
            // INSERT OR REPLACE makes a row that conflicts with an existing one on a unique key
            // replace it instead of failing the batch.
            return "INSERT OR REPLACE INTO `brand` (`id`,`brand_name`,`color`,`office_picture_url`,`logo_url`,`employee_tenant_id`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void e(final e_2 statement, final BrandEntity value) {
            // A null field goes through P with its index and any other value through H, so H never
            // receives a null field.
            if (value.id == null) {
               statement.P(1);
            } else {
               statement.H(1, value.id);
            }
            if (value.brandName == null) {
               statement.P(2);
            } else {
               statement.H(2, value.brandName);
            }
            if (value.color == null) {
               statement.P(3);
            } else {
               statement.H(3, value.color);
            }
            if (value.officePictureUrl == null) {
               statement.P(4);
            } else {
               statement.H(4, value.officePictureUrl);
            }
            if (value.logoUrl == null) {
               statement.P(5);
            } else {
               statement.H(5, value.logoUrl);
            }
            if (value.employeeTenantId == null) {
               statement.P(6);
            } else {
               statement.H(6, value.employeeTenantId);
            }
         }
      };
      new AtomicBoolean(false);
      this.__preparedStmtOfDeleteByTenant = new v_2(__db) {
         @Override
         public String c() {
            return "DELETE FROM brand WHERE employee_tenant_id = ?";
         }
      };
      this.__preparedStmtOfDeleteAll = new v_2(__db) {
         @Override
         public String c() {
            return "DELETE FROM brand";
         }
      };
   }

   @Override
   public void insert(final List<BrandEntity> brands) {
      // The database calls run in a fixed order: b, a and i before the adapter writes, n only if f
      // returns without throwing, and j in the finally block on every path, so a failing batch
      // skips n but still reaches j before the exception propagates.
      this.__db.b();
      this.__db.a();
      this.__db.i();
      try {
         this.__insertionAdapterOfBrandEntity.f(brands);
         this.__db.n();
      } finally {
         this.__db.j();
      }
   }

   @Override
   public Object deleteAll(final Continuation<? super Unit> p0) {
      // The body is wrapped in a Callable and passed, together with the continuation, to CoroutinesRoom.execute.
      // The Object returned is whatever that call yields.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is taken before a and i, so it is held across the whole callable and
            // must reach d on both exits below.
            final e_2 _stmt = __preparedStmtOfDeleteAll.a();
            __db.a();
            __db.i();
            final Unit _result;
            try {
               _stmt.J();
               __db.n();
               _result = Unit.INSTANCE;
            } catch (Throwable _error) {
               // On failure j runs first, then d, and the original error is rethrown unchanged.
               __db.j();
               __preparedStmtOfDeleteAll.d(_stmt);
               throw _error;
            }
            __db.j();
            // hand the shared statement back
            {
               __preparedStmtOfDeleteAll.d(_stmt);
            }
            return _result;
         }
      }, p0);
   }

   @Override
   public List<BrandEntity> getByTenant(final String tenantId) {
      final String _sql = "SELECT * FROM brand WHERE employee_tenant_id = ?";
      // The 1 is the placeholder count of _sql, matching the single argument bound below.
      final t_2 _statement = t_2.a(_sql, 1);
      int _argIndex = 1;
      _statement.H(_argIndex, tenantId);
      this.__db.b();
      // false asks DBUtil.query not to copy the cursor, and null passes no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up once by column name, not position; a missing column throws before
        // any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfOfficePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "office_picture_url");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
        final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
        // Capacity comes from the row count; with no matching tenant the loop never runs and an
        // empty list, not null, is returned.
        final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BrandEntity _item;
          final String _tmpId;
          // Each column is read as a nullable string: a SQL NULL becomes a null field instead of
          // going through getString.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpOfficePictureUrl;
          if (_cursor.isNull(_cursorIndexOfOfficePictureUrl)) {
            _tmpOfficePictureUrl = null;
          } else {
            _tmpOfficePictureUrl = _cursor.getString(_cursorIndexOfOfficePictureUrl);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final String _tmpEmployeeTenantId;
          if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
            _tmpEmployeeTenantId = null;
          } else {
            _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
          }
          _item = new BrandEntity(_tmpId,_tmpBrandName,_tmpColor,_tmpOfficePictureUrl,_tmpLogoUrl,_tmpEmployeeTenantId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the cursor and calling c on the statement sit in finally, so both run even when
        // a column lookup throws.
        _cursor.close();
        _statement.c();
      }
   }

   @Override
   public Object deleteByTenant(final String tenantId, final Continuation<? super Unit> p1) {
      // Same flow as deleteAll with one extra step: the tenant id is bound to the statement's
      // single placeholder before a and i.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            final e_2 _stmt = __preparedStmtOfDeleteByTenant.a();
            int _argIndex = 1;
            // The statement is reused across calls, so every call binds index 1 afresh: a null id
            // through P, any other through H.
            if (tenantId == null) {
               _stmt.P(_argIndex);
            } else {
               _stmt.H(_argIndex, tenantId);
            }
            __db.a();
            __db.i();
            final Unit _result;
            try {
               _stmt.J();
               __db.n();
               _result = Unit.INSTANCE;
            } catch (Throwable _error) {
               __db.j();
               __preparedStmtOfDeleteByTenant.d(_stmt);
               throw _error;
            }
            __db.j();
            // hand the shared statement back
            {
               __preparedStmtOfDeleteByTenant.d(_stmt);
            }
            return _result;
         }
      }, p1);
   }
}
