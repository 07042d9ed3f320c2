package app.collections3

fun <R> Iterable<*>.filterInstances(klass: Class<R>): ArrayList<R> {
    val list = ArrayList<R>()
    for (element in this) {
        // isInstance is false for null, so null elements are never copied.
        if (klass.isInstance(element)) {
            @Suppress("UNCHECKED_CAST")
            list.add(element as R)
        }
    }
    return list
}

/**
 * The data of a successful response: the first element of its non-empty value list, as the type the
 * caller names (a WithData result never carries an empty list).
 */
@Suppress("UNCHECKED_CAST")
fun <T> extractData(value: List<*>): T = value.first() as T
