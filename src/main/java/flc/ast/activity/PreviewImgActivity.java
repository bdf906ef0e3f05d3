/*
 * Shows the image at the static imgPath together with a four-column grid of suggested images,
 * fetched eight per page from a fixed tag list. Tapping a suggestion replaces both the preview and
 * imgPath, so edit, download and share then act on that image. Download and share both go through
 * downImg after setting isShare, and the shared download callback reads that flag on completion to
 * decide whether to open the share chooser with the saved file. With an empty imgPath nothing
 * loads and every action button is ignored.
 */
package flc.ast.activity;

import alhac.ohiqlh.jcbnks.R;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeKind3Adapter;
import flc.ast.databinding.ActivityPreviewImgBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {
    /**
     * Must be set before the activity starts; initData and the button handler both read it.
     */
    public static String imgPath = "";
    private HomeKind3Adapter kind3Adapter;
    /**
     * Read when a download completes, not when it starts, so the most recent download or share
     * click decides whether the result is shared.
     */
    private boolean isShare = false;
    /**
     * The suggestion page shown; the change button asks for the next one.
     */
    private int page = 1;

    private void downImg(String url) {
        // The progress dialog and the download start only from onGranted, so they run only once
        // the permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_download_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.download_ing));
                        Downloader.newTask(mContext)
                                .url(url)
                                .saveToPublic(true)
                                .fileName(System.currentTimeMillis() + ".jpg")
                                .start(mCallback);
                    }
                }).request();
    }

    /**
     * Used by every download; onStart and onProgress do nothing, and both onComplete and onFail
     * close the dialog opened in onGranted.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long receivedSize, long totalSize, int total) {
        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_suc);
            // Only a share click leads to the chooser, which receives the Uri of the saved file.
            if (isShare) {
                sharePicture(fileUri);
            }
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_def);
        }
    };

    private void getKind3Data() {
        // Requests page page of eight items from the fixed suggestion list.
        StkApi.getTagResourceList(null, "https://api.gallery.example/v2/api/tag/getTagResourceList/udwhHMIcbDX", StkApi.createParamMap(page, 8), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResourceBean> list) {
                // A failed or empty response keeps the previous suggestions; past the last page,
                // the change button starts over from the first.
                if (success && list != null && list.size() != 0) {
                    kind3Adapter.setList(list);
                } else if (page > 1) {
                    page = 1;
                    getKind3Data();
                }
            }
        });
    }

    /**
     * Sends the saved file as an image stream through the system chooser, which lets the user pick
     * the receiving app.
     */
    private void sharePicture(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        // Without an image path neither the preview nor the suggestion grid is loaded.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPreviewImgPic);
        getKind3Data();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivPreviewImgShare.setOnClickListener(this);
        mDataBinding.ivPreviewImgDownload.setOnClickListener(this);
        mDataBinding.ivPreviewImgEdit.setOnClickListener(this);
        mDataBinding.ivPreviewImgChange.setOnClickListener(this);

        mDataBinding.rvPreviewImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        kind3Adapter = new HomeKind3Adapter();
        mDataBinding.rvPreviewImg.setAdapter(kind3Adapter);
        kind3Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPreviewImgChange:
                // Asks for the next page of suggestions and replaces the grid with the response.
                page++;
                getKind3Data();
                break;
            case R.id.ivPreviewImgDownload:
                // Cleared first so an earlier share click does not open the chooser for this
                // download.
                isShare = false;
                downImg(imgPath);
                break;
            case R.id.ivPreviewImgEdit:
                // Hands the current image to the editor through its static field before starting
                // it.
                PictureEditActivity.imgPath = imgPath;
                startActivity(PictureEditActivity.class);
                break;
            case R.id.ivPreviewImgShare:
                isShare = true;
                downImg(imgPath);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the preview changes; the suggestion grid and its page stay as they are.
        imgPath = kind3Adapter.getItem(position).getRead_url();
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPreviewImgPic);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }
}
