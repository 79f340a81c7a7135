package q6;

/** Adapter: minified kotlin.Result.Failure (field a is the exception). */
public final class m_2 {
    public final Throwable a;

    public m_2(Throwable exception) {
        this.a = exception;
    }
}
