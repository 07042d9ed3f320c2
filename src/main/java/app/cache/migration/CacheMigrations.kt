/*
 * Defines eight Room schema migrations, one for each step from version 1 up to version 9. Each is
 * exposed as a static field through @JvmField so a database builder can register it. Every step
 * only adds tables (and, in 3→4, a unique index). None of them alters, copies or drops an existing
 * table, so rows in older tables stay untouched. Once the migrations are registered, Room runs
 * them in version order: a database at version 3 opened by version 9 passes through 3→4, 4→5 and
 * so on up to 8→9. Room then checks the tables against its entity definitions, so column names,
 * types, nullability and primary keys here must match those exactly.
 */
package app.cache.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CacheMigrations {

    @JvmField
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes the statement a no-op when a table of this name is already
            // present, and in that case the existing columns are kept as they are. The embedded \n
            // characters are only whitespace to SQLite.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeTemplateLocalEntity` " +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`templateId` INTEGER NOT NULL, " +
                    "\n`type` TEXT NOT NULL, " +
                    "\n`contentType` TEXT NOT NULL, " +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`subTitle` TEXT NOT NULL, " +
                    "\n`info` TEXT NOT NULL, " +
                    "\n`isLoadMore` INTEGER NOT NULL, " +
                    "\n`urlLoadMore` TEXT NOT NULL, " +
                    "\n`urlData` TEXT NOT NULL, " +
                    "\n`createdAt` INTEGER NOT NULL)"
            )
            // templateParentId is a plain integer column with no foreign key, so SQLite does not
            // tie these rows to HomeTemplateLocalEntity rows or remove them when a parent row is
            // deleted.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeTemplateDataLocalEntity` " +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`templateDataId` INTEGER NOT NULL, " +
                    "\n`templateParentId` INTEGER NOT NULL, " +
                    "\n`imagePngUrl` TEXT NOT NULL, " +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`urlTo` TEXT NOT NULL)"
            )
        }
    }

    @JvmField
    val migration2To3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The table name and the opening parenthesis are joined with only a newline between
            // them, which SQLite accepts as whitespace. The fee and status columns are INTEGER,
            // while statusDesc holds the text.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CacheBankEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`code` TEXT NOT NULL, " +
                    "\n`name` TEXT NOT NULL, " +
                    "\n`fee` INTEGER NOT NULL, " +
                    "\n`status` INTEGER NOT NULL, " +
                    "\n`statusDesc` TEXT NOT NULL)"
            )
        }
    }

    @JvmField
    val migration3To4 = object : Migration(3,4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CacheBlockedMimezoEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`userId` TEXT NOT NULL, " +
                    "\n`blockedUserId` TEXT NOT NULL)"

            )
            // The unique index spans both columns together. One userId may block many users, and
            // one user may be blocked by many, but a given (userId, blockedUserId) pair can exist
            // only once. A second plain insert of the same pair fails with a constraint error. The
            // index must be created after the table it references.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_user_id` ON `CacheBlockedMimezoEntity` " +
                    "\n                (`userId`, `blockedUserId`)"
            )
        }
    }

    @JvmField
    val migration4To5 = object : Migration(4,5){
        // This step runs only against an existing version 4 database, because a database that Room
        // creates new does not go through migrations.
        override fun migrate(db: SupportSQLiteDatabase) {
            // No unique index is created on this table, so the same (userId, zenlavioId) pair
            // can be stored more than once.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CacheZenlavioBlockedEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`userId` TEXT NOT NULL, " +
                    "\n`zenlavioId` TEXT NOT NULL)"

            )
        }
    }

    @JvmField
    val migration5To6 = object : Migration(5,6){
        override fun migrate(db: SupportSQLiteDatabase) {
            // In all five tables of this step, sectionId is the primary key, so each table holds
            // at most one row per sectionId. For example, inserting a second row with sectionId
            // "s1" into MenuContentLocalEntity violates the key.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeTemplateLocalEntityV2` " +
                    "\n(`createdAt` INTEGER NOT NULL, " +
                    "\n`pageType` TEXT NOT NULL, " +
                    "\n`sectionId` TEXT PRIMARY KEY NOT NULL, " +
                    "\n`sectionType` TEXT NOT NULL," +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`subtitle` TEXT NOT NULL, " +
                    "\n`contentType` TEXT NOT NULL, " +
                    "\n`urlData` TEXT NOT NULL, " +
                    "\n`urlLoadMoreData` TEXT NOT NULL)"
            )
            // pageType is an ordinary column and not part of the key, so the same sectionId cannot
            // appear twice even under two different page types.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ImageContentLocalEntity` " +
                    "\n(`sectionId` TEXT PRIMARY KEY NOT NULL, " +
                    "\n`pageType` TEXT NOT NULL, " +
                    "\n`image` TEXT NOT NULL, " +
                    "\n`deeplink` TEXT NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `MenuContentLocalEntity` " +
                    "\n(`sectionId` TEXT PRIMARY KEY NOT NULL, " +
                    "\n`pageType` TEXT NOT NULL, " +
                    "\n`icon` TEXT NOT NULL, " +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`subtitle` TEXT NOT NULL, " +
                    "\n`deeplink` TEXT NOT NULL, " +
                    "\n`menuType` TEXT NOT NULL)"
            )
            // campaignId is the only INTEGER column in this table; every other column is NOT NULL
            // text.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `NewsContentLocalEntity` " +
                    "\n(`sectionId` TEXT PRIMARY KEY NOT NULL, " +
                    "\n`pageType` TEXT NOT NULL, " +
                    "\n`image` TEXT NOT NULL, " +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`body` TEXT NOT NULL, " +
                    "\n`url` TEXT NOT NULL, " +
                    "\n`campaignId` INTEGER NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `DismissableContentLocalEntity` " +
                    "\n(`sectionId` TEXT PRIMARY KEY NOT NULL, " +
                    "\n`pageType` TEXT NOT NULL, " +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`image` TEXT NOT NULL, " +
                    "\n`deeplink` TEXT NOT NULL)"
            )
        }
    }

    @JvmField
    val migration6To7 = object : Migration(6,7){
        override fun migrate(db: SupportSQLiteDatabase) {
            // These tables are created alongside the sectionId-keyed tables from 5→6, not in place
            // of them, and no rows are copied across. Here an autoincrement id is the key and
            // sectionId is an ordinary column. So two menu items that both have sectionId "s1" fit
            // into HomeMenuContentLocalEntity as ids 1 and 2.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeTemplateV2LocalEntity` " +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`createdAt` INTEGER NOT NULL, " +
                    "\n`pageType` TEXT NOT NULL, " +
                    "\n`sectionId` TEXT NOT NULL, " +
                    "\n`sectionType` TEXT NOT NULL," +
                    "\n`title` TEXT NOT NULL, " +
                    "\n`subtitle` TEXT NOT NULL, " +
                    "\n`contentType` TEXT NOT NULL, " +
                    "\n`urlData` TEXT NOT NULL, " +
                    "\n`urlLoadMoreData` TEXT NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeImageContentLocalEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`sectionId` TEXT NOT NULL," +
                    "\n`pageType` TEXT NOT NULL," +
                    "\n`image` TEXT NOT NULL," +
                    "\n`deeplink` TEXT NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeMenuContentLocalEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`sectionId` TEXT NOT NULL," +
                    "\n`pageType` TEXT NOT NULL," +
                    "\n`icon` TEXT NOT NULL," +
                    "\n`title` TEXT NOT NULL," +
                    "\n`subtitle` TEXT NOT NULL," +
                    "\n`deeplink` TEXT NOT NULL," +
                    "\n`menuType` TEXT NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeNewsContentLocalEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`sectionId` TEXT NOT NULL," +
                    "\n`pageType` TEXT NOT NULL," +
                    "\n`image` TEXT NOT NULL," +
                    "\n`title` TEXT NOT NULL," +
                    "\n`body` TEXT NOT NULL," +
                    "\n`url` TEXT NOT NULL," +
                    "\n`campaignId` INTEGER NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeDismissableContentLocalEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "\n`sectionId` TEXT NOT NULL," +
                    "\n`pageType` TEXT NOT NULL," +
                    "\n`title` TEXT NOT NULL," +
                    "\n`image` TEXT NOT NULL," +
                    "\n`deeplink` TEXT NOT NULL)"
            )
        }
    }

    @JvmField
    val migration7To8 = object : Migration(7,8){
        override fun migrate(db: SupportSQLiteDatabase) {
            // keyword has no unique constraint, so saving the same keyword twice stores two rows
            // with different ids. Because AUTOINCREMENT ids only grow, sorting by id gives the
            // order of insertion.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CacheSearchLastKeywordEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "\n`keyword` TEXT NOT NULL)"
            )
        }
    }

    @JvmField
    val migration8To9 = object : Migration(8,9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Every color, image and button field is stored as NOT NULL TEXT, so a card lacking
            // one of them has to be saved with some string value rather than NULL.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `HomeHeaderCardContentLocalEntity`" +
                    "\n(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "\n`sectionId` TEXT NOT NULL," +
                    "\n`pageType` TEXT NOT NULL," +
                    "\n`cardName` TEXT NOT NULL," +
                    "\n`backgroundColor` TEXT NOT NULL," +
                    "\n`backgroundImage` TEXT NOT NULL," +
                    "\n`title` TEXT NOT NULL," +
                    "\n`titleColor` TEXT NOT NULL," +
                    "\n`description` TEXT NOT NULL," +
                    "\n`buttonType` TEXT NOT NULL," +
                    "\n`buttonColor` TEXT NOT NULL," +
                    "\n`buttonText` TEXT NOT NULL," +
                    "\n`buttonUrl` TEXT NOT NULL)"
            )
        }
    }

}
