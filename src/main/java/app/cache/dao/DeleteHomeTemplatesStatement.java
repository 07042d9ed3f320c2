/*
 * A Room shared statement with no parameters that clears HomeTemplateV2LocalEntity entirely,
 * unlike the pageType variant, which removes only one page's rows.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteHomeTemplatesStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteHomeTemplatesStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeTemplateV2LocalEntity";
    }
}
