/*
 * Stores a Dimens, a count, content and flags, and on invoke calls
 * ComposableAnimation.animatedContent with them, the cast ComposeSession and the flags with bit 0
 * set.
 */
package app.adaptive;

import composition.ComposeSession;

import recomposition.ComposeUtils;

import blocks.ContentBlock;

import results.Done;

import actions.TwoArgAction;

public final class SingleSlotRenderer implements TwoArgAction {
	public final Dimens style;
	public final int count;
	public final ContentBlock params;
	public final int flags;

	public SingleSlotRenderer(Dimens frame, int count, ContentBlock content, int changed) {
		style = frame;
		this.count = count;
		params = content;
		flags = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		ComposeSession composer = (ComposeSession) composerArg;

		// changedArg is ignored; only the stored flags feed updateChangedFlags, with 4 becoming 5.
		int updatedChanged = ComposeUtils.updateChangedFlags(flags | 1);

		ContentBlock content = params;

		ComposableAnimation.animatedContent(style, count, content, composer, updatedChanged);

		return Done.INSTANCE;
	}
}
