package app.actions;

import Kc.j0_2;

import android.content.Context;
import android.content.Intent;

import c0.o0_2;

import mc.t_2;

import onboarding2.OnboardingManager;

public final class SupportEmailAction implements zc.a_2 {
    public final zc.a_2 onHighRating;
    public final Context context;
    public final zc.a_2 onFinished;
    public final OnboardingManager manager;
    public final o0_2 ratingState;

    public SupportEmailAction(OnboardingManager manager, Context context, o0_2 ratingState, zc.a_2 onHighRating, zc.a_2 onFinished) {
        this.onHighRating = onHighRating;
        this.context = context;
        this.onFinished = onFinished;
        this.manager = manager;
        this.ratingState = ratingState;
    }

    @Override
    public final Object invoke() {
        o0_2 ratingState = this.ratingState;
        // The rating is saved in the background before any branch runs, so low and high ratings
        // are both stored.
        I.g_2.e(j0_2.a, null, null, new SaveRatingJob(this.manager, ratingState, null), 3);
        // Ratings of 4 and above go to onHighRating; lower ratings open an email to support
        // instead.
        if (ratingState.getIntValue() >= 4) {
            this.onHighRating.invoke();
        } else {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});
            Context context = this.context;
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(2131887128));
            intent.putExtra("android.intent.extra.TEXT", context.getString(2131887127));
            // Any failure to launch, for example when no app handles the intent, is swallowed so
            // that onFinished still runs.
            try {
                context.startActivity(Intent.createChooser(intent, context.getString(2131887132)));
            } catch (Exception e) {
            }
        }
        // Runs on both branches, after either the high-rating action or the email attempt.
        this.onFinished.invoke();
        return t_2.a;
    }
}
