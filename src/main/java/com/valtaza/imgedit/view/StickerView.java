/*
 * Keeps sticker bitmaps and their rectangles in two parallel lists and draws them in insertion
 * order, so later stickers cover earlier ones. addSticker places a new sticker and triggers a
 * redraw. onDraw scales each bitmap into its rectangle. onTouchEvent picks the topmost hit on
 * touch down and shifts that rectangle by each move's delta.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over the picture beneath it. Each new sticker takes a third of the view's width,
 * placed a little lower and to the right of the one before; a sticker can be dragged with a finger.
 * The helper frame around each sticker shows only while the help tool flag is on.
 */
public class StickerView extends View {

    /**
     * Index i of mBitmaps and mBounds describes the same sticker. Both lists only grow, and always
     * together, in addSticker.
     */
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mBounds = new ArrayList<>();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    /**
     * Index of the sticker being dragged, or -1 when none. It also decides what onTouchEvent
     * returns.
     */
    private int mDragging = -1;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.parseColor("#7B70E0"));
        mFramePaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
    }

    public void addSticker(Bitmap bitmap) {
        // On a 900 px wide view, width is 300 and a 200x100 bitmap gets height 150. The third
        // sticker (size 2) gets offset 150, so its centre is (450, 450) and its box is (300, 375,
        // 600, 525). The sixth sticker wraps back to offset 0. Before layout getWidth() is 0, so
        // the floor of 3 gives width 1.
        float width = Math.max(getWidth(), 3) / 3f;
        float height = width * bitmap.getHeight() / bitmap.getWidth();
        float offset = (mBitmaps.size() % 5) * width / 4;
        mBitmaps.add(bitmap);
        mBounds.add(new RectF(width + offset - width / 2, width + offset - height / 2,
                width + offset + width / 2, width + offset + height / 2));
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), null, mBounds.get(i), null);
            if (mShowHelpTool) {
                canvas.drawRect(mBounds.get(i), mFramePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = -1;
                // Scans from the last-added sticker down because that one is drawn on top, and
                // stops at the first hit.
                for (int i = mBounds.size() - 1; i >= 0 && mDragging < 0; i--) {
                    if (mBounds.get(i).contains(event.getX(), event.getY())) {
                        mDragging = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging >= 0) {
                    mBounds.get(mDragging).offset(event.getX() - mLastX, event.getY() - mLastY);
                    invalidate();
                }
                break;
            default:
                mDragging = -1;
        }
        // Recording every event's position lets the first move measure its delta from the down
        // point.
        mLastX = event.getX();
        mLastY = event.getY();
        // Returning false on a down that hits no sticker means this view gets no further events of
        // that gesture.
        return mDragging >= 0;
    }
}
