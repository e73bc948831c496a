/*
 * Copies a collection into an Object array, or into an array the caller supplies, and relies on
 * the iterator rather than on size(). Both functions size a first array from size() and fill it
 * from the iterator. They grow it by about half when it is full, and trim or null-mark it when the
 * iterator ends early. Both return the shared EMPTY array, or the caller's array, for empty input,
 * and both apply the same growth cap near Int.MAX_VALUE.
 */
@file:JvmName("CollectionToArray")

package f.b.b

/** @suppress */
@JvmField
val EMPTY: Array<Any?> = arrayOf()

/** @suppress */
public fun toArray(collection: Collection<*>): Array<Any?> {
    // The size only sets the starting capacity. The loop runs until the iterator is exhausted, so
    // the result holds exactly the elements iterated, even if there are more or fewer than the
    // size reported.
    val size = collection.size
    // Both empty checks return the one shared zero-length array instead of allocating a new one.
    if (size == 0) return EMPTY
    val it = collection.iterator()
    // A collection that reports a positive size but yields no elements is still treated as empty.
    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // check if there are more elements in the collection
            if (!it.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            // This is only true when i * 3 + 1 wrapped past Int.MAX_VALUE.
            if (newSize <= i) {
                // At or above Int.MAX_VALUE - 2 no larger array may be made, so the function
                // throws OutOfMemoryError instead of letting the size overflow.
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            // Example: when 4 slots are full, (4*3+1)>>>1 is 6, so the copy has 6 slots and
            // filling resumes at index 4.
            result = result.copyOf(newSize)
        } else {
            // The collection yielded fewer elements than the array holds, so trim to the count
            // actually copied.
            if (!it.hasNext()) return result.copyOf(i)
        }
    }
}
/** @suppress */
public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected up front with an explicit NullPointerException.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // An empty collection returns the caller's array, with slot 0 set to null if it has one.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val it = collection.iterator()
    // The same handling applies when size() was positive but the iterator is already exhausted.
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // Creating the array by reflection keeps the caller's runtime element type. A String array
    // stays a String array.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // check if there are more elements in the collection
            if (!it.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            // copyOf keeps the runtime element type, so a grown String array is still a String
            // array.
            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) {
                // mark the end of the copied elements with a null
                if (result !== array) return result.copyOf(i)
                // This is reached only with the caller's own array. For example, two elements
                // copied into four slots set slot 2 to null and leave slot 3 as it was. An array
                // the function created was trimmed above instead.
                array[i] = null
                return array
            }
        }
    }
}
