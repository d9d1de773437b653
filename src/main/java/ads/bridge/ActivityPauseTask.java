package ads.bridge;

import android.app.Activity;

public final class ActivityPauseTask
extends
	Task2
{

	public final ActivityTracker2 base;
	public final Activity activity;
	public ActivityPauseTask(ActivityTracker2 base,Activity activity) {
		super();
		this.base = base;
		this.activity = activity;
	}

			@Override
			public final void execute() {
	
	ActivityTracker2 a = this.base;
	Activity activity = this.activity;
					if (ActivityTracker2.shouldPause(a, activity)) {
						a.activityHolder.onActivityPaused(activity);
			}
}
		}
