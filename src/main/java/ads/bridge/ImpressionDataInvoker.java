package ads.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

public final class ImpressionDataInvoker implements MethodHandler {
    public final ImpressionHandler cl;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        LevelPlayImpressionData data = (LevelPlayImpressionData) p.get(0);
        this.cl.getClass();
        return data.getAllData();
    }
    public ImpressionDataInvoker(ImpressionHandler cl) {
        this.cl = cl;
    }
}
