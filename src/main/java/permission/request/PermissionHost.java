/*
 * Declares a source of list models that also exposes its list and an enabled flag.
 */
package permission.request;

import java.util.List;

import models.ListModel;

public interface PermissionHost {
    ListModel create();
    List getList();
    boolean isEnabled();
}
