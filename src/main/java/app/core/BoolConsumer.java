/*
 * Callback interface that receives one boolean value per toggle.
 */
package app.core;

public interface BoolConsumer {
    void onToggled(boolean flag);
}
