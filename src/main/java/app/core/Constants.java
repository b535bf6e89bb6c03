package app.core;

public abstract class Constants {

    public static final int NONE;

    static {
        // NONE is assigned in the static block, so it is not a compile-time constant. Reading it
        // initialises this class and, through it, SharedStateHolder.
        NONE = 0;
        // Reading the holder forces its static initialisation.
        SharedState instance = SharedStateHolder.INSTANCE;
    }
}
