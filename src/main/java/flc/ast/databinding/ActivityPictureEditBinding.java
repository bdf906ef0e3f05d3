/*
 * Declares the fields of the binding for activity_picture_edit: plain views, the StickerView that
 * draws stickers over the picture, and four nested bindings of included layouts. The Impl finds
 * them all and passes them to a single constructor that only assigns fields, so each field is set
 * once and never changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base for ActivityPictureEditBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order. The four includes are
 * the bindings of the edit panels.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  /**
   * These four are nested bindings, not views. Their own fields are reached through them, for
   * example includeEditBgColor.rvEditBgColor1 from LayoutEditBgBinding.
   */
  @NonNull
  public final LayoutEditBgBinding includeEditBgColor;

  @NonNull
  public final LayoutEditScaleBinding includeEditScale;

  @NonNull
  public final LayoutEditSubBinding includeEditSub;

  @NonNull
  public final LayoutEditTzBinding includeEditTz;

  @NonNull
  public final ImageView ivPictureEditBack;

  @NonNull
  public final ImageView ivPictureEditBg;

  @NonNull
  public final RoundImageView ivPictureEditImg;

  @NonNull
  public final CircleImageView ivPictureEditSubImg;

  @NonNull
  public final ImageView ivPictureEditSave;

  @NonNull
  public final ImageView ivPictureEditScale;

  @NonNull
  public final ImageView ivPictureEditSub;

  @NonNull
  public final ImageView ivPictureEditTz;

  @NonNull
  public final StkLinearLayout llPictureEditBg;

  @NonNull
  public final StkLinearLayout llPictureEditScale;

  @NonNull
  public final StkLinearLayout llPictureEditSub;

  @NonNull
  public final StkLinearLayout llPictureEditTz;

  @NonNull
  public final FrameLayout flPictureEditSub;

  @NonNull
  public final FrameLayout flPictureEditContent;

  /**
   * Through this field the screen reaches StickerView's addSticker and setShowHelpToolFlag.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvPictureEditBg;

  @NonNull
  public final TextView tvPictureEditScale;

  @NonNull
  public final TextView tvPictureEditSub;

  @NonNull
  public final TextView tvPictureEditTitle;

  @NonNull
  public final TextView tvPictureEditTz;

  /**
   * Arguments are positional and many share a type: six ImageViews, four StkLinearLayouts, two
   * FrameLayouts and five TextViews. Swapping two of the same type still compiles but binds the
   * wrong view, so keep the order the Impl passes.
   */
  public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, LayoutEditBgBinding layoutEditBg,
      LayoutEditScaleBinding layoutEditScale, LayoutEditSubBinding layoutEditSub,
      LayoutEditTzBinding layoutEditTz, ImageView ivPictureEditBack, ImageView ivPictureEditBg,
      RoundImageView ivPictureEditImg, CircleImageView ivPictureEditLog,
      ImageView ivPictureEditSave, ImageView ivPictureEditScale, ImageView ivPictureEditSub,
      ImageView ivPictureEditTz, StkLinearLayout llPictureEditBg,
      StkLinearLayout llPictureEditScale, StkLinearLayout llPictureEditSub,
      StkLinearLayout llPictureEditTz, FrameLayout rlPictureEditLog, FrameLayout rlPictureEditView,
      StickerView stickerView, TextView tvPictureEditBg, TextView tvPictureEditScale,
      TextView tvPictureEditSub, TextView tvPictureEditTitle, TextView tvPictureEditTz) {
    super(_bindingComponent, _root, _localFieldCount);
    // Five parameters are renamed on assignment: container to event1Container, layoutEditBg to
    // includeEditBgColor, ivPictureEditLog to ivPictureEditSubImg, rlPictureEditLog to
    // flPictureEditSub and rlPictureEditView to flPictureEditContent.
    this.event1Container = container;
    this.includeEditBgColor = layoutEditBg;
    this.includeEditScale = layoutEditScale;
    this.includeEditSub = layoutEditSub;
    this.includeEditTz = layoutEditTz;
    this.ivPictureEditBack = ivPictureEditBack;
    this.ivPictureEditBg = ivPictureEditBg;
    this.ivPictureEditImg = ivPictureEditImg;
    this.ivPictureEditSubImg = ivPictureEditLog;
    this.ivPictureEditSave = ivPictureEditSave;
    this.ivPictureEditScale = ivPictureEditScale;
    this.ivPictureEditSub = ivPictureEditSub;
    this.ivPictureEditTz = ivPictureEditTz;
    this.llPictureEditBg = llPictureEditBg;
    this.llPictureEditScale = llPictureEditScale;
    this.llPictureEditSub = llPictureEditSub;
    this.llPictureEditTz = llPictureEditTz;
    this.flPictureEditSub = rlPictureEditLog;
    this.flPictureEditContent = rlPictureEditView;
    this.stickerView = stickerView;
    this.tvPictureEditBg = tvPictureEditBg;
    this.tvPictureEditScale = tvPictureEditScale;
    this.tvPictureEditSub = tvPictureEditSub;
    this.tvPictureEditTitle = tvPictureEditTitle;
    this.tvPictureEditTz = tvPictureEditTz;
  }
}
