/*
 * View that passes its Context to BaseView with null as the second argument.
 */
package app.jobs.ui;

import android.content.Context;

import base.BaseView;

public final class JobListView extends BaseView {

    public JobListView(Context context) {
        super(context, null);
    }
}
