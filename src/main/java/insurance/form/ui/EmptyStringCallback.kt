/*
 * A reusable string callback that ignores its argument and does nothing.
 */
package insurance.form.ui

internal object EmptyStringCallback : (String) -> Unit {

    override fun invoke(it: String) {
        /*
        Do nothing
         */
    }
}
