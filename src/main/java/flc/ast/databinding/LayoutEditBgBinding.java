/*
 * Declares the fields of the binding for layout_edit_bg, which ActivityPictureEditBinding reaches
 * as includeEditBgColor: three StkLinearLayouts, two StkRecycleViews and four TextViews, all set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for LayoutEditBgBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order.
 */
public abstract class LayoutEditBgBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout llEditBgColor1;

  @NonNull
  public final StkLinearLayout llEditBgColor2;

  @NonNull
  public final StkLinearLayout llEditBgColor;

  @NonNull
  public final StkRecycleView rvEditBgColor1;

  @NonNull
  public final StkRecycleView rvEditBgColor2;

  @NonNull
  public final TextView tvEditBgColor1;

  @NonNull
  public final TextView tvEditBgColor2;

  /**
   * Named like a view but typed TextView; it is filled from the constructor's tvEditBgColorLine1
   * argument.
   */
  @NonNull
  public final TextView viewEditBgColor1;

  @NonNull
  public final TextView viewEditBgColor2;

  /**
   * Arguments are positional with repeated types, so keep the Impl's order. llEditBgView becomes
   * llEditBgColor, and tvEditBgColorLine1 and tvEditBgColorLine2 become viewEditBgColor1 and
   * viewEditBgColor2.
   */
  public LayoutEditBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout llEditBgColor1, StkLinearLayout llEditBgColor2, StkLinearLayout llEditBgView,
      StkRecycleView rvEditBgColor1, StkRecycleView rvEditBgColor2, TextView tvEditBgColor1,
      TextView tvEditBgColor2, TextView tvEditBgColorLine1, TextView tvEditBgColorLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditBgColor1 = llEditBgColor1;
    this.llEditBgColor2 = llEditBgColor2;
    this.llEditBgColor = llEditBgView;
    this.rvEditBgColor1 = rvEditBgColor1;
    this.rvEditBgColor2 = rvEditBgColor2;
    this.tvEditBgColor1 = tvEditBgColor1;
    this.tvEditBgColor2 = tvEditBgColor2;
    this.viewEditBgColor1 = tvEditBgColorLine1;
    this.viewEditBgColor2 = tvEditBgColorLine2;
  }
}
