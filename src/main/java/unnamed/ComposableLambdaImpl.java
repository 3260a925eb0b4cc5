package unnamed;

import java.util.ArrayList;

/**
 * One class backs five composable lambdas. The constructor used fixes mode, which picks the branch
 * in invoke. The runtime type of each captured field depends on that mode, so a cast in one branch
 * is only valid for the constructor that sets the same mode.
 */
public final class ComposableLambdaImpl implements TernaryFunction {
	public final byte mode;
	public final Object capturedFirst;
	public final Object capturedSecond;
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
				// The second argument is false only when bit 4 is set and bit 0 is clear. When
				// shouldExecute declines, skipCurrentGroup runs instead of the body so the
				// composer's groups stay balanced.
				if (!$composer.shouldExecute($changed & 1, ($changed & 0b10001) != 16)) {
					$composer.skipCurrentGroup();
				} else {
					if (this.enabled) {
						// The same modifier is materialized for both the outer box and the second
						// box.
						modifier = Modifiers.PRIMARY;
					} else {
						modifier = Modifiers.EMPTY;
					}
					MeasurePolicy rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(AppConfigHolder.TOP_START, false);
					int hash = Long.hashCode($composer.compositeKeyHash);
					Density density = $composer.density();
					LayoutOwner materialized = CharMatcher.toLayoutOwner($composer, modifier);
					ComposeNodeFactory constructor = ComposeNodes.CONSTRUCTOR;
					// Each node follows the same order: start the reusable node, create it when
					// inserting or reuse the existing one otherwise, and only then apply the
					// setters. A setter called before createNode or useNode would have no node to
					// update.
					$composer.startReusableNode();
					if ($composer.inserting) {
						$composer.createNode(constructor);
					} else {
						$composer.useNode();
					}
					Updater.set(NodeSetters.SET_MEASURE_POLICY, $composer, rememberBoxMeasurePolicy);
					Updater.set(NodeSetters.SET_DENSITY, $composer, density);
					Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hash);
					// Only this node calls Updater.init, between the key hash and the modifier.
					// The later nodes set the hash through CommonHelpers.setCompositeKeyHash
					// instead.
					Updater.init($composer);
					Updater.set(NodeSetters.SET_MODIFIER, $composer, materialized);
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
					Checks.spacer($composer, Modifiers.height(ModifierCompanion.INSTANCE, 64.0f));
					// Both branches build the same chain. Only the enabled branch adds weight(1,
					// fill) ahead of the painter.
					if (this.enabled) {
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
					// The key passed to composableLambda has to stay the same between compositions
					// so the lambda keeps its slot.
					ContextBuilders.drawBackdrop(ComposeUtils.composableLambda(2094429974, new ColorLambda((ColorValue) this.capturedFourth, (byte) 2), $composer), $composer, 6);
					// These two calls close the third node and then the second. The icon button
					// below is therefore placed directly in the outer box at TOP_END, and the last
					// endGroup closes that outer box.
					$composer.endGroup(true);
					$composer.endGroup(true);
					LocalKey localContentColor = LocalContentColor.INSTANCE;
					// The border colour is the current content colour at 0.12 alpha, kept in its
					// own colour space by withAlpha.
					Border border = Checks.border(Color.withAlpha(0.12f, ((ColorPalette) $composer.consume(localContentColor)).content), ((ColorPalette) $composer.consume(localContentColor)).content, $composer, 12);
					Placement placement = AppConfigHolder.TOP_END;
					TimeUtils.showIconButton((Supplier2) this.capturedFirst, Modifiers.size(ResultKt.padding(Paddings.INSTANCE.align(ModifierCompanion.INSTANCE, placement), 0.0f, 10.0f, 12.0f, 0.0f, 9), 40.0f), false, null, border, AnalyticsHolder.DEFAULT_ICON, $composer, 1572864, 44);
					$composer.endGroup(true);
				}
				return Unit.INSTANCE;
			case 1:
				BoxScope $receiver2 = (BoxScope) receiver;
				Composer $composer2 = (Composer) o1;
				int $changed2 = (Integer) o2;
				if (!$composer2.shouldExecute($changed2 & 1, ($changed2 & 0b10001) != 16)) {
					$composer2.skipCurrentGroup();
				} else {
					AnalyticsHolder.drawLabel(CharMatcher.stringOf((StringResourceEntry) StringResources.firstFieldLabel.getValue(), $composer2), ((DnsProvider) this.capturedFirst).label, (TextConfig) this.capturedSecond, null, $composer2, 0, 8);
					// Each branch opens a replaceable group with its own key, even when it draws
					// nothing. Switching branches then replaces that group instead of shifting the
					// slots that follow.
					if (!StringHelper.isEmpty(((DnsProvider) this.capturedFirst).value)) {
						$composer2.startReplaceableGroup(-1500993213);
						AnalyticsHolder.drawDivider(0, 0, $composer2, this.enabled);
						AnalyticsHolder.drawLabel(CharMatcher.stringOf((StringResourceEntry) UiStrings.secondFieldLabel.getValue(), $composer2), ((DnsProvider) this.capturedFirst).value, (TextConfig) this.capturedSecond, null, $composer2, 0, 8);
						$composer2.endGroup(false);
					} else {
						$composer2.startReplaceableGroup(-1500778910);
						$composer2.endGroup(false);
					}
					// An empty list hides the whole details section, including its divider and
					// header row.
					if (!((ArrayList) this.capturedThird).isEmpty()) {
						$composer2.startReplaceableGroup(-1500698961);
						AnalyticsHolder.drawDivider(0, 0, $composer2, this.enabled);
						Modifier $this$withShaped$iv = Modifiers.EMPTY;
						LayoutOwner modifier5 = ComposeUtils.withShape($this$withShaped$iv, TimeUtils.DEFAULT_SHAPE);
						// The toggle action is built only when nothing is stored yet, so later
						// compositions reuse the first instance.
						Object rememberedValue = $composer2.rememberedValue();
						if (rememberedValue == Markers.EMPTY) {
							rememberedValue = new ToggleAction((MutableState) this.capturedFourth, (byte) 4);
							$composer2.updateRememberedValue(rememberedValue);
						}
						LayoutOwner materialized4 = ResultKt.paddingAll(Updater.clickable(modifier5, false, null, null, (Supplier2) rememberedValue, 15), 16.0f, 14.0f, 12.0f, 14.0f);
						RowMeasurePolicy rememberRowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(Alignments.START, AppConfigHolder.START_MEDIUM, $composer2, 48);
						int hash4 = Long.hashCode($composer2.compositeKeyHash);
						Density density4 = $composer2.density();
						LayoutOwner materialized5 = CharMatcher.toLayoutOwner($composer2, materialized4);
						ComposeNodeFactory constructor2 = ComposeNodes.CONSTRUCTOR;
						$composer2.startReusableNode();
						if ($composer2.inserting) {
							$composer2.createNode(constructor2);
						} else {
							$composer2.useNode();
						}
						SetterKey setterKey = NodeSetters.SET_MEASURE_POLICY;
						Updater.set(setterKey, $composer2, rememberRowMeasurePolicy);
						SetterKey setterKey2 = NodeSetters.SET_DENSITY;
						Updater.set(setterKey2, $composer2, density4);
						SetterKey setterKey3 = NodeSetters.SET_COMPOSITE_KEY_HASH;
						Updater.set(setterKey3, $composer2, hash4);
						Updater.init($composer2);
						Updater.set(NodeSetters.SET_MODIFIER, $composer2, materialized5);
						String stringOf = CharMatcher.stringOf((StringResourceEntry) CodecRegistry.detailsHeader.getValue(), $composer2);
						TextComposable.text(stringOf, new Weight(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer2.consume(LocalTypography.INSTANCE)).bodyLarge, $composer2, 0, 0, 131068);
						// The state is read twice so the icon and its content description follow
						// the same value.
						IconKt.Icon(((Boolean) ((MutableState) this.capturedFourth).getValue()).booleanValue() ? ArrowIcons.up() : Alignments.expandIcon(), ((Boolean) ((MutableState) this.capturedFourth).getValue()).booleanValue() ? "Collapse" : "Expand", null, ((ColorPalette) $composer2.consume(LocalContentColor.INSTANCE)).content, $composer2, 0, 4);
						// Closes the header row node; the expanded entries below sit outside the
						// row.
						$composer2.endGroup(true);
						if (((Boolean) ((MutableState) this.capturedFourth).getValue()).booleanValue()) {
							$composer2.startReplaceableGroup(-1499719051);
							ArrayList entries = (ArrayList) this.capturedThird;
							// The size is read once before the loop. Each entry adds a divider,
							// then its label and value with its own style override.
							int size = entries.size();
							int i = 0;
							while (i < size) {
								Object element = entries.get(i);
								i++;
								LabeledEntry entry = (LabeledEntry) element;
								StringResourceEntry labelRes = (StringResourceEntry) entry.first;
								String value = (String) entry.second;
								TextStyleOverride overrideStyle = (TextStyleOverride) entry.third;
								AnalyticsHolder.drawDivider(0, 0, $composer2, this.enabled);
								AnalyticsHolder.drawLabel(CharMatcher.stringOf(labelRes, $composer2), value, (TextConfig) this.capturedSecond, overrideStyle, $composer2, 0, 0);
							}
							$composer2.endGroup(false);
						} else {
							$composer2.startReplaceableGroup(-1499491294);
							$composer2.endGroup(false);
						}
						$composer2.endGroup(false);
					} else {
						$composer2.startReplaceableGroup(-1499481374);
						$composer2.endGroup(false);
					}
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
						$composer4.startReplaceableGroup(-2147454605);
						// In this mode capturedThird holds the field text. capturedFourth goes to
						// the secondary button's handler, and capturedSecond is both the main
						// button's label and its handler argument.
						String text = (String) ((MutableState) this.capturedThird).getValue();
						Object rememberedValue2 = $composer4.rememberedValue();
						// The change handler is remembered once and always writes back into the
						// same text state.
						if (rememberedValue2 == Markers.EMPTY) {
							rememberedValue2 = new TextChangeHandler((MutableState) this.capturedThird, (byte) 19);
							$composer4.updateRememberedValue(rememberedValue2);
						}
						UiHelpers.textField(text, (Function1) rememberedValue2, Modifiers.width(ModifierCompanion.INSTANCE, 300.0f), null, $composer4, 432, 8);
						Checks.spacer($composer4, Modifiers.width(ModifierCompanion.INSTANCE, 8.0f));
						CursorUtils.button(CharMatcher.stringOf((StringResourceEntry) UiStrings.secondaryActionLabel.getValue(), $composer4), null, ComposeUtils.composableLambda(-498053885, new ClickHandler((MutableState) this.capturedFourth, (byte) 1), $composer4), $composer4, 384, 2);
						CursorUtils.button((String) this.capturedSecond, null, ComposeUtils.composableLambda(2120564602, new ItemLambda((Supplier2) this.capturedFirst, (String) this.capturedSecond), $composer4), $composer4, 384, 2);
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
					boolean state = ((Boolean) ((MutableState) this.capturedThird).getValue()).booleanValue();
					boolean z = this.enabled;
					ContextBuilders.drawToggle(stringOf2, (Supplier2) this.capturedFirst, null, (Supplier2) this.capturedSecond, z, null, false, state, $composer5, 0, 100);
				}
				return Unit.INSTANCE;
			default:
				BoxScope $receiver5 = (BoxScope) receiver;
				Composer $composer6 = (Composer) o1;
				int $changed6 = (Integer) o2;
				if (!$composer6.shouldExecute($changed6 & 1, ($changed6 & 0b10001) != 16)) {
					$composer6.skipCurrentGroup();
				} else {
					AnalyticsHolder.drawSection(CharMatcher.stringOf((StringResourceEntry) CodecRegistry.firstSectionLabel.getValue(), $composer6), (Supplier2) this.capturedFirst, $composer6, 0);
					if (this.enabled) {
						$composer6.startReplaceableGroup(867616854);
						AnalyticsHolder.drawDivider(0, 1, $composer6, false);
						AnalyticsHolder.drawSection(CharMatcher.stringOf((StringResourceEntry) StringResources.optionalSectionLabel.getValue(), $composer6), (Supplier2) this.capturedSecond, $composer6, 0);
						$composer6.endGroup(false);
					} else {
						$composer6.startReplaceableGroup(867742745);
						$composer6.endGroup(false);
					}
					if (!StringHelper.isEmpty(((DnsProvider) this.capturedThird).note)) {
						$composer6.startReplaceableGroup(867786858);
						AnalyticsHolder.drawDivider(0, 1, $composer6, false);
						String stringOf3 = CharMatcher.stringOf((StringResourceEntry) StringResources.noteSectionLabel.getValue(), $composer6);
						// The non-short-circuit | calls changed for both values on every pass, so
						// each keeps its own slot. With || the second call would be skipped
						// whenever the first reported a change. The action is rebuilt when either
						// the callback or the provider changes.
						boolean providerChanged = $composer6.changed(this.capturedFourth) | $composer6.changed(this.capturedThird);
						Object rememberedValue4 = $composer6.rememberedValue();
						if (providerChanged || rememberedValue4 == Markers.EMPTY) {
							rememberedValue4 = new ProviderAction((Function1) this.capturedFourth, (DnsProvider) this.capturedThird, (byte) 2);
							$composer6.updateRememberedValue(rememberedValue4);
						}
						AnalyticsHolder.drawSection(stringOf3, (Supplier2) rememberedValue4, $composer6, 0);
						$composer6.endGroup(false);
					} else {
						$composer6.startReplaceableGroup(867924281);
						$composer6.endGroup(false);
					}
				}
				return Unit.INSTANCE;
		}
	}

	public ComposableLambdaImpl(boolean z, Supplier2 supplier2, ContentPainter contentPainter, ColorFilterSpec colorFilterSpec, ColorValue colorValue) {
		// Mode 0 stores the icon-button callback, painter, colour filter and backdrop colour.
		this.mode = (byte) 0;
		this.enabled = z;
		this.capturedFirst = supplier2;
		this.capturedSecond = contentPainter;
		this.capturedThird = colorFilterSpec;
		this.capturedFourth = colorValue;
	}

	public ComposableLambdaImpl(DnsProvider dnsProvider, TextConfig textConfig, boolean z, ArrayList arrayList, MutableState mutableState) {
		// Mode 1 stores the provider, text config, divider flag, detail entries and expanded
		// state.
		this.mode = (byte) 1;
		this.capturedFirst = dnsProvider;
		this.capturedSecond = textConfig;
		this.enabled = z;
		this.capturedThird = arrayList;
		this.capturedFourth = mutableState;
	}

	public ComposableLambdaImpl(boolean z, String str, MutableState mutableState, MutableState mutableState2, Supplier2 supplier2) {
		// Mode 2 stores the visibility flag, button label, text state, secondary state and main
		// callback.
		this.mode = (byte) 2;
		this.enabled = z;
		this.capturedSecond = str;
		this.capturedThird = mutableState;
		this.capturedFourth = mutableState2;
		this.capturedFirst = supplier2;
	}

	public ComposableLambdaImpl(ColorValue colorValue, Supplier2 supplier2, Supplier2 supplier22, boolean z, MutableState mutableState) {
		// Mode 3 stores the content lambda, the two toggle callbacks, the enabled flag and the
		// toggle state.
		this.mode = (byte) 3;
		this.capturedFourth = colorValue;
		this.capturedFirst = supplier2;
		this.capturedSecond = supplier22;
		this.enabled = z;
		this.capturedThird = mutableState;
	}

	public ComposableLambdaImpl(Supplier2 supplier2, boolean z, Supplier2 supplier22, DnsProvider dnsProvider, Function1 function1) {
		// Mode 4 stores the two section callbacks, the optional-section flag, the provider and the
		// note callback.
		this.mode = (byte) 4;
		this.capturedFirst = supplier2;
		this.enabled = z;
		this.capturedSecond = supplier22;
		this.capturedThird = dnsProvider;
		this.capturedFourth = function1;
	}
}
