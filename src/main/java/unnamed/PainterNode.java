/*
 * Draws an optional background colour and an optional painter clipped to a shape. When the shape
 * is q57.g it draws straight into the scope with no outline. For any other shape it builds an
 * outline through n47.L and caches it together with the size, layout direction and shape it was
 * built for, and it reuses the outline while all three stay the same. i0 clears that cache.
 */
package unnamed;

/**
 * Node that draws a background color and brush inside a shape.
 */
public final class PainterNode extends qo3 implements bm1, ey3, xc5 {

  public d60 painter;
  public float alpha;
  public di5 shape;
  public long color;
  /**
   * Packed size that cachedOutline was built for; it is compared with the scope size on every draw
   * outside the q57.g path.
   */
  public long cachedSize;
  public q33 cachedLayoutDirection;
  public di5 cachedShape;
  public zd cachedOutline;
  /**
   * Hand-off slot: j0 reads it right after n47.L runs and nulls it at once, so it holds a value
   * only during that step.
   */
  public zd pendingOutline;

  @Override
  public final void x0(id5 changes) {
    fd5.h(changes, shape);
  }

  @Override
  public final boolean i() {
    // Always false, whatever the node's state.
    return false;
  }

  /**
   * Clearing cachedLayoutDirection to null makes the next draw with a non-null layout direction
   * rebuild the outline. That matters because the reuse branch dereferences cachedOutline.
   */
  @Override
  public final void i0() {
    // both packed halves are NaN: no size known yet
    cachedSize = 9205357640488583168L;
    cachedLayoutDirection = null;
    cachedOutline = null;
    cachedShape = null;
    rj7.F(this);
  }

  @Override
  public final void j0(h43 drawScope) {
    cm1 drawScope2 = drawScope.a;
    // With shape q57.g there is no outline to build: the colour fills the scope and the painter is
    // drawn at alpha over it.
    if (shape == q57.g) {
      // A colour equal to rl0.g is never drawn, in either branch.
      if (!vg6.a(color, rl0.g)) {
        cm1.u0(drawScope, color, 0L, 0.0F, 126);
      }
      d60 currentPainter = painter;
      if (currentPainter != null) {
        cm1.B0(drawScope, currentPainter, 0L, 0L, alpha, null, 118);
      }
    } else {
      zd outline;
      // The outline is rebuilt if any one of size, layout direction or shape differs from the
      // cached value; otherwise the cached outline is reused.
      boolean shapeChanged = (!rl5.a(drawScope2.e(), cachedSize)) ||
          drawScope.getLayoutDirection() != cachedLayoutDirection ||
          !vu2.p(cachedShape, shape);
      if (shapeChanged) {
        n47.L(this, new zc(this, drawScope, (byte) 6));
        outline = pendingOutline;
        this.pendingOutline = null;
      } else {
        zd lastOutline = cachedOutline;
        // getClass() throws NullPointerException if there is no cached outline, rather than
        // drawing with null.
        lastOutline.getClass();
        outline = lastOutline;
      }
      // The cache fields are rewritten after every draw in this branch, even when the outline was
      // reused.
      cachedOutline = outline;
      cachedSize = drawScope2.e();
      cachedLayoutDirection = drawScope.getLayoutDirection();
      cachedShape = shape;
      outline.getClass();
      if (!vg6.a(color, rl0.g)) {
        zn0.v(drawScope, outline, color);
      }
      d60 currentPainter = painter;
      if (currentPainter != null) {
        float f = this.alpha;
        // two floats are packed into one long: first in the high, second in the low 32 bits
        if (outline instanceof t24) {
          // For a t24 outline, the rect's a and b go into one packed long and zn0.Q(rect) gives
          // the second argument.
          nv4 rect = ((t24) outline).h;
          drawScope.s0(currentPainter,
              (long) Float.floatToRawIntBits(rect.a) << 32 | Float.floatToRawIntBits(rect.b) & 0xffffffffL,
              zn0.Q(rect), f, zy1.a);
        } else if (outline instanceof u24) {
          hg path = ((u24) outline).i;
          if (path == null) {
            r25 rect2 = ((u24) outline).h;
            // f2 comes from the high 32 bits of rect2.h and is written into both halves; if those
            // bits hold 8.0f, the long passed is (8.0f, 8.0f).
            float f2 = Float.intBitsToFloat((int) (rect2.h >> 32));
            drawScope.Z(currentPainter,
                (long) Float.floatToRawIntBits(rect2.a) << 32 | Float.floatToRawIntBits(rect2.b) & 0xffffffffL,
                (long) Float.floatToRawIntBits(rect2.b()) << 32 | Float.floatToRawIntBits(rect2.a()) & 0xffffffffL,
                (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL,
                f, zy1.a);
          } else {
            // A u24 that carries a path is drawn through that path instead of its rect.
            drawScope.g(path, currentPainter, f, zy1.a, 3);
          }
        } else {
          // The only remaining type handled is s24. Any other outline returns here and also skips
          // drawScope.b() below.
          if (!(outline instanceof s24)) {
            Assertions.noWhenBranchMatched();
            return;
          }
          drawScope.g(((s24) outline).h, currentPainter, f, zy1.a, 3);
        }
      }
    }
    // Runs after either branch has drawn, except on the early return above.
    drawScope.b();
  }
}
