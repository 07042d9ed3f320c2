package withdraw

/**
 * Holds no state, so one shared instance serves every call.
 */
private object ShowProcessingState : (WithdrawState) -> WithdrawState {
    override fun invoke(state: WithdrawState): WithdrawState {
        return state.copy(showLoadingDialog = true)
    }
}
