package app.core;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvenor.eksisozluk.R;

/**
 * An entry text's long click: a popup to copy the text as shown (PopupClickListener kind 2) or to
 * select part of it (kind 3, which puts this listener back once the selection has started).
 */
public final class EntryTextLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        LongClickBinding binding = new LongClickBinding(this);
        View content = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_entry_copy_popup_view, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.copyEntry).setOnClickListener(new PopupClickListener(binding, view, ((TextView) view).getText().toString(), popup));
        content.findViewById(R.id.selectEntryText).setOnClickListener(new PopupClickListener(popup, binding, view, 3));
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
        return true;
    }
}
