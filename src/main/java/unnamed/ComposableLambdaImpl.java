/*
 * Renders one of two column bodies for a DnsProvider, chosen by which constructor built the
 * instance. Mode 1 emits copyRow rows for the primary address and, when it is non-empty, the
 * secondary one. It then adds a clickable header row whose expanded flag lives in the captured
 * MutableState, and while that flag is true each captured LabeledEntry gets its own copyRow. Any
 * other mode emits navigationRow rows wired to the captured callbacks: one more when enabled is
 * true, and one bound to a remembered ProviderAction when the provider's url is non-empty. Each
 * conditional opens a replaceable group with its own key on both sides and closes it, so the group
 * structure stays stable whichever branch runs.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class backs the provider details' composable lambdas (modes 0, 2 and 3 are in
 * ComposableLambdaImplDialogs, out of the build). The constructor used fixes mode, which picks the branch
 * in invoke. The runtime type of each captured field depends on that mode, so a cast in one branch
 * is only valid for the constructor that sets the same mode.
 */
public final class ComposableLambdaImpl implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
	/**
	 * 1 for the first constructor, 4 for the second; invoke treats every value other than 1 as the
	 * second layout.
	 */
	public final byte mode;
	public final Object capturedFirst;
	public final Object capturedSecond;
	/**
	 * Mode 1 passes it to every sectionDivider call, while the other mode uses it only to decide
	 * whether the optional row and its divider appear.
	 */
	public final boolean enabled;
	public final Object capturedThird;
	/**
	 * Mode 1 holds a MutableState whose Boolean is read as the expanded flag; the other mode holds
	 * the Function1 given to ProviderAction.
	 */
	public final Object capturedFourth;

	@Override
	public final Object invoke(Object receiver, Object o1, Object o2) {
		switch (this.mode) {
			case 1:
				ColumnScope $receiver2 = (ColumnScope) receiver;
				Composer $composer2 = (Composer) o1;
				int $changed2 = (Integer) o2;
				// Bits 0 and 4 of $changed decide the run: with bit 4 set and bit 0 clear the
				// masked value is 16, so false is passed and shouldExecute may skip the whole
				// body.
				if (!ComposerNamesKt.shouldExecute($composer2, $changed2 & 1, ($changed2 & 0b10001) != 16)) {
					$composer2.skipCurrentGroup();
				} else {
					AnalyticsHolder.copyRow(DetailLabels.text(DetailLabels.firstFieldLabel.getValue(), $composer2), ((DnsProvider) this.capturedFirst).primaryDns, (SnackbarHostState) this.capturedSecond, null, $composer2, 0, 8);
					// TextUtils.isEmpty treats null as empty, so the divider and secondary row
					// appear only for a non-null, non-empty secondaryDns.
					if (!android.text.TextUtils.isEmpty(((DnsProvider) this.capturedFirst).secondaryDns)) {
						$composer2.startReplaceableGroup(-1500993213);
						AnalyticsHolder.sectionDivider(0, 0, $composer2, this.enabled);
						AnalyticsHolder.copyRow(DetailLabels.text(DetailLabels.secondFieldLabel.getValue(), $composer2), ((DnsProvider) this.capturedFirst).secondaryDns, (SnackbarHostState) this.capturedSecond, null, $composer2, 0, 8);
						ComposerNamesKt.end($composer2, false);
					} else {
						$composer2.startReplaceableGroup(-1500778910);
						ComposerNamesKt.end($composer2, false);
					}
					if (!((ArrayList) this.capturedThird).isEmpty()) {
						$composer2.startReplaceableGroup(-1500698961);
						AnalyticsHolder.sectionDivider(0, 0, $composer2, this.enabled);
						Modifier $this$withShaped$iv = Modifier.Companion;
						Modifier modifier5 = UiKit.clip($this$withShaped$iv, Blocks.RECTANGLE);
						// The ToggleAction is made only while the slot still holds the empty
						// marker, so later recompositions reuse the same instance.
						Object rememberedValue = $composer2.rememberedValue();
						if (rememberedValue == Composer.Companion.getEmpty()) {
							rememberedValue = new ToggleAction((MutableState) this.capturedFourth, (byte) 4);
							$composer2.updateRememberedValue(rememberedValue);
						}
						// The click target is the clipped row, with 16, 14, 12 and 14 passed as
						// its per-side padding.
						Modifier materialized4 = UiKit.paddingEach(DetailLabels.clickable(modifier5, false, null, null, (Function0) rememberedValue, 15), 16.0f, 14.0f, 12.0f, 14.0f);
						MeasurePolicy rememberMeasurePolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer2, 48);
						// The key hash and local map are read before the node starts and then set
						// on it, together with the measure policy.
						int hash4 = $composer2.getCompoundKeyHash();
						CompositionLocalMap density4 = $composer2.getCurrentCompositionLocalMap();
						Modifier materialized5 = ComposeText.materialize($composer2, materialized4);
						kotlin.jvm.functions.Function0 constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
						// Creates the layout node on first composition and reuses the existing one
						// afterwards; the setters below run after this choice and before the text
						// and icon children are emitted.
						$composer2.startReusableNode();
						if ($composer2.getInserting()) {
							$composer2.createNode(constructor2);
						} else {
							$composer2.useNode();
						}
						Object setterKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
						NodeUpdater.set(setterKey, $composer2, rememberMeasurePolicy);
						Object setterKey2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
						NodeUpdater.set(setterKey2, $composer2, density4);
						Object setterKey3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
						NodeUpdater.set(setterKey3, $composer2, hash4);
						NodeUpdater.syncNode($composer2);
						NodeUpdater.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer2, materialized5);
						String stringOf = DetailLabels.text(DetailLabels.detailsHeader.getValue(), $composer2);
						TextViews.text(stringOf, CommonHelpersNamesKt.WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, $composer2.consume(TypographyLocal.LOCAL).getBodyLarge(), $composer2, 0, 0, 131068);
						// The icon and its description follow the same Boolean: true shows the
						// expanded icon with "Collapse", false the collapsed icon with "Expand".
						IconViews.icon(((Boolean) ((MutableState) this.capturedFourth).getValue()).booleanValue() ? IconSet.expandedIcon() : Arrangements.collapsedIcon(), ((Boolean) ((MutableState) this.capturedFourth).getValue()).booleanValue() ? "Collapse" : "Expand", null, DetailLabels.contentColor($composer2), $composer2, 0, 4);
						// Closes the row node opened above; the later end calls with false close
						// replaceable groups.
						ComposerNamesKt.end($composer2, true);
						// The entry rows are emitted only while the flag is true, so changing the
						// state adds or removes them on the next recomposition.
						if (((Boolean) ((MutableState) this.capturedFourth).getValue()).booleanValue()) {
							$composer2.startReplaceableGroup(-1499719051);
							ArrayList entries = (ArrayList) this.capturedThird;
							int size = entries.size();
							int i = 0;
							// Walks the captured list by index; each entry adds a divider and then
							// a copyRow that carries the entry's label, value and icon.
							while (i < size) {
								Object element = entries.get(i);
								i++;
								LabeledEntry entry = (LabeledEntry) element;
								Object labelRes = entry.getLabel();
								String value = entry.getValue();
								ImageVector overrideStyle = entry.getIcon();
								AnalyticsHolder.sectionDivider(0, 0, $composer2, this.enabled);
								AnalyticsHolder.copyRow(DetailLabels.text(labelRes, $composer2), value, (SnackbarHostState) this.capturedSecond, overrideStyle, $composer2, 0, 0);
							}
							ComposerNamesKt.end($composer2, false);
						} else {
							$composer2.startReplaceableGroup(-1499491294);
							ComposerNamesKt.end($composer2, false);
						}
						// Closes the group opened for the non-empty list.
						ComposerNamesKt.end($composer2, false);
					} else {
						$composer2.startReplaceableGroup(-1499481374);
						ComposerNamesKt.end($composer2, false);
					}
				}
				return Unit.INSTANCE;
			default:
				ColumnScope $receiver5 = (ColumnScope) receiver;
				Composer $composer6 = (Composer) o1;
				int $changed6 = (Integer) o2;
				if (!ComposerNamesKt.shouldExecute($composer6, $changed6 & 1, ($changed6 & 0b10001) != 16)) {
					$composer6.skipCurrentGroup();
				} else {
					AnalyticsHolder.navigationRow(DetailLabels.text(DetailLabels.firstSectionLabel.getValue(), $composer6), (Function0) this.capturedFirst, $composer6, 0);
					// The optional row appears only when enabled is true, and the else branch
					// still opens and closes its own group key.
					if (this.enabled) {
						$composer6.startReplaceableGroup(867616854);
						AnalyticsHolder.sectionDivider(0, 1, $composer6, false);
						AnalyticsHolder.navigationRow(DetailLabels.text(DetailLabels.optionalSectionLabel.getValue(), $composer6), (Function0) this.capturedSecond, $composer6, 0);
						ComposerNamesKt.end($composer6, false);
					} else {
						$composer6.startReplaceableGroup(867742745);
						ComposerNamesKt.end($composer6, false);
					}
					if (!android.text.TextUtils.isEmpty(((DnsProvider) this.capturedThird).url)) {
						$composer6.startReplaceableGroup(867786858);
						AnalyticsHolder.sectionDivider(0, 1, $composer6, false);
						String stringOf3 = DetailLabels.text(DetailLabels.noteSectionLabel.getValue(), $composer6);
						// Bitwise OR makes both changed calls always run; the action is rebuilt
						// when either the callback or the provider changed, or when nothing is
						// remembered yet.
						boolean providerChanged = $composer6.changed(this.capturedFourth) | $composer6.changed(this.capturedThird);
						Object rememberedValue4 = $composer6.rememberedValue();
						if (providerChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
							rememberedValue4 = new ProviderAction((Function1) this.capturedFourth, (DnsProvider) this.capturedThird, (byte) 2);
							$composer6.updateRememberedValue(rememberedValue4);
						}
						AnalyticsHolder.navigationRow(stringOf3, (Function0) rememberedValue4, $composer6, 0);
						ComposerNamesKt.end($composer6, false);
					} else {
						$composer6.startReplaceableGroup(867924281);
						ComposerNamesKt.end($composer6, false);
					}
				}
				return Unit.INSTANCE;
		}
	}

	/**
	 * Mode 1 takes the provider, snackbar host state, divider flag, list of LabeledEntry and the
	 * expanded-flag state.
	 */
	public ComposableLambdaImpl(DnsProvider dnsProvider, SnackbarHostState textConfig, boolean z, ArrayList arrayList, MutableState mutableState) {
		this.mode = (byte) 1;
		this.capturedFirst = dnsProvider;
		this.capturedSecond = textConfig;
		this.enabled = z;
		this.capturedThird = arrayList;
		this.capturedFourth = mutableState;
	}

	/**
	 * Mode 4 takes two row callbacks, the flag for the optional row, the provider whose url gates
	 * the last row, and the callback given to ProviderAction.
	 */
	public ComposableLambdaImpl(Function0 supplier2, boolean z, Function0 supplier22, DnsProvider dnsProvider, Function1 function1) {
		this.mode = (byte) 4;
		this.capturedFirst = supplier2;
		this.enabled = z;
		this.capturedSecond = supplier22;
		this.capturedThird = dnsProvider;
		this.capturedFourth = function1;
	}
}
