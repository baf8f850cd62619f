/*
 * Clears the magic code field's ignoreTouch flag on any touch and returns false, so the touch is
 * not consumed and the field still handles it as usual.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;

import com.torteria.auth_ui.belsario.components.SRMagicCodeEditText;

import kotlin.jvm.internal.Intrinsics;

public final class MagicCodeTouchListener implements View.OnTouchListener {
  public final SRMagicCodeEditText editText;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    SRMagicCodeEditText edit = editText;
    Intrinsics.checkNotNullParameter(edit, "this$0");
    edit.ignoreTouch = false;
    return false;
  }

  public MagicCodeTouchListener(SRMagicCodeEditText editText) {
    this.editText = editText;
  }
}
