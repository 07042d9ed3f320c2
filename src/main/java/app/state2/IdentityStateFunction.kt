/*
 * Returns the given ScreenStore state unchanged.
 */
package app.state2

class IdentityStateFunction : Function1<ScreenStore.State, ScreenStore.State> {
    override fun invoke(it: ScreenStore.State): ScreenStore.State = it

    companion object {
        /**
         * One shared instance avoids allocating a new function.
         */
        val instance = IdentityStateFunction()
    }
}
