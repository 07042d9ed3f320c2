package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeNewsContentLocalEntity;

public final class HomeNewsContentInsertAdapter extends G2.j_2 {
    public HomeNewsContentInsertAdapter(G2.q_2 database) {
        super(database, 0);
    }

    @Override
    @NonNull
    public final String c() {
        // nullif turns a bound id of 0 into NULL. OR ABORT stops the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `HomeNewsContentLocalEntity` (`id`,`sectionId`,`pageType`,`image`,`title`,`body`,`url`,`campaignId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object item) {
        HomeNewsContentLocalEntity entity = (HomeNewsContentLocalEntity) item;
        // Indexes follow c() from 1. campaignId uses the same binder as id, not g0.
        statement.A0(1, entity.getId());
        statement.g0(2, entity.getSectionId());
        statement.g0(3, entity.getPageType());
        statement.g0(4, entity.getImage());
        statement.g0(5, entity.getTitle());
        statement.g0(6, entity.getBody());
        statement.g0(7, entity.getUrl());
        statement.A0(8, entity.getCampaignId());
    }
}
