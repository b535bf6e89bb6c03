/*
 * Wraps a string as a value object. Two instances are equal and hash alike when their strings are
 * equal, and a null value makes hashCode, and equals called on that instance, throw.
 */
package app.core;

public final class StringHeaderFactory {
	public final String value;

	public StringHeaderFactory(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		boolean equal = false;
		if (other instanceof StringHeaderFactory) {
			StringHeaderFactory factory = (StringHeaderFactory)other;
			equal = this.value.equals(factory.value);
		}

		return equal;
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public String toString() {
		return "StringHeaderFactory{value='" + this.value + '\'' + '}';
	}
}
