/*
 * Abstract base for a binding that stores the one recycler view, passed in as recyclerView, in the
 * final field rvPartList, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPartListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvPartList;

  public FragmentPartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPartList = recyclerView;
  }
}
