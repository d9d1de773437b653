/*
 * Holds the arguments of one renderContent call and replays them on invoke with the cast
 * ComposeSession; the second invoke argument is ignored and Done.INSTANCE is returned.
 */
package app.adaptive;

import composition.ComposeSession;

import recomposition.ComposeUtils;

import blocks.ContentBlock;

import results.Done;

import styling.ElementStyle;

import actions.TwoArgAction;

/** Re-invokes {@link ComposableFunctions#renderContent} with the captured arguments. */
public final class ContentRenderer implements TwoArgAction {
	public final ElementStyle modifier;
	public final float elevation;
	public final ContentBlock params;
	public final int flags;

	public ContentRenderer(ElementStyle style, float elevation, ContentBlock content, int changed) {
		modifier = style;
		this.elevation = elevation;
		params = content;
		flags = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		ComposeSession composer = (ComposeSession) composerArg;

		// The stored flags are OR-ed with 1 before updateChangedFlags, so stored flags of 0 reach
		// it as 1 and 6 as 7.
		int updatedChanged = ComposeUtils.updateChangedFlags(flags | 1);

		ContentBlock content = params;

		ComposableFunctions.renderContent(modifier, elevation, content, composer, updatedChanged);

		return Done.INSTANCE;
	}
}
