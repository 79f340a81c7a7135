/*
 * Publishes one Scope, Singleton.INSTANCE, after touching Holder.INSTANCE during interface
 * initialization.
 */
package app.types;

public interface Registry {

public static final Scope instance = Registry.initInstance();

public static Scope initInstance() {
        Holder.INSTANCE.getClass();
        return Singleton.INSTANCE;
}
}
