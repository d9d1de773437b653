/*
 * Abstract type that combines the view-model component builder with the generated-component
 * marker.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponent implements ViewModelComponentBuilder, GeneratedComponent {


}
