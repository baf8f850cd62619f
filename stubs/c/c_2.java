// Adapter: obfuscated name c.c_2 = merged statics ViewModelKt.getViewModelScope (i), CameraXExecutors.directExecutor (d) and core-ktx UriKt.toFile (t); hands on, no logic of its own.
package c;

import android.net.Uri;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.net.UriKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    private c_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Executor d() {
        return CameraXExecutors.directExecutor();
    }

    public static File t(Uri uri) {
        return UriKt.toFile(uri);
    }
}
