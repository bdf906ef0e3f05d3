/*
 * Stand-in for the cartoon avatar maker library: the avatar canvas. It draws the chosen part of
 * each type in AvatarPartType order, scaled to the view, with the skin, eyeball and hair colours
 * applied as a tint. Built-in parts are drawables; imported parts are decoded from their uri.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvatarMakeView extends View {

    /** Imported images are scaled down on decoding so their longer side is at most this. */
    private static final int MAX_IMPORT_SIZE = 1024;

    private AvatarTemplatePart mTemplatePart;
    private final SparseArray<Drawable> mDrawables = new SparseArray<>();
    /** Decoded imported images by uri; a failed decode is kept as null so it is not retried. */
    private final Map<String, Bitmap> mBitmaps = new HashMap<>();
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect mRect = new Rect();

    public AvatarMakeView(Context context) {
        this(context, null);
    }

    public AvatarMakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTemplatePart = createDefaultTemplate();
    }

    private static AvatarTemplatePart createDefaultTemplate() {
        AvatarTemplatePart template = new AvatarTemplatePart();
        AvatarPartType[] types = {AvatarPartType.body, AvatarPartType.ear, AvatarPartType.eyeFrame,
                AvatarPartType.eyeball, AvatarPartType.eyebrow, AvatarPartType.hair, AvatarPartType.feature};
        for (AvatarPartType type : types) {
            List<AvatarPartBean> beans = AvatarDataProvider.getAvatarPart(type);
            if (!beans.isEmpty()) {
                template.setPart(type, beans.get(0));
            }
        }
        return template;
    }

    /**
     * Shows the bean on the type's layer. A bean that is neither imported nor one of
     * AvatarDataProvider's parts of that type (such as an app's own "none" tile) clears the layer.
     */
    public void setAvatarPart(AvatarPartType type, AvatarPartBean bean) {
        mTemplatePart.setPart(type, isDrawablePart(type, bean) ? bean : null);
        invalidate();
    }

    /** A colour of 0 removes the tint, so the parts show their own colours. */
    public void setAvatarColor(AvatarColorType type, int color) {
        mTemplatePart.setColor(type, color);
        invalidate();
    }

    /** A snapshot; later edits of the view leave it alone. */
    public AvatarTemplatePart getTemplatePart() {
        return mTemplatePart.copy();
    }

    /** Shows a copy of the template; null restores the default avatar. */
    public void setTemplatePart(AvatarTemplatePart templatePart) {
        mTemplatePart = templatePart == null ? createDefaultTemplate() : templatePart.copy();
        invalidate();
    }

    private static boolean isDrawablePart(AvatarPartType type, AvatarPartBean bean) {
        if (bean == null) {
            return false;
        }
        if (bean.isImport()) {
            return true;
        }
        for (AvatarPartBean builtIn : AvatarDataProvider.getAvatarPart(type)) {
            if (builtIn.getImgId() == bean.getImgId()) {
                return true;
            }
        }
        return false;
    }

    private int getTint(AvatarPartType type) {
        switch (type) {
            case body:
            case ear:
                return mTemplatePart.getColor(AvatarColorType.SKIN);
            case eyeball:
                return mTemplatePart.getColor(AvatarColorType.EYE_BALL);
            case hair:
            case eyebrow:
                return mTemplatePart.getColor(AvatarColorType.HAIR);
            default:
                return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (mRect.isEmpty()) {
            return;
        }
        for (AvatarPartType type : AvatarPartType.values()) {
            AvatarPartBean bean = mTemplatePart.getPart(type);
            if (bean == null) {
                continue;
            }
            int tint = getTint(type);
            ColorFilter filter = tint == 0 ? null : new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);
            if (bean.isImport()) {
                Bitmap bitmap = getImportBitmap(bean.getImgUri());
                if (bitmap != null) {
                    mBitmapPaint.setColorFilter(filter);
                    canvas.drawBitmap(bitmap, null, mRect, mBitmapPaint);
                }
            } else {
                Drawable drawable = getPartDrawable(bean.getImgId());
                if (drawable != null) {
                    drawable.setBounds(mRect);
                    drawable.setColorFilter(filter);
                    drawable.draw(canvas);
                }
            }
        }
    }

    private Drawable getPartDrawable(int imgId) {
        Drawable drawable = mDrawables.get(imgId);
        if (drawable == null) {
            try {
                drawable = getContext().getDrawable(imgId);
            } catch (RuntimeException e) {
                return null;
            }
            if (drawable == null) {
                return null;
            }
            drawable = drawable.mutate();
            mDrawables.put(imgId, drawable);
        }
        return drawable;
    }

    private Bitmap getImportBitmap(String uriString) {
        if (mBitmaps.containsKey(uriString)) {
            return mBitmaps.get(uriString);
        }
        Bitmap bitmap = null;
        try {
            ContentResolver resolver = getContext().getContentResolver();
            Uri uri = Uri.parse(uriString);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMPORT_SIZE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        mBitmaps.put(uriString, bitmap);
        return bitmap;
    }
}
