/*
 * Shows one image in a plain ImageView built in code: the path comes from the "file_name"
 * argument, with the ic_photo drawable when that argument is absent, and Glide loads it into the
 * view.
 */
package photogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragment extends Fragment {

  @Override
  public View onCreateView(final LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return new ImageView(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    Bundle bundle = getArguments();
    if (bundle == null) {
      // Without arguments the ImageView stays empty.
      return;
    }
    String fileName = bundle.getString("file_name");
    Object source = (fileName == null ? com.torteria.recruit.R.drawable.ic_photo : new File(fileName));
    // The cast holds because onCreateView returns an ImageView.
    Glide.with(view).asDrawable().load(source).into((ImageView) view);
  }

}
