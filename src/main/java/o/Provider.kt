/*
 * Supplies a value of T on each get; T is covariant, so Provider<Sub> is also a Provider<Super>.
 */
package o

interface Provider<out T> {

    fun get(): T
}
