package app.cache.dao;

public final class MultiStatement extends G2.x_2 {
    // 0 deletes a cached campaign detail by id, any other value resets all ayah bookmarks
    public final int kind;

    public MultiStatement(G2.q_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String c() {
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
