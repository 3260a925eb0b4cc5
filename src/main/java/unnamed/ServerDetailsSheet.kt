/*
 * Draws a DNS provider's details with Compose and hosts them in a sheet, working directly against
 * the Composer with restart groups, per-parameter change masks and explicit node emission.
 * serverDetailsSheet opens the sheet and hands all its arguments to a remembered
 * ServerDetailsContent lambda. serverDetails lays out one column: the name, a pending card or
 * status chip, general info, an optional score section, the protocol, an action row and two cards.
 * pendingCard and statusChip are small restartable pieces placed under the title. Each function
 * packs change states into dirty ints, skips its body when every slot reads unchanged, and
 * registers a restart block that calls it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import java.util.Locale

/** The provider details sheet and its parts (moved from SharedHelpers.kt). */
object ServerDetailsSheet {
        /**
         * Each parameter gets a three-bit slot in dirty, starting at bit 1 (entry at bits 1 to 3,
         * scores at 4 to 6, and so on), and the last four get slots in dirty1. A slot holds 2
         * shifted into place when the composer sees the value unchanged and 4 shifted when it
         * changed, so entry adds 4 or 2 and scores adds 32 or 16.
         */
        @JvmStatic
        fun serverDetails(
            entry: ServerEntry,
            scores: ImmutableItems,
            selectedKey: String,
            onPrimary: Function0<Any?>,
            onClose: Function0<Any?>,
            stats: ServerStats,
            onSecondary: Function0<Any?>,
            onAction: Function0<Any?>,
            onSelect: Fn1,
            enabled: Boolean,
            showChip: Boolean,
            modifier: Modifier,
            label: String,
            isPending: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(949790593)
            // The caller's changed bits are kept, and the composer is still asked about every
            // parameter. Lambdas go through changedInstance, which compares by identity rather
            // than equality.
            val dirty = changed or (if (composer.changed(entry)) 4 else 2) or
                (if (composer.changed(scores)) 32 else 16) or
                (if (composer.changed(selectedKey)) 256 else 128) or
                (if (composer.changedInstance(onPrimary)) 2048 else 1024) or
                (if (composer.changedInstance(onClose)) 16384 else 8192) or
                (if (composer.changed(stats)) 131072 else 65536) or
                (if (composer.changedInstance(onSecondary)) 1048576 else 524288) or
                (if (composer.changedInstance(onAction)) 8388608 else 4194304) or
                (if (composer.changedInstance(onSelect)) 67108864 else 33554432) or
                (if (composer.changed(enabled)) 536870912 else 268435456)
            // The modifier's slot is fixed at 0x30 instead of being compared, so it always reads
            // as unchanged in the skip test below.
            val dirty1 = (if (composer.changed(showChip)) 4 else 2) or 0x30 or
                (if (composer.changed(label)) 256 else 128) or
                (if (composer.changed(isPending)) 2048 else 1024)
            val resolvedModifier: Modifier
            // The second argument is false only when every slot reads unchanged. The ten unchanged
            // values of dirty sum to 2 + 16 + 128 + 1024 + ... + 268435456 = 306783378, and the
            // four of dirty1 sum to 2 + 16 + 128 + 1024 = 1170. The mask keeps only the low bit of
            // each slot. Bit 0, the force flag, goes in separately.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                // Shifting by 3 lines the scores slot up with bits 1 to 3 and selectedKey with
                // bits 4 to 6. For example, scores carrying 32 gives 4, and (4 and 6) == 4 counts
                // as changed. Carrying 16 gives 2, and 2 xor 6 = 4 is not above 4, so the composer
                // is not asked again and the value counts as unchanged.
                val shifted = dirty shr 3
                // The score is recomputed only when scores or selectedKey changed, whether the
                // caller flagged it or the composer reports it. Otherwise the remembered score is
                // reused.
                val keysChanged =
                    (if ((((shifted and 0xe) xor 6) > 4 && composer.changed(scores)) || (shifted and 6) == 4) 1 else 0) or
                        (if ((((shifted and 0x70) xor 0x30) > 32 && composer.changed(selectedKey)) || (shifted and 0x30) == 32) 1 else 0)
                var score = composer.rememberedValue()
                // On first composition the slot holds Composer.Companion.EMPTY, so the score is
                // computed then as well.
                if (keysChanged != 0 || score === Composer.Companion.EMPTY) {
                    score = UiHelpers.scoreFor(selectedKey, scores)
                    composer.updateRememberedValue(score)
                }
                val scoreValue = (score as Number).toFloat()
                var protocol = entry.protocol
                // Matching uses Locale.ROOT, so it does not depend on the device locale. An
                // unrecognized protocol is shown as it came.
                when (protocol.uppercase(Locale.ROOT)) {
                    "DOH" -> protocol = "DOH - DNS over HTTPS"
                    "DOQ" -> protocol = "DNS over QUIC"
                    "DOT" -> protocol = "DNS over TLS"
                    "UDP" -> protocol = "UDP - User Datagram Protocol"
                    "PING" -> protocol = "Ping"
                    else -> {}
                }
                val columnModifier = UiKit.padding(Sizing.fillWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val policy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, UiKeys.columnAlignment, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeSupport.materialize(composer, columnModifier)
                composer.startNode()
                // A new layout node is created only while the composer is inserting this group. On
                // recomposition the existing node is reused, and the setters below update it in
                // both cases.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals, compound key hash and modifier are
                // written into the node before any child is composed. The hash and locals were
                // read before startNode for this purpose.
                NodeUpdater.set(ComposeUiNode.Companion.policy, composer, policy)
                NodeUpdater.set(ComposeUiNode.Companion.locals, composer, locals)
                val hashValue: Int = hash
                NodeUpdater.set(ComposeUiNode.Companion.hash, composer, hashValue)
                NodeUpdater.finishHash(composer)
                NodeUpdater.set(ComposeUiNode.Companion.modifier, composer, materialized)
                val name = entry.name
                // Reading the typography through the composer ties this title to that composition
                // local, so the title recomposes when the local changes.
                val titleStyle = composer.consume(TypographyLocals.local).title
                val weight = FontWeights.emphasis
                val empty = Modifier.Companion.INSTANCE
                TextComposables.text(
                    name, UiKit.padding(empty, 4.0f, 0.0f, 0.0f, 8.0f, 6), 0L, null, 0L, weight, null, 0L, null, 0L,
                    2, false, 2, 0, titleStyle, composer, 1572912, 24960, 110524
                )
                // The pending card takes precedence over the chip. Each branch opens its own
                // replace group, even when empty, so the group structure stays stable across
                // recompositions.
                if (isPending) {
                    composer.startReplaceGroup(2068259740)
                    pendingCard(UiKit.padding(empty, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer, 6)
                    composer.end(false)
                } else if (showChip) {
                    composer.startReplaceGroup(2068358723)
                    statusChip(UiKit.padding(empty, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer, 6)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2068427915)
                    composer.end(false)
                }
                DetailSections.header(
                    ComposeSupport.stringRes(DetailStrings.generalHeader.value, composer),
                    false, false, composer, 0, 6
                )
                // entryBits keeps entry's slot at bits 1 to 3, which is also the callee's first
                // slot, so the callee learns whether entry changed without asking the composer
                // again.
                val entryBits = dirty and 0xe
                // Shifting right by 12 moves stats from bits 16 to 18 down to bits 4 to 6,
                // infoBlock's second slot.
                DetailSections.infoBlock(entry, stats, false, composer, entryBits or ((dirty shr 12) and 0x70), 4)
                // The score section is shown only for a positive score while nothing is pending.
                if (scoreValue > 0.0f && !isPending) {
                    composer.startReplaceGroup(2068635057)
                    DetailSections.header(
                        ComposeSupport.stringRes(DetailStrings.scoreHeader.value, composer),
                        false, false, composer, 0, 6
                    )
                    // The flags pass scores and selectedKey in place (mask 0x3f0, bits 4 to 9,
                    // scoreView's second and third slots). They also move label from dirty1 bits 7
                    // to 9 up by 3 to bits 10 to 12, its fourth slot. scoreValue's slot stays 0,
                    // so scoreView asks the composer about it.
                    Extras.scoreView(
                        scoreValue, scores, selectedKey, label, 0.0f, composer,
                        (dirty and 0x3f0) or ((dirty1 shl 3) and 0x1c00), 16
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2068813803)
                    composer.end(false)
                }
                DetailSections.header(
                    ComposeSupport.stringRes(DetailStrings.protocolHeader.value, composer),
                    false, false, composer, 0, 6
                )
                DetailSections.protocolLabel(protocol, composer, 0)
                UiUtils.spacer(composer, Sizing.height(empty, 12.0f))
                // onAction's slot, bits 22 to 24, moves down by 18 to bits 4 to 6, beside entry's
                // slot in bits 1 to 3.
                DetailSections.actionRow(entry, onAction, composer, entryBits or ((dirty shr 18) and 0x70))
                UiUtils.spacer(composer, Sizing.height(empty, 12.0f))
                // The card's content lambda is remembered under a fixed key, so one
                // ComposableLambdaImpl instance carries the captured callbacks, entry and enabled
                // flag across recompositions. The flag 48 marks that argument as static.
                DetailSections.card(
                    null,
                    ComposableLambdas.remember(1831996809, ComposableLambdaImpl(onPrimary, enabled, onSecondary, entry, onSelect), composer),
                    composer, 48, 1
                )
                UiUtils.spacer(composer, Sizing.height(empty, 20.0f))
                // The closing card is built the same way, with CloseContent capturing onClose.
                DetailSections.card(
                    null,
                    ComposableLambdas.remember(1371517632, CloseContent(onClose, 0), composer),
                    composer, 48, 1
                )
                // Closes the node opened by startNode. Everything emitted since then became the
                // column's children.
                composer.end(true)
                resolvedModifier = empty
            } else {
                // Skipping keeps the previously emitted column and the remembered score as they
                // were.
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // endRestartGroup returns null when the group needs no restart. Otherwise the update
            // block lets Compose rerun this function alone with the captured arguments and the
            // caller's original changed flags.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = ServerDetailsRestart(
                    entry, scores, selectedKey, onPrimary, onClose, stats, onSecondary, onAction, onSelect,
                    enabled, showChip, resolvedModifier, label, isPending, changed
                )
            }
        }

        /**
         * Shows a card with the shared loading content. Its only parameter slot, bits 1 to 3,
         * belongs to the modifier.
         */
        @JvmStatic
        fun pendingCard(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(530099357)
            // Callers pass changed = 6, which puts 0b11 in the modifier slot. 6 and 3 gives 2, so
            // the body is skipped unless bit 0 forces it. A caller passing 0 would make (0 and 3)
            // != 2 true, and the body would run.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                DetailSections.card(modifier, ComposableLambdas.loadingContent, composer, 54, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart keeps the incoming changed value, not a computed one, so a rerun
                // starts from the same flags the caller gave.
                restart.updateBlock = ModifierRestart(modifier, changed, 2)
            }
        }

        /**
         * Opens the details in a sheet. Unlike serverDetails, it keeps any slot the caller already
         * filled. The first ten parameters map to dirty slots 0 to 9, and enabled, showChip, label
         * and isPending map to slots 0 to 3 of dirty2.
         */
        @JvmStatic
        fun serverDetailsSheet(
            entry: ServerEntry,
            scores: ImmutableItems,
            selectedKey: String,
            onDismiss: Function0<Any?>,
            onPrimary: Function0<Any?>,
            onClose: Function0<Any?>,
            stats: ServerStats,
            onSecondary: Function0<Any?>,
            onAction: Function0<Any?>,
            onSelect: Fn1,
            enabled: Boolean,
            showChip: Boolean,
            label: String,
            isPending: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-346234985)
            var dirty: Int
            // Each parameter has its own bit slot in changed. A zero slot asks the composer, and a
            // non-zero slot is taken from the caller as is.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(entry)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(scores)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selectedKey)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimary)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(stats)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondary)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changed(enabled)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(showChip)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(label)) 256 else 128)
            }
            // dirty2 finishes isPending's slot the same way. The skip test below reuses
            // serverDetails' constants, 306783378 and 1170, since the slot layout is the same.
            val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.changed(isPending)) 2048 else 1024) else dirty1
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170)) {
                MiscSupport.beginDialog(composer)
                composer.startReplaceGroup(1825764034)
                // onDismiss's slot, bits 10 to 12, moves down by 9 into the sheet's first slot.
                // 0x1b0 sets the second and third slots, for the constant true and the remembered
                // lambda, to static.
                SheetHost.sheet(
                    onDismiss, true,
                    ComposableLambdas.remember(
                        -934356351,
                        ServerDetailsContent(
                            entry, scores, selectedKey, onPrimary, onClose, stats, onSecondary, onAction, onSelect,
                            enabled, showChip, label, isPending
                        ),
                        composer
                    ),
                    composer, ((dirty shr 9) and 0xe) or 0x1b0, 0
                )
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // Both incoming change words are captured, so a restart rebuilds dirty and dirty2
                // from the caller's original flags.
                restart.updateBlock = SheetRestart(
                    entry, scores, selectedKey, onDismiss, onPrimary, onClose, stats, onSecondary, onAction, onSelect,
                    enabled, showChip, label, isPending, changed, changed1
                )
            }
        }

        /**
         * Shows the badge label text, with full width appended after the caller's modifier and the
         * result clipped to rounded corners of radius 12.
         */
        @JvmStatic
        fun statusChip(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1619574848)
            // This uses the same single-slot skip test as pendingCard, so a call with 6 is skipped
            // unless forced.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                NodeTree.label(
                    ComposeSupport.stringRes(Strings.badgeLabel.value, composer),
                    UiKit.clip(modifier.then(Sizing.fillWidth), CornerShapes.rounded(12.0f)),
                    composer, 0, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = ModifierRestart(modifier, changed, 3)
            }
        }
}
