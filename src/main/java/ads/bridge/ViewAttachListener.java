package ads.bridge;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View paramView);

    void onViewDetached(View paramView);
}
