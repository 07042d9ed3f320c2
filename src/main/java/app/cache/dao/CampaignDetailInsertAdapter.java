package app.cache.dao;

import androidx.annotation.NonNull;

import app.cache.entity.CacheCampaignDetailEntity;

public final class CampaignDetailInsertAdapter extends G2.j_2 {
    public CampaignDetailInsertAdapter(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // OR ABORT makes a constraint conflict throw instead of replacing or skipping the row.
        // itemId has no nullif, so 0 is stored as 0.
        return "INSERT OR ABORT INTO `CacheCampaignDetailEntity` (`itemId`,`id`,`title`,`image`,`zenlavio`,`zenlavioIsVerified`,`zenlavioType`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object value) {
        CacheCampaignDetailEntity entity = (CacheCampaignDetailEntity) value;
        Integer itemId = entity.itemId;
        // A null itemId goes through R0 instead of intValue(), because unboxing null would throw
        // NullPointerException.
        if (itemId == null) statement.R0(1);
        else statement.A0(1, itemId.intValue());
        statement.A0(2, entity.id);
        statement.g0(3, entity.title);
        statement.g0(4, entity.image);
        statement.g0(5, entity.zenlavio);
        statement.A0(6, entity.zenlavioIsVerified ? 1L : 0L);
        statement.g0(7, entity.zenlavioType);
    }
}
