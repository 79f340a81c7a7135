package X7;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Adapter: R8-minified name of kotlin.text.Charsets; b is UTF_8. */
public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    private a_2() {}
}
