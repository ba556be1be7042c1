package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component type implementing Hilt's service, view and view-with-fragment components.
 */
public final class MultiComponentMarker
        implements ServiceComponent, 
                   GeneratedComponent, 
                   ViewComponent, 
                   ViewWithFragmentComponent {

}
