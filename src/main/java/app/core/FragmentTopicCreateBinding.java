/*
 * Binds the topic creation screen: title, subtitle, slug and info texts, an action button, and the
 * included toolbar's binding. The caller resolves each view and the constructor only stores it,
 * passing 1 as the local field count.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_topic_create.xml (built by DataBinderMapperImpl).
 */
public class FragmentTopicCreateBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // One include, toolbar_layout, sits at index 1 under root slot 0.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    /**
     * actionView is the only button; apart from the toolbar's binding, the other fields are
     * MaterialTextViews.
     */
    public final MaterialButton actionView;
    public final MaterialTextView slugView;
    public final ToolbarLayoutBinding toolbar;
    public final MaterialTextView subtitleView;
    public final MaterialTextView infoView;
    public final MaterialTextView titleView;

    public FragmentTopicCreateBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionView, MaterialTextView slugView, ToolbarLayoutBinding toolbar, MaterialTextView subtitleView, MaterialTextView infoView, MaterialTextView titleView) {
        // Unlike the root-only bindings, this constructor maps no tags and sets no dirty flags.
        super(root, 1, bindingComponent);
        this.actionView = actionView;
        this.slugView = slugView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.titleView = titleView;
    }
}
