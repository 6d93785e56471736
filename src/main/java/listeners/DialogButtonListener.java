package listeners;

import android.app.Dialog;
import android.view.View;

// Cancel button of the exit dialog (code 0) and the delete dialog (code 1): dismisses it.
public class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int code) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
