package compose.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/**
 * The key is the composite key hash in base 36, for example hash 1295 gives "zz" and a negative
 * hash keeps a leading minus sign.
 */
@Composable
fun rememberSaveable(
  vararg inputs: Any?,
  saver: Saver<Any, *> = autoSaver(),
  init: () -> Any,
): Any {
  // the key is derived from the current position in the composition
  val key = currentCompositeKeyHash.toString(MaxSupportedRadix)

  // This cast stands alone so later uses of saver are smart cast to Saver<Any, Any>; it is
  // unchecked because of type erasure.
  @Suppress("UNCHECKED_CAST")
  (saver as Saver<Any, Any>)

  // the registry is taken from the composition; a changed registry is applied to the holder
  // in the side effect below
  val registry = LocalSaveableStateRegistry.current

  // we create a holder class to hold a delegate value and provide extra operations
  val holder =
    remember {
      // we hide both value and holder creation in one remember block,
      // so a restored value is only consumed when the holder is created
      val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
      // init() runs here only when nothing was restored or the saver restored null.
      SaveableHolder(saver, registry, key, restored ?: init(), inputs)
    }

  // because inputs is an array we don't use it as a key for the remember block
  // because it could invalidate the value every time we pass differently constructed
  // array with the same inputs
  val value =
    (if (inputs.contentEquals(holder.inputs)) holder.value else null)
      ?: init()

  // after each composition the holder is updated with the current saver, registry,
  // key, value and inputs
  SideEffect(
    SaveableStateUpdate(holder, saver, registry, key, value, inputs),
  )

  // If inputs differ by content from the stored ones, or the stored value is null, init() runs
  // again and the side effect stores the new value.
  return value
}

/**
 * Limit the radix to the max supported by the [Character.MIN_RADIX] and [Character.MAX_RADIX] APIs
 */
private const val MaxSupportedRadix = 36
