/*
 * Stand-in for baoyachi's StepView library (com.baoyachi.stepview.VerticalStepView): a vertical
 * list of steps, each an icon with a line down to the next step and its text. Steps up to the
 * completing position are shown as completed. Every setter rebuilds the rows.
 */
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepView extends LinearLayout {

    private int complectingPosition;
    private boolean reverse;
    private List<String> texts = new ArrayList<>();
    private float linePaddingProportion = 1f;
    private int completedLineColor;
    private int unCompletedLineColor;
    private int complectedTextColor;
    private int unComplectedTextColor;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        complectingPosition = position;
        rebuild();
        return this;
    }

    /**
     * True lists the steps from the bottom up.
     */
    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        rebuild();
        return this;
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts = texts;
        rebuild();
        return this;
    }

    /**
     * Scales the length of the line between two icons.
     */
    public VerticalStepView setLinePaddingProportion(float proportion) {
        linePaddingProportion = proportion;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        complectedTextColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unComplectedTextColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        rebuild();
        return this;
    }

    /**
     * The icon of the step at the completing position itself.
     */
    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        rebuild();
        return this;
    }

    private void rebuild() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int iconSize = (int) (24 * density);
        int lineWidth = (int) (2 * density);
        int lineHeight = (int) (40 * density * linePaddingProportion);
        for (int i = 0; i < texts.size(); i++) {
            Drawable icon;
            if (i < complectingPosition) {
                icon = completeIcon;
            } else if (i == complectingPosition) {
                icon = attentionIcon;
            } else {
                icon = defaultIcon;
            }

            LinearLayout indicator = new LinearLayout(getContext());
            indicator.setOrientation(VERTICAL);
            indicator.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView ivIcon = new ImageView(getContext());
            // Each row gets its own copy, since one Drawable can't sit in several views.
            ivIcon.setImageDrawable(icon == null ? null : icon.getConstantState().newDrawable());
            indicator.addView(ivIcon, new LayoutParams(iconSize, iconSize));
            if (i < texts.size() - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(i < complectingPosition ? completedLineColor : unCompletedLineColor);
                // The line runs towards the next step: below the icon, or above it when reversed.
                indicator.addView(line, reverse ? 0 : 1, new LayoutParams(lineWidth, lineHeight));
            }

            TextView tvText = new TextView(getContext());
            tvText.setText(texts.get(i));
            tvText.setTextColor(i <= complectingPosition ? complectedTextColor : unComplectedTextColor);
            tvText.setPaddingRelative(iconSize / 2, 0, 0, 0);

            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            row.addView(tvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(row, reverse ? 0 : getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
