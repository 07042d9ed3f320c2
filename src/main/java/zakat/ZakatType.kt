/*
 * The four zakat kinds the navigator can open its fragment on.
 */
package zakat

enum class ZakatType {
    PROFESSION,
    MAAL,
    FITRAH,
    DISTRIBUTE,
}
