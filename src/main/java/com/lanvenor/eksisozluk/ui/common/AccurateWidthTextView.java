/*
 * Makes a multi-line TextView only as wide as its widest line, instead of the width its layout
 * wraps to, and shifts the drawing to match. onMeasure trims the measured width by the gap between
 * the layout width and the widest line. onDraw resolves one alignment for all lines, and for
 * centered or right-aligned text it translates the canvas left by half or all of that gap. During
 * that shifted draw, drawOffset holds the shift and getCompoundPaddingRight reports it. Text with
 * fewer than two lines is measured and drawn as usual, and text whose lines differ in alignment is
 * drawn unshifted.
 */
package com.lanvenor.eksisozluk.ui.common;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Shrinks its measured width to the widest line when the text wraps onto several lines, and
 * shifts centered or right-aligned text back while drawing so it keeps its place.
 */
public final class AccurateWidthTextView extends AppCompatTextView {

    /**
     * Reduces the paragraph alignment of every line to one value: the alignment all lines share,
     * MIXED when two or more differ, or LEFT when there are no lines. It expects getLayout() to be
     * non-null, which onDraw checks before calling.
     */
    private ExplicitLayoutAlignment getExplicitLayoutAlignment() {
        Layout layout = this.getLayout();

        if (layout.getLineCount() == 0) {
            return ExplicitLayoutAlignment.LEFT;
        }

        IntRange lineIndices = RangesKt.until(0, layout.getLineCount());
        List<ExplicitLayoutAlignment> explicitAlignments = new ArrayList<>();
        IntIterator it = (IntIterator) lineIndices.iterator();

        while (it.hasNext()) {
            int lineIndex = it.nextInt();
            ExplicitLayoutAlignment explicitAlignment =
                    lineIndex >= 0 && lineIndex < layout.getLineCount()
                            ? getExplicitAlignment(layout, lineIndex)
                            : null;
            if (explicitAlignment != null) {
                explicitAlignments.add(explicitAlignment);
            }
        }

        // LinkedHashSet drops duplicates and keeps the order they were first seen in; lines
        // CENTER, CENTER, RIGHT leave two distinct values and so give MIXED.
        List<ExplicitLayoutAlignment> distinctAlignments =
                CollectionsKt.toList(new LinkedHashSet<>(explicitAlignments));

        ExplicitLayoutAlignment alignment;
        if (distinctAlignments.size() > 1) {
            alignment = ExplicitLayoutAlignment.MIXED;
        } else {
            alignment = (ExplicitLayoutAlignment) CollectionsKt.singleOrNull(distinctAlignments);
            if (alignment == null) {
                alignment = ExplicitLayoutAlignment.LEFT;
            }
        }

        return alignment;
    }

    /**
     * Turns a line's Layout.Alignment into a fixed left, center or right side. ALIGN_RIGHT and
     * ALIGN_LEFT are matched by enum name. ALIGN_NORMAL and ALIGN_OPPOSITE depend on paragraph
     * direction, so ALIGN_OPPOSITE means RIGHT in left-to-right text and ALIGN_NORMAL means RIGHT
     * in right-to-left text.
     */
    private ExplicitLayoutAlignment getExplicitAlignment(Layout layout, int lineIndex) {
        int paragraphDirection = layout.getParagraphDirection(lineIndex);
        Layout.Alignment aligment = layout.getParagraphAlignment(lineIndex);

        ExplicitLayoutAlignment explicitAlignment;
        if (Intrinsics.areEqual(aligment.name(), "ALIGN_RIGHT")) {
            explicitAlignment = ExplicitLayoutAlignment.RIGHT;
        } else if (Intrinsics.areEqual(aligment.name(), "ALIGN_LEFT")) {
            explicitAlignment = ExplicitLayoutAlignment.LEFT;
        } else if (aligment == Layout.Alignment.ALIGN_CENTER) {
            explicitAlignment = ExplicitLayoutAlignment.CENTER;
        } else {
            if (paragraphDirection == Layout.DIR_LEFT_TO_RIGHT) {
                // If direction is LTR
                if (aligment == Layout.Alignment.ALIGN_OPPOSITE)
                    explicitAlignment = ExplicitLayoutAlignment.RIGHT;
                else
                    explicitAlignment = ExplicitLayoutAlignment.LEFT;
            } else {
                // If direction is RTL
                if (aligment == Layout.Alignment.ALIGN_NORMAL)
                    explicitAlignment = ExplicitLayoutAlignment.RIGHT;
                else
                    explicitAlignment = ExplicitLayoutAlignment.LEFT;
            }
        }

        return explicitAlignment;
    }

    /**
     * Non-null only while onDraw draws through a translated canvas; it holds the negative
     * horizontal shift and is cleared as soon as super.onDraw returns.
     */
    public Integer drawOffset;

    public AccurateWidthTextView(
            Context context,
            AttributeSet attrs) {
        // Passes 0 as the default style attribute.
        super(
                context,
                attrs,
                0
        );
    }

    /**
     * While drawOffset is set, the shift is returned in place of the real right compound padding,
     * so code running inside super.onDraw sees it; at all other times the inherited value is used.
     */
    @Override
    public int getCompoundPaddingRight() {
        return drawOffset != null ? drawOffset : super.getCompoundPaddingRight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Single-line text already fits its width, so only wrapped text is corrected.
        if (getLayout() == null || getLayout().getLineCount() < 2) {
            super.onDraw(canvas);
            return;
        }

        ExplicitLayoutAlignment alignment = getExplicitLayoutAlignment();

        // Lines that disagree have no single side to shift toward, so they are drawn unchanged.
        if (alignment == ExplicitLayoutAlignment.MIXED) {
            super.onDraw(canvas);
            return;
        }

        int viewWidth = getLayout().getWidth();
        // The widest line is rounded up to whole pixels, the same way onMeasure rounds it.
        int requiredWidth = (int) (float) Math.ceil(maxLineWidth(getLayout()));

        if (viewWidth == requiredWidth) {
            super.onDraw(canvas);
            return;
        }

        // Example: a layout width of 300 and a widest line of 240 give a gap of 60; CENTER shifts
        // by -30 and RIGHT by -60, which moves the text left into the trimmed width. Integer
        // division truncates, so an odd gap of 61 centers at -30.
        Integer offset;
        switch (alignment) {
            case CENTER:
                offset = (viewWidth - requiredWidth) * -1 / 2;
                this.drawOffset = offset;
                // save and restore limit the translation to this draw, and drawOffset is reset
                // before restore so getCompoundPaddingRight goes back to normal.
                canvas.save();
                canvas.translate(this.drawOffset, 0f);
                super.onDraw(canvas);
                this.drawOffset = null;
                canvas.restore();
                break;
            case RIGHT:
                offset = (viewWidth - requiredWidth) * -1;
                this.drawOffset = offset;
                canvas.save();
                canvas.translate(this.drawOffset, 0f);
                super.onDraw(canvas);
                this.drawOffset = null;
                canvas.restore();
                break;
            // LEFT text already starts at the left edge, so it needs no shift.
            default:
                super.onDraw(canvas);
                break;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure builds the layout that the trim below reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getLayout() == null || getLayout().getLineCount() < 2) {
            return;
        }
        int requiredWidth = (int) (float) Math.ceil(maxLineWidth(getLayout()));
        // Example: a layout width of 300 and a widest line of 240.4, rounded up to 241, give a
        // difference of 59; a measured width of 320 becomes 261, so padding and drawables stay and
        // only the unused text width is removed.
        int widthDifference = getLayout().getWidth() - requiredWidth;
        setMeasuredDimension(getMeasuredWidth() - widthDifference, getMeasuredHeight());
    }

    /**
     * Returns the largest Layout.getLineWidth over all lines. It throws NoSuchElementException for
     * a layout with no lines; both callers in this class reach it only with two or more lines.
     */
    public static float maxLineWidth(Layout layout) {
        IntRange indices = RangesKt.until(0, layout.getLineCount());
        final List<Float> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator values = (IntIterator) indices.iterator();
        while (values.hasNext()) {
            int i = values.nextInt();
            result.add(layout.getLineWidth(i));
        }

        Iterator<Float> widths = result.iterator();
        if (!widths.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = widths.next();
        while (widths.hasNext()) {
            max = Math.max(max, widths.next());
        }
        return max;
    }
}
