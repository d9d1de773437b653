package ads.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class YandexRawDataFunction implements MethodInvoker {
    public final InterstitialSource owner;

    public YandexRawDataFunction(InterstitialSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        ImpressionData data = (ImpressionData) list.get(0);
        owner.getClass();
        return data.getRawData();
    }
}
