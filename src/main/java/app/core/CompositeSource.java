/*
 * Holds an array of FontSpec2 elements, stored as given without copying.
 */
package app.core;

public final class CompositeSource implements EmptyMarker {
   public final FontSpec2[] elements;

   public CompositeSource(FontSpec2[] elements) {
      super();
      this.elements = elements;
   }
}
