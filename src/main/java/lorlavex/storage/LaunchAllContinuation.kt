/*
 * Forwards one UserAction to LorlaVexStore.process from a suspending context.
 */
package lorlavex.storage

suspend fun launchAll(store: LorlaVexStore, conversation: UserAction) {
    store.process(conversation)
}
