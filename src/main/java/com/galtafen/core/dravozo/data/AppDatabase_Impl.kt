/*
 * Room database for the single table DravoZoTableCompose at schema version 1. createOpenHelper
 * hands Room a delegate that creates, drops, opens and validates that table, and passes each
 * lifecycle event on to any registered callbacks. The DAO is built lazily on first request and
 * holds this database. The invalidation tracker watches the same table so observers see writes,
 * and clearAllTables empties it.
 */
package com.galtafen.core.dravozo.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.dravozo.AppListDao
import app.data.dravozo.AppListDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on first access and then reused; Kotlin's default lazy is synchronized, so concurrent
   * first calls still share one instance.
   */
  private val _appInfoDao: Lazy<AppListDao_Impl> = lazy {
    AppListDao_Impl(this)
  }


  /**
   * The !! makes a configuration without an open-helper factory fail with a NullPointerException.
   * The first hash passed below must equal the one written to room_master_table in
   * createAllTables, because RoomOpenHelper compares them when the database is opened.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      config.sqliteOpenHelperFactory!!.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
        public override fun createAllTables(db: SupportSQLiteDatabase) {
          // Every column except id is nullable, and icon is the only BLOB; this statement must
          // stay in step with the column map in onValidateSchema or opening fails validation.
          db.execSQL("CREATE TABLE IF NOT EXISTS `DravoZoTableCompose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_id` TEXT, `active` TEXT, `app_category` TEXT, `app_icon_url` TEXT, `app_link` TEXT, `app_name` TEXT, `created` TEXT, `description` TEXT, `developer_name` TEXT, `downloads` TEXT, `package_name` TEXT, `ratings` TEXT, `version_code` TEXT, `icon` BLOB)")
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          // Row 42 stores the schema identity hash, which must match the hash given to
          // RoomOpenHelper below.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10eb37bce93c7dbd42adf71b4c83eb36')")
        }

        // Used when the database is rebuilt destructively; callbacks hear of it only after the
        // table is dropped.
        public override fun dropAllTables(db: SupportSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `DravoZoTableCompose`")
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onDestructiveMigration(db)
            }
          }
        }

        public override fun onCreate(db: SupportSQLiteDatabase) {
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onCreate(db)
            }
          }
        }

        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // run, so both can use the open database.
        public override fun onOpen(db: SupportSQLiteDatabase) {
          mDatabase = db
          internalInitInvalidationTracker(db)
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onOpen(db)
            }
          }
        }

        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
          // Runs before any migration step, removing Room's FTS sync triggers so they can be
          // recreated after migrating.
          dropFtsSyncTriggers(db)
        }

        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
          // Capacity 15 matches the column count; id is the only column with primary-key position
          // 1, the rest use 0, and all are declared nullable.
          val _columnsDravoZoTableCompose: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
          _columnsDravoZoTableCompose.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("app_id", TableInfo.Column("app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("active", TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("app_category", TableInfo.Column("app_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("app_icon_url", TableInfo.Column("app_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("app_link", TableInfo.Column("app_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("app_name", TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("developer_name", TableInfo.Column("developer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("downloads", TableInfo.Column("downloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("package_name", TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("ratings", TableInfo.Column("ratings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("version_code", TableInfo.Column("version_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsDravoZoTableCompose.put("icon", TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysDravoZoTableCompose: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
          val _indicesDravoZoTableCompose: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
          val _infoDravoZoTableCompose: TableInfo = TableInfo("DravoZoTableCompose", _columnsDravoZoTableCompose, _foreignKeysDravoZoTableCompose, _indicesDravoZoTableCompose)
          // The table as it actually exists in the file is compared by equals against the expected
          // columns, foreign keys and indices; any mismatch produces a failure result, and Room
          // refuses to open the database.
          val _existingDravoZoTableCompose: TableInfo = read(db, "DravoZoTableCompose")
          if (!_infoDravoZoTableCompose.equals(_existingDravoZoTableCompose)) {
            // The message names the table and its entity class, then prints the expected and found
            // table descriptions one after the other for debugging.
            return RoomOpenHelper.ValidationResult(false, """
                    |DravoZoTableCompose(com.galtafen.core.dravozo.model.AppInfoDb).
                    | Expected:
                    |""".trimMargin() + _infoDravoZoTableCompose + """
                    |
                    | Found:
                    |""".trimMargin() + _existingDravoZoTableCompose)
          }
          return RoomOpenHelper.ValidationResult(true, null)
        }
      }, "10eb37bce93c7dbd42adf71b4c83eb36", "f72e24fd524d7ce0e9a34b8cdd5dc5c2")).build())


  /**
   * Only this one table is tracked, so observers are invalidated by writes to it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "DravoZoTableCompose")

  public override fun clearAllTables() {
    // Rejects calls on the main thread, since the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // DELETE rather than DROP keeps the table and its schema in place, so validation still
      // passes on the next open.
      _db.execSQL("DELETE FROM `DravoZoTableCompose`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run in finally, so they happen even if the delete fails. VACUUM
      // runs only when no enclosing transaction is open, because it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(AppListDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Version 1 has no auto-migrations, so no specs are required.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Empty for the same reason, so no migration is ever returned from here.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built DAO instance.
   */
  public override fun appInfoDao(): AppListDao = _appInfoDao.value
}
