package app.common.usecase

/** The name under which some use cases extend [SuspendInvoker]. */
typealias SuspendUseCase<Params, Result> = SuspendInvoker<Params, Result>
