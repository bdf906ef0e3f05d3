/*
 * Stand-in for androidx.databinding's runtime: maps a layout to its generated binding. The app's
 * androidx.databinding.DataBinderMapperImpl, as a Gradle build would generate it, extends this.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
