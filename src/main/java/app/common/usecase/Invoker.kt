package app.common.usecase

/** A use case that answers at once, without suspending. */
abstract class Invoker<in Params, out Result> {
    abstract operator fun invoke(params: Params?): Result
}
