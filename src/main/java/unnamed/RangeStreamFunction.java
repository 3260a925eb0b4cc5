/*
 * Maps a NumberRange to a bounded stream from a ValueSupplier that starts at the range's upper
 * bound. The stream's length is how much of the range lies at or above the fixed from value.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

public final class RangeStreamFunction implements Function {
    public final long from;

    public RangeStreamFunction(long from) {
        this.from = from;
    }

    @Override
    public final Object apply(Object obj) {
        NumberRange range = (NumberRange) obj;
        long upper = range.upper;
        long from = this.from;
        if (from > upper) {
            return Stream.empty();
        }
        long lower = range.lower;
        // The count is upper minus the larger of from and lower, plus one. For range 5..10, from 7
        // gives 4 and from 2 gives 6.
        long count = upper - (from < lower ? lower : from) + 1L;
        ValueSupplier supplier = new ValueSupplier();
        supplier.current = upper;
        return Stream.generate(supplier).limit(count);
    }
}
