package app.contextmenu;

import app.ui.monitor.MonitorComposables;

import placement.PositionMath;

import popup.PropertyWriter;

import unit.IntBounds;
import unit.ScrollDirection;

/**
 * Una implementación de {@link PropertyWriter} que coloca el elemento emergente en una posición
 * fija, desplazada desde la esquina del elemento ancla.
 */
public final class OffsetPositionProvider implements PropertyWriter {
  /** Posición fija, con el componente horizontal en los 32 bits altos y el vertical en los bajos. */
  public final long offset;

  /**
   * Crea un contenido para guardar la posición de una ventana emergente.
   *
   * @param offset la posición fija a mostrar el elemento emergente
   */
  public OffsetPositionProvider(long offset) {
    this.offset = offset;
  }

  /**
   * Calcula la posición del elemento emergente.
   *
   * @param anchorBounds límites del elemento ancla
   * @param windowSize tamaño de la ventana, empaquetado
   * @param layoutDirection dirección del diseño
   * @param popupContentSize tamaño del contenido emergente, empaquetado
   * @return la posición del elemento emergente, empaquetada
   */
  @Override
  public long calculatePosition(
      IntBounds anchorBounds, long windowSize, ScrollDirection layoutDirection, long popupContentSize) {
    // Suma la posición fija a la esquina del ancla y la ajusta a la ventana.
    int left = anchorBounds.left;
    long offset = this.offset;

    // Horizontal position is the anchor's left edge plus the high 32 bits of offset. For example,
    // left 100 with an x offset of 20 requests 120. Only this axis depends on the layout
    // direction.
    int menuHeadPosX =
        PositionMath.place(
            layoutDirection == ScrollDirection.Ltr,
            left + (int) (offset >> 32),
            (int) (popupContentSize >> 32),
            (int) (windowSize >> 32));

    // The vertical axis always passes true, so layout direction never changes it. Masking keeps
    // the low 32 bits: an offset of 0x0000001400000008 gives x 20 and y 8.
    int menuHeadPosY =
        PositionMath.place(
            true,
            anchorBounds.top + (int) (offset & 0xFFFFFFFFL),
            (int) (popupContentSize & 0xFFFFFFFFL),
            (int) (windowSize & 0xFFFFFFFFL));
    // Both coordinates are packed back into one long, with x first and y second.
    return MonitorComposables.packInts(menuHeadPosX, menuHeadPosY);
  }
}
