/*
 * Unrelated stateless helpers for stream and line reading, collection edits, component casting,
 * argument checks and a Compose label lookup. Each one works only on its arguments or receiver, so
 * none depends on another or on call order.
 */
package app.audio

import Cb.a_2
import Cb.b_2
import R.Q2_2
import androidx.annotation.FontRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import b1.A_2
import b1.B_2
import b1.I_2
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.util.AbstractCollection
import m7.f_2

fun createState(@FontRes resId: Int, weight: B_2) =
    I_2(resId, weight, 0, A_2(), 0)


/**
 * use closes the reader after every line has gone to action, even when action throws.
 */
inline fun BufferedReader.forEachLine(action: (String) -> Unit) {
    use { reader -> reader.lineSequence().forEach(action) }
}

/**
 * A b_2 holder is unwrapped through a() and tried again, so nested holders recurse until an a_2 is
 * found; anything else fails with IllegalStateException from error.
 */
fun <T : Any> castComponent(componentClass: Class<T>, component: Any): T {
    return when (component) {
        is a_2 -> componentClass.cast(component)
        is b_2 -> castComponent(componentClass, component.a())
        else -> error(
            "Given component holder ${component::class.java} does not implement ${a_2::class.java} or ${b_2::class.java}"
        )

    }
}

/**
 * Lists return the element at lastIndex at once, while other collections are walked to the end.
 * Empty input throws NoSuchElementException either way, from the explicit check or from the first
 * next().
 */
fun <T> AbstractCollection<T>.last(): T {
    return when (this) {
        is List -> {
            if (isEmpty()) throw NoSuchElementException()
            this[lastIndex]
        }
        else -> {
            val iterator = iterator()
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            last
        }
    }
}

@Composable
fun getRepeatLabel(value: Int): String {
    // Subscribes to configuration changes
    LocalConfiguration.current
    val context = LocalContext.current
    val resources = context.resources
    // Values 0 to 6 each map to one string resource; any other value gives an empty string.
    return when {
        Q2_2.a(value, 0) -> resources.getString(2131886859)
        Q2_2.a(value, 1) -> resources.getString(2131886228)
        Q2_2.a(value, 2) -> resources.getString(2131886229)
        Q2_2.a(value, 3) -> resources.getString(2131886256)
        Q2_2.a(value, 4) -> resources.getString(2131886278)
        Q2_2.a(value, 5) -> resources.getString(2131887125)
        Q2_2.a(value, 6) -> resources.getString(2131887124)
        else -> ""
    }
}

/**
 * The receiver may be at most one char longer than other, and chars alternate starting with the
 * receiver, e.g. "ace" and "bd" give "abcde".
 */
fun String.interleave(other: String): String {
    val length = length - other.length
    require(length in 0..1) {
        "Invalid input received"
    }
    val result = StringBuilder(this.length + other.length)
    for (index in this.indices) {
        result.append(this[index])
        if (other.length > index) result.append(other[index])
    }
    return result.toString()
}

fun Reader.readAll(): String {
    val writer = StringWriter()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    // Chunks are read until read returns -1; the reader is not closed here.
    var charsRead = read(buffer)
    while (charsRead >= 0) {
        writer.write(buffer, 0, charsRead)
        charsRead = read(buffer)
    }
    return writer.toString()
}

/**
 * Indices run downward so each removal leaves the smaller indices in place. After toIndex, only
 * elements that match are removed; from fromIndex up to but not including toIndex, every element
 * is removed; the one at toIndex is kept. E.g. [a,b,c,d,e] with fromIndex 1 and toIndex 3 keeps d
 * and removes c and b, and e too if it matches.
 */
internal fun <T> MutableList<T>.removeFilteredRange(filterPredicate: f_2<in T>, fromIndex: Int, toIndex: Int) {
    // Remove matching elements after toIndex
    for (index in size - 1 downTo toIndex + 1) {
        if (filterPredicate.apply(this[index])) {
            this.removeAt(index)
        }
    }

    // Remove elements from fromIndex to toIndex - 1
    for (index in toIndex - 1 downTo fromIndex) {
        this.removeAt(index)
    }
}

/**
 * E.g. (2, 1) passes the first check and fails the second.
 */
internal fun checkLineLimits(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) {
        "both minLines $minLines and maxLines $maxLines must be greater than " + "zero"
    }
    require(minLines <= maxLines) {
        "minLines $minLines must be less than or equal to maxLines $maxLines"
    }
}
