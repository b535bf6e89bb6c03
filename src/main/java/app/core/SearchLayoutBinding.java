/*
 * Abstract binding for a search layout. It keeps final references to an edit text, seven image
 * views, six LinearLayoutCompat containers and six MaterialTextView labels. The constructor takes
 * all of them in that order and never reassigns them. The root view and binding component go up to
 * BindingHolder. The class adds no behaviour of its own and only exposes the views as public
 * fields.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchLayoutBinding extends BindingHolder {

    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_VIEW_TYPE;

    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearIcon;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView micIcon;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView filterIcon;

    public final AppCompatImageView closeIcon;

    /**
     * The six containers and six labels are stored under ordinal names, so their layout role
     * follows only from the order in which the caller passes them.
     */
    public final LinearLayoutCompat firstContainer;
    public final LinearLayoutCompat secondContainer;
    public final LinearLayoutCompat thirdContainer;
    public final LinearLayoutCompat fourthContainer;
    public final LinearLayoutCompat fifthContainer;
    public final LinearLayoutCompat sixthContainer;
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;
    public final MaterialTextView fifthLabel;
    public final MaterialTextView sixthLabel;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    /**
     * Many parameters share a type, so swapping two icons, containers or labels still compiles but
     * binds the wrong widget. Callers must keep this exact order.
     */
    public SearchLayoutBinding(final DataBindingComponent component, final View root, final AppCompatEditText searchInput, final AppCompatImageView clearIcon, final AppCompatImageView searchIcon, final AppCompatImageView micIcon, final AppCompatImageView backIcon, final AppCompatImageView filterIcon, final AppCompatImageView closeIcon, final LinearLayoutCompat firstContainer, final LinearLayoutCompat secondContainer, final LinearLayoutCompat thirdContainer, final LinearLayoutCompat fourthContainer, final LinearLayoutCompat fifthContainer, final LinearLayoutCompat sixthContainer, final MaterialTextView firstLabel, final MaterialTextView secondLabel, final MaterialTextView thirdLabel, final MaterialTextView fourthLabel, final MaterialTextView fifthLabel, final MaterialTextView sixthLabel) {
        // The literal 0 is passed as the middle BindingHolder argument, not the DEFAULT_VIEW_TYPE
        // constant, although both are 0.
        super(root, 0, component);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.micIcon = micIcon;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.closeIcon = closeIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.sixthContainer = sixthContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
}
