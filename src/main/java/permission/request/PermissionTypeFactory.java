/*
 * Wraps a list in a ListSource and, based on an integer mode fixed at construction, builds one of
 * several list-model kinds over the inherited Mock list.
 */
package permission.request;

import java.util.List;

import app.tasks.ListSource;

import models.IndexedListModel;
import models.ListModel;
import models.ModeListModel;
import models.SingleListModel;

public final class PermissionTypeFactory extends ListSource {

    public final int mode;

    public PermissionTypeFactory(int mode, List list) {
        super(list);
        this.mode = mode;
    }

    @Override
    public final ListModel create() {
        // Modes 0 and 2 give IndexedListModel with 0 or 1. Modes 1, 3 and 4 give ModeListModel
        // with 0, 1 or 2. Mode 5 gives SingleListModel. Any other value, such as 6, falls to
        // IndexedListModel with 2.
        switch (mode) {
            case 0:
                return new IndexedListModel(0, (List) this.Mock);
            case 1:
                return new ModeListModel(0, (List) this.Mock);
            case 2:
                return new IndexedListModel(1, (List) this.Mock);
            case 3:
                return new ModeListModel(1, (List) this.Mock);
            case 4:
                return new ModeListModel(2, (List) this.Mock);
            case 5:
                return new SingleListModel((List) this.Mock);
            default:
                return new IndexedListModel(2, (List) this.Mock);
        }
    }
}
