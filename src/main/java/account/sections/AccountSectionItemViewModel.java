/*
 * Method-less marker interface that the divider, section and wallet item view models in this
 * package implement.
 */
package account.sections;

public interface AccountSectionItemViewModel {
}
