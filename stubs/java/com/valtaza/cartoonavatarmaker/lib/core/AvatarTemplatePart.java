/*
 * Stand-in for the cartoon avatar maker library: one avatar state, the part chosen for each
 * type (no entry = empty layer) and the colour of each colour type (0 = the parts' own colour).
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.EnumMap;
import java.util.Map;

public class AvatarTemplatePart {

    private final Map<AvatarPartType, AvatarPartBean> mParts = new EnumMap<>(AvatarPartType.class);
    private final Map<AvatarColorType, Integer> mColors = new EnumMap<>(AvatarColorType.class);

    public AvatarPartBean getPart(AvatarPartType type) {
        return mParts.get(type);
    }

    /** A null bean clears the type's layer. */
    public void setPart(AvatarPartType type, AvatarPartBean bean) {
        if (bean == null) {
            mParts.remove(type);
        } else {
            mParts.put(type, bean);
        }
    }

    public int getColor(AvatarColorType type) {
        Integer color = mColors.get(type);
        return color == null ? 0 : color;
    }

    public void setColor(AvatarColorType type, int color) {
        mColors.put(type, color);
    }

    /** An independent copy; the beans themselves are immutable and shared. */
    public AvatarTemplatePart copy() {
        AvatarTemplatePart copy = new AvatarTemplatePart();
        copy.mParts.putAll(mParts);
        copy.mColors.putAll(mColors);
        return copy;
    }

    @Override
    public String toString() {
        return "AvatarTemplatePart{parts=" + mParts + ", colors=" + mColors + "}";
    }
}
