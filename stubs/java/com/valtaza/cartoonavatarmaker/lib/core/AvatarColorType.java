/*
 * Stand-in for the cartoon avatar maker library: the colours that can be set on an avatar.
 * SKIN tints body and ear, EYE_BALL tints eyeball, HAIR tints hair and eyebrow.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

public enum AvatarColorType {
    SKIN, EYE_BALL, HAIR
}
