/*
 * Stand-in for an edit-text helper of androidx (as app.session.TaggedHolder wraps an EditText
 * in it): the edit text it helps.
 */
package app.text;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
