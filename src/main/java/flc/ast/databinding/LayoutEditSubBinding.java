/*
 * Holds the views of the edit screen's sub panel so the screen can use them directly. The panel
 * has three tabs, seat, style and custom, and each has a container, a list, a label and an
 * underline text view, plus the panel's outer container. The constructor only stores its arguments
 * in final fields. It renames several of them on the way: llEditSubView becomes llEditSub, each
 * ...List recycler becomes rvEditSub..., and each ...Line text view becomes viewEditSub....
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for LayoutEditSubBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order.
 */
public abstract class LayoutEditSubBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout llEditSubCustom;

  @NonNull
  public final StkLinearLayout llEditSubSeat;

  @NonNull
  public final StkLinearLayout llEditSubStyle;

  @NonNull
  public final StkLinearLayout llEditSub;

  @NonNull
  public final StkRecycleView rvEditSubCustom;

  @NonNull
  public final StkRecycleView rvEditSubSeat;

  @NonNull
  public final StkRecycleView rvEditSubStyle;

  @NonNull
  public final TextView tvEditSubCustom;

  @NonNull
  public final TextView viewEditSubCustom;

  @NonNull
  public final TextView tvEditSubSeat;

  @NonNull
  public final TextView viewEditSubSeat;

  @NonNull
  public final TextView tvEditSubStyle;

  @NonNull
  public final TextView viewEditSubStyle;

  /**
   * Argument order is fixed: the three tab containers, then the outer container, then the three
   * lists, then a label and underline pair per tab. Several arguments share a type, so a mix-up
   * compiles and binds views to the wrong fields.
   */
  public LayoutEditSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout llEditSubCustom, StkLinearLayout llEditSubSeat,
      StkLinearLayout llEditSubStyle, StkLinearLayout llEditSubView,
      StkRecycleView rvEditSubCustomList, StkRecycleView rvEditSubSeatList,
      StkRecycleView rvEditSubStyleList, TextView tvEditSubCustom, TextView tvEditSubCustomLine,
      TextView tvEditSubSeat, TextView tvEditSubSeatLine, TextView tvEditSubStyle,
      TextView tvEditSubStyleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditSubCustom = llEditSubCustom;
    this.llEditSubSeat = llEditSubSeat;
    this.llEditSubStyle = llEditSubStyle;
    // The outer container is stored as llEditSub, the field the editor tests toggle between
    // VISIBLE and GONE.
    this.llEditSub = llEditSubView;
    // The lists arrive with a List suffix that the field names drop.
    this.rvEditSubCustom = rvEditSubCustomList;
    this.rvEditSubSeat = rvEditSubSeatList;
    this.rvEditSubStyle = rvEditSubStyleList;
    this.tvEditSubCustom = tvEditSubCustom;
    // Underline views are kept under view... names, so viewEditSubCustom holds the custom tab's
    // line, not its label.
    this.viewEditSubCustom = tvEditSubCustomLine;
    this.tvEditSubSeat = tvEditSubSeat;
    this.viewEditSubSeat = tvEditSubSeatLine;
    this.tvEditSubStyle = tvEditSubStyle;
    this.viewEditSubStyle = tvEditSubStyleLine;
  }
}
