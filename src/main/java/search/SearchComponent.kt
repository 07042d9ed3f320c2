package search

import search.intent.SearchIntentFactory

/**
 * The search feature's API as the other components receive it (SearchApiHolder looks it up): it
 * hands out the factory of the search screen's intent.
 */
interface SearchComponent {
    val searchIntentFactory: SearchIntentFactory
}
