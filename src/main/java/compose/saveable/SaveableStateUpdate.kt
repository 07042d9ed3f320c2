package compose.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Runs as a SideEffect after each composition, copying the latest saver, value and inputs into the
 * holder; registration changes only when the key or registry changed.
 */
internal class SaveableStateUpdate(
  private val state: SaveableHolder<Any>,
  private val saver: Saver<Any, Any>,
  private val dataStore: SaveableStateRegistry?,
  private val key: String,
  private val value: Any,
  private val inputs: Array<out Any?>,
  ) : () -> Unit {
  override fun invoke() {
    // should we update the registry?
    val dataStoreChanged = state.dataStore !== dataStore
    if (dataStoreChanged) {
      state.dataStore = dataStore
    }
    // should we register with a new key?
    val keyChanged = state.key != key
    if (keyChanged) {
      state.key = key
    }
    // Both flags are taken before the holder fields are overwritten, since afterwards the
    // comparisons would always match.
    val needsRegistryReregistration = keyChanged || dataStoreChanged
    state.saver = saver
    state.value = value
    state.inputs = inputs
    if (state.entry != null && needsRegistryReregistration) {
      // if we already started to register we should unregister the old entry
      // and register the new one with the new key
      state.entry!!.unregister()
      // The entry is cleared before register() so that only the new key and registry are
      // registered.
      state.entry = null
      state.register()
    }
  }
}
