package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.jvm.functions.Function0;

/**
 * The footer row of a paged list while a later page loads (a progress bar) or failed (the error
 * mark; a tap retries).
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final Function0 retry;

    public LoadingViewHolder(ViewGroup parent, Function0 retry) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_footer, parent, false));
        this.retry = retry;
    }

    public final void bind(ViewState state) {
        View view = this.itemView;
        boolean failed = state != null && state.getStatus() == ViewStatus.ERROR;
        AppUtils.setVisible(view.findViewById(R.id.progress_bar), !failed);
        AppUtils.setVisible(view.findViewById(R.id.txt_error), failed);
        view.setOnClickListener(failed && retry != null ? v -> retry.invoke() : null);
    }
}
