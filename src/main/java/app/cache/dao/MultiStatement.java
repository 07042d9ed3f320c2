package app.cache.dao;

public final class MultiStatement extends androidx.room.SharedSQLiteStatement {
    // 0 deletes a cached campaign detail by id, any other value resets all ayah bookmarks
    public final int kind;

    public MultiStatement(androidx.room.RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Takes one placeholder, the campaign id. The UPDATE below has no WHERE, so it
                // changes every ayah row.
                return "DELETE FROM CacheCampaignDetailEntity WHERE id= ?";
            default:
                return "UPDATE QuranAyahLocalEntity SET isBookmarked = ?";
        }
    }
}
