/*
 * Holds the views of the edit screen's scale panel so the screen can reach them without lookups.
 * The panel has two tabs, fillet and zoom, and each has a container, a seek bar, a label and an
 * underline text view, plus the panel's own outer container. The constructor only copies its
 * arguments into final fields, and some field names differ from their parameter names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base for LayoutEditScaleBindingImpl. Views are kept under the names that the screen reads,
 * in the Impl's argument order.
 */
public abstract class LayoutEditScaleBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout llEditScaleFillet;

  @NonNull
  public final StkLinearLayout llEditScale;

  @NonNull
  public final StkLinearLayout llEditScaleZoom;

  @NonNull
  public final SeekBar sbEditScaleFillet;

  @NonNull
  public final SeekBar sbEditScaleZoom;

  @NonNull
  public final TextView tvEditScaleFillet;

  @NonNull
  public final TextView viewEditScaleFillet;

  @NonNull
  public final TextView tvEditScaleZoom;

  @NonNull
  public final TextView viewEditScaleZoom;

  /**
   * Same-typed arguments are told apart only by their position. Swapping two of them still
   * compiles but binds the wrong view, for example the zoom label into the fillet field.
   */
  public LayoutEditScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout llEditScaleFillet, StkLinearLayout llEditScaleView,
      StkLinearLayout llEditScaleZoom, SeekBar sbEditScaleFillet, SeekBar sbEditScaleZoom,
      TextView tvEditScaleFillet, TextView tvEditScaleFilletLine, TextView tvEditScaleZoom,
      TextView tvEditScaleZoomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditScaleFillet = llEditScaleFillet;
    // The outer container comes in as llEditScaleView but is kept as llEditScale, the name the
    // tests and the screen use for the panel.
    this.llEditScale = llEditScaleView;
    this.llEditScaleZoom = llEditScaleZoom;
    this.sbEditScaleFillet = sbEditScaleFillet;
    this.sbEditScaleZoom = sbEditScaleZoom;
    this.tvEditScaleFillet = tvEditScaleFillet;
    // Each underline TextView comes in as a ...Line parameter and is kept under a view... name,
    // here viewEditScaleFillet.
    this.viewEditScaleFillet = tvEditScaleFilletLine;
    this.tvEditScaleZoom = tvEditScaleZoom;
    this.viewEditScaleZoom = tvEditScaleZoomLine;
  }
}
