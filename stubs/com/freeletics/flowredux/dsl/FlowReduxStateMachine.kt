// Stand-in for FlowRedux's state-machine DSL (com.freeletics.flowredux; no registry here serves it).
// Own code written from the app's callers (app/mimezo/loadmore, mimezo/state), with only the members
// they use: a machine is a spec of inState<S> blocks; a block's onEnter handlers run while the machine
// stays in a matching state, its on<A> / onActionEffect / onActionStartStateMachine handlers run for
// actions dispatched while it is in one (all are cancelled when the state leaves the block), and a
// handler's ChangedState is applied only if the machine is still in that block's state.
package com.freeletics.flowredux.dsl

import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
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
    // A handler gets the action, the state when it arrived, and `update`, which applies a change
    // computed from the state current at that moment (dropped once the state left this block).
    internal val enterHandlers = mutableListOf<suspend (State<Any>) -> ChangedState<S>>()
    internal val actionHandlers = mutableListOf<
        Pair<KClass<out A>, suspend (A, State<Any>, suspend ((State<Any>) -> ChangedState<S>) -> Unit) -> Unit>,
    >()

    @Suppress("UNCHECKED_CAST")
    fun onEnter(handler: suspend (state: State<InputState>) -> ChangedState<S>) {
        enterHandlers += handler as suspend (State<Any>) -> ChangedState<S>
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified SubAction : A> on(
        noinline handler: suspend (action: SubAction, state: State<InputState>) -> ChangedState<S>,
    ) {
        val h = handler as suspend (A, State<Any>) -> ChangedState<S>
        addActionHandler(SubAction::class) { action, state, update ->
            val change = h(action, state)
            update { change }
        }
    }

    /** Runs the handler for its side effect; the state stays as it is. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified SubAction : A> onActionEffect(
        noinline handler: suspend (action: SubAction, stateSnapshot: InputState) -> Unit,
    ) {
        val h = handler as suspend (A, Any) -> Unit
        addActionHandler(SubAction::class) { action, state, _ -> h(action, state.snapshot) }
    }

    /**
     * Each matching action starts a child machine (replacing the one before); while this block's
     * state lasts, each child state is folded into this machine by [stateMapper], and the actions
     * that [actionMapper] maps (non-null) are handed on to the child.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified SubAction : A, SubState : Any, SubAct : Any> onActionStartStateMachine(
        noinline stateMachineFactory: (action: SubAction, stateSnapshot: InputState) -> FlowReduxStateMachine<SubState, SubAct>,
        noinline actionMapper: (A) -> SubAct?,
        noinline stateMapper: (state: State<InputState>, subState: SubState) -> ChangedState<S>,
    ) {
        val factory = stateMachineFactory as (A, Any) -> FlowReduxStateMachine<SubState, SubAct>
        val mapper = stateMapper as (State<Any>, SubState) -> ChangedState<S>
        addChildMachine(SubAction::class, factory, actionMapper, mapper)
    }

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <SubState : Any, SubAct : Any> addChildMachine(
        actionClass: KClass<out A>,
        factory: (A, Any) -> FlowReduxStateMachine<SubState, SubAct>,
        actionMapper: (A) -> SubAct?,
        stateMapper: (State<Any>, SubState) -> ChangedState<S>,
    ) {
        var child: FlowReduxStateMachine<SubState, SubAct>? = null
        var childJob: Job? = null
        addActionHandler(actionClass) { action, state, update ->
            childJob?.cancel()
            val machine = factory(action, state.snapshot)
            child = machine
            coroutineScope {
                childJob = launch { machine.state.collect { sub -> update { stateMapper(it, sub) } } }
            }
        }
        addActionHandler(Any::class as KClass<out A>) { action, _, _ ->
            val mapped = actionMapper(action)
            val machine = child
            if (mapped != null && machine != null && !actionClass.isInstance(action)) machine.dispatch(mapped)
        }
    }

    @PublishedApi
    internal fun addActionHandler(
        actionClass: KClass<out A>,
        handler: suspend (A, State<Any>, suspend ((State<Any>) -> ChangedState<S>) -> Unit) -> Unit,
    ) {
        actionHandlers += actionClass to handler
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
                    val job = lock.withLock { entered[block] } ?: continue
                    for ((actionClass, handler) in block.actionHandlers) {
                        if (actionClass.isInstance(action)) {
                            scope.launch(job) {
                                handler(action, State<Any>(snapshot)) { change -> applyWith(block, change) }
                            }
                        }
                    }
                }
            }
        }

        private suspend fun applyChange(block: InStateBuilderBlock<*, S, A>, change: ChangedState<S>) =
            applyWith(block) { change }

        private suspend fun applyWith(block: InStateBuilderBlock<*, S, A>, compute: (State<Any>) -> ChangedState<S>) {
            lock.withLock {
                if (!block.stateClass.isInstance(current)) return
                val change = compute(State<Any>(current))
                if (!change.changes) return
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
                    // Lives until the state leaves the block; its handlers run as its children.
                    val blockJob = Job(scope.coroutineContext[Job])
                    entered[block] = blockJob
                    for (handler in block.enterHandlers) {
                        scope.launch(blockJob) { applyChange(block, handler(State<Any>(snapshot))) }
                    }
                } else if (!matches && job != null) {
                    job.cancel()
                    entered.remove(block)
                }
            }
        }
    }
}
