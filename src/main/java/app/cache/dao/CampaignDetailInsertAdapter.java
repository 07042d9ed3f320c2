/*
 * Turns a CacheCampaignDetailEntity into the seven bound arguments of an INSERT OR ABORT, so a row
 * that breaks a key or unique constraint throws and stops inserting the rest of the list.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import app.cache.entity.CacheCampaignDetailEntity;

public final class CampaignDetailInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CampaignDetailInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The seven placeholders line up in order with the seven listed columns, and bind() fills
        // them in that same order.
        return "INSERT OR ABORT INTO `CacheCampaignDetailEntity` (`itemId`,`id`,`title`,`image`,`zenlavio`,`zenlavioIsVerified`,`zenlavioType`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        CacheCampaignDetailEntity entity = (CacheCampaignDetailEntity) value;
        Integer itemId = entity.getItemId();
        // A null itemId goes through bindNull instead of intValue(), because unboxing null would throw
        // NullPointerException.
        if (itemId == null) statement.bindNull(1);
        else statement.bindLong(1, itemId.intValue());
        statement.bindLong(2, entity.getId());
        // title, image, zenlavio and zenlavioType go through bindString, which rejects null, so
        // only itemId may be missing.
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getImage());
        statement.bindString(5, entity.getZenlavio());
        // Stored as 1 for true and 0 for false; getAll in CampaignDetailDaoImpl maps any non-zero
        // value back to true.
        statement.bindLong(6, entity.getZenlavioIsVerified() ? 1L : 0L);
        statement.bindString(7, entity.getZenlavioType());
    }
}
