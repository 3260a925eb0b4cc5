/*
 * Copies a region of an Android Bitmap's pixels into a caller's int array through getPixels, with
 * the caller choosing the offset, size and stride.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapPixelSource implements PixelSource {
   public final Bitmap bitmap;

   public BitmapPixelSource(Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   public final void readPixels(int[] pixels, int x, int y, int width, int height, int stride) {
      Bitmap source = this.bitmap;
      boolean copied = false;
      // Hardware bitmaps cannot be read directly, so read from a software copy.
      if (Build.VERSION.SDK_INT >= 26 && source.getConfig() == Bitmap.Config.HARDWARE) {
         copied = true;
         Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, false);
         source = copy;
      }

      source.getPixels(pixels, 0, stride, x, y, width, height);
      // Only the temporary software copy is recycled; the wrapped bitmap is never touched.
      if (copied) {
         source.recycle();
      }

   }
}
