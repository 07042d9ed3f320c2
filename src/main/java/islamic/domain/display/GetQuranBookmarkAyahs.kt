package islamic.domain.display

import app.common.usecase.SuspendInvoker
import app.quran.repository.LastReadQuranAyahRepository

class GetQuranBookmarkAyahs(
    private val repository: LastReadQuranAyahRepository
) : SuspendInvoker<Unit, LastReadQuranVerseState>() {
    /**
     * The param is ignored, and the repository's last-read state is returned unchanged.
     */
    override suspend fun execute(param: Unit?): LastReadQuranVerseState {
        return repository.getLastReadState()
    }
}
