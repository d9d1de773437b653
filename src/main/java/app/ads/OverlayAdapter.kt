package app.ads

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.location.zzdr
import com.mbridge.msdk.out.MBSplashHandler
import drawing.DrawScopeImpl
import geometry.OffsetMath
import geometry.SizeMath
import splash.SplashAdListener
import units.SizeFactory

class OverlayAdapter(var target: Any?) : zzdr {
    constructor() : this(null)

    @Synchronized
    override fun zza(): ListenerHolder<*> { return target as ListenerHolder<*> }
    fun setLoadListener(listener: SplashAdListener) { (target as MBSplashHandler?)?.setSplashLoadListener(listener) }
    fun setShowListener(listener: SplashAdListener) { (target as MBSplashHandler?)?.setSplashShowListener(listener) }
    fun moveTo(dx: Float, dy: Float) { (target as DrawScopeImpl.DrawContext).canvas().translate(dx, dy) }
    fun translateBy(scaleX: Float, scaleY: Float, pivot: Long) {
        val path = (target as DrawScopeImpl.DrawContext).canvas()
        path.translate(OffsetMath.x(pivot), OffsetMath.y(pivot))
        path.scale(scaleX, scaleY)
        path.translate(-OffsetMath.x(pivot), -OffsetMath.y(pivot))
    }
    fun resizeRect(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as DrawScopeImpl.DrawContext
        val path = context.canvas()
        val newSize = SizeFactory.pack(
            SizeMath.width(context.size()) - (right + left),
            SizeMath.height(context.size()) - (bottom + top)
        )
        if (!(SizeMath.width(newSize) >= 0.0f) || !(SizeMath.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        context.setSize(newSize)
        path.translate(left, top)
    }
    fun drawRoundedRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawScopeImpl.DrawContext).canvas().clipRect(left, top, right, bottom, clipOp)
    }
    @Synchronized
    override fun zzb(holder: ListenerHolder<*>) {
        val current = target as ListenerHolder<*>
        if (current !== holder) {
            current.clear()
            target = holder
        }
    }
    override fun zzc() {}
}
