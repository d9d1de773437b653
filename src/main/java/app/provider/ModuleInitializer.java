package app.provider;

import appcore.WebViewScanner;

import logging.Logger;

import startup.InitRegistry;

public final class ModuleInitializer implements InitRegistry.Callback {
    @Override
    public final void initialize() {
        // Reading the static field forces PerfTracker's class initialization before the instance
        // lookup below.
        Logger logger = PerfTracker.logger;
        // Looks the tracker up so that it gets created during startup.
        WebViewScanner.getInstance().get(PerfTracker.class);
    }
}
