/*
 * Declares the fields of the binding for activity_preview_img: a container, five ImageViews, a
 * RoundImageView and a StkRecycleView. The Impl fills them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for ActivityPreviewImgBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order.
 */
public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreviewImgChange;

  @NonNull
  public final ImageView ivPreviewImgDownload;

  @NonNull
  public final ImageView ivPreviewImgEdit;

  @NonNull
  public final RoundImageView ivPreviewImgPic;

  @NonNull
  public final ImageView ivPreviewImgShare;

  @NonNull
  public final StkRecycleView rvPreviewImg;

  /**
   * The five ImageViews share one type, so their argument order must match the Impl's or views get
   * silently swapped. Two parameters are renamed on assignment: ivPreviewImgBack to ivBack and
   * rvHomeList3 to rvPreviewImg.
   */
  public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivPreviewImgBack, ImageView ivPreviewImgChange,
      ImageView ivPreviewImgDownload, ImageView ivPreviewImgEdit, RoundImageView ivPreviewImgPic,
      ImageView ivPreviewImgShare, StkRecycleView rvHomeList3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivPreviewImgBack;
    this.ivPreviewImgChange = ivPreviewImgChange;
    this.ivPreviewImgDownload = ivPreviewImgDownload;
    this.ivPreviewImgEdit = ivPreviewImgEdit;
    this.ivPreviewImgPic = ivPreviewImgPic;
    this.ivPreviewImgShare = ivPreviewImgShare;
    this.rvPreviewImg = rvHomeList3;
  }
}
