/*
 * Declares the fields of the binding for activity_home_more. The Impl looks up the views and
 * passes them once to this constructor, which only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for ActivityHomeMoreBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView rvHomeMore;

  @NonNull
  public final TextView tvHomeMoreTitle;

  /**
   * Several parameters are renamed on assignment: ivHomeMoreBack to ivBack, refreshMore to
   * refreshLayout, rvHomeMoreList to rvHomeMore and tvHomeMorTitle to tvHomeMoreTitle. The Impl
   * must pass them in exactly this order.
   */
  public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivHomeMoreBack, SmartRefreshLayout refreshMore,
      StkRecycleView rvHomeMoreList, TextView tvHomeMorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivHomeMoreBack;
    this.refreshLayout = refreshMore;
    this.rvHomeMore = rvHomeMoreList;
    this.tvHomeMoreTitle = tvHomeMorTitle;
  }
}
