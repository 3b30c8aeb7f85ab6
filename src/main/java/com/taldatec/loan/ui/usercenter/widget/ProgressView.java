/*
 * Custom View that draws a three-step progress indicator across the full screen width. Each step
 * has a number on a horizontal track and a title below it, and the step at index progress-1 is
 * emphasised. onDraw paints the track segments between step centres and then the titles and
 * numbers, all positioned from screenWidth rather than the view's own width. onMeasure forces the
 * view to screen width and to a height derived from the circle radius, margins and title text
 * height. setProgress stores the step and schedules a redraw; the drawing code assumes progress
 * lies between 0 and 3.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.taldatec.loan.R;
import com.taldatec.loan.utils.DeviceUtils;

public class ProgressView extends View {

    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    /**
     * Vertical gap above the step row. The track line's y is radius + topMargin, and titles start
     * at 2 * (radius + topMargin).
     */
    private float topMargin = getResources().getDimension(R.dimen.dimen_4dp);
    private float radius = getResources().getDimension(R.dimen.dimen_11dp_half);
    /**
     * Starts at 3, so all three steps show as reached until setProgress is called.
     */
    private int progress = 3;
    /**
     * Indexed in parallel with stepNumbers; the loops hard-code 3 as the step count.
     */
    private String[] stepTitles = new String[]{"身份认证", "个人信息", "信用认证"};
    private String[] stepNumbers = new String[]{"1", "2", "3"};
    /**
     * Horizontal positions come from this value, not from getWidth(). The layout lines up only
     * when the view spans the screen, which onMeasure enforces in AT_MOST mode.
     */
    private int screenWidth;
    private int screenHeight;


    public ProgressView(Context context) {
        super(context);
        init();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        viewWidth = getWidth();
        viewHeight = getHeight();
        screenWidth = DeviceUtils.getScreenWidth(getContext());
        screenHeight = DeviceUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Track lines are drawn first so the step digits and titles paint over them.
        super.onDraw(canvas);

        //绘制轨道线
        drawTrackLines(canvas);

        //绘制progress文本
        drawStepLabels(canvas, progress);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float titleHeight = measureTextHeight(getResources().getDimension(R.dimen.dimen_18sp));
        // Worked example with radius 10, topMargin 4 and title height 25 px: 20 + 8 + 25 + 10 = 63
        // px.
        float needHeight = radius * 2 + topMargin * 2 + titleHeight + 10;

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int deWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = getMeasuredHeight();

        // Any wrap_content dimension, or an exact height too small for the content, replaces both
        // dimensions with screen width × needHeight. An exact, large enough size in both modes
        // keeps the parent's measurement.
        if (deWidthSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.AT_MOST || height < needHeight) {
            setMeasuredDimension(DeviceUtils.getScreenWidth(getContext()), (int) needHeight);
        }


    }

    /**
     * postInvalidate lets this be called off the UI thread; the new value takes effect on the next
     * onDraw.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Draws the first `progress` titles as reached, then the remaining titles in grey. It then
     * draws all three digits in colors that depend on whether each step is before, at or after the
     * current one.
     */
    private void drawStepLabels(Canvas canvas, int progress) {
        // Resets anything drawTrackLines left on the shared paint, such as stroke width and color.
        paint.reset();
        paint.setAntiAlias(true);
        float textHeight = measureTextHeight(getResources().getDimension(R.dimen.dimen_16sp));
        for (int i = 0; i < progress; i++) {
            // The current step (index progress-1) gets a larger bold title; earlier reached steps
            // use the smaller regular size.
            if (i == progress - 1) {
                float v = getResources().getDimension(R.dimen.dimen_16sp);
                paint.setColor(getResources().getColor(R.color.color_FBCD09));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSize(v);
                // Step centres are screenWidth/6 + screenWidth/3*i with integer division. For 1080
                // px they are 180, 540 and 900; half the text width is subtracted to centre the
                // title.
                canvas.drawText(stepTitles[i], screenWidth / 6 + screenWidth / 3 * i - (float) measureTextWidth(paint, stepTitles[i]) / 2
                        , (radius + topMargin) * 2 + textHeight, paint);
            } else {
                float v = getResources().getDimension(R.dimen.dimen_12sp);
                paint.setColor(getResources().getColor(R.color.color_FDEB9D));
                paint.setTypeface(null);
                paint.setTextSize(v);
                canvas.drawText(stepTitles[i], screenWidth / 6 + screenWidth / 3 * i - (float) measureTextWidth(paint, stepTitles[i]) / 2
                        , (radius + topMargin) * 2 + textHeight, paint);
            }
        }


        paint.setColor(getResources().getColor(R.color.color_BFBFBF));
        float v = getResources().getDimension(R.dimen.dimen_12sp);
        paint.setTextSize(v);
        paint.setTypeface(null);
        // Draws titles from index progress up to 2. For progress 0 all three are grey; for 3 none
        // are.
        for (int i = 0; i < 3 - progress; i++) {
            // Same centres as above written from the right edge. For 1080 px with progress 1 and i
            // 0: 1080 - 360*2 + 180 = 540, the centre of step index 1.
            canvas.drawText(stepTitles[progress + i],
                    screenWidth - screenWidth / 3 * (3 - progress - i) + (float) (screenWidth / 6) - (float) measureTextWidth(paint, stepTitles[progress + i]) / 2
                    , (radius + topMargin) * 2 + textHeight, paint);
        }

        //绘制步骤文本
        float v1 = getResources().getDimension(R.dimen.dimen_38dp);
        paint.setColor(Color.WHITE);
        // All digits use the asset font; only size and color vary per step below.
        paint.setTypeface(getTypeface());
        for (int i = 0; i < 3; i++) {
            float v2 = 0;
            // Three cases: a step before the current one, the current step (larger size), or a
            // step not yet reached.
            if (i < progress - 1) {
                v2 = getResources().getDimension(R.dimen.dimen_24sp);
                paint.setColor(getResources().getColor(R.color.color_FDEB9D));
                paint.setTextSize(v2);
            } else if (i == progress - 1) {
                v2 = getResources().getDimension(R.dimen.dimen_38dp);
                paint.setColor(getResources().getColor(R.color.color_FBCD09));
                paint.setTextSize(v2);
            } else {
                v2 = getResources().getDimension(R.dimen.dimen_24sp);
                paint.setColor(getResources().getColor(R.color.color_eeeeee));
                paint.setTextSize(v2);
            }
            // The baseline is 2/5 of the text size below the track line's y, so each digit sits
            // across the track line.
            canvas.drawText(stepNumbers[i]
                    , (screenWidth / 6 + screenWidth / 3 * i) - (float) measureTextWidth(paint, stepNumbers[i]) / 2
                    , v2 * 2 / 5 + (radius + topMargin), paint);
        }
    }


    private void drawStepCircles(Canvas canvas, int progress) {
        float height = getResources().getDimension(R.dimen.dimen_2dp);//轨道线的高度

        int[] colors = new int[]{getResources().getColor(R.color.color_f73776), getResources().getColor(R.color.color_fa6638)};
        paint.reset();
        paint.setColor(getResources().getColor(R.color.color_fed4d7));
        paint.setAntiAlias(true);
        canvas.drawCircle(screenWidth / 6 + screenWidth / 3 * (progress - 1)
                , topMargin + radius + height / 2
                , topMargin + radius, paint
        );
        paint.reset();
        paint.setAntiAlias(true);

        for (int i = 0; i < progress; i++) {

            float startX = screenWidth / 6 + screenWidth / 3 * i;
            float startY = radius + height / 2 + topMargin;
            LinearGradient linearGradient = new LinearGradient(startX - radius, startY - radius
                    , startX + radius, startY + radius
                    , colors, null, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            canvas.drawCircle(startX, startY, radius, paint);
        }

        paint.reset();
        paint.setColor(getResources().getColor(R.color.color_eeeeee));
        paint.setAntiAlias(true);
        for (int i = 0; i < 3 - progress; i++) {
            canvas.drawCircle(screenWidth - screenWidth / 3 * (i + 1) + screenWidth / 6
                    , radius + height / 2 + topMargin, radius, paint
            );
        }

    }


    private void drawProgressBars(Canvas canvas, int progress) {
        float height = getResources().getDimension(R.dimen.dimen_2dp);//轨道线的高度
        int[] colors = new int[]{getResources().getColor(R.color.color_f73776), getResources().getColor(R.color.color_fa6638)};
        float endX = screenWidth / 6 + screenWidth / 3 * (progress - 1);
        LinearGradient linearGradient = new LinearGradient(screenWidth / 6, radius + topMargin - height / 2
                , endX, radius + topMargin + height / 2,
                colors, null, Shader.TileMode.CLAMP);

        LinearGradient linearGradientAll = progress == 3 ?
                new LinearGradient(screenWidth / 6, radius + topMargin - height / 2
                        , screenWidth - screenWidth / 6, radius + topMargin + height / 2,
                        colors, null, Shader.TileMode.CLAMP) : linearGradient;
        paint.setAntiAlias(true);
        paint.setShader(linearGradientAll);
        if (progress < 3) {

            canvas.drawRect(screenWidth / 6, radius + topMargin - height / 2
                    , endX, radius + topMargin + height / 2, paint);

            paint.reset();
            paint.setColor(getResources().getColor(R.color.color_eeeeee));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            //绘制末尾的轨道线灰色
            canvas.drawRect(endX, radius + topMargin - height / 2
                    , screenWidth - screenWidth / 6, radius + topMargin + height / 2, paint);
        } else if (progress == 3) {
            canvas.drawRect(screenWidth / 6, radius + topMargin - height / 2
                    , screenWidth - screenWidth / 6, radius + topMargin + height / 2, paint);
        }

    }

    /**
     * Draws two segments, step 1 to 2 and step 2 to 3, each stopping 1.2 radii short of the
     * centres so the lines leave a gap around the digits.
     */
    private void drawTrackLines(Canvas canvas) {
        float height = getResources().getDimension(R.dimen.dimen_1dp);//轨道线的高度
        float startX = (screenWidth / 6) + radius * 1.2F;
        float startY = radius + topMargin - height / 2;
        float endY = radius + topMargin - height / 2;
        paint.setStrokeWidth(height);
        //怎么绘制轨道
        if (progress == 1) {
            paint.setColor(getResources().getColor(R.color.color_eeeeee));
            canvas.drawLine(startX, startY, screenWidth / 2 - radius * 1.2F, endY, paint);
            canvas.drawLine(screenWidth / 2 + radius * 1.2F, startY
                    , screenWidth * 5 / 6 - radius * 1.2F, endY, paint);
        } else if (progress == 2) {
            paint.setColor(getResources().getColor(R.color.color_FDEB9D));
            canvas.drawLine(startX, startY, screenWidth / 2 - radius * 1.2F, endY, paint);
            paint.setColor(getResources().getColor(R.color.color_eeeeee));
            canvas.drawLine(screenWidth / 2 + radius * 1.2F, startY
                    , screenWidth * 5 / 6 - radius * 1.2F, endY, paint);
        } else if (progress == 3) {
            paint.setColor(getResources().getColor(R.color.color_FDEB9D));
            canvas.drawLine(startX, startY, screenWidth / 2 - radius * 1.2F, endY, paint);
            canvas.drawLine(screenWidth / 2 + radius * 1.2F, startY
                    , screenWidth * 5 / 6 - radius * 1.2F, endY, paint);
        }


    }


    /**
     * 测量文本的宽度
     */
    public float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * 获取文字的高度
     */
    public float measureTextHeight(float textSize) {
        // A fresh Paint with only the size set, so the result ignores the typeface of the shared
        // paint.
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height, rounded up. For ascent
        // -20.3 and descent 5.1 this gives 26.
        return (float) Math.ceil(fm.descent - fm.ascent);
    }


    /**
     * Loads a font file from the app's assets; onDraw calls this once per draw.
     */
    private Typeface getTypeface() {
        AssetManager mgr = getContext().getAssets();//得到AssetManager
        Typeface tf = Typeface.createFromAsset(mgr, "fonts/UnidreamLED.ttf");//根据路径得到Typeface
        return tf;
    }


}
