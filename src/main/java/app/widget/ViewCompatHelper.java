/*
 * Builds a content URI trigger for jobs, zeroes a toolbar's start title margin, and starts a drag
 * from a view.
 */
package app.widget;

import android.app.job.JobInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toolbar;

import app.drag.DragState;

public final class ViewCompatHelper {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void clearTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static boolean startDrag(View view, DragState dragState) {
        // No clip data or shadow builder is given; the DragState travels as local state, and the
        // result tells whether the drag started.
        return view.startDragAndDrop(null, dragState, null, 0);
    }
}
