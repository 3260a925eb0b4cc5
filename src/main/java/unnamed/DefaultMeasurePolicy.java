/*
 * Measure policy whose mode byte selects its behaviour. Mode 0 sizes the layout from its children
 * and places them; every other mode throws. Zero, one and many children take separate paths, and
 * each path ends in scope.F with a width, a height and a placement lambda. The shared
 * DEFAULT_INSTANCE uses mode 0 and passes its message to the d43 superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DefaultMeasurePolicy extends d43 {
    public static final DefaultMeasurePolicy DEFAULT_INSTANCE = new DefaultMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte mode;

    public DefaultMeasurePolicy(String message, byte mode) {
        super(message);
        this.mode = mode;
    }

    @Override
    public final zl3 e(am3 scope, List measurables, long constraints) {
        byte kind = mode;
        switch (kind) {
            case 0: {
                zl3 result;
                int size = measurables.size();
                vr1 aligner = vr1.a;
                // With no children, the size comes only from the constraints through dw0, and the
                // placement lambda has nothing to place.
                if (size != 0) {
                    if (size != 1) {
                        // Example: children measured at 30x10 and 20x40 give maxWidth 30 and
                        // maxHeight 40, which fw0 then fits to the constraints.
                        ArrayList placeables = new ArrayList(measurables.size());
                        int size1 = ((Collection) measurables).size();
                        int maxWidth = 0;
                        int maxHeight = 0;

                        // Measure every child and size to the largest one.
                        for (int index = 0; index < size1; ++index) {
                            be4 placeable = ((tl3) measurables.get(index)).w(constraints);
                            maxWidth = Math.max(placeable.a, maxWidth);
                            maxHeight = Math.max(placeable.b, maxHeight);
                            placeables.add(placeable);
                        }

                        int width = fw0.g(maxWidth, constraints);
                        int height = fw0.f(maxHeight, constraints);
                        PlaceablesLambda placement = new PlaceablesLambda(placeables, (byte) 2);
                        result = scope.F(width, height, aligner, placement);
                    } else {
                        // A single child skips the list, and its measured size is used directly.
                        be4 placeable = ((tl3) measurables.get(0)).w(constraints);
                        int width = fw0.g(placeable.a, constraints);
                        int height = fw0.f(placeable.b, constraints);
                        PlaceableLambda placement = new PlaceableLambda(placeable, (byte) 10);
                        result = scope.F(width, height, aligner, placement);
                    }
                } else {
                    int width = dw0.j(constraints);
                    int height = dw0.i(constraints);
                    EmptyLayoutLambda placement = new EmptyLayoutLambda((byte) 11);
                    result = scope.F(width, height, aligner, placement);
                }
                return result;
            }
            default: {
                // Any mode byte other than 0 ends here.
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
