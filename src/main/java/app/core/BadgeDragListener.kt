/*
 * Handles drag and drop of badge views between the all-badges grid and the user's badge list, both
 * RecyclerViews backed by BadgeAdapter. The drag's local state is the dragged item view, whose tag
 * is its index in the origin adapter's items. Location, drop and exit events mark that item as
 * dragged and then do one of four things: reorder it within the user list, hand the move to the
 * fragment, insert it into the user list capped at five entries, or remove it when the target is
 * not a user list. Three flags are shared by every view using this listener and throttle events,
 * and the drag-ended event clears the dragged marks in the adapter.
 */
package app.core

import android.view.DragEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanvenor.eksisozluk.R

class BadgeDragListener : View.OnDragListener {
    /**
     * Set by each handled location, drop or exit event and cleared 100 ms after the drag ends;
     * while it is true, the dragged view is not made visible again at the end of onDrag.
     */
    var dragActive = false
    /**
     * True for 250 ms after a reorder through moveItem; meanwhile every event except
     * ACTION_DRAG_ENDED returns true without doing anything.
     */
    var itemMoved = false
    /**
     * ACTION_DRAG_ENDED reaches every view taking part in the drag, so this flag lets only the
     * first delivery run the cleanup.
     */
    var dragEnded = false
    /**
     * Adapter whose items lose their dragged marks on drag end, and from which the item is removed
     * when it is dropped on a list that is not a user list.
     */
    var adapter: BadgeAdapter? = null

    /** The user's list, where drops from the all-badges grid land. */
    @JvmField
    var targetAdapter: BadgeAdapter? = null

    override fun onDrag(view: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENDED -> {
                if (!dragEnded) {
                    dragEnded = true
                    // The flags reset after 100 ms rather than at once, so end events that the
                    // other views receive in the meantime are skipped.
                    view.postDelayed(
                        {
                            dragEnded = false
                            dragActive = false
                        }, 100
                    )

                    adapter?.let {
                        it.onDragComplete?.invoke()

                        // Reset the isDragged state of all items in the adapter
                        it.items.forEachIndexed { index, item ->
                            if (item.isDragged) {
                                item.isDragged = false
                                it.notifyItemChanged(index, 2)
                            }
                        }
                    }
                }
            }

            else -> {
                // Ignore drag events until the previous move has settled
                if (!itemMoved) {
                    // A failed cast of the local state, its parent or its tag lands in this try,
                    // which logs the error and still returns true.
                    try {
                        when (event.action) {
                            DragEvent.ACTION_DRAG_LOCATION,
                            DragEvent.ACTION_DROP,
                            DragEvent.ACTION_DRAG_EXITED -> {
                                dragActive = true

                                // Its parent is taken below as the origin RecyclerView, and its
                                // tag as the item's index in that adapter.
                                val item = event.localState as View?
                                val targetRecyclerView: RecyclerView?
                                val targetIndex: Int

                                // Determine target recycler view and index
                                if (view.id == R.id.allBadgeRecyclerView) {
                                    // The grid itself has no row under the pointer, so its index
                                    // is -1; a badge row instead uses its adapter position in its
                                    // parent list.
                                    targetRecyclerView =
                                        view.rootView.findViewById(R.id.allBadgeRecyclerView)
                                    targetIndex = -1
                                } else if (view.id == R.id.badgeSortRootHolder) {
                                    targetRecyclerView = view.parent as RecyclerView
                                    targetIndex = targetRecyclerView.getChildAdapterPosition(view)
                                } else {
                                    return true
                                }

                                if (item == null) return true

                                val originRecyclerView = item.parent as RecyclerView
                                val originAdapter = originRecyclerView.adapter as BadgeAdapter?
                                val itemIndex = item.tag as Int
                                val draggedItem = originAdapter?.items?.get(itemIndex)

                                // The item is marked before the target checks, so an exit or an
                                // ignored target still leaves it marked until the drag-ended
                                // cleanup.
                                draggedItem?.isDragged = true

                                // Get target adapter
                                val targetAdapter = targetRecyclerView!!.adapter as BadgeAdapter?

                                if (originAdapter == null || targetAdapter == null) return true

                                // Handle case when target adapter is not user list
                                if (!targetAdapter.isUserList) {
                                    // The dragged item is found in this listener's adapter by
                                    // equality and removed there; the event then returns false.
                                    if (draggedItem != null) {
                                        adapter?.let {
                                            val oldPosition = it.items.indexOf(draggedItem)
                                            if (oldPosition != -1) {
                                                it.items.removeAt(oldPosition)
                                                it.notifyItemRemoved(oldPosition)
                                            }
                                        }
                                    }
                                    return false
                                }

                                // Ignore exit events
                                if (event.action == DragEvent.ACTION_DRAG_EXITED) return true

                                val items = targetAdapter.items
                                // The copy keeps its own entries, so clearing items in place
                                // further down does not lose what is re-added from it.
                                val tempList = ArrayList(items)

                                try {
                                    // Both lists are user lists: let the fragment start dragging
                                    if (originAdapter.isUserList && targetAdapter.isUserList) {
                                        // The fragment's startDragging receives the view holder at
                                        // the target position.
                                        targetAdapter.fragment?.startDragging(
                                            targetRecyclerView.findViewHolderForAdapterPosition(
                                                targetIndex
                                            )
                                        )
                                        return true
                                    }

                                    // A badge already in the user list moves only when it hovers
                                    // over a badge with a different id, and events are then
                                    // blocked for 250 ms. Example: in items [A, B, C], A hovering
                                    // over index 2 calls moveItem(0, 2).
                                    if (draggedItem != null && tempList.indexOf(draggedItem) != -1 && tempList.size > 0) {
                                        // Handle reordering within the same list
                                        val oldPosition = tempList.indexOf(draggedItem)
                                        val targetItem = tempList[targetIndex]

                                        if (targetItem != null && targetItem.id != draggedItem.id) {
                                            targetAdapter.moveItem(oldPosition, targetIndex)
                                            itemMoved = true
                                            view.postDelayed({ itemMoved = false }, 250)
                                        }
                                        return true
                                    }

                                    if (targetIndex >= 0) {
                                        if (draggedItem != null) {
                                            tempList.add(targetIndex, draggedItem)
                                            targetAdapter.notifyItemChanged(targetIndex)
                                        }
                                    } else {
                                        if (draggedItem != null) {
                                            tempList.add(draggedItem)
                                            targetAdapter.moveItem(
                                                targetIndex,
                                                targetIndex + 1
                                            )
                                        }
                                    }

                                    // Limit items to maximum of 5 if needed
                                    val newList =
                                        if (tempList.size > 4) tempList.subList(0, 5) else tempList

                                    // Cap example: four badges plus a dropped one make five, and
                                    // all of them stay; five plus one make six, and subList(0, 5)
                                    // drops the last.
                                    items.clear()
                                    items.addAll(newList)
                                    targetAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // Show the dragged view again when no drag is in progress
                        if (!dragActive && event.localState != null) {
                            (event.localState as View).visibility = View.VISIBLE
                        }
                        // Events not handled above, such as the drag start, also return true here,
                        // which keeps the view receiving the rest of the drag.
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }
                }
                return true
            }
        }
        return true
    }
}
