/*
 * Declares a marker interface with no methods that lets several item classes in this package share
 * one type.
 */
package app.payment.item;

public interface ItemViewModel {
}
