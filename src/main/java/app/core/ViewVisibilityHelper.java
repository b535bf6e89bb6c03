/*
 * Adds nothing to EpicenterCallback; it is a concrete final subclass of it.
 */
package app.core;

public final class ViewVisibilityHelper extends EpicenterCallback {}
