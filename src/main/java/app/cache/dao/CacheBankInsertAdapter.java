package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.CacheBankEntity;

public final class CacheBankInsertAdapter extends G2.j_2 {
    public CacheBankInsertAdapter(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // A bound id of 0 is stored as NULL. OR ABORT stops the statement on a constraint
        // conflict, leaving the existing row.
        return "INSERT OR ABORT INTO `CacheBankEntity` (`id`,`code`,`name`,`fee`,`status`,`statusDesc`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object item) {
        CacheBankEntity entity = (CacheBankEntity) item;
        // fee and status use the same binder as id. Indexes follow the column order of c().
        statement.A0(1, entity.getId());
        statement.g0(2, entity.getCode());
        statement.g0(3, entity.getName());
        statement.A0(4, entity.getFee());
        statement.A0(5, entity.getStatus());
        statement.g0(6, entity.getStatusDesc());
    }
}
