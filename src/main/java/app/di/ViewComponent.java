package app.di;

import app.viewmodel.ViewModelComponentBuilders;
import generated.ComponentMarker;

/**
 * Only adds the view-model builder; it declares no state of its own.
 */
public abstract class ViewComponent implements ViewModelComponentBuilders.ViewModelBuilder, ComponentMarker {


}
