/*
 * Stand-in for the cartoon avatar maker library: keeps the parts the user imported, per type,
 * in memory for the life of the process.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AvatarPartImportManager {

    private static AvatarPartImportManager sInstance;

    private final Map<AvatarPartType, List<AvatarPartBean>> mImported = new EnumMap<>(AvatarPartType.class);

    private AvatarPartImportManager() {
    }

    public static synchronized AvatarPartImportManager getsInstance() {
        if (sInstance == null) {
            sInstance = new AvatarPartImportManager();
        }
        return sInstance;
    }

    public static AvatarPartBean createImportAvatarPartBean(AvatarPartType type, Uri uri) {
        return new AvatarPartBean(0, uri.toString(), true);
    }

    public void addAvatarPartBeans(AvatarPartType type, List<AvatarPartBean> beans) {
        if (beans == null || beans.isEmpty()) {
            return;
        }
        List<AvatarPartBean> list = mImported.get(type);
        if (list == null) {
            list = new ArrayList<>();
            mImported.put(type, list);
        }
        list.addAll(beans);
    }

    public void delAvatarPartBean(AvatarPartType type, AvatarPartBean bean) {
        List<AvatarPartBean> list = mImported.get(type);
        if (list != null) {
            list.remove(bean);
            if (list.isEmpty()) {
                mImported.remove(type);
            }
        }
    }

    /** The imported parts of the type, or null when there are none. */
    public List<AvatarPartBean> getImportAvatarPartBeans(AvatarPartType type) {
        return mImported.get(type);
    }
}
