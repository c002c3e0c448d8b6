package com.zaldanor.base.ext

/**
 * Returns the index of the first element in the collection for which [predicate] returns `true`.
 */
inline fun <T> Iterable<T>.firstIndex(predicate: (T) -> Boolean): Int {
    for ((index, element) in withIndex()) {
        if (predicate(element)) return index
    }
    // Unlike indexOfFirst, a missing match throws instead of returning -1.
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}
