package app.quran.loadmore

import app.quran.repository.QuranRepository

/**
 * Only holds the repository: the detail screen saves the last-read ayah through it.
 */
public class QuranDetailViewModel(
    val repository: QuranRepository
)
