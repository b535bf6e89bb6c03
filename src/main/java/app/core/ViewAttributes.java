/*
 * Keeps twelve fixed int values in one public static array named attrs.
 */
package app.core;

public abstract class ViewAttributes {

    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969243, 2130969540, 2130969621, 2130969632};
}
