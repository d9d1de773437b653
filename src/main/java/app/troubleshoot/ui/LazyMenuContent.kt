/*
 * Builds the troubleshooting list as lazy items in a fixed order: a header, five expandable rows
 * from MenuItems, a footer text and a trailing spacer. Three ad items go after the first, third
 * and fifth of those MenuItems entries. Because the class implements (LazyListScope) -> Unit, an
 * instance can be passed straight in as a LazyColumn content lambda. The constructor values are
 * read again on every invoke.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.lazy.LazyListScope
import ads.hybrid.HybridAdStrategy
import app.adaptive.Dimens

class LazyMenuContent(
    private val footerAction: HybridAdStrategy?,
    private val showExtras: Boolean,
    private val viewState: Dimens
) : (LazyListScope) -> Unit {
    /**
     * with(scope) makes each item call add to the given LazyListScope, and items appear in the
     * order they are added here.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item { HeaderItem(viewState) }

        item(content = MenuItems.dividerLine)

        // Ad slots appear only when an ad strategy exists and extras are hidden.
        if (footerAction != null && !showExtras)
            item {
                TroubleshootingUpperItem(
                    viewState = viewState,
                    troubleshootingAd = footerAction
                )
            }

        item(content = MenuItems.aboutRow)

        item(content = MenuItems.versionRow)

        // The condition is the same as for the upper slot and footerAction cannot change, so all
        // three ad items appear together or none do.
        if (footerAction != null && !showExtras)
            item {
                TroubleshootingMidItem(
                    viewState = viewState,
                    troubleshootingAd = footerAction
                )
            }

        item(content = MenuItems.logoutRow)

        item(content = MenuItems.profileRow)

        item(content = MenuItems.footerText)

        if (footerAction != null && !showExtras)
            item {
                TroubleshootingBottomItem(
                    viewState = viewState,
                    troubleshootingAd = footerAction
                )
            }

        // Always the last item, after the bottom ad when that ad is shown.
        item { SpacerItem(viewState) }
    }
}
