package app.quran.loadmore

import app.common.usecase.SuspendInvoker
import app.quran.repository.LastReadQuranAyahRepository

/**
 * Only holds the repository; all behaviour comes from SuspendInvoker.
 */
public class QuranDetailViewModel(
    val repository: LastReadQuranAyahRepository
) : SuspendInvoker() {
}
