/*
 * Declares every interface the singleton component must satisfy: member injection for the two
 * notification receivers, widget and application entry points, builders for retained and service
 * components, and the fragment context fix flag.
 */
package app.di;

import com.calrolia.notifications.QuickCheckInReceiver_GeneratedInjector;
import com.calrolia.notifications.ReminderAlarmReceiver_GeneratedInjector;
import com.calrolia.widget.WidgetEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adding an interface here requires SingletonComponentImpl to implement its methods.
 */
public abstract class SingletonComponentBase implements
        ApplicationEntryPoint,
        QuickCheckInReceiver_GeneratedInjector,
        ReminderAlarmReceiver_GeneratedInjector,
        WidgetEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
}
