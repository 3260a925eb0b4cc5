/*
 * Renders one piece of a settings UI bound to an AppearanceState, choosing the piece by the kind
 * byte given at construction. Kinds 0, 2 and 3 wrap the rows of kinds 5, 7 and 8 in full-width
 * rounded cards, and kinds 1 and 4 put kinds 6 and 9 inside AppearanceLayout.container. Kind 6 in
 * turn lays out a flow of chips drawn by the default branch. Every branch reads the same state
 * object: the switches show its colorize, leaderboard and graphic-eq flags, the tab row shows its
 * chart type, and the chips compare themselves with its selected theme and are disabled while the
 * colorize flag is on. Click, toggle and select handlers are remembered in the composer and
 * rebuilt only when the state or the chip option changes. Five vector icons are built on first use
 * and kept in static fields, so later compositions reuse them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda whose content depends on {@link #kind}: cards, settings rows with toggles,
 * the chart type selector and the option chips, all bound to the same {@link AppearanceState}.
 */
public final class StateLambda
  implements Function3
{
  /**
   * Selects the branch that invoke runs. Values 0 through 9 each have their own case, and every
   * other value falls to the default chip list, including the 10 that kind 6 passes for its chips.
   */
  public final byte kind;
  
  /**
   * Shared by every branch and by the nested lambdas the branches create, so one state object
   * drives the cards, rows, tabs and chips together. composer.changed(state) on this object
   * decides when the remembered handlers are rebuilt.
   */
  public final AppearanceState state;
  
  /**
   * Stores both values without checking them. Kind bytes outside 0 to 9 are not rejected; they
   * simply reach the default branch.
   */
  public StateLambda(AppearanceState state, byte kind)
  {
    this.kind = kind;
    this.state = state;
  }

  /**
   * Called with three boxed arguments. For kinds 0 to 4 the first is the caller's Modifier, and
   * for the other kinds it is not read. The second is always the Composer and the third is an
   * Integer of change flags. Passing other types fails with ClassCastException at the casts. Each
   * branch either emits its UI or tells the composer to skip to the group end, and every branch
   * returns Unit.
   */
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg)
  {
    byte kind = this.kind;
    // Plain base modifier used for icon sizes, spacers and chip sizes, so those never inherit the
    // caller's modifier.
    Modifier modifier = Modifier.Companion;
    // The composer's empty sentinel, which rememberedValue returns when nothing has been stored in
    // the slot yet. Each remember step compares against it by identity to decide whether to create
    // a handler.
    Object empty = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    AppearanceState state = this.state;
    boolean alwaysFalse = false;
    switch (kind)
    {
    case 0:
      {
        Modifier modifierArg = (Modifier)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        // Record whether the incoming modifier changed
        if ((changed & 0x6) == 0)
        {
          // When the caller left the bits 0x6 clear, the composer is asked directly. 4 is ORed in
          // when the modifier differs from the previous composition, and 2 when it is equal.
          changed |= composer.changed(modifierArg) ? 4 : 2;
        }
        // Skipping is allowed only when changed & 0x13 equals 18. For example, flags 0x12
        // (modifier equal, 0x10 set) mask to 18 and permit a skip. Flags 0x14 mask to 0x10 = 16,
        // so the body runs. The low bit is passed on as the second argument.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1))
        {
          // Full width is chained after the caller's modifier, so the caller's own modifiers come
          // first in the chain.
          Modifier filled = modifierArg.then(AppearanceModifiers.fillMaxWidth);
          // The card background is the cardColor of the color scheme provided through
          // ColorSchemeKey.LOCAL; the remaining arguments are fixed values.
          CardColors colors = CardStyles.cardColors(composer.consume(ColorSchemeKey.LOCAL).cardColor, 0L, composer, 24576, 14);
          // The card body is a fresh StateLambda of kind 5 over the same state. It is wrapped with
          // a fixed integer key that differs from the keys of the other wrappers in this class,
          // inside an 18 rounded shape.
          Surface.card(filled, AppearanceShapes.rounded(18.0F), colors, null, ComposableLambdas.composableLambda(1099162178, new StateLambda(state, (byte)5), composer), composer, 196608, 24);
        }
        else
        {
          // Reached when the flags show nothing relevant changed and the composer permits
          // skipping. The card emitted earlier stays as it was.
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 1:
      {
        Modifier modifierArg = (Modifier)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if ((changed & 0x6) == 0)
        {
          changed |= composer.changed(modifierArg) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1))
        {
          // Same flag handling as kind 0. The content goes into AppearanceLayout.container instead
          // of a card, and it is the kind 6 palette section with its own wrapper key.
          AppearanceLayout.container(modifierArg.then(AppearanceModifiers.fillMaxWidth), ComposableLambdas.composableLambda(-1997031676, new StateLambda(state, (byte)6), composer), composer, 48, 0);
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 2:
      {
        Modifier modifierArg = (Modifier)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if ((changed & 0x6) == 0)
        {
          changed |= composer.changed(modifierArg) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1))
        {
          Modifier filled = modifierArg.then(AppearanceModifiers.fillMaxWidth);
          CardColors colors = CardStyles.cardColors(composer.consume(ColorSchemeKey.LOCAL).cardColor, 0L, composer, 24576, 14);
          // Identical to kind 0 except that the card holds the kind 7 row, under a different
          // wrapper key.
          Surface.card(filled, AppearanceShapes.rounded(18.0F), colors, null, ComposableLambdas.composableLambda(-2082433559, new StateLambda(state, (byte)7), composer), composer, 196608, 24);
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 3:
      {
        Modifier modifierArg = (Modifier)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if ((changed & 0x6) == 0)
        {
          changed |= composer.changed(modifierArg) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1))
        {
          Modifier filled = modifierArg.then(AppearanceModifiers.fillMaxWidth);
          CardColors colors = CardStyles.cardColors(composer.consume(ColorSchemeKey.LOCAL).cardColor, 0L, composer, 24576, 14);
          // Identical to kind 0 except that the card holds the kind 8 row, again with its own
          // wrapper key.
          Surface.card(filled, AppearanceShapes.rounded(18.0F), colors, null, ComposableLambdas.composableLambda(1576354365, new StateLambda(state, (byte)8), composer), composer, 196608, 24);
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 4:
      {
        Modifier modifierArg = (Modifier)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if ((changed & 0x6) == 0)
        {
          changed |= composer.changed(modifierArg) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1))
        {
          // Like kind 1, but the container holds the kind 9 chart-type section.
          AppearanceLayout.container(modifierArg.then(AppearanceModifiers.fillMaxWidth), ComposableLambdas.composableLambda(1441254315, new StateLambda(state, (byte)9), composer), composer, 48, 0);
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 5:
      {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        // Kinds 5 and above use mask 0x11 and allow a skip only when the result equals 16. Flags
        // 16 can skip, while flags 17 (low bit set) or 0 force the body to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
        {
          Modifier fillMaxWidth = AppearanceModifiers.fillMaxWidth;
          ShapeTokens.INSTANCE.getClass();
          // The row is clipped to AppearanceShapes.rowShape before the click handling and the 24
          // and 16 offset values are added, so that shape sits innermost in the chain.
          Modifier clipped = ComposableLambdas.clip(fillMaxWidth, AppearanceShapes.rowShape);
          // The click handler is remembered. It is created on first composition (when the slot
          // holds the empty sentinel) or whenever the composer reports that the state object
          // changed. It is then stored, so recompositions reuse the same instance.
          boolean stateChanged = composer.changed(state);
          Object onClick = composer.rememberedValue();
          if (stateChanged || onClick == empty)
          {
            onClick = new ClickHandler(state, (byte)2);
            composer.updateRememberedValue(onClick);
          }
          // Remembered values are matched by their position in the composer's slots. Reordering
          // the remember steps in this branch would hand this Supplier2 cast a different object.
          Modifier rowModifier = Controls.offset(Setter.clickable(clipped, false, null, null, (Supplier2)onClick, 15), 24.0F, 16.0F);
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          // The row is arranged from the start and centered vertically. Its measure policy is
          // attached to the node created below.
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          // The key hash, the current composition locals and the materialized modifier are
          // gathered before startNode. They are then applied to the node right after it is created
          // or reused.
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
          Nodes.companion.getClass();
          // Emit the row layout node
          composer.startNode();
          boolean inserting = composer.getInserting();
          Function0 constructor = LayoutNodes.constructor;
          // On first composition a new node is made with the shared constructor. On recomposition
          // the node already at this position is reused, and only the setters below update it.
          if (inserting)
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          // Setter.set applies each value to the current node. The four setter functions are kept
          // in locals because the inner column node reuses them.
          Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          Setter.set(setMeasurePolicy, composer, rowPolicy);
          Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          Setter.set(setLocalMap, composer, locals);
          Integer boxedHash = keyHash;
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          Setter.set(setKeyHash, composer, boxedHash);
          Setter.applyKeyHash(composer);
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          Setter.set(setModifier, composer, materialized);
          // Build the icon once and cache it
          ImageVector icon = CardStyles.colorizeIcon;
          // A null field means no earlier composition has reached this point. The path commands
          // below are applied in order to one IconPath, and the two close calls end its two
          // subpaths.
          if (icon == null)
          {
            fn2 builder = fn2.Companion.invoke("Filled.Colorize", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = Colors.defaultFillType;
            SolidColor fill = UtilsNamesKt.vo5(AppearanceColors.defaultColor);
            IconPath cq = new IconPath((byte)14);
            cq.moveTo(20.71F, 5.63F);
            cq.curveTo(-2.34F, -2.34F);
            cq.arcTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            cq.curveTo(-3.12F, 3.12F);
            cq.curveTo(-1.93F, -1.91F);
            cq.curveTo(-1.41F, 1.41F);
            cq.curveTo(1.42F, 1.42F);
            cq.lineTo(3.0F, 16.25F);
            cq.verticalLineTo(21.0F);
            cq.horizontalLineToRelative(4.75F);
            cq.curveTo(8.92F, -8.92F);
            cq.curveTo(1.42F, 1.42F);
            cq.curveTo(1.41F, -1.41F);
            cq.curveTo(-1.92F, -1.92F);
            cq.curveTo(3.12F, -3.12F);
            cq.arcTo(0.4F, -0.4F, 0.4F, -1.03F, 0.01F, -1.42F);
            cq.close();
            cq.moveTo(6.92F, 19.0F);
            cq.lineTo(5.0F, 17.08F);
            cq.curveTo(8.06F, -8.06F);
            cq.curveTo(1.92F, 1.92F);
            cq.lineTo(6.92F, 19.0F);
            cq.close();
            fn2.b(builder, (ArrayList)cq.pathData, fill, 1.0F, 2, 1.0F, 14336);
            icon = builder.c();
            // Storing the icon in a static field shares it with every later kind 5 row in the
            // process, so the path is not rebuilt.
            CardStyles.colorizeIcon = icon;
          }
          // The icon is tinted with the color scheme's contentColor, sized 24, and given no
          // content description.
          IconKt.icon(icon, null, AppearanceModifiers.size(modifier, 24.0F), composer.consume(ColorSchemeKey.LOCAL).contentColor, composer, 432, 0);
          // Sets 16 of spacing between the icon and the label column.
          Spacer.spacer(composer, AppearanceModifiers.padding(modifier, 16.0F));
          // Weight 1 with fill true lets the label column take all the width the icon, spacers and
          // switch leave over, which pushes the switch to the row's end.
          Modifier weight = new LayoutWeightElement(1.0F, true);
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
          // Nested column node. It reuses the row's constructor and setters, with
          // KeyHashes.updateKeyHash taking the place of the row's separate key-hash steps.
          composer.startNode();
          if (composer.getInserting())
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Setter.set(setMeasurePolicy, composer, columnPolicy);
          Setter.set(setLocalMap, composer, columnLocals);
          KeyHashes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
          Setter.set(setModifier, composer, columnModifier);
          TextKt.text(AppearanceStrings.text(AppearanceStrings.colorizeLabel.getValue(), composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
              0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyLarge(), composer, 0, 0, 131070);
          // Closes the column, so the spacer and the switch that follow are emitted into the row.
          composer.endNode();
          Spacer.spacer(composer, AppearanceModifiers.padding(modifier, 12.0F));
          // The switch shows the current colorizeState value. Reading it during composition means
          // a change to that state recomposes this body.
          boolean checked = (Boolean)((State)state.colorizeState).getValue();
          boolean toggleChanged = composer.changed(state);
          Object onToggle = composer.rememberedValue();
          // A separate remembered slot holds the toggle handler, rebuilt under the same rule as
          // the click handler. The row click and the switch get different handler objects.
          if (toggleChanged || onToggle == empty)
          {
            onToggle = new ToggleHandler(state, (byte)4);
            composer.updateRememberedValue(onToggle);
          }
          Controls.switchControl(checked, (Function1)onToggle, composer, 0);
          // Closes the row. This branch has exactly two startNode and two endNode calls, and they
          // must stay balanced.
          composer.endNode();
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 6:
      {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
        {
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          Modifier base = Modifier.Companion;
          // This row has no click handling; it is built on a plain base modifier with padding
          // only.
          Modifier rowModifier = Controls.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
          Nodes.companion.getClass();
          composer.startNode();
          boolean inserting = composer.getInserting();
          Function0 constructor = LayoutNodes.constructor;
          if (inserting)
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          Setter.set(setMeasurePolicy, composer, rowPolicy);
          Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          Setter.set(setLocalMap, composer, locals);
          Integer boxedHash = keyHash;
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          Setter.set(setKeyHash, composer, boxedHash);
          Setter.applyKeyHash(composer);
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          Setter.set(setModifier, composer, materialized);
          // Cached in Surface.formatPaintIcon under the same lazy rule as the other icons, so the
          // path is built at most once while the field stays set.
          ImageVector icon = Surface.formatPaintIcon;
          if (icon == null)
          {
            fn2 builder = fn2.Companion.invoke("Filled.FormatPaint", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = Colors.defaultFillType;
            SolidColor fill = UtilsNamesKt.vo5(AppearanceColors.defaultColor);
            IconPath cq = new IconPath((byte)14);
            cq.moveTo(18.0F, 4.0F);
            cq.verticalLineTo(3.0F);
            cq.arcTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            cq.horizontalLineTo(5.0F);
            cq.arcTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            cq.verticalLineToRelative(4.0F);
            cq.arcTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            cq.horizontalLineToRelative(12.0F);
            cq.arcTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            cq.verticalLineTo(6.0F);
            cq.horizontalLineToRelative(1.0F);
            cq.verticalLineToRelative(4.0F);
            cq.horizontalLineTo(9.0F);
            cq.verticalLineToRelative(11.0F);
            cq.arcTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            cq.horizontalLineToRelative(2.0F);
            cq.arcTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            cq.verticalLineToRelative(-9.0F);
            cq.horizontalLineToRelative(8.0F);
            cq.verticalLineTo(4.0F);
            cq.horizontalLineToRelative(-3.0F);
            cq.close();
            fn2.b(builder, (ArrayList)cq.pathData, fill, 1.0F, 2, 1.0F, 14336);
            icon = builder.c();
            Surface.formatPaintIcon = icon;
          }
          Modifier iconModifier = AppearanceModifiers.size(base, 24.0F);
          CompositionLocal colorSchemeLocal = ColorSchemeKey.LOCAL;
          // The icon is tinted from the same color scheme local that the caption text below
          // reuses.
          IconKt.icon(icon, null, iconModifier, ((ColorScheme)composer.consume(colorSchemeLocal)).contentColor, composer, 432, 0);
          Spacer.spacer(composer, AppearanceModifiers.padding(base, 16.0F));
          // Unlike kinds 5, 7 and 8, this column gets no weight, so it only takes the width of its
          // two texts.
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
          composer.startNode();
          if (composer.getInserting())
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Setter.set(setMeasurePolicy, composer, columnPolicy);
          Setter.set(setLocalMap, composer, columnLocals);
          KeyHashes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
          Setter.set(setModifier, composer, columnModifier);
          // The title uses titleMedium. Beneath it, the selected theme's name appears in bodySmall
          // tinted with contentColor, so the caption follows selectedThemeState.
          String title = AppearanceStrings.text(AppearanceStrings.paletteLabel.getValue(), composer);
          CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
          TextKt.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).getTitleMedium(), composer, 0,
              0, 131070);
          String selectedName = ((StateText)((State)state.selectedThemeState).getValue()).name;
          TextStyle captionStyle = ((Typography)composer.consume(typographyLocal)).getBodySmall();
          TextKt.text(selectedName, null, ((ColorScheme)composer.consume(colorSchemeLocal)).contentColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0,
              0, 131066);
          // Both nodes close here. The spacer and the chip flow below are siblings placed after
          // the row, not inside it.
          composer.endNode();
          composer.endNode();
          Spacer.spacer(composer, AppearanceModifiers.height(base, 12.0F));
          // The chips are laid out by Divider.flowRow with two 10 spacers. Their content is a
          // StateLambda of kind 10, which lands in the default branch.
          Divider.flowRow(AppearanceModifiers.fillMaxWidth, new Spacer2(10.0F, null), new Spacer2(10.0F, null), null, 0, 0,
              ComposableLambdas.composableLambda(-1374543831, new StateLambda(state, (byte)10), composer), composer, 1573302, 56);
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 7:
      {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
        {
          Modifier fillMaxWidth = AppearanceModifiers.fillMaxWidth;
          ShapeTokens.INSTANCE.getClass();
          Modifier clipped = ComposableLambdas.clip(fillMaxWidth, AppearanceShapes.rowShape);
          // Same row as kind 5, but with ClickHandler kind 1, the leaderboard icon and label, and
          // later ToggleHandler kind 3 bound to leaderboardState.
          boolean stateChanged = composer.changed(state);
          Object onClick = composer.rememberedValue();
          if (stateChanged || onClick == empty)
          {
            onClick = new ClickHandler(state, (byte)1);
            composer.updateRememberedValue(onClick);
          }
          Modifier rowModifier = Controls.offset(Setter.clickable(clipped, false, null, null, (Supplier2)onClick, 15), 24.0F, 16.0F);
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
          Nodes.companion.getClass();
          composer.startNode();
          boolean inserting = composer.getInserting();
          Function0 constructor = LayoutNodes.constructor;
          if (inserting)
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          Setter.set(setMeasurePolicy, composer, rowPolicy);
          Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          Setter.set(setLocalMap, composer, locals);
          Integer boxedHash = keyHash;
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          Setter.set(setKeyHash, composer, boxedHash);
          Setter.applyKeyHash(composer);
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          Setter.set(setModifier, composer, materialized);
          // Cached in Icons.leaderboardIcon; the path is only built while that field is null.
          ImageVector icon = Icons.leaderboardIcon;
          if (icon == null)
          {
            fn2 builder = fn2.Companion.invoke("Filled.Leaderboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = Colors.defaultFillType;
            SolidColor fill = UtilsNamesKt.vo5(AppearanceColors.defaultColor);
            IconPath cq = new IconPath((byte)14);
            cq.moveTo(7.5F, 21.0F);
            cq.horizontalLineTo(2.0F);
            cq.verticalLineTo(9.0F);
            cq.horizontalLineToRelative(5.5F);
            cq.verticalLineTo(21.0F);
            cq.close();
            cq.moveTo(14.75F, 3.0F);
            cq.horizontalLineToRelative(-5.5F);
            cq.verticalLineToRelative(18.0F);
            cq.horizontalLineToRelative(5.5F);
            cq.verticalLineTo(3.0F);
            cq.close();
            cq.moveTo(22.0F, 11.0F);
            cq.horizontalLineToRelative(-5.5F);
            cq.verticalLineToRelative(10.0F);
            cq.horizontalLineTo(22.0F);
            cq.verticalLineTo(11.0F);
            cq.close();
            fn2.b(builder, (ArrayList)cq.pathData, fill, 1.0F, 2, 1.0F, 14336);
            icon = builder.c();
            Icons.leaderboardIcon = icon;
          }
          IconKt.icon(icon, null, AppearanceModifiers.size(modifier, 24.0F), composer.consume(ColorSchemeKey.LOCAL).contentColor, composer, 432, 0);
          Spacer.spacer(composer, AppearanceModifiers.padding(modifier, 16.0F));
          // The same weight rule as kind 5 keeps this row's switch at the far end.
          Modifier weight = new LayoutWeightElement(1.0F, true);
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
          composer.startNode();
          if (composer.getInserting())
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Setter.set(setMeasurePolicy, composer, columnPolicy);
          Setter.set(setLocalMap, composer, columnLocals);
          KeyHashes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
          Setter.set(setModifier, composer, columnModifier);
          TextKt.text(AppearanceStrings.text(AppearanceStrings.leaderboardLabel.getValue(), composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
              0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyLarge(), composer, 0, 0, 131070);
          composer.endNode();
          Spacer.spacer(composer, AppearanceModifiers.padding(modifier, 12.0F));
          // The switch reflects leaderboardState. The row's click and the switch each keep their
          // own remembered handler.
          boolean checked = (Boolean)((State)state.leaderboardState).getValue();
          boolean toggleChanged = composer.changed(state);
          Object onToggle = composer.rememberedValue();
          if (toggleChanged || onToggle == empty)
          {
            // Handler kind 3 is created only on first use or when the state object changes.
            onToggle = new ToggleHandler(state, (byte)3);
            composer.updateRememberedValue(onToggle);
          }
          Controls.switchControl(checked, (Function1)onToggle, composer, 0);
          composer.endNode();
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 8:
      {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
        {
          Modifier fillMaxWidth = AppearanceModifiers.fillMaxWidth;
          ShapeTokens.INSTANCE.getClass();
          Modifier clipped = ComposableLambdas.clip(fillMaxWidth, AppearanceShapes.rowShape);
          // Same row as kind 5, but with ClickHandler kind 0, the graphic-eq icon and label, and
          // later ToggleHandler kind 2 bound to graphicEqState.
          boolean stateChanged = composer.changed(state);
          Object onClick = composer.rememberedValue();
          if (stateChanged || onClick == empty)
          {
            onClick = new ClickHandler(state, (byte)0);
            composer.updateRememberedValue(onClick);
          }
          Modifier rowModifier = Controls.offset(Setter.clickable(clipped, false, null, null, (Supplier2)onClick, 15), 24.0F, 16.0F);
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
          Nodes.companion.getClass();
          composer.startNode();
          boolean inserting = composer.getInserting();
          Function0 constructor = LayoutNodes.constructor;
          if (inserting)
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          Setter.set(setMeasurePolicy, composer, rowPolicy);
          Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          Setter.set(setLocalMap, composer, locals);
          Integer boxedHash = keyHash;
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          Setter.set(setKeyHash, composer, boxedHash);
          Setter.applyKeyHash(composer);
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          Setter.set(setModifier, composer, materialized);
          // Cached in Icons.graphicEqIcon under the same lazy rule; its path has five closed
          // subpaths.
          ImageVector icon = Icons.graphicEqIcon;
          if (icon == null)
          {
            fn2 builder = fn2.Companion.invoke("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = Colors.defaultFillType;
            SolidColor fill = UtilsNamesKt.vo5(AppearanceColors.defaultColor);
            IconPath cq = new IconPath((byte)14);
            cq.moveTo(7.0F, 18.0F);
            cq.horizontalLineToRelative(2.0F);
            cq.lineTo(9.0F, 6.0F);
            cq.lineTo(7.0F, 6.0F);
            cq.verticalLineToRelative(12.0F);
            cq.close();
            cq.moveTo(11.0F, 22.0F);
            cq.horizontalLineToRelative(2.0F);
            cq.lineTo(13.0F, 2.0F);
            cq.horizontalLineToRelative(-2.0F);
            cq.verticalLineToRelative(20.0F);
            cq.close();
            cq.moveTo(3.0F, 14.0F);
            cq.horizontalLineToRelative(2.0F);
            cq.verticalLineToRelative(-4.0F);
            cq.lineTo(3.0F, 10.0F);
            cq.verticalLineToRelative(4.0F);
            cq.close();
            cq.moveTo(15.0F, 18.0F);
            cq.horizontalLineToRelative(2.0F);
            cq.lineTo(17.0F, 6.0F);
            cq.horizontalLineToRelative(-2.0F);
            cq.verticalLineToRelative(12.0F);
            cq.close();
            cq.moveTo(19.0F, 10.0F);
            cq.verticalLineToRelative(4.0F);
            cq.horizontalLineToRelative(2.0F);
            cq.verticalLineToRelative(-4.0F);
            cq.horizontalLineToRelative(-2.0F);
            cq.close();
            fn2.b(builder, (ArrayList)cq.pathData, fill, 1.0F, 2, 1.0F, 14336);
            icon = builder.c();
            Icons.graphicEqIcon = icon;
          }
          IconKt.icon(icon, null, AppearanceModifiers.size(modifier, 24.0F), composer.consume(ColorSchemeKey.LOCAL).contentColor, composer, 432, 0);
          Spacer.spacer(composer, AppearanceModifiers.padding(modifier, 16.0F));
          Modifier weight = new LayoutWeightElement(1.0F, true);
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
          composer.startNode();
          if (composer.getInserting())
          {
            composer.createNode(constructor);
          }
          else
          {
            composer.useNode();
          }
          Setter.set(setMeasurePolicy, composer, columnPolicy);
          Setter.set(setLocalMap, composer, columnLocals);
          KeyHashes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
          Setter.set(setModifier, composer, columnModifier);
          TextKt.text(AppearanceStrings.text(AppearanceStrings.graphicEqLabel.getValue(), composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
              0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyLarge(), composer, 0, 0, 131070);
          composer.endNode();
          Spacer.spacer(composer, AppearanceModifiers.padding(modifier, 12.0F));
          // The switch shows graphicEqState, read during composition so a change to it recomposes
          // this row.
          boolean checked = (Boolean)((State)state.graphicEqState).getValue();
          boolean toggleChanged = composer.changed(state);
          Object onToggle = composer.rememberedValue();
          if (toggleChanged || onToggle == empty)
          {
            onToggle = new ToggleHandler(state, (byte)2);
            composer.updateRememberedValue(onToggle);
          }
          Controls.switchControl(checked, (Function1)onToggle, composer, 0);
          // Closes the row node opened at the start of this branch; the label column was already
          // closed above.
          composer.endNode();
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    case 9:
      {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
        {
          // Unlike the settings rows, this branch emits no nodes of its own. It builds or reuses
          // the area-chart icon and passes it, with the title text, to
          // AppearanceLayout.sectionHeader.
          ImageVector icon = Icons.areaChartIcon;
          if (icon == null)
          {
            fn2 builder = fn2.Companion.invoke("Outlined.AreaChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = Colors.defaultFillType;
            SolidColor fill = UtilsNamesKt.vo5(AppearanceColors.defaultColor);
            IconPath cq = new IconPath((byte)14);
            cq.moveTo(17.0F, 7.0F);
            cq.curveTo(-5.0F, -4.0F);
            cq.curveTo(-5.0F, 7.0F);
            cq.lineTo(3.0F, 7.0F);
            cq.verticalLineToRelative(13.0F);
            cq.horizontalLineToRelative(18.0F);
            cq.verticalLineTo(7.0F);
            cq.horizontalLineTo(17.0F);
            cq.close();
            cq.moveTo(19.0F, 16.95F);
            cq.curveTo(-7.0F, -5.45F);
            cq.lineTo(8.0F, 17.0F);
            cq.curveTo(-3.0F, -2.4F);
            cq.verticalLineTo(11.0F);
            cq.curveTo(2.44F, 1.83F);
            cq.curveTo(4.96F, -6.95F);
            cq.lineTo(16.3F, 9.0F);
            cq.horizontalLineTo(19.0F);
            cq.verticalLineTo(16.95F);
            cq.close();
            fn2.b(builder, (ArrayList)cq.pathData, fill, 1.0F, 2, 1.0F, 14336);
            icon = builder.c();
            Icons.areaChartIcon = icon;
          }
          AppearanceLayout.sectionHeader(icon, AppearanceStrings.text(AppearanceStrings.chartTitle.getValue(), composer), composer, 0);
          // Chart type choices, keyed by id
          Pair[] entries = new Pair[2];
          // The labels are looked up through AppearanceStrings.text on each composition, while the
          // ids "bar" and "line" are fixed strings. Bar always comes first and line second.
          String barLabel = AppearanceStrings.text(AppearanceStrings.barLabel.getValue(), composer);
          entries[0] = new Pair("bar", barLabel);
          String lineLabel = AppearanceStrings.text(AppearanceStrings.lineLabel.getValue(), composer);
          entries[1] = new Pair("line", lineLabel);
          // The two-element array is wrapped as a list and passed through Locales.shared.of and
          // ListUtils.toList before it reaches the tabs.
          Collection collection = (Collection)Arrays.asList(entries);
          List options = ListUtils.toList(Locales.shared.of(collection));
          // The current chartTypeState value is passed as the selection. ToggleHandler kind 1 is
          // the callback, remembered under the same rule as the other handlers.
          Object selected = ((State)state.chartTypeState).getValue();
          boolean stateChanged = composer.changed(state);
          Object onSelect = composer.rememberedValue();
          if (stateChanged || onSelect == empty)
          {
            onSelect = new ToggleHandler(state, (byte)1);
            composer.updateRememberedValue(onSelect);
          }
          Controls.tabs(options, selected, (Function1)onSelect, null, 0L, 0L, composer, 0);
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    default:
      {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)flagsArg).intValue();
        // Because alwaysFalse is false, this is the same 0x11 test that kinds 5 to 9 use: flags 16
        // may skip, and any other masked value runs the loop.
        if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 0x1))
        {
          // One chip is drawn per entry of StateTextList.entries, in list order. Each iteration
          // performs its own changed and remember steps, so every chip has its own handler slot.
          for (StateText option : StateTextList.entries)
          {
            // Selection is decided by comparing names, so two entries with equal names would both
            // show as selected. selectedThemeState is read again for every chip.
            boolean isSelected = option.name.equals(((StateText)((State)state.selectedThemeState).getValue()).name);
            // Chips are enabled only while colorizeState is false, so turning on the kind 5 switch
            // disables every chip.
            boolean enabled = !(Boolean)((State)state.colorizeState).getValue();
            // Every chip is given the same fixed size of 60.
            Modifier chipModifier = AppearanceModifiers.size(modifier, 60.0F);
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's slot sequence the same whatever the first call returns. A chip whose
            // option differs from the last composition at this position gets a new handler.
            boolean inputsChanged = composer.changed(state) | composer.changed(option);
            Object onSelect = composer.rememberedValue();
            if (inputsChanged || onSelect == empty)
            {
              // The handler captures both the state and this chip's option, with kind 4.
              onSelect = new SelectHandler(state, option, (byte)4);
              composer.updateRememberedValue(onSelect);
            }
            // The chip receives its option, its selected and enabled flags, the remembered handler
            // and the fixed-size modifier.
            OptionChip.chip(option, isSelected, (Supplier2)onSelect, chipModifier, enabled, composer, 3072);
          }
        }
        else
        {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
