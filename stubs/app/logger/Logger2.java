// Stand-in for SLF4J's Logger as R8 bundled it into the app under this name, with the level methods
// renamed and narrowed to the overloads the app kept (served by no artifact in this form): the
// interface that app/logging/QueueLogger implements.
package app.logger;

import java.io.IOException;
import java.io.Serializable;

public interface Logger2 {
    boolean isLevel1Enabled();
    void logLevel4(String string, Object object, Object object2);
    boolean isLevel2Enabled();
    void logLevel1(String string);
    boolean isLevel3Enabled();
    boolean isLevel4Enabled();
    void logLevel3(String string, Exception exception);
    String getName();
    void logLevel4(String string, Object... objectArr);
    void logLevel3(String string, String string2, Object object);
    void logLevel3(Object object, String string);
    void logLevel5(String string, Number number, Object object);
    void logLevel1(String string, IOException iOException);
    void logLevel5(Object object, String string);
    boolean isLevel5Enabled();
    void logLevel2(Object object, String string);
    void logLevel4(String string);
    void logLevel1(String string, String string2);
    void logLevel2(String string, Object object, Serializable serializable);
    void logLevel1(String string, Object object, Serializable serializable);
    void logUnverifiedHostKey(Object... objectArr);
    void logLevel3(String string);
    void logLevel4(Object object, String string);
    void logLevel2(String string, Exception exception);
}
