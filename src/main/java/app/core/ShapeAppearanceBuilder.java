/*
 * Collects corner treatments, corner sizes and edge styles for four corners and four edges, and
 * build copies them into a new ShapeAppearance. The no-argument constructor fills in round
 * corners, zero sizes and EdgeStyle(0) edges. build assigns the same object references, so the
 * result shares those objects with the builder.
 */
package app.core;

public final class ShapeAppearanceBuilder {
    public EdgeStyle bottomEdge;
    public CornerStyle bottomLeftCorner;
    public CornerExtent bottomLeftCornerSize;
    public CornerStyle bottomRightCorner;
    public CornerExtent bottomRightCornerSize;
    public EdgeStyle leftEdge;
    public EdgeStyle rightEdge;
    public EdgeStyle topEdge;
    public CornerStyle topLeftCorner;
    public CornerExtent topLeftCornerSize;
    public CornerStyle topRightCorner;
    public CornerExtent topRightCornerSize;

    public ShapeAppearanceBuilder() {
        // Each corner and edge gets its own instance, so no default object is shared between two
        // positions.
        this.topLeftCorner = new RoundCorner();
        this.topRightCorner = new RoundCorner();
        this.bottomRightCorner = new RoundCorner();
        this.bottomLeftCorner = new RoundCorner();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topEdge = new EdgeStyle(0);
        this.rightEdge = new EdgeStyle(0);
        this.bottomEdge = new EdgeStyle(0);
        this.leftEdge = new EdgeStyle(0);
    }

    public static void validateCornerTreatment(CornerStyle cornerStyle) {
        if (cornerStyle instanceof RoundCorner) {
            ((RoundCorner) cornerStyle).getClass();
        } else if (cornerStyle instanceof CutCorner) {
            ((CutCorner) cornerStyle).getClass();
        }
    }

    public final ShapeAppearance build() {
        // Fields are copied one by one into a fresh instance, so reassigning a builder field later
        // does not change an appearance already built.
        ShapeAppearance shapeAppearance = new ShapeAppearance(0);
        shapeAppearance.topLeftCorner = this.topLeftCorner;
        shapeAppearance.topRightCorner = this.topRightCorner;
        shapeAppearance.bottomRightCorner = this.bottomRightCorner;
        shapeAppearance.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearance.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearance.topRightCornerSize = this.topRightCornerSize;
        shapeAppearance.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearance.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearance.topEdge = this.topEdge;
        shapeAppearance.rightEdge = this.rightEdge;
        shapeAppearance.bottomEdge = this.bottomEdge;
        shapeAppearance.leftEdge = this.leftEdge;
        return shapeAppearance;
    }

    /**
     * Leaves every field null, so calling build without setting them yields an appearance with
     * null corners, sizes and edges.
     */
    public ShapeAppearanceBuilder(int unused) {
    }
}
