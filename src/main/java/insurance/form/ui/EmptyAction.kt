/*
 * A reusable no-argument callback that does nothing when invoked.
 */
package insurance.form.ui

internal object EmptyAction : () -> Unit {

    override fun invoke() {
        /*
        Do nothing
         */
    }
}
