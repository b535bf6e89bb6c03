package app.core;

import android.content.ClipData;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One of the badge order screen's two grids: all badges, or the user's chosen ones (editable: the
 * user's list). The signed-in user's own badges are dragged by a long press; each row is a drop
 * target of the grid's drag listener, and its tag is its position. In the all-badges grid the
 * validator tells which badges are already chosen, and those are dimmed.
 */
public final class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.Holder> {
    public final BadgeSortFragment fragment;
    public final boolean isMe;
    public final ArrayList<BadgePropertyResponse> items = new ArrayList<>();
    public final BadgeDragListener dragListener = new BadgeDragListener();
    /** Runs when a drag has ended. */
    public Function0 onDragComplete;
    /** Takes a badge id, answers whether the badge is chosen. */
    public Function1 itemValidator;
    public BadgeSortFragment dragStartListener;
    public boolean editable;

    public BadgeAdapter(BadgeSortFragment fragment, boolean isMe) {
        this.fragment = fragment;
        this.isMe = isMe;
        this.dragListener.setAdapter(this);
    }

    public boolean isUserList() {
        return editable;
    }

    public void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return;
        }
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
        // The rows in between are bound again (payload 2, as the drag listener rebinds), so each row's tag is its position.
        notifyItemRangeChanged(Math.min(from, to), Math.abs(to - from) + 1, 2);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBadgeSortLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_badge_sort_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BadgePropertyResponse badge = items.get(position);
        View root = holder.binding.getRoot();
        root.setTag(position);
        root.setOnDragListener(dragListener);
        ImageLoader.load(badge.getImageUrl(), holder.binding.appCompatImageView2);
        holder.binding.materialTextView3.setText(badge.getName());
        boolean chosen = !editable && itemValidator != null && Boolean.TRUE.equals(itemValidator.invoke(badge.getId()));
        root.setAlpha(badge.isDragged() || chosen ? 0.4f : 1f);
        root.setOnClickListener(view -> fragment.onItemClick(view, holder.getBindingAdapterPosition(), badge));
        root.setOnLongClickListener(view -> {
            if (!isMe) {
                return false;
            }
            view.startDragAndDrop(ClipData.newPlainText("badge", badge.getName()), new View.DragShadowBuilder(view), view, 0);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemBadgeSortLayoutBinding binding;

        public Holder(ItemBadgeSortLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
