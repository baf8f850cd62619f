/*
 * Members-injection entry that BaseCaptureFragment casts its Hilt component to, injecting
 * CaptureImageFragment.
 */
package app.camera.capture;

import com.torteria.files.camera.CaptureImageFragment;

public interface  FragmentInjector {
    void injectCaptureImageFragment(CaptureImageFragment fragment);
}
