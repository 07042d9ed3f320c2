/*
 * Member-less marker interface, implemented by DefaultSearchSection.
 */
package search.ui;

public interface SearchSectionMarker {
}
