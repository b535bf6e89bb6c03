/*
 * Holds one shared static array of nine int attribute ids.
 */
package app.core;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130969001, 2130969003, 2130969005, 2130969007, 2130969010, 2130969011, 2130969014, 2130969016, 2130969018};
}
