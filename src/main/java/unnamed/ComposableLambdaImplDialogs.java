/*
 * A three-argument composable lambda whose constructors each fix the mode and fill the shared
 * captured fields, so invoke must cast those fields by mode: capturedThird, for instance, is a
 * ColorFilterSpec in mode 0 but a MutableState in modes 2 and 3. Every branch first asks the
 * composer whether to run and otherwise skips the current group, and every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Modes 0, 2 and 3 of ComposableLambdaImpl (moved out of it; nothing in the program builds them, their
 * callers are lost): a header box with a close button (0), a text field with two buttons (2), a dialog
 * title with a switch (3).
 */
final class ComposableLambdaImplDialogs implements TernaryFunction {
	/**
	 * Set only by the constructors, to 0, 2 or 3; any other value would match no case and fall
	 * through to the final return of Unit.
	 */
	public final byte mode;
	/**
	 * The four captured fields are typed Object because their contents differ by mode; the
	 * constructors below show which type each holds per mode.
	 */
	public final Object capturedFirst;
	public final Object capturedSecond;
	/**
	 * In mode 0 this picks the PRIMARY modifier and the weighted image, in mode 2 whether the row
	 * has any content, and in mode 3 it is handed on to the toggle.
	 */
	public final boolean enabled;
	public final Object capturedThird;
	public final Object capturedFourth;

	@Override
	public final Object invoke(Object receiver, Object o1, Object o2) {
		switch (this.mode) {
			case 0:
				Modifier modifier;
				LayoutOwner columnModifier;
				BoxScope $receiver = (BoxScope) receiver;
				Composer $composer = (Composer) o1;
				int $changed = (Integer) o2;
				// The second argument is false only when bit 4 of $changed is set and bit 0 is
				// clear (for example $changed = 16); when shouldExecute declines, the whole group
				// is skipped.
				if (!$composer.shouldExecute($changed & 1, ($changed & 0b10001) != 16)) {
					$composer.skipCurrentGroup();
				} else {
					if (this.enabled) {
						modifier = Modifiers.PRIMARY;
					} else {
						modifier = Modifiers.EMPTY;
					}
					MeasurePolicy rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(AppConfigHolder.TOP_START, false);
					int hash = Long.hashCode($composer.compositeKeyHash);
					Density density = $composer.density();
					LayoutOwner materialized = CharMatcher.toLayoutOwner($composer, modifier);
					ComposeNodeFactory constructor = ComposeNodes.CONSTRUCTOR;
					// The node is created when inserting and reused otherwise, and only then can
					// the Updater setters apply the measure policy, density, key hash and modifier
					// to it.
					$composer.startReusableNode();
					if ($composer.inserting) {
						$composer.createNode(constructor);
					} else {
						$composer.useNode();
					}
					Updater.set(NodeSetters.SET_MEASURE_POLICY, $composer, rememberBoxMeasurePolicy);
					Updater.set(NodeSetters.SET_DENSITY, $composer, density);
					Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hash);
					Updater.init($composer);
					Updater.set(NodeSetters.SET_MODIFIER, $composer, materialized);
					// The nested box uses a remembered TOP / END_LARGE policy but is materialized
					// with the same modifier as the outer box.
					MemoValue rememberBoxMeasurePolicy2 = ComposerMemo.remember(Alignments.TOP, AppConfigHolder.END_LARGE, $composer, 0);
					int hash2 = Long.hashCode($composer.compositeKeyHash);
					Density density2 = $composer.density();
					LayoutOwner materialized2 = CharMatcher.toLayoutOwner($composer, modifier);
					$composer.startReusableNode();
					if ($composer.inserting) {
						$composer.createNode(constructor);
					} else {
						$composer.useNode();
					}
					Updater.set(NodeSetters.SET_MEASURE_POLICY, $composer, rememberBoxMeasurePolicy2);
					Updater.set(NodeSetters.SET_DENSITY, $composer, density2);
					CommonHelpers.setCompositeKeyHash(hash2, $composer, NodeSetters.SET_COMPOSITE_KEY_HASH, $composer);
					Updater.set(NodeSetters.SET_MODIFIER, $composer, materialized2);
					// A fixed 64 dp spacer sits above the image column.
					Checks.spacer($composer, Modifiers.height(ModifierCompanion.INSTANCE, 64.0f));
					if (this.enabled) {
						// Both paths paint capturedSecond and filter it with capturedThird; only
						// the enabled path adds weight 1f with fill set to true.
						columnModifier = ResultKt.padding(ResultKt.sizeIn(HandlerFactory.colorFiltered(Updater.paint(Modifiers.EMPTY.weight(new Weight(1.0f, true)), (ContentPainter) this.capturedSecond, null), (ColorFilterSpec) this.capturedThird, true), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
					} else {
						columnModifier = ResultKt.padding(ResultKt.sizeIn(HandlerFactory.colorFiltered(Updater.paint(Modifiers.EMPTY, (ContentPainter) this.capturedSecond, null), (ColorFilterSpec) this.capturedThird, true), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
					}
					MemoValue rememberBoxMeasurePolicy3 = ComposerMemo.remember(Alignments.TOP, AppConfigHolder.END_LARGE, $composer, 0);
					int hash3 = Long.hashCode($composer.compositeKeyHash);
					Density density3 = $composer.density();
					LayoutOwner materialized3 = CharMatcher.toLayoutOwner($composer, columnModifier);
					$composer.startReusableNode();
					if ($composer.inserting) {
						$composer.createNode(constructor);
					} else {
						$composer.useNode();
					}
					Updater.set(NodeSetters.SET_MEASURE_POLICY, $composer, rememberBoxMeasurePolicy3);
					Updater.set(NodeSetters.SET_DENSITY, $composer, density3);
					CommonHelpers.setCompositeKeyHash(hash3, $composer, NodeSetters.SET_COMPOSITE_KEY_HASH, $composer);
					Updater.set(NodeSetters.SET_MODIFIER, $composer, materialized3);
					// The innermost box's content is a backdrop drawn by a ColorLambda over
					// capturedFourth, keyed by the fixed composable-lambda key.
					ContextBuilders.drawBackdrop(ComposeUtils.composableLambda(2094429974, new ColorLambda((ColorValue) this.capturedFourth, (byte) 2), $composer), $composer, 6);
					// These two endGroup calls close the innermost two nodes, leaving the outer
					// box open so the icon button below lands in it; the call at 758 closes it.
					$composer.endGroup(true);
					$composer.endGroup(true);
					LocalKey localContentColor = LocalContentColor.INSTANCE;
					// The border reads LocalContentColor twice: once at 12% alpha and once at full
					// strength.
					Border border = Checks.border(Color.withAlpha(0.12f, ((ColorPalette) $composer.consume(localContentColor)).content), ((ColorPalette) $composer.consume(localContentColor)).content, $composer, 12);
					Placement placement = AppConfigHolder.TOP_END;
					// A 40 dp icon button aligned top-end; clicking it invokes capturedFirst.
					TimeUtils.showIconButton((Function0) this.capturedFirst, Modifiers.size(ResultKt.padding(Paddings.INSTANCE.align(ModifierCompanion.INSTANCE, placement), 0.0f, 10.0f, 12.0f, 0.0f, 9), 40.0f), false, null, border, AnalyticsHolder.DEFAULT_ICON, $composer, 1572864, 44);
					$composer.endGroup(true);
				}
				return Unit.INSTANCE;
			case 2:
				RowScope $receiver3 = (RowScope) receiver;
				Composer $composer4 = (Composer) o1;
				int $changed4 = (Integer) o2;
				if (!$composer4.shouldExecute($changed4 & 1, ($changed4 & 0b10001) != 16)) {
					$composer4.skipCurrentGroup();
				} else {
					if (this.enabled) {
						// The enabled and disabled paths use replaceable groups with different
						// keys, so the composer replaces the row content when enabled changes
						// instead of reusing it.
						$composer4.startReplaceableGroup(-2147454605);
						String text = (String) ((MutableState) this.capturedThird).getValue();
						// Markers.EMPTY marks an unfilled slot, so the handler that writes text
						// into the capturedThird state is built once and then reused on later
						// compositions.
						Object rememberedValue2 = $composer4.rememberedValue();
						if (rememberedValue2 == Markers.EMPTY) {
							rememberedValue2 = new TextChangeHandler((MutableState) this.capturedThird, (byte) 19);
							$composer4.updateRememberedValue(rememberedValue2);
						}
						UiHelpers.textField(text, (Function1) rememberedValue2, Modifiers.width(ModifierCompanion.INSTANCE, 300.0f), null, $composer4, 432, 8);
						Checks.spacer($composer4, Modifiers.width(ModifierCompanion.INSTANCE, 8.0f));
						// The first button shows the secondary label and uses a ClickHandler over
						// capturedFourth; the second shows capturedSecond as its label and its
						// ItemLambda calls capturedFirst.
						CursorUtils.button(CharMatcher.stringOf((StringResourceEntry) UiStrings.secondaryActionLabel.getValue(), $composer4), null, ComposeUtils.composableLambda(-498053885, new ClickHandler((MutableState) this.capturedFourth, (byte) 1), $composer4), $composer4, 384, 2);
						CursorUtils.button((String) this.capturedSecond, null, ComposeUtils.composableLambda(2120564602, new ItemLambda((Function0) this.capturedFirst, (String) this.capturedSecond), $composer4), $composer4, 384, 2);
						$composer4.endGroup(false);
					} else {
						$composer4.startReplaceableGroup(-2145894902);
						$composer4.endGroup(false);
					}
				}
				return Unit.INSTANCE;
			case 3:
				BoxScope $receiver4 = (BoxScope) receiver;
				Composer $composer5 = (Composer) o1;
				int $changed5 = (Integer) o2;
				if (!$composer5.shouldExecute($changed5 & 1, ($changed5 & 0b10001) != 16)) {
					$composer5.skipCurrentGroup();
				} else {
					ContextBuilders.drawTitle(null, CharMatcher.stringOf((StringResourceEntry) UiStrings.dialogTitle.getValue(), $composer5), 0L, null, $composer5, 6);
					((ColorValue) this.capturedFourth).invoke($composer5, 6);
					String stringOf2 = CharMatcher.stringOf((StringResourceEntry) StringResources.toggleLabel.getValue(), $composer5);
					// The toggle's checked value is read from the capturedThird state on each
					// composition, and capturedFirst and capturedSecond are its two callbacks.
					boolean state = ((Boolean) ((MutableState) this.capturedThird).getValue()).booleanValue();
					boolean z = this.enabled;
					ContextBuilders.drawToggle(stringOf2, (Function0) this.capturedFirst, null, (Function0) this.capturedSecond, z, null, false, state, $composer5, 0, 100);
				}
				return Unit.INSTANCE;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Each constructor sets the mode and every field that its mode's branch casts, in the types
	 * that branch expects.
	 */
	ComposableLambdaImplDialogs(boolean z, Function0 supplier2, ContentPainter contentPainter, ColorFilterSpec colorFilterSpec, ColorValue colorValue) {
		this.mode = (byte) 0;
		this.enabled = z;
		this.capturedFirst = supplier2;
		this.capturedSecond = contentPainter;
		this.capturedThird = colorFilterSpec;
		this.capturedFourth = colorValue;
	}


	ComposableLambdaImplDialogs(boolean z, String str, MutableState mutableState, MutableState mutableState2, Function0 supplier2) {
		this.mode = (byte) 2;
		this.enabled = z;
		this.capturedSecond = str;
		this.capturedThird = mutableState;
		this.capturedFourth = mutableState2;
		this.capturedFirst = supplier2;
	}

	ComposableLambdaImplDialogs(ColorValue colorValue, Function0 supplier2, Function0 supplier22, boolean z, MutableState mutableState) {
		this.mode = (byte) 3;
		this.capturedFourth = colorValue;
		this.capturedFirst = supplier2;
		this.capturedSecond = supplier22;
		this.enabled = z;
		this.capturedThird = mutableState;
	}

}
