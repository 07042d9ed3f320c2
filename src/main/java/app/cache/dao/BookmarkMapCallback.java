/*
 * Wraps one repository call as a Kotlin one-argument function: invoke casts its argument to
 * HashMap, passes it to loadImageContents on the held HomeContentDaoImpl and returns Unit.
 */
package app.cache.dao;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookmarkMapCallback implements Function1 {
    public final HomeContentDaoImpl repository;

    public BookmarkMapCallback(HomeContentDaoImpl homeContentDaoImpl) {
        this.repository = homeContentDaoImpl;
    }

    @Override
    public final Object invoke(Object value) {
        HashMap map = (HashMap) value;
        this.repository.loadImageContents(map);
        return Unit.INSTANCE;
    }
}
