package app.search.results

// Left out of the build (README): the success-listener side of PushRemovalCallback, another
// version's push-type removal on minified classes (E4.h_2, z4.k_2) that the tree does not hold.
// Nothing in the tree registers PushRemovalCallback as a success listener; the lines stand here unchanged.
import E4.h_2
import z4.k_2

/** The success-listener branch of [PushRemovalCallback] (supertype h_2<Void?>). */
internal class PushRemovalOtherBranches(private val owner: Any) : h_2<Void?> {
    override fun onSuccess(result: Void?) {
        val state = owner as k_2
        val newSet = state.c
        // This changes state.c in place: everything in a is added first, then each pushType in b
        // is removed, so b overrides a.
        newSet.addAll(state.a)
        for (next in state.b) newSet.remove(next.pushType)
    }
}
