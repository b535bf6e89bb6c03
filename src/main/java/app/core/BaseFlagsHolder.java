/*
 * Declares an empty subclass of HolderBase that adds no members.
 */
package app.core;

public class BaseFlagsHolder extends HolderBase {
}
