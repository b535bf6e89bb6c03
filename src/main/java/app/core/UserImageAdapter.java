/*
 * Adapts a paged list of UserImageResponse items to a three-column grid. getItemViewType tells the
 * footer apart from image cells. onCreateViewHolder builds either the base class's footer or an
 * image cell, and onBindViewHolder fills it. For the footer that means the retry hook; for an
 * image, the picture and its tap. IMAGE_DIFF tells the base class which rows are the same image,
 * so a new page only redraws what changed.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The user image grid: one thumbnail per image, a tap handing the image to the fragment; after
 * them, while a later page loads or failed, a footer row across the whole grid (fullSpanViewType,
 * which the grid's span lookup gives all three columns) whose tap retries.
 */
public final class UserImageAdapter extends TopicListHolder {
    public final UserImageListFragment fragment;
    public final Function0 retry;
    public final int fullSpanViewType = FOOTER;
    /**
     * The count is read through super on each call, so the position follows the list as pages
     * arrive instead of keeping the value from construction time.
     */
    public final ViewHolderPosition footerPosition = new ViewHolderPosition(() -> super.getItemCount());

    /**
     * Two rows are the same image when their CDN URLs match, and Objects.equals makes two null
     * URLs match too; a row whose other fields differ under the same URL is then a content change,
     * found by equals below.
     */
    private static final DiffUtil.ItemCallback<Object> IMAGE_DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return Objects.equals(((UserImageResponse) oldItem).getCdnUrl(), ((UserImageResponse) newItem).getCdnUrl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public UserImageAdapter(UserImageListFragment fragment, Function0 retry) {
        super(IMAGE_DIFF);
        this.fragment = fragment;
        this.retry = retry;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position that isFooter rejects is view type 0, the image cell.
        return isFooter(position) ? fullSpanViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == fullSpanViewType) {
            return createFooter(parent);
        }
        // onBindViewHolder finds this binding again from the root view through
        // DataBindingUtil.getBinding, rather than keeping it in the holder.
        UserRowBinding binding = (UserRowBinding) BindingHolder.inflate(inflater, R.layout.item_user_image_list, parent, false, null);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // The footer gets the retry hook handed in at construction; the image steps below never
        // run for it.
        if (getItemViewType(position) == fullSpanViewType) {
            bindFooter(holder, retry);
            return;
        }
        UserImageResponse image = (UserImageResponse) getItem(position);
        UserRowBinding binding = (UserRowBinding) androidx.databinding.DataBindingUtil.getBinding(view);
        // getItem can give null for a row not loaded yet; such a row, or a view with no binding,
        // keeps whatever it showed before.
        if (image == null || binding == null) {
            return;
        }
        // An empty thumbnail URL falls back to the full CDN image, so a response without a
        // thumbnail still shows a picture.
        String thumbnail = image.getThumbnailUrl().isEmpty() ? image.getCdnUrl() : image.getThumbnailUrl();
        ImageLoader.loadImage(thumbnail, binding.imageView);
        // The position is read when the tap happens, not at bind time, so rows inserted above
        // since binding do not send a stale index; it is RecyclerView.NO_POSITION if the row has
        // left the list.
        view.setOnClickListener(v -> fragment.onItemClick(v, holder.getBindingAdapterPosition(), image));
    }
}
