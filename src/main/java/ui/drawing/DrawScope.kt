/*
 * Declares drawing operations for a scope that extends b_2, with no implementation, so what each
 * call does is set by the implementing class. Most parameter lists share one shape: a Long color
 * or a brush, then geometry packed into Long values such as topLeft, size, center, start and end.
 * They end with alpha, an e_2 style, a nullable B_2 color filter and an Int blend mode.
 * StrokeStyle in this package is an e_2, so it can be passed as style.
 */
package ui.drawing

import k1.b_2
import k1.k_2
import v0.B_2
import v0.M_2
import v0.T_2
import v0.V_2
import v0.j_2
import v0.u_2
import ui.drawing.a_2
import ui.drawing.e_2
import java.util.ArrayList

interface DrawScope : b_2 {
    fun A0(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun C0(
        brush: u_2,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun I(
        image: M_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int,
        filterQuality: Int
    )

    /**
     * K takes its points as an untyped ArrayList and uses strokeWidth, cap and an optional j_2
     * path effect in place of an e_2 style.
     */
    fun K(
        points: ArrayList<*>,
        color: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: j_2?,
        alpha: Float,
        colorFilter: B_2?,
        blendMode: Int
    )

    /**
     * O0 is the only method whose brush is typed V_2; the other brush-taking methods use u_2.
     */
    fun O0(
        brush: V_2,
        radius: Float,
        center: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun R0(): a_2.b

    fun Y0(): Long

    fun a1(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    /**
     * c1 and f1 have the same parameter list, except that c1 takes a u_2 brush where f1 takes a
     * Long color.
     */
    fun c1(
        brush: u_2,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: j_2?,
        alpha: Float,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun d0(
        path: T_2,
        brush: u_2,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun f1(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: j_2?,
        alpha: Float,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun getLayoutDirection(): k_2

    /**
     * Here style comes before alpha, the reverse of every other method that has both, so
     * positional callers must swap them.
     */
    fun l0(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: e_2,
        alpha: Float,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun u0(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun v(): Long

    fun v0(
        path: T_2,
        color: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun x0(
        image: M_2,
        topLeft: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )

    fun y0(
        brush: u_2,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: e_2,
        colorFilter: B_2?,
        blendMode: Int
    )
}
