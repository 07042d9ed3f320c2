/*
 * Wraps one repository call as a Kotlin one-argument function: invoke casts its argument to
 * HashMap, passes it to loadMenuContents on the held HomeContentDaoImpl and returns Unit.
 */
package app.cache.dao;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeMapCallback implements Function1 {
    public final HomeContentDaoImpl repository;

    public HomeMapCallback(HomeContentDaoImpl homeContentDaoImpl) {
        this.repository = homeContentDaoImpl;
    }

    @Override
    public final Object invoke(Object value) {
        HashMap map = (HashMap) value;
        this.repository.loadMenuContents(map);
        return Unit.INSTANCE;
    }
}
