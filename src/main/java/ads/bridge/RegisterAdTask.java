package ads.bridge;

public final class RegisterAdTask
extends
	Task2
{
	public final LoadTask2 base;
	public RegisterAdTask(LoadTask2 base) {
		super();
		this.base = base;
	}

			@Override
			public final void execute() {
	
	ListenerRegistry2 holder = ListenerRegistry2.getInstance();
	ActivityLifecycleHook hook = this.base.state.lifecycleHook;
	synchronized (holder) {
			holder.listeners.add(hook);
		}
	EventDispatcher.dispatch(new RegisterAdCallbackTask(this));
}
		}
