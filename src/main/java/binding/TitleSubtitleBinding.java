/*
 * Abstract binding for a row with an image, a title and a subtitle. It keeps the image view, and
 * subclass setters store the two texts.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public static final int ZERO;
    public String title;
    public final ImageView imageView;
    public String subtitle;

    static {
        ZERO = 0;
    }

    public TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = image;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
