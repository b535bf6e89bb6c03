/*
 * Exposes six boolean and two int values through parameterless methods.
 */
package app.core;

public interface StatusFlags {
    boolean di();

    int fi();

    boolean ik();

    int ka();

    boolean lr();

    boolean mj();

    boolean ri();

    boolean xha();
}
