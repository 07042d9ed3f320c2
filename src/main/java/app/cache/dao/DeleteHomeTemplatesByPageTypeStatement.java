/*
 * A Room shared statement that deletes the HomeTemplateV2LocalEntity rows of one pageType; after
 * acquire(), the caller must bind index 1 to that page type before executing.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteHomeTemplatesByPageTypeStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteHomeTemplatesByPageTypeStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeTemplateV2LocalEntity WHERE pageType = ?";
    }
}
