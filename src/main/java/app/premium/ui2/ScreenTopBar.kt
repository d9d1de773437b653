package app.premium.ui2

import Y.B2_2
import Y.C2_2
import Y.w2_2
import actions.ContextAction
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brisania.earphonemodeoffon.feature.home.MainActivity

/**
 * Top bar for a screen: a status bar strip, a title, a back or menu button, and actions.
 */
fun ScreenTopBar(
    title: String,
    launcher: R.N1_2?,
    scope: Kc.F_2?,
    composer: c0.k_2,
    changed: Int
) {
    val restartComposer = composer.g(-981696992)
    // Each parameter uses two bits of the changed flags. 4 means changed and 2 means unchanged.
    // Callers that already know the state pass it through unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.J(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.J(launcher)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.y(scope)) 256 else 128
    }
    // 146 means all three parameters are flagged unchanged. Only then may the body be skipped.
    if ((dirty and 0x93) == 146 && restartComposer.h()) {
        restartComposer.D()
    } else {
        val context = restartComposer.r(AndroidCompositionLocals_androidKt.b_4) as Context
        val modifier = o0.h_2.a_2.a
        val fullWidth = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
        val columnPolicy = F.q_2.a(F.d_2.c, o0.b_2.a_2.m, restartComposer, 0)
        val keyHash = restartComposer.P
        val locals = restartComposer.P()
        val materialized = o0.g_2.c(restartComposer, fullWidth)
        val nodeFactory = N0.g_2.a_2.b_4
        restartComposer.C()
        if (restartComposer.O) {
            restartComposer.j(nodeFactory)
        } else {
            restartComposer.n()
        }
        c0.A1_2.a(restartComposer, columnPolicy, N0.g_2.a_2.f)
        c0.A1_2.a(restartComposer, locals, N0.g_2.a_2.e_4)
        val setKeyHash = N0.g_2.a_2.g
        if (restartComposer.O || restartComposer.w() != keyHash) {
            A.t_2.g(keyHash, restartComposer, keyHash, setKeyHash)
        }
        c0.A1_2.a(restartComposer, materialized, N0.g_2.a_2.d_4)

        // Background strip behind the status bar
        val statusBarModifier = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
        // The strip is padded by the status bar insets, so it fills exactly the area behind the
        // status bar.
        val insets = F.P0_2.a_2.c(restartComposer)
        val sides = O0.Z0_2.a_5
        val insetsRule = F.W0_2.a
        val statusBars = insets.f
        val paddedModifier = statusBarModifier.h(F.z_2(statusBars, sides, insetsRule))
        val background = v0.A_2.e
        e7.d_2.e(restartComposer, androidx.compose.foundation.a_2.b(paddedModifier, background, v0.X_2.a))
        val contentColor = v0.A_2.d
        val barModifier = androidx.compose.foundation.layout.g_2.r(modifier, null, 3)
        val cornerRadius = 15f
        // Only the two lower corners are rounded by 15, so the bar meets the strip flush at the
        // top.
        val clippedModifier = F0.g_2.j(barModifier, L.g_2.c(0.0f, 0.0f, cornerRadius, cornerRadius, 3))
        R.B_2.c(
            k0.b_2.c(889609006, restartComposer, { titleComposer: c0.k_2, titleChanged: Int ->
                if ((titleChanged and 3) == 2 && titleComposer.h()) {
                    titleComposer.D()
                } else {
                    val titleModifier = androidx.compose.foundation.layout.f_2.j(o0.h_2.a_2.a, 48f, 0.0f, 0.0f, 0.0f, 14)
                    // The title holds a string resource id
                    val text = F.A0_2.j(title.toInt(), titleComposer)
                    val style = (titleComposer.r(C2_2.a_5) as B2_2).h
                    w2_2.b(text, titleModifier, v0.A_2.d, 0L, null, b1.B_2.i, null, 0L, null, h1.h_2(4), 0L, 0, false, 0, 0,
                        null, style, titleComposer, 197040, 0, 64984)
                }
            }),
            clippedModifier,
            k0.b_2.c(1792529584, restartComposer, { iconComposer: c0.k_2, iconChanged: Int ->
                if ((iconChanged and 3) == 2 && iconComposer.h()) {
                    iconComposer.D()
                } else {
                    // This is an exact class match. A subclass of MainActivity or any other
                    // activity gets the back button instead of the menu.
                    val isHome = context.javaClass == MainActivity::class.java
                    val empty = c0.k_2.a_2.a
                    if (!isHome) {
                        iconComposer.K(1920523681)
                        iconComposer.K(5004770)
                        val contextChanged = iconComposer.y(context)
                        var onBack = iconComposer.w()
                        // The back action is rebuilt whenever the context instance changes, so it
                        // never acts on a stale activity.
                        if (contextChanged || onBack === empty) {
                            onBack = ContextAction(context, 3)
                            iconComposer.o(onBack)
                        }
                        val onBackAction = onBack as () -> Unit
                        iconComposer.E()
                        R.T0_2.a(onBackAction, null, false, null, ScreenTopBarSlots.backIcon, iconComposer, 24576, 14)
                        iconComposer.E()
                    } else {
                        iconComposer.K(1920953992)
                        iconComposer.K(-1633490746)
                        val launcherChanged = iconComposer.J(launcher)
                        val anyChanged = launcherChanged or iconComposer.y(scope)
                        var onMenu = iconComposer.w()
                        // The menu action depends on both the launcher and the scope. A change to
                        // either rebuilds it.
                        if (anyChanged || onMenu === empty) {
                            onMenu = LauncherAction(0, launcher, scope)
                            iconComposer.o(onMenu)
                        }
                        val onMenuAction = onMenu as () -> Unit
                        iconComposer.E()
                        R.T0_2.a(onMenuAction, null, false, null, ScreenTopBarSlots.menuIcon, iconComposer, 24576, 14)
                        iconComposer.E()
                    }
                }
            }),
            k0.b_2.c(1981606681, restartComposer, { rowScope: F.F0_2, actionsComposer: c0.k_2, actionsChanged: Int ->
                if ((actionsChanged and 0x11) == 16 && actionsComposer.h()) {
                    actionsComposer.D()
                } else {
                    c0.z_2.a(
                        R.O_2.a_5.b(D9.n_2.f(0, actionsComposer)),
                        k0.b_2.c(1483730521, actionsComposer, ScreenTopBarActions(context, title)),
                        actionsComposer,
                        56
                    )
                }
            }),
            background,
            contentColor,
            0.0f,
            restartComposer,
            224646
        )
        restartComposer.T(true)
    }
    // When recomposition is needed, the restart scope calls the bar again with the same arguments
    // and original flags.
    val restartScope = restartComposer.V()
    if (restartScope != null) {
        restartScope.d = ScreenTopBarRestart(title, launcher, scope, changed)
    }
}
