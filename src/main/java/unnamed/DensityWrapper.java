/*
 * Pairs a density source with a fixed layout direction. Each density and unit-conversion call is
 * forwarded unchanged to delegate, while getLayoutDirection returns the stored direction and
 * layout builds its result locally.
 */
package unnamed;

import java.util.Map;

public final class DensityWrapper implements MeasuringScope, MeasuringDensity {
  public final MeasuringDensity delegate;
  /**
   * Returned as-is by getLayoutDirection, independent of delegate.
   */
  public final Direction layoutDirection;

  public DensityWrapper(MeasuringDensity delegate, Direction layoutDirection) {
    this.delegate = delegate;
    this.layoutDirection = layoutDirection;
  }

  @Override
  public long roundToLong(float x) {
    return delegate.roundToLong(x);
  }

  @Override
  public float toDpFromPx(int px) {
    return delegate.toDpFromPx(px);
  }

  @Override
  public float toDpFromSp(float sp) {
    return delegate.toDpFromSp(sp);
  }

  @Override
  public float fontScale() {
    return delegate.fontScale();
  }

  @Override
  public boolean isLookingAhead() {
    return delegate.isLookingAhead();
  }

  @Override
  public float density() {
    return delegate.density();
  }

  @Override
  public float toPx(float dp) {
    return delegate.toPx(dp);
  }

  @Override
  public Direction getLayoutDirection() {
    return layoutDirection;
  }

  @Override
  public MeasuredLayout layout(int width, int height, Map alignmentLines,
      UnaryFunction placementBlock,
      UnaryFunction rulers) {
    // Negative sizes are clamped to zero first, so only oversized values can reach the range
    // check.
    int clampedWidth = width < 0 ? 0 : width;
    int clampedHeight = height < 0 ? 0 : height;
    // Masking with -0x1000000 keeps the bits above the low 24, so any set bit means the value
    // exceeds 16777215: 16777216 (1 << 24) fails while 16777215 passes.
    if ((clampedWidth & -0x1000000) != 0 || (clampedHeight & -0x1000000) != 0)
      Errors.fail("Size(" + clampedWidth + " x " + clampedHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
    // The record receives the clamped sizes rather than the raw arguments, along with the
    // alignment lines and placement block.
    return new SimpleRecord(clampedWidth, clampedHeight, alignmentLines, placementBlock);
  }

  @Override
  public int roundToPx(float f) {
    return delegate.roundToPx(f);
  }

  @Override
  public long toDpSize(float pxSize) {
    return delegate.toDpSize(pxSize);
  }

  @Override
  public long toDpSizePacked(long packedPxSize) {
    return delegate.toDpSizePacked(packedPxSize);
  }

  @Override
  public long toPxSizePacked(long packedDpSize) {
    return delegate.toPxSizePacked(packedDpSize);
  }

  @Override
  public float toDpFromPackedSize(long pxValue) {
    return delegate.toDpFromPackedSize(pxValue);
  }

  @Override
  public float toSpFromPackedSize(long pxValue) {
    return delegate.toSpFromPackedSize(pxValue);
  }
}
