package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends ErrorReportingTask {
    public final RevenueReporter owner;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(
            RevenueReporter owner,
            ISAdQualityCustomMediationRevenue revenue) {
        this.owner = owner;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        final RevenueReporter reporter = owner;

        reporter.tracker.sendEvent(
                StringFog.decrypt(
                        "",
                        ""),
                Collections.singletonList(RevenueReporter.buildRevenueJson(reporter, revenue)));
    }
}
