package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewScanState extends BaseAdState
{
    public int scanCount;
    public int lastIndex;
    public boolean isFirstScan;
    public List pendingList;
    public Class targetClass;
    public final ArrayList pendingViews = new ArrayList();

    static
    {
        StringFog.decrypt("", "");
    }

    public ViewScanState()
    {
        super(18);
        this.index = 0;
        this.offset = 0;
        this.finished = false;
        this.attempts = 0;
        this.targetClass = null;
        this.scanCount = 0;
        this.isFirstScan = true;
        this.pendingViews.clear();
        this.pendingList = null;
        this.lastIndex = -1;
    }
}
