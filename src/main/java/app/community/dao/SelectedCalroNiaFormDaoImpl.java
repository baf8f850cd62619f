/*
 * Room data-access code that stores, reads and deletes form entities in the SelectedCalroNiaForm
 * table, with every read done through the same column-by-column mapping. Writes go through an
 * insertion adapter that binds 23 fields in a fixed column order, turning booleans into 0/1 and
 * list fields into JSON text with Gson. Reads look up each column index by name, walk the cursor,
 * and rebuild the entity positionally, parsing the JSON columns back into lists. Suspending
 * methods hand their work to CoroutinesRoom.execute, while findById runs a blocking query on the
 * caller's thread. The two delete statements are compiled once and reused; each use acquires a
 * statement and releases it in a finally block.
 */
package app.community.dao;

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

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import calronia.CalroNiaFormEntity;

import db.types.PersonalInformationList;
import db.types.PersonalInformationListAlt;
import db.types.StringList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room data-access object for the SelectedCalroNiaForm table. Every read and the per-community
 * delete filter on employee_tenant_id, so rows of one tenant never show up in another tenant's
 * queries. deleteAll is the exception.
 */
public final class SelectedCalroNiaFormDaoImpl implements FormDao {
   /**
    * Shared by every method for queries, transactions and the adapters' statement compilation.
    */
   public final RoomDatabase database;
   /**
    * Turns one entity into one INSERT OR REPLACE row; the statement acquire and release happen
    * inside the adapter's insert call.
    */
   public final EntityInsertionAdapter<CalroNiaFormEntity> insertAdapter;
   /**
    * Reusable statement for clearing the whole table, with no parameters to bind.
    */
   public final SharedSQLiteStatement deleteAllStatement;
   /**
    * Reusable two-parameter statement; position 1 is the community id and position 2 is the tenant
    * id, and deleteById binds them in that order.
    */
   public final SharedSQLiteStatement deleteByCommunityStatement;

   /**
    * Only builds the adapter and the two shared statements; no SQL runs until one of the methods
    * below is called.
    */
   public SelectedCalroNiaFormDaoImpl(RoomDatabase db) {
      this.database = db;
      this.insertAdapter = new EntityInsertionAdapter<CalroNiaFormEntity>(db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, CalroNiaFormEntity value) {
            if (value.getCommunityId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getCommunityId());
            }

            if (value.getId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getId());
            }

            if (value.getName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getName());
            }

            if (value.getLanguage() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getLanguage());
            }

            if (value.getHeader() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getHeader());
            }

            if (value.getDescription() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getDescription());
            }

            if (value.getSourceId() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getSourceId());
            }

            if (value.getButtonLabel() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getButtonLabel());
            }

            if (value.getCreatorId() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getCreatorId());
            }

            // The int counter is widened to long for binding and read back with getInt, so values
            // round-trip unchanged.
            stmt.bindLong(10, (long)value.getCounter());
            if (value.getUrl() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getUrl());
            }

            // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a
            // stored 2 would also read back as true.
            stmt.bindLong(12, (long)(value.getConsent() ? 1 : 0));
            stmt.bindLong(13, (long)(value.getLogo() ? 1 : 0));
            // Serialized with the PersonalInformationList type token but parsed on read with
            // PersonalInformationListAlt, so both tokens must describe the same JSON shape for a
            // row to round-trip.
            String json = (new Gson()).toJson(value.getPersonalInformationFields(), (new PersonalInformationList()).getType());

            if (json == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, json);
            }

            if (value.getScreeningQuestionsSetId() == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, value.getScreeningQuestionsSetId());
            }

            if (value.getCvOption() == null) {
               stmt.bindNull(16);
            } else {
               stmt.bindString(16, value.getCvOption());
            }

            if (value.getButtonColor() == null) {
               stmt.bindNull(17);
            } else {
               stmt.bindString(17, value.getButtonColor());
            }

            stmt.bindLong(18, (long)(value.getActive() ? 1 : 0));
            stmt.bindLong(19, (long)(value.getSendWelcomeMessage() ? 1 : 0));
            if (value.getBrandId() == null) {
               stmt.bindNull(20);
            } else {
               stmt.bindString(20, value.getBrandId());
            }

            // Empty lists are stored as NULL
            if (value.getSegments() != null && !value.getSegments().isEmpty()) {
               // No type token is passed here, so Gson uses the list's runtime class. Reads parse
               // the text back with the StringList type.
               json = (new Gson()).toJson(value.getSegments());
            } else {
               json = null;
            }

            if (json == null) {
               stmt.bindNull(21);
            } else {
               stmt.bindString(21, json);
            }

            if (value.getTags() != null && !value.getTags().isEmpty()) {
               json = (new Gson()).toJson(value.getTags());
            } else {
               json = null;
            }

            if (json == null) {
               stmt.bindNull(22);
            } else {
               stmt.bindString(22, json);
            }

            // The tenant id is the last parameter, and it is the column that the SELECT statements
            // and deleteById filter on.
            if (value.getEmployeeTenantId() == null) {
               stmt.bindNull(23);
            } else {
               stmt.bindString(23, value.getEmployeeTenantId());
            }

         }

         @Override
         public String createQuery() {
            // OR REPLACE means a new row that clashes on a primary-key or unique constraint
            // replaces the existing row instead of failing the insert.
            return "INSERT OR REPLACE INTO `SelectedCalroNiaForm` (`communityId`,`id`,`name`,`language`,`header`,`description`,`sourceId`,`buttonLabel`,`creatorId`,`counter`,`url`,`consent`,`logo`,`personalInformationFields`,`screeningQuestionsSetId`,`cvOption`,`buttonColor`,`active`,`sendWelcomeMessage`,`brandId`,`segments`,`tags`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      new AtomicBoolean(false);
      this.deleteAllStatement = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            return "DELETE FROM SelectedCalroNiaForm";
         }
      };
      this.deleteByCommunityStatement = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            // Both conditions must hold for a row to be deleted. Because SQL's = never matches
            // NULL, a null community id or tenant id deletes nothing.
            return "DELETE FROM SelectedCalroNiaForm WHERE communityId = ? AND employee_tenant_id = ?";
         }
      };
   }

   @Override
   public Object getAllByTenantId(final String employeeTenantId, Continuation<? super List<CalroNiaFormEntity>> continuation) {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SelectedCalroNiaForm WHERE employee_tenant_id = ?", 1);
      if (employeeTenantId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, employeeTenantId);
      }

      CancellationSignal cancellationSignal = new CancellationSignal();
      // The false flag means the read is not wrapped in a transaction. The callable runs once on
      // Room's executor, and the result comes back through the continuation.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<CalroNiaFormEntity>>() {
         @Override
         public List<CalroNiaFormEntity> call() throws Exception {
            Cursor cursor = DBUtil.query(SelectedCalroNiaFormDaoImpl.this.database, query, false, (CancellationSignal)null);
            ArrayList<CalroNiaFormEntity> result;
            try {
               // Column indices are resolved by name once per query and throw if a column is
               // missing, so renaming a column in the schema breaks this mapping at run time
               // instead of silently shifting values.
               int communityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
               int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header");
               int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
               int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceId");
               int buttonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonLabel");
               int creatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatorId");
               int counterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "counter");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int consentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consent");
               int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
               int personalInformationFieldsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personalInformationFields");
               int screeningQuestionsSetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screeningQuestionsSetId");
               int cvOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cvOption");
               int buttonColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonColor");
               int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
               int sendWelcomeMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendWelcomeMessage");
               int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
               int segmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "segments");
               int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
               int employeeTenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employee_tenant_id");
               // The list is pre-sized to the cursor's row count, which is also the number of
               // entities added by the loop.
               result = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String communityId = cursor.isNull(communityIdIndex) ? null : cursor.getString(communityIdIndex);
                  String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                  String header = cursor.isNull(headerIndex) ? null : cursor.getString(headerIndex);
                  String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                  String sourceId = cursor.isNull(sourceIdIndex) ? null : cursor.getString(sourceIdIndex);
                  String buttonLabel = cursor.isNull(buttonLabelIndex) ? null : cursor.getString(buttonLabelIndex);
                  String creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                  int counter = cursor.getInt(counterIndex);
                  String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                  boolean consent = cursor.getInt(consentIndex) != 0;
                  boolean logo = cursor.getInt(logoIndex) != 0;
                  String personalInformationJson = cursor.isNull(personalInformationFieldsIndex) ? null : cursor.getString(personalInformationFieldsIndex);
                  // Gson returns null when given a null string, so a NULL column gives a null
                  // field list instead of throwing. Unlike segments and tags, there is no blank
                  // check here.
                  List personalInformationFields = (List)(new Gson()).fromJson(personalInformationJson, (new PersonalInformationListAlt()).getType());
                  String screeningQuestionsSetId = cursor.isNull(screeningQuestionsSetIdIndex) ? null : cursor.getString(screeningQuestionsSetIdIndex);
                  String cvOption = cursor.isNull(cvOptionIndex) ? null : cursor.getString(cvOptionIndex);
                  String buttonColor = cursor.isNull(buttonColorIndex) ? null : cursor.getString(buttonColorIndex);
                  boolean active = cursor.getInt(activeIndex) != 0;
                  boolean sendWelcomeMessage = cursor.getInt(sendWelcomeMessageIndex) != 0;
                  String brandId = cursor.isNull(brandIdIndex) ? null : cursor.getString(brandIdIndex);
                  String segmentsJson = cursor.isNull(segmentsIndex) ? null : cursor.getString(segmentsIndex);

                  // Blank JSON columns map to null lists
                  List segments;
                  if (segmentsJson != null && !StringsKt.isBlank(segmentsJson)) {
                     segments = (List)(new Gson()).fromJson(segmentsJson, (new StringList()).getType());
                  } else {
                     segments = null;
                  }

                  String tagsJson = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);

                  List tags;
                  if (tagsJson != null && !StringsKt.isBlank(tagsJson)) {
                     // Each non-blank tags value is parsed as a JSON string array. For example,
                     // the text ["a","b"] becomes a two-element list.
                     tags = (List)(new Gson()).fromJson(tagsJson, (new StringList()).getType());
                  } else {
                     tags = null;
                  }

                  String tenantId = cursor.isNull(employeeTenantIdIndex) ? null : cursor.getString(employeeTenantIdIndex);

                  // The arguments are positional and must follow the entity constructor's
                  // parameter order exactly, which here matches the insert column order.
                  result.add(new CalroNiaFormEntity(communityId, id, name, language, header, description, sourceId, buttonLabel, creatorId, counter, url, consent, logo, personalInformationFields, screeningQuestionsSetId, cvOption, buttonColor, active, sendWelcomeMessage, brandId, segments, tags, tenantId));
               }
            } finally {
               // Closing the cursor and releasing the query run even when mapping throws. After
               // release the query object returns to Room's pool and must not be touched again.
               cursor.close();
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public CalroNiaFormEntity findById(String communityId, String employeeTenantId) {
      // SQLite treats == and = as the same comparison. A null communityId is bound as NULL and
      // therefore matches nothing.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SelectedCalroNiaForm WHERE communityId == ? AND employee_tenant_id = ?", 2);
      if (communityId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, communityId);
      }

      // Unlike communityId, there is no null branch here, so callers must pass a non-null tenant
      // id.
      query.bindString(2, employeeTenantId);
      // Room's check that this blocking call is not being made from inside a suspending
      // transaction, where it could deadlock on the transaction thread.
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, query, false, (CancellationSignal)null);

      CalroNiaFormEntity entity;
      try {
         int communityIdIndex = CursorUtil.getColumnIndexOrThrow(c, "communityId");
         int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
         int languageIndex = CursorUtil.getColumnIndexOrThrow(c, "language");
         int headerIndex = CursorUtil.getColumnIndexOrThrow(c, "header");
         int descriptionIndex = CursorUtil.getColumnIndexOrThrow(c, "description");
         int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(c, "sourceId");
         int buttonLabelIndex = CursorUtil.getColumnIndexOrThrow(c, "buttonLabel");
         int creatorIdIndex = CursorUtil.getColumnIndexOrThrow(c, "creatorId");
         int counterIndex = CursorUtil.getColumnIndexOrThrow(c, "counter");
         int urlIndex = CursorUtil.getColumnIndexOrThrow(c, "url");
         int consentIndex = CursorUtil.getColumnIndexOrThrow(c, "consent");
         int logoIndex = CursorUtil.getColumnIndexOrThrow(c, "logo");
         int personalInformationFieldsIndex = CursorUtil.getColumnIndexOrThrow(c, "personalInformationFields");
         int screeningQuestionsSetIdIndex = CursorUtil.getColumnIndexOrThrow(c, "screeningQuestionsSetId");
         int cvOptionIndex = CursorUtil.getColumnIndexOrThrow(c, "cvOption");
         int buttonColorIndex = CursorUtil.getColumnIndexOrThrow(c, "buttonColor");
         int activeIndex = CursorUtil.getColumnIndexOrThrow(c, "active");
         int sendWelcomeMessageIndex = CursorUtil.getColumnIndexOrThrow(c, "sendWelcomeMessage");
         int brandIdIndex = CursorUtil.getColumnIndexOrThrow(c, "brandId");
         int segmentsIndex = CursorUtil.getColumnIndexOrThrow(c, "segments");
         int tagsIndex = CursorUtil.getColumnIndexOrThrow(c, "tags");
         int employeeTenantIdIndex = CursorUtil.getColumnIndexOrThrow(c, "employee_tenant_id");
         // Only the first row is mapped. If several rows share the same community and tenant, the
         // rest are ignored, and their order depends on SQLite.
         if (c.moveToFirst()) {
            String rowCommunityId = c.isNull(communityIdIndex) ? null : c.getString(communityIdIndex);
            String id = c.isNull(idIndex) ? null : c.getString(idIndex);
            String name = c.isNull(nameIndex) ? null : c.getString(nameIndex);
            String language = c.isNull(languageIndex) ? null : c.getString(languageIndex);
            String header = c.isNull(headerIndex) ? null : c.getString(headerIndex);
            String description = c.isNull(descriptionIndex) ? null : c.getString(descriptionIndex);
            String sourceId = c.isNull(sourceIdIndex) ? null : c.getString(sourceIdIndex);
            String buttonLabel = c.isNull(buttonLabelIndex) ? null : c.getString(buttonLabelIndex);
            String creatorId = c.isNull(creatorIdIndex) ? null : c.getString(creatorIdIndex);
            int counter = c.getInt(counterIndex);
            String url = c.isNull(urlIndex) ? null : c.getString(urlIndex);
            boolean consent = c.getInt(consentIndex) != 0;
            boolean logo = c.getInt(logoIndex) != 0;
            String personalInformationJson = c.isNull(personalInformationFieldsIndex) ? null : c.getString(personalInformationFieldsIndex);
            List personalInformationFields = (List)(new Gson()).fromJson(personalInformationJson, (new PersonalInformationListAlt()).getType());
            String screeningQuestionsSetId = c.isNull(screeningQuestionsSetIdIndex) ? null : c.getString(screeningQuestionsSetIdIndex);
            String cvOption = c.isNull(cvOptionIndex) ? null : c.getString(cvOptionIndex);
            String buttonColor = c.isNull(buttonColorIndex) ? null : c.getString(buttonColorIndex);
            boolean active = c.getInt(activeIndex) != 0;
            boolean sendWelcomeMessage = c.getInt(sendWelcomeMessageIndex) != 0;
            String brandId = c.isNull(brandIdIndex) ? null : c.getString(brandIdIndex);
            String segmentsJson = c.isNull(segmentsIndex) ? null : c.getString(segmentsIndex);

            // Blank JSON columns map to null lists
            List segments;
            if (segmentsJson != null && !StringsKt.isBlank(segmentsJson)) {
               segments = (List)(new Gson()).fromJson(segmentsJson, (new StringList()).getType());
            } else {
               segments = null;
            }

            String tagsJson = c.isNull(tagsIndex) ? null : c.getString(tagsIndex);

            List tags;
            if (tagsJson != null && !StringsKt.isBlank(tagsJson)) {
               tags = (List)(new Gson()).fromJson(tagsJson, (new StringList()).getType());
            } else {
               tags = null;
            }

            String tenantId = c.isNull(employeeTenantIdIndex) ? null : c.getString(employeeTenantIdIndex);

            entity = new CalroNiaFormEntity(rowCommunityId, id, name, language, header, description, sourceId, buttonLabel, creatorId, counter, url, consent, logo, personalInformationFields, screeningQuestionsSetId, cvOption, buttonColor, active, sendWelcomeMessage, brandId, segments, tags, tenantId);
         } else {
            // An empty result is reported as null, so callers have to handle a missing form.
            entity = null;
         }
      } finally {
         // Cleanup mirrors getAllByTenantId: the cursor is closed and the pooled query is released
         // even if mapping throws.
         c.close();
         query.release();
      }

      return entity;
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      // The true flag runs the callable on Room's transaction executor, and the explicit begin and
      // end below bracket the single DELETE.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            SupportSQLiteStatement stmt = SelectedCalroNiaFormDaoImpl.this.deleteAllStatement.acquire();
            SelectedCalroNiaFormDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               stmt.executeUpdateDelete();
               // Marked successful only after the DELETE returns. If the DELETE throws,
               // endTransaction rolls it back and nothing is removed.
               SelectedCalroNiaFormDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               SelectedCalroNiaFormDaoImpl.this.database.endTransaction();
               // The shared statement is released only after the transaction ends, so another
               // caller cannot reuse it mid-execution.
               SelectedCalroNiaFormDaoImpl.this.deleteAllStatement.release(stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insert(final CalroNiaFormEntity value, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            SelectedCalroNiaFormDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               // The adapter acquires its compiled statement, binds the value, executes it and
               // releases the statement.
               SelectedCalroNiaFormDaoImpl.this.insertAdapter.insert(value);
               SelectedCalroNiaFormDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               // With no setTransactionSuccessful before this point, as happens when insert
               // throws, the write is rolled back and the exception reaches the coroutine.
               SelectedCalroNiaFormDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteById(final String communityId, final String employeeTenantId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The acquired statement is shared with other callers of this DAO, so it must go back
            // through release in the finally block below.
            SupportSQLiteStatement stmt = SelectedCalroNiaFormDaoImpl.this.deleteByCommunityStatement.acquire();
            String argument = communityId;
            if (argument == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, argument);
            }

            argument = employeeTenantId;
            if (argument == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, argument);
            }

            // Binding happens before the transaction starts, because only the execution needs the
            // transactional bracket.
            SelectedCalroNiaFormDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               stmt.executeUpdateDelete();
               SelectedCalroNiaFormDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               SelectedCalroNiaFormDaoImpl.this.database.endTransaction();
               // Released after endTransaction, so it happens on every path, including a failed
               // delete.
               SelectedCalroNiaFormDaoImpl.this.deleteByCommunityStatement.release(stmt);
            }

            return result;
         }
      }, continuation);
   }
}
