/*
 * Stand-in for the cartoon avatar maker library: the avatar part types, declared in drawing
 * order (first = bottom layer), which is also the order of the editor's tabs.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

public enum AvatarPartType {
    background, body, ear, feature, eyeFrame, eyeball, eyebrow, hair, glasses
}
