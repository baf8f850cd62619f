// Adapter: obfuscated name w1.b_2 = androidx.hilt.work.WorkerAssistedFactory; a(...) is create(...); hands on, no logic of its own.
package w1;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface b_2 extends WorkerAssistedFactory<ListenableWorker> {
    ListenableWorker a(Context context, WorkerParameters parameters);

    @Override
    default ListenableWorker create(Context context, WorkerParameters parameters) {
        return a(context, parameters);
    }
}
