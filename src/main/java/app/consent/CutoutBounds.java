package app.consent;

/** Defines the coordinates (in pixels) of the cutout area(s). */
public final class CutoutBounds {
  /**
   * Boxed, so a side that was never set stays null rather than zero.
   */
  public Integer left;
  public Integer right;
  public Integer top;
  public Integer bottom;
}
