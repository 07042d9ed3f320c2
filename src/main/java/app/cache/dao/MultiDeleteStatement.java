/*
 * Uses one SharedSQLiteStatement subclass for two bulk deletes. The kind fixed at construction
 * decides which table createQuery() empties.
 */
package app.cache.dao;

public final class MultiDeleteStatement extends androidx.room.SharedSQLiteStatement {
    // 0 clears cached campaign details, any other value clears Quran surahs
    public final int kind;

    public MultiDeleteStatement(androidx.room.RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Only 0 is matched; 1, -1 or any other int falls to the surah delete.
        switch (this.kind) {
            case 0:
                return "DELETE FROM CacheCampaignDetailEntity";
            default:
                return "DELETE FROM QuranSurahLocalEntity";
        }
    }
}
