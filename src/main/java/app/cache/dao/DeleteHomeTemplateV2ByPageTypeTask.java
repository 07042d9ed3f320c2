/*
 * Deletes the template rows for one page type as a Callable, using the statement the DAO returns
 * from getDeleteTemplatesByPageTypeStatement. call acquires that statement, binds pageType, runs
 * it inside a transaction on the DAO's database and returns Unit, then releases the statement back
 * to the DAO.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteHomeTemplateV2ByPageTypeTask implements Callable {
    public final HomeContentDaoImpl database;
    public final String pageType;

    public DeleteHomeTemplateV2ByPageTypeTask(HomeContentDaoImpl database, String pageType) {
        this.database = database;
        this.pageType = pageType;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        HomeContentDaoImpl dao = this.database;
        SharedSQLiteStatement statement = dao.getDeleteTemplatesByPageTypeStatement();
        RoomDatabase db = dao.get__db();
        SupportSQLiteStatement _stmt = statement.acquire();
        // Index 1 fills the statement's first placeholder with the page type to match.
        _stmt.bindString(1, this.pageType);
        Unit result;
        // The acquired statement is released even if the transaction fails
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Success is marked only after the delete ran, so endTransaction commits it; if
                // executeUpdateDelete throws, this line is skipped and the delete is rolled back.
                db.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
        return result;
    }
}
