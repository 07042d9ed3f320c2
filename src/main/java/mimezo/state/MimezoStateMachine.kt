/*
 * Runs the feed as a FlowRedux machine whose per-state handlers are registered in init, and holds
 * the remote calls those handlers delegate to. Fetching a page maps the result to success or
 * error, while block and delete call the remote source, report outcomes as toasts on the effects
 * flow, and then keep, shrink or reload the list. A separate state flow carries the dialog state.
 */
package mimezo.state

import app.mimezo.entity.BlockMimezoRequest
import app.mimezo.state.MimezoState
import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.FlowReduxStateMachine
import com.freeletics.flowredux.dsl.State
import core.network.ApiResult
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mimezo.datasource.remote.MimezoRemoteDataSource
import mimezo.loadtype.LoadType

/**
 * State machine for the mimezo feed: loads the list and handles blocking and deleting items.
 */
class MimezoStateMachine(
    initialState: MimezoUiState.NotStartedState,
    val mimezoRemoteDataSource: MimezoRemoteDataSource,
) : FlowReduxStateMachine<MimezoUiState, MimezoAction>(initialState) {
    /**
     * Fixed at first-time load; fetchPage takes its load type as an argument instead of reading
     * this.
     */
    val loadType: LoadType = LoadType.FIRST_TIME_LOAD

    val dialogStateFlow: MutableStateFlow<MimezoState> = MutableStateFlow(MimezoState.Dismiss)

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the toast,
     * and a toast sent with no collector is dropped.
     */
    val effects: MutableSharedFlow<MimezoEffect> = MutableSharedFlow()

    init {
        spec(SpecConfigInit(this@MimezoStateMachine))
    }

    /* Blocks the item's author; on success goes back to loading. */
    suspend fun handleBlockRequest(
        action: MimezoAction.BlockMimezo,
        holder: State<MimezoUiState.SuccessState>,
    ): ChangedState<MimezoUiState> {
        // Throws if no item in the current list has the action's id, so the action must name an
        // item in the snapshot.
        val blockItem = holder.snapshot.mimezoItems.first { it.id == action.mimezoId }
        val request =
            BlockMimezoRequest(
                userSecondaryId = blockItem.secondaryId,
                mimezoId = blockItem.id.toLong(),
            )
        return when (val r = mimezoRemoteDataSource.blockMimezo(request)) {
            is ApiResult.SuccessResponse -> {
                emitEffect(MimezoEffect.ShowToast("Doa dari pengguna ini berhasil diblokir"))
                // Success leaves the list for a loading state that keeps the current sort, instead
                // of editing the list in place.
                holder.override(ToRetryStateMapper(holder))
            }
            is ApiResult.ErrorResponse -> {
                // Failures keep the state unchanged; a null error payload gives an empty toast
                // message.
                emitEffect(MimezoEffect.ShowToast(r.payload.orEmpty()))
                holder.noChange()
            }
            is ApiResult.ExceptionResponse -> {
                emitEffect(MimezoEffect.ShowToast("Terjadi kesalahan, coba beberapa saat lagi ya."))
                holder.noChange()
            }
        }
    }

    /* Deletes the item; on success removes it from the list. */
    suspend fun handleDeleteRequest(
        action: MimezoAction.DeleteMimezo,
        holder: State<MimezoUiState.SuccessState>,
    ): ChangedState<MimezoUiState> =
        when (val r = mimezoRemoteDataSource.deleteMimezo(action.mimezoId)) {
            is ApiResult.SuccessResponse -> {
                // The snapshot list is copied so it is not changed; the copy, minus the deleted
                // item, becomes the new list.
                val items = holder.snapshot.mimezoItems.toMutableList()
                emitEffect(MimezoEffect.ShowToast("Doa kamu berhasil dihapus"))
                // If the id is absent, indexOfFirst gives -1 and removeAt throws; for example,
                // deleting 7 from ids [4,7,9] gives index 1 and the list [4,9].
                val itemIndex = items.indexOfFirst { it.id == action.mimezoId }
                items.removeAt(itemIndex)
                holder.mutate(RemoveItemMutation(items))
            }
            is ApiResult.ErrorResponse -> {
                emitEffect(MimezoEffect.ShowToast(r.payload.orEmpty()))
                holder.noChange()
            }
            is ApiResult.ExceptionResponse -> {
                emitEffect(MimezoEffect.ShowToast("Terjadi kesalahan, coba beberapa saat lagi ya."))
                holder.noChange()
            }
        }

    /* Loads the first page for the current sort and moves to the resulting state. */
    suspend fun fetchPage(
        holder: State<MimezoUiState.LoadingState>,
        loadType: LoadType,
    ): ChangedState<MimezoUiState> {
        // Both branches request with the snapshot's sort and an empty next token, so the two calls
        // are identical.
        val result =
            when (loadType) {
                LoadType.FIRST_TIME_LOAD -> {
                    mimezoRemoteDataSource.getAllMimezo(
                        sort = holder.snapshot.selectedSort,
                        next = "",
                    )
                }

                LoadType.LOAD_MORE -> {
                    mimezoRemoteDataSource.getAllMimezo(
                        sort = holder.snapshot.selectedSort,
                        next = "",
                    )
                }
            }

        // ResultToStateMapper turns the result into a success or error state, and override
        // replaces the loading state with it.
        return holder.override(
            ResultToStateMapper(
                result = result,
            ),
        )
    }

    suspend fun emitEffect(effect: MimezoEffect.ShowToast) {
        effects.emit(effect)
    }

    /** For reducers that are no suspend functions: waits until the toast has been emitted. */
    fun emitBlockingEffect(effect: MimezoEffect.ShowToast) {
        // Blocks the calling thread until emit returns, which, when there are collectors, means
        // waiting until each has received the toast.
        runBlocking { EmitBlockingEffectCoroutine(this@MimezoStateMachine, effect)() }
    }

    /**
     * Collectors see only the newest value, and setting a value equal to the current one emits
     * nothing.
     */
    fun setState(value: MimezoState) {
        dialogStateFlow.value = value
    }
}
