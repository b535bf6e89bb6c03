/*
 * Value type wrapping a topic collection whose equality and hash code ignore element order.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {

	public final AbstractCollection topics;

	public TopicList(List topics) {
		// The list must also be an AbstractCollection, or this cast throws ClassCastException.
		this.topics = (AbstractCollection) topics;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof TopicList) {
			// Only sizes and distinct elements are checked, so [a, b, b] and [b, a, a] compare
			// equal.
			TopicList other = (TopicList) object;
			// Order-insensitive comparison of collections of the same size.
			return topics.size() == other.topics.size()
					&& new HashSet<>(topics).equals(new HashSet<>(other.topics));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the distinct elements, so lists equal in any order get equal hashes.
		return Objects.hash(new HashSet<>(topics));
	}

	@Override
	public String toString() {
		return "Topics=" + topics;
	}
}
