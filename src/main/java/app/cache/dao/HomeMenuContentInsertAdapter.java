package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeMenuContentLocalEntity;

public final class HomeMenuContentInsertAdapter extends G2.j_2 {
    public HomeMenuContentInsertAdapter(G2.q_2 database) {
        super(database, 0);
    }

    /**
     * nullif turns a bound id of 0 into NULL. OR ABORT stops the statement on a constraint
     * conflict.
     */
    @Override
    @NonNull
    public final String c() {
        return "INSERT OR ABORT INTO `HomeMenuContentLocalEntity` (`id`,`sectionId`,`pageType`,`icon`,`title`,`subtitle`,`deeplink`,`menuType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object item) {
        // Bind indexes start at 1 and must follow the column order in c().
        HomeMenuContentLocalEntity entity = (HomeMenuContentLocalEntity) item;
        statement.A0(1, entity.getId());
        statement.g0(2, entity.getSectionId());
        statement.g0(3, entity.getPageType());
        statement.g0(4, entity.getIcon());
        statement.g0(5, entity.getTitle());
        statement.g0(6, entity.getSubtitle());
        statement.g0(7, entity.getDeeplink());
        statement.g0(8, entity.getMenuType());
    }
}
