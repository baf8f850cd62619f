// Adapter: invented name adapters.TextBindingAdapter = androidx.databinding.adapters.TextViewBindingAdapter (setText); hands on, no logic of its own.
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
