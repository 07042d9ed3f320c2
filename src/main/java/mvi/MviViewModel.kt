package mvi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Abstraction of a View Model either to mark as responsible for next state calculations.
 *
 * @param Intent the action type.
 * @param State state of the UI.
 * @param Effect one time event that shouldn't be triggered on navigation / rotations.
 */
abstract class MviViewModel<Intent, State : Any, Effect : Any>(
  initialState: State,
) : ViewModel() {
  /**
   * The current view state, replaced through [updateState].
   */
  var state = initialState
    private set

  /**
   * The UI observes this [MutableLiveData].
   */
  val stateLiveData = MutableLiveData<State>()

  /**
   * Holds at most one pending effect. Null means none is pending, so sendEffect can set a new one.
   */
  val effects = MutableStateFlow<OnceValueHolder<Effect>?>(null)

  /**
   * An effect sent while another is still pending is dropped, not queued.
   */
  fun sendEffect(effect: Effect) {
    val oneTimeEvent = OnceValueHolder(effect)
    // Only set when no effect is pending: none yet, or the last one already taken
    effects.update { if (it?.consumed != false) oneTimeEvent else it }
  }

  abstract fun handleIntent(action: Intent)

  /**
   * Used to reduce the current [state] to get a new state
   *
   * @param reducer
   */
  fun updateState(reducer: State.() -> State) {
    // The field is assigned before the LiveData, so an observer reading state sees the new value.
    // LiveData.setValue must run on the main thread.
    state = reducer.invoke(state)
    stateLiveData.value = state
  }
}
