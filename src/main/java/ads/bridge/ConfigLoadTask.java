package ads.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ConfigLoadTask extends ErrorReportingTask {

    public final Context context;
    public final SessionManager2 owner;
    public final LinkedHashMap params;

    public ConfigLoadTask(SessionManager2 owner, Context context, LinkedHashMap linkedHashMap) {
        this.owner = owner;
        this.context = context;
        this.params = linkedHashMap;
    }

    @Override
    public final void execute() {
        HashMap map = InstanceHolder.getInstance().getCampaignMap();
        SessionManager2 sess = this.owner;
        sess.handlers = map;
        CheckStateTask checkTask = new CheckStateTask(this);
        LinkedHashMap params = this.params;
        sess.loadAdsInOrder(this.context, params, checkTask);
        AdConfig2 instance = InstanceHolder.getInstance();
        DeviceInfoTask task = new DeviceInfoTask(this);
        Handler handler = instance.mainHandler;
        if (handler != null) {
            handler.post(new PostRunnable(instance, task));
        }
    }
}
