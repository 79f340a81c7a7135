/*
 * Records log calls as LogEvent objects on a blocking queue instead of writing them, and reports
 * every level as enabled. Each log method reaches enqueue, directly or through recordEvent and
 * recordArray, which drop a Throwable from the arguments. Message text is never stored: an event
 * keeps only the level, the marker and argument values. The public queue field is unset here, so a
 * caller must assign it before the first log call.
 */
package app.logging;

import app.markers.Marker;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements app.logger.Logger2, java.io.Serializable {

public String name;

public LinkedBlockingQueue queue;

/**
 * Read when each event is built, so reassigning it affects only later events.
 */
public Marker marker;

/**
 * Message-only and exception overloads pass null here, so consumers must accept events whose
 * arguments are null.
 */
public final void enqueue(int level, Object[] arguments) {
      LogEvent event = new LogEvent();
      event.level = level;
      event.marker = this.marker;
      event.arguments = arguments;
      // add throws IllegalStateException rather than blocking if the queue is bounded and full; an
      // unset queue throws NullPointerException.
      this.queue.add(event);
}

 @Override
 public boolean isLevel1Enabled() {
      return true;
}

 @Override
 public void logLevel4(String string, Object object, Object object2) {
      recordEvent(4, object, object2, string);
}

 @Override
 public boolean isLevel2Enabled() {
      return true;
}

 @Override
 public void logLevel1(String string) {
      enqueue(1, null);
}

 @Override
 public boolean isLevel3Enabled() {
      return true;
}

 @Override
 public boolean isLevel4Enabled() {
      return true;
}

 @Override
 public void logLevel3(String string, Exception exception) {
      enqueue(3, null);
}

 @Override
 public String getName() {
      return this.name;
}

 @Override
 public void logLevel4(String string, Object... objectArr) {
      recordArray(4, string, objectArr);
}

 @Override
 public void logLevel3(String string, String string2, Object object) {
      recordEvent(3, string2, object, string);
}

 @Override
 public void logLevel3(Object object, String string) {
      enqueue(3, new Object[]{object});
}

 @Override
 public void logLevel5(String string, Number number, Object object) {
      recordEvent(5, number, object, string);
}

 @Override
 public void logLevel1(String string, IOException iOException) {
      enqueue(1, null);
}

 @Override
 public void logLevel5(Object object, String string) {
      enqueue(5, new Object[]{object});
}

 @Override
 public boolean isLevel5Enabled() {
      return true;
}

 @Override
 public void logLevel2(Object object, String string) {
      enqueue(2, new Object[]{object});
}

 @Override
 public void logLevel4(String string) {
      enqueue(4, null);
}

 @Override
 public void logLevel1(String string, String string2) {
      enqueue(1, new Object[]{string2});
}

 @Override
 public void logLevel2(String string, Object object, Serializable serializable) {
      recordEvent(2, object, serializable, string);
}

 @Override
 public void logLevel1(String string, Object object, Serializable serializable) {
      recordEvent(1, object, serializable, string);
}

 @Override
 public void logUnverifiedHostKey(Object... objectArr) {
      // The fixed message is discarded like any other, so only the values in objectArr, minus a
      // trailing Throwable, reach the queue at level 1.
      recordArray(1, "Disconnecting because none of the configured Host key verifiers ({}) could verify '{}' host key with fingerprint {} for {}:{}", objectArr);
}

 @Override
 public void logLevel3(String string) {
      enqueue(3, null);
}

 @Override
 public void logLevel4(Object object, String string) {
      enqueue(4, new Object[]{object});
}

 @Override
 public void logLevel2(String string, Exception exception) {
      enqueue(2, null);
}

// A Throwable in the second position is not kept as an argument.
public final void recordEvent(int level, Object object, Object object2, String string) {
      // Example: (x, someException) enqueues {x}, while (x, null) enqueues {x, null} because null
      // is not a Throwable.
      if (object2 instanceof Throwable) {
            enqueue(level, new Object[]{object});
      } else {
            enqueue(level, new Object[]{object, object2});
      }
}

// A trailing Throwable is cut off from the arguments.
public final void recordArray(int level, String string, Object[] objectArr) {
      // Example: {a, b, ex} with ex a Throwable gives th = ex and leads to {a, b}; {a, b} ends
      // without a Throwable and is enqueued as the same array. A null objectArr throws
      // NullPointerException here.
      Throwable th = objectArr.length != 0 && objectArr[objectArr.length - 1] instanceof Throwable ? (Throwable) objectArr[objectArr.length - 1] : null;
      if (th == null) {
            enqueue(level, objectArr);
      } else if (objectArr.length == 0) {
            throw new IllegalStateException("non-sensical empty or null argument array");
      } else {
            int i = objectArr.length - 1;
            Object[] objArr = new Object[i];
            // When the Throwable was the only element, i is 0 and the event gets an empty array,
            // not null.
            if (i > 0) {
                  System.arraycopy(objectArr, 0, objArr, 0, objectArr.length - 1);
            }
          
            enqueue(level, objArr);
      }
}

}
