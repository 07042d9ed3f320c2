/*
 * Turns each screen action into a cold flow of UI effects: loading the section, deleting an entry,
 * or flipping its amen flag. Each backend call runs on the injected IO dispatcher, while every
 * emit happens back in the collector's context. Loading and the refresh after a successful delete
 * both go through loadShuffledMimezo, which emits a loading state and then a data-plus-content,
 * empty or error state. Nothing runs until the returned flow is collected.
 */
package donation.di

import app.common.resource.StringResources
import app.common.state.ListState
import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.braneza.Mimezo
import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.MimezoSectionUseCase

/**
 * Use case that handles Mimezo actions and emits UI effects.
 */
class MyDonationMimezoAction(
  private val getShuffledMimezo: MimezoSectionUseCase,
  private val deleteMimezo: DeleteMimezo,
  private val postAamiin: PostAamiinInteractor,
  private val resourceProvider: StringResources,
  private val ioDispatcher: CoroutineDispatcher
) :
  SuspendInvoker<MyDonationMimezoAction.Action, Flow<MyDonationMimezoAction.UiEffect>>() {

  // Actions handled by this use case
  sealed interface Action {
    object LoadAction : Action
    data class DeleteMimezo(val doaId: Int) : Action
    data class PostAmin(val mimezo: Mimezo) : Action
  }

  // Effects emitted to the UI
  sealed interface UiEffect {
    data class UpdateMimezoState(val state: ListState) : UiEffect
    data class ShowToast(val message: String) : UiEffect
    data class UpdateMimezoData(val mimezoData: Mimezo) : UiEffect
  }

  // Suspend function to map actions to a flow of effects
  override suspend fun execute(action: Action?): Flow<UiEffect> {
    // A null action throws IllegalArgumentException at this call, before any flow is built.
    requireNotNull(action)
    return flow {
      when (action) {
        is Action.DeleteMimezo -> {
          val params = DeleteMimezo.Params(action.doaId.toString())
          // Only the call itself is wrapped in withContext; emitting from inside another context
          // would break the flow builder's context rule.
          when (val response = withContext(ioDispatcher) { deleteMimezo.executeCatching(params) }) {
            is ApiState.SuccessState -> {
              // The refresh's loading, data and state effects all reach the collector before the
              // success toast.
              loadShuffledMimezo(this@flow) // Refresh the mimezo list
              emit(
                UiEffect.ShowToast(resourceProvider.getString(R.string.mimezo_success_delete_toast))
              )
            }

            is ApiState.ErrorState -> {
              emit(
                UiEffect.ShowToast(response.errorMessage)
              )
            }

            else -> {}
          }
        }

        Action.LoadAction -> {
          loadShuffledMimezo(this@flow)
        }

        is Action.PostAmin -> {
          // The requested flag is the inverse of the current one, so each PostAmin toggles the
          // amen state.
          val aminState = !action.mimezo.isAmen
          val paramAminMimezo =
            PostAamiinInteractor.Params(doaId = action.mimezo.id, amen = aminState)

          when (val response =
            withContext(ioDispatcher) { postAamiin.executeCatching(paramAminMimezo) }) {
            is ApiState.SuccessState -> {
              // Update UI to reflect changes
              val currentAamiinCount = action.mimezo.duaCounter
              // The counter is adjusted locally instead of being reloaded: isAmen false with
              // duaCounter 5 becomes isAmen true with 6, and toggling that copy gives back false
              // with 5.
              val updatedMimezo = action.mimezo.copy(
                isAmen = aminState,
                duaCounter = if (aminState) currentAamiinCount + 1 else currentAamiinCount - 1
              )
              emit(UiEffect.UpdateMimezoData(updatedMimezo))
              emit(UiEffect.UpdateMimezoState(ListState.ListContent.INSTANCE))
            }

            is ApiState.ErrorState -> {
              // On failure no updated copy is emitted, so the UI keeps the old flag and count.
              emit(
                UiEffect.ShowToast(
                  resourceProvider.getString(R.string.mimezo_failed_aamiin_toast)
                )
              )
            }

            else -> {}
          }
        }
      }
    }
  }

  // Helper function for loading the shuffled Mimezo list
  private suspend fun loadShuffledMimezo(
    flowCollector: kotlinx.coroutines.flow.FlowCollector<UiEffect>
  ) {
    // Loading is emitted before the call, so the UI can show progress while it runs.
    flowCollector.emit(UiEffect.UpdateMimezoState(ListState.ListLoading.INSTANCE))

    // The section use case is called with null params.
    when (val currentMimezo = withContext(ioDispatcher) {
      getShuffledMimezo.executeSuspend(null)
    }) {
      is MimezoSectionUseCase.SectionResult.ShowSection -> {
        flowCollector.emit(UiEffect.UpdateMimezoData(currentMimezo.mimezo))
        flowCollector.emit(UiEffect.UpdateMimezoState(ListState.ListContent.INSTANCE))
      }

      MimezoSectionUseCase.SectionResult.Empty -> {
        flowCollector.emit(UiEffect.UpdateMimezoState(ListState.ListEmpty.INSTANCE))
      }

      MimezoSectionUseCase.SectionResult.Failure -> {
        flowCollector.emit(UiEffect.UpdateMimezoState(ListState.ListError.INSTANCE))
      }

      else -> {}
    }
  }
}
