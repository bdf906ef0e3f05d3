/*
 * Declares the fields of the binding for fragment_head: an AvatarMakeView, a StkRelativeLayout,
 * four ImageViews, a StkLinearLayout, and a TabLayout with a ViewPager. The Impl passes them all
 * once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for FragmentHeadBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order.
 */
public abstract class FragmentHeadBinding extends ViewDataBinding {
  @NonNull
  public final AvatarMakeView avatarView;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivHeadLast;

  @NonNull
  public final ImageView ivHeadNext;

  @NonNull
  public final ImageView ivHeadSave;

  @NonNull
  public final ImageView ivHeadShare;

  @NonNull
  public final StkLinearLayout editStateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The compiler cannot tell the four ImageViews apart, so keep the Impl's order. avatarMakeView
   * is stored as avatarView and llHeadView as editStateView.
   */
  public FragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarMakeView avatarMakeView, StkRelativeLayout container, ImageView ivHeadLast,
      ImageView ivHeadNext, ImageView ivHeadSave, ImageView ivHeadShare, StkLinearLayout llHeadView,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarMakeView;
    this.container = container;
    this.ivHeadLast = ivHeadLast;
    this.ivHeadNext = ivHeadNext;
    this.ivHeadSave = ivHeadSave;
    this.ivHeadShare = ivHeadShare;
    this.editStateView = llHeadView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
