/*
 * Runs one of two click actions, chosen by the code given at construction. Code 0 starts a
 * review-request job and then runs a callback. Any other code extends a backward seek by ten
 * seconds.
 */
package app.actions;

import Kc.j0_2;

import c0.r0_2;

import mc.t_2;

import onboarding2.OnboardingManager;

import app.videoplayer.domain.PlayerViewModel;

import app.player.ui.SeekState;

public final class DualAction implements zc.a_2 {
    public final int switching_field;
    public final Object target;
    public final Object payload;

    public DualAction(int i, Object target, Object payload) {
        this.switching_field = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // The job is built from the payload, and the target callback runs as soon as
                // I.g_2.e returns.
                I.g_2.e(j0_2.a, null, null, new RequestReviewJob((OnboardingManager) this.payload, null), 3);
                ((zc.a_2) this.target).invoke();
                return t_2.a;
            default:
                // Reporting the interaction first means each press counts as user activity, even
                // when the seek state does not change.
                PlayerViewModel viewModel = (PlayerViewModel) this.target;
                viewModel.player.onUserInteraction();
                r0_2 seekState = (r0_2) this.payload;
                SeekState it = (SeekState) seekState.getValue();
                // Presses add up while a backward seek is active: SeekingBackward(20) becomes
                // SeekingBackward(30), and any other state starts again at 10.
                int baseSeconds = it instanceof SeekState.SeekingBackward ? ((SeekState.SeekingBackward) it).totalSeconds : 0;
                seekState.setValue(new SeekState.SeekingBackward(baseSeconds + 10));
                return t_2.a;
        }
    }
}
