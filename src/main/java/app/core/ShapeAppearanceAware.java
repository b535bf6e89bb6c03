/*
 * Implemented by any type that accepts a ShapeAppearanceSpec through a single setter.
 */
package app.core;

public interface ShapeAppearanceAware {
  void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearanceModel);
}
