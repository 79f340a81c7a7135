/*
 * Declares an empty abstract base class that has no members.
 */
package app.ui2;

public abstract class ScreenBase {
}
