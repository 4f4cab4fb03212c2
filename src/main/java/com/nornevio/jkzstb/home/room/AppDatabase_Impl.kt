/*
 * Backs the AppDatabase declaration for its one table, ResultBean. It hands out a single lazily
 * built RoomResultDao and tells Room how to clear and track that table. Room drives the open
 * delegate it returns: createAllTables runs for a new file, and the pre-migrate hook runs before
 * upgrades. onValidateSchema compares the live table with the expected columns, and onOpen starts
 * invalidation tracking. The identity hash written into room_master_table must equal the first
 * hash given to the delegate.
 */
package com.nornevio.jkzstb.home.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import query.ResultbeanDao
import app.result.query.RoomResultDao
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first call to resultbeanDao and reused afterwards, so each caller of this
   * database instance gets the same DAO object.
   */
  private val daoLazy: Lazy<ResultbeanDao> = lazy { RoomResultDao(this) }

  override fun resultbeanDao(): ResultbeanDao = daoLazy.value

  override fun clearAllTables() {
    // Empties ResultBean, the only table this database owns; the false flag is passed straight
    // through to Room's performClear.
    super.performClear(false, "ResultBean")
  }

  /**
   * Maps the DAO type to the converter classes RoomResultDao reports, so Room can require those
   * converters when the database is built.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf<KClass<*>, List<KClass<*>>>().apply {
        put(ResultbeanDao::class, RoomResultDao.getRequiredConverters())
      }

  /**
   * No auto-migrations are declared, so both the spec set here and the migration list below are
   * empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Observes only ResultBean, with empty shadow-table and view maps, so observers are told about
   * changes to that one table.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "ResultBean")

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 2 matches the @Database annotation; the first hash is the identity hash that
    // createAllTables stores, and the second is the legacy hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "5e349b9e30ce6f8bcbd0186f1114d6af", "5160e5809426da195e5a0d95d5300684") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Column names and types must agree with onValidateSchema and with the insert and update
        // adapters. Every column is NOT NULL, and keyId is the AUTOINCREMENT primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ResultBean` (`answer` TEXT NOT NULL, `explains` TEXT NOT NULL, `original_id` INTEGER NOT NULL, `keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item1` TEXT NOT NULL, `item2` TEXT NOT NULL, `item3` TEXT NOT NULL, `item4` TEXT NOT NULL, `question` TEXT NOT NULL, `url` TEXT NOT NULL, `myInput` TEXT NOT NULL, `myInputs` TEXT NOT NULL, `identification` TEXT NOT NULL, `type` TEXT NOT NULL, `isCollection` INTEGER NOT NULL, `carType` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps a single hash row even if this statement runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e349b9e30ce6f8bcbd0186f1114d6af')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only ResultBean and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `ResultBean`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Sets up change tracking on this connection each time the database opens, before any
        // queries are observed.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before a migration runs.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo column by column and compares it with the table read from
      // the live database. Any difference fails validation, and the message gives both
      // descriptions.
      override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsResultBean: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsResultBean.put("answer", TableInfo.Column("answer", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("explains", TableInfo.Column("explains", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("original_id", TableInfo.Column("original_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // keyId is the only column at primary-key position 1; every other column passes 0, meaning
        // it is not part of the key.
        _columnsResultBean.put("keyId", TableInfo.Column("keyId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("item1", TableInfo.Column("item1", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("item2", TableInfo.Column("item2", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("item3", TableInfo.Column("item3", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("item4", TableInfo.Column("item4", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("question", TableInfo.Column("question", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("myInput", TableInfo.Column("myInput", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("myInputs", TableInfo.Column("myInputs", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("identification", TableInfo.Column("identification", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The Boolean isCollection is stored as INTEGER, matching the 1 or 0 that the adapters
        // bind.
        _columnsResultBean.put("isCollection", TableInfo.Column("isCollection", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResultBean.put("carType", TableInfo.Column("carType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysResultBean: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesResultBean: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoResultBean: TableInfo = TableInfo("ResultBean", _columnsResultBean,
            _foreignKeysResultBean, _indicesResultBean)
        val _existingResultBean: TableInfo = read(connection, "ResultBean")
        // Equality covers columns, foreign keys and indices, so an extra or retyped column in the
        // file fails the check.
        if (!_infoResultBean.equals(_existingResultBean)) {
          return ValidationResult(false, """
              |ResultBean(com.nornevio.jkzstb.home.room.ResultBean).
              | Expected:
              |""".trimMargin() + _infoResultBean + """
              |
              | Found:
              |""".trimMargin() + _existingResultBean)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public companion object {
    public val unusedFlag: Int = 0
  }
}
