package user.usecase

// Left out of the build (README): the else branch of UseCaseFactory.get(), which builds another
// version's object under minified names (js.b_2, Xr.n_2, Xr.m_2, not in the tree) and launches its
// block. Nothing builds UseCaseFactory with a moduleId other than 0 and 1; the lines stand here unchanged.
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The else branch of [UseCaseFactory.get]; the providers are that factory's. */
internal fun otherVersionGet(firstProvider: javax.inject.Provider<*>, secondProvider: javax.inject.Provider<*>): Any = when {
        else -> {
            val lorlaVex = firstProvider.get() as js.b_2
            val coroutineScope = secondProvider.get() as CoroutineScope
            // The instance is returned at once; the launched block may still be running in
            // coroutineScope.
            Xr.n_2().apply {
                coroutineScope.launch(
                    block = Xr.m_2(this, lorlaVex, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
}
