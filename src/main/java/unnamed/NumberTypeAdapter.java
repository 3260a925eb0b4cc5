/*
 * JSON adapter for Number values: read turns a null token into null and otherwise returns
 * nextValue, and write sends every Number as a double.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(ValueReader reader) {
      // When peek returns 9, that token is consumed with nextNull so the reader moves past it.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      }
      return reader.nextValue();
   }

   @Override
   public final void write(ValueWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         // For example, an Integer 7 reaches the writer as the double 7.0.
         double doubleValue = number.doubleValue();
         writer.value(doubleValue);
      }
   }
}
