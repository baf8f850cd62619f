package app.candidate.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a candidate avatar row. It exposes the avatar image view and holds the name
 * string, and subclasses decide how the name reaches the views.
 */
public abstract class CandidateAvatarBinding extends ViewDataBinding {
  public static final int UNSET_INDEX;
  static {
    UNSET_INDEX = 0;
  }

  public final ImageView avatarView;

  public String mName;

  public CandidateAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setName(String name);
}
