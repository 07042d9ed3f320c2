/*
 * Builds, checks and resets the on-disk schema of a Room database with 22 cache tables at schema
 * version 12, and hands out one lazily created DAO per accessor. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop and validate the tables, and Room runs them
 * when the file is created, upgraded or opened. The same 22 table names appear in createAllTables,
 * dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker, so adding,
 * renaming or removing a table means editing all five places together. Upgrades from version 9 run
 * through three migration objects in order. Each DAO accessor caches its instance in a volatile
 * field behind a double-checked lock on this database.
 */
package com.alvitec.android.cache

import collection.MapHelper
import app.db.util.SqlBatch
import app.cache.dao.BlockedMimezoDao
import app.cache.dao.CacheBankDao
import app.cache.dao.CacheBankDao_Impl
import app.cache.dao.CacheZenlavioBlockedDao
import app.cache.dao.CampaignDetailDao
import app.cache.dao.CampaignDetailDaoImpl
import app.cache.dao.ZenlavioBlockedDaoImpl
import app.cache.dao.HomeContentDao
import app.cache.dao.HomeContentDaoImpl
import app.cache.dao.MultiEntityInsertAdapter
import app.cache.dao.PrayTimeDao
import app.cache.dao.PrayTimeDao_Impl
import app.cache.dao.QuranDao
import app.cache.dao.QuranDaoImpl
import app.cache.dao.SearchKeywordDao
import app.cache.dao.SearchKeywordDaoImpl
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Arrays
import java.util.Collections
import app.cache.migration.AddBookmarkMigration
import app.cache.migration.CreateInitialTablesMigration
import app.cache.migration.RebuildBookmarkTableMigration
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteOpenHelper
import mimezo.BlockedMimezoDaoImpl
import text.MessageBuilder

/** @noinspection ALL */
class AlvitecDatabase_Impl : AlvitecDatabase() {
    @Volatile
    @JvmField
    var _cacheBankDao: CacheBankDao_Impl? = null

    /**
     * Cached instance returned by blockedMimezoDao(); null until that accessor first runs, then
     * never reassigned by the code here.
     */
    @Volatile
    @JvmField
    var _cacheBlockedMimezoDao: BlockedMimezoDaoImpl? = null

    /**
     * Cached instance returned by bankDao(), despite the field name; it holds the
     * ZenlavioBlockedDaoImpl built there.
     */
    @Volatile
    @JvmField
    var _cacheZenlavioBlockedDao: ZenlavioBlockedDaoImpl? = null

    /**
     * Cached instance returned by cacheCampaignDetailDao(); filled once under the lock on this
     * database.
     */
    @Volatile
    @JvmField
    var _cacheCampaignDao: CampaignDetailDaoImpl? = null

    /**
     * Cached instance returned by localDataDao(), typed as HomeContentDaoImpl.
     */
    @Volatile
    @JvmField
    var _localDataDao: HomeContentDaoImpl? = null

    /**
     * Cached instance returned by searchKeywordDao(); null until the first call.
     */
    @Volatile
    @JvmField
    var _cacheSearchLastKeywordDao: SearchKeywordDaoImpl? = null

    /**
     * Cached instance returned by prayTimeDao(); null until the first call.
     */
    @Volatile
    @JvmField
    var _prayTimeDao: PrayTimeDao_Impl? = null

    /**
     * Cached instance returned by quranDao(); null until the first call.
     */
    @Volatile
    @JvmField
    var _quranDao: QuranDaoImpl? = null

    /**
     * Builds the SQLite open helper from Room's configuration. Nothing opens the database here:
     * the helper only stores the callback, and the create, upgrade and validate callbacks below
     * run when a readable or writable database is first requested from it.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 12 passed to Delegate is the schema version this class creates and validates. The
        // two hash strings given after the delegate are compared by RoomOpenHelper with the
        // identity hash stored in room_master_table, so the first one must stay identical to the
        // value inserted at the end of createAllTables.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(12) {
            // Runs on a database file with no tables yet. Every statement uses IF NOT EXISTS, so a
            // second run against an existing file leaves existing tables as they are instead of
            // failing. The column lists here must match, column by column, the TableInfo
            // expectations built in onValidateSchema, or the first open after creation reports a
            // schema mismatch.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // In CacheCampaignDetailEntity, itemId is INTEGER PRIMARY KEY AUTOINCREMENT
                // without NOT NULL, unlike the id key of every other table in this batch;
                // onValidateSchema mirrors this by expecting itemId with notNull set to false.
                SqlBatch.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `CacheCampaignDetailEntity` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `zenlavio` TEXT NOT NULL, `zenlavioIsVerified` INTEGER NOT NULL, `zenlavioType` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeTemplateLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `type` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `info` TEXT NOT NULL, `isLoadMore` INTEGER NOT NULL, `urlLoadMore` TEXT NOT NULL, `urlData` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeTemplateDataLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateDataId` INTEGER NOT NULL, `templateParentId` INTEGER NOT NULL, `imagePngUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `urlTo` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `CacheBankEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `fee` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusDesc` TEXT NOT NULL)")
                // The unique index follows its table's CREATE statement because CREATE INDEX needs
                // the table to exist first. With the index in place, two rows with the same
                // (userId, blockedUserId) pair cannot coexist, while one userId with several
                // different blockedUserId values is allowed. CacheZenlavioBlockedEntity gets no
                // such index, so it can hold repeated (userId, zenlavioId) pairs.
                SqlBatch.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `CacheBlockedMimezoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `blockedUserId` TEXT NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id` ON `CacheBlockedMimezoEntity` (`userId`, `blockedUserId`)",
                        "CREATE TABLE IF NOT EXISTS `CacheZenlavioBlockedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `zenlavioId` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeTemplateLocalEntityV2` (`createdAt` INTEGER NOT NULL, `pageType` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `sectionType` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contentType` TEXT NOT NULL, `urlData` TEXT NOT NULL, `urlLoadMoreData` TEXT NOT NULL, PRIMARY KEY(`sectionId`))")
                // These four tables use a TEXT sectionId as their only primary key, so inserting a
                // second row with an existing sectionId conflicts with the first row instead of
                // adding another one.
                SqlBatch.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `ImageContentLocalEntity` (`sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `image` TEXT NOT NULL, `deeplink` TEXT NOT NULL, PRIMARY KEY(`sectionId`))",
                        "CREATE TABLE IF NOT EXISTS `MenuContentLocalEntity` (`sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `menuType` TEXT NOT NULL, PRIMARY KEY(`sectionId`))",
                        "CREATE TABLE IF NOT EXISTS `NewsContentLocalEntity` (`sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `url` TEXT NOT NULL, `campaignId` INTEGER NOT NULL, PRIMARY KEY(`sectionId`))",
                        "CREATE TABLE IF NOT EXISTS `DismissableContentLocalEntity` (`sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `deeplink` TEXT NOT NULL, PRIMARY KEY(`sectionId`))")
                // These four tables hold the same kinds of content as the sectionId-keyed tables
                // above, but are keyed by an autoincrement id with sectionId as an ordinary
                // column, so several rows may share one sectionId.
                SqlBatch.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `HomeTemplateV2LocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `pageType` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `sectionType` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contentType` TEXT NOT NULL, `urlData` TEXT NOT NULL, `urlLoadMoreData` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeImageContentLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `image` TEXT NOT NULL, `deeplink` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeMenuContentLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `menuType` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeNewsContentLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `url` TEXT NOT NULL, `campaignId` INTEGER NOT NULL)")
                // PrayTimeLocalEntity has a two-column key ordered city first, then dateId; one
                // row exists per (city, dateId) pair, and the same dateId may repeat across
                // different cities.
                SqlBatch.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `HomeDismissableContentLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `deeplink` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `HomeHeaderCardContentLocalEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT NOT NULL, `pageType` TEXT NOT NULL, `cardName` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `backgroundImage` TEXT NOT NULL, `title` TEXT NOT NULL, `titleColor` TEXT NOT NULL, `description` TEXT NOT NULL, `buttonType` TEXT NOT NULL, `buttonColor` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `buttonUrl` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `CacheSearchLastKeywordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `PrayTimeLocalEntity` (`dateId` TEXT NOT NULL, `city` TEXT NOT NULL, `date` TEXT NOT NULL, `imsak` TEXT NOT NULL, `subuh` TEXT NOT NULL, `zuhur` TEXT NOT NULL, `ashar` TEXT NOT NULL, `maghrib` TEXT NOT NULL, `isya` TEXT NOT NULL, PRIMARY KEY(`city`, `dateId`))")
                // isBookmarked defaults to false and the bookmark table's order key defaults to 0,
                // and these default texts are repeated in onValidateSchema. room_master_table is
                // created last so that the identity row can be written right after.
                SqlBatch.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `QuranAyahLocalEntity` (`id` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `page` INTEGER NOT NULL, `number` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `arabicNumber` TEXT NOT NULL, `translation` TEXT NOT NULL, `surahId` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `QuranSurahLocalEntity` (`id` INTEGER NOT NULL, `ayahCount` INTEGER NOT NULL, `latinName` TEXT NOT NULL, `arabicName` TEXT NOT NULL, `nameTranslation` TEXT NOT NULL, `isMakkiyah` INTEGER NOT NULL, `isStartWithBismillah` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `QuranBookmarkAyahLocalEntity` (`order` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `id` INTEGER NOT NULL, `surahId` INTEGER NOT NULL, `surahName` TEXT NOT NULL, `number` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the single row with id 42 rather than adding a
                // second one, so rerunning this method keeps exactly one stored hash. The hash
                // text must equal the identity hash handed to RoomOpenHelper, or the next open
                // reports an identity mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42844358afee5c96b9914e9f02295297')")
            }

            // Removes all 22 tables. It runs when Room falls back to a destructive migration,
            // after which createAllTables recreates them empty. room_master_table is left in
            // place, and the INSERT OR REPLACE in createAllTables then overwrites its hash row.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Statements are grouped in fours for SqlBatch.execAll; the grouping has no
                // meaning of its own. IF EXISTS lets the drop succeed on a file where some of
                // these tables were never created.
                SqlBatch.execAll(db, "DROP TABLE IF EXISTS `CacheCampaignDetailEntity`",
                        "DROP TABLE IF EXISTS `HomeTemplateLocalEntity`",
                        "DROP TABLE IF EXISTS `HomeTemplateDataLocalEntity`", "DROP TABLE IF EXISTS `CacheBankEntity`")
                SqlBatch.execAll(db, "DROP TABLE IF EXISTS `CacheBlockedMimezoEntity`",
                        "DROP TABLE IF EXISTS `CacheZenlavioBlockedEntity`",
                        "DROP TABLE IF EXISTS `HomeTemplateLocalEntityV2`",
                        "DROP TABLE IF EXISTS `ImageContentLocalEntity`")
                SqlBatch.execAll(db, "DROP TABLE IF EXISTS `MenuContentLocalEntity`",
                        "DROP TABLE IF EXISTS `NewsContentLocalEntity`",
                        "DROP TABLE IF EXISTS `DismissableContentLocalEntity`",
                        "DROP TABLE IF EXISTS `HomeTemplateV2LocalEntity`")
                SqlBatch.execAll(db, "DROP TABLE IF EXISTS `HomeImageContentLocalEntity`",
                        "DROP TABLE IF EXISTS `HomeMenuContentLocalEntity`",
                        "DROP TABLE IF EXISTS `HomeNewsContentLocalEntity`",
                        "DROP TABLE IF EXISTS `HomeDismissableContentLocalEntity`")
                SqlBatch.execAll(db, "DROP TABLE IF EXISTS `HomeHeaderCardContentLocalEntity`",
                        "DROP TABLE IF EXISTS `CacheSearchLastKeywordEntity`",
                        "DROP TABLE IF EXISTS `PrayTimeLocalEntity`", "DROP TABLE IF EXISTS `QuranAyahLocalEntity`")
                // The last two tables are dropped one by one, which brings the total to 22 and
                // matches the tables created above.
                db.execSQL("DROP TABLE IF EXISTS `QuranSurahLocalEntity`")
                db.execSQL("DROP TABLE IF EXISTS `QuranBookmarkAyahLocalEntity`")
                // The callback list is read into a local once, and the null check lets the loop be
                // skipped when no callbacks were registered.
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        // Callbacks are told that a destructive migration ran.
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Forwards the creation event to each registered RoomDatabase.Callback, passing the
            // same database handle the tables were created on.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        // Callbacks are told that the database was created.
                        _callback.onCreate(db)
                    }
                }
            }

            // Runs each time the helper opens the file, after any create or migrate step has
            // finished.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is assigned before the invalidation tracker is set up and before any
                // callback runs, so code reached from those steps already sees the open database.
                mDatabase = db
                // Sets up the invalidation tracker on this connection; it tracks the 22 tables
                // named in createInvalidationTracker, so table changes can be reported to
                // observers.
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        // User callbacks run last, after the tracker is ready, so an onOpen
                        // callback that queries or writes tables is tracked like any other access.
                        _callback.onOpen(db)
                    }
                }
            }

            // Runs before migrations. dropFtsSyncTriggers removes the triggers Room uses to keep
            // FTS tables in sync, so a migration can rework tables without them firing;
            // createInvalidationTracker registers no shadow FTS tables, but the call is still
            // made.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Compares each of the 22 tables as it exists on disk with the columns, foreign keys
            // and indices the entities expect, in the same order as createAllTables. The method
            // returns at the first table that differs, so one open reports at most one mismatch;
            // when every table matches it returns a valid result with no message.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Initial capacity 7 equals the number of columns of CacheCampaignDetailEntity.
                // Each later table likewise sizes its map to its own column count.
                val _columnsCacheCampaignDetailEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(7)
                // Column arguments are name, declared type, notNull, position within the primary
                // key (0 means not part of it, 1 is the first key column), default value, and a
                // trailing 1 passed the same way for every column here. itemId is the sole key
                // column at position 1 and nullable, matching its DDL.
                _columnsCacheCampaignDetailEntity.put("itemId", Column("itemId", "INTEGER", false, 1,
                        null, 1))
                _columnsCacheCampaignDetailEntity.put("id", Column("id", "INTEGER", true, 0, null,
                        1))
                _columnsCacheCampaignDetailEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsCacheCampaignDetailEntity.put("image", Column("image", "TEXT", true, 0, null,
                        1))
                _columnsCacheCampaignDetailEntity.put("zenlavio", Column("zenlavio", "TEXT",
                        true, 0, null, 1))
                _columnsCacheCampaignDetailEntity.put("zenlavioIsVerified", Column("zenlavioIsVerified",
                        "INTEGER", true, 0, null, 1))
                // The final column goes in through MapHelper.putAndNewSet together with a 0, and
                // the set it returns is what this code passes as the expected foreign keys of the
                // table. The same call pattern closes the column list of each of the 22 tables.
                val _foreignKeysCacheCampaignDetailEntity = MapHelper.putAndNewSet(_columnsCacheCampaignDetailEntity,
                        "zenlavioType", Column("zenlavioType", "TEXT", true, 0, null, 1), 0)
                // An empty expected index set: this table is created with no indices, so any index
                // found on disk makes the comparison fail.
                val _indicesCacheCampaignDetailEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCacheCampaignDetailEntity: TableInfo = TableInfo("CacheCampaignDetailEntity",
                        _columnsCacheCampaignDetailEntity, _foreignKeysCacheCampaignDetailEntity,
                        _indicesCacheCampaignDetailEntity)
                // Reads the live table's columns, foreign keys and indices from the open database.
                // A table that is missing on disk comes back with no columns, so it fails the
                // comparison below instead of causing an error.
                val _existingCacheCampaignDetailEntity: TableInfo = TableInfo.read(db,
                        "CacheCampaignDetailEntity")
                // On mismatch, the message names the table and the entity class path, followed by
                // the expected and the found descriptions. For example, if the file lacks the
                // zenlavioType column, the Found part lists six columns against seven expected.
                if (!_infoCacheCampaignDetailEntity.equals(_existingCacheCampaignDetailEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("CacheCampaignDetailEntity(com.alvitec.android.cache.entity.CacheCampaignDetailEntity).\n Expected:\n",
                            _infoCacheCampaignDetailEntity, "\n Found:\n", _existingCacheCampaignDetailEntity))
                }
                // Eleven columns. Unlike CacheCampaignDetailEntity, the id key here is NOT NULL in
                // the DDL, so it is expected with notNull true at key position 1.
                val _columnsHomeTemplateLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(11)
                _columnsHomeTemplateLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeTemplateLocalEntity.put("templateId", Column("templateId", "INTEGER",
                        true, 0, null, 1))
                _columnsHomeTemplateLocalEntity.put("type", Column("type", "TEXT", true, 0, null,
                        1))
                _columnsHomeTemplateLocalEntity.put("contentType", Column("contentType", "TEXT", true,
                        0, null, 1))
                _columnsHomeTemplateLocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsHomeTemplateLocalEntity.put("subTitle", Column("subTitle", "TEXT", true, 0,
                        null, 1))
                _columnsHomeTemplateLocalEntity.put("info", Column("info", "TEXT", true, 0, null,
                        1))
                _columnsHomeTemplateLocalEntity.put("isLoadMore", Column("isLoadMore", "INTEGER", true,
                        0, null, 1))
                _columnsHomeTemplateLocalEntity.put("urlLoadMore", Column("urlLoadMore", "TEXT", true,
                        0, null, 1))
                _columnsHomeTemplateLocalEntity.put("urlData", Column("urlData", "TEXT", true, 0, null,
                        1))
                val _foreignKeysHomeTemplateLocalEntity = MapHelper.putAndNewSet(_columnsHomeTemplateLocalEntity,
                        "createdAt", Column("createdAt", "INTEGER", true, 0, null, 1), 0)
                val _indicesHomeTemplateLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeTemplateLocalEntity: TableInfo = TableInfo("HomeTemplateLocalEntity",
                        _columnsHomeTemplateLocalEntity, _foreignKeysHomeTemplateLocalEntity,
                        _indicesHomeTemplateLocalEntity)
                val _existingHomeTemplateLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeTemplateLocalEntity")
                if (!_infoHomeTemplateLocalEntity.equals(_existingHomeTemplateLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeTemplateLocalEntity(com.alvitec.android.cache.entity.HomeTemplateLocalEntity).\n Expected:\n",
                            _infoHomeTemplateLocalEntity, "\n Found:\n", _existingHomeTemplateLocalEntity))
                }
                // Six expected columns with id as key; templateParentId and templateDataId are
                // plain INTEGER NOT NULL columns with no index or foreign key expected.
                val _columnsHomeTemplateDataLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(6)
                _columnsHomeTemplateDataLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeTemplateDataLocalEntity.put("templateDataId", Column("templateDataId",
                        "INTEGER", true, 0, null, 1))
                _columnsHomeTemplateDataLocalEntity.put("templateParentId", Column("templateParentId",
                        "INTEGER", true, 0, null, 1))
                _columnsHomeTemplateDataLocalEntity.put("imagePngUrl", Column("imagePngUrl", "TEXT",
                        true, 0, null, 1))
                _columnsHomeTemplateDataLocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                val _foreignKeysHomeTemplateDataLocalEntity = MapHelper.putAndNewSet(_columnsHomeTemplateDataLocalEntity,
                        "urlTo", Column("urlTo", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeTemplateDataLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeTemplateDataLocalEntity: TableInfo =
                    TableInfo("HomeTemplateDataLocalEntity", _columnsHomeTemplateDataLocalEntity,
                        _foreignKeysHomeTemplateDataLocalEntity, _indicesHomeTemplateDataLocalEntity)
                val _existingHomeTemplateDataLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeTemplateDataLocalEntity")
                if (!_infoHomeTemplateDataLocalEntity.equals(_existingHomeTemplateDataLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeTemplateDataLocalEntity(com.alvitec.android.cache.entity.HomeTemplateDataLocalEntity).\n Expected:\n",
                            _infoHomeTemplateDataLocalEntity, "\n Found:\n", _existingHomeTemplateDataLocalEntity))
                }
                // Six columns for CacheBankEntity; fee and status are stored as INTEGER,
                // statusDesc as TEXT, all of them NOT NULL.
                val _columnsCacheBankEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(6)
                _columnsCacheBankEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsCacheBankEntity.put("code", Column("code", "TEXT", true, 0, null,
                        1))
                _columnsCacheBankEntity.put("name", Column("name", "TEXT", true, 0, null,
                        1))
                _columnsCacheBankEntity.put("fee", Column("fee", "INTEGER", true, 0, null,
                        1))
                _columnsCacheBankEntity.put("status", Column("status", "INTEGER", true, 0, null,
                        1))
                val _foreignKeysCacheBankEntity = MapHelper.putAndNewSet(_columnsCacheBankEntity,
                        "statusDesc", Column("statusDesc", "TEXT", true, 0, null, 1), 0)
                val _indicesCacheBankEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCacheBankEntity: TableInfo = TableInfo("CacheBankEntity",
                        _columnsCacheBankEntity, _foreignKeysCacheBankEntity, _indicesCacheBankEntity)
                val _existingCacheBankEntity: TableInfo = TableInfo.read(db, "CacheBankEntity")
                if (!_infoCacheBankEntity.equals(_existingCacheBankEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("CacheBankEntity(com.alvitec.android.cache.entity.CacheBankEntity).\n Expected:\n",
                            _infoCacheBankEntity, "\n Found:\n", _existingCacheBankEntity))
                }
                // Three columns; this is the only table in the schema that is expected to carry an
                // index.
                val _columnsCacheBlockedMimezoEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(3)
                _columnsCacheBlockedMimezoEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsCacheBlockedMimezoEntity.put("userId", Column("userId", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysCacheBlockedMimezoEntity = MapHelper.putAndNewSet(_columnsCacheBlockedMimezoEntity,
                        "blockedUserId", Column("blockedUserId", "TEXT", true, 0, null, 1), 0)
                // Capacity 1, holding the single expected unique index.
                val _indicesCacheBlockedMimezoEntity: HashSet<Index> = HashSet<Index>(1)
                // The expectation must match the CREATE UNIQUE INDEX statement exactly: name
                // index_user_id, unique set to true, columns userId then blockedUserId, both
                // ascending. Renaming the index or swapping the column order in either place makes
                // validation fail.
                _indicesCacheBlockedMimezoEntity.add(Index("index_user_id", true,
                        Arrays.asList("userId", "blockedUserId"), Arrays.asList("ASC", "ASC")))
                val _infoCacheBlockedMimezoEntity: TableInfo =
                    TableInfo("CacheBlockedMimezoEntity", _columnsCacheBlockedMimezoEntity,
                        _foreignKeysCacheBlockedMimezoEntity, _indicesCacheBlockedMimezoEntity)
                val _existingCacheBlockedMimezoEntity: TableInfo = TableInfo.read(db,
                        "CacheBlockedMimezoEntity")
                if (!_infoCacheBlockedMimezoEntity.equals(_existingCacheBlockedMimezoEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("CacheBlockedMimezoEntity(com.alvitec.android.cache.entity.CacheBlockedMimezoEntity).\n Expected:\n",
                            _infoCacheBlockedMimezoEntity, "\n Found:\n", _existingCacheBlockedMimezoEntity))
                }
                // Same three-column shape as the blocked-user table, but with an empty expected
                // index set, matching the DDL that creates no index on CacheZenlavioBlockedEntity.
                val _columnsCacheZenlavioBlockedEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(3)
                _columnsCacheZenlavioBlockedEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsCacheZenlavioBlockedEntity.put("userId", Column("userId", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysCacheZenlavioBlockedEntity = MapHelper.putAndNewSet(_columnsCacheZenlavioBlockedEntity,
                        "zenlavioId", Column("zenlavioId", "TEXT", true, 0, null, 1), 0)
                val _indicesCacheZenlavioBlockedEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCacheZenlavioBlockedEntity: TableInfo =
                    TableInfo("CacheZenlavioBlockedEntity", _columnsCacheZenlavioBlockedEntity,
                        _foreignKeysCacheZenlavioBlockedEntity, _indicesCacheZenlavioBlockedEntity)
                val _existingCacheZenlavioBlockedEntity: TableInfo = TableInfo.read(db,
                        "CacheZenlavioBlockedEntity")
                if (!_infoCacheZenlavioBlockedEntity.equals(_existingCacheZenlavioBlockedEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("CacheZenlavioBlockedEntity(com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity).\n Expected:\n",
                            _infoCacheZenlavioBlockedEntity, "\n Found:\n", _existingCacheZenlavioBlockedEntity))
                }
                // The map is filled in the order the columns appear in the DDL: createdAt first,
                // with sectionId third as the only key column.
                val _columnsHomeTemplateLocalEntityV2: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(9)
                _columnsHomeTemplateLocalEntityV2.put("createdAt", Column("createdAt", "INTEGER", true,
                        0, null, 1))
                _columnsHomeTemplateLocalEntityV2.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                // Key position 1 for sectionId, a TEXT primary key. Changing the key to another
                // column has to be done both here and in the CREATE TABLE statement.
                _columnsHomeTemplateLocalEntityV2.put("sectionId", Column("sectionId", "TEXT", true, 1,
                        null, 1))
                _columnsHomeTemplateLocalEntityV2.put("sectionType", Column("sectionType", "TEXT", true,
                        0, null, 1))
                _columnsHomeTemplateLocalEntityV2.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsHomeTemplateLocalEntityV2.put("subtitle", Column("subtitle", "TEXT", true, 0,
                        null, 1))
                _columnsHomeTemplateLocalEntityV2.put("contentType", Column("contentType", "TEXT", true,
                        0, null, 1))
                _columnsHomeTemplateLocalEntityV2.put("urlData", Column("urlData", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysHomeTemplateLocalEntityV2 = MapHelper.putAndNewSet(_columnsHomeTemplateLocalEntityV2,
                        "urlLoadMoreData", Column("urlLoadMoreData", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeTemplateLocalEntityV2: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeTemplateLocalEntityV2: TableInfo = TableInfo("HomeTemplateLocalEntityV2",
                        _columnsHomeTemplateLocalEntityV2, _foreignKeysHomeTemplateLocalEntityV2,
                        _indicesHomeTemplateLocalEntityV2)
                val _existingHomeTemplateLocalEntityV2: TableInfo = TableInfo.read(db,
                        "HomeTemplateLocalEntityV2")
                if (!_infoHomeTemplateLocalEntityV2.equals(_existingHomeTemplateLocalEntityV2)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeTemplateLocalEntityV2(com.alvitec.android.cache.entity.HomeTemplateLocalEntityV2).\n Expected:\n",
                            _infoHomeTemplateLocalEntityV2, "\n Found:\n", _existingHomeTemplateLocalEntityV2))
                }
                // Four columns keyed by sectionId; deeplink is the final column and goes through
                // putAndNewSet like the other final columns.
                val _columnsImageContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(4)
                _columnsImageContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true, 1,
                        null, 1))
                _columnsImageContentLocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                _columnsImageContentLocalEntity.put("image", Column("image", "TEXT", true, 0, null,
                        1))
                val _foreignKeysImageContentLocalEntity = MapHelper.putAndNewSet(_columnsImageContentLocalEntity,
                        "deeplink", Column("deeplink", "TEXT", true, 0, null, 1), 0)
                val _indicesImageContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoImageContentLocalEntity: TableInfo =
                    TableInfo("ImageContentLocalEntity", _columnsImageContentLocalEntity,
                        _foreignKeysImageContentLocalEntity, _indicesImageContentLocalEntity)
                val _existingImageContentLocalEntity: TableInfo = TableInfo.read(db,
                        "ImageContentLocalEntity")
                if (!_infoImageContentLocalEntity.equals(_existingImageContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("ImageContentLocalEntity(com.alvitec.android.cache.entity.ImageContentLocalEntity).\n Expected:\n",
                            _infoImageContentLocalEntity, "\n Found:\n", _existingImageContentLocalEntity))
                }
                // Seven columns keyed by sectionId, the keyed counterpart of
                // HomeMenuContentLocalEntity further down.
                val _columnsMenuContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(7)
                _columnsMenuContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true, 1,
                        null, 1))
                _columnsMenuContentLocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                _columnsMenuContentLocalEntity.put("icon", Column("icon", "TEXT", true, 0, null,
                        1))
                _columnsMenuContentLocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsMenuContentLocalEntity.put("subtitle", Column("subtitle", "TEXT", true, 0,
                        null, 1))
                _columnsMenuContentLocalEntity.put("deeplink", Column("deeplink", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysMenuContentLocalEntity = MapHelper.putAndNewSet(_columnsMenuContentLocalEntity,
                        "menuType", Column("menuType", "TEXT", true, 0, null, 1), 0)
                val _indicesMenuContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoMenuContentLocalEntity: TableInfo =
                    TableInfo("MenuContentLocalEntity", _columnsMenuContentLocalEntity,
                        _foreignKeysMenuContentLocalEntity, _indicesMenuContentLocalEntity)
                val _existingMenuContentLocalEntity: TableInfo = TableInfo.read(db,
                        "MenuContentLocalEntity")
                if (!_infoMenuContentLocalEntity.equals(_existingMenuContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("MenuContentLocalEntity(com.alvitec.android.cache.entity.MenuContentLocalEntity).\n Expected:\n",
                            _infoMenuContentLocalEntity, "\n Found:\n", _existingMenuContentLocalEntity))
                }
                // Seven columns keyed by sectionId; campaignId is INTEGER NOT NULL and the final
                // column.
                val _columnsNewsContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(7)
                _columnsNewsContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true, 1,
                        null, 1))
                _columnsNewsContentLocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                _columnsNewsContentLocalEntity.put("image", Column("image", "TEXT", true, 0, null,
                        1))
                _columnsNewsContentLocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsNewsContentLocalEntity.put("body", Column("body", "TEXT", true, 0, null,
                        1))
                _columnsNewsContentLocalEntity.put("url", Column("url", "TEXT", true, 0, null,
                        1))
                val _foreignKeysNewsContentLocalEntity = MapHelper.putAndNewSet(_columnsNewsContentLocalEntity,
                        "campaignId", Column("campaignId", "INTEGER", true, 0, null, 1), 0)
                val _indicesNewsContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoNewsContentLocalEntity: TableInfo =
                    TableInfo("NewsContentLocalEntity", _columnsNewsContentLocalEntity,
                        _foreignKeysNewsContentLocalEntity, _indicesNewsContentLocalEntity)
                val _existingNewsContentLocalEntity: TableInfo = TableInfo.read(db,
                        "NewsContentLocalEntity")
                if (!_infoNewsContentLocalEntity.equals(_existingNewsContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("NewsContentLocalEntity(com.alvitec.android.cache.entity.NewsContentLocalEntity).\n Expected:\n",
                            _infoNewsContentLocalEntity, "\n Found:\n", _existingNewsContentLocalEntity))
                }
                // Five columns keyed by sectionId: pageType, title, image and deeplink besides the
                // key.
                val _columnsDismissableContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(5)
                _columnsDismissableContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true,
                        1, null, 1))
                _columnsDismissableContentLocalEntity.put("pageType", Column("pageType", "TEXT", true,
                        0, null, 1))
                _columnsDismissableContentLocalEntity.put("title", Column("title", "TEXT", true, 0,
                        null, 1))
                _columnsDismissableContentLocalEntity.put("image", Column("image", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysDismissableContentLocalEntity = MapHelper.putAndNewSet(_columnsDismissableContentLocalEntity,
                        "deeplink", Column("deeplink", "TEXT", true, 0, null, 1), 0)
                val _indicesDismissableContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoDismissableContentLocalEntity: TableInfo =
                    TableInfo("DismissableContentLocalEntity",
                        _columnsDismissableContentLocalEntity, _foreignKeysDismissableContentLocalEntity,
                        _indicesDismissableContentLocalEntity)
                val _existingDismissableContentLocalEntity: TableInfo = TableInfo.read(db,
                        "DismissableContentLocalEntity")
                if (!_infoDismissableContentLocalEntity.equals(_existingDismissableContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("DismissableContentLocalEntity(com.alvitec.android.cache.entity.DismissableContentLocalEntity).\n Expected:\n",
                            _infoDismissableContentLocalEntity, "\n Found:\n", _existingDismissableContentLocalEntity))
                }
                // Ten columns: the nine of HomeTemplateLocalEntityV2 plus an autoincrement id,
                // which becomes the only key.
                val _columnsHomeTemplateV2LocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(10)
                _columnsHomeTemplateV2LocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeTemplateV2LocalEntity.put("createdAt", Column("createdAt", "INTEGER", true,
                        0, null, 1))
                _columnsHomeTemplateV2LocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                // Here sectionId has key position 0, unlike HomeTemplateLocalEntityV2 where it is
                // key position 1, so repeated sectionId values are accepted in this table.
                _columnsHomeTemplateV2LocalEntity.put("sectionId", Column("sectionId", "TEXT", true, 0,
                        null, 1))
                _columnsHomeTemplateV2LocalEntity.put("sectionType", Column("sectionType", "TEXT", true,
                        0, null, 1))
                _columnsHomeTemplateV2LocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsHomeTemplateV2LocalEntity.put("subtitle", Column("subtitle", "TEXT", true, 0,
                        null, 1))
                _columnsHomeTemplateV2LocalEntity.put("contentType", Column("contentType", "TEXT", true,
                        0, null, 1))
                _columnsHomeTemplateV2LocalEntity.put("urlData", Column("urlData", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysHomeTemplateV2LocalEntity = MapHelper.putAndNewSet(_columnsHomeTemplateV2LocalEntity,
                        "urlLoadMoreData", Column("urlLoadMoreData", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeTemplateV2LocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeTemplateV2LocalEntity: TableInfo = TableInfo("HomeTemplateV2LocalEntity",
                        _columnsHomeTemplateV2LocalEntity, _foreignKeysHomeTemplateV2LocalEntity,
                        _indicesHomeTemplateV2LocalEntity)
                val _existingHomeTemplateV2LocalEntity: TableInfo = TableInfo.read(db,
                        "HomeTemplateV2LocalEntity")
                if (!_infoHomeTemplateV2LocalEntity.equals(_existingHomeTemplateV2LocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeTemplateV2LocalEntity(com.alvitec.android.cache.entity.HomeTemplateV2LocalEntity).\n Expected:\n",
                            _infoHomeTemplateV2LocalEntity, "\n Found:\n", _existingHomeTemplateV2LocalEntity))
                }
                // Five columns: the four of ImageContentLocalEntity plus the autoincrement id as
                // key.
                val _columnsHomeImageContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(5)
                _columnsHomeImageContentLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeImageContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true,
                        0, null, 1))
                _columnsHomeImageContentLocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                _columnsHomeImageContentLocalEntity.put("image", Column("image", "TEXT", true, 0, null,
                        1))
                val _foreignKeysHomeImageContentLocalEntity = MapHelper.putAndNewSet(_columnsHomeImageContentLocalEntity,
                        "deeplink", Column("deeplink", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeImageContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeImageContentLocalEntity: TableInfo =
                    TableInfo("HomeImageContentLocalEntity", _columnsHomeImageContentLocalEntity,
                        _foreignKeysHomeImageContentLocalEntity, _indicesHomeImageContentLocalEntity)
                val _existingHomeImageContentLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeImageContentLocalEntity")
                if (!_infoHomeImageContentLocalEntity.equals(_existingHomeImageContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeImageContentLocalEntity(com.alvitec.android.cache.entity.HomeImageContentLocalEntity).\n Expected:\n",
                            _infoHomeImageContentLocalEntity, "\n Found:\n", _existingHomeImageContentLocalEntity))
                }
                // Eight columns: the seven of MenuContentLocalEntity plus an id key.
                val _columnsHomeMenuContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(8)
                _columnsHomeMenuContentLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeMenuContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true,
                        0, null, 1))
                _columnsHomeMenuContentLocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                _columnsHomeMenuContentLocalEntity.put("icon", Column("icon", "TEXT", true, 0, null,
                        1))
                _columnsHomeMenuContentLocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsHomeMenuContentLocalEntity.put("subtitle", Column("subtitle", "TEXT", true, 0,
                        null, 1))
                _columnsHomeMenuContentLocalEntity.put("deeplink", Column("deeplink", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysHomeMenuContentLocalEntity = MapHelper.putAndNewSet(_columnsHomeMenuContentLocalEntity,
                        "menuType", Column("menuType", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeMenuContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeMenuContentLocalEntity: TableInfo =
                    TableInfo("HomeMenuContentLocalEntity", _columnsHomeMenuContentLocalEntity,
                        _foreignKeysHomeMenuContentLocalEntity, _indicesHomeMenuContentLocalEntity)
                val _existingHomeMenuContentLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeMenuContentLocalEntity")
                if (!_infoHomeMenuContentLocalEntity.equals(_existingHomeMenuContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeMenuContentLocalEntity(com.alvitec.android.cache.entity.HomeMenuContentLocalEntity).\n Expected:\n",
                            _infoHomeMenuContentLocalEntity, "\n Found:\n", _existingHomeMenuContentLocalEntity))
                }
                // Eight columns: the seven of NewsContentLocalEntity plus an id key.
                val _columnsHomeNewsContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(8)
                _columnsHomeNewsContentLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeNewsContentLocalEntity.put("sectionId", Column("sectionId", "TEXT", true, 0,
                        null, 1))
                _columnsHomeNewsContentLocalEntity.put("pageType", Column("pageType", "TEXT", true, 0,
                        null, 1))
                _columnsHomeNewsContentLocalEntity.put("image", Column("image", "TEXT", true, 0, null,
                        1))
                _columnsHomeNewsContentLocalEntity.put("title", Column("title", "TEXT", true, 0, null,
                        1))
                _columnsHomeNewsContentLocalEntity.put("body", Column("body", "TEXT", true, 0, null,
                        1))
                _columnsHomeNewsContentLocalEntity.put("url", Column("url", "TEXT", true, 0, null,
                        1))
                val _foreignKeysHomeNewsContentLocalEntity = MapHelper.putAndNewSet(_columnsHomeNewsContentLocalEntity,
                        "campaignId", Column("campaignId", "INTEGER", true, 0, null, 1), 0)
                val _indicesHomeNewsContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeNewsContentLocalEntity: TableInfo =
                    TableInfo("HomeNewsContentLocalEntity", _columnsHomeNewsContentLocalEntity,
                        _foreignKeysHomeNewsContentLocalEntity, _indicesHomeNewsContentLocalEntity)
                val _existingHomeNewsContentLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeNewsContentLocalEntity")
                if (!_infoHomeNewsContentLocalEntity.equals(_existingHomeNewsContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeNewsContentLocalEntity(com.alvitec.android.cache.entity.HomeNewsContentLocalEntity).\n Expected:\n",
                            _infoHomeNewsContentLocalEntity, "\n Found:\n", _existingHomeNewsContentLocalEntity))
                }
                // Six columns: the five of DismissableContentLocalEntity plus an id key.
                val _columnsHomeDismissableContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(6)
                _columnsHomeDismissableContentLocalEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, 1))
                _columnsHomeDismissableContentLocalEntity.put("sectionId", Column("sectionId", "TEXT",
                        true, 0, null, 1))
                _columnsHomeDismissableContentLocalEntity.put("pageType", Column("pageType", "TEXT",
                        true, 0, null, 1))
                _columnsHomeDismissableContentLocalEntity.put("title", Column("title", "TEXT", true, 0,
                        null, 1))
                _columnsHomeDismissableContentLocalEntity.put("image", Column("image", "TEXT", true, 0,
                        null, 1))
                val _foreignKeysHomeDismissableContentLocalEntity = MapHelper.putAndNewSet(_columnsHomeDismissableContentLocalEntity,
                        "deeplink", Column("deeplink", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeDismissableContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeDismissableContentLocalEntity: TableInfo =
                    TableInfo("HomeDismissableContentLocalEntity",
                        _columnsHomeDismissableContentLocalEntity,
                        _foreignKeysHomeDismissableContentLocalEntity,
                        _indicesHomeDismissableContentLocalEntity)
                val _existingHomeDismissableContentLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeDismissableContentLocalEntity")
                if (!_infoHomeDismissableContentLocalEntity.equals(_existingHomeDismissableContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeDismissableContentLocalEntity(com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity).\n Expected:\n",
                            _infoHomeDismissableContentLocalEntity, "\n Found:\n", _existingHomeDismissableContentLocalEntity))
                }
                // Thirteen columns, the widest table here. All are TEXT except the INTEGER id key,
                // and every one is NOT NULL.
                val _columnsHomeHeaderCardContentLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(13)
                _columnsHomeHeaderCardContentLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsHomeHeaderCardContentLocalEntity.put("sectionId", Column("sectionId", "TEXT",
                        true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("pageType", Column("pageType", "TEXT", true,
                        0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("cardName", Column("cardName", "TEXT", true,
                        0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("backgroundColor", Column("backgroundColor",
                        "TEXT", true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("backgroundImage", Column("backgroundImage",
                        "TEXT", true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("title", Column("title", "TEXT", true, 0,
                        null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("titleColor", Column("titleColor", "TEXT",
                        true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("description", Column("description", "TEXT",
                        true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("buttonType", Column("buttonType", "TEXT",
                        true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("buttonColor", Column("buttonColor", "TEXT",
                        true, 0, null, 1))
                _columnsHomeHeaderCardContentLocalEntity.put("buttonText", Column("buttonText", "TEXT",
                        true, 0, null, 1))
                val _foreignKeysHomeHeaderCardContentLocalEntity = MapHelper.putAndNewSet(_columnsHomeHeaderCardContentLocalEntity,
                        "buttonUrl", Column("buttonUrl", "TEXT", true, 0, null, 1), 0)
                val _indicesHomeHeaderCardContentLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeHeaderCardContentLocalEntity: TableInfo =
                    TableInfo("HomeHeaderCardContentLocalEntity",
                        _columnsHomeHeaderCardContentLocalEntity,
                        _foreignKeysHomeHeaderCardContentLocalEntity,
                        _indicesHomeHeaderCardContentLocalEntity)
                val _existingHomeHeaderCardContentLocalEntity: TableInfo = TableInfo.read(db,
                        "HomeHeaderCardContentLocalEntity")
                if (!_infoHomeHeaderCardContentLocalEntity.equals(_existingHomeHeaderCardContentLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("HomeHeaderCardContentLocalEntity(com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity).\n Expected:\n",
                            _infoHomeHeaderCardContentLocalEntity, "\n Found:\n", _existingHomeHeaderCardContentLocalEntity))
                }
                // Two columns, the id key and the keyword text; repeated keywords are allowed
                // because no unique index is expected.
                val _columnsCacheSearchLastKeywordEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(2)
                _columnsCacheSearchLastKeywordEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                val _foreignKeysCacheSearchLastKeywordEntity = MapHelper.putAndNewSet(_columnsCacheSearchLastKeywordEntity,
                        "keyword", Column("keyword", "TEXT", true, 0, null, 1), 0)
                val _indicesCacheSearchLastKeywordEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCacheSearchLastKeywordEntity: TableInfo =
                    TableInfo("CacheSearchLastKeywordEntity", _columnsCacheSearchLastKeywordEntity,
                        _foreignKeysCacheSearchLastKeywordEntity, _indicesCacheSearchLastKeywordEntity)
                val _existingCacheSearchLastKeywordEntity: TableInfo = TableInfo.read(db,
                        "CacheSearchLastKeywordEntity")
                if (!_infoCacheSearchLastKeywordEntity.equals(_existingCacheSearchLastKeywordEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("CacheSearchLastKeywordEntity(com.alvitec.android.cache.entity.CacheSearchLastKeywordEntity).\n Expected:\n",
                            _infoCacheSearchLastKeywordEntity, "\n Found:\n", _existingCacheSearchLastKeywordEntity))
                }
                // Nine columns. The map is filled in DDL order, with dateId before city, although
                // key positions follow the PRIMARY KEY clause instead.
                val _columnsPrayTimeLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(9)
                // Key position 2 because the PRIMARY KEY clause lists city first and dateId
                // second; reversing that clause without swapping these positions makes the
                // comparison fail.
                _columnsPrayTimeLocalEntity.put("dateId", Column("dateId", "TEXT", true, 2, null,
                        1))
                // city is key column 1, the leading column of the composite key.
                _columnsPrayTimeLocalEntity.put("city", Column("city", "TEXT", true, 1, null,
                        1))
                _columnsPrayTimeLocalEntity.put("date", Column("date", "TEXT", true, 0, null,
                        1))
                _columnsPrayTimeLocalEntity.put("imsak", Column("imsak", "TEXT", true, 0, null,
                        1))
                _columnsPrayTimeLocalEntity.put("subuh", Column("subuh", "TEXT", true, 0, null,
                        1))
                _columnsPrayTimeLocalEntity.put("zuhur", Column("zuhur", "TEXT", true, 0, null,
                        1))
                _columnsPrayTimeLocalEntity.put("ashar", Column("ashar", "TEXT", true, 0, null,
                        1))
                _columnsPrayTimeLocalEntity.put("maghrib", Column("maghrib", "TEXT", true, 0, null,
                        1))
                val _foreignKeysPrayTimeLocalEntity = MapHelper.putAndNewSet(_columnsPrayTimeLocalEntity,
                        "isya", Column("isya", "TEXT", true, 0, null, 1), 0)
                val _indicesPrayTimeLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoPrayTimeLocalEntity: TableInfo = TableInfo("PrayTimeLocalEntity",
                        _columnsPrayTimeLocalEntity, _foreignKeysPrayTimeLocalEntity,
                        _indicesPrayTimeLocalEntity)
                val _existingPrayTimeLocalEntity: TableInfo = TableInfo.read(db,
                        "PrayTimeLocalEntity")
                if (!_infoPrayTimeLocalEntity.equals(_existingPrayTimeLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("PrayTimeLocalEntity(com.alvitec.android.cache.entity.PrayTimeLocalEntity).\n Expected:\n",
                            _infoPrayTimeLocalEntity, "\n Found:\n", _existingPrayTimeLocalEntity))
                }
                // Nine columns with a plain INTEGER id key that is not autoincrement, so rows
                // carry their ids from the inserted data.
                val _columnsQuranAyahLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(9)
                _columnsQuranAyahLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsQuranAyahLocalEntity.put("juz", Column("juz", "INTEGER", true, 0, null,
                        1))
                _columnsQuranAyahLocalEntity.put("page", Column("page", "INTEGER", true, 0, null,
                        1))
                _columnsQuranAyahLocalEntity.put("number", Column("number", "INTEGER", true, 0, null,
                        1))
                _columnsQuranAyahLocalEntity.put("arabic", Column("arabic", "TEXT", true, 0, null,
                        1))
                _columnsQuranAyahLocalEntity.put("arabicNumber", Column("arabicNumber", "TEXT", true, 0,
                        null, 1))
                _columnsQuranAyahLocalEntity.put("translation", Column("translation", "TEXT", true, 0,
                        null, 1))
                _columnsQuranAyahLocalEntity.put("surahId", Column("surahId", "INTEGER", true, 0, null,
                        1))
                // The expected default is the text false, which is the same token the DDL uses
                // after DEFAULT. Changing the default in one place without the other is reported
                // as a mismatch on this column.
                val _foreignKeysQuranAyahLocalEntity = MapHelper.putAndNewSet(_columnsQuranAyahLocalEntity,
                        "isBookmarked", Column("isBookmarked", "INTEGER", true, 0, "false", 1), 0)
                val _indicesQuranAyahLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoQuranAyahLocalEntity: TableInfo = TableInfo("QuranAyahLocalEntity",
                        _columnsQuranAyahLocalEntity, _foreignKeysQuranAyahLocalEntity,
                        _indicesQuranAyahLocalEntity)
                val _existingQuranAyahLocalEntity: TableInfo = TableInfo.read(db,
                        "QuranAyahLocalEntity")
                if (!_infoQuranAyahLocalEntity.equals(_existingQuranAyahLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("QuranAyahLocalEntity(com.alvitec.android.cache.entity.QuranAyahLocalEntity).\n Expected:\n",
                            _infoQuranAyahLocalEntity, "\n Found:\n", _existingQuranAyahLocalEntity))
                }
                // Seven columns keyed by id; isMakkiyah and isStartWithBismillah are stored as
                // INTEGER NOT NULL.
                val _columnsQuranSurahLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(7)
                _columnsQuranSurahLocalEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        1))
                _columnsQuranSurahLocalEntity.put("ayahCount", Column("ayahCount", "INTEGER", true, 0,
                        null, 1))
                _columnsQuranSurahLocalEntity.put("latinName", Column("latinName", "TEXT", true, 0,
                        null, 1))
                _columnsQuranSurahLocalEntity.put("arabicName", Column("arabicName", "TEXT", true, 0,
                        null, 1))
                _columnsQuranSurahLocalEntity.put("nameTranslation", Column("nameTranslation", "TEXT",
                        true, 0, null, 1))
                _columnsQuranSurahLocalEntity.put("isMakkiyah", Column("isMakkiyah", "INTEGER", true, 0,
                        null, 1))
                val _foreignKeysQuranSurahLocalEntity = MapHelper.putAndNewSet(_columnsQuranSurahLocalEntity,
                        "isStartWithBismillah", Column("isStartWithBismillah", "INTEGER", true, 0, null, 1), 0)
                val _indicesQuranSurahLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoQuranSurahLocalEntity: TableInfo = TableInfo("QuranSurahLocalEntity",
                        _columnsQuranSurahLocalEntity, _foreignKeysQuranSurahLocalEntity,
                        _indicesQuranSurahLocalEntity)
                val _existingQuranSurahLocalEntity: TableInfo = TableInfo.read(db,
                        "QuranSurahLocalEntity")
                if (!_infoQuranSurahLocalEntity.equals(_existingQuranSurahLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("QuranSurahLocalEntity(com.alvitec.android.cache.entity.QuranSurahLocalEntity).\n Expected:\n",
                            _infoQuranSurahLocalEntity, "\n Found:\n", _existingQuranSurahLocalEntity))
                }
                // Five columns; the key is the column named order, which is quoted with backticks
                // in the DDL because ORDER is an SQL keyword.
                val _columnsQuranBookmarkAyahLocalEntity: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(5)
                // order is the key at position 1 with expected default 0, matching the DEFAULT 0
                // on the autoincrement key in the DDL.
                _columnsQuranBookmarkAyahLocalEntity.put("order", Column("order", "INTEGER", true, 1,
                        "0", 1))
                _columnsQuranBookmarkAyahLocalEntity.put("id", Column("id", "INTEGER", true, 0, null,
                        1))
                _columnsQuranBookmarkAyahLocalEntity.put("surahId", Column("surahId", "INTEGER", true, 0,
                        null, 1))
                _columnsQuranBookmarkAyahLocalEntity.put("surahName", Column("surahName", "TEXT", true,
                        0, null, 1))
                val _foreignKeysQuranBookmarkAyahLocalEntity = MapHelper.putAndNewSet(_columnsQuranBookmarkAyahLocalEntity,
                        "number", Column("number", "INTEGER", true, 0, null, 1), 0)
                val _indicesQuranBookmarkAyahLocalEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoQuranBookmarkAyahLocalEntity: TableInfo =
                    TableInfo("QuranBookmarkAyahLocalEntity", _columnsQuranBookmarkAyahLocalEntity,
                        _foreignKeysQuranBookmarkAyahLocalEntity, _indicesQuranBookmarkAyahLocalEntity)
                val _existingQuranBookmarkAyahLocalEntity: TableInfo = TableInfo.read(db,
                        "QuranBookmarkAyahLocalEntity")
                if (!_infoQuranBookmarkAyahLocalEntity.equals(_existingQuranBookmarkAyahLocalEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            MessageBuilder.concat("QuranBookmarkAyahLocalEntity(com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity).\n Expected:\n",
                            _infoQuranBookmarkAyahLocalEntity, "\n Found:\n", _existingQuranBookmarkAyahLocalEntity))
                }
                // Reached only after all 22 tables matched, so a valid result covers the whole
                // schema.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "42844358afee5c96b9914e9f02295297", "b5d47c114a797874964b1205a4f32c0c")
        // The helper configuration takes the context, the file name and the callback from Room's
        // configuration; the two false flags leave the no-backup-directory and
        // data-loss-on-recovery options switched off.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        // The configured factory builds the helper, so the SQLite implementation used is whatever
        // factory Room was configured with.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Deletes every row of the 22 tables in one transaction; the tables themselves stay.
     */
    override fun clearAllTables() {
        // Throws when called on the main thread, since deleting from 22 tables is blocking work.
        super.assertNotMainThread()
        // The writable connection is fetched before the transaction begins, so that execSQL below
        // runs on the same connection the transaction is opened on.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // All deletes share one transaction, so the tables are emptied together or not at all.
            super.beginTransaction()
            // The order follows createAllTables. No foreign keys are declared among these tables,
            // so the order in which they are emptied does not matter here.
            for (table in listOf(
                "CacheCampaignDetailEntity",
                "HomeTemplateLocalEntity",
                "HomeTemplateDataLocalEntity",
                "CacheBankEntity",
                "CacheBlockedMimezoEntity",
                "CacheZenlavioBlockedEntity",
                "HomeTemplateLocalEntityV2",
                "ImageContentLocalEntity",
                "MenuContentLocalEntity",
                "NewsContentLocalEntity",
                "DismissableContentLocalEntity",
                "HomeTemplateV2LocalEntity",
                "HomeImageContentLocalEntity",
                "HomeMenuContentLocalEntity",
                "HomeNewsContentLocalEntity",
                "HomeDismissableContentLocalEntity",
                "HomeHeaderCardContentLocalEntity",
                "CacheSearchLastKeywordEntity",
                "PrayTimeLocalEntity",
                "QuranAyahLocalEntity",
                "QuranSurahLocalEntity",
                "QuranBookmarkAyahLocalEntity",
            )) {
                // DELETE without a WHERE clause removes every row but keeps the table, its columns
                // and the unique index on the blocked-user table.
                _db.execSQL("DELETE FROM `$table`")
            }
            // Marks the transaction successful only after every DELETE has run; if any statement
            // throws, this line is skipped and the finally block rolls the deletes back.
            super.setTransactionSuccessful()
        } finally {
            // Always ends the transaction, which commits it when it was marked successful and
            // rolls it back otherwise.
            super.endTransaction()
        }
    }

    /**
     * Builds the tracker that watches all 22 tables for changes so that observers can be told to
     * re-query.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because no FTS table is mapped to a content table in this schema.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        // Empty because the schema has no database views whose underlying tables need tracking.
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // The table names passed here must match the created tables exactly; a table left out of
        // this list is never reported as changed to observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheCampaignDetailEntity",
                "HomeTemplateLocalEntity", "HomeTemplateDataLocalEntity", "CacheBankEntity",
                "CacheBlockedMimezoEntity", "CacheZenlavioBlockedEntity", "HomeTemplateLocalEntityV2",
                "ImageContentLocalEntity", "MenuContentLocalEntity", "NewsContentLocalEntity",
                "DismissableContentLocalEntity", "HomeTemplateV2LocalEntity",
                "HomeImageContentLocalEntity", "HomeMenuContentLocalEntity",
                "HomeNewsContentLocalEntity", "HomeDismissableContentLocalEntity",
                "HomeHeaderCardContentLocalEntity", "CacheSearchLastKeywordEntity",
                "PrayTimeLocalEntity", "QuranAyahLocalEntity", "QuranSurahLocalEntity",
                "QuranBookmarkAyahLocalEntity")
    }

    /**
     * Returns the migration chain Room applies on upgrade, each step advancing the stored version
     * by one. A file at version 9 runs all three in turn to reach 12. None of the steps is built
     * from the autoMigrationSpecs map.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        // The three steps run in order: from 9 to 10, 10 to 11, then 11 to 12. The end of the last
        // step must equal the version 12 given to the open-helper delegate.
        _autoMigrations.add(CreateInitialTablesMigration(9, 10))
        _autoMigrations.add(AddBookmarkMigration(10, 11))
        _autoMigrations.add(RebuildBookmarkTableMigration(11, 12))
        return _autoMigrations
    }

    /**
     * Maps each DAO interface to the type converters it needs. Every list is empty, so Room is not
     * asked to supply any converter instance for these DAOs.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(CampaignDetailDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(HomeContentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CacheBankDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BlockedMimezoDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CacheZenlavioBlockedDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(SearchKeywordDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PrayTimeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(QuranDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * An empty set, so Room requires no auto-migration spec classes when building this database.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Double-checked lazy creation. The volatile field is read once without locking, and only when
     * it is still null does the method lock this database and check again before constructing, so
     * concurrent first calls still store and return a single instance.
     */
    public override fun cacheCampaignDetailDao(): CampaignDetailDao {
        val _existing = _cacheCampaignDao
        if (_existing != null) {
            return _existing
        }
        // The lock is on the database object itself, shared by all eight DAO accessors, so
        // first-time creation of different DAOs is serialized too.
        synchronized(this) {
            var _dao = _cacheCampaignDao
            // Checked again under the lock because another thread may have stored a DAO between
            // the unlocked read and acquiring the lock.
            if (_dao == null) {
                _dao = CampaignDetailDaoImpl(this)
                _cacheCampaignDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same double-checked pattern, backed by _localDataDao; the accessor returns it through its
     * HomeContentDao interface.
     */
    public override fun localDataDao(): HomeContentDao {
        val _existing = _localDataDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            var _dao = _localDataDao
            if (_dao == null) {
                _dao = HomeContentDaoImpl(this)
                _localDataDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same double-checked pattern, backed by _cacheBankDao; CacheBankDao_Impl receives this
     * database when it is constructed.
     */
    public override fun cacheBankDao(): CacheBankDao {
        val _existing = _cacheBankDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            var _dao = _cacheBankDao
            if (_dao == null) {
                _dao = CacheBankDao_Impl(this)
                _cacheBankDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same lazy pattern, kept in _cacheBlockedMimezoDao. BlockedMimezoDaoImpl is constructed
     * with no arguments, unlike the other DAOs, which receive this database.
     */
    public override fun blockedMimezoDao(): BlockedMimezoDao {
        val _existing = _cacheBlockedMimezoDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            // Reading the field again inside the lock follows the same rule as the other
            // accessors: construct only when no thread stored an instance first.
            var _dao = _cacheBlockedMimezoDao
            if (_dao == null) {
                _dao = BlockedMimezoDaoImpl()
                MultiEntityInsertAdapter(this, 0)
                _cacheBlockedMimezoDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same lazy pattern, kept in _cacheZenlavioBlockedDao.
     */
    public override fun bankDao(): CacheZenlavioBlockedDao {
        // Returns the ZenlavioBlockedDaoImpl through its CacheZenlavioBlockedDao interface even
        // though the accessor is named bankDao.
        val _existing = _cacheZenlavioBlockedDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            var _dao = _cacheZenlavioBlockedDao
            if (_dao == null) {
                _dao = ZenlavioBlockedDaoImpl(this)
                _cacheZenlavioBlockedDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same double-checked pattern, backed by _cacheSearchLastKeywordDao and built with this
     * database.
     */
    public override fun searchKeywordDao(): SearchKeywordDao {
        val _existing = _cacheSearchLastKeywordDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            var _dao = _cacheSearchLastKeywordDao
            if (_dao == null) {
                _dao = SearchKeywordDaoImpl(this)
                _cacheSearchLastKeywordDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same double-checked pattern, backed by _prayTimeDao and built with this database.
     */
    public override fun prayTimeDao(): PrayTimeDao {
        val _existing = _prayTimeDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            var _dao = _prayTimeDao
            if (_dao == null) {
                _dao = PrayTimeDao_Impl(this)
                _prayTimeDao = _dao
            }
            return _dao
        }
    }

    /**
     * Same double-checked pattern, backed by _quranDao; once stored, every later call returns that
     * instance without locking.
     */
    public override fun quranDao(): QuranDao {
        val _existing = _quranDao
        if (_existing != null) {
            return _existing
        }
        synchronized(this) {
            var _dao = _quranDao
            if (_dao == null) {
                _dao = QuranDaoImpl(this)
                _quranDao = _dao
            }
            return _dao
        }
    }
}
