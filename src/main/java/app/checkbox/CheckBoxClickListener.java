/*
 * Turns a click into a checkbox callback, with mode picking the behaviour. Modes 0 and 2 flip the
 * box and then report its new state, while mode 1 and any other value report the state as it
 * stands. The callback always receives the checked state read after any toggle.
 */
package app.checkbox;

import android.view.View;

import app.jobs.ui.JobViewHolder;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxClickListener implements View.OnClickListener {

    public final MaterialCheckBox checkBox;
    public final Function1<Boolean, Unit> onCheckClicked;

    public final int mode;
    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public CheckBoxClickListener(MaterialCheckBox checkBox, Function1<Boolean, Unit> onCheckClicked, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
        this.onCheckClicked = onCheckClicked;
    }

    public CheckBoxClickListener(Function1<Boolean, Unit> onCheckClicked, MaterialCheckBox checkBox, int mode) {
        this.mode = mode;
        this.onCheckClicked = onCheckClicked;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {

        switch (mode){
            case 0:{
                // Each branch checks both fields for null only when clicked, so a listener built
                // with a null box or callback throws at click time, not at construction.
                Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
                Intrinsics.checkNotNullParameter(onCheckClicked, "$onCheckClicked");
                // Toggling before the read means the callback sees the new value: a box that was
                // unchecked reports true.
                checkBox.setChecked(!checkBox.isChecked());
                onCheckClicked.invoke(checkBox.isChecked());
                return;
            }
            case 1:{
                Function1<Boolean, Unit> onCheckClicked = this.onCheckClicked;
                Intrinsics.checkNotNullParameter(onCheckClicked, "$onCheckClicked");
                MaterialCheckBox materialCheckBox = this.checkBox;
                Intrinsics.checkNotNullParameter(materialCheckBox, "$checkBox");
                // Nothing is toggled here; the callback gets the state the box already shows, for
                // example true for a checked box.
                onCheckClicked.invoke(materialCheckBox.isChecked());
                return;
            }
            case 2:{
                MaterialCheckBox materialCheckBox = this.checkBox;
                Function1<Boolean, Unit> onCheckClicked = this.onCheckClicked;
                int viewType = JobViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(materialCheckBox, "$checkBox");
                Intrinsics.checkNotNullParameter(onCheckClicked, "$onCheckClicked");
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                onCheckClicked.invoke(materialCheckBox.isChecked());
                return;
            }
            // Any mode other than 0, 1 or 2, negatives included, lands here and behaves like mode
            // 1.
            default:{
                Function1<Boolean, Unit> onCheckClicked = this.onCheckClicked;
                MaterialCheckBox materialCheckBox = this.checkBox;
                int viewType = JobViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(onCheckClicked, "$onCheckClicked");
                Intrinsics.checkNotNullParameter(materialCheckBox, "$checkBox");
                onCheckClicked.invoke(materialCheckBox.isChecked());
                return;
            }
        }
    }
}
