/*
 * A single-line, centred text tab whose colour follows selection. setNormalColor stores its colour
 * and paints with it at once, while setSelectedColor only stores its colour. The navigator's
 * onSelected and onDeselected calls then switch between the two. The selected colour stays 0,
 * which is fully transparent, until setSelectedColor is called, so both setters belong before the
 * first selection.
 */
package com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Text tab title drawn in the normal colour, or the selected colour while its page is current.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Ten density-independent pixels converted by the screen density and truncated: at density
        // 3.0 each side gets 30 px, and at 1.5 it gets 15 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
