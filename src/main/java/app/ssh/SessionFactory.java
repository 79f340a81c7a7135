/*
 * Abstract base whose subclasses each supply a state object of type a8.q_2, with one shared
 * companion instance created when the class loads.
 */
package app.ssh;

public abstract class SessionFactory {
    public abstract a8.q_2 getState();

    public static final SessionFactoryCompanion Companion = new SessionFactoryCompanion();
}
