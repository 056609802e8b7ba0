/*
 * Gathers spread arguments into one ArrayList of parts. addSpread flattens arrays, collections,
 * iterables and iterators into that list. parts exposes the same list, and buildNode and
 * isSingleStandalonePart classify the contents by whether the first element stands alone. The list
 * is shared with whoever supplied it, so additions made here are visible to that caller.
 */
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpreadListBuilder implements listbuilder.PartListBuilder {
    public final ArrayList<Object> list;

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public SpreadListBuilder(ArrayList<Object> list) {
        this.list = list;
    }

    // Appends the elements of an array, collection, iterable or iterator.
    public void addSpread(Object obj) {
        // A null spread argument adds nothing.
        if (obj == null) {
            return;
        }
        boolean isArray = obj instanceof Object[];
        ArrayList<Object> arrayList = this.list;
        if (isArray) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                // Grows capacity once before adding: a list of size 3 given a 4-element array
                // reserves room for at least 7.
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        // Collection is tested before the general Iterable case so that collections use the bulk
        // addAll.
        if (obj instanceof Collection) {
            arrayList.addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            return;
        }
        if (obj instanceof Iterator) {
            Iterator it2 = (Iterator) obj;
            while (it2.hasNext()) {
                arrayList.add(it2.next());
            }
            return;
        }
        // Anything else fails here, including primitive arrays such as int[], because they are not
        // instances of Object[].
        throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
    }

    @Override
    public List parts() {
        return this.list;
    }

    @Override
    public listbuilder.PartNode buildNode() {
        // Reads element 0, so the list must hold at least one element, castable to listbuilder.Part.
        return ((listbuilder.Part) this.list.get(0)).standsAlone() ? new listbuilder.CountedPartNode(1, this.list) : new listbuilder.PlainPartNode(this.list);
    }

    @Override
    public boolean isSingleStandalonePart() {
        // The size check runs first, so an empty list returns false instead of failing on get(0).
        return this.list.size() == 1 && ((listbuilder.Part) this.list.get(0)).standsAlone();
    }

    public SpreadListBuilder() {
        // Starts with room for two elements.
        this.list = new ArrayList<>(2);
    }
}
