package ads.bridge;

public final class DeferredTask extends ErrorReportingTask {
  public final CheckStateTask owner;

  public DeferredTask(CheckStateTask owner) {
    this.owner = owner;
  }

  @Override
  public final void execute() {
    TaskRunner3.submit(new ScheduledTask(this));
  }
}
