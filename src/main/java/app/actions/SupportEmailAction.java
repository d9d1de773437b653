/*
 * Handles submission of a star rating. It saves the rating in the background and then routes the
 * user by score. Ratings of 4 or 5 run onHighRating. Lower ratings open an email chooser with a
 * prefilled subject and body. onFinished runs after either branch.
 */
package app.actions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import onboarding2.OnboardingManager;

public final class SupportEmailAction implements Function0 {
    public final Function0 onHighRating;
    public final Context context;
    public final Function0 onFinished;
    public final OnboardingManager manager;
    public final MutableIntState ratingState;

    public SupportEmailAction(OnboardingManager manager, Context context, MutableIntState ratingState, Function0 onHighRating, Function0 onFinished) {
        this.onHighRating = onHighRating;
        this.context = context;
        this.onFinished = onFinished;
        this.manager = manager;
        this.ratingState = ratingState;
    }

    @Override
    public final Object invoke() {
        MutableIntState ratingState = this.ratingState;
        // Launched in GlobalScope so the save is not tied to the dialog's lifetime. It is started
        // before the branch, so every rating is persisted.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SaveRatingJob(this.manager, ratingState));
        // With a rating of 4 the first branch runs, and with 3 the email composer opens.
        if (ratingState.getIntValue() >= 4) {
            this.onHighRating.invoke();
        } else {
            Intent intent = new Intent("android.intent.action.SEND");
            // The message/rfc822 type limits the chooser to apps that handle email.
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});
            Context context = this.context;
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(2131887128));
            intent.putExtra("android.intent.extra.TEXT", context.getString(2131887127));
            try {
                // If no app can take the intent, the exception is caught here, so onFinished below
                // still runs.
                context.startActivity(Intent.createChooser(intent, context.getString(2131887132)));
            } catch (Exception e) {
            }
        }
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
