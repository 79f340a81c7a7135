/*
 * Immutable value for one tab, made of a string id, an integer label resource and an icon, with
 * equality, hashing and text all based on those three fields.
 */
package app.ui2;

public final class TabItem {
    public final String tabId;
    public final int labelRes;
    public final t0.e_2 icon;

    public TabItem(String tabId, int labelRes, t0.e_2 icon) {
        this.tabId = tabId;
        this.labelRes = labelRes;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) other;
        // A null tabId or icon in this object makes equals and hashCode throw, since both call
        // methods on them.
        if (!this.tabId.equals(tabItem.tabId)) {
            return false;
        }
        if (this.labelRes != tabItem.labelRes) {
            return false;
        }
        if (!this.icon.equals(tabItem.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.icon.hashCode() + t.i_2.b(this.labelRes, this.tabId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // Prints labelRes as its raw integer, for example Tab(id=x, label=7, icon=...).
        return "Tab(id=" + this.tabId + ", label=" + this.labelRes + ", icon=" + this.icon + ")";
    }
}
