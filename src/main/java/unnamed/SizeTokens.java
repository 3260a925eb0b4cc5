/*
 * The static initializer builds each Shape constant once from u25.a, using the number in the
 * field's name (4, 8, 12, 16, 20, 28, 32 or 48). Zero is stored as an ek1 of 0, and ek1 values for
 * the other sizes are also constructed.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public abstract class SizeTokens {
   public static final Shape Dp12;
   public static final Shape Dp16;
   public static final Shape Dp20;
   public static final Shape Dp28;
   public static final Shape Dp32;
   public static final Shape Dp4;
   public static final Shape Dp48;
   public static final Shape Dp8;
   public static final ek1 Zero;

   static {
      Dp48 = u25.a(48.0F);
      Dp28 = u25.a(28.0F);
      Dp32 = u25.a(32.0F);
      Dp4 = u25.a(4.0F);
      Dp16 = u25.a(16.0F);
      Dp20 = u25.a(20.0F);
      Dp12 = u25.a(12.0F);
      Dp8 = u25.a(8.0F);
      new ek1(48.0F);
      new ek1(28.0F);
      new ek1(32.0F);
      new ek1(4.0F);
      new ek1(16.0F);
      new ek1(20.0F);
      new ek1(12.0F);
      Zero = new ek1(0.0F);
      new ek1(8.0F);
   }
}
