/*
 * Holds the six views of fragment_home, filled once by FragmentHomeBindingImpl from its slots 1 to
 * 6.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for FragmentHomeBindingImpl: the home page's four entries and two grids.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvHomeKind1;

  @NonNull
  public final StkRecycleView rvHomeKind2;

  @NonNull
  public final TextView tvHomeKind1;

  @NonNull
  public final TextView tvHomeKind2;

  @NonNull
  public final TextView tvHomeKind3;

  @NonNull
  public final TextView tvHomeKind4;

  /**
   * The order is two StkRecycleViews then four TextViews, matching slots 1 to 2 and 3 to 6 of
   * FragmentHomeBindingImpl. Swapping two of the same type still compiles but mixes up the views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvHomeKind1, StkRecycleView rvHomeKind2, TextView tvHomeKind1,
      TextView tvHomeKind2, TextView tvHomeKind3, TextView tvHomeKind4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeKind1 = rvHomeKind1;
    this.rvHomeKind2 = rvHomeKind2;
    this.tvHomeKind1 = tvHomeKind1;
    this.tvHomeKind2 = tvHomeKind2;
    this.tvHomeKind3 = tvHomeKind3;
    this.tvHomeKind4 = tvHomeKind4;
  }
}
