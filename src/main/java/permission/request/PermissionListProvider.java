/*
 * Wraps a list in a ListSource and builds a SimpleListModel over the list held in the inherited
 * Mock field.
 */
package permission.request;

import java.util.List;

import app.tasks.ListSource;

import models.SimpleListModel;

public final class PermissionListProvider extends ListSource {

    public PermissionListProvider(List list) {
        super(list);
    }

    @Override
    public final SimpleListModel create() {
        return new SimpleListModel((List) this.Mock);
    }
}
