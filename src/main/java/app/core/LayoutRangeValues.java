/*
 * Holds start and end layout values and resolves them to left and right according to the
 * direction.
 */
package app.core;

public final class LayoutRangeValues {
	public boolean defined;

	public int leftValue;

	public int pendingEnd;

	public int pendingStart;

	public boolean rtl;

	public int rawEnd;

	public int rawStart;

	public int rightValue;

	public final void setRelative(int i, int i2) {
		this.rawStart = i;
		this.rawEnd = i2;
		this.defined = true;
		// Integer.MIN_VALUE means unset and leaves that side as it was; in RTL, start goes to
		// right and end goes to left. For example, rtl with (8, MIN_VALUE) sets right to 8 and
		// keeps left.
		if (this.rtl) {
			if (i2 != Integer.MIN_VALUE) {
				this.leftValue = i2;
			}
			if (i != Integer.MIN_VALUE) {
				this.rightValue = i;
				return;
			}
			return;
		}
		if (i != Integer.MIN_VALUE) {
			this.leftValue = i;
		}
		if (i2 != Integer.MIN_VALUE) {
			this.rightValue = i2;
		}
	}
}
