/*
 * Implements w_2 without drawing anything. g and l are the only methods that do not throw
 * directly. Each unpacks the a, b, c and d fields of a u0.d_2 and forwards them: g passes them to
 * h with its clip op, and l passes them to f with its paint. The exception they raise therefore
 * comes from h or f.
 */
package ui.drawing

import v0.M_2
import v0.T_2
import v0.g_2
import v0.w_2
import java.util.ArrayList

/**
 * A canvas on which every operation throws an [UnsupportedOperationException].
 */
class StubCanvas : w_2 {
    override fun a(x: Float, y: Float) { throw UnsupportedOperationException() }
    override fun b(radius: Float, center: Long, paint: g_2) { throw UnsupportedOperationException() }
    override fun c(path: T_2, clipOp: Int) { throw UnsupportedOperationException() }
    override fun d(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: g_2) { throw UnsupportedOperationException() }
    override fun e(image: M_2, topLeft: Long, paint: g_2) { throw UnsupportedOperationException() }
    override fun f(left: Float, top: Float, right: Float, bottom: Float, paint: g_2) { throw UnsupportedOperationException() }
    /**
     * For example, a u0.d_2 with a=0, b=0, c=10, d=20 reaches h as left 0, top 0, right 10, bottom
     * 20.
     */
    override fun g(rect: u0.d_2, clipOp: Int) { h(rect.a, rect.b, rect.c, rect.d, clipOp) }
    override fun h(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) { throw UnsupportedOperationException() }
    override fun i(x: Float, y: Float) { throw UnsupportedOperationException() }
    override fun j() { throw UnsupportedOperationException() }
    override fun k() { throw UnsupportedOperationException() }
    /**
     * Same unpacking as g, but the four values and the paint go to f.
     */
    override fun l(rect: u0.d_2, paint: g_2) { f(rect.a, rect.b, rect.c, rect.d, paint) }
    override fun m(image: M_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: g_2) { throw UnsupportedOperationException() }
    override fun n() { throw UnsupportedOperationException() }
    override fun o() { throw UnsupportedOperationException() }
    override fun p(matrix: FloatArray) { throw UnsupportedOperationException() }
    override fun q(start: Long, end: Long, paint: g_2) { throw UnsupportedOperationException() }
    override fun r() { throw UnsupportedOperationException() }
    override fun s(path: T_2, paint: g_2) { throw UnsupportedOperationException() }
    /**
     * t also takes a u0.d_2 but throws at once instead of forwarding it.
     */
    override fun t(rect: u0.d_2, paint: g_2) { throw UnsupportedOperationException() }
    override fun u(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: g_2) { throw UnsupportedOperationException() }
    override fun v(points: ArrayList<*>, paint: g_2) { throw UnsupportedOperationException() }
}
