package app.actions2

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.callbacks.ValueConsumer
import app.logging.Logger
import com.inmobi.media.xi
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay

/**
 * p1 must be a non-null Bundle; a null bundle fails at the first getString because of the non-null
 * assertion.
 */
class PlaybackStateHelper : ActivityResultCallback<ActivityResult>, ValueConsumer, m7.d_2<Any?, Any?> {

    override fun accept(p1: Any?) {
        Logger.debug(
            "Fetched from cache",
        )
    }

    /**
     * Each field falls back to the matching field of the default instance when its key is absent;
     * defaults are read from shifted field names, e.g. builder.i from j.
     */
    override fun apply(p1: Any?): Any? {
        val bundle = p1 as Bundle?
        val builder = p2.o_2.a_2()
        if (bundle != null) {
            // The class loader is set before any parcelable is read so nested parcelable types can
            // be resolved.
            val classLoader = s2.c_2::class.java.classLoader
            s2.E_2.a_5
            bundle.classLoader = classLoader
        }
        val stringM = bundle!!.getString(p2.o_2.M)
        val defaultInstance2 = p2.o_2.L
        builder.a = if (stringM == null) defaultInstance2.a else stringM
        val stringN = bundle.getString(p2.o_2.N)
        builder.b = if (stringN == null) defaultInstance2.b else stringN
        val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(
            p2.o_2.s0,
        )
        // A missing list gives the empty default; each entry must hold a non-null second string,
        // or the loop throws.
        val labels = if (parcelableArrayList == null) {
            n7.O_2.e
        } else {
            n7.v_2.b
            val listBuilder = n7.v_2.a_2<p2.s_2>()
            for (index in 0 until parcelableArrayList.size) {
                val itemBundle: Bundle = parcelableArrayList[index]!!
                val first = itemBundle.getString(p2.s_2.c)
                val second = itemBundle.getString(p2.s_2.d)!!
                listBuilder.c(p2.s_2(first, second))
            }
            listBuilder.g()
        }
        builder.c = n7.v_2.o(labels)
        val stringO = bundle.getString(p2.o_2.O)
        builder.d = if (stringO == null) defaultInstance2.d else stringO
        builder.e = bundle.getInt(p2.o_2.P, defaultInstance2.e)
        builder.f = bundle.getInt(p2.o_2.Q, defaultInstance2.f)
        builder.g = bundle.getInt(p2.o_2.R, defaultInstance2.g)
        builder.h = bundle.getInt(p2.o_2.S, defaultInstance2.h)
        val stringT = bundle.getString(p2.o_2.T)
        builder.i = if (stringT == null) defaultInstance2.j else stringT
        val parcelableU = bundle.getParcelable<Parcelable>(p2.o_2.U) as p2.w_2?
        builder.j = if (parcelableU == null) defaultInstance2.k else parcelableU
        val stringV = bundle.getString(p2.o_2.V)
        builder.k = p2.x_2.k(
            if (stringV == null) defaultInstance2.l else stringV,
        )
        val stringW = bundle.getString(p2.o_2.W)
        builder.l = p2.x_2.k(
            if (stringW == null) defaultInstance2.m else stringW,
        )
        builder.m = bundle.getInt(p2.o_2.X, defaultInstance2.n)
        // Indexed entries are read until the first missing key.
        val byteArrays = ArrayList<ByteArray>()
        var index = 0
        // Keys use the index in base 36, so entry 10 is read as "_a" and entry 36 as "_10"; a gap
        // ends the list and later entries are ignored.
        while (true) {
            val byteArray: ByteArray? = bundle.getByteArray(
                p2.o_2.Y + "_" + index.toString(
                    36,
                ),
            )
            if (byteArray == null) {
                break
            }
            byteArrays.add(byteArray)
            index++
        }
        builder.o = byteArrays
        // Unlike most fields, this one and builder.w stay null when their key is missing.
        builder.p = bundle.getParcelable<Parcelable>(p2.o_2.Z) as p2.k_2?
        builder.q = bundle.getLong(p2.o_2.a0, defaultInstance2.r)
        builder.r = bundle.getInt(p2.o_2.b0, defaultInstance2.s)
        builder.s = bundle.getInt(p2.o_2.c0, defaultInstance2.t)
        builder.t = bundle.getFloat(p2.o_2.d0, defaultInstance2.u)
        builder.u = bundle.getInt(p2.o_2.e0, defaultInstance2.v)
        builder.v = bundle.getFloat(p2.o_2.f0, defaultInstance2.w)
        builder.w = bundle.getByteArray(p2.o_2.g0)
        builder.x = bundle.getInt(p2.o_2.h0, defaultInstance2.y)
        val nestedBundle: Bundle? =
            bundle.getBundle(p2.o_2.i0)
        // Inside the nested bundle every absent int reads as -1; when the nested bundle itself is
        // missing, builder.y is left unset.
        if (nestedBundle != null) {
            p2.h_2.h
            val valueI = nestedBundle.getInt(p2.h_2.i, -1)
            val valueJ = nestedBundle.getInt(p2.h_2.j, -1)
            val valueK = nestedBundle.getInt(p2.h_2.k, -1)
            val bytesL = nestedBundle.getByteArray(p2.h_2.l)
            val valueM = nestedBundle.getInt(p2.h_2.m, -1)
            val valueN = nestedBundle.getInt(p2.h_2.n, -1)
            builder.y = p2.h_2(
                valueI,
                valueJ,
                valueK,
                valueM,
                valueN,
                bytesL,
            )
        }
        builder.z = bundle.getInt(p2.o_2.j0, defaultInstance2.A)
        builder.A = bundle.getInt(p2.o_2.k0, defaultInstance2.B_3)
        builder.B = bundle.getInt(p2.o_2.l0, defaultInstance2.C)
        builder.C = bundle.getInt(p2.o_2.m0, defaultInstance2.D)
        builder.D = bundle.getInt(p2.o_2.n0, defaultInstance2.E)
        builder.E = bundle.getInt(p2.o_2.o0, defaultInstance2.F)
        // Keys are not in order here: builder.I reads p0, which sits between o0 and q0.
        builder.G = bundle.getInt(p2.o_2.q0, defaultInstance2.H)
        builder.H = bundle.getInt(p2.o_2.r0, defaultInstance2.I)
        builder.I = bundle.getInt(p2.o_2.p0, defaultInstance2.J)
        return p2.o_2(builder)
    }

    override fun onActivityResult(result: ActivityResult) {
        FullScreenWebViewDisplay.h(result)
    }

    companion object {
        @JvmStatic
        fun isAtLeast(
            target: z.g_2,
            value: Long,
        ): Boolean {
            // True when value equals or exceeds target.d(), so equality counts as reached.
            return value >= target.d()
        }

        @JvmStatic
        fun createWith(x: Float, y: Float): B0.e_2 {
            val result = B0.e_2()
            result.h(x, y)
            return result
        }

        @JvmStatic
        fun replaceGroupValue(key: Int, composer: c0.k_2): Any? {
            composer.E()
            composer.K(key)
            return composer.w()
        }

        @JvmStatic
        fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment is concatenated through its toString.
            return (prefix + fragment).plus(suffix)
        }

        @JvmStatic
        fun buildMessage(first: String, second: String, prefix: String, value: xi, suffix: String): StringBuilder {
            // The comparison has no effect; the result depends only on prefix, value and suffix.
            if (first == second) {
            }
            return StringBuilder().append(prefix).append(value).append(suffix)
        }
    }
}
