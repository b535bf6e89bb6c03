/*
 * Helper layout that positions the widgets it references in one of three wrap styles. Style 0
 * applies the first prepared WidgetLine, style 1 applies every line in order, and style 2 builds a
 * grid by chaining column heads horizontally and row heads vertically, then pinning each cell to
 * its column head and row head. getMatchedWidth and getMatchedHeight work out child sizes under
 * MATCH_CONSTRAINT and call applyMeasure to remeasure a child when a percentage size differs from
 * its current size. applyMeasure reuses one shared measureResult for every call, and layout clears
 * needsLayout when it finishes.
 */
package app.core;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class FlowLayoutWidget extends HelperLayout {
    public float lastHorizontalBias;
    public float lastVerticalBias;
    public int horizontalGap;
    public int verticalGap;
    public int horizontalAlign;
    public int verticalAlign;
    public int wrapStyle;
    public int maxElementsWrap;
    public int packOrder;
    /**
     * Holds WidgetLine objects, which layout casts to apply for wrap styles 0 and 1.
     */
    public ArrayList helperWidgets;
    /**
     * Row heads indexed by row; layout uses them to chain rows top to bottom.
     */
    public Widget[] verticalWidgets;
    /**
     * Column heads indexed by column; in RTL layout they are visited from the last index to the
     * first.
     */
    public Widget[] horizontalWidgets;
    /**
     * gridSize[0] is the column count and gridSize[1] the row count, which layout reads for the
     * grid style.
     */
    public int[] gridSize;
    public Widget[] gridWidgets;
    public int widgetCount;
    public int topPadding;
    public int bottomPadding;
    public int startPadding;
    public int endPadding;
    public int leftPadding;
    public int rightPadding;
    public boolean needsLayout;
    public int measuredWidth;
    public int measuredHeight;
    /**
     * One Measure is shared by every applyMeasure call and overwritten each time, so its outputs
     * must be copied before the next measurement.
     */
    public Measure measureResult;
    public Measurer measurer;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int firstHorizontalStyle;
    public int firstVerticalStyle;
    public int lastHorizontalStyle;
    public int lastVerticalStyle;
    public float horizontalBias;
    public float verticalBias;
    public float firstHorizontalBias;
    public float firstVerticalBias;

    @Override
    public final void resetChildren()
    {
        for (int i = 0; i < widgetsCount; i++)
        {
            Widget widget = widgets[i];
        }
    }

    /**
     * Returns 0 for a null child and the current height unless the vertical behaviour is
     * MATCH_CONSTRAINT. Mode 2 takes a fraction of heightSize: 0.25 of 400 gives 100, and the
     * child is remeasured at a fixed 100 if its height differs. Mode 3 uses width times ratio: 200
     * times 1.5 plus 0.5 truncates to 300. Any other mode falls through to the current height.
     */
    public final int getMatchedHeight(Widget children, int heightSize) {
        if (children != null) {
            ConstraintWidget.DimensionBehaviour[] behaviours = children.dimensionBehaviours;
            if (behaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                switch (children.matchConstraintDefaultHeight) {
                    case 0:
                        return 0;
                    case 2:
                        int size = (int) (children.matchConstraintPercentHeight * heightSize);
                        if (size != children.getHeight()) {
                            applyMeasure(children, behaviours[0], children.getWidth(), ConstraintWidget.DimensionBehaviour.FIXED, size);
                        }
                        return size;
                    case 1:
                        return children.getHeight();
                    case 3:
                        return (int) (children.getWidth() * children.dimensionRatio + 0.5f);
                }
            }
            return children.getHeight();
        }
        return 0;
    }

    /**
     * Mirror of getMatchedHeight on the horizontal axis; in mode 3 the width comes from height, so
     * height 120 with ratio 0.5 gives (int) 60.5, which is 60.
     */
    public final int getMatchedWidth(Widget children, int parentWidth) {
        if (children != null) {
            ConstraintWidget.DimensionBehaviour[] behaviours = children.dimensionBehaviours;
            if (behaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                switch (children.matchConstraintDefaultWidth) {
                    case 0:
                        return 0;
                    case 2:
                        int size = (int) (children.matchConstraintPercentWidth * parentWidth);
                        if (size != children.getWidth()) {
                            applyMeasure(children, ConstraintWidget.DimensionBehaviour.FIXED, size, behaviours[1], children.getHeight());
                        }
                        return size;
                    case 1:
                        return children.getWidth();
                    case 3:
                        return (int) (children.getHeight() * children.dimensionRatio + 0.5f);
                }
            }
            return children.getWidth();
        }
        return 0;
    }

    /**
     * Either a measurer must already be set or the parent must be a Container, because measure is
     * called without a null check.
     */
    public final void applyMeasure(Widget widget, ConstraintWidget.DimensionBehaviour horizontalBehavior,
                              int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {
        // Take the measurer from the enclosing container when none is set yet
        if (measurer == null && parent != null)
        {
            measurer = ((Container) parent).measurer;
        }
        measureResult.horizontalBehavior = horizontalBehavior;
        measureResult.verticalBehavior = verticalBehavior;
        measureResult.horizontalDimension = horizontalDimension;
        measureResult.verticalDimension = verticalDimension;
        measurer.measure(widget, measureResult);

        // Measured size is written back to the widget so later reads of getWidth and getHeight see
        // the new values.
        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        widget.hasBaseline = measureResult.measuredHasBaseline;
        // baselineDistance takes the measured baseline, and hasBaseline ends true only when that
        // distance is positive.
        widget.hasBaseline = (widget.baselineDistance = measureResult.measuredBaseline) > 0;
    }

    @Override
    public final void layout(LayoutContext layoutContext) {
        super.layout(layoutContext);
        // Without a parent the direction defaults to left-to-right.
        boolean isRtl = false;
        if (parent != null) {
            isRtl = ((Container) parent).isRtl;
        }
        switch (wrapStyle) {
            case 0: {
                if (helperWidgets.size() > 0) {
                    WidgetLine widget = (WidgetLine) helperWidgets.get(0);
                    widget.applyToWidget(0, isRtl, true);
                }
                break;
            }
            case 1: {
                int count = helperWidgets.size();
                for (int i = 0; i < count; i++) {
                    WidgetLine widget = (WidgetLine) helperWidgets.get(i);
                    // Each line gets its own index, and only the final one receives true for the
                    // last-line flag.
                    widget.applyToWidget(i, isRtl, i == count - 1);
                }
                break;
            }
            case 2: {

                // The grid style does nothing until the size and both head arrays have been
                // prepared.
                if (gridSize == null || horizontalWidgets == null || verticalWidgets == null) {
                    break;
                }
                // The reset loop runs over the first widgetCount entries, so widgetCount must not
                // exceed gridWidgets.length.
                for (int i = 0; i < widgetCount; i++) {
                    Widget widget = gridWidgets[i];
                    widget.reset();
                }
                int columns = gridSize[0]; // number of columns
                int rows = gridSize[1];    // number of rows

                // Connect the column heads horizontally, skipping gone ones (visibility 8)
                Widget previous = null;
                for (int i = 0; i < columns; i++) {
                    // With 3 columns in RTL, i = 0, 1, 2 selects heads 2, 1, 0, so the rightmost
                    // head is the one attached to the left edge with leftPadding.
                    int dir = isRtl ? columns - i - 1 : i;
                    Widget widget = horizontalWidgets[dir];
                    if (widget == null || widget.visibility == 8) {
                        continue;
                    }
                    ConnectionAnchor left = widget.left;
                    // The edge pinning, chain style and bias depend on i, not on the first visible
                    // head, so a gone head at i == 0 leaves nothing pinned to the left edge.
                    if (i == 0) {
                        widget.connect(left, this.left, leftPadding);
                        widget.horizontalChainStyle = this.horizontalChainStyle;
                        widget.horizontalBiasPercent = this.horizontalBias;
                    }
                    if (i == columns - 1) {
                        widget.connect(widget.right, this.right, rightPadding);
                    }
                    if (i > 0) {
                        // Linking both ways, with the gap on one side and 0 on the back link,
                        // forms a chain between neighbouring heads.
                        widget.connect(left, previous.right, horizontalGap);
                        previous.connect(previous.right, left, 0);
                    }
                    previous = widget;
                }
                // Now do top (first row) to bottom (last row)
                for (int i = 0; i < rows; i++) {
                    // Rows ignore isRtl and always run top to bottom.
                    Widget widget = verticalWidgets[i];
                    if (widget == null || widget.visibility == 8) {
                        continue;
                    }
                    ConnectionAnchor top = widget.top;
                    if (i == 0) {
                        widget.connect(top, this.top, topPadding);
                        widget.verticalChainStyle = this.verticalChainStyle;
                        widget.verticalBiasPercent = this.verticalBias;
                    }
                    if (i == rows - 1) {
                        widget.connect(widget.bottom, this.bottom, bottomPadding);
                    }
                    if (i > 0) {
                        widget.connect(top, previous.bottom, verticalGap);
                        previous.connect(previous.bottom, top, 0);
                    }
                    previous = widget;
                }
                // Finally, connect all the widgets for which we have a grid cell
                for (int x = 0; x < columns; x++) {
                    for (int y = 0; y < rows; y++) {
                        // The index is row-major by default and column-major when packOrder is 1.
                        // With 3 columns and 2 rows, cell x = 1, y = 0 is index 1 row-major but
                        // index 2 column-major.
                        int index = y * columns + x;
                        if (packOrder == 1) {
                            index = x * rows + y;
                        }
                        // Indexes past the end of gridWidgets are skipped, so a partly filled last
                        // row or column is allowed.
                        if (index < gridWidgets.length) {
                            Widget widget = gridWidgets[index];
                            if (widget == null || widget.visibility == 8) {
                                continue;
                            }
                            // left is the column head for x and right is the row head for y; the
                            // cell copies both horizontal anchors of one and both vertical anchors
                            // of the other to take the same span.
                            Widget left = horizontalWidgets[x];
                            Widget right = verticalWidgets[y];
                            // A head that is also the cell is not connected to itself.
                            if (widget != left) {
                                widget.connect(widget.left, left.left, 0);
                                widget.connect(widget.right, left.right, 0);
                            }
                            if (widget != right) {
                                widget.connect(widget.top, right.top, 0);
                                widget.connect(widget.bottom, right.bottom, 0);
                            }
                        }
                    }
                }

                break;
            }
        }
        // The flag is cleared for every wrap style, including values with no matching case.
        needsLayout = false;
    }
}
