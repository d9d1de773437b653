package app.di

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The app's singleton component, for code that the injectors do not reach. */
val Context.appComponent: AppComponent
    get() = (applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
