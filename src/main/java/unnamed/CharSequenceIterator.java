/*
 * Walks a CharSequence as a java.text.CharacterIterator over positions 0 to endIndex, where
 * endIndex is one past the last readable char. Every move updates the one index field, and a step
 * outside the range returns Character.MAX_VALUE, the interface's DONE value, instead of throwing.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator
{

    public final CharSequence text;

    public final int endIndex;

    public int index;

    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so Object.clone succeeds and makes a shallow
            // copy that shares text but has its own index.
            return super.clone();
        }
        catch (final CloneNotSupportedException ex) {
            throw new InternalError();
        }
    }

    public final char current() {
        if (this.index == this.endIndex) {
            return Character.MAX_VALUE;
        }
        return this.text.charAt(this.index);
    }

    public final char first() {
        this.index = 0;
        return this.current();
    }

    public final int getBeginIndex() {
        return 0;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getIndex() {
        return this.index;
    }

    public final char last() {
        final int endIndex = this.endIndex;
        if (endIndex == 0) {
            this.index = endIndex;
            return '\uffff';
        }
        // An empty range leaves index at 0 and returns DONE; otherwise index moves to the last
        // char, so endIndex 3 gives index 2.
        return this.text.charAt(this.index = endIndex - 1);
    }

    public final char next() {
        ++this.index;
        if (this.index >= this.endIndex) {
            // Clamping keeps index at endIndex, so a later previous() steps back to the last char.
            this.index = this.endIndex;
            return Character.MAX_VALUE;
        }
        return this.text.charAt(this.index);
    }

    public final char previous() {
        if (this.index <= 0) {
            return Character.MAX_VALUE;
        }
        --this.index;
        return this.text.charAt(this.index);
    }

    public final char setIndex(final int index) {
        // endIndex itself is a valid position where current() gives DONE; an out-of-range index is
        // logged, the index is left unchanged, and '\0' is returned.
        if (index > this.endIndex || index < 0) {
            Logger3.error("invalid position");
            return '\0';
        }
        this.index = index;
        return this.current();
    }

    public CharSequenceIterator(final CharSequence text, final int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }
}
