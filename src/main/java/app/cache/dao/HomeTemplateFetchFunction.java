/*
 * A Kotlin Function1 that takes a Continuation and forwards it, with the QuranDaoImpl it was built
 * with, to QuranDao.runWithStateMachine, returning whatever that call returns.
 */
package app.cache.dao;

import kotlin.jvm.functions.Function1;

public final class HomeTemplateFetchFunction implements Function1 {
    public final QuranDaoImpl dao;

    public HomeTemplateFetchFunction(QuranDaoImpl quranDaoImpl) {
        this.dao = quranDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        QuranDaoImpl quranDaoImpl = this.dao;
        return QuranDao.runWithStateMachine(quranDaoImpl, continuation);
    }
}
