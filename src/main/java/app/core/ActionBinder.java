/*
 * A dialog whose setupViews attaches separate DialogButtonListener instances, with modes 0 and 1,
 * to the subtitle and title views of its binding.
 */
package app.core;

import android.content.Context;

public final class ActionBinder extends BaseDialog {
    public CallbackDispatcher listener;
    public RadioOptionHolder binding;

    public ActionBinder(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void setupViews() {
        // binding must be assigned before setupViews runs.
        RadioOptionHolder binding = this.binding;
        binding.subtitleText.setOnClickListener(new DialogButtonListener(this, 0));
        DialogButtonListener cancelListener = new DialogButtonListener(this, 1);
        binding.titleText.setOnClickListener(cancelListener);
    }
}
