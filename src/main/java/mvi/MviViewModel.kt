package mvi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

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
   * Holds the latest effect. Null means none has been sent yet.
   */
  val effects = MutableStateFlow<OnceValueHolder<Effect>?>(null)

  /**
   * An effect sent while another is still pending replaces it.
   */
  fun sendEffect(effect: Effect) {
    val oneTimeEvent = OnceValueHolder(effect)
    effects.value = oneTimeEvent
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
