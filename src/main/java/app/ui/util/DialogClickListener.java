package app.ui.util;

import android.content.DialogInterface;

import pd.l_2;

import q0.e_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final l_2 handleClick;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches act the same. The dialog is dismissed before handleClick runs, so the
        // handler always sees an already dismissed dialog.
        switch (id) {
            case 0:
                {
                    l_2 handleClick = this.handleClick;
                    e_2.g(handleClick, "$handleClick");
                    dialog.dismiss();
                    handleClick.o(dialog);
                    return;
                }
            default:
                {
                    l_2 handleClick = this.handleClick;
                    e_2.g(handleClick, "$handleClick");
                    dialog.dismiss();
                    handleClick.o(dialog);
                    return;
                }
        }
    }

    public DialogClickListener(l_2 handleClick, int id) {
        this.id = id;
        this.handleClick = handleClick;
    }
}
