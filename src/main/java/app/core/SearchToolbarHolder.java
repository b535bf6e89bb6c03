/*
 * Keeps, as final fields, every view of the topic's entry list layout that code reaches, plus the
 * click listener variable. The constructor sets these fields once, from the views a generated
 * subclass finds and passes in. The fields only hold references: nothing here lays out views,
 * binds data or reacts to clicks, since the subclass and the fragment do that. The class is
 * abstract, so only such a subclass can build it.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Base binding of fragment_entry_list_collapse, the entry list of one topic: the toolbar icons
 * (follow, share, back, options, filter, sukela search, the filter header), the in-topic search
 * box, the pager buttons and the paged entry list. The click listener is the fragment's
 * View.OnClickListener (variable 13).
 */
public abstract class SearchToolbarHolder extends FragmentBinding {
    /**
     * Final, so a view reference cannot be swapped after the binding is built.
     */
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backButton;
    public final LinearLayoutCompat entryListHeader;
    public final LinearLayoutCompat entryListPageLayout;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView clearIcon;
    public final SearchView entrySearchView;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView bookmarkIcon;
    public final MaterialTextView titleText;
    public final FrameLayout exampleView;
    /**
     * An included layout's binding rather than a view.
     */
    public final ToolbarLayoutBinding loadingIndicator;
    public final MaterialButton listBeforePage;
    public final MaterialButton listFirst;
    public final MaterialButton listLastPage;
    public final MaterialButton listNextPage;
    /**
     * The page index is a MaterialButton, not a text view.
     */
    public final MaterialButton pageIndexView;
    public final RecyclerWithPagingView pagingView;
    public final ConstraintLayout rootLayout;
    /**
     * Null until assigned, unlike the views, which are all set in the constructor.
     */
    public View.OnClickListener clickListener;

    /**
     * The parameters arrive in the order the fields are declared. Many share a type, so two
     * swapped AppCompatImageView or MaterialButton arguments still compile but bind the wrong icon
     * or button.
     */
    protected SearchToolbarHolder(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            AppCompatImageView backButton, LinearLayoutCompat entryListHeader, LinearLayoutCompat entryListPageLayout,
            AppCompatImageView searchIcon, AppCompatImageView clearIcon, SearchView entrySearchView,
            AppCompatImageView menuIcon, AppCompatImageView shareIcon, AppCompatImageView bookmarkIcon,
            MaterialTextView titleText, FrameLayout exampleView, ToolbarLayoutBinding loadingIndicator,
            MaterialButton listBeforePage, MaterialButton listFirst, MaterialButton listLastPage,
            MaterialButton listNextPage, MaterialButton pageIndexView, RecyclerWithPagingView pagingView,
            ConstraintLayout rootLayout) {
        // One local field: the included toolbar binding.
        super(root, 1, bindingComponent);
        // Each view is stored as passed, with no null checks, so a null argument leaves its field
        // null.
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.entryListHeader = entryListHeader;
        this.entryListPageLayout = entryListPageLayout;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.entrySearchView = entrySearchView;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.titleText = titleText;
        this.exampleView = exampleView;
        this.loadingIndicator = loadingIndicator;
        this.listBeforePage = listBeforePage;
        this.listFirst = listFirst;
        this.listLastPage = listLastPage;
        this.listNextPage = listNextPage;
        this.pageIndexView = pageIndexView;
        this.pagingView = pagingView;
        this.rootLayout = rootLayout;
    }
}
