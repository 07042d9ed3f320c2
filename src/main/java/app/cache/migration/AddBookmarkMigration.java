/*
 * Room migration that adds a bookmark flag to each stored ayah and creates the bookmarked-ayah
 * table; the version pair given to the constructor sets when Room runs it.
 */
package app.cache.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public final class AddBookmarkMigration extends Migration {
    public AddBookmarkMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        // A NOT NULL column added to a table that has rows needs a DEFAULT, which every existing
        // row takes.
        db.execSQL("ALTER TABLE `QuranAyahLocalEntity` ADD COLUMN `isBookmarked` INTEGER NOT NULL DEFAULT false");
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuranBookmarkAyahLocalEntity` (`id` INTEGER NOT NULL, `surahId` INTEGER NOT NULL, `surahName` TEXT NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
