/*
 * Immutable holder for seven strings, a style provider and an integer priority. The constructor
 * takes style fifth, before tag, hint and summary, which differs from the order the fields are
 * declared in.
 */
package app.style;

import app.model.InstallIdProvider;

public final class Record {
    public final String label, description, url, iconName, tag, hint, summary;
    public final InstallIdProvider style;
    public final int priority;

    public Record(String label, String description, String url, String iconName,
           InstallIdProvider style, String tag, String hint, String summary, int priority) {
        this.label = label;
        this.description = description;
        this.url = url;
        this.iconName = iconName;
        this.style = style;
        this.tag = tag;
        this.hint = hint;
        this.summary = summary;
        this.priority = priority;
    }
}
