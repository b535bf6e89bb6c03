/*
 * Abstract data-binding class for a layout that holds a toolbar binding and a
 * RecyclerWithPagingView. The constructor sets both fields once, then passes the root view, the
 * count 1 and the binding component to FragmentBinding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public abstract class PagingRecyclerViewHolder extends FragmentBinding {
  /**
   * A nested binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding controller;

  @NonNull
  public final RecyclerWithPagingView recyclerView;

  public PagingRecyclerViewHolder(DataBindingComponent _bindingComponent, View _root,
      ToolbarLayoutBinding controller, RecyclerWithPagingView recyclerView) {
    super(_root, 1, _bindingComponent);
    this.controller = controller;
    this.recyclerView = recyclerView;
  }
}
