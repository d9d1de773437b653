/*
 * Composes the contents of a top app bar row. First comes either an inset spacer or a row holding
 * the navigation icon at high content alpha. Next is a title row that takes the remaining width
 * and uses the h6 text style. Last come the actions, shown at a medium content alpha. Each row is
 * emitted by hand as a ComposeUiNode with a start-arranged, vertically centered row measure
 * policy. Every start call must therefore be matched by its end call in the same order, or the
 * composer's slot table falls out of step.
 */
package material

import alpha.contentAlpha
import alpha.highContentAlpha
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import spacing.spacer

/**
 * A null navigationIcon selects the spacer branch. title feeds the title row, and topBarLambda
 * supplies the actions.
 */
class ScaffoldBodyLambda(
    val navigationIcon: ((Composer, Int) -> Unit)?,
    val title: ComposableLambda,
    val topBarLambda: (RowScope, Composer, Int) -> Unit,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, y: Composer, changed: Int) {
        // If none of the rowScope bits are set, the composer is asked whether rowScope changed: 4
        // is added if it did and 2 if it did not. Otherwise changed is kept as given.
        val dirty = if ((changed and 0xe) == 0) changed or (if (y.changed(rowScope)) 4 else 2) else changed
        // Skips the whole body when the masked dirty bits equal 18 and the composer is skipping.
        if ((dirty and 0x5b) == 18 && y.skipping) {
            y.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val navigationIcon = this.navigationIcon
            // Without an icon, only a spacer of TitleInsetWithoutIcon is placed before the title.
            if (navigationIcon == null) {
                // The two branches use different group keys, so switching between icon and no icon
                // replaces the group instead of reusing its slots.
                y.startReplaceableGroup(-512812154)
                spacer(y, TitleInsetWithoutIcon)
                y.endReplaceableGroup()
            } else {
                y.startReplaceableGroup(-512812095)
                val iconModifier = TitleIconModifier
                // Row node holding the navigation icon
                y.startReplaceableGroup(693286680)
                // Children are placed from the start and centered vertically.
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, y, 48)
                y.startReplaceableGroup(-1323940314)
                val compositeKeyHash = y.compoundKeyHash
                val localMap = y.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(iconModifier)
                if (y.applier !is Applier<*>) {
                    invalidApplier()
                }
                y.startReusableNode()
                // A new node is created while inserting. On recomposition the existing node is
                // reused instead.
                if (y.inserting) {
                    y.createNode(factory)
                } else {
                    y.useNode()
                }
                // Updater.set writes each value to the node only on insertion or when it differs
                // from the remembered value.
                Updater<ComposeUiNode>(y).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(y).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on first insertion or when it differs from the
                // remembered value.
                if (y.inserting || y.rememberedValue() != compositeKeyHash) {
                    y.updateRememberedValue(compositeKeyHash)
                    y.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is materialized onto this node before any children are emitted into
                // it.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(y), y, 0)
                y.startReplaceableGroup(2058660585)
                // The navigation icon is the provider's content, so it reads the high content
                // alpha.
                CompositionLocalProvider(LocalContentAlpha provides highContentAlpha(6, y), navigationIcon, y, 8)
                y.endReplaceableGroup()
                // endNode closes the icon row. The three group ends that follow close the node
                // groups and then the branch group, innermost first.
                y.endNode()
                y.endReplaceableGroup()
                y.endReplaceableGroup()
                y.endReplaceableGroup()
            }
            // Row node holding the title, filling the remaining width
            val titleModifier = with(rowScope) { Modifier.fillMaxHeight(1.0f).weight(1.0f, true) }
            // Because fill is true, the weight makes this row take all of the width left after the
            // leading element and the actions. fillMaxHeight makes it match the bar's height.
            y.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, y, 48)
            y.startReplaceableGroup(-1323940314)
            val compositeKeyHash = y.compoundKeyHash
            val localMap = y.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(titleModifier)
            if (y.applier !is Applier<*>) {
                invalidApplier()
            }
            y.startReusableNode()
            if (y.inserting) {
                y.createNode(factory)
            } else {
                y.useNode()
            }
            Updater<ComposeUiNode>(y).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(y).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (y.inserting || y.rememberedValue() != compositeKeyHash) {
                y.updateRememberedValue(compositeKeyHash)
                y.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(SkippableUpdater<ComposeUiNode>(y), y, 0)
            y.startReplaceableGroup(2058660585)
            // TitleContentLambda draws the title with the typography's h6 style as the current
            // text style. It is wrapped by composableLambda under a fixed key.
            ProvideTextStyle(
                (y.consume(LocalTypography) as Typography).h6,
                composableLambda(-1654084516, y, TitleContentLambda(title, 0)),
                y,
                48
            )
            y.endReplaceableGroup()
            y.endNode()
            y.endReplaceableGroup()
            // Closes the title node and its groups, so the actions are emitted outside both rows.
            y.endReplaceableGroup()
            val localContentAlpha = LocalContentAlpha
            y.startReplaceableGroup(1999054879)
            // contentAlpha gets 0.74f and 0.6f, and its result becomes the actions' content alpha.
            val mediumAlpha = contentAlpha(0.74f, 0.6f, y)
            y.endReplaceableGroup()
            // The actions from topBarLambda run inside ActionsContentLambda, with that alpha
            // provided.
            CompositionLocalProvider(
                localContentAlpha provides mediumAlpha,
                composableLambda(2129753671, y, ActionsContentLambda(topBarLambda)),
                y,
                56
            )
        }
    }
}
