/*
 * Read-only iterator over either an Object array or a kotlin AbstractList, chosen by constructor
 * and recorded in mode, which each method switches on. Both modes share the index cursor. Array
 * mode relies on the array bounds check to detect the end, while list mode asks hasNext before
 * reading. Removal is refused in both modes.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ArrayOrListIterator implements Iterator, KMappedMarker {
    /**
     * index is the position of the next element to return, starting at 0.
     */
    public int index;
    // 0 iterates over an array, 1 over a list.
    public final int mode;
    /**
     * Holds the Object[] in mode 0 or the AbstractList in mode 1; every method casts it to match
     * mode.
     */
    public final Object source;

    public ArrayOrListIterator(AbstractList list) {
        this.mode = 1;
        this.source = list;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.index < ((Object[]) this.source).length) {
                    return true;
                }
                break;
            default:
                if (this.index < ((AbstractList) this.source).size()) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                try {
                    Object[] objArr = (Object[]) this.source;
                    int current = this.index;
                    this.index = current + 1;
                    return objArr[current];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The increment already ran before the failed read, so this rolls index back
                    // to the array length and later hasNext calls still report false.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                // List mode checks hasNext first instead of catching, so an exhausted list throws
                // NoSuchElementException without moving index.
                if (hasNext()) {
                    int current = this.index;
                    this.index = current + 1;
                    return ((AbstractList) this.source).get(current);
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ArrayOrListIterator(Object[] array) {
        this.mode = 0;
        // A null array fails here with Kotlin's null-parameter exception, after mode has been set
        // but before source is.
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }
}
