/*
 * An immutable set of four int ids for one help entry, with equality, hashing and text all built
 * from the four fields.
 */
package app.ui.compose;

public final class HelpTopic {
    public final int title, what, how, tips;
    public HelpTopic(int t, int w, int h, int tp) { title=t; what=w; how=h; tips=tp; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelpTopic)) {
            return false;
        }
        HelpTopic other = (HelpTopic) o;
        return title == other.title && what == other.what && how == other.how && tips == other.tips;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31. For ids 1, 2, 3 and 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810. Large ids overflow and wrap silently, which still agrees
        // with equals.
        int result = Integer.hashCode(title) * 31;
        result = (Integer.hashCode(what) + result) * 31;
        result = (Integer.hashCode(how) + result) * 31;
        return Integer.hashCode(tips) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HelpTopic(title=").append(title).append(", what=").append(what).append(", how=")
                .append(how).append(", tips=").append(tips).append(")").toString();
    }
}
