/*
 * Draws a row of rounded boxes over a numeric edit field and, once the field holds as many digits
 * as there are boxes, starts a code login. The widget's own text and cursor are hidden. onDraw
 * paints each typed character centered in its box and outlines the box at focusedIndex in the
 * selected color. The text watcher stores the current text in captcha and moves focusedIndex, and
 * both drawing and submission read those two fields. Submission needs a completion listener set
 * beforehand that is a CaptchaCompleteCallback whose owner is an InputVerifyCodeFragment, which
 * supplies the view model and the lifecycle.
 */
package com.lorledor.login.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorledor.login.ui.InputVerifyCodeFragment;
import com.lorledor.login.viewmodel.InputVerifyCodeViewModel;

import app.account.AccountApiHolder;

import app.captcha.CaptchaCompleteCallback;

import inputhelper.LongClickBlocker;
import inputhelper.TextChangedAdapter;

import app.verify.VerifyCodeObserver;

import app.login.perfectinfo.SaveLoginTokenFunction;

import androidx.lifecycle.Transformations;

import resource.ResourceKt;

import com.garvenix.feature.vo.Resource;
import com.lorledor.login.entity.LoginToken;

/**
 * 自定义验证码输入框
 * <p>
 * 默认4段式验证码
 * </p>
 */
public class CaptchaInputView extends AppCompatEditText {


    public static final int DEFAULT_INDEX = 0;
    // 格子个数，默认4个格子
    public int boxCount = 4;
    // 格子宽度
    public float boxWidth;
    // 格子高度
    public float boxHeight;

    // 格子矩形边框
    public RectF boxRect = new RectF();

    // 格子背景颜色
    public int boxBgColor;
    // 边框颜色（非选中状态）
    public int boxBorderColor;
    // 边框颜色（选中状态）
    public int boxBorderSelectColor;
    // 边框宽度
    public int strokeWidth;
    // 边框画笔
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 文字画笔
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for each character's measured bounds in onDraw, so drawing allocates no Rect per box.
     */
    public Rect textBounds;
    // 圆角弧度
    public float boxRadius = 40;

    // 当前选中的索引
    public int focusedIndex;

    // 验证码
    public CharSequence captcha;
    // 回调
    public OnInputCompleteListener onInputCompleteListener;

    public CaptchaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        boxBgColor = Color.WHITE;

        textBounds = new Rect();

        // Layout previews, where isInEditMode is true, get fixed pixel sizes. At runtime 64dp goes
        // through dpToPx, giving 176 px at density 2.75.
        boxWidth = isInEditMode() ? 128 : dpToPx(64);
        strokeWidth = (isInEditMode() ? 2 : dpToPx(1));
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        this.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setOnLongClickListener(LongClickBlocker.NO_OP);
        // The current text color is copied into textPaint before the view's own text color is set
        // to transparent below. Reversing that order would paint the boxed characters invisibly.
        textPaint.setColor(this.getCurrentTextColor());
        Typeface typeface = this.getTypeface();
        // Fake bold is switched on whatever the typeface style, so the branch below only decides
        // whether the view's typeface is also copied to textPaint.
        textPaint.setFakeBoldText(true);
        if (typeface.getStyle() == Typeface.BOLD) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setTypeface(typeface);
        }
        // Hiding the EditText's own glyphs and cursor leaves onDraw's boxed characters as the only
        // visible text.
        this.setTextColor(Color.TRANSPARENT);
        this.setCursorVisible(false);

        // Gaining focus puts the highlight on the last entered character: "1234" gives index 3.
        this.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // A null captcha gives index 0. An empty one gives -1, which matches no box, so no
                // border takes the selected color.
                focusedIndex = captcha == null ? 0 : captcha.length() - 1;
                invalidate();
            }
        });

        textPaint.setTextSize(this.getTextSize());

        this.addTextChangedListener(new TextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the live CharSequence for onDraw and getCaptcha. An empty value skips the
                // block below, so focusedIndex keeps its previous value.
                captcha = s;
                if (!TextUtils.isEmpty(captcha)) {
                    focusedIndex = captcha == null ? 0 : captcha.length() - 1;
                    invalidate();
                    // Because the length filter caps input at boxCount, this fires when the last
                    // box is filled, for example on the fourth digit of a four-box code.
                    if (s.length() == boxCount) {
                        if (onInputCompleteListener != null) {
                            // 输入完成，提交验证码
                            String code = s.toString();
                            // The listener must be a CaptchaCompleteCallback whose owner is an
                            // InputVerifyCodeFragment; any other listener makes these casts throw.
                            InputVerifyCodeFragment fragment = (InputVerifyCodeFragment) ((CaptchaCompleteCallback) onInputCompleteListener).owner;
                            InputVerifyCodeViewModel viewModel = fragment.getViewModel();
                            String phone = viewModel.getCode();
                            // A null value from the view model is sent as an empty string.
                            String phoneOrEmpty = phone == null ? "" : phone;
                            // The login response is turned into LiveData and passed through
                            // SaveLoginTokenFunction. It is then observed on the fragment's view
                            // lifecycle, so observation ends when that view is destroyed.
                            Transformations.map(ResourceKt.toLiveData(AccountApiHolder.INSTANCE.getAccountApi().loginByCode(code, phoneOrEmpty, "PushClient.getRegisterId(Utils.getApp())", null), null,
                                    null), new SaveLoginTokenFunction<Resource<LoginToken>, Resource<LoginToken>>()::apply).observe(fragment.getViewLifecycleOwner(), new VerifyCodeObserver(fragment, 0));
                        }
                    }
                }
            }
        });

        // Caps input at boxCount as it is at construction; changing boxCount afterwards does not
        // change this limit.
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
    }

    /**
     * Returns the watcher's last text, or null before any text change.
     */
    public CharSequence getCaptcha() {
        return captcha;
    }
    /**
     * ========================================================================================
     * 重写父类函数
     * ========================================================================================
     */
    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cWidth = this.boxWidth;
        float cSpacing = 0;
        float drawWidth = boxCount * cWidth;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Spreads leftover width over the gaps between boxes. With width 400 px, no padding and
        // four 64 px boxes, 144 px remain, so each of the 3 gaps is 48 px and box i starts at
        // i*112. When the boxes fill or overflow the width, spacing stays 0.
        if (getMeasuredWidth() - paddingLeft - getPaddingRight() - drawWidth >
                0) {
            cSpacing = (getMeasuredWidth() - paddingLeft - getPaddingRight() - drawWidth) / (boxCount - 1);
        }
        for (int i = 0; i < boxCount; i++) {
            float left = paddingLeft + i * (cWidth + cSpacing);
            float top = paddingTop;
            float right = left + cWidth;
            float bottom = top + boxHeight;
            boxRect.set(left, top, right, bottom);
            float radius = isInEditMode() ? 20 : boxRadius;
            if (boxBgColor != Color.TRANSPARENT) {
                // borderPaint is shared by the fill and the outline, so its style is switched to
                // FILL here and back to STROKE below.
                borderPaint.setStyle(Paint.Style.FILL);
                borderPaint.setColor(boxBgColor);
                canvas.drawRoundRect(boxRect, radius, radius, borderPaint);
            }
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(focusedIndex == i ? boxBorderSelectColor : boxBorderColor);
            canvas.drawRoundRect(boxRect, radius, radius, borderPaint);

            if (captcha != null && captcha.length() > 0 && i < captcha.length()) {
                String text = String.valueOf(captcha.charAt(i));
                textPaint.getTextBounds(text, 0, 1, textBounds);
                // x centers the glyph's measured width in the box. y puts the baseline at half of
                // box height plus text height: a 100 px box and 40 px text give top+70, roughly
                // centering the glyph vertically.
                canvas.drawText(text, left + (cWidth - textBounds.right) * 1.0f / 2.0f, top + (boxHeight + (textBounds.bottom - textBounds.top) * 1.0f) / 2.0f, textPaint);
            }
        }
    }

    /**
     * 尺寸计算(规定宽度为match_parent,高度为具体值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthSize = resolveSize(widthSize, widthMeasureSpec);
        // Height is box height plus one stroke plus vertical padding, resolved against the
        // parent's spec. boxHeight stays 0 until setBoxHeight is called, so before that only
        // stroke and padding count.
        heightMeasureSpec = resolveSize((int) (boxHeight + strokeWidth + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(widthSize, heightMeasureSpec);
    }

    /**
     * ========================================================================================
     * 功能函数
     * ========================================================================================
     */

    /**
     * 功能: dp转px
     */
    public final int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 1dp at density 2.75 gives
        // 3.25, so 3.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 功能: 设置边框选中颜色
     *
     * @param boxBorderSelectColor 边框选中颜色
     */
    public void setBorderSelectColor(int boxBorderSelectColor) {
        // Only stores the value; it shows on the next redraw because no invalidate is requested.
        // The background, border, radius and width setters below behave the same way.
        this.boxBorderSelectColor = boxBorderSelectColor;
    }

    /**
     * 功能: 设置输入框背景颜色
     *
     * @param boxBgColor 输入框背景颜色
     */
    public void setBoxBgColor(int boxBgColor) {
        this.boxBgColor = boxBgColor;
    }

    /**
     * 功能: 设置边框未选中颜色
     *
     * @param boxBorderColor 边框未选中颜色
     */
    public void setBoxBorderColor(int boxBorderColor) {
        this.boxBorderColor = boxBorderColor;
    }

    /**
     * 功能: 设置验证码输入框高度
     *
     * @param boxHeight 输入框高度
     */
    public void setBoxHeight(float boxHeight) {
        this.boxHeight = boxHeight;
        // Box height feeds onMeasure, so a new layout pass is requested.
        requestLayout();
    }

    /**
     * 功能: 设置输入框圆角度数
     *
     * @param boxRadius 输入框圆角度数
     */
    public void setBoxRadius(float boxRadius) {
        this.boxRadius = boxRadius;
    }

    /**
     * 功能: 设置输入框宽度
     *
     * @param boxWidth 输入框宽度
     */
    public void setBoxWith(float boxWidth) {
        this.boxWidth = boxWidth;
    }

    /**
     * 功能: 设置完成输入监听
     *
     * @param onInputCompleteListener 监听器
     */
    public void setOnInputCompleteListener(OnInputCompleteListener onInputCompleteListener) {
        // The completion branch of the text watcher casts this value to CaptchaCompleteCallback.
        this.onInputCompleteListener = onInputCompleteListener;
    }

    /**
     * 功能: 输入完整监听器
     */
    public interface OnInputCompleteListener {
    }
}
