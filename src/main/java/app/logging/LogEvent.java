/*
 * Mutable holder for one queued log call's level, marker and arguments.
 */
package app.logging;

import app.markers.Marker;

public final class LogEvent {

public Object[] arguments;

public int level;

public Marker marker;
}
