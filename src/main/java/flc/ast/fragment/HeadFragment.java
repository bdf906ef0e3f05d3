/*
 * Hosts the avatar editor: a preview view, a tab strip of part pickers and colour pickers, and
 * undo, redo, save and share buttons. Each edit from the child pages through setAvatarPart or
 * setColor changes the preview and pushes a snapshot of its template into the undo controller. The
 * controller's listener callbacks then restore snapshots and refresh the two arrow icons.
 * mFragments and mTitles are filled together in initData and read by index from the pager adapter
 * and the tab builder. Saving goes through a permission request, PermissionSaveCallback and
 * SaveBitmapCallback, which can end in sharePicture.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import flc.ast.databinding.FragmentHeadBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.StkPermissionHelper;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> implements RedoUndoController.IListener<AvatarTemplatePart> {

    /**
     * Created in initView; it holds the template snapshots, and this fragment listens to it until
     * onDestroy.
     */
    private AvatarRedoUndoController mRedoUndoController;

    /**
     * Pages and their tab titles are kept index-aligned, so entry i of each list belongs to the
     * same tab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    /**
     * Static, so one value is shared by every instance; when it is not null, restoreTemplatePart
     * applies it before recording the first snapshot.
     */
    private static AvatarTemplatePart sTemplatePart;

    /**
     * Picks one of two drawables for each arrow, depending on whether the controller currently has
     * a step to undo or redo; it runs after every history change.
     */
    private void checkToShowUndoRedo() {
        mDataBinding.ivHeadLast.setImageResource(mRedoUndoController.canUndo() ? R.drawable.tui1 : R.drawable.tui2);
        mDataBinding.ivHeadNext.setImageResource(mRedoUndoController.canRedo() ? R.drawable.jin1 : R.drawable.jin2);
    }

    /**
     * Builds the custom view for tab i from layout_tab, using the title at the same index in
     * mTitles.
     */
    private View getTabView(int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tvTabText);
        textView.setText(mTitles.get(i));
        return view;
    }

    /**
     * Whatever template is shown after the optional restore is pushed as the first history entry,
     * so the first undo returns to this state.
     */
    private void restoreTemplatePart() {
        if (sTemplatePart != null) {
            mDataBinding.avatarView.setTemplatePart(sTemplatePart);
        }
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }


    /**
     * The permission helper only makes the request; the save itself, and the share when share is
     * true, happen in PermissionSaveCallback.onGranted.
     */
    private void saveImg(boolean share) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_permission_save_to_album)).callback(new PermissionSaveCallback(this, share)).request();
    }

    /**
     * Called by SaveBitmapCallback with the Uri of the saved JPEG; it opens a chooser for any app
     * that accepts an image stream.
     */
    final void sharePicture(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initData() {
        // post queues the restore on the preview view, so it runs after this method returns rather
        // than during set-up.
        mDataBinding.avatarView.post(() -> restoreTemplatePart());
        // There is one part page per AvatarPartType, in enum order, and an extra colour page
        // follows body, eyeball and hair. If the order starts body, eyeball, the pages run body,
        // skin colour, eyeball, eyeball colour.
        for (AvatarPartType value : AvatarPartType.values()) {
            PartListFragment instance = PartListFragment.newInstance(value);
            mFragments.add(instance);
            mTitles.add(AvatarConst.getAvatarPartTitle(value));
            if (value == AvatarPartType.body) {
                ColorListFragment colorListFragment = ColorListFragment.newInstance(AvatarColorType.SKIN);
                mFragments.add(colorListFragment);
                mTitles.add(getString(R.string.cam_skin_color));
            } else if (value == AvatarPartType.eyeball) {
                ColorListFragment colorListFragment = ColorListFragment.newInstance(AvatarColorType.EYE_BALL);
                mFragments.add(colorListFragment);
                mTitles.add(getString(R.string.cam_eyeball_color));
            } else if (value == AvatarPartType.hair) {
                ColorListFragment colorListFragment = ColorListFragment.newInstance(AvatarColorType.HAIR);
                mFragments.add(colorListFragment);
                mTitles.add(getString(R.string.cam_hair_color));
            }
        }
        // setupWithViewPager creates one tab per adapter page, titled from getPageTitle; the loop
        // then replaces each tab with a custom view so the selected styling can be applied.
        mDataBinding.viewPager.setAdapter(new HeadPagerAdapter(getChildFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab starts selected, but the listener added below only reacts to later
        // changes, so its selected look is set by hand here.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTabText = customView.findViewById(R.id.tvTabText);
        ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);
        tvTabText.setTextColor(android.graphics.Color.parseColor("#11181A"));
        tvTabText.setBackgroundResource(R.drawable.shape_tab_on);
        ivTabImg.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTabText = customView.findViewById(R.id.tvTabText);
                ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);
                tvTabText.setTextColor(android.graphics.Color.parseColor("#11181A"));
                tvTabText.setBackgroundResource(R.drawable.shape_tab_on);
                ivTabImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTabText = customView.findViewById(R.id.tvTabText);
                ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);
                // In parseColor's #AARRGGBB form, this has the same RGB as the selected text with
                // an alpha byte added.
                tvTabText.setTextColor(android.graphics.Color.parseColor("#5011181A"));
                tvTabText.setBackgroundResource(R.drawable.shape_tab_off);
                ivTabImg.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initView() {
        // All four buttons are routed to onClickCallback.
        mDataBinding.ivHeadShare.setOnClickListener(this);
        mDataBinding.ivHeadSave.setOnClickListener(this);
        mDataBinding.ivHeadLast.setOnClickListener(this);
        mDataBinding.ivHeadNext.setOnClickListener(this);
        // Every addDo, undo and redo goes through this controller, so it is created here before
        // the first icon refresh.
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        checkToShowUndoRedo();
    }

    @Override
    public void onClickCallback(View view) {
        // Save and share start the same save; the boolean decides whether sharePicture follows.
        switch (view.getId()) {
            case R.id.ivHeadNext:
                mRedoUndoController.redo();
                break;
            case R.id.ivHeadLast:
                mRedoUndoController.undo();
                break;
            case R.id.ivHeadSave: //保存图片
                saveImg(false);
                break;
            case R.id.ivHeadShare: //保存图片
                saveImg(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this listener and empties the history, so the controller holds no snapshots or
        // callbacks for this fragment.
        mRedoUndoController.delListener(this);
        mRedoUndoController.clear();
    }

    @Override
    public void onDoChanged() {
        checkToShowUndoRedo();
    }

    /**
     * 设置部位
     */
    public void setAvatarPart(AvatarPartType partType, AvatarPartBean avatarPartBean) {
        mDataBinding.editStateView.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setAvatarPart(partType, avatarPartBean);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    /**
     * 设置颜色
     */
    public void setColor(AvatarColorType avatarColorType, @ColorInt int color) {
        mDataBinding.editStateView.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setAvatarColor(avatarColorType, color);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    @Override
    public void onRedo(AvatarTemplatePart object) {
        mDataBinding.avatarView.setTemplatePart(object);
        checkToShowUndoRedo();
    }

    @Override
    public void onUndo(AvatarTemplatePart object) {
        mDataBinding.avatarView.setTemplatePart(object);
        checkToShowUndoRedo();
    }

    /**
     * As an inner class it reads the outer fragment's lists directly, and with the child fragment
     * manager the pages belong to this fragment.
     */
    public class HeadPagerAdapter extends FragmentStatePagerAdapter {

        public HeadPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
