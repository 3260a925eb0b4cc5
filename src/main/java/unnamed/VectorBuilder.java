/*
 * Builds one VectorImage from a stack of groups. The constructor resolves defaults from mask bits
 * and seeds the stack with a root group. pushGroup opens a nested group, and addPath$default adds
 * a path node to whichever group is on top. popGroup folds the top group into its parent as a
 * VectorGroupNode. build closes any open groups into the root, creates the image, and sets built,
 * after which every mutating call and build itself go to BuilderErrors.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack;
    public final GroupSpec rootGroup;
    public boolean built;

    /**
     * Mask bits replace arguments with defaults: 0x1 gives an empty name, 0x20 gives DEFAULT_TINT,
     * 0x40 gives blend mode 5, and 0x80 gives autoMirror false. For example, mask 0x21 keeps the
     * blend mode and mirror arguments but uses "" and DEFAULT_TINT.
     */
    public VectorBuilder(final String name, final float defaultWidth, final float defaultHeight, final float viewportWidth, final float viewportHeight, final long tintColor, final int tintBlendMode, final boolean autoMirror, final int mask) {
        final long resolvedTint = (mask & 0x20) != 0x0 ? ColorDefaults.DEFAULT_TINT : tintColor;
        final String resolvedName = (mask & 0x1) != 0x0 ? "" : name;
        final int resolvedBlendMode = (mask & 0x40) != 0x0 ? 5 : tintBlendMode;
        final boolean resolvedMirror = (mask & 0x80) != 0x0 ? false : autoMirror;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTint;
        this.tintBlendMode = resolvedBlendMode;
        this.autoMirror = resolvedMirror;
        this.groupStack = new ArrayList();
        this.rootGroup = new GroupSpec(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // The root sits at index 0 and build stops popping at size 1, so the root is never removed
        // by build.
        this.groupStack.add(this.rootGroup);
    }

    /**
     * Mask bits choose defaults: 0x80 sets line width 0, 0x200 sets join 0, and 0x400 sets miter
     * 4.0. For example, mask 0x480 uses width 0 and miter 4.0 but keeps the given join.
     */
    public static void addPath$default(final VectorBuilder vectorBuilder, final List list, final ElapsedTime elapsedTime, final float strokeLineWidth, int strokeLineJoin, final float strokeLineMiter, final int mask) {
        if ((mask & 0x2) != 0x0) {
            final int defaultValue = PathDefaults.DEFAULT;
        }
        final float lineWidth = (mask & 0x80) != 0x0 ? 0.0f : strokeLineWidth;
        if ((mask & 0x100) != 0x0) {
            final int defaultValue = PathDefaults.DEFAULT;
        }
        if ((mask & 0x200) != 0x0) {
            final int defaultValue = PathDefaults.DEFAULT;
            strokeLineJoin = 0;
        }
        final float lineMiter = (mask & 0x400) != 0x0 ? 4.0f : strokeLineMiter;
        // The new path goes into the most recently pushed open group, or the root if none is open.
        // Its name is empty and its alpha values are 1.0.
        if (vectorBuilder.built) {
            BuilderErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((GroupSpec)vectorBuilder.groupStack.get(vectorBuilder.groupStack.size() - 1)).children.add(new VectorPathNode("", list, 0, elapsedTime, 1.0f, null, 1.0f, lineWidth, 0, strokeLineJoin, lineMiter, 0.0f, 1.0f, 0.0f));
    }

    public final void pushGroup(final String s, final float rotation, final float pivotX, final float pivotY, final float scaleX, final float scaleY, final float translationX, final float translationY, final List list) {
        if (this.built) {
            BuilderErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The new group receives later paths and groups until popGroup closes it.
        this.groupStack.add(new GroupSpec(s, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, list, 512));
    }

    public final VectorImage build() {
        if (this.built) {
            BuilderErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Closes every still-open group, so nested children end up inside the root before it is
        // converted.
        while (this.groupStack.size() > 1) {
            this.popGroup();
        }
        final int idCounter = VectorImage.ID_COUNTER;
        final String name = this.name;
        final float defaultWidth = this.defaultWidth;
        final float defaultHeight = this.defaultHeight;
        final float viewportWidth = this.viewportWidth;
        final float viewportHeight = this.viewportHeight;
        final GroupSpec rootGroup = this.rootGroup;
        // Only the root is turned into a VectorGroupNode. Every other group already sits inside it
        // as a child node.
        final VectorImage vectorImage = new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, new VectorGroupNode(rootGroup.name, rootGroup.rotation, rootGroup.pivotX, rootGroup.pivotY, rootGroup.scaleX, rootGroup.scaleY, rootGroup.translationX, rootGroup.translationY, rootGroup.clipPathData, rootGroup.children), this.tintColor, this.tintBlendMode, this.autoMirror);
        this.built = true;
        return vectorImage;
    }

    public final void popGroup() {
        if (this.built) {
            BuilderErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        final ArrayList groupStack = this.groupStack;
        // Each pop needs a matching earlier pushGroup. Otherwise the root is removed and the
        // parent lookup below has no element.
        final GroupSpec obj = (GroupSpec)groupStack.remove(groupStack.size() - 1);
        ((GroupSpec)groupStack.get(groupStack.size() - 1)).children.add(new VectorGroupNode(obj.name, obj.rotation, obj.pivotX, obj.pivotY, obj.scaleX, obj.scaleY, obj.translationX, obj.translationY, obj.clipPathData, obj.children));
    }
}
