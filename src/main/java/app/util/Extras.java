/*
 * Wraps a private copy of a Bundle; the no-argument constructor starts from an empty one.
 */
package app.util;

import android.os.Bundle;

import androidx.annotation.NonNull;

import logging.Logger;

public final class Extras {
        public static final Logger log = Logger.getInstance();
        public final Bundle bundle;

        /** This constructor creates an empty Extras. */
        public Extras() {
            this(new Bundle());
        }

        public Extras(@NonNull Bundle bundle) {
            // clone makes a shallow copy, so later changes to the caller's mappings do not show
            // here.
            this.bundle = (Bundle) bundle.clone();
        }

    }
