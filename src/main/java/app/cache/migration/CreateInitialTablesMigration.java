/*
 * Room migration that creates the prayer-time, ayah and surah tables; IF NOT EXISTS leaves any
 * table that is already present untouched rather than failing the migration.
 */
package app.cache.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public final class CreateInitialTablesMigration extends Migration {
    public CreateInitialTablesMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        // The composite key on city and dateId allows one row per city per date; a second row for
        // the same pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrayTimeLocalEntity` (`dateId` TEXT NOT NULL, `city` TEXT NOT NULL, `date` TEXT NOT NULL, `imsak` TEXT NOT NULL, `subuh` TEXT NOT NULL, `zuhur` TEXT NOT NULL, `ashar` TEXT NOT NULL, `maghrib` TEXT NOT NULL, `isya` TEXT NOT NULL, PRIMARY KEY(`city`, `dateId`))");
        // surahId is a plain column with no foreign key, so ayahs link to surahs by value only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuranAyahLocalEntity` (`id` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `page` INTEGER NOT NULL, `number` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `arabicNumber` TEXT NOT NULL, `translation` TEXT NOT NULL, `surahId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SQLite has no boolean type, so the two flags are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuranSurahLocalEntity` (`id` INTEGER NOT NULL, `ayahCount` INTEGER NOT NULL, `latinName` TEXT NOT NULL, `arabicName` TEXT NOT NULL, `nameTranslation` TEXT NOT NULL, `isMakkiyah` INTEGER NOT NULL, `isStartWithBismillah` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
