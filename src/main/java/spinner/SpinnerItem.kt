/*
 * Holds one line of text that TextSpinnerAdapter shows for an entry.
 */
package spinner

class SpinnerItem(val text: String)
