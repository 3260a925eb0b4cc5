/*
 * Holds a named flag value with its fi8 type and an enabled switch, and writes them to a Parcel.
 * equals and hashCode both use all four fields, so equal overrides hash alike, and toString builds
 * the same text as appendTo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class FlagOverride extends l2 {
   public static final Parcelable.Creator<FlagOverride> CREATOR = new n48((byte)9);
   public final boolean enabled;
   public final String name;
   public final fi8 type;
   public final String value;

   public FlagOverride(String name, String value, fi8 type, boolean enabled) {
      this.name = name;
      this.value = value;
      this.type = type;
      this.enabled = enabled;
   }

   public final void appendTo(StringBuilder builder) {
      builder.append("FlagOverride(");
      builder.append(this.name);
      builder.append(", ");
      builder.append(this.value);
      builder.append(", ");
      // The type writes its own text into the same builder instead of going through toString.
      this.type.d(builder);
      builder.append(", ");
      builder.append(this.enabled);
      builder.append(')');
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlagOverride)) {
         return false;
      } else {
         FlagOverride that = (FlagOverride)other;
         return ur6.g(this.name, that.name) && ur6.g(this.value, that.value) && ur6.g(this.type, that.type) && this.enabled == that.enabled;
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.name, this.value, this.type, this.enabled});
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder);
      return builder.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // T writes a header and returns a value that U takes at the end to finish the record. The
      // fields are written under ids 2 to 5, with enabled written as the int 1 or 0.
      int header = u27.T(parcel, 20293);
      u27.O(parcel, 2, this.name);
      u27.O(parcel, 3, this.value);
      u27.N(parcel, 4, this.type, flags);
      u27.S(parcel, 5, 4);
      int enabledValue;
      if (this.enabled) {
         enabledValue = 1;
      } else {
         enabledValue = 0;
      }

      parcel.writeInt(enabledValue);
      u27.U(parcel, header);
   }
}
