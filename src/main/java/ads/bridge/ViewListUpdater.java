package ads.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public final class ViewListUpdater extends ErrorReportingTask {

    public final ArrayList views;
    public final ViewOwner owner;

    public ViewListUpdater(ViewOwner viewOwner, ArrayList arrayList) {
        this.owner = viewOwner;
        this.views = arrayList;
    }

    @Override
    public final void execute() {
        ViewOwner viewOwner = this.owner;
        ArrayList arrayList = viewOwner.holder.views;
        Rect rect = WebViewScanner.bounds;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        ArrayList arrayList2 = this.views;
        newSetFromMap.addAll(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            View view = (View) ((WeakReference) it.next()).get();
            if (view == null || !newSetFromMap.contains(view)) {
                it.remove();
                if (view != null) {
                    arrayList3.add(view);
                }
            }
        }
        ArrayList<View> arrayList4 = arrayList2;
        for (View view : (ArrayList<View>) arrayList4) {
            boolean added = false;
            for (WeakReference weakReference : (ArrayList<WeakReference>) viewOwner.holder.views) {
                if (weakReference.get() == view) {
                    added = true;
                    break;
                }
            }
            if (!added) {
                viewOwner.holder.views.add(new WeakReference(view));
                EventDispatcher.post(new ViewRemovalTask2(this, view));
            }

        }
        for (int i = 0; i < arrayList3.size(); i++) {
            View view2 = (View) arrayList3.get(i);
            EventDispatcher.post(new ViewRegistrationTask(this, view2));
        }
    }
}
