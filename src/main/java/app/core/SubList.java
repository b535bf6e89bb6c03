/*
 * Random-access view over a range of a parent list: it keeps the parent, a start offset and a
 * fixed size, and shifts every index by the offset.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends kotlin.collections.AbstractList implements RandomAccess {
	public final int size;

	public final int offset;

	public final kotlin.collections.AbstractList parent;

	public SubList(kotlin.collections.AbstractList parent, int offset, int toIndex) {
		super();
		this.parent = parent;
		this.offset = offset;
		AppUtils2.checkRange(offset, toIndex, parent.getSize());
		// Size is fixed at creation; offset 2 with toIndex 5 gives size 3.
		this.size = toIndex - offset;
	}

	@Override
	public final int getSize() {

		return this.size;
	}

	@Override
	public final Object get(int index) {
		int size = this.size;
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(
					BundleFactory.formatRangeMessage(index, size, "index: ", ", size: "));
		}
		return this.parent.get(this.offset + index);
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		AppUtils2.checkRange(fromIndex, toIndex, size);
		// Nested views point at the original parent with offsets added, so subList(1, 2) of that
		// view reads parent index 3 only.
		return new SubList(this.parent, this.offset + fromIndex, this.offset + toIndex);
	}
}
