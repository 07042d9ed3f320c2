/*
 * Holds a list of ValidationError values; both nested declarations are empty.
 */
package app.validation2

class ValidationErrors(val errors: List<ValidationError>) {

    companion object

    class ValidationError
}
