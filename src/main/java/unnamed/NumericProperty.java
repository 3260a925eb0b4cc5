/*
 * An immutable property holding a source, a BigInteger value, a size option and an optional count.
 * The source, size option and count are exposed through BaseProperty overrides; the value is read
 * from its public field.
 */
package unnamed;

import java.math.BigInteger;

public final class NumericProperty extends BaseProperty {
    public final SourceImpl source;
    public final BigInteger value;
    public final SizeOption sizeOption;
    public final Integer count;

    public NumericProperty(SourceImpl source, BigInteger value, SizeOption sizeOption, Integer count) {
        this.source = source;
        this.value = value;
        this.sizeOption = sizeOption;
        this.count = count;
    }

    @Override
    public final SizeOption getSizeOption() {
        return sizeOption;
    }

    @Override
    public final Integer getCount() {
        return count;
    }

    @Override
    public final Source getSource() {
        return source;
    }
}
