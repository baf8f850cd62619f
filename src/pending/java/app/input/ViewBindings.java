package app.input;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import app.debounce.LoadOnceInvoker;

import app.ui.input.ViewClickDispatcher;

import app.util.AppUtils;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import internal.Intrinsics;

import jobs.JobBuilders;

import jvmsupport.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ViewBindings {

    /**
     * Adapts a View.OnClickListener into the Function1 that LoadOnceInvoker calls with the clicked
     * view.
     */
    public static final class ClickAction extends Lambda implements Function1 {
        final View.OnClickListener onClickListener;
        public ClickAction(View.OnClickListener onClickListener) {
            super(1);
            this.onClickListener = onClickListener;
        }

        @Override
        public Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            onClickListener.onClick(view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Routes clicks through LoadOnceInvoker with a delay argument of 300. Every call builds a new
     * job, scope and invoker, so calling again replaces both the listener and its debounce state.
     */
    public static final void setDebouncedClickListener(View view, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        CompletableJob job = JobBuilders.createJob(null, 1);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Combining the job with the main dispatcher makes the actions run on the main thread,
        // under a job owned by this one listener.
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, mainDispatcher);
        ContextScope scope = new ContextScope(context);
        ClickAction action = new ClickAction(onClickListener);
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(action, "action");
        // Holds the most recent click job for this view only. Views never share it.
        ObjectRef<Job> lastJob = new ObjectRef<>();
        LoadOnceInvoker invoker = new LoadOnceInvoker(lastJob, scope, (Function1) action, 300L);
        view.setOnClickListener(new ViewClickDispatcher(invoker));
    }

    public static final void setGuidePercent(Guideline guideline, Float percent) {
        Intrinsics.checkNotNullParameter(guideline, "<this>");
        // A null percent leaves the guideline unchanged.
        if (percent == null) {
            return;
        }
        guideline.setGuidelinePercent(percent);
    }

    public static final void setRequestFocus(androidx.appcompat.widget.AppCompatEditText editText, Boolean focused) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Null and false both leave focus as it is. Focus is only ever requested, never cleared.
        if (focused == null) {
            return;
        }
        if (focused) {
            // The view must be focusable in touch mode first. Otherwise a focus request made in
            // touch mode is refused.
            editText.setFocusableInTouchMode(true);
            AppUtils.requestFocus(editText);
        }
    }

    // 0 = VISIBLE, 8 = GONE
    public static final void setVisibleOrGone(View view, Boolean visible) {
        // A null value leaves the current visibility unchanged.
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible == null) {
            return;
        }
        view.setVisibility(visible.booleanValue() ? 0 : 8);
    }

    // 0 = VISIBLE, 4 = INVISIBLE
    public static final void setVisibleOrInvisible(View view, Boolean visible) {
        // A null value leaves the current visibility unchanged. INVISIBLE keeps the view's space
        // in the layout, unlike GONE.
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible == null) {
            return;
        }
        view.setVisibility(visible.booleanValue() ? 0 : 4);
    }
}
