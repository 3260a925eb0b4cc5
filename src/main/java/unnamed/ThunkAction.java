/*
 * Puts several small zero-argument tasks behind one Task, chosen by kind, with first and second
 * holding that task's inputs. The tasks are: launching a block in a scope, computing a packed
 * position on a text line from a drag position, delivering a successful click result to a
 * callback, extracting a URL path, or building an ImageHolder. The three-argument constructor
 * fixes kind to 2.
 */
package unnamed;

import java.util.ArrayList;

public final class ThunkAction implements Task {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ThunkAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    public ThunkAction(ClickOwner clickOwner, AccessibilityNode accessibilityNode, ResultCallback2 resultCallback2) {
        this.kind = (byte) 2;
        this.first = accessibilityNode;
        this.second = resultCallback2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                LaunchScope launchScope = (LaunchScope) obj2;
                // first is the scope, and second becomes the callback inside the launched
                // LaunchBlock.
                MathUtils.launch(launchScope, null, 4, new LaunchBlock((Callback) obj, null, (byte) 0), 1);
                return UnitValue.INSTANCE;
            case 1:
                TextFieldState textFieldState = (TextFieldState) obj2;
                // The high 32 bits of j, read as an int, later bound how far the drag may stray
                // from the line.
                long j = ((TextRangeValue) ((ObservableValue) obj).getValue()).packed;
                PackedOffset g = textFieldState.dragPosition();
                // both coordinates NaN: no position
                long packedValue = 9205357640488583168L;
                // Without a drag position, non-empty text, a dragging handle, a layout result or
                // its text, the NaN value set above is returned unchanged.
                if (g != null) {
                    long j2 = g.packed;
                    StyledText k = textFieldState.text();
                    if (k != null && k.content.length() != 0) {
                        DragAnchor dragAnchor = (DragAnchor) textFieldState.draggingHandle.getValue();
                        // A null handle maps to -1 and skips placement; mappings 1 and 2 take the
                        // selection's upper 32 bits, 3 takes its lower 32 bits, and any other
                        // mapping goes to unreachable and returns null.
                        int mapped = dragAnchor == null ? -1 : HandleSwitchMap.$EnumSwitchMapping$0[dragAnchor.ordinal()];
                        if (mapped != -1) {
                            long selectionEdge;
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    Assertions.unreachable();
                                    return null;
                                }
                                long selection = textFieldState.value().selection;
                                int i = TextLayoutOffset.unset;
                                selectionEdge = selection & 4294967295L;
                            } else {
                                long selection = textFieldState.value().selection;
                                int i = TextLayoutOffset.unset;
                                selectionEdge = selection >> 32;
                            }
                            int i2 = (int) selectionEdge;
                            TextLayoutHolder textLayoutHolder = textFieldState.layoutHolder;
                            TextLayoutSnapshot d = textLayoutHolder != null ? textLayoutHolder.layoutResult() : null;
                            if (d != null) {
                                TextLayoutHolder textLayoutHolder2 = textFieldState.layoutHolder;
                                StyledText styledText = textLayoutHolder2 != null ? (StyledText) textLayoutHolder2.state.current : null;
                                if (styledText != null) {
                                    // The selection offset is mapped through the transform and
                                    // clamped to the text length, so an offset of 12 in 8
                                    // characters becomes 8.
                                    int t = FloatMath.clampInt(textFieldState.mapping.toTransformed(i2), 0, styledText.content.length());
                                    // x is the high 32 bits of the localized drag position,
                                    // reinterpreted as a float.
                                    float intBitsToFloat = Float.intBitsToFloat((int) (d.toLocal(j2) >> 32));
                                    TextLayoutLines textLayoutLines = d.lines;
                                    TextLayoutBounds textLayoutBounds = textLayoutLines.bounds;
                                    int d2 = textLayoutBounds.lineForOffset(t);
                                    float left = textLayoutLines.lineLeft(d2);
                                    float right = textLayoutLines.lineRight(d2);
                                    // min and max put the two line ends in order, so the clamp
                                    // works whichever end is larger.
                                    float s = FloatMath.clampFloat(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                    // Example: a high half of 41 gives a threshold of 20 by
                                    // integer division; a drag at x 130 on a line spanning 10 to
                                    // 100 clamps to 100, which is 30 away, so the NaN value is
                                    // kept. When same reports j as 0, the distance test is
                                    // skipped.
                                    if (TextRangeValue.same(j, 0L) || !(Math.abs(intBitsToFloat - s) > ((int) (j >> 32)) / 2)) {
                                        float f = textLayoutBounds.lineTop(d2);
                                        // y is the vertical middle of the line: a top of 40 and a
                                        // bottom of 60 give 50.
                                        float f2 = (textLayoutBounds.lineBottom(d2) - f) / 2.0f + f;
                                        // The bits of x go in the upper 32 bits and the bits of y
                                        // in the lower 32.
                                        packedValue = (long) Float.floatToRawIntBits(s) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(packedValue);
            case 2:
                AccessibilityNode accessibilityNode = (AccessibilityNode) obj2;
                ResultCallback2 resultCallback2 = (ResultCallback2) obj;
                // Any result other than SuccessResult leaves the callback uncalled.
                ClickResult clickResult = (ClickResult) accessibilityNode.current;
                if (clickResult instanceof SuccessResult) {
                    try {
                        resultCallback2.accept(((SuccessResult) clickResult).value);
                    } catch (IllegalArgumentException ignored) {
                        // a rejected value is ignored
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                ArrayList arrayList = (ArrayList) obj2;
                HttpUrlParts httpUrlParts = (HttpUrlParts) obj;
                String str = httpUrlParts.url;
                // An empty list returns the empty string without looking at the URL.
                if (!arrayList.isEmpty()) {
                    // the path starts at the first '/' after "scheme://"
                    int pathStart = StringHelper.indexOf(str, '/', httpUrlParts.scheme.name.length() + 3, 4);
                    if (pathStart != -1) {
                        // The path ends before the first '?' or '#', so the example yields /a/b;
                        // when neither appears, it runs to the end of the string.
                        int pathEnd = StringHelper.indexOfAny(str, new char[]{'?', '#'}, pathStart, false);
                        if (pathEnd == -1) {
                            return str.substring(pathStart);
                        }
                        return str.substring(pathStart, pathEnd);
                    }
                }
                // A URL with no '/' after the scheme prefix also gives the empty string.
                return "";
            default:
                // Any kind outside 0 to 3 builds an image holder with first and second as its two
                // drawable sources and the default color filter.
                return new ImageHolder(false, (DrawableSource) obj2, ColorFilterHolder.defaultFilter, (DrawableSource) obj, 0.0f, false);
        }
    }
}
