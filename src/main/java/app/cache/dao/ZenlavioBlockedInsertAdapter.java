package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity;

public final class ZenlavioBlockedInsertAdapter extends G2.j_2 {
    public ZenlavioBlockedInsertAdapter(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // nullif(?, 0) stores NULL in place of an id of 0. OR ABORT makes a constraint conflict
        // throw instead of skipping the row.
        return "INSERT OR ABORT INTO `CacheZenlavioBlockedEntity` (`id`,`userId`,`zenlavioId`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object value) {
        CacheZenlavioBlockedEntity entity = (CacheZenlavioBlockedEntity) value;
        // Positions follow the column order in the INSERT text of c().
        statement.A0(1, entity.getId());
        statement.g0(2, entity.getUserId());
        statement.g0(3, entity.getZenlavioId());
    }
}
