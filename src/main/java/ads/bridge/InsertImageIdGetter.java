package ads.bridge;

import com.bytedance.sdk.openadsdk.R$id;

import java.util.ArrayList;

public final class InsertImageIdGetter implements MethodInvoker {
    public final ConfigHolder owner;

    public InsertImageIdGetter(ConfigHolder owner) {this.owner = owner;}

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        owner.getClass(); return R$id.tt_insert_ad_img;
    }
}
