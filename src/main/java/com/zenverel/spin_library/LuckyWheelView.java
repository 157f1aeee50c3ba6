package com.zenverel.spin_library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel. Item i fills the pie sector centred at -90 + i * sweep degrees (i.e. item 0 sits
 * under the pointer at the top while the view is unrotated). A spin animates the view's rotation
 * and ends with the target item centred under the pointer, which is drawn so that it stays at
 * the top whatever the rotation.
 */
public class LuckyWheelView extends View {

    private static final long SPIN_DURATION = 4000;

    private List<LuckyItem> mLuckyItemList = new ArrayList<>();
    private int mRoundOfNumber = 4;
    private LuckyRoundItemSelectedListener mLuckyRoundItemSelectedListener;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRange = new RectF();
    private final Path mPointerPath = new Path();

    public LuckyWheelView(Context context) {
        super(context);
        init();
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mArcPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mPointerPaint.setStyle(Paint.Style.FILL);
        mPointerPaint.setColor(Color.parseColor("#FFC107"));
    }

    public void setData(List<LuckyItem> luckyItemList) {
        this.mLuckyItemList = luckyItemList;
        invalidate();
    }

    /**
     * @param numberOfRound full turns a spin makes before it settles on the target
     */
    public void setRound(int numberOfRound) {
        this.mRoundOfNumber = numberOfRound;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.mLuckyRoundItemSelectedListener = listener;
    }

    /**
     * Spins the wheel so that item {@code index} ends centred under the top pointer. The final
     * rotation is round * 360 + (360 - index * sweep) % 360, where sweep = 360 / item count. When
     * the animation ends, the listener set at that moment gets index + 1 (the position counted
     * from 1).
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweepAngle = 360f / mLuckyItemList.size();
        float targetAngle = mRoundOfNumber * 360f + (360f - index * sweepAngle) % 360f;
        // The same position with fewer turns, so every spin makes its full rounds.
        setRotation(getRotation() % 360f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation(), targetAngle);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Redraw so the pointer is turned back to the top.
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mLuckyRoundItemSelectedListener != null) {
                    mLuckyRoundItemSelectedListener.LuckyRoundItemSelected(index + 1);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float pointerHeight = outer / 8f;
        float radius = outer - pointerHeight / 2f;
        mRange.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int count = mLuckyItemList.size();
        if (count > 0) {
            float sweepAngle = 360f / count;
            float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            for (int i = 0; i < count; i++) {
                LuckyItem item = mLuckyItemList.get(i);
                float middleAngle = -90f + i * sweepAngle;
                mArcPaint.setColor(item.color);
                canvas.drawArc(mRange, middleAngle - sweepAngle / 2f, sweepAngle, true, mArcPaint);

                double radian = Math.toRadians(middleAngle);
                float textX = centerX + (float) (radius * 0.7f * Math.cos(radian));
                float textY = centerY + (float) (radius * 0.7f * Math.sin(radian));
                canvas.drawText(item.text, textX, textY - textOffset, mTextPaint);
            }
        }

        // The view itself turns while spinning; turn the canvas back so the pointer stays on top.
        canvas.save();
        canvas.rotate(-getRotation(), centerX, centerY);
        float top = centerY - outer;
        mPointerPath.reset();
        mPointerPath.moveTo(centerX - pointerHeight / 2f, top);
        mPointerPath.lineTo(centerX + pointerHeight / 2f, top);
        mPointerPath.lineTo(centerX, top + pointerHeight * 1.5f);
        mPointerPath.close();
        canvas.drawPath(mPointerPath, mPointerPaint);
        canvas.restore();
    }

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }
}
