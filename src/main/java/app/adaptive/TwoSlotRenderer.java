/*
 * Replays a renderTwoSlots call from stored arguments (a style, a float, two content blocks and
 * flags), setting the flags' bit 0 before updateChangedFlags and returning Done.INSTANCE.
 */
package app.adaptive;

import composition.ComposeSession;

import recomposition.ComposeUtils;

import blocks.ContentBlock;

import results.Done;

import styling.ElementStyle;

import actions.TwoArgAction;

public final class TwoSlotRenderer implements TwoArgAction {
	public final ElementStyle modifier;
	/**
	 * mainTop holds the constructor's elevation value and is passed as renderTwoSlots' second
	 * argument.
	 */
	public final float mainTop;
	/**
	 * mainBottom holds the constructor's separateMain block, which is passed before separate.
	 */
	public final ContentBlock mainBottom;
	public final ContentBlock separate;
	public final int flags;

	public TwoSlotRenderer(
		ElementStyle style,
		float elevation,
		ContentBlock separateMain,
		ContentBlock separateSeparate,
		int changed
	) {
		modifier = style;
		mainTop = elevation;
		mainBottom = separateMain;
		separate = separateSeparate;
		flags = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		ComposeSession composer = (ComposeSession) composerArg;

		int updatedChanged = ComposeUtils.updateChangedFlags(flags | 1);

		ContentBlock mainContent = mainBottom;
		ContentBlock separateContent = separate;

		ComposableFunctions.renderTwoSlots(modifier, mainTop, mainContent, separateContent, composer, updatedChanged);

		return Done.INSTANCE;
	}
}
