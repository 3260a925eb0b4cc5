/*
 * Draws a feedback screen as raw Compose runtime calls. feedbackForm lays out a column with a bug
 * or feature selector, a text field, a hint that follows the kind, a countdown to ten trimmed
 * characters, a submit card and an optional sent notice. feedbackDialog keeps kind, text, enabled,
 * busy and sent state plus a coroutine scope in remembered slots and hands them to FeedbackFields,
 * SubmitAction and FeedbackCardContent inside a sheet. Both functions build a dirty mask from the
 * caller's changed bits and their own checks, skip the body when nothing changed, and register a
 * restart block carrying the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The feedback form and its dialog (moved from SharedHelpers.kt). */
object FeedbackForm {
        @JvmStatic
        fun feedbackForm(
            kind: FeedbackKind,
            onKindChange: Fn1,
            text: String,
            onTextChange: Fn1,
            sending: Boolean,
            onSubmit: Fn1,
            showSent: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the end; every branch between
            // must leave the groups balanced.
            composer.startRestartGroup(-477499143)
            // Each parameter owns a three-bit slot, and a checked one adds 4 when changed or 2
            // when not: kind in bits 1 to 3, text in 7 to 9, sending in 13 to 15, showSent in 19
            // to 21; the lambda slots between them come only from changed.
            val dirty = changed or (if (composer.changed(kind.ordinal)) 4 else 2) or
                (if (composer.changed(text)) 256 else 128) or
                (if (composer.changed(sending)) 16384 else 8192) or
                (if (composer.changed(showSent)) 1048576 else 524288)
            // 0x92493 is 599187, so the masked value equals 599186 only when bit 0 is clear and
            // every one of the seven slots holds just its lower "same" bit; any changed parameter
            // makes the second argument true.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val fill = Sizing.fillWidth
                val policy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, UiKeys.columnAlignment, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeSupport.materialize(composer, fill)
                // Starts the layout node: on first composition a node is created, later passes
                // reuse the existing one, and the policy, locals, hash and modifier are then
                // written to it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeUiNode.Companion.policy, composer, policy)
                NodeUpdater.set(ComposeUiNode.Companion.locals, composer, locals)
                val hashValue: Int = hash
                NodeUpdater.set(ComposeUiNode.Companion.hash, composer, hashValue)
                NodeUpdater.finishHash(composer)
                NodeUpdater.set(ComposeUiNode.Companion.modifier, composer, materialized)
                // Array order is display order: BUG first, then FEATURE.
                val options = arrayOfNulls<LabeledOption>(2)
                val bugLabel = ComposeSupport.stringRes(Strings.bugOption.value, composer)
                val bugKind = FeedbackKind.BUG
                options[0] = LabeledOption(bugKind, bugLabel)
                val featureLabel = ComposeSupport.stringRes(Strings.featureOption.value, composer)
                options[1] = LabeledOption(FeedbackKind.FEATURE, featureLabel)
                // Shifting by 3 moves the kind slot from bits 1 to 3 into bits 4 to 6, and the
                // onKindChange slot into 7 to 9; the 0x3f0 mask keeps exactly those, which are the
                // slots of the selector's second and third parameters.
                UiKit.optionSelector(Conversions.listOf(options), kind, onKindChange, null, 0L, 0L, composer, (dirty shl 3) and 0x3f0)
                val empty = Modifier.Companion.INSTANCE
                UiUtils.spacer(composer, Sizing.height(empty, 16.0f))
                // Shifting right by 6 and masking with 0xe moves the text slot from bits 7 to 9
                // down to bits 1 to 3, the slot of the field's first parameter.
                UiKit.inputField(text, onTextChange, fill, InputOptions.standard, 8, false, composer, ((dirty shr 6) and 0xe) or 0x1b0db0, 16)
                // The hint follows the selected kind: BUG gets the bug hint and anything else the
                // feature hint.
                val hint = ComposeSupport.stringRes(
                    if (kind == bugKind) Strings.bugHint.value else Strings.featureHint.value,
                    composer
                )
                val typographyLocal = TypographyLocals.local
                val bodyStyle = composer.consume(typographyLocal).body
                val colorsLocal = ColorLocals.localColors
                val hintColor = composer.consume(colorsLocal).hintColor
                TextComposables.text(
                    hint, UiKit.padding(empty, 16.0f, 6.0f, 0.0f, 0.0f, 12), hintColor, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, bodyStyle, composer, 48, 0, 131064
                )
                // Characters still needed to reach the minimum length of 10.
                val missing = 10 - StringOps.trim(text).toString().length
                // The minimum counts trimmed characters. Example: "  hello  " trims to 5
                // characters, so the hint is formatted with 10 and 5.
                if (missing > 0) {
                    // Each branch opens a replace group with its own key, so when missing crosses
                    // zero the countdown text is removed or inserted as a whole rather than
                    // matched against the other branch.
                    composer.startReplaceGroup(-213659840)
                    val missingText = ComposeSupport.stringResFormat(
                        Strings.minLengthHint.value, arrayOf<Any?>(10, missing), composer
                    )
                    val missingStyle = composer.consume(typographyLocal).body
                    val missingColor = composer.consume(colorsLocal).hintColor
                    TextComposables.text(
                        missingText, UiKit.padding(empty, 16.0f, 6.0f, 0.0f, 0.0f, 12), missingColor, null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, missingStyle, composer, 48, 0, 131064
                    )
                    composer.end(false)
                } else {
                    // An empty group with a distinct key stands in for the missing countdown,
                    // keeping both branches' group structure matched.
                    composer.startReplaceGroup(-213343361)
                    composer.end(false)
                }
                UiUtils.spacer(composer, Sizing.height(empty, 20.0f))
                DetailSections.card(
                    null,
                    ComposableLambdas.remember(-190433295, SubmitContent(onSubmit, sending, 0), composer),
                    composer, 48, 1
                )
                // The sent notice follows the same pattern of a keyed group per branch as the
                // countdown above.
                if (showSent) {
                    composer.startReplaceGroup(-212492597)
                    val sentText = ComposeSupport.stringRes(Strings.sentNotice.value, composer)
                    val captionStyle = composer.consume(typographyLocal).caption
                    val noticeColor = composer.consume(colorsLocal).noticeColor
                    TextComposables.text(
                        sentText, UiKit.padding(empty, 16.0f, 8.0f, 0.0f, 0.0f, 12), noticeColor, null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-212217441)
                    composer.end(false)
                }
                UiUtils.spacer(composer, Sizing.height(empty, 20.0f))
                // Closes the node group opened by startNode; the true argument marks the group
                // being closed as a node.
                composer.end(true)
            } else {
                // Nothing changed: the previous output stays and the body does not run.
                composer.skipToGroupEnd()
            }
            // Non-null only when the body read something that can invalidate this group; the block
            // keeps the caller's original changed bits, not dirty, so the next pass recomputes its
            // own checks.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = FeedbackRestart(kind, onKindChange, text, onTextChange, sending, onSubmit, showSent, changed)
            }
        }

        @JvmStatic
        fun feedbackDialog(onDismiss: Function0<Any?>, onSubmit: Fn1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1764812752)
            // onSubmit sits in the second slot, bits 4 to 6: 32 when its instance changed, 16 when
            // not; onDismiss has no check of its own and relies on changed.
            val dirty = (if (composer.changedInstance(onSubmit)) 32 else 16) or changed
            // 0x13 keeps bit 0 and the lower bits of both slots; the value 18 means bit 0 clear
            // and both slots reporting "same", the only case where the body may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val empty = Composer.Companion.EMPTY
                // Remembered values are matched by call order: kind, text, enabled, busy, sent,
                // scope. Reordering or adding calls shifts which slot each one reads.
                var kindValue = composer.rememberedValue()
                if (kindValue === empty) {
                    kindValue = UiKit.stateOf(FeedbackKind.BUG)
                    composer.updateRememberedValue(kindValue)
                }
                val kindState = kindValue as MutableState<Any?>
                var textValue = composer.rememberedValue()
                if (textValue === empty) {
                    textValue = UiKit.stateOf("")
                    composer.updateRememberedValue(textValue)
                }
                val textState = textValue as MutableState<Any?>
                var enabledValue = composer.rememberedValue()
                if (enabledValue === empty) {
                    enabledValue = UiKit.stateOf(java.lang.Boolean.TRUE)
                    composer.updateRememberedValue(enabledValue)
                }
                val enabledState = enabledValue as MutableState<Any?>
                var busyValue = composer.rememberedValue()
                if (busyValue === empty) {
                    busyValue = UiKit.stateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(busyValue)
                }
                val busyState = busyValue as MutableState<Any?>
                var sentValue = composer.rememberedValue()
                if (sentValue === empty) {
                    sentValue = UiKit.stateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(sentValue)
                }
                val sentState = sentValue as MutableState<Any?>
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = LayoutIds.createScope(EmptyCoroutineContext.INSTANCE, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                val valid: Boolean
                // The submit threshold is the same 10 trimmed characters the form counts down to.
                if (StringOps.trim(textState.value as String).toString().length >= 10) {
                    valid = true
                } else {
                    valid = false
                }
                // (dirty and 0x70) == 32 holds when the composer reported onSubmit as changed. The
                // action is also rebuilt when validity, the scope or onDismiss changes.
                val submitChanged = composer.changed(valid) or composer.changedInstance(scope) or ((dirty and 0x70) == 32) or
                    composer.changedInstance(onDismiss)
                // The remembered slot is read even when the action is rebuilt, so the slot
                // positions of the values that follow stay fixed either way.
                var submitValue = composer.rememberedValue()
                val canSubmit: Boolean
                val pendingState: MutableState<Any?>
                // SubmitAction captures canSubmit when it is built, so a reused action keeps the
                // validity it was built with; valid is part of the change check so the captured
                // value is never stale.
                if (!submitChanged && submitValue !== empty) {
                    canSubmit = valid
                    pendingState = busyState
                } else {
                    canSubmit = valid
                    pendingState = busyState
                    submitValue = SubmitAction(canSubmit, scope, pendingState, sentState, onSubmit, onDismiss, kindState, textState, enabledState)
                    composer.updateRememberedValue(submitValue)
                }
                val submitAction = submitValue as Function0<Any?>
                // FeedbackFields receives the states themselves rather than their current values.
                val fields = ComposableLambdas.remember(255924590, FeedbackFields(kindState, textState, enabledState, sentState), composer)
                MiscSupport.beginDialog(composer)
                composer.startReplaceGroup(-840022638)
                composer.end(false)
                // The sheet gets onDismiss directly and a remembered FeedbackCardContent holding
                // the fields, the submit action and the busy state.
                SheetHost.sheet(
                    onDismiss, false,
                    ComposableLambdas.remember(815165154, FeedbackCardContent(fields, submitAction, onDismiss, canSubmit, pendingState), composer),
                    composer, 390, 2
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block keeps onDismiss, onSubmit and the caller's original changed
                // bits, so a recomposition passes the same arguments again.
                restart.updateBlock = DialogRestart(onDismiss, onSubmit, changed, 1)
            }
        }
}
