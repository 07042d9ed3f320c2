/*
 * Room migration that gives the bookmark table an autoincrementing order column as its primary
 * key; because SQLite cannot change a primary key in place, it creates a new table, copies the
 * rows, drops the old table and renames the new one.
 */
package app.cache.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.db.util.SqlBatch;

import androidx.annotation.NonNull;

public final class RebuildBookmarkTableMigration extends Migration {
    public RebuildBookmarkTableMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        // The copy leaves order out, so each row gets a fresh autoincrement value; the rename must
        // come after the drop, and afterwards id no longer keys the table.
        SqlBatch.execAll(db, "CREATE TABLE IF NOT EXISTS `_new_QuranBookmarkAyahLocalEntity` (`order` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `id` INTEGER NOT NULL, `surahId` INTEGER NOT NULL, `surahName` TEXT NOT NULL, `number` INTEGER NOT NULL)", "INSERT INTO `_new_QuranBookmarkAyahLocalEntity` (`id`,`surahId`,`surahName`,`number`) SELECT `id`,`surahId`,`surahName`,`number` FROM `QuranBookmarkAyahLocalEntity`", "DROP TABLE `QuranBookmarkAyahLocalEntity`", "ALTER TABLE `_new_QuranBookmarkAyahLocalEntity` RENAME TO `QuranBookmarkAyahLocalEntity`");
    }
}
