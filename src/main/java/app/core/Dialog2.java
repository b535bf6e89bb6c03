package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvenor.eksisozluk.R;

import kotlin.jvm.functions.Function0;

/**
 * The account screens' message dialog (layout custom_delete_account_desc_info_dialog): the message,
 * a positive button that runs primaryAction and a negative one that runs secondaryAction; each
 * closes the dialog (MessageDialogButtonListener). Without a secondary action only the positive button
 * shows. The callers name the positive label okText, positiveText or positiveButtonText.
 */
public final class Dialog2 extends Dialog {
    public final String message;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public String okText;
    public String positiveText;
    public String positiveButtonText;
    public String negativeText;

    public Dialog2(Context context, String message, Function0 primaryAction, Function0 secondaryAction) {
        super(context);
        this.message = message;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_delete_account_desc_info_dialog);
        ((TextView) findViewById(R.id.tvDialogMessage)).setText(message);
        TextView positive = findViewById(R.id.btnDialogPositive);
        String label = okText != null ? okText : positiveText != null ? positiveText : positiveButtonText;
        positive.setText(label != null ? label : getContext().getString(R.string.okey));
        positive.setOnClickListener(new MessageDialogButtonListener(this, 0));
        TextView negative = findViewById(R.id.btnDialogNegative);
        if (secondaryAction == null) {
            negative.setVisibility(View.GONE);
        } else {
            negative.setText(negativeText != null ? negativeText : getContext().getString(R.string.cancel));
            negative.setOnClickListener(new MessageDialogButtonListener(this, 1));
        }
    }
}
