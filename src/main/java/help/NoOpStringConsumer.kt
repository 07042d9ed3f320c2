/*
 * Ignores every string; serves as onValueChange for a read-only field.
 */
package help

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {}
}
