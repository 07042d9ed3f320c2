package app.di5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates one ViewModel from its SavedStateHandle (the assisted factories of AssistedFactoryMap).
 */
interface ViewModelCreator<T : ViewModel> {
  fun create(handle: SavedStateHandle): T
}
