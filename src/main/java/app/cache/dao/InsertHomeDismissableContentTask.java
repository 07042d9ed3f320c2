/*
 * Inserts a list of dismissable content entities as a Callable: call opens a transaction on the
 * DAO's database, passes the whole list to the DAO's dismissable insert adapter, and commits
 * before returning Unit.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertHomeDismissableContentTask implements Callable {
    public final HomeContentDaoImpl database;
    public final List entities;

    public InsertHomeDismissableContentTask(HomeContentDaoImpl database, List entities) {
        this.database = database;
        this.entities = entities;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        HomeContentDaoImpl dao = this.database;
        RoomDatabase db = dao.get__db();
        db.beginTransaction();
        try {
            dao.getDismissableInsertAdapter().insert(this.entities);
            // One transaction covers the whole list, so if the third of five inserts fails, the
            // first two are rolled back too.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
