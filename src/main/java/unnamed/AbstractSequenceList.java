/*
 * Abstract list base that is RandomAccess and ReadableList, with no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractSequenceList extends BaseList implements RandomAccess, ReadableList {
}
