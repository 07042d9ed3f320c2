package app.melrilin

/**
 * An entry of a mimezo list: a mimezo itself, or a load-more, load-more-error or see-more row.
 */
interface MimezoItem
