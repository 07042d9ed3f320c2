package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity;

public final class HomeHeaderCardContentInsertAdapter extends G2.j_2 {
    public HomeHeaderCardContentInsertAdapter(G2.q_2 database) {
        super(database, 0);
    }

    @Override
    @NonNull
    public final String c() {
        // Thirteen columns and thirteen placeholders. nullif turns a bound id of 0 into NULL, and
        // OR ABORT stops the statement on a conflict.
        return "INSERT OR ABORT INTO `HomeHeaderCardContentLocalEntity` (`id`,`sectionId`,`pageType`,`cardName`,`backgroundColor`,`backgroundImage`,`title`,`titleColor`,`description`,`buttonType`,`buttonColor`,`buttonText`,`buttonUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object item) {
        HomeHeaderCardContentLocalEntity entity = (HomeHeaderCardContentLocalEntity) item;
        // Indexes 1 to 13 must match c(). Every field but id goes through g0, so a swapped index
        // still compiles.
        statement.A0(1, entity.getId());
        statement.g0(2, entity.getSectionId());
        statement.g0(3, entity.getPageType());
        statement.g0(4, entity.getCardName());
        statement.g0(5, entity.getBackgroundColor());
        statement.g0(6, entity.getBackgroundImage());
        statement.g0(7, entity.getTitle());
        statement.g0(8, entity.getTitleColor());
        statement.g0(9, entity.getDescription());
        statement.g0(10, entity.getButtonType());
        statement.g0(11, entity.getButtonColor());
        statement.g0(12, entity.getButtonText());
        statement.g0(13, entity.getButtonUrl());
    }
}
