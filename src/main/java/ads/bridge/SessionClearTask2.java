package ads.bridge;

import java.util.ArrayList;

public final class SessionClearTask2 extends ErrorReportingTask {

    public final SessionManager2 owner;

    public SessionClearTask2(final SessionManager2 session) {
        super();
        owner = session;
    }

    @Override
    public final void execute() {
        final ArrayList units = owner.units != null ? new ArrayList<>(owner.units) : new ArrayList<>();
        for (final Object item : units) {
            final AdMediationManager unit = (AdMediationManager) item;
            unit.destroy();
        }
        final ArrayList units0 = SessionManager2.getUnits(owner);
        if (units0 != null) {
            units0.clear();
        }
        owner.units = null;
        owner.typeNames = null;
    }

}
