/*
 * An abstract base joining V1.c_2 with ObservableProvider, adding no members.
 */
package app.db;

public abstract class ObservableFlowSupport implements V1.c_2, ObservableProvider {}
