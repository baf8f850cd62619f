/*
 * Gathers data-binding adapters: setters for visibility, guideline position and focus, plus a
 * click listener routed through LoadOnceInvoker. The visibility, guideline and focus setters
 * ignore a null value and leave the view untouched. The bind and set variants below forward to
 * these methods.
 */
package app.input;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import app.debounce.LoadOnceInvoker;



import app.util.AppUtils;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;


public final class ViewBindings {

    /**
     * Adapts a View.OnClickListener to the one-argument Kotlin function the invoker is given,
     * passing the clicked view through and returning Unit.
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
     * Both arguments must be non-null; unlike the setters below, null is not ignored here.
     */
    public static final void setDebouncedClickListener(View view, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        // Each call builds its own scope from a fresh Job plus the main dispatcher. Work the
        // invoker launches therefore runs on the UI thread and shares no Job with other views.
        CompletableJob job = JobKt.Job(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineContext context = job.plus(mainDispatcher);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        ClickAction action = new ClickAction(onClickListener);
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(action, "action");
        // Starts empty and is shared with the invoker for the listener's lifetime, so anything
        // stored there carries over from one click to the next.
        ObjectRef<Job> lastJob = new ObjectRef<>();
        LoadOnceInvoker invoker = new LoadOnceInvoker(lastJob, scope, (Function1) action, 300L);
        // Every click on this view goes through the same invoker, which receives the clicked view.
        view.setOnClickListener(clicked -> invoker.invoke(clicked));
    }

    public static final void setGuidePercent(Guideline guideline, Float percent) {
        Intrinsics.checkNotNullParameter(guideline, "<this>");
        // A null percent leaves the guideline where it is.
        if (percent == null) {
            return;
        }
        guideline.setGuidelinePercent(percent);
    }

    public static final void setRequestFocus(androidx.appcompat.widget.AppCompatEditText editText, Boolean focused) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        if (focused == null) {
            return;
        }
        // False does not clear focus or hide the keyboard; only true acts.
        if (focused) {
            editText.setFocusableInTouchMode(true);
            AppUtils.INSTANCE.showKeyboard(editText);
        }
    }

    // 0 = VISIBLE, 8 = GONE
    public static final void setVisibleOrGone(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible == null) {
            return;
        }
        view.setVisibility(visible.booleanValue() ? 0 : 8);
    }

    // 0 = VISIBLE, 4 = INVISIBLE
    public static final void setVisibleOrInvisible(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible == null) {
            return;
        }
        view.setVisibility(visible.booleanValue() ? 0 : 4);
    }

    // The names the binding classes call these adapters by.
    public static void bindVisibleOrGone(View view, Boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /**
     * Same as bindVisibleOrGone: false hides the view and frees its space.
     */
    public static void setVisible(View view, Boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static void bindVisibleOrInvisible(View view, Boolean visible) {
        setVisibleOrInvisible(view, visible);
    }

    public static void bindRequestFocus(androidx.appcompat.widget.AppCompatEditText editText, Boolean focused) {
        setRequestFocus(editText, focused);
    }

    public static void setFocused(androidx.appcompat.widget.AppCompatEditText editText, Boolean focused) {
        setRequestFocus(editText, focused);
    }

    public static void bindGuidelinePercent(Guideline guideline, Float percent) {
        setGuidePercent(guideline, percent);
    }

    public static void bindOnClick(View view, View.OnClickListener onClickListener) {
        setDebouncedClickListener(view, onClickListener);
    }

    public static void setOnClick(View view, View.OnClickListener onClickListener) {
        setDebouncedClickListener(view, onClickListener);
    }
}
