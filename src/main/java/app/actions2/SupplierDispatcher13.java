/*
 * Zero-argument function that runs one of eight jobs on its single target, chosen by kind. Kinds 0
 * to 3 return static calls on the target. Kind 4 requests access to the advanced sound test. Kind
 * 5 hides the speaker-clean promo and logs the dismissal. Kind 6 builds a Retrofit client for
 * BackendApi from the repository's context and Gson. Any other kind opens the locale preferences.
 */
package app.actions2;

import android.content.Context;

import com.google.gson.Gson;
import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.km;
import com.inmobi.media.q_2;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import java.util.Objects;

import api.BackendApi;
import app.audio.AccessCallback;
import app.monetization.SegmentationRepository;
import app.albedor.SpeakerCleanViewModel;
import app.locale.LanguagePreferences;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import routing.HttpClientConfigurator;

public final class SupplierDispatcher13 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SupplierDispatcher13(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fj.f((Fj) this.target);
            case 1:
                return Ie.f((Ie) this.target);
            case 2:
                return km.a((km) this.target);
            case 3:
                return q_2.a((Context) this.target);
            case 4:
                ((PremiumViewModelV2) this.target).requestFeatureAccess(PremiumFeature.ADVANCED_SOUND_TEST, new AccessCallback(2));
                return Unit.INSTANCE;
            // The promo state is set to false before the dismissal event is logged with an empty
            // property map.
            case 5:
                ((SpeakerCleanViewModel) this.target).promoDialogState.setValue(Boolean.FALSE);
                ((SpeakerCleanViewModel) this.target).analytics.logEvent("speaker_clean_promo_dismissed", MapsKt.emptyMap());
                return Unit.INSTANCE;
            case 6:
                // Nothing is cached here, so each call with kind 6 builds a new OkHttp client,
                // Retrofit instance and service.
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://backend.example/appinstallsdevelop/api/v3/");
                HttpClientConfigurator configurator = HttpClientConfigurator.INSTANCE;
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // The configurator must run before build(), because settings added to the builder
                // afterwards do not reach the built client.
                configurator.configure(clientBuilder, ((SegmentationRepository) this.target).context);
                builder.client(clientBuilder.build());
                Gson gson = ((SegmentationRepository) this.target).gson;
                // A null gson stops here with NullPointerException and the message "gson == null",
                // before the converter factory receives it.
                Objects.requireNonNull(gson, "gson == null");
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                return (BackendApi) builder.build().create(BackendApi.class);
            default:
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
                return ((LanguagePreferences) this.target).context.getSharedPreferences("app_locale", 0);
        }
    }
}
