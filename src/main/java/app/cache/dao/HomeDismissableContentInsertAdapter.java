package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity;

public final class HomeDismissableContentInsertAdapter extends G2.j_2 {
    public HomeDismissableContentInsertAdapter(G2.q_2 database) {
        super(database, 0);
    }

    @Override
    @NonNull
    public final String c() {
        // nullif turns a bound id of 0 into NULL. OR ABORT stops the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `HomeDismissableContentLocalEntity` (`id`,`sectionId`,`pageType`,`title`,`image`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object item) {
        HomeDismissableContentLocalEntity entity = (HomeDismissableContentLocalEntity) item;
        // There are six bind indexes, 1 to 6, in the column order of c().
        statement.A0(1, entity.getId());
        statement.g0(2, entity.getSectionId());
        statement.g0(3, entity.getPageType());
        statement.g0(4, entity.getTitle());
        statement.g0(5, entity.getImage());
        statement.g0(6, entity.getDeeplink());
    }
}
