/*
 * Stand-in for the cartoon avatar maker library: tab titles of the part types and the preset
 * colours of each colour type (8 each).
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.Color;

public class AvatarConst {

    private static final int[] SKIN_COLORS = {
            0xFFFFE0BD, 0xFFFFCD94, 0xFFEAC086, 0xFFE0AC69,
            0xFFC68642, 0xFF8D5524, 0xFF6B4423, 0xFF3D2314
    };
    private static final int[] EYE_BALL_COLORS = {
            0xFF3E2723, 0xFF795548, 0xFF1565C0, 0xFF64B5F6,
            0xFF2E7D32, 0xFF9E9E9E, 0xFF8E24AA, 0xFF212121
    };
    private static final int[] HAIR_COLORS = {
            0xFF212121, 0xFF4E342E, 0xFF8D6E63, 0xFFFBC02D,
            0xFFE65100, 0xFFBDBDBD, 0xFFEC407A, 0xFF1E88E5
    };

    private AvatarConst() {
    }

    public static String getAvatarPartTitle(AvatarPartType type) {
        switch (type) {
            case background:
                return "Background";
            case body:
                return "Body";
            case ear:
                return "Ears";
            case feature:
                return "Face";
            case eyeFrame:
                return "Eyes";
            case eyeball:
                return "Eyeballs";
            case eyebrow:
                return "Brows";
            case hair:
                return "Hair";
            case glasses:
                return "Glasses";
            default:
                return type.name();
        }
    }

    /** Returns a fresh copy, so callers may change it. */
    public static int[] getColorsByType(AvatarColorType type) {
        switch (type) {
            case SKIN:
                return SKIN_COLORS.clone();
            case EYE_BALL:
                return EYE_BALL_COLORS.clone();
            case HAIR:
                return HAIR_COLORS.clone();
            default:
                return new int[]{Color.BLACK};
        }
    }
}
