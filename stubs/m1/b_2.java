// Adapter: obfuscated name m1.b_2 = androidx.databinding.adapters.TextViewBindingAdapter (a = setText, b = setTextWatcher, d_2 = OnTextChanged); hands on, no logic of its own.
package m1;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class b_2 {
    private b_2() {
    }

    public interface d_2 extends TextViewBindingAdapter.OnTextChanged {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void b(TextView view, TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
