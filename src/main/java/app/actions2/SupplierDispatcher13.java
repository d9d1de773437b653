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
import app.monetization.UserSegmentationRepository;
import app.albedor.SpeakerCleanViewModel;
import base.Unit;
import collections.UnitValue;
import converters.GsonConverter;
import http.HttpClient;
import locale.LanguagePreferences;
import network.RestClient;
import routing.HttpClientConfigurator;

/**
 * Kind selects the target type and the result; the default branch expects language preferences.
 */
public final class SupplierDispatcher13 implements functions.NoArgAction {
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
            case 5:
                ((SpeakerCleanViewModel) this.target).isCleaningState.updateState(null, Boolean.FALSE);
                ((SpeakerCleanViewModel) this.target).analytics.logEvent("speaker_clean_promo_dismissed", UnitValue.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Builds a REST client for the backend API, with an HTTP client configured from
                // the repository context.
                RestClient.Builder builder = new RestClient.Builder();
                builder.baseUrl("https://backend.example/appinstallsdevelop/api/v3/");
                HttpClientConfigurator configurator = HttpClientConfigurator.INSTANCE;
                HttpClient.Builder clientBuilder = new HttpClient.Builder();
                configurator.configure(clientBuilder, ((UserSegmentationRepository) this.target).context);
                builder.client = new HttpClient(clientBuilder);
                Gson gson = ((UserSegmentationRepository) this.target).gson;
                // Fails fast with "gson == null" if the repository has no Gson instance, before a
                // converter is added.
                Objects.requireNonNull(gson, "gson == null");
                builder.converterFactories.add(new GsonConverter(gson));
                return (BackendApi) builder.build().create(BackendApi.class);
            default:
                // Opens the "app_locale" preferences in private mode (0).
                return ((LanguagePreferences) this.target).context.getSharedPreferences("app_locale", 0);
        }
    }
}
