/*
 * Handles clicks on the introduction screen, with one listener per action code. Code 0 moves to
 * the login screen, and any other code starts a coroutine tied to the fragment's view.
 */
package app.introduction;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util4.UtilsKt;

import com.torteria.auth_ui.introduction.SRIntroductionFragment;
import com.torteria.recruit.R;

import coroutines.BuildersKt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;

public final class IntroductionClickListener implements View.OnClickListener {

  // 0 navigates to the login screen; any other value launches the click block.
  public final int action;
  public final SRIntroductionFragment fragment;

  public IntroductionClickListener(SRIntroductionFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        {
          NavDestination currentDestination = UtilsKt.findNavController(fragment).getCurrentDestination();
          // Navigates only while the introduction screen is current. A second quick tap after
          // leaving it then does nothing, instead of asking for an action the new screen does not
          // have.
          if (currentDestination != null && currentDestination.getId() == R.id.introduction_fragment) {
            ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.navigate_to_login);
            UtilsKt.findNavController(fragment).navigate(navAction);
          }
          return;
        }
      default:
        {
          LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
          // Launching in the view lifecycle's scope cancels the block when the fragment's view is
          // destroyed. The block is given the fragment.
          BuildersKt.launch(
              androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new IntroductionClickBlock(fragment, null), 3, null);
          return;
        }
    }
  }
}
