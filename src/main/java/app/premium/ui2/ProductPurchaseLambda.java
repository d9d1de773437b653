/*
 * When invoked with a Composer, calls PremiumComposablesKt.showProductCard with the stored
 * ProductDetails, selected flag and purchase callback, the Composer, and the stored mask with bit
 * 0 set after updateChangedFlags, then returns Unit.
 */
package app.premium.ui2;

import com.android.billingclient.api.ProductDetails;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductPurchaseLambda implements Function2 {
    public final ProductDetails productDetails;
    public final boolean selected;
    /**
     * Handed on as is; this class never calls it.
     */
    public final Function1 onPurchase;
    public final int changed;

    public ProductPurchaseLambda(ProductDetails productDetails, boolean selected, Function1 onPurchase, int changed) {
        this.productDetails = productDetails;
        this.selected = selected;
        this.onPurchase = onPurchase;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, so a null there throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a mask of 2 into 3 and leaves a mask of 3 unchanged.
        int flags = this.changed | 1;
        PremiumComposablesKt.showProductCard(this.productDetails, this.selected, this.onPurchase, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
