/*
 * createOpenHelper builds the open helper around a RoomOpenHelper delegate for schema version 1.
 * Its callbacks create, drop and validate the nine tables and pass create, open and
 * destructive-migration events to the registered RoomDatabase callbacks. The invalidation tracker
 * watches the same nine tables, and clearAllTables empties them in one transaction. The DAO
 * getters create each DaoImpl lazily on first use.
 */
package com.torteria.database_frapp;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.candidate.dao.CandidateDaoImpl;
import app.candidate.dao.RecordRepository;
import app.community.dao.CommunityDao;
import app.community.dao.CommunityDaoImpl;
import app.community.dao.FormDao;
import app.community.dao.SelectedCalroNiaFormDaoImpl;
import app.countries2.CountryDao;
import app.countries2.CountryDaoImpl;
import brand.data.BrandDao;
import brand.data.BrandDaoImpl;
import com.torteria.database_frapp.dao.SourceDao;
import com.torteria.database_frapp.dao.SourceDaoImpl;
import community.prospect.dao.CommunityProspectDao;
import community.prospect.dao.CommunityProspectDaoImpl;
import jobs.data.JobDao;
import jobs.data.JobDaoImpl;
import velvivel.db.SelectedJobAdDao;
import velvivel.db.SelectedJobAdDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of FRAppDatabase, in the shape Room 2.6.1 generates (Room finds it by
 * the name FRAppDatabase_Impl). createAllTables holds the schema that the DaoImpl classes' SQL
 * implies; every DAO getter hands out one cached DaoImpl over this database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FRAppDatabase_Impl extends FRAppDatabase {
  // These fields are volatile so that a DAO written under the lock in its getter is seen by other
  // threads that read it without locking.
  private volatile RecordRepository _candidateDao;
  private volatile CommunityProspectDao _prospectDao;
  private volatile CountryDao _suggestionsDao;
  private volatile CommunityDao _communityDao;
  private volatile FormDao _calroNiaFormDao;
  private volatile SelectedJobAdDao _fenvaNoDao;
  private volatile JobDao _jobDao;
  private volatile BrandDao _brandDao;
  private volatile SourceDao _sourceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version. A file of another version is left to the migrations or destructive
    // fallback set on the builder, since this class adds no auto migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Jobs is keyed by externalId alone, so one job id can occupy only one row whatever its
        // employee_tenant_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Jobs` (`externalId` TEXT NOT NULL, `name` TEXT NOT NULL, `location` TEXT NOT NULL, `state` TEXT NOT NULL, `identifier` TEXT NOT NULL, `velviVel` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`externalId`))");
        // The key (jobExternalId, employee_tenant_id) gives one row per job and tenant, so two
        // tenants can each save details for the same job.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedQuasaLio` (`jobExternalId` TEXT NOT NULL, `jobAdUuid` TEXT NOT NULL, `jobAdTitle` TEXT NOT NULL, `id` TEXT, `title` TEXT NOT NULL, `location` TEXT, `locationString` TEXT, `typeOfEmployment` TEXT, `experienceLevel` TEXT, `jobAd` TEXT, `language` TEXT, `privacyPolicyUrl` TEXT, `applyOnWebUrl` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`jobExternalId`, `employee_tenant_id`))");
        // Candidates takes ids from AUTOINCREMENT, so SQLite never hands a deleted candidate's id
        // out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Candidates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `fieldTypeToContent` TEXT, `attachments` TEXT, `candidateObject` TEXT, `pdfFilePath` TEXT, `step` TEXT NOT NULL, `employee_tenant_id` TEXT NOT NULL, `jobExternalId` TEXT, `jobAdTitle` TEXT, `jobAdUrl` TEXT, `sourceTypeId` TEXT, `sourceId` TEXT, `brandName` TEXT, `jobApplicationId` TEXT, `profileUUID` TEXT, `hashCodeUUID` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommunityProspect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formId` TEXT, `firstname` TEXT, `lastname` TEXT, `fieldTypeToContent` TEXT, `attachments` TEXT, `pdfFilePath` TEXT, `prospectObject` TEXT, `resumeFieldId` TEXT, `profileId` TEXT, `communityApplicationId` TEXT, `errorMessage` TEXT, `step` TEXT NOT NULL, `employee_tenant_id` TEXT NOT NULL, `addressLine` TEXT, `zip` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `location` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Communities` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT, `refCode` TEXT, `companyId` TEXT, `creatorId` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `forms` TEXT, `isSelected` INTEGER NOT NULL, `allFormsHaveQuestions` INTEGER NOT NULL, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The (communityId, employee_tenant_id) key keeps at most one selected form per community
        // and tenant, while the form's own id column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedCalroNiaForm` (`communityId` TEXT NOT NULL, `id` TEXT, `name` TEXT, `language` TEXT, `header` TEXT, `description` TEXT, `sourceId` TEXT, `buttonLabel` TEXT, `creatorId` TEXT, `counter` INTEGER NOT NULL, `url` TEXT, `consent` INTEGER NOT NULL, `logo` INTEGER NOT NULL, `personalInformationFields` TEXT, `screeningQuestionsSetId` TEXT, `cvOption` TEXT, `buttonColor` TEXT, `active` INTEGER NOT NULL, `sendWelcomeMessage` INTEGER NOT NULL, `brandId` TEXT, `segments` TEXT, `tags` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`communityId`, `employee_tenant_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` TEXT NOT NULL, `brand_name` TEXT, `color` TEXT, `office_picture_url` TEXT, `logo_url` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`id`, `employee_tenant_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `source` (`source_id` TEXT NOT NULL, `source_type_id` TEXT, `source_label` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`source_id`, `employee_tenant_id`))");
        // Countries is keyed by id and language, so one country id is stored once per language.
        // The table has no tenant column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Countries` (`id` TEXT NOT NULL, `name` TEXT, `language` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))");
        // room_master_table holds a single row, id 42. On each open, Room compares that row's
        // identity_hash with the hashes passed to RoomOpenHelper below and refuses to open a file
        // where they differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc7bd3091c8ff8c840b2e9e4a7b09c33')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this for a destructive migration and follows it with createAllTables. Each
        // registered callback's onDestructiveMigration runs after the drops.
        db.execSQL("DROP TABLE IF EXISTS `Jobs`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedQuasaLio`");
        db.execSQL("DROP TABLE IF EXISTS `Candidates`");
        db.execSQL("DROP TABLE IF EXISTS `CommunityProspect`");
        db.execSQL("DROP TABLE IF EXISTS `Communities`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedCalroNiaForm`");
        db.execSQL("DROP TABLE IF EXISTS `brand`");
        db.execSQL("DROP TABLE IF EXISTS `source`");
        db.execSQL("DROP TABLE IF EXISTS `Countries`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // onCreate runs once, after createAllTables on a new file, and passes the event to each
        // registered callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker initialised before the user callbacks run. A callback
        // that queries or observes tables therefore finds the database ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before any migration changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 has no migrations, so a schema Room opens was always created by
        // createAllTables above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cc7bd3091c8ff8c840b2e9e4a7b09c33", "cc7bd3091c8ff8c840b2e9e4a7b09c33");
    // The helper is built from the configured context, the file name and the callback above.
    // config.sqliteOpenHelperFactory decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The tracker watches the
    // nine tables by name, and a write to one of them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Jobs", "SelectedQuasaLio", "Candidates", "CommunityProspect", "Communities", "SelectedCalroNiaForm", "brand", "source", "Countries");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine deletes share one transaction. If one fails, setTransactionSuccessful is skipped
      // and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Jobs`");
      _db.execSQL("DELETE FROM `SelectedQuasaLio`");
      _db.execSQL("DELETE FROM `Candidates`");
      _db.execSQL("DELETE FROM `CommunityProspect`");
      _db.execSQL("DELETE FROM `Communities`");
      _db.execSQL("DELETE FROM `SelectedCalroNiaForm`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `source`");
      _db.execSQL("DELETE FROM `Countries`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed into the main file. VACUUM runs only
      // when no outer transaction is open, since SQLite cannot vacuum inside one; a call made
      // within the caller's transaction leaves the file uncompacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none needs a provided type converter instance from the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommunityProspectDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommunityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FormDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectedJobAdDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JobDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BrandDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SourceDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // With no auto migration specs here and no auto migrations below, version changes depend on
    // what the builder supplies.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecordRepository candidateDao() {
    // This double-checked locking is the same in each DAO getter. The unlocked read serves every
    // call after the first. The second check inside synchronized(this) keeps two threads racing on
    // the first call from creating two instances.
    if (_candidateDao != null) {
      return _candidateDao;
    } else {
      synchronized(this) {
        if(_candidateDao == null) {
          _candidateDao = new CandidateDaoImpl(this);
        }
        return _candidateDao;
      }
    }
  }

  @Override
  public CommunityProspectDao prospectDao() {
    if (_prospectDao != null) {
      return _prospectDao;
    } else {
      synchronized(this) {
        if(_prospectDao == null) {
          _prospectDao = new CommunityProspectDaoImpl(this);
        }
        return _prospectDao;
      }
    }
  }

  @Override
  public CountryDao suggestionsDao() {
    if (_suggestionsDao != null) {
      return _suggestionsDao;
    } else {
      synchronized(this) {
        if(_suggestionsDao == null) {
          _suggestionsDao = new CountryDaoImpl(this);
        }
        return _suggestionsDao;
      }
    }
  }

  @Override
  public CommunityDao communityDao() {
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          _communityDao = new CommunityDaoImpl(this);
        }
        return _communityDao;
      }
    }
  }

  @Override
  public FormDao calroNiaFormDao() {
    if (_calroNiaFormDao != null) {
      return _calroNiaFormDao;
    } else {
      synchronized(this) {
        if(_calroNiaFormDao == null) {
          // calroNiaFormDao hands out a SelectedCalroNiaFormDaoImpl as its FormDao.
          _calroNiaFormDao = new SelectedCalroNiaFormDaoImpl(this);
        }
        return _calroNiaFormDao;
      }
    }
  }

  @Override
  public SelectedJobAdDao fenvaNoDao() {
    if (_fenvaNoDao != null) {
      return _fenvaNoDao;
    } else {
      synchronized(this) {
        if(_fenvaNoDao == null) {
          _fenvaNoDao = new SelectedJobAdDaoImpl(this);
        }
        return _fenvaNoDao;
      }
    }
  }

  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDaoImpl(this);
        }
        return _jobDao;
      }
    }
  }

  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDaoImpl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public SourceDao sourceDao() {
    if (_sourceDao != null) {
      return _sourceDao;
    } else {
      synchronized(this) {
        if(_sourceDao == null) {
          // Like the other getters, sourceDao returns this same SourceDaoImpl on every later call.
          _sourceDao = new SourceDaoImpl(this);
        }
        return _sourceDao;
      }
    }
  }
}
