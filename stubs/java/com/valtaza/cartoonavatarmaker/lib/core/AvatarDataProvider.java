/*
 * Stand-in for the cartoon avatar maker library: the built-in parts of each type, backed by the
 * placeholder vector drawables avatar_<type>_<n>.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import com.valtaza.cartoonavatarmaker.lib.R;

import java.util.ArrayList;
import java.util.List;

public class AvatarDataProvider {

    private AvatarDataProvider() {
    }

    /** A new list on each call; body beans carry the uri "avatar/body/<drawable name>.png". */
    public static List<AvatarPartBean> getAvatarPart(AvatarPartType type) {
        List<AvatarPartBean> beans = new ArrayList<>();
        switch (type) {
            case background:
                add(beans, R.drawable.avatar_background_1, R.drawable.avatar_background_2,
                        R.drawable.avatar_background_3, R.drawable.avatar_background_4);
                break;
            case body:
                beans.add(new AvatarPartBean(R.drawable.avatar_body_1, "avatar/body/avatar_body_1.png", false));
                beans.add(new AvatarPartBean(R.drawable.avatar_body_2, "avatar/body/avatar_body_2.png", false));
                beans.add(new AvatarPartBean(R.drawable.avatar_body_3, "avatar/body/avatar_body_3.png", false));
                break;
            case ear:
                add(beans, R.drawable.avatar_ear_1, R.drawable.avatar_ear_2, R.drawable.avatar_ear_3);
                break;
            case feature:
                add(beans, R.drawable.avatar_feature_1, R.drawable.avatar_feature_2, R.drawable.avatar_feature_3);
                break;
            case eyeFrame:
                add(beans, R.drawable.avatar_eyeframe_1, R.drawable.avatar_eyeframe_2, R.drawable.avatar_eyeframe_3);
                break;
            case eyeball:
                add(beans, R.drawable.avatar_eyeball_1, R.drawable.avatar_eyeball_2, R.drawable.avatar_eyeball_3);
                break;
            case eyebrow:
                add(beans, R.drawable.avatar_eyebrow_1, R.drawable.avatar_eyebrow_2, R.drawable.avatar_eyebrow_3);
                break;
            case hair:
                add(beans, R.drawable.avatar_hair_1, R.drawable.avatar_hair_2, R.drawable.avatar_hair_3);
                break;
            case glasses:
                add(beans, R.drawable.avatar_glasses_1, R.drawable.avatar_glasses_2, R.drawable.avatar_glasses_3);
                break;
        }
        return beans;
    }

    private static void add(List<AvatarPartBean> beans, int... imgIds) {
        for (int imgId : imgIds) {
            beans.add(new AvatarPartBean(imgId));
        }
    }
}
