/*
 * Stores a schema message, an info string and an object array, and decodes an int from the start
 * of the info string. A char below 0xD800 ends the value; a char at or above it adds its low 13
 * bits and decoding continues with the next char, 13 bits higher. a() then picks 1, 2 or 3 from
 * bits 0 and 2 of that value.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public final class ht4 {
    public final MessageLite a;
    public final String b;
    public final Object[] c;
    public final int d;

    public ht4(MessageLite schema, String info, Object[] objects) {

        this.a = schema;
        this.b = info;
        this.c = objects;
        // An empty info string throws StringIndexOutOfBoundsException here, as does one that ends
        // before a char below 0xD800 is reached.
        char first = info.charAt(0);

        if (first < 0xD800) {
            // single char
            this.d = first;
            return;
        }

        // Values spanning several chars are stored 13 bits per char.
        int flags = first & 0x1FFF;
        int shift = 13;
        int i = 1;

        while (true) {
            char c = info.charAt(i++);

            if (c < 0xD800) {
                // The final char is shifted whole; e.g. chars 0xD801 then 0x0002 give 1 | (2 <<
                // 13) = 16385.
                flags |= (c << shift);
                this.d = flags;
                return;
            } else {
                flags |= (c & 0x1FFF) << shift;
                shift += 13;
            }
        }
    }

    public final int a() {
        // Bit 0 wins over bit 2: a value of 5 returns 1, 4 returns 3, and 0 returns 2.
        if ((this.d & 1) != 0) {
            return 1;
        }
        return ((this.d & 4) == 4) ? 3 : 2;
    }
}
