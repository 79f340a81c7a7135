package app.contextmenu;

import graphics.ColorUtils;

/**
 * Immutable set of the five packed colors used to draw a context menu. Instances compare by value,
 * so two menus built with the same colors are treated as equal.
 */
public final class ContextMenuColors {
  /** Represents the background color of the context menu. */
  public final long backgroundColor;

  /** Represents the text color of the menu items. */
  public final long textColor;

  /** Represents the icon color of the menu items. */
  public final long iconColor;

  /** Represents the disabled text color of the menu items. */
  public final long disabledTextColor;

  /** Represents the disabled icon color of the menu items. */
  public final long disabledIconColor;

  /**
   * Crea los colores del menú contextual.
   *
   * @param backgroundColor el color de fondo del menú contextual
   * @param textColor el color del texto de los elementos del menú
   * @param iconColor el color del icono de los elementos del menú
   * @param disabledTextColor el color del texto deshabilitado de los elementos del menú
   * @param disabledIconColor el color del icono deshabilitado de los elementos del menú
   */
  public ContextMenuColors(
      long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.iconColor = iconColor;
    this.disabledTextColor = disabledTextColor;
    this.disabledIconColor = disabledIconColor;
  }

  /**
   * Two instances are equal only when all five colors match under ColorUtils.areEqual. The colors
   * are checked in declaration order, and the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof ContextMenuColors)) return false;

    ContextMenuColors that = (ContextMenuColors) o;

    if (!ColorUtils.areEqual(backgroundColor, that.backgroundColor)) return false;
    if (!ColorUtils.areEqual(textColor, that.textColor)) return false;
    if (!ColorUtils.areEqual(iconColor, that.iconColor)) return false;
    if (!ColorUtils.areEqual(disabledTextColor, that.disabledTextColor)) return false;
    return ColorUtils.areEqual(disabledIconColor, that.disabledIconColor);
  }

  /**
   * The hash is built from the same five colors that equals compares, so keep both methods in step
   * when a color field is added or removed.
   */
  @Override
  public int hashCode() {
    int stable = ColorUtils.stable;
    int result =
        composebridge.Outlines.b(
            composebridge.Outlines.b(
                composebridge.Outlines.b(Long.hashCode(backgroundColor) * 31, 31, textColor),
                31,
                iconColor),
            31,
            disabledTextColor);
    return Long.hashCode(disabledIconColor) + result;
  }

  /**
   * Each field's label is passed along with the previous value. The last color is formatted with
   * ColorUtils.format, and the closing parenthesis is appended here.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
    composebridge.Outlines.x(backgroundColor, builder, ", textColor=");
    composebridge.Outlines.x(textColor, builder, ", iconColor=");
    composebridge.Outlines.x(iconColor, builder, ", disabledTextColor=");
    composebridge.Outlines.x(disabledTextColor, builder, ", disabledIconColor=");
    return builder.append((Object) ColorUtils.format(disabledIconColor)).append(')').toString();
  }
}
