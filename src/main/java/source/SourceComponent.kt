package source

/**
 * The source graph that the personalization API component is built over. The component only
 * checks that one was handed in; it takes nothing from it.
 */
interface SourceComponent
