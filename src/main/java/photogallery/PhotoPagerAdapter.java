/*
 * Pager adapter with one page per File in the given list: getItemCount is the list size, and
 * createFragment builds a PhotoFragment for the file at that position.
 */
package photogallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.io.File;
import java.util.List;

/*** @noinspection NullableProblems*/
public final class PhotoPagerAdapter extends FragmentStateAdapter {

  public final List<File> files;

  public PhotoPagerAdapter(final Fragment fragment, final List<? extends File> list) {
    super(fragment);
    this.files = (List<File>) list;
  }

  @Override
  public int getItemCount() {
    return this.files.size();
  }

  /** A page shows one photo: its path goes to PhotoFragment as "file_name". */
  @Override
  public Fragment createFragment(int position) {
    Bundle arguments = new Bundle();
    // position must lie in 0..size-1; the path goes in arguments, which the fragment keeps across
    // recreation.
    arguments.putString("file_name", this.files.get(position).getAbsolutePath());
    PhotoFragment page = new PhotoFragment();
    page.setArguments(arguments);
    return page;
  }

}
