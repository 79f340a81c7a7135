package q6;

/**
 * Adapter: minified kotlin.Result as a box (field a holds the value or an m_2 failure);
 * a(value) is Result.exceptionOrNull. Built from a real Result by ResultBox.of.
 */
public final class n_2 {
    public final Object a;

    public n_2(Object value) {
        this.a = value;
    }

    public static Throwable a(Object value) {
        return value instanceof m_2 ? ((m_2) value).a : null;
    }
}
