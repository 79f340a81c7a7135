package app.ssh;

/** The companion object of SessionFactory (its static Companion); it holds no members. */
public final class SessionFactoryCompanion {}
