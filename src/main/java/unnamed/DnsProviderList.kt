/*
 * Composes the main screen's provider list in two steps: DnsProviderList reads six view model
 * states, derives the list-enabled flag and two actions, and hands everything to
 * DnsProviderListContent with its change bits repacked. DnsProviderListContent remembers four
 * dialog states, works out the column count and the ad slot's position, builds the item list that
 * the grid content ew2 draws, and lays the grid out inside two nested nodes with overlays at its
 * scrollable edges. It then shows the details, confirm and info dialogs for the selected provider.
 * Each function keeps one 3-bit group per parameter in its change ints and takes the short path
 * when every group holds its unchanged bit. Each also leaves a restart lambda, cw2 or dw2, that
 * calls it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NAME_SHADOWING", "UNUSED_VARIABLE", "VARIABLE_WITH_REDUNDANT_INITIALIZER", "CanBeVal")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.tordetra.dnsspeedtest.ads.AdManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet

// The main screen's provider list (moved from CoreUtils.kt's companion object, where the decompiler
// merged it with unrelated library fragments): DnsProviderList reads the home state and hands its values
// to DnsProviderListContent, the grid of provider cards with the ad slot and the three provider dialogs.
object DnsProviderLists {
        /**
         * changed holds one 3-bit group per parameter from bit 1 on: providers at bits 1-3,
         * onProviderAction at 4-6, and so on up to enabled at 28-30. A group the caller left at
         * zero is filled here from composer.f, composer.h or composer.g: 4 << 3k when the call
         * returns true, 2 << 3k otherwise. Bit 0 of changed decides, together with composer.z(),
         * whether the caller's modifier is kept.
         */
        @JvmStatic
        fun DnsProviderList(
            providers: ImmutableList<Any?>,
            onProviderAction: Function1<Any?, Any?>,
            onProviderConfirm: Function1<Any?, Any?>,
            onProviderOption: Function1<Any?, Any?>,
            viewModel: pi4,
            adHolder: t92,
            detailsById: ImmutableMap<Any?, Any?>,
            resultsById: ImmutableMap<Any?, Any?>,
            markedIds: ImmutableSet<Any?>,
            enabled: Boolean,
            onPrimaryAction: Function0<Any?>,
            onSecondaryAction: Function0<Any?>,
            modifier: Modifier?,
            listState: LazyGridState,
            config: jn5,
            onEvent: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.a0(1726547991)
            // Worked case: with changed 0, dirty is 4 when composer.f(providers) returns true and
            // 2 when it returns false. A group that is already nonzero in changed is kept as the
            // caller sent it.
            var dirty = if ((changed and 6) == 0) (if (composer.f(providers)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onProviderAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onProviderConfirm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onProviderOption)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(viewModel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // adHolder's comparison depends on bit 18 of changed: composer.f is used when that
                // bit is clear and composer.h when it is set. DnsProviderListContent uses the same
                // rule.
                dirty = dirty or (if (if ((0x40000 and changed) == 0) composer.f(adHolder) else composer.h(adHolder)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(detailsById)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(resultsById)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(markedIds)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 536870912 else 268435456)
            }
            // The last six parameters have no room in dirty, so they get their own int, always
            // computed and with no bits from the caller. onPrimaryAction sits at bits 1-3,
            // onSecondaryAction at 4-6, modifier is fixed at 0x180, listState is at 10-12, config
            // at 13-15 and onEvent at 16-18. Modifier's 0x180 includes bit 7, its unchanged bit,
            // so modifier alone never makes the test below fail.
            val dirtyExtra = (if (composer.h(onPrimaryAction)) 4 else 2) or (if (composer.h(onSecondaryAction)) 32 else 16) or 0x180 or
                (if (composer.f(listState)) 2048 else 1024) or (if (composer.f(config)) 16384 else 8192) or
                (if (composer.h(onEvent)) 131072 else 65536)
            // 306783378 is 0x12492492, which is the lower bit (2 << 3k) of each of dirty's ten
            // groups; the mask 0x12492493 adds bit 0. The test is false only when bit 0 is clear
            // and every group has its lower bit set in both ints, with 74898 (0x12492) serving as
            // the target for dirtyExtra's six groups. Only in that case does the else branch call
            // composer.T() and keep the caller's modifier.
            val resolvedModifier: Modifier?
            if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x12493 and dirtyExtra) != 74898)) {
                composer.V()
                // oo3.a replaces the modifier unless bit 0 of changed is set and composer.z()
                // returns false. So whenever bit 0 of changed is clear, the modifier argument is
                // not used on this path.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = oo3.a
                }
                composer.q()
                // Each state's value is cast further down to Boolean or String?. A state that
                // holds any other type makes its cast throw.
                val loadingState = kk8.m(viewModel.o, composer)
                val adsRemovedState = kk8.m(viewModel.f, composer)
                val headerTextState = kk8.m(viewModel.r, composer)
                val expandedState = kk8.m(viewModel.s, composer)
                val compactState = kk8.m(viewModel.t, composer)
                val footerTextState = kk8.m(viewModel.u, composer)
                // viewModel's group sits at bits 13-15, and 16384 is 4 << 12, the value it has
                // when composer.f(viewModel) returned true. In that case the selection action is
                // rebuilt as bw2 with kind byte 0. Otherwise the value composer.N() returned is
                // reused, unless it is the empty marker ws0.a.
                val viewModelBits = dirty and 0xe000
                val viewModelChanged = viewModelBits == 16384
                var selectionCache = composer.N()
                val empty = ws0.a
                if (viewModelChanged || selectionCache === empty) {
                    selectionCache = bw2(viewModel, 0.toByte())
                    composer.j0(selectionCache)
                }
                val selectionAction = selectionCache as Function0<Any?>
                val adsRemoved = adsRemovedState.getValue() as Boolean
                val headerText = headerTextState.getValue() as String?
                val expanded = expandedState.getValue() as Boolean
                val compact = compactState.getValue() as Boolean
                val footerText = footerTextState.getValue() as String?
                val listEnabled = enabled && !(loadingState.getValue() as Boolean)
                val viewModelChangedAgain = viewModelBits == 16384
                var listCache = composer.N()
                if (viewModelChangedAgain || listCache === empty) {
                    // The list action follows the same rule as the selection action, with kind
                    // byte 1. Both depend only on viewModel's change bits, so a new viewModel
                    // rebuilds both.
                    listCache = bw2(viewModel, 1.toByte())
                    composer.j0(listCache)
                }
                val listAction = listCache as Function0<Any?>
                // The three change ints for DnsProviderListContent are repacked from dirty and
                // dirtyExtra, moving each group to the slot of the same argument in content. dirty
                // and 0x71ffe keeps providers through onProviderOption (bits 1-12) and adHolder
                // (bits 16-18) where they are. It drops viewModel's bits 13-15, because content's
                // fifth argument is the selection action instead.
                val shifted = dirtyExtra shl 15
                // (dirty shr 15) and 0x1ff0 moves detailsById, resultsById and markedIds from bits
                // 19-27 to bits 4-12 of changed1. dirtyExtra shl 15 puts onPrimaryAction at 16-18
                // and onSecondaryAction at 19-21. 0x6000000 fills modifier's slot, so content
                // skips comparing it. dirtyExtra shl 18 moves listState to 28-30, and (dirtyExtra
                // shr 12) and 0x7e moves config and onEvent to bits 1-6 of changed2.
                DnsProviderListContent(
                    providers, onProviderAction, onProviderConfirm, onProviderOption, selectionAction, adHolder,
                    adsRemoved, headerText, expanded, compact, footerText, detailsById, resultsById, markedIds,
                    listEnabled, onPrimaryAction, onSecondaryAction, listAction, resolvedModifier, listState, config,
                    onEvent, composer,
                    dirty and 0x71ffe,
                    ((dirty shr 15) and 0x1ff0) or (0x70000 and shifted) or (shifted and 0x380000) or 0x6000000 or
                        ((dirtyExtra shl 18) and 0x70000000),
                    (dirtyExtra shr 12) and 0x7e
                )
            } else {
                composer.T()
                resolvedModifier = modifier
            }
            // When composer.s() returns a scope, a cw2 is stored on it, holding every argument,
            // the resolved modifier and the original changed. Its invoke calls DnsProviderList
            // again with changed or 1.
            val scope = composer.s()
            if (scope != null) {
                scope.d = cw2(
                    providers, onProviderAction, onProviderConfirm, onProviderOption, viewModel, adHolder, detailsById,
                    resultsById, markedIds, enabled, onPrimaryAction, onSecondaryAction, resolvedModifier, listState,
                    config, onEvent, changed
                )
            }
        }

        /**
         * Its change bits come in three ints, each made of 3-bit groups starting at bit 1. changed
         * covers providers through isCompact, changed1 covers footerText through listState, and
         * changed2 holds config (bits 1-3) and onEvent (bits 4-6). Groups left at zero are filled
         * in the same way as in DnsProviderList. The dialog and selection states live only here
         * and are remembered across calls.
         */
        @JvmStatic
        fun DnsProviderListContent(
            providers: ImmutableList<Any?>,
            onProviderAction: Function1<Any?, Any?>,
            onProviderConfirm: Function1<Any?, Any?>,
            onProviderOption: Function1<Any?, Any?>,
            onSelectionAction: Function0<Any?>,
            adHolder: t92,
            adsRemoved: Boolean,
            headerText: String?,
            isExpanded: Boolean,
            isCompact: Boolean,
            footerText: String?,
            detailsById: ImmutableMap<Any?, Any?>,
            resultsById: ImmutableMap<Any?, Any?>,
            markedIds: ImmutableSet<Any?>,
            enabled: Boolean,
            onPrimaryAction: Function0<Any?>,
            onSecondaryAction: Function0<Any?>,
            onListAction: Function0<Any?>,
            modifier: Modifier?,
            listState: LazyGridState,
            config: jn5,
            onEvent: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int
        ) {
            composer.a0(-870663059)
            var dirty = if ((changed and 6) == 0) (if (composer.f(providers)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onProviderAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onProviderConfirm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onProviderOption)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onSelectionAction)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (if ((changed and 0x40000) == 0) composer.f(adHolder) else composer.h(adHolder)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(adsRemoved)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(headerText)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(isExpanded)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(isCompact)) 536870912 else 268435456)
            }
            // changed1 is filled in the same way, starting with footerText at bits 1-3. So
            // detailsById's 32 is 4 << 3, and listState's 536870912 is 4 << 27.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(footerText)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(detailsById)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(resultsById)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.f(markedIds)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.g(enabled)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(onPrimaryAction)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.h(onSecondaryAction)) 1048576 else 524288)
            }
            if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.h(onListAction)) 8388608 else 4194304)
            }
            if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.f(modifier)) 67108864 else 33554432)
            }
            if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.f(listState)) 536870912 else 268435456)
            }
            var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.f(config)) 4 else 2) else changed2
            if ((changed2 and 0x30) == 0) {
                dirty2 = dirty2 or (if (composer.h(onEvent)) 32 else 16)
            }
            // The skip test covers all three ints. dirty and dirty1 are checked with 0x12492493
            // against 306783378, as in DnsProviderList. For dirty2 the mask is 0x13 (bit 0 plus
            // bits 1 and 4), compared against 18, which is the lower bits of config and onEvent.
            if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18)) {
                composer.V()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                }
                composer.q()
                // Four MutableStates are created with r40.v0 only when their slot holds the empty
                // marker, so they survive later calls and no change in the arguments resets them.
                // The three dialog flags start false and selectedProvider starts null.
                var detailsCache = composer.N()
                val empty = ws0.a
                if (detailsCache === empty) {
                    detailsCache = r40.v0(false)
                    composer.j0(detailsCache)
                }
                var showDetailsDialog = detailsCache as MutableState<Any?>
                var selectedCache = composer.N()
                if (selectedCache === empty) {
                    selectedCache = r40.v0(null)
                    composer.j0(selectedCache)
                }
                val selectedProvider = selectedCache as MutableState<Any?>
                var confirmCache = composer.N()
                if (confirmCache === empty) {
                    confirmCache = r40.v0(false)
                    composer.j0(confirmCache)
                }
                var showConfirmDialog = confirmCache as MutableState<Any?>
                var infoCache = composer.N()
                if (infoCache === empty) {
                    infoCache = r40.v0(false)
                    composer.j0(infoCache)
                }
                var showInfoDialog = infoCache as MutableState<Any?>
                val resourceText = nu7.O(au5.R.getValue(), composer)
                val windowSize = composer.j(qt0.u).a()
                val isWideLayout = wz4.H(composer)
                // Columns are the high 32 bits of the window size, converted by Density.O and divided
                // by 300, never fewer than 1. A converted width of 700 gives 2 columns, and
                // anything below 300 gives 1.
                var columnCount = (composer.j(qt0.h).O((windowSize shr 32).toInt()) / 300.0f).toInt()
                if (columnCount < 1) {
                    columnCount = 1
                }
                val hasBanner: Boolean
                // The banner's presence is read only while ads are not removed, and in that case
                // the cast requires adHolder.b to be an AdManager. Each branch pairs its
                // composer.Z calls with the same number of composer.p(false) calls, using
                // different keys per branch.
                if (!adsRemoved) {
                    composer.Z(811476442)
                    composer.Z(1535552652)
                    hasBanner = kk8.m((adHolder.b as AdManager).bannerAdFlow, composer).getValue() != null
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.Z(-614032837)
                    composer.p(false)
                    hasBanner = false
                }
                val backgroundColor = composer.j(wm0.a).n
                // adIndex is recomputed when the provider count, hasBanner, isWideLayout or
                // columnCount compares different. Worked: 8 providers with a banner, a narrow
                // layout and 1 column give 4, the fifth grid item. With 3 providers, or with a
                // wide layout, the slot goes after the last provider at providers.size. Without a
                // banner it is -1.
                val adIndexChanged = composer.d(providers.size) or composer.g(hasBanner) or composer.g(isWideLayout) or composer.d(columnCount)
                var adIndexCache = composer.N()
                if (adIndexChanged || adIndexCache === empty) {
                    // Position of the ad slot in the grid, or -1 when no banner is shown.
                    adIndexCache = if (hasBanner) (if (providers.size > 5 && !isWideLayout && columnCount < 2) 4 else providers.size) else -1
                    composer.j0(adIndexCache)
                }
                val adIndex = (adIndexCache as Number).toInt()
                val providersBits = dirty and 0xe
                // The item list is rebuilt when providers' group reads 4 or adIndex compares
                // different. Worked: six providers with adIndex 4 give seven items. Positions 0-3
                // are providers 0-3, position 4 is fw2("ad", "ad", -1), and positions 5 and 6 are
                // providers 4 and 5. A provider item is keyed by the provider's a, or by
                // m07.k(position, "item_") when ll0.A0 gives null; ew2 draws the banner for an
                // item whose index is below 0.
                val itemsChanged = (providersBits == 4) or composer.d(adIndex)
                var itemsCache = composer.N()
                if (itemsChanged || itemsCache === empty) {
                    val count = providers.size + (if (adIndex >= 0) 1 else 0)
                    val items = ArrayList<fw2>(count)
                    itemsCache = items
                    for (index in 0 until count) {
                        val item: fw2
                        if (adIndex >= 0 && index >= adIndex) {
                            if (index == adIndex) {
                                item = fw2("ad", "ad", -1)
                            } else {
                                val providerIndex = index - 1
                                val provider = ll0.A0(providerIndex, providers) as DnsProvider?
                                item = fw2(if (provider != null) provider.a else m07.k(index, "item_"), "dns_provider", providerIndex)
                            }
                        } else {
                            val provider = ll0.A0(index, providers) as DnsProvider?
                            item = fw2(if (provider != null) provider.a else m07.k(index, "item_"), "dns_provider", index)
                        }
                        items.add(item)
                    }
                    composer.j0(itemsCache)
                }
                @Suppress("UNCHECKED_CAST")
                val items = itemsCache as List<fw2>
                // listFlag is recreated as false whenever enabled's group in changed1 reads 16384
                // (4 << 12). So each reported change of enabled resets it.
                val enabledBits = dirty1 and 0xe000
                var listFlagCache = composer.N()
                if (enabledBits == 16384 || listFlagCache === empty) {
                    listFlagCache = r40.v0(false)
                    composer.j0(listFlagCache)
                }
                val listFlag = listFlagCache as MutableState<Any?>
                val fill = gm5.c
                // modifier must be non-null here. DnsProviderList passes either oo3.a or, when bit
                // 0 of changed is set, the caller's modifier.
                val boxModifier = modifier!!.d(fill)
                val topStart = b65.c
                val measurePolicy = c50.c(topStart, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = nu7.F(composer, boxModifier)
                // Both nested nodes are emitted in the same order. First composer.c0, then
                // composer.k with f43.S when composer.S is true or composer.m0() when it is false.
                // After that come the measure policy, the local map, the composite key and the
                // materialized modifier, passed with the uj2 setters.
                composer.c0()
                val inserting = composer.S
                val nodeFactory = f43.S
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = uj2.l
                kk8.G(setMeasurePolicy, composer, measurePolicy)
                val setLocalMap = uj2.k
                kk8.G(setLocalMap, composer, localMap)
                val setCompositeKey = uj2.m
                kk8.G(setCompositeKey, composer, compositeKey)
                kk8.C(composer)
                val setModifier = uj2.j
                kk8.G(setModifier, composer, materialized)
                // The inner node's modifier starts from fill and takes 6.0f, 12.0f and the same
                // wm0.a color that was read earlier as backgroundColor.
                val cardModifier = u27.o(r40.h0(r40.y0(fill, 6.0f), u25.a(12.0f)), composer.j(wm0.a).n, q57.g)
                val cardMeasurePolicy = c50.c(topStart, false)
                val cardCompositeKey = composer.T.hashCode()
                val cardLocalMap = composer.l()
                val cardMaterialized = nu7.F(composer, cardModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                kk8.G(setMeasurePolicy, composer, cardMeasurePolicy)
                kk8.G(setLocalMap, composer, cardLocalMap)
                y97.p(cardCompositeKey, composer, setCompositeKey, composer)
                kk8.G(setModifier, composer, cardMaterialized)
                val gridCells = wb2()
                val gridModifier = l57.Q(fill, "dns_list")
                val padding = l44(6.0f, 6.0f, 6.0f, 6.0f)
                val horizontalArrangement = nn(6.0f, oc(18.toByte()))
                val verticalArrangement = nn(6.0f, oc(18.toByte()))
                // The grid content ew2 is rebuilt when any value it captures compares different.
                // These are enabled (dirty1 and 0xe000 at 16384), listFlag, the three actions (for
                // example onPrimaryAction at 131072, which is 4 << 15), items, adHolder,
                // providers, resultsById, headerText, isExpanded, isCompact, detailsById and
                // footerText. selectedProvider and showDetailsDialog are not checked because they
                // are remembered once.
                val contentChanged = (enabledBits == 16384) or composer.f(listFlag) or ((dirty1 and 0x70000) == 131072) or
                    ((dirty1 and 0x380000) == 1048576) or ((dirty1 and 0x1c00000) == 8388608) or composer.h(items) or
                    ((dirty and 0x70000) == 131072 || (dirty and 0x40000) != 0 && composer.h(adHolder)) or (providersBits == 4) or
                    ((dirty1 and 0x380) == 256) or ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe000000) == 67108864) or
                    ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0x70) == 32) or ((dirty1 and 0xe) == 4)
                var contentCache = composer.N()
                if (contentChanged || contentCache === empty) {
                    val content = ew2(
                        enabled, items, listFlag, onPrimaryAction, onSecondaryAction, onListAction, adHolder, providers,
                        resultsById, headerText, isExpanded, isCompact, detailsById, footerText, selectedProvider,
                        showDetailsDialog
                    )
                    composer.j0(content)
                    contentCache = content
                }
                // The last argument moves listState's group from bits 28-30 of changed1 to bits
                // 7-9, so a reported change (4 << 27) becomes 256, and adds 0x30.
                im2.f(
                    gridCells, gridModifier, listState, padding, verticalArrangement, horizontalArrangement, null, false,
                    null, contentCache as Function1<Any?, Any?>, composer, ((dirty1 shr 21) and 0x380) or 0x30
                )
                // The top overlay is drawn only while listState.b() returns true, and the bottom
                // one only while listState.d() does. Each is 36.0f tall from gm5.b and uses a pe
                // made from backgroundColor with kind 4 (top) or 5 (bottom). That pe is remade
                // when backgroundColor or 6.0f compares different.
                if (listState.b()) {
                    composer.Z(-2031619720)
                    val topFade = gm5.b(gm5.a, 36.0f)
                    val fadeChanged = composer.e(backgroundColor) or composer.c(6.0f)
                    var fadeCache = composer.N()
                    if (fadeChanged || fadeCache === empty) {
                        fadeCache = pe(4.toByte(), backgroundColor)
                        composer.j0(fadeCache)
                    }
                    c50.a(wz4.y(topFade, fadeCache as Function1<Any?, Any?>), composer, 0)
                    composer.p(false)
                } else {
                    composer.Z(-2030965279)
                    composer.p(false)
                }
                val canScrollForward = listState.d()
                val boxScope = h50.a
                val base = oo3.a
                if (canScrollForward) {
                    composer.Z(-2030896676)
                    val bottomFade = gm5.b(boxScope.a(base, b65.j).d(gm5.a), 36.0f)
                    val fadeChanged = composer.e(backgroundColor) or composer.c(6.0f)
                    var fadeCache = composer.N()
                    if (fadeChanged || fadeCache === empty) {
                        fadeCache = pe(5.toByte(), backgroundColor)
                        composer.j0(fadeCache)
                    }
                    c50.a(wz4.y(bottomFade, fadeCache as Function1<Any?, Any?>), composer, 0)
                    composer.p(false)
                } else {
                    composer.Z(-2030184575)
                    composer.p(false)
                }
                composer.p(true)
                // (dirty1 shr 27) and 0xe moves listState's group from bits 28-30 to bits 1-3 for
                // br2.b.
                br2.b(listState, r40.z0(boxScope.a(base, b65.h).d(gm5.b), 2.0f, 12.0f), composer, (dirty1 shr 27) and 0xe)
                composer.p(true)
                // The three dialogs are independent of each other. Each runs only while its own
                // flag is true and selectedProvider holds a DnsProvider, and each branch keeps its
                // composer.Z and composer.p(false) calls paired.
                if (showDetailsDialog.getValue() as Boolean) {
                    composer.Z(811672433)
                    val provider = selectedProvider.getValue() as DnsProvider?
                    if (provider == null) {
                        composer.Z(-607958352)
                        composer.p(false)
                    } else {
                        val id = provider.a
                        composer.Z(-607958351)
                        // Missing results fall back to dn5.b. hasDetails is false when the details
                        // list is missing or empty.
                        val results = resultsById.get(id) as ImmutableList<Any?>?
                        val shownResults = results ?: dn5.b
                        val details = detailsById.get(id) as ImmutableList<Any?>?
                        val hasDetails = details != null && !details.isEmpty()
                        val isMarked = markedIds.contains(id)
                        val detailsToCheck = detailsById.get(id) as ImmutableList<Any?>?
                        // True when any detail entry has its flag set.
                        var anyFlagged = false
                        if (detailsToCheck != null && !detailsToCheck.isEmpty()) {
                            val iterator = detailsToCheck.iterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as ai1).w) {
                                    anyFlagged = true
                                    break
                                }
                            }
                        }
                        // The three wv2 callbacks (kinds 4, 1 and 0) are created once from the
                        // remembered states they capture. Those states never change identity, so
                        // the callbacks need no change check.
                        var dismissCache = composer.N()
                        if (dismissCache === empty) {
                            dismissCache = wv2(showDetailsDialog, selectedProvider, 4.toByte())
                            composer.j0(dismissCache)
                        }
                        val onDismiss = dismissCache as Function0<Any?>
                        var confirmActionCache = composer.N()
                        if (confirmActionCache === empty) {
                            confirmActionCache = wv2(showDetailsDialog, showConfirmDialog, 1.toByte())
                            composer.j0(confirmActionCache)
                        }
                        val onOpenConfirm = confirmActionCache as Function0<Any?>
                        // onSelect is rebuilt when any value it captures compares different:
                        // onProviderAction (dirty and 0x70 at 32, which is 4 << 3), provider,
                        // resourceText, or onSelectionAction (0xe000 at 16384).
                        val selectionChanged = ((dirty and 0x70) == 32) or composer.f(provider) or composer.f(resourceText) or
                            ((dirty and 0xe000) == 16384)
                        var selectionCache = composer.N()
                        if (selectionChanged || selectionCache === empty) {
                            selectionCache = xv2(onProviderAction, provider, resourceText, onSelectionAction, showDetailsDialog, selectedProvider)
                            composer.j0(selectionCache)
                        }
                        val onSelect = selectionCache as Function0<Any?>
                        var infoActionCache = composer.N()
                        if (infoActionCache === empty) {
                            infoActionCache = wv2(showDetailsDialog, showInfoDialog, 0.toByte())
                            composer.j0(infoActionCache)
                        }
                        val onOpenInfo = infoActionCache as Function0<Any?>
                        // The option callback ue, with kind 2, is rebuilt when onProviderOption's
                        // group reads 2048 (4 << 9) or when provider compares different.
                        val optionChanged = ((dirty and 0x1c00) == 2048) or composer.f(provider)
                        var optionCache = composer.N()
                        if (optionChanged || optionCache === empty) {
                            val optionAction = ue(onProviderOption, provider, showDetailsDialog, selectedProvider, 2.toByte())
                            composer.j0(optionAction)
                            optionCache = optionAction
                        }
                        // The first change int moves groups to l57.g's argument slots: headerText
                        // from bits 22-24 to 7-9 (shr 15), config from 1-3 to 19-21 (shl 18), and
                        // onEvent from 4-6 to 28-30 (shl 24). The second int moves footerText from
                        // bits 1-3 to 7-9 (shl 6), the slot of its thirteenth argument.
                        l57.g(
                            provider, shownResults, headerText, onDismiss, onOpenConfirm, onSelect, config, onOpenInfo,
                            optionCache as Function0<Any?>, onEvent, hasDetails, isMarked, footerText, anyFlagged, composer,
                            ((dirty shr 15) and 0x380) or 0xc06c00 or ((dirty2 shl 18) and 0x380000) or ((dirty2 shl 24) and 0x70000000),
                            (dirty1 shl 6) and 0x380
                        )
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.Z(-606533963)
                    composer.p(false)
                }
                if (showConfirmDialog.getValue() as Boolean) {
                    composer.Z(811720418)
                    val provider = selectedProvider.getValue() as DnsProvider?
                    if (provider == null) {
                        composer.Z(-606470817)
                        composer.p(false)
                    } else {
                        composer.Z(-606470816)
                        var dismissCache = composer.N()
                        if (dismissCache === empty) {
                            dismissCache = wv2(showConfirmDialog, selectedProvider, 2.toByte())
                            composer.j0(dismissCache)
                        }
                        val onDismiss = dismissCache as Function0<Any?>
                        // The confirm callback u00, with kind 1, is rebuilt when
                        // onProviderConfirm's group reads 256 (4 << 6).
                        val confirmChanged = (dirty and 0x380) == 256
                        var confirmActionCache = composer.N()
                        if (confirmChanged || confirmActionCache === empty) {
                            confirmActionCache = u00(onProviderConfirm, showConfirmDialog, selectedProvider, 1.toByte())
                            composer.j0(confirmActionCache)
                        }
                        // config's group is moved from bits 1-3 to bits 10-12, the slot of uu2.d's
                        // fourth argument, and 16 is passed as the final int.
                        uu2.d(provider, onDismiss, confirmActionCache as Function1<Any?, Any?>, config, null, composer, ((dirty2 shl 9) and 0x1c00) or 0x30, 16)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.Z(-606014155)
                    composer.p(false)
                }
                if (showInfoDialog.getValue() as Boolean) {
                    composer.Z(811737388)
                    val provider = selectedProvider.getValue() as DnsProvider?
                    if (provider == null) {
                        composer.Z(-605944747)
                        composer.p(false)
                    } else {
                        composer.Z(-605944746)
                        // The info dialog needs a details list for the provider. When there is
                        // none, this branch draws nothing while showInfoDialog stays true.
                        val details = detailsById.get(provider.a) as ImmutableList<Any?>?
                        if (details == null) {
                            composer.Z(-1726523337)
                            composer.p(false)
                        } else {
                            composer.Z(-1726523336)
                            val name = provider.b
                            val isMarked = markedIds.contains(provider.a)
                            var dismissCache = composer.N()
                            if (dismissCache === empty) {
                                dismissCache = wv2(showInfoDialog, selectedProvider, 3.toByte())
                                composer.j0(dismissCache)
                            }
                            u27.j(name, details, isMarked, dismissCache as Function0<Any?>, composer, 3072)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.Z(-605509227)
                    composer.p(false)
                }
            } else {
                composer.T()
            }
            // The restart works as in DnsProviderList: dw2 holds the original three change ints
            // and the modifier as it was passed.
            val scope = composer.s()
            if (scope != null) {
                scope.d = dw2(
                    providers, onProviderAction, onProviderConfirm, onProviderOption, onSelectionAction, adHolder,
                    adsRemoved, headerText, isExpanded, isCompact, footerText, detailsById, resultsById, markedIds,
                    enabled, onPrimaryAction, onSecondaryAction, onListAction, modifier, listState, config, onEvent,
                    changed, changed1, changed2
                )
            }
        }
}
