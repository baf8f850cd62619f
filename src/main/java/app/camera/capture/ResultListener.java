package app.camera.capture;

import com.torteria.files.camera.CaptureImageFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Two-argument callback (a key and a bundle, both ignored) that refreshes the fragment's thumbnail. */
public final class ResultListener extends Lambda implements Function2 {
    public final CaptureImageFragment fragment;


    public ResultListener (CaptureImageFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * Key and bundle are ignored. Each delivery refreshes the thumbnail once and returns y_2.a.
     */
    @Override
    public Object invoke(Object requestKey, Object result) {
        fragment.setupThumbnail();
        return Unit.INSTANCE;
    }

}
