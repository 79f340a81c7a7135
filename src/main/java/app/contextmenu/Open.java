package app.contextmenu;

import compose.ComposeUi;

import geometry.OffsetUtils;

/**
 * Indica que el menú contextual está abierto en una posición concreta.
 */
public final class Open extends ContextMenuState {
  /** Punto en el que está abierto el menú contextual. */
  public final long offset;

  /**
   * Crea el estado del menú contextual.
   *
   * @param offset punto en el que está abierto el menú contextual.
   */
  public Open(long offset) {
    // An unspecified offset throws IllegalStateException. A closed menu must therefore use the
    // Closed state, never Open.
    this.offset = offset;
    if (!ComposeUi.isSpecified(offset))
      throw new IllegalStateException(
          "ContextMenuState.Status should never be open with an unspecified offset. Use"
              + " ContextMenuState.Status.Closed instead.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Open)) return false;
    long otherOffset = ((Open) o).offset;
    return OffsetUtils.areEqual(this.offset, otherOffset);
  }

  @Override
  public int hashCode() {
    return Long.hashCode(offset);
  }

  @Override
  public String toString() {
    return "Open(offset=" + OffsetUtils.format(offset) + ")";
  }
}
