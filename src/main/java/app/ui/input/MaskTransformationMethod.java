/*
 * Masks displayed text: getTransformation wraps the source in a MaskedCharSequence that keeps the
 * real text but reports a bullet for every character, and focus changes need no work.
 */
package app.ui.input;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MaskTransformationMethod
    implements TransformationMethod {

  @Override
  public void onFocusChanged(View view,
      CharSequence sourceText, boolean focused,
      int direction, Rect previouslyFocusedRect) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(sourceText, "sourceText");
    // nothing to do
  }

  @Override
  public CharSequence getTransformation(CharSequence source,
      View view) {
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(view, "view");
    return new MaskedCharSequence(source);
  }

  public final class MaskedCharSequence implements CharSequence {
    public final CharSequence source;

    @Override
    public char charAt(int i) {
      Objects.requireNonNull(MaskTransformationMethod.this);
      return (char) 8226; // BULLET
    }

    @Override
    public CharSequence subSequence(int start, int end) {
      // Slices the real text and wraps it again, so any sub-range stays masked.
      return new MaskedCharSequence(
          source.subSequence(start, end));
    }

    @Override
    public int length() {
      // Length follows the source so cursor and selection offsets match the real text; a
      // five-character source shows five bullets.
      return source.length();
    }

    public MaskedCharSequence(CharSequence source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
    }
  }
}
