/*
 * Lets the user decorate one picture, loaded from the static imgPath, and save the combined result
 * to the device gallery. initView routes every clickable control to onClickCallback and builds the
 * exit dialog. initData loads the image and fills five grids, and a tap on any grid item arrives
 * in onItemClickCallback. Four bottom tabs each reveal one option panel, and inner tabs reveal one
 * list or slider at a time; the clearView methods reset the highlight state before each choice.
 * Background, margin, corner radius, overlay picture and stickers are applied to views in
 * flPictureEditContent, which saveImg renders to a PNG on a background thread before opening
 * HomeActivity.
 */
package flc.ast.activity;

import alhac.ohiqlh.jcbnks.R;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.CustomAdapter;
import flc.ast.adapter.MyStickerAdapter;
import flc.ast.adapter.SeatAdapter;
import flc.ast.adapter.StyleAdapter;
import flc.ast.bean.MyBgColorBean;
import flc.ast.bean.MyCustomBean;
import flc.ast.bean.MySeatBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyStyleBean;
import flc.ast.databinding.ActivityPictureEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    /**
     * Path of the picture to edit, read by initData and by the corner-radius slider, which reloads
     * it. Being static, it has to hold a value before this screen starts, and it keeps that value
     * across instances. When it is empty, initData stops before loading anything or building the
     * option lists.
     */
    public static String imgPath = "";

    /**
     * Exit confirmation dialog, created once in initView through backDialog. Both the back arrow
     * and the system back key show it instead of leaving directly.
     */
    private Dialog myBackDialog;

    /**
     * Two background grids: color1Adapter holds drawable backgrounds and color2Adapter holds hex
     * color strings. onItemClickCallback tells them apart by reference to decide which field to
     * apply.
     */
    private BgColorAdapter color1Adapter;
    private BgColorAdapter color2Adapter;

    /**
     * Index of the currently selected seat item. It starts at 0 because setSubData creates the
     * first seat entry as selected, so the first tap clears the right item.
     */
    private int oldSeatPos = 0;
    private SeatAdapter seatAdapter;

    /**
     * Holds picked overlay pictures behind a fixed first entry that opens the picture chooser.
     */
    private CustomAdapter customAdapter;

    private StyleAdapter styleAdapter;

    /**
     * Index of the last tapped sticker, used only to clear its selected flag on the next tap. No
     * sticker starts selected, so the first tap clears item 0, whose flag is already false.
     */
    private int oldTzPos = 0;

    /**
     * Sticker grid; each tap on it adds a sticker to stickerView.
     */
    private MyStickerAdapter stickerAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        // The back arrow does not finish the activity; it opens the exit dialog so the user can
        // save, discard or stay.
        mDataBinding.ivPictureEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myBackDialog.show();
            }
        });
        // The remaining controls share this activity as their listener, so each tap is routed by
        // view id in onClickCallback.
        mDataBinding.ivPictureEditSave.setOnClickListener(this);

        mDataBinding.llPictureEditBg.setOnClickListener(this);
        mDataBinding.llPictureEditScale.setOnClickListener(this);
        mDataBinding.llPictureEditSub.setOnClickListener(this);
        mDataBinding.llPictureEditTz.setOnClickListener(this);

        mDataBinding.includeEditBgColor.llEditBgColor1.setOnClickListener(this);
        mDataBinding.includeEditBgColor.llEditBgColor2.setOnClickListener(this);

        mDataBinding.includeEditScale.llEditScaleZoom.setOnClickListener(this);
        mDataBinding.includeEditScale.llEditScaleFillet.setOnClickListener(this);

        mDataBinding.includeEditSub.llEditSubSeat.setOnClickListener(this);
        mDataBinding.includeEditSub.llEditSubStyle.setOnClickListener(this);

        mDataBinding.includeEditSub.llEditSubCustom.setOnClickListener(this);

        // Built here rather than in initData so the dialog exists even when imgPath is empty and
        // initData returns early; onBackPressed relies on it.
        backDialog();
    }

    private void backDialog() {
        // The dialog is pinned to the top of the screen and stretched to the full display width.
        // setCancelable(false) means outside taps and the back key do not dismiss it, so one of
        // its three buttons must be used.
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(inflate);
        myBackDialog.setCancelable(false);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);

        // These three buttons also use this activity as their listener, so their ids are handled
        // in onClickCallback together with the main screen's controls.
        ImageView ivDialogBackSave = inflate.findViewById(R.id.ivDialogBackSave);
        ImageView ivDialogBackClose = inflate.findViewById(R.id.ivDialogBackClose);
        ImageView ivDialogBackCancel = inflate.findViewById(R.id.ivDialogBackCancel);

        ivDialogBackSave.setOnClickListener(this);
        ivDialogBackClose.setOnClickListener(this);
        ivDialogBackCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path nothing is loaded and none of the option adapters are created, so the
        // grids stay empty.
        if (TextUtils.isEmpty(imgPath)) return;
        // Starting corner radius and margin. The fillet and zoom sliders replace these values once
        // they report a progress change.
        mDataBinding.ivPictureEditImg.setBorderRadius(20);
        // The cast requires the image's parent to be a FrameLayout; the zoom slider repeats the
        // same cast.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivPictureEditImg.getLayoutParams();
        int margin = 30;
        layoutParams.setMargins(margin, margin, margin, margin);
        mDataBinding.ivPictureEditImg.setLayoutParams(layoutParams);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureEditImg);

        setBgData();
        setScaleData();
        setSubData();
        setTzData();
    }

    /**
     * The system back key shows the confirmation dialog instead of finishing.
     */
    @Override
    public void onBackPressed() {
        myBackDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Save from the exit dialog. The sticker help tools are switched off first so they are
            // not part of the captured view. saveImg then runs after a 2000 ms delay, while the
            // progress dialog is showing.
            case R.id.ivDialogBackSave:
                myBackDialog.dismiss();
                showDialog(getString(R.string.save_ing));
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 2000);
                break;
            // Close discards the edits and leaves the screen; Cancel only dismisses the dialog and
            // stays on the screen.
            case R.id.ivDialogBackClose:
                myBackDialog.dismiss();
                finish();
                break;
            case R.id.ivDialogBackCancel:
                myBackDialog.dismiss();
                break;
            // Same save sequence as the dialog's save button, without a dialog to dismiss first.
            case R.id.ivPictureEditSave:
                showDialog(getString(R.string.save_ing));
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 2000);
                break;
            // Bottom tabs: clearView sets all four tabs to their inactive look and hides all four
            // panels. The tapped tab then gets its active icon, the highlight color and its panel,
            // so exactly one panel is visible.
            case R.id.llPictureEditBg:
                clearView();
                mDataBinding.ivPictureEditBg.setImageResource(R.drawable.bj1);
                mDataBinding.tvPictureEditBg.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditBgColor.llEditBgColor.setVisibility(View.VISIBLE);
                break;
            case R.id.llPictureEditScale:
                clearView();
                mDataBinding.ivPictureEditScale.setImageResource(R.drawable.sf1);
                mDataBinding.tvPictureEditScale.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditScale.llEditScale.setVisibility(View.VISIBLE);
                break;
            case R.id.llPictureEditSub:
                clearView();
                mDataBinding.ivPictureEditSub.setImageResource(R.drawable.jb1);
                mDataBinding.tvPictureEditSub.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditSub.llEditSub.setVisibility(View.VISIBLE);
                break;
            case R.id.llPictureEditTz:
                clearView();
                mDataBinding.ivPictureEditTz.setImageResource(R.drawable.tz1);
                mDataBinding.tvPictureEditTz.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditTz.llEditTz.setVisibility(View.VISIBLE);
                break;
            // The background panel's inner tabs follow the same reset-then-highlight pattern
            // through clearViewBgColor, showing one grid and its indicator view.
            case R.id.llEditBgColor1:
                clearViewBgColor();
                mDataBinding.includeEditBgColor.tvEditBgColor1.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditBgColor.viewEditBgColor1.setVisibility(View.VISIBLE);
                mDataBinding.includeEditBgColor.rvEditBgColor1.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditBgColor2:
                clearViewBgColor();
                mDataBinding.includeEditBgColor.tvEditBgColor2.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditBgColor.viewEditBgColor2.setVisibility(View.VISIBLE);
                mDataBinding.includeEditBgColor.rvEditBgColor2.setVisibility(View.VISIBLE);
                break;
            // The scale panel's inner tabs show either the zoom slider or the corner slider, never
            // both, because clearViewScale hides both first.
            case R.id.llEditScaleZoom:
                clearViewScale();
                mDataBinding.includeEditScale.tvEditScaleZoom.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditScale.viewEditScaleZoom.setVisibility(View.VISIBLE);
                mDataBinding.includeEditScale.sbEditScaleZoom.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditScaleFillet:
                clearViewScale();
                mDataBinding.includeEditScale.tvEditScaleFillet.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditScale.viewEditScaleFillet.setVisibility(View.VISIBLE);
                mDataBinding.includeEditScale.sbEditScaleFillet.setVisibility(View.VISIBLE);
                break;
            // The three sub tabs each reveal one grid: seat positions, custom pictures or styles.
            case R.id.llEditSubSeat:
                clearViewSub();
                mDataBinding.includeEditSub.tvEditSubSeat.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditSub.viewEditSubSeat.setVisibility(View.VISIBLE);
                mDataBinding.includeEditSub.rvEditSubSeat.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditSubCustom:
                clearViewSub();
                mDataBinding.includeEditSub.tvEditSubCustom.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditSub.viewEditSubCustom.setVisibility(View.VISIBLE);
                mDataBinding.includeEditSub.rvEditSubCustom.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditSubStyle:
                clearViewSub();
                mDataBinding.includeEditSub.tvEditSubStyle.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.includeEditSub.viewEditSubStyle.setVisibility(View.VISIBLE);
                mDataBinding.includeEditSub.rvEditSubStyle.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Receives the picture chosen in SelPictureActivity. Request code 1001 must match the code
     * passed to startActivityForResult in onItemClickCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // The chosen path is appended after the existing entries, so the chooser entry stays
            // at index 0. The picture is also shown at once in the overlay frame.
            String path = data.getStringExtra("IMG_PATH");
            if (path != null && !TextUtils.isEmpty(path)) {
                customAdapter.addData(new MyCustomBean(path));
                mDataBinding.flPictureEditSub.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).into(mDataBinding.ivPictureEditSubImg);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Image backgrounds apply the item's bgRes drawable. Color items parse their hex string,
        // so for example "#FFFFFF" from list2 becomes the int passed to setBackgroundColor.
        if (adapter == color1Adapter) {
            mDataBinding.flPictureEditContent.setBackgroundResource(color1Adapter.getItem(position).bgRes);
        } else if (adapter == color2Adapter) {
            mDataBinding.flPictureEditContent.setBackgroundColor(Color.parseColor(color2Adapter.getItem(position).getColor()));
        } else if (adapter == seatAdapter) {
            seatAdapter.getItem(oldSeatPos).selected = false;
            seatAdapter.notifyItemChanged(oldSeatPos);
            oldSeatPos = position;
            seatAdapter.getItem(position).selected = true;
            seatAdapter.notifyItemChanged(position);

            // Gravity takes effect only through the parent FrameLayout's layout params, so they
            // are written back to the view. For example, the fourth entry's BOTTOM|RIGHT moves the
            // overlay frame to the bottom-right of its parent.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.flPictureEditSub.getLayoutParams();
            layoutParams.gravity = seatAdapter.getItem(position).gravity;
            mDataBinding.flPictureEditSub.setLayoutParams(layoutParams);
        } else if (adapter == customAdapter) {
            // Position 0 is the placeholder added by setSubData and opens the chooser. Any other
            // position shows its stored path in the overlay.
            if (position == 0) {
                Intent intent = new Intent(this, SelPictureActivity.class);
                startActivityForResult(intent, 1001);
            } else {
                mDataBinding.flPictureEditSub.setVisibility(View.VISIBLE);
                Glide.with(this).load(customAdapter.getItem(position).getPath()).into(mDataBinding.ivPictureEditSubImg);
            }
        } else if (adapter == styleAdapter) {
            // Index 0 of the style list hides the overlay frame. Any other entry shows the frame
            // with that item's image resource, replacing a custom picture shown there before,
            // since both grids use ivPictureEditSubImg.
            if (position == 0) {
                mDataBinding.flPictureEditSub.setVisibility(View.GONE);
            } else {
                mDataBinding.flPictureEditSub.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureEditSubImg.setImageResource(styleAdapter.getItem(position).getImg());
            }
        } else if (adapter == stickerAdapter) {
            // Every tap decodes the item's drawable and adds a new sticker to stickerView,
            // whatever the selected flags say. Tapping the same item twice therefore adds two
            // stickers.
            stickerAdapter.getItem(oldTzPos).selected = false;
            stickerAdapter.notifyItemChanged(oldTzPos);
            oldTzPos = position;
            stickerAdapter.getItem(position).selected = true;
            stickerAdapter.notifyItemChanged(position);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
            mDataBinding.stickerView.addSticker(bitmap);
        }
    }

    /**
     * Sets all four bottom tabs to the inactive icon and the "#3011181A" label color and hides
     * every panel; each caller then activates one tab.
     */
    private void clearView() {
        mDataBinding.ivPictureEditBg.setImageResource(R.drawable.bj2);
        mDataBinding.ivPictureEditScale.setImageResource(R.drawable.sf2);
        mDataBinding.ivPictureEditSub.setImageResource(R.drawable.jb2);
        mDataBinding.ivPictureEditTz.setImageResource(R.drawable.tz2);
        mDataBinding.tvPictureEditBg.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvPictureEditScale.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvPictureEditSub.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvPictureEditTz.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.includeEditBgColor.llEditBgColor.setVisibility(View.GONE);
        mDataBinding.includeEditScale.llEditScale.setVisibility(View.GONE);
        mDataBinding.includeEditSub.llEditSub.setVisibility(View.GONE);
        mDataBinding.includeEditTz.llEditTz.setVisibility(View.GONE);
    }

    /**
     * The inner-tab reset methods use "#5011181A" for inactive labels and hide the indicator and
     * content of every option. Nothing in the panel is visible until the caller shows one option.
     */
    private void clearViewBgColor() {
        mDataBinding.includeEditBgColor.tvEditBgColor1.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditBgColor.tvEditBgColor2.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditBgColor.viewEditBgColor1.setVisibility(View.GONE);
        mDataBinding.includeEditBgColor.viewEditBgColor2.setVisibility(View.GONE);
        mDataBinding.includeEditBgColor.rvEditBgColor1.setVisibility(View.GONE);
        mDataBinding.includeEditBgColor.rvEditBgColor2.setVisibility(View.GONE);
    }

    private void clearViewScale() {
        mDataBinding.includeEditScale.tvEditScaleZoom.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditScale.tvEditScaleFillet.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditScale.viewEditScaleZoom.setVisibility(View.GONE);
        mDataBinding.includeEditScale.viewEditScaleFillet.setVisibility(View.GONE);
        mDataBinding.includeEditScale.sbEditScaleZoom.setVisibility(View.GONE);
        mDataBinding.includeEditScale.sbEditScaleFillet.setVisibility(View.GONE);
    }

    private void clearViewSub() {
        mDataBinding.includeEditSub.tvEditSubSeat.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditSub.tvEditSubStyle.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditSub.tvEditSubCustom.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.includeEditSub.viewEditSubSeat.setVisibility(View.GONE);
        mDataBinding.includeEditSub.viewEditSubStyle.setVisibility(View.GONE);
        mDataBinding.includeEditSub.viewEditSubCustom.setVisibility(View.GONE);
        mDataBinding.includeEditSub.rvEditSubSeat.setVisibility(View.GONE);
        mDataBinding.includeEditSub.rvEditSubStyle.setVisibility(View.GONE);
        mDataBinding.includeEditSub.rvEditSubCustom.setVisibility(View.GONE);
    }

    /**
     * First list: twenty entries, each with an empty color string and two drawable ids. A tap
     * reads only bgRes, through color1Adapter.
     */
    private void setBgData() {
        List<MyBgColorBean> list = new ArrayList<>();
        list.add(new MyBgColorBean("", R.drawable.h1, R.drawable.b1));
        list.add(new MyBgColorBean("", R.drawable.h2, R.drawable.b2));
        list.add(new MyBgColorBean("", R.drawable.h3, R.drawable.b3));
        list.add(new MyBgColorBean("", R.drawable.h4, R.drawable.b4));
        list.add(new MyBgColorBean("", R.drawable.h5, R.drawable.b5));
        list.add(new MyBgColorBean("", R.drawable.h6, R.drawable.b6));
        list.add(new MyBgColorBean("", R.drawable.h7, R.drawable.b7));
        list.add(new MyBgColorBean("", R.drawable.h8, R.drawable.b8));
        list.add(new MyBgColorBean("", R.drawable.h9, R.drawable.b9));
        list.add(new MyBgColorBean("", R.drawable.h10, R.drawable.b10));
        list.add(new MyBgColorBean("", R.drawable.h11, R.drawable.b11));
        list.add(new MyBgColorBean("", R.drawable.h12, R.drawable.b12));
        list.add(new MyBgColorBean("", R.drawable.h13, R.drawable.b13));
        list.add(new MyBgColorBean("", R.drawable.h14, R.drawable.b14));
        list.add(new MyBgColorBean("", R.drawable.h15, R.drawable.b15));
        list.add(new MyBgColorBean("", R.drawable.h16, R.drawable.b16));
        list.add(new MyBgColorBean("", R.drawable.h17, R.drawable.b17));
        list.add(new MyBgColorBean("", R.drawable.h18, R.drawable.b18));
        list.add(new MyBgColorBean("", R.drawable.h19, R.drawable.b19));
        list.add(new MyBgColorBean("", R.drawable.h20, R.drawable.b20));

        // Five columns give four rows for twenty items. The imageMode flag (true here, false for
        // the color grid) is the only adapter setting that differs between the two grids.
        mDataBinding.includeEditBgColor.rvEditBgColor1.setLayoutManager(new GridLayoutManager(mContext, 5));
        color1Adapter = new BgColorAdapter();
        mDataBinding.includeEditBgColor.rvEditBgColor1.setAdapter(color1Adapter);
        color1Adapter.setOnItemClickListener(this);
        color1Adapter.imageMode = true;
        color1Adapter.setList(list);

        // Second list: twenty hex strings with both resource ids set to 0. A tap passes the string
        // to Color.parseColor, which throws IllegalArgumentException on a malformed string, so
        // each entry must be a valid color.
        List<MyBgColorBean> list2 = new ArrayList<>();
        list2.add(new MyBgColorBean("#FFFFFF", 0, 0));
        list2.add(new MyBgColorBean("#000000", 0, 0));
        list2.add(new MyBgColorBean("#FFBEBE", 0, 0));
        list2.add(new MyBgColorBean("#FFEAAE", 0, 0));
        list2.add(new MyBgColorBean("#91EB7F", 0, 0));
        list2.add(new MyBgColorBean("#94F3DB", 0, 0));
        list2.add(new MyBgColorBean("#84C9FF", 0, 0));
        list2.add(new MyBgColorBean("#888BFD", 0, 0));
        list2.add(new MyBgColorBean("#9F7EEA", 0, 0));
        list2.add(new MyBgColorBean("#5B6FED", 0, 0));
        list2.add(new MyBgColorBean("#E177F9", 0, 0));
        list2.add(new MyBgColorBean("#EF5C5C", 0, 0));
        list2.add(new MyBgColorBean("#7DB292", 0, 0));
        list2.add(new MyBgColorBean("#F9B169", 0, 0));
        list2.add(new MyBgColorBean("#CFCFCF", 0, 0));
        list2.add(new MyBgColorBean("#6AD13D", 0, 0));
        list2.add(new MyBgColorBean("#4D39A4", 0, 0));
        list2.add(new MyBgColorBean("#3AA879", 0, 0));
        list2.add(new MyBgColorBean("#4B358B", 0, 0));
        list2.add(new MyBgColorBean("#AAC6EE", 0, 0));

        mDataBinding.includeEditBgColor.rvEditBgColor2.setLayoutManager(new GridLayoutManager(mContext, 5));
        color2Adapter = new BgColorAdapter();
        mDataBinding.includeEditBgColor.rvEditBgColor2.setAdapter(color2Adapter);
        color2Adapter.setOnItemClickListener(this);
        color2Adapter.imageMode = false;
        color2Adapter.setList(list2);
    }

    private void setScaleData() {
        // Zoom slider: the progress value becomes the image's margin in pixels on all four sides,
        // so larger values shrink the image inside its frame. Progress 50 gives a 50-pixel margin
        // on each side, taking 100 pixels from both the available width and height.
        mDataBinding.includeEditScale.sbEditScaleZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivPictureEditImg.getLayoutParams();
                layoutParams.setMargins(progress, progress, progress, progress);
                mDataBinding.ivPictureEditImg.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Corner slider: sets the radius from the current progress, then reloads imgPath through
        // Glide so the image is drawn again with that radius. Each progress step starts a new
        // load.
        mDataBinding.includeEditScale.sbEditScaleFillet.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mDataBinding.ivPictureEditImg.setBorderRadius(seekBar.getProgress());
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivPictureEditImg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Four seat positions in one row of four columns. Only the first is created selected, which
     * matches oldSeatPos starting at 0.
     */
    private void setSubData() {
        List<MySeatBean> list = new ArrayList<>();
        list.add(new MySeatBean(R.drawable.z1, R.drawable.zz1, Gravity.LEFT, true));
        list.add(new MySeatBean(R.drawable.z2, R.drawable.zz2, Gravity.BOTTOM, false));
        list.add(new MySeatBean(R.drawable.y1, R.drawable.yy1, Gravity.RIGHT, false));
        list.add(new MySeatBean(R.drawable.y2, R.drawable.yy2, Gravity.BOTTOM | Gravity.RIGHT, false));

        mDataBinding.includeEditSub.rvEditSubSeat.setLayoutManager(new GridLayoutManager(mContext, 4));
        seatAdapter = new SeatAdapter();
        mDataBinding.includeEditSub.rvEditSubSeat.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(this);
        seatAdapter.setList(list);

        // The custom grid starts with only the placeholder entry at index 0, which has an empty
        // path; chosen pictures are appended after it.
        List<MyCustomBean> customList = new ArrayList<>();
        customList.add(new MyCustomBean(""));

        mDataBinding.includeEditSub.rvEditSubCustom.setLayoutManager(new GridLayoutManager(mContext, 5));
        customAdapter = new CustomAdapter();
        mDataBinding.includeEditSub.rvEditSubCustom.setAdapter(customAdapter);
        customAdapter.setOnItemClickListener(this);
        customAdapter.setList(customList);

        // Twenty-five style entries in five columns. Index 0 is the option that hides the overlay
        // in onItemClickCallback.
        List<MyStyleBean> list2 = new ArrayList<>();
        list2.add(new MyStyleBean(R.drawable.wu1, getString(R.string.style_text1)));
        list2.add(new MyStyleBean(R.drawable.byz1, getString(R.string.style_text2)));
        list2.add(new MyStyleBean(R.drawable.szz2, getString(R.string.style_text3)));
        list2.add(new MyStyleBean(R.drawable.tcz1, getString(R.string.style_text4)));
        list2.add(new MyStyleBean(R.drawable.jxz1, getString(R.string.style_text5)));
        list2.add(new MyStyleBean(R.drawable.cnz1, getString(R.string.style_text6)));
        list2.add(new MyStyleBean(R.drawable.jnz1, getString(R.string.style_text7)));
        list2.add(new MyStyleBean(R.drawable.ssz1, getString(R.string.style_text8)));
        list2.add(new MyStyleBean(R.drawable.txz1, getString(R.string.style_text9)));
        list2.add(new MyStyleBean(R.drawable.spz1, getString(R.string.style_text10)));
        list2.add(new MyStyleBean(R.drawable.syz1, getString(R.string.style_text11)));
        list2.add(new MyStyleBean(R.drawable.mjz1, getString(R.string.style_text12)));
        list2.add(new MyStyleBean(R.drawable.szz1, getString(R.string.style_text13)));
        list2.add(new MyStyleBean(R.drawable.shu1, getString(R.string.style_text14)));
        list2.add(new MyStyleBean(R.drawable.niu1, getString(R.string.style_text15)));
        list2.add(new MyStyleBean(R.drawable.hu1, getString(R.string.style_text16)));
        list2.add(new MyStyleBean(R.drawable.tu1, getString(R.string.style_text17)));
        list2.add(new MyStyleBean(R.drawable.long1, getString(R.string.style_text18)));
        list2.add(new MyStyleBean(R.drawable.she1, getString(R.string.style_text19)));
        list2.add(new MyStyleBean(R.drawable.ma1, getString(R.string.style_text20)));
        list2.add(new MyStyleBean(R.drawable.yang1, getString(R.string.style_text21)));
        list2.add(new MyStyleBean(R.drawable.hou1, getString(R.string.style_text22)));
        list2.add(new MyStyleBean(R.drawable.ji1, getString(R.string.style_text23)));
        list2.add(new MyStyleBean(R.drawable.gou1, getString(R.string.style_text24)));
        list2.add(new MyStyleBean(R.drawable.zhu1, getString(R.string.style_text25)));

        mDataBinding.includeEditSub.rvEditSubStyle.setLayoutManager(new GridLayoutManager(mContext, 5));
        styleAdapter = new StyleAdapter();
        mDataBinding.includeEditSub.rvEditSubStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this);
        styleAdapter.setList(list2);
    }

    /**
     * Twelve stickers in four columns, all unselected at the start.
     */
    private void setTzData() {
        List<MyStickerBean> list = new ArrayList<>();
        list.add(new MyStickerBean(R.drawable.sticker1, false));
        list.add(new MyStickerBean(R.drawable.sticker2, false));
        list.add(new MyStickerBean(R.drawable.sticker3, false));
        list.add(new MyStickerBean(R.drawable.sticker4, false));
        list.add(new MyStickerBean(R.drawable.sticker5, false));
        list.add(new MyStickerBean(R.drawable.sticker6, false));
        list.add(new MyStickerBean(R.drawable.sticker7, false));
        list.add(new MyStickerBean(R.drawable.sticker8, false));
        list.add(new MyStickerBean(R.drawable.sticker9, false));
        list.add(new MyStickerBean(R.drawable.sticker10, false));
        list.add(new MyStickerBean(R.drawable.sticker11, false));
        list.add(new MyStickerBean(R.drawable.sticker12, false));

        mDataBinding.includeEditTz.rvEditTz.setLayoutManager(new GridLayoutManager(mContext, 4));
        stickerAdapter = new MyStickerAdapter();
        mDataBinding.includeEditTz.rvEditTz.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(list);
    }

    /**
     * Runs the capture and the write inside RxUtil's background callback and passes a single
     * boolean to accept.
     */
    private void saveImg() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Captures flPictureEditContent as it is currently drawn, including the background
                // set on it by the background grids.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flPictureEditContent);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                String dirName = Utils.getApp().getPackageName();
                // The format is PNG, not JPEG, so the suffix is "PNG" and a name looks like
                // "<millis>_100.PNG". The millisecond timestamp makes names differ between saves.
                String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                String fileName = System.currentTimeMillis() + "_100." + suffix;
                boolean saved = false;
                // Before Android Q the file goes into the public DCIM folder, under a subfolder
                // named after the package, and needs WRITE_EXTERNAL_STORAGE. Without that
                // permission nothing is written and saved stays false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Write the file into DCIM directly and let the media scanner pick it up
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File file = new File(dcimDir, dirName + "/" + fileName);
                        if (ImageUtils.save(bitmap, file, format, 100, false)) {
                            saved = true;
                            if (file.exists()) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                                Utils.getApp().sendBroadcast(intent);
                            }
                        }
                    }
                } else {
                    // Insert a pending MediaStore entry, write the image, then publish it
                    ContentValues values = new ContentValues();
                    // The display name and MIME type agree with the PNG format chosen above.
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    // When external storage is not mounted, the entry goes to the internal images
                    // collection instead.
                    Uri collection = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    // RELATIVE_PATH puts the entry under DCIM/<package name>, the same folder the
                    // older branch uses. IS_PENDING set to 1 keeps the entry hidden from other
                    // apps while it is being written.
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    // insert returns null on failure; then saved stays false and nothing further
                    // is attempted.
                    Uri uri = Utils.getApp().getContentResolver().insert(collection, values);
                    if (uri != null) {
                        OutputStream stream = null;
                        try {
                            stream = Utils.getApp().getContentResolver().openOutputStream(uri);
                            // saved takes the result of compress. IS_PENDING is set back to 0
                            // right after, whatever that result was.
                            saved = bitmap.compress(format, 100, stream);
                            values.clear();
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(uri, values, null, null);
                            UriUtils.uri2File(uri);
                        } catch (Exception e) {
                            // Any exception while opening, writing or publishing deletes the
                            // created entry. saved keeps whatever value it had when the exception
                            // was thrown.
                            Utils.getApp().getContentResolver().delete(uri, null, null);
                            e.printStackTrace();
                        } finally {
                            // The stream is closed in finally whether writing succeeded or threw;
                            // a failure to close is only printed.
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // False when nothing was written: the permission branch only logged, the insert
                // returned null or the write failed.
                emitter.onNext(saved);
            }

            @Override
            public void accept(Boolean saved) {
                // This runs after the background emission: it closes the progress dialog, shows
                // the result and, once saved, opens HomeActivity.
                dismissDialog();
                // On failure the screen stays open with the edits in place, but the sticker help
                // tools stay hidden because nothing turns them back on.
                ToastUtils.showShort(saved ? R.string.save_suc : R.string.save_failure);
                if (saved) {
                    startActivity(HomeActivity.class);
                }
            }
        });
    }
}
