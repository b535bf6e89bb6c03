/*
 * Keeps the views of a row that shows an author's name, a follow button and a vertical divider, as
 * the binding's subclass hands them over. Each field is final, so the set of views is fixed for
 * the binding's life.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of FollowButtonBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class AuthorViewHolder extends FragmentBinding {
    public final MaterialTextView authorName;
    public final ConstraintLayout followButtonRoot;
    public final MaterialButton followButton;
    /**
     * A second container, distinct from followButtonRoot: this one is a LinearLayoutCompat, not a
     * ConstraintLayout.
     */
    public final LinearLayoutCompat followButtonRoot2;
    public final View verticalLine;

    protected AuthorViewHolder(DataBindingComponent bindingComponent, View root, MaterialTextView authorName, ConstraintLayout followButtonRoot, MaterialButton followButton, LinearLayoutCompat followButtonRoot2, View verticalLine) {
        // Passes 0, like the other bindings here that hold only plain views; those that hold an
        // included binding pass 1.
        super(root, 0, bindingComponent);
        this.authorName = authorName;
        this.followButtonRoot = followButtonRoot;
        this.followButton = followButton;
        this.followButtonRoot2 = followButtonRoot2;
        this.verticalLine = verticalLine;
    }
}
