/*
 * Describes a graphics layer's transform, shadow, clip, color and blend settings as an immutable
 * value that the modifier system compares and applies. create builds a new GraphicsLayerNode with
 * a copy of every setting and a layer block built around that node. update copies the same
 * settings onto an existing node and, when the node is attached, hands the stored block to its
 * layer again. equals and hashCode let the caller tell whether a new element differs from the
 * previous one, and toString prints every setting.
 */
package unnamed;

final class GraphicsLayerElement extends ModifierNodeElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed transform origin stored as a long. equals compares it by raw value, and toString
     * prints it through TransformOrigin.toStringImpl.
     */
    public final long transformOrigin;
    public final AnnotatedText shape;
    public final boolean clip;
    /**
     * Both shadow colors are packed longs. They are compared with ColorUtils.equalsImpl and
     * printed with Color.toStringImpl rather than as plain numbers.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    /**
     * compositingStrategy and blendMode are int codes. toString prints the first as
     * CompositingStrategy(value=n) and the second through TimeUtils.blendModeToString.
     */
    public final int compositingStrategy;
    public final int blendMode;
    public final ColorFilter colorFilter;
    public final Outsets outsets;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, AnnotatedText shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, Outsets outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        GraphicsLayerNode graphicsLayerNode = new GraphicsLayerNode();
        graphicsLayerNode.scaleX = this.scaleX;
        graphicsLayerNode.scaleY = this.scaleY;
        graphicsLayerNode.alpha = this.alpha;
        graphicsLayerNode.translationX = this.translationX;
        graphicsLayerNode.translationY = this.translationY;
        graphicsLayerNode.shadowElevation = this.shadowElevation;
        graphicsLayerNode.rotationX = this.rotationX;
        graphicsLayerNode.rotationY = this.rotationY;
        graphicsLayerNode.rotationZ = this.rotationZ;
        graphicsLayerNode.cameraDistance = this.cameraDistance;
        graphicsLayerNode.transformOrigin = this.transformOrigin;
        graphicsLayerNode.shape = this.shape;
        graphicsLayerNode.clip = this.clip;
        graphicsLayerNode.ambientShadowColor = this.ambientShadowColor;
        graphicsLayerNode.spotShadowColor = this.spotShadowColor;
        graphicsLayerNode.compositingStrategy = this.compositingStrategy;
        graphicsLayerNode.blendMode = this.blendMode;
        graphicsLayerNode.colorFilter = this.colorFilter;
        graphicsLayerNode.outsets = this.outsets;
        // The layer block is built once here and given this node. update reuses this same block
        // object and never builds a new one.
        graphicsLayerNode.layerBlock = new Lambda((byte) 28, graphicsLayerNode);
        return graphicsLayerNode;
    }

    /**
     * Overwrites every setting on an existing node with this element's values. The node keeps its
     * identity and its layer block, and only its field values change.
     */
    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode modifierNode) {
        GraphicsLayerNode graphicsLayerNode = (GraphicsLayerNode) modifierNode;
        graphicsLayerNode.scaleX = this.scaleX;
        graphicsLayerNode.scaleY = this.scaleY;
        graphicsLayerNode.alpha = this.alpha;
        graphicsLayerNode.translationX = this.translationX;
        graphicsLayerNode.translationY = this.translationY;
        graphicsLayerNode.shadowElevation = this.shadowElevation;
        graphicsLayerNode.rotationX = this.rotationX;
        graphicsLayerNode.rotationY = this.rotationY;
        graphicsLayerNode.rotationZ = this.rotationZ;
        graphicsLayerNode.cameraDistance = this.cameraDistance;
        graphicsLayerNode.transformOrigin = this.transformOrigin;
        graphicsLayerNode.shape = this.shape;
        graphicsLayerNode.clip = this.clip;
        graphicsLayerNode.ambientShadowColor = this.ambientShadowColor;
        graphicsLayerNode.spotShadowColor = this.spotShadowColor;
        graphicsLayerNode.compositingStrategy = this.compositingStrategy;
        graphicsLayerNode.blendMode = this.blendMode;
        graphicsLayerNode.colorFilter = this.colorFilter;
        graphicsLayerNode.outsets = this.outsets;
        Lambda lambda = graphicsLayerNode.layerBlock;
        // Only an attached node is reached through its coordinator. BasicTextField.getNodeAt(node,
        // 2) returns a coordinator, and if that coordinator has a layer, the layer receives the
        // stored block again with the flag set to true. A detached node only gets its fields
        // updated.
        if (graphicsLayerNode.coordinator.isAttached) {
            LayerHolder layerHolder = BasicTextField.getNodeAt(graphicsLayerNode, 2).layer;
            if (layerHolder != null) {
                layerHolder.setLayerBlock(lambda, true);
            }
        }
    }

    /**
     * Returns true only for another GraphicsLayerElement with the same value in every field.
     * Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     * transformOrigin, clip, compositingStrategy and blendMode compare as primitives, the colors
     * compare through ColorUtils.equalsImpl, and shape, colorFilter and outsets compare through
     * Checks.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement) obj;
        // The ten float fields are checked first, and any mismatch returns false before the object
        // fields are looked at.
        if (!(Float.compare(this.scaleX, graphicsLayerElement.scaleX) == 0 && Float.compare(this.scaleY, graphicsLayerElement.scaleY) == 0 && Float.compare(this.alpha, graphicsLayerElement.alpha) == 0 && Float.compare(this.translationX, graphicsLayerElement.translationX) == 0 && Float.compare(this.translationY, graphicsLayerElement.translationY) == 0 && Float.compare(this.shadowElevation, graphicsLayerElement.shadowElevation) == 0 && Float.compare(this.rotationX, graphicsLayerElement.rotationX) == 0 && Float.compare(this.rotationY, graphicsLayerElement.rotationY) == 0 && Float.compare(this.rotationZ, graphicsLayerElement.rotationZ) == 0 && Float.compare(this.cameraDistance, graphicsLayerElement.cameraDistance) == 0)) {
            return false;
        }
        // reads the companion value; the result is unused
        int transformOriginCompanion = TransformOrigin.Companion;
        if (!(this.transformOrigin == graphicsLayerElement.transformOrigin && Checks.equal(this.shape, graphicsLayerElement.shape) && this.clip == graphicsLayerElement.clip)) {
            return false;
        }
        // reads the companion value; the result is unused
        int colorCompanion = Color.Companion;
        return ColorUtils.equalsImpl(this.ambientShadowColor, graphicsLayerElement.ambientShadowColor) && ColorUtils.equalsImpl(this.spotShadowColor, graphicsLayerElement.spotShadowColor) && this.compositingStrategy == graphicsLayerElement.compositingStrategy && this.blendMode == graphicsLayerElement.blendMode && Checks.equal(this.colorFilter, graphicsLayerElement.colorFilter) && Checks.equal(this.outsets, graphicsLayerElement.outsets);
    }

    /**
     * Folds the fields in a fixed order with 31 as the multiplier: the ten floats from scaleX to
     * cameraDistance, then transformOrigin, shape, clip, both shadow colors, compositingStrategy,
     * blendMode and colorFilter. Equal elements hash alike, because every field hashed here is
     * also compared in equals.
     */
    @Override
    public final int hashCode() {
        int combineFloat = PrefixUtils.combineFloat(this.cameraDistance, PrefixUtils.combineFloat(this.rotationZ, PrefixUtils.combineFloat(this.rotationY, PrefixUtils.combineFloat(this.rotationX, PrefixUtils.combineFloat(this.shadowElevation, PrefixUtils.combineFloat(this.translationY, PrefixUtils.combineFloat(this.translationX, PrefixUtils.combineFloat(this.alpha, PrefixUtils.combineFloat(this.scaleY, Float.hashCode(this.scaleX) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // reads the companion value; the result is unused
        int transformOriginCompanion = TransformOrigin.Companion;
        int combineBoolean = LocaleCode.combineBoolean((this.shape.hashCode() + PrefixUtils.combineLong(combineFloat, this.transformOrigin, 31)) * 31, 961, this.clip);
        // reads the companion value; the result is unused
        int colorCompanion = Color.Companion;
        int combineLong = PrefixUtils.combineLong(PrefixUtils.combineLong(combineBoolean, this.ambientShadowColor, 31), this.spotShadowColor, 31);
        int combineInt = LocaleCode.combineInt(this.blendMode, LocaleCode.combineInt(this.compositingStrategy, combineLong, 31), 31);
        ColorFilter colorFilter = this.colorFilter;
        // A null colorFilter adds 0. outsets is not mixed into the hash; the getClass call below
        // only dereferences it, so a null outsets throws a NullPointerException, as a null shape
        // does earlier.
        int hashCode = (combineInt + (colorFilter == null ? 0 : colorFilter.hashCode())) * 31;
        this.outsets.getClass();
        return hashCode;
    }

    /**
     * Lists every field in declaration order as name=value. The renderEffect=null text is fixed
     * and comes from no field. The packed values (transform origin, the colors, compositing
     * strategy and blend mode) are converted to readable text before the builder starts.
     */
    @Override
    public final String toString() {
        String transformOriginText = TransformOrigin.toStringImpl(this.transformOrigin);
        String ambientShadowColorText = Color.toStringImpl(this.ambientShadowColor);
        String spotShadowColorText = Color.toStringImpl(this.spotShadowColor);
        String compositingStrategyText = PrefixUtils.concatWithInt("CompositingStrategy(value=", this.compositingStrategy, ")");
        String blendModeText = TimeUtils.blendModeToString(this.blendMode);
        StringBuilder builder = StringUtils.startBuilder("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        builder.append(this.alpha);
        builder.append(", translationX=");
        builder.append(this.translationX);
        builder.append(", translationY=");
        builder.append(this.translationY);
        builder.append(", shadowElevation=");
        builder.append(this.shadowElevation);
        builder.append(", rotationX=");
        builder.append(this.rotationX);
        builder.append(", rotationY=");
        builder.append(this.rotationY);
        builder.append(", rotationZ=");
        builder.append(this.rotationZ);
        builder.append(", cameraDistance=");
        builder.append(this.cameraDistance);
        builder.append(", transformOrigin=");
        builder.append(transformOriginText);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        builder.append(", renderEffect=null, ambientShadowColor=");
        builder.append(ambientShadowColorText);
        builder.append(", spotShadowColor=");
        // appendFields adds the spot color text, the compositing strategy label and their
        // separators, stopping just before the blend mode text.
        PrefixUtils.appendFields(builder, spotShadowColorText, ", compositingStrategy=", compositingStrategyText, ", blendMode=");
        builder.append(blendModeText);
        builder.append(", colorFilter=");
        builder.append(this.colorFilter);
        builder.append(", outsets=");
        builder.append(this.outsets);
        builder.append(")");
        return builder.toString();
    }
}
