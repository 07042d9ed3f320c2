package app.cache.dao;

public final class MultiDeleteStatement extends G2.x_2 {
    // 0 clears cached campaign details, any other value clears Quran surahs
    public final int kind;

    public MultiDeleteStatement(G2.q_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                // Neither statement has a WHERE clause or placeholder, so each empties its whole
                // table.
                return "DELETE FROM CacheCampaignDetailEntity";
            default:
                return "DELETE FROM QuranSurahLocalEntity";
        }
    }
}
