/*
 * Composes a horizontal indicator strip with optional scroll arrows and a scrollbar, as a
 * three-argument composable body that takes a layout scope, a composer and change flags. It first
 * decides whether the strip scrolls, from the page count and the scope width. It then emits an
 * outer layout node holding a weighted box. In that box a canvas draws the items through a
 * remembered IndicatorRowContent and, when scrolling, arrow boxes move the shared ScrollState by
 * five items per tap. Below the box, when scrolling, a spacer and a rounded scrollbar track are
 * added. Remembered values are rebuilt only when the inputs they capture change, and every start
 * call is paired with an end so the groups line up across recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrowIndicatorContent implements TernaryFunction {
   /**
    * Only its size is read, to work out the content width that decides whether the strip scrolls.
    */
   public final CoroutineScopeRef pages;
   /**
    * When false the strip never scrolls, so neither the arrows nor the scrollbar are emitted.
    */
   public final boolean arrowsEnabled;
   public final Density density;
   public final List items;
   public final ScrollState scrollState;
   public final float spacing;
   public final SerializerPair indicatorShape;
   public final boolean clipToBounds;
   public final boolean isVertical;
   public final InteractionSource interactionSource;
   public final TextStyle shapeSource;
   /**
    * activeColor goes to the canvas draw lambda, while inactiveColor tints the edge gradients
    * behind the arrows.
    */
   public final long activeColor;
   public final boolean enabled;
   /**
    * Despite its name, this is passed as the LaunchScope to both arrow click actions and to
    * ScrollbarContent.
    */
   public final LaunchScope contentPadding;
   public final long inactiveColor;

   public ArrowIndicatorContent(
      CoroutineScopeRef pages,
      boolean arrowsEnabled,
      Density density,
      List items,
      ScrollState scrollState,
      float spacing,
      SerializerPair indicatorShape,
      boolean clipToBounds,
      boolean isVertical,
      InteractionSource interactionSource,
      TextStyle shapeSource,
      long activeColor,
      boolean enabled,
      LaunchScope contentPadding,
      long inactiveColor
   ) {
      this.pages = pages;
      this.arrowsEnabled = arrowsEnabled;
      this.density = density;
      this.items = items;
      this.scrollState = scrollState;
      this.spacing = spacing;
      this.indicatorShape = indicatorShape;
      this.clipToBounds = clipToBounds;
      this.isVertical = isVertical;
      this.interactionSource = interactionSource;
      this.shapeSource = shapeSource;
      this.activeColor = activeColor;
      this.enabled = enabled;
      this.contentPadding = contentPadding;
      this.inactiveColor = inactiveColor;
   }

   /**
    * Always returns Unit.INSTANCE; the useful result is what gets emitted into the composer, not
    * the return value.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LayoutScope scope = (LayoutScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)changedArg;
      Alignment center = AppConfigHolder.CENTER;
      PaddingModifier zeroPadding = TimeUtils.zeroPadding;
      // If the caller's flags give no verdict on the scope, ask the composer whether the scope
      // changed and record 4 when it did or 2 when it did not.
      if ((changedFlags & 6) == 0) {
         changedFlags |= composer.changed(scope) ? 4 : 2;
      }

      // The body runs unless the composer allows skipping given these flags; on the skip path,
      // skipToGroupEnd in the else branch keeps the slot table aligned.
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
         // Each page takes 26 (a 24 item plus a 2 gap), the trailing gap is dropped and 16 is
         // added. With 5 pages this is 5*26-2+16 = 144, and the strip scrolls only when arrows are
         // enabled and 144 exceeds scope.width().
         float contentWidth = this.pages.size() * 26.0F - 2.0F + 16.0F;
         boolean arrowsEnabled = this.arrowsEnabled;
         boolean scrollable;
         if (arrowsEnabled && FloatMath.compare(contentWidth, scope.width()) > 0) {
            scrollable = true;
         } else {
            scrollable = false;
         }

         Modifier fillWidth = Sentinels.EMPTY_MODIFIER;
         RowMeasurePolicy rowPolicy = ComposerMemo.remember(ArrowIcons.ROW_ARRANGEMENT, AppConfigHolder.END_LARGE, composer, 0);
         int keyHash = Long.hashCode(composer.compoundHash);
         CompositionLocals locals = composer.currentLocals();
         ModifierChain rowModifier = Modifiers.materialize(composer, fillWidth);
         NodeFactories.INSTANCE.getClass();
         // Outer node: createNode on first insertion and useNode on recomposition, then the
         // setters push the measure policy, locals, key hash and modifier onto that node in this
         // order.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeOps.update(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeOps.update(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeOps.update(setKeyHash, composer, keyHashValue);
         ComposeOps.syncKeyHash(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeOps.update(setModifier, composer, rowModifier);
         // The inner box gets weight 1. It holds the canvas and, when scrolling, the two arrow
         // boxes laid out in the same box.
         WeightModifier weight = new WeightModifier(1.0F, true);
         MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(AppConfigHolder.TOP_START, false);
         int boxKeyHash = Long.hashCode(composer.compoundHash);
         CompositionLocals boxLocals = composer.currentLocals();
         ModifierChain boxModifier = Modifiers.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.update(setMeasurePolicy, composer, boxPolicy);
         ComposeOps.update(setLocals, composer, boxLocals);
         Updaters.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
         ComposeOps.update(setModifier, composer, boxModifier);
         Density density = this.density;
         // Pixel sizes come from the density: a 2 gap and a 24 item (4 and 48 px at a density
         // factor of 2). verticalOffset is toPx(19) only for vertical layouts. clipOffset is
         // toPx(19) only when isVertical and clipToBounds are both true, else 0.
         float gapPx = density.toPx(2.0F);
         float itemPx = density.toPx(24.0F);
         boolean isVertical = this.isVertical;
         float verticalOffset = isVertical ? density.toPx(19.0F) : 0.0F;
         boolean clipToBounds = this.clipToBounds;
         float clipOffset = isVertical && clipToBounds ? density.toPx(19.0F) : 0.0F;
         Boolean scrollableKey = scrollable;
         List items = this.items;
         Integer itemCount = items.size();
         SlotReader reader = composer.reader;
         int group = reader.currentGroup;
         // The movable group is keyed by the scrollable flag and the item count, so a change in
         // either gives the group a new identity and the remembered lambdas inside are created
         // afresh. matchKey gets the object key at the reader's current group, or null when the
         // reader is past the group end; a null result means a new PairKey is built.
         Object existingKey = ComposeHelpers.matchKey(
            group < reader.currentEnd ? reader.groupObjectKey(reader.groups, group) : null, scrollableKey, itemCount
         );
         composer.startMovableGroup(-482131215, existingKey == null ? new PairKey(scrollableKey, itemCount) : existingKey);
         ScrollState scrollState = this.scrollState;
         EmptyMarker empty = SlotMarkers.EMPTY;
         BaseModifier baseModifier = BaseModifier.INSTANCE;
         ModifierChain scrollModifier;
         if (scrollable) {
            // Scrolling case: the canvas gets a horizontal scroll bound to scrollState and a fixed
            // width from items.size(); for example, 10 items give 10*26-2+16 = 274. The remembered
            // ScrollLambda is replaced whenever scrollState or density changes.
            composer.startReplaceGroup(-2061164256);
            float scrollWidth = items.size() * 26.0F - 2.0F + 16.0F;
            boolean scrollChanged = composer.changed(scrollState) | composer.changed(density);
            Object scrollLambda = composer.rememberedValue();
            if (scrollChanged || scrollLambda == empty) {
               scrollLambda = new ScrollLambda(scrollState, density, (byte)2);
               composer.updateRememberedValue(scrollLambda);
            }

            UnaryFunction scrollAction = (UnaryFunction)scrollLambda;
            scrollModifier = Sentinels.width(ComposeHelpers.horizontalScroll(baseModifier, scrollState, false), scrollWidth);
            composer.end(false);
         } else {
            // The non-scrolling case still opens and closes its own keyed replace group, so both
            // branches leave a group in the same place, and the canvas simply fills the full size.
            composer.startReplaceGroup(-2060206852);
            composer.end(false);
            scrollModifier = Sentinels.FULL_SIZE;
         }

         Modifier fillHeight = Sentinels.FULL_HEIGHT;
         // The canvas modifier chains the scroll or full-size modifier, then full height, then an
         // 8 padding.
         ModifierChain canvasModifier = Paddings.padding(scrollModifier.then(fillHeight), 8.0F, 0.0F, 2);
         // Every value captured by IndicatorRowContent is checked here, with items compared by
         // instance. If any of them changed, or nothing has been remembered yet, a new draw lambda
         // replaces the stored one; otherwise the stored lambda is reused.
         boolean changedFirst = composer.changed(gapPx) | composer.changedInstance(items) | composer.changed(arrowsEnabled) | composer.changed(itemPx);
         float spacing = this.spacing;
         boolean changedSecond = changedFirst | composer.changed(spacing) | composer.changed(scrollable);
         SerializerPair indicatorShape = this.indicatorShape;
         boolean changedThird = changedSecond | composer.changed(indicatorShape) | composer.changed(clipToBounds) | composer.changed(isVertical);
         InteractionSource interactionSource = this.interactionSource;
         boolean changedFourth = changedThird | composer.changed(interactionSource);
         TextStyle shapeSource = this.shapeSource;
         boolean changedFifth = changedFourth | composer.changed(shapeSource) | composer.changed(clipOffset);
         long activeColor = this.activeColor;
         boolean changedSixth = changedFifth | composer.changed(activeColor) | composer.changed(verticalOffset);
         boolean enabled = this.enabled;
         boolean anyChanged = changedSixth | composer.changed(enabled);
         Object drawLambda = composer.rememberedValue();
         float gap;
         List itemList;
         // Both branches set gap and itemList the same way; both values are read later, for the
         // scroll step and for the scrollbar track length.
         if (!anyChanged && drawLambda != empty) {
            gap = gapPx;
            itemList = items;
         } else {
            gap = gapPx;
            itemList = items;
            drawLambda = new IndicatorRowContent(
               gap,
               itemList,
               arrowsEnabled,
               itemPx,
               spacing,
               scrollable,
               indicatorShape,
               clipToBounds,
               isVertical,
               interactionSource,
               shapeSource,
               clipOffset,
               activeColor,
               verticalOffset,
               enabled
            );
            composer.updateRememberedValue(drawLambda);
         }

         Canvases.drawCanvas(canvasModifier, (UnaryFunction)drawLambda, composer, 0);
         // Closes the movable group keyed by scrollable and item count.
         composer.end(false);
         LaunchScope launchScope = this.contentPadding;
         // Arrows exist only when scrolling. The two derived states wrap ScrollCheck in modes 0
         // and 1, are read as canScrollBack and canScrollForward, and are created only on first
         // composition of this group.
         if (scrollable) {
            composer.startReplaceGroup(-2054224255);
            Object backState = composer.rememberedValue();
            if (backState == empty) {
               backState = StateFactory.derived(new ScrollCheck(scrollState, (byte)0));
               composer.updateRememberedValue(backState);
            }

            StateValue canScrollBack = (StateValue)backState;
            Object forwardState = composer.rememberedValue();
            if (forwardState == empty) {
               forwardState = StateFactory.derived(new ScrollCheck(scrollState, (byte)1));
               composer.updateRememberedValue(forwardState);
            }

            StateValue canScrollForward = (StateValue)forwardState;
            // One tap scrolls by five item pitches in pixels; at a density factor of 2 that is
            // (48+4)*5 = 260.
            float scrollStep = (itemPx + gap) * 5.0F;
            boolean showBack = (Boolean)canScrollBack.getValue();
            long inactiveColor = this.inactiveColor;
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // Back arrow: a box 32 wide and full height at the center-start edge, clipped, and
            // clickable with a ScrollByAction in mode 0. That action is rebuilt when launchScope,
            // scrollState or scrollStep changes. The box is painted with a gradient whose colors
            // run from inactiveColor to transparent.
            if (showBack) {
               composer.startReplaceGroup(-2053836910);
               ModifierChain backArea = Sentinels.width(boxScope.align(baseModifier, AppConfigHolder.CENTER_START).then(fillHeight), 32.0F);
               Shapes.INSTANCE.getClass();
               ModifierChain backClipped = ComposeCore.clipShape(backArea, zeroPadding);
               boolean backClickChanged = composer.changedInstance(launchScope) | composer.changed(scrollState) | composer.changed(scrollStep);
               Object backClick = composer.rememberedValue();
               if (backClickChanged || backClick == empty) {
                  backClick = new ScrollByAction(launchScope, scrollState, scrollStep, (byte)0);
                  composer.updateRememberedValue(backClick);
               }

               ModifierChain backClickable = ComposeOps.clickable(backClipped, false, null, null, (NullaryFunction)backClick, 15);
               Object backGradient = composer.rememberedValue();
               if (backGradient == empty) {
                  ColorValue[] colors = new ColorValue[2];
                  colors[0] = new ColorValue(inactiveColor);
                  long transparent = ColorValue.TRANSPARENT;
                  colors[1] = new ColorValue(transparent);
                  List colorList = ListUtils.asList(colors);
                  backGradient = new GradientBrush(colorList, 0L, 9187343239835811840L);
                  composer.updateRememberedValue(backGradient);
               }

               ModifierChain backBackground = Backgrounds.brushBackground(backClickable, (BrushBase)backGradient, null, 6);
               MeasurePolicy backPolicy = BoxPolicies.boxPolicy(center, false);
               int backKeyHash = Long.hashCode(composer.compoundHash);
               CompositionLocals backLocals = composer.currentLocals();
               ModifierChain backModifier = Modifiers.materialize(composer, backBackground);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposeOps.update(setMeasurePolicy, composer, backPolicy);
               ComposeOps.update(setLocals, composer, backLocals);
               Updaters.setKeyHash(backKeyHash, composer, setKeyHash, composer);
               ComposeOps.update(setModifier, composer, backModifier);
               // The icon vector is built on first use and cached in a static field, so later
               // compositions reuse the same instance.
               VectorIcon backIcon = ArrowIcons.backArrowIcon;
               if (backIcon == null) {
                  VectorBuilder builder = new VectorBuilder("Filled.ArrowBackIosNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = PathFills.DEFAULT;
                  SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                  ArrayList path = new ArrayList<>(32);
                  path.add(new MoveTo(17.77F, 3.77F));
                  path.add(new RelativeLineTo(-1.77F, -1.77F));
                  path.add(new RelativeLineTo(-10.0F, 10.0F));
                  path.add(new RelativeLineTo(10.0F, 10.0F));
                  path.add(new RelativeLineTo(1.77F, -1.77F));
                  path.add(new RelativeLineTo(-8.23F, -8.23F));
                  path.add(ClosePath.INSTANCE);
                  VectorBuilder.addPath(builder, path, fill, 1.0F, 2, 1.0F, 14336);
                  backIcon = builder.build();
                  ArrowIcons.backArrowIcon = backIcon;
               }

               // The icon is tinted with the color scheme's content color, sized 16, and labelled
               // "Scroll left" as its content description.
               long backTint = ((ColorScheme)composer.consume(ColorLocals.COLOR_SCHEME)).contentColor;
               Icons.icon(backIcon, "Scroll left", Sentinels.size(baseModifier, 16.0F), backTint, composer, 432, 0);
               // end(true) closes the arrow's layout node, and end(false) closes its replace
               // group.
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-2052536677);
               composer.end(false);
            }

            // The forward arrow mirrors the back arrow at the center-end edge, using mode 1 and
            // the gradient colors reversed (transparent, then inactiveColor); its icon is cached
            // in Backgrounds.forwardArrowIcon.
            if ((Boolean)canScrollForward.getValue()) {
               composer.startReplaceGroup(-2052452729);
               ModifierChain forwardArea = Sentinels.width(boxScope.align(baseModifier, AppConfigHolder.CENTER_END).then(fillHeight), 32.0F);
               Shapes.INSTANCE.getClass();
               ModifierChain forwardClipped = ComposeCore.clipShape(forwardArea, zeroPadding);
               boolean forwardClickChanged = composer.changedInstance(launchScope) | composer.changed(scrollState) | composer.changed(scrollStep);
               Object forwardClick = composer.rememberedValue();
               if (forwardClickChanged || forwardClick == empty) {
                  forwardClick = new ScrollByAction(launchScope, scrollState, scrollStep, (byte)1);
                  composer.updateRememberedValue(forwardClick);
               }

               ModifierChain forwardClickable = ComposeOps.clickable(forwardClipped, false, null, null, (NullaryFunction)forwardClick, 15);
               Object forwardGradient = composer.rememberedValue();
               if (forwardGradient == empty) {
                  ColorValue[] colors = new ColorValue[2];
                  long transparent = ColorValue.TRANSPARENT;
                  colors[0] = new ColorValue(transparent);
                  colors[1] = new ColorValue(inactiveColor);
                  List colorList = ListUtils.asList(colors);
                  forwardGradient = new GradientBrush(colorList, 0L, 9187343239835811840L);
                  composer.updateRememberedValue(forwardGradient);
               }

               ModifierChain forwardBackground = Backgrounds.brushBackground(forwardClickable, (BrushBase)forwardGradient, null, 6);
               MeasurePolicy forwardPolicy = BoxPolicies.boxPolicy(center, false);
               int forwardKeyHash = Long.hashCode(composer.compoundHash);
               CompositionLocals forwardLocals = composer.currentLocals();
               ModifierChain forwardModifier = Modifiers.materialize(composer, forwardBackground);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposeOps.update(setMeasurePolicy, composer, forwardPolicy);
               ComposeOps.update(setLocals, composer, forwardLocals);
               Updaters.setKeyHash(forwardKeyHash, composer, setKeyHash, composer);
               ComposeOps.update(setModifier, composer, forwardModifier);
               VectorIcon forwardIcon = Backgrounds.forwardArrowIcon;
               if (forwardIcon == null) {
                  VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.ArrowForwardIos", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int fillType = PathFills.DEFAULT;
                  SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                  ArrayList path = new ArrayList<>(32);
                  path.add(new MoveTo(6.23F, 20.23F));
                  path.add(new RelativeLineTo(1.77F, 1.77F));
                  path.add(new RelativeLineTo(10.0F, -10.0F));
                  path.add(new RelativeLineTo(-10.0F, -10.0F));
                  path.add(new RelativeLineTo(-1.77F, 1.77F));
                  path.add(new RelativeLineTo(8.23F, 8.23F));
                  path.add(ClosePath.INSTANCE);
                  VectorBuilder.addPath(builder, path, fill, 1.0F, 2, 1.0F, 14336);
                  forwardIcon = builder.build();
                  Backgrounds.forwardArrowIcon = forwardIcon;
               }

               long forwardTint = ((ColorScheme)composer.consume(ColorLocals.COLOR_SCHEME)).contentColor;
               Icons.icon(forwardIcon, "Scroll right", Sentinels.size(baseModifier, 16.0F), forwardTint, composer, 432, 0);
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-2051141925);
               composer.end(false);
            }

            // Closes the arrows group; the else branch opens an empty, separately keyed group when
            // the strip does not scroll.
            composer.end(false);
         } else {
            composer.startReplaceGroup(-2051124069);
            composer.end(false);
         }

         // Closes the weighted box node, so the scrollbar below becomes a sibling of the box
         // inside the outer node.
         composer.end(true);
         // The scrollbar follows the box: first a 6-high spacer, then a track whose pixel length
         // uses the same width formula (10 items give toPx(274)). The thumb derived state is
         // rebuilt whenever trackPx changes.
         if (scrollable) {
            composer.startReplaceGroup(2110172876);
            Checks.spacer(composer, Sentinels.height(baseModifier, 6.0F));
            float trackPx = density.toPx(26.0F * itemList.size() - 2.0F + 16.0F);
            boolean trackChanged = composer.changed(trackPx);
            Object thumbState = composer.rememberedValue();
            if (trackChanged || thumbState == empty) {
               thumbState = StateFactory.derived(new ScrollbarState(trackPx, scrollState, (byte)0));
               composer.updateRememberedValue(thumbState);
            }

            StateValue thumb = (StateValue)thumbState;
            // Track: full width with 8 padding, 10 high, corners rounded by 5, and the surface
            // color at 40% alpha. ScrollbarContent receives the density, trackPx, launchScope,
            // scrollState and thumb state.
            ArrowIcons.container(
               Backgrounds.colorBackground(
                  Paddings.clip(Sentinels.height(Paddings.padding(Sentinels.FULL_SIZE, 8.0F, 0.0F, 2), 10.0F), CornerShapes.rounded(5.0F)),
                  ColorValue.withAlpha(0.4F, ((ColorScheme)composer.consume(ColorLocals.COLOR_SCHEME)).surfaceColor),
                  ComposeCore.RECTANGLE_SHAPE
               ),
               null,
               ComposeCore.composableLambda(-1611933540, new ScrollbarContent(density, trackPx, launchScope, scrollState, thumb), composer),
               composer,
               3072
            );
            composer.end(false);
         } else {
            composer.startReplaceGroup(2112364917);
            composer.end(false);
         }

         // Closes the outer layout node opened at the start of the body.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
