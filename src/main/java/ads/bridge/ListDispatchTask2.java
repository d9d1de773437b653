package ads.bridge;

import java.util.ArrayList;

public final class ListDispatchTask2
extends
	Task2
{
	public final ViewTrackingTask base;
	public final ArrayList str;
	public ListDispatchTask2(ViewTrackingTask base,ArrayList str) {
		super();
		this.base = base;
		this.str = str;
	}

			@Override
			public final void execute() {

	TrackingLists.removeEntries(base.firedCounters, str);
}
		}
