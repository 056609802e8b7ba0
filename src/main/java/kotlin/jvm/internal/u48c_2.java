package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public class u48c_2 implements Iterator, KMappedMarker {
    /**
     * Ά is the index of the next element to return, starting at 0.
     */
    public int Ά;
    // 0 iterates over an array, 1 over a list.
    public final int Ї;
    public final Object ݥ;

    public u48c_2(AbstractList list) {
        this.Ї = 1;
        this.ݥ = list;
    }

    @Override
    public final boolean hasNext() {
        switch (this.Ї) {
            case 0:
                if (this.Ά < ((Object[]) this.ݥ).length) {
                    return true;
                }
                break;
            default:
                if (this.Ά < ((AbstractList) this.ݥ).size()) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (this.Ї) {
            case 0:
                // Array mode skips the hasNext check and relies on the bounds exception instead.
                try {
                    Object[] objArr = (Object[]) this.ݥ;
                    int current = this.Ά;
                    this.Ά = current + 1;
                    return objArr[current];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undo the increment so a failed call leaves the index where it was.
                    this.Ά--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                // List mode checks first, so the index never moves past the list size.
                if (hasNext()) {
                    int current = this.Ά;
                    this.Ά = current + 1;
                    return ((AbstractList) this.ݥ).get(current);
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Both modes are read-only; removal always throws.
        switch (this.Ї) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public u48c_2(Object[] objArr) {
        this.Ї = 0;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.ݥ = objArr;
    }
}
