// Stand-in for FlowRedux's state-machine DSL (com.freeletics.flowredux; no registry here serves it).
// Own code written from the app's callers (app/mimezo/loadmore, mimezo/state), with only the members
// they use: a machine is a spec of inState<S> blocks; a block's onEnter handlers run while the machine
// stays in a matching state, its on<A> handlers run for actions dispatched while it is in one, and a
// handler's ChangedState is applied only if the machine is still in that block's state.
package com.freeletics.flowredux.dsl

import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The result of a handler: how the current state becomes the next one. */
class ChangedState<out S : Any> internal constructor(
    internal val changes: Boolean,
    internal val reduce: (Any) -> Any,
)

/** The state a handler sees: its snapshot, and the ways to change it. */
class State<InputState : Any>(val snapshot: InputState) {
    @Suppress("UNCHECKED_CAST")
    fun <S : Any> override(reducer: InputState.() -> S): ChangedState<S> =
        ChangedState(true) { (it as InputState).reducer() }

    fun mutate(reducer: InputState.() -> InputState): ChangedState<InputState> = override(reducer)

    fun <S : Any> noChange(): ChangedState<S> = ChangedState(false) { it }
}

class BuilderBlock<S : Any, A : Any> @PublishedApi internal constructor() {
    @PublishedApi
    internal val blocks = mutableListOf<InStateBuilderBlock<*, S, A>>()

    inline fun <reified SubState : S> inState(block: InStateBuilderBlock<SubState, S, A>.() -> Unit) {
        blocks += InStateBuilderBlock<SubState, S, A>(SubState::class).apply(block)
    }
}

class InStateBuilderBlock<InputState : S, S : Any, A : Any> @PublishedApi internal constructor(
    internal val stateClass: KClass<InputState>,
) {
    // Kept without the input type: a handler is only called while the state is an InputState.
    internal val enterHandlers = mutableListOf<suspend (State<Any>) -> ChangedState<S>>()
    internal val actionHandlers = mutableListOf<Pair<KClass<out A>, suspend (A, State<Any>) -> ChangedState<S>>>()

    @Suppress("UNCHECKED_CAST")
    fun onEnter(handler: suspend (state: State<InputState>) -> ChangedState<S>) {
        enterHandlers += handler as suspend (State<Any>) -> ChangedState<S>
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified SubAction : A> on(
        noinline handler: suspend (action: SubAction, state: State<InputState>) -> ChangedState<S>,
    ) {
        addActionHandler(SubAction::class, handler as suspend (A, State<InputState>) -> ChangedState<S>)
    }

    @PublishedApi
    internal fun addActionHandler(
        actionClass: KClass<out A>,
        handler: suspend (A, State<InputState>) -> ChangedState<S>,
    ) {
        @Suppress("UNCHECKED_CAST")
        actionHandlers += actionClass to (handler as suspend (A, State<Any>) -> ChangedState<S>)
    }
}

abstract class FlowReduxStateMachine<S : Any, A : Any>(private val initialState: S) {
    private var spec: BuilderBlock<S, A>? = null
    private val actions = Channel<A>(Channel.UNLIMITED)

    protected fun spec(block: BuilderBlock<S, A>.() -> Unit) {
        spec = BuilderBlock<S, A>().apply(block)
    }

    /** Dispatched actions wait until the state is collected. */
    suspend fun dispatch(action: A) {
        actions.send(action)
    }

    /** Emits the initial state and every change; one collector at a time. */
    val state: Flow<S> = channelFlow {
        val blocks = checkNotNull(spec) { "spec { } was not called" }.blocks
        Runner(this, blocks, initialState).run()
    }

    private inner class Runner(
        private val scope: ProducerScope<S>,
        private val blocks: List<InStateBuilderBlock<*, S, A>>,
        private var current: S,
    ) {
        private val lock = Mutex()
        private val entered = mutableMapOf<InStateBuilderBlock<*, S, A>, Job>()

        suspend fun run() {
            lock.withLock {
                scope.send(current)
                enterBlocks()
            }
            for (action in actions) {
                val snapshot = lock.withLock { current }
                for (block in blocks) {
                    if (!block.stateClass.isInstance(snapshot)) continue
                    for ((actionClass, handler) in block.actionHandlers) {
                        if (actionClass.isInstance(action)) {
                            scope.launch { applyChange(block, handler(action, State<Any>(snapshot))) }
                        }
                    }
                }
            }
        }

        private suspend fun applyChange(block: InStateBuilderBlock<*, S, A>, change: ChangedState<S>) {
            lock.withLock {
                if (!change.changes || !block.stateClass.isInstance(current)) return
                @Suppress("UNCHECKED_CAST")
                current = change.reduce(current) as S
                scope.send(current)
                enterBlocks()
            }
        }

        /** Starts the onEnter handlers of blocks the state now matches; stops those it left. */
        private fun enterBlocks() {
            for (block in blocks) {
                val matches = block.stateClass.isInstance(current)
                val job = entered[block]
                if (matches && job == null) {
                    val snapshot = current
                    entered[block] = scope.launch {
                        for (handler in block.enterHandlers) {
                            launch { applyChange(block, handler(State<Any>(snapshot))) }
                        }
                    }
                } else if (!matches && job != null) {
                    job.cancel()
                    entered.remove(block)
                }
            }
        }
    }
}
