/*
 * Abstract base for a binding that keeps one reference, the recycler view handed in by its
 * subclass, in a final field set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentColorListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recyclerView;

  public FragmentColorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
