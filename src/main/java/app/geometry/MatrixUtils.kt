/*
 * Stateless helpers for graphics and input code: float packing, a fast cube root, context
 * unwrapping, 4x4 matrix inversion, conversion between android.graphics.Matrix and a column-major
 * 16-element array, interpolation, hint comparison and pointer event forwarding. The two matrix
 * converters both read and write the caller's array, so it must hold at least 16 elements. Apart
 * from names_B, nothing keeps state between calls.
 */
package app.geometry

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import app.hints.Edge
import app.hints.Hint

@Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
object MatrixUtils {
    const val NONE: Int = 0

    @JvmField
    var names_B: Array<String>? = null

    @Suppress("NAME_SHADOWING")
    fun packFloats(val1: Float, val2: Float): Long {
        // floatToRawIntBits keeps NaN payloads, so the packed value holds each float's exact bits.
        val _val1: Long = java.lang.Float.floatToRawIntBits(val1).toLong()
        val _val2: Long = java.lang.Float.floatToRawIntBits(val2).toLong()
        // val2 is masked because toLong sign-extends, and a negative val2 such as -1f would
        // otherwise fill the top half with ones.
        return (_val1 shl 32) or (_val2 and 0xFFFFFFFFL) // Top 32 bits represent packed val1. Bottom 32 bits represent packed val2
    }

    fun cubeRoot(x: Float): Float {
        // The bit expression gives only a rough starting estimate; each of the next two lines is a
        // Newton step for f³ = x, since f - (f - x/f²)/3 equals f - (f³ - x)/(3f²).
        var f = Float.fromBits((x.toRawBits().toLong() and 0x1FFFFFFFFL).div(3).toInt() + 0x2A510554)
        f -= 0.33333334f * (f - x / (f * f))
        f -= 0.33333334f * (f - x / (f * f))
        return f
    }

    fun unwrapApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        // Walks the baseContext chain until an Application appears; the loop ends once a context
        // is not a ContextWrapper, null included, and the method then throws.
        var currentContext: Context? = context
        while (currentContext is ContextWrapper) {
            currentContext = (currentContext as ContextWrapper).baseContext
            if (currentContext is Application) {
                return currentContext
            }
        }
        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    @Suppress("UnusedReturnValue")
    fun invertMatrix(src: FloatArray, dst: FloatArray): Boolean {
        // All sixteen entries are copied to locals first, so dst may be the same array as src.
        // Names read as m<row><column> at index row*4+column; because the inverse of a transpose
        // is the transpose of the inverse, a column-major array is inverted correctly too.
        val m00 = src[0 * 4 + 0]
        val m01 = src[0 * 4 + 1]
        val m02 = src[0 * 4 + 2]
        val m03 = src[0 * 4 + 3]
        val m10 = src[1 * 4 + 0]
        val m11 = src[1 * 4 + 1]
        val m12 = src[1 * 4 + 2]
        val m13 = src[1 * 4 + 3]
        val m20 = src[2 * 4 + 0]
        val m21 = src[2 * 4 + 1]
        val m22 = src[2 * 4 + 2]
        val m23 = src[2 * 4 + 3]
        val m30 = src[3 * 4 + 0]
        val m31 = src[3 * 4 + 1]
        val m32 = src[3 * 4 + 2]
        val m33 = src[3 * 4 + 3]

        // tmp0 to tmp5 are the 2x2 minors of the first two rows and tmp6 to tmp11 those of the
        // last two; for the identity only tmp0 and tmp11 are 1, giving det 1.
        val tmp0 = m00 * m11 - m01 * m10
        val tmp1 = m00 * m12 - m02 * m10
        val tmp2 = m00 * m13 - m03 * m10
        val tmp3 = m01 * m12 - m02 * m11
        val tmp4 = m01 * m13 - m03 * m11
        val tmp5 = m02 * m13 - m03 * m12

        val tmp6 = m20 * m31 - m21 * m30
        val tmp7 = m20 * m32 - m22 * m30
        val tmp8 = m20 * m33 - m23 * m30
        val tmp9 = m21 * m32 - m22 * m31
        val tmp10 = m21 * m33 - m23 * m31
        val tmp11 = m22 * m33 - m23 * m32

        val det = tmp0 * tmp11 - tmp1 * tmp10 + tmp2 * tmp9 + tmp3 * tmp8 - tmp4 * tmp7 + tmp5 * tmp6
        // A singular matrix returns false before anything is written, leaving dst as it was.
        if (det == 0f) return false
        val invDet = 1f / det
        dst[0] = (m11 * tmp11 - m12 * tmp10 + m13 * tmp9) * invDet
        dst[1] = (-m01 * tmp11 + m02 * tmp10 - m03 * tmp9) * invDet
        dst[2] = (m31 * tmp5 - m32 * tmp4 + m33 * tmp3) * invDet
        dst[3] = (-m21 * tmp5 + m22 * tmp4 - m23 * tmp3) * invDet
        dst[4] = (-m10 * tmp11 + m12 * tmp8 - m13 * tmp7) * invDet
        dst[5] = (m00 * tmp11 - m02 * tmp8 + m03 * tmp7) * invDet
        dst[6] = (-m30 * tmp5 + m32 * tmp2 - m33 * tmp1) * invDet
        dst[7] = (m20 * tmp5 - m22 * tmp2 + m23 * tmp1) * invDet
        dst[8] = (m10 * tmp10 - m11 * tmp8 + m13 * tmp6) * invDet
        dst[9] = (-m00 * tmp10 + m01 * tmp8 - m03 * tmp6) * invDet
        dst[10] = (m30 * tmp4 - m31 * tmp2 + m33 * tmp0) * invDet
        dst[11] = (-m20 * tmp4 + m21 * tmp2 - m23 * tmp0) * invDet
        dst[12] = (-m10 * tmp9 + m11 * tmp7 - m12 * tmp6) * invDet
        dst[13] = (m00 * tmp9 - m01 * tmp7 + m02 * tmp6) * invDet
        dst[14] = (-m30 * tmp3 + m31 * tmp1 - m32 * tmp0) * invDet
        dst[15] = (m20 * tmp3 - m21 * tmp1 + m22 * tmp0) * invDet
        return true
    }

    /**
     * Fraction 0 returns start and 1 returns stop exactly; values outside 0..1 extrapolate.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return (1 - fraction) * start + fraction * stop
    }

    /**
     * Here stop acts as the fraction and t as the end value: stop 0.5, start 10, t 20 gives 10 +
     * round(5.0) = 15.
     */
    fun lerpInt(stop: Float, start: Int, t: Int): Int {
        return start + Math.round((t - start).toDouble() * stop).toInt()
    }

    fun createIntHolder(value: Int): MutableIntState {
        return mutableIntStateOf(value)
    }

    /**
     * Reads a column-major 4x4 array and writes the 2D entries row-major into its first nine slots
     * for setValues, taking translation from slots 12 and 13 and perspective from 3, 7 and 15.
     * Those nine slots are then restored, so the caller's array ends unchanged without a separate
     * 3x3 buffer.
     */
    fun setMatrixValuesTransposed(matrix: android.graphics.Matrix, values: FloatArray) {
        val s0 = values[0]
        val s1 = values[1]
        val s2 = values[2]
        val s3 = values[3]
        val s4 = values[4]
        val s5 = values[5]
        val s6 = values[6]
        val s7 = values[7]
        val s8 = values[8]
        val s9 = values[12]
        val s10 = values[13]
        val s11 = values[15]
        values[0] = s0
        values[1] = s4
        values[2] = s9
        values[3] = s1
        values[4] = s5
        values[5] = s10
        values[6] = s3
        values[7] = s7
        values[8] = s11
        matrix.setValues(values)
        // Restore the original values
        values[0] = s0
        values[1] = s1
        values[2] = s2
        values[3] = s3
        values[4] = s4
        values[5] = s5
        values[6] = s6
        values[7] = s7
        values[8] = s8
    }

    /**
     * Inverse of setMatrixValuesTransposed: getValues fills the first nine slots row-major, which
     * are then spread into column-major 4x4 order with the z row and column set to identity, so
     * translation lands in 12 and 13.
     */
    fun getMatrixValues4x4(matrix: android.graphics.Matrix, values: FloatArray) {
        matrix.getValues(values)
        val s0 = values[0]
        val s1 = values[1]
        val s2 = values[2]
        val s3 = values[3]
        val s4 = values[4]
        val s5 = values[5]
        val s6 = values[6]
        val s7 = values[7]
        val s8 = values[8]

        values[0] = s0
        values[1] = s3
        values[2] = 0f
        values[3] = s6
        values[4] = s1
        values[5] = s4
        values[6] = 0f
        values[7] = s7
        values[8] = 0f
        values[9] = 0f
        values[10] = 1f
        values[11] = 0f
        values[12] = s2
        values[13] = s5
        values[14] = 0f
        values[15] = s8
    }

    /**
     * A missing previous always loses and a Preferred hint beats a Basic one either way; otherwise
     * the new hint wins if either offset changed or it is strictly closer to edge, so identical
     * offsets at equal distance keep previous.
     */
    fun shouldReplacePointer(hint: Hint, previous: Hint?, edge: Edge): Boolean {
        if (previous == null) {
            return true
        }
        if (previous is Hint.Basic && hint is Hint.Preferred) {
            return true
        }
        if (hint is Hint.Basic && previous is Hint.Preferred) {
            return false
        }
        return hint.firstOffset != previous.firstOffset || hint.lastOffset != previous.lastOffset || previous.distanceFrom(edge) > hint.distanceFrom(edge)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun invokeOnOffsetEvent(event: PointerEvent, dragOffset: Offset, block: (MotionEvent) -> Unit, use_alt_velocity: Boolean) {
        // motionEvent is an internal PointerEvent member, reached through the suppressed
        // visibility check; a PointerEvent without one is rejected.
        val motionEvent: MotionEvent = event.motionEvent
            ?: throw IllegalArgumentException(/* message = */"The PointerEvent receiver cannot have a null MotionEvent.")
        // The original action is saved so a temporary ACTION_CANCEL can be undone once block
        // returns.
        val action: Int = motionEvent.action
        if (use_alt_velocity) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        // The event is shifted by the negated drag offset only while block sees it, then shifted
        // back and given its old action, so the MotionEvent left on the PointerEvent keeps its
        // original coordinates.
        motionEvent.offsetLocation(-dragOffset.x, -dragOffset.y)
        block(motionEvent)
        motionEvent.offsetLocation(dragOffset.x, dragOffset.y)
        motionEvent.action = action
    }
}
