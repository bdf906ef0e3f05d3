/*
 * Declares the two views of the edit panel, the container and its list. The subclass fills them
 * through this constructor from the inflated layout, and the views passed as llEditTzView and
 * rvEditTzList end up in llEditTz and rvEditTz.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class LayoutEditTzBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout llEditTz;

  @NonNull
  public final StkRecycleView rvEditTz;

  public LayoutEditTzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout llEditTzView, StkRecycleView rvEditTzList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditTz = llEditTzView;
    this.rvEditTz = rvEditTzList;
  }
}
