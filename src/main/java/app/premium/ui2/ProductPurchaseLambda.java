package app.premium.ui2;

import com.android.billingclient.api.ProductDetails;
import c0.k_2;
import Jc.f_2;
import zc.p_2;
import zc.l_2;
import mc.t_2;

/**
 * Re-invokes PremiumComposablesKt.showProductCard with the captured product, selection and
 * purchase callback.
 */
public final class ProductPurchaseLambda implements p_2 {
    public final ProductDetails productDetails;
    public final boolean selected;
    public final l_2 onPurchase;
    public final int changed;

    public ProductPurchaseLambda(ProductDetails productDetails, boolean selected, l_2 onPurchase, int changed) {
        this.productDetails = productDetails;
        this.selected = selected;
        this.onPurchase = onPurchase;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags; the Integer argument is ignored. The defaults
        // are not passed here.
        int flags = this.changed | 1;
        PremiumComposablesKt.showProductCard(this.productDetails, this.selected, this.onPurchase, composer, f_2.k(flags));
        return t_2.a;
    }
}
