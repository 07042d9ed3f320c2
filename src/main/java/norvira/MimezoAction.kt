/*
 * Turns one mimezo click on the campaign detail page into a stream of effects. execute checks its
 * argument, then returns a channelFlow whose block picks the handler by action type; the block
 * runs again on each collection. The aamiin, delete, block and report requests switch to
 * ioDispatcher with withContext, while the share and option-sheet handlers stay on the collector's
 * context. All of them send their effects into the same channel.
 */
package norvira

import app.campaign.screen.CampaignScreenState
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor

/**
 * The mimezo (dua) clicks of the campaign detail page: aamiin, share, the card's option sheet and
 * the delete, block and report requests. Each action runs in the flow that execute returns and
 * answers with the effects the page shows; the requests run on ioDispatcher.
 */
class MimezoAction(
    internal val postAamiin: PostAamiinInteractor,
    internal val resource: StringResources,
    internal val userRepository: PaymentRepository,
    internal val deleteMimezo: DeleteMimezo,
    internal val reportUseCase: ReportMimezoInteractor,
    internal val blockMimezo: BlockMimezoFromUser,
    internal val ioDispatcher: CoroutineDispatcher,
) : SuspendInvoker<MimezoAction.Action, Flow<MimezoAction.Effect>>() {

    /** The options of a mimezo card's sheet. */
    enum class MimezoOption { DELETE, REPORT, BLOCK }

    /**
     * These are the clicks the page can send. ReportRequest is declared outside this interface but
     * also implements it.
     */
    sealed interface Action {
        data class SendAmin(val doaId: Int, val amen: Boolean) : Action

        data class ShareMimezo(val mimezo: CampaignScreenState.MimezoDisplayItem) : Action

        data class CardOptionClick(val item: CampaignScreenState.MimezoDisplayItem) : Action

        data class OptionSelected(
            val item: CampaignScreenState.MimezoDisplayItem,
            val option: MimezoOption,
        ) : Action

        data class SendDeleteMimezo(val mimezoId: Int) : Action

        data class BlockMimezo(val userSecondaryId: String, val mimezoId: Int) : Action
    }

    /** A report of one dua, with the reporter's comment. */
    data class ReportRequest(val doaId: Int, val comment: String) : Action

    /**
     * These are the values the flow can carry. Result and ShareLink extend Effect, so report
     * outcomes and share links travel in the same flow.
     */
    sealed interface Effect {
        data class ShowToast(val message: String) : Effect

        data class AminSent(val doaId: Int, val amen: Boolean) : Effect

        data class BlockSucceeded(val userSecondaryId: String) : Effect

        data class DismissMimezo(val mimezoId: Int) : Effect

        /** Titles and options are parallel lists: title i labels option i. */
        data class ShowCardOptions(
            val item: CampaignScreenState.MimezoDisplayItem,
            val titles: List<String>,
            val options: List<MimezoOption>,
            val titleType: app.dialog2.DialogContentType.DialogContentText,
        ) : Effect

        /**
         * Holds the mimezoId that Action.SendDeleteMimezo takes.
         */
        data class ShowDeleteConfirmation(
            val mimezoId: Int,
            val title: String,
            val message: String,
            val positiveText: String,
            val negativeText: String,
        ) : Effect

        /**
         * Holds both values that Action.BlockMimezo takes, mimezoId and userSecondaryId.
         */
        data class ShowBlockDialog(
            val mimezoId: Int,
            val title: String,
            val message: String,
            val positiveText: String,
            val userSecondaryId: String,
        ) : Effect

        data class ShowReportDialog(
            val title: String,
            val hint: String,
            val positiveText: String,
            val mimezoId: Int,
        ) : Effect
    }

    /** The outcome of a report. */
    sealed interface Result : Effect {
        data class Success(val doaId: Int) : Result

        data object Done : Result

        data class Dialog(val title: String, val desc: String) : Result

        data class Error(val message: String) : Result
    }

    sealed interface ShareLink : Effect {
        data class Share(val title: String, val content: String) : ShareLink
    }

    override suspend fun execute(params: Action?): Flow<Effect> {
        // A null params makes requireNotNull throw IllegalArgumentException as soon as execute is
        // called, before any flow exists.
        val action = requireNotNull(params)
        // This uses channelFlow rather than flow because emitting from inside
        // withContext(ioDispatcher) would break flow's context rule and throw
        // IllegalStateException, while sending into a channel may happen from any context.
        return channelFlow {
            // Inside withContext, this is that block's own scope, so the IO branches name
            // this@channelFlow to reach the producer. The other branches already run in the
            // producer scope and pass this.
            when (action) {
                is Action.SendAmin -> withContext(ioDispatcher) { sendAminSuspend(action, this@channelFlow) }
                is Action.ShareMimezo -> createSharelink(action, this)
                is Action.CardOptionClick -> cardOptionClickSuspend(action, this)
                is Action.OptionSelected -> optionSelectedSuspend(action, this)
                is Action.SendDeleteMimezo ->
                    withContext(ioDispatcher) { sendDeleteMimezoSuspend(action, this@channelFlow) }
                is Action.BlockMimezo ->
                    withContext(ioDispatcher) { sendBlockMimezoSuspend(action, this@channelFlow) }
                is ReportRequest -> withContext(ioDispatcher) {
                    // SendMimezoReportFlow takes a FlowCollector, so this lambda adapts the
                    // channel by forwarding each emitted effect to send.
                    SendMimezoReportFlow(this@MimezoAction, action, FlowCollector { send(it) }).run()
                }
            }
        }
    }
}
