package app.lazy;

/**
 * An item that supplies a key function and a type function; the type function
 * defaults to {@link DefaultItemType#INSTANCE}.
 */
public interface KeyedItem {
 functions.Transform getKey();
 /**
  * Override only when items need a type other than the shared default.
  */
 default functions.Transform getType() {
        return DefaultItemType.INSTANCE;
    }
}
