/*
 * Captures three booleans, a Context, content, flags and an index, and on invoke forwards them to
 * AdaptiveScaffold.adaptiveContent with the cast ComposeSession, returning Done.INSTANCE.
 */
package app.adaptive;

import android.content.Context;

import composition.ComposeSession;

import recomposition.ComposeUtils;

import blocks.ContentBlock;

import results.Done;

import actions.TwoArgAction;

public final class FlagsRenderer implements TwoArgAction {
	public final boolean enabled;
	public final boolean visible;
	public final Context context;
	public final boolean selected;
	public final ContentBlock params;
	public final int flags;
	public final int index;

	public FlagsRenderer(
		boolean enabled,
		boolean visible,
		Context context,
		boolean selected,
		ContentBlock content,
		int changed,
		int index
	) {
		this.enabled = enabled;
		this.visible = visible;
		this.context = context;
		this.selected = selected;
		params = content;
		flags = changed;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		ComposeSession composer = (ComposeSession) composerArg;

		// Bit 0 is forced on before updateChangedFlags; for stored flags of 6 the call receives 7.
		int updatedChanged = ComposeUtils.updateChangedFlags(flags | 1);

		ContentBlock content = params;
		int position = index;

		// The index goes last, after the updated flags; the invoke's second argument is not used.
		AdaptiveScaffold.adaptiveContent(
			enabled,
			visible,
			context,
			selected,
			content,
			composer,
			updatedChanged,
			position
		);

		return Done.INSTANCE;
	}
}
