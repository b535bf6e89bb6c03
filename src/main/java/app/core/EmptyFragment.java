/*
 * Fragment with only a no-argument constructor and no behavior of its own.
 */
package app.core;

public final class EmptyFragment extends androidx.fragment.app.Fragment {

    public EmptyFragment() {
    }
}
