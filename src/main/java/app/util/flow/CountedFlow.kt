/*
 * Exposes a read-only count alongside flow(), which returns g_2 of T.
 */
package app.util.flow

import Hc.g_2

interface CountedFlow<T> {
    val count: Int
    fun flow(): g_2<T>
}
