/*
 * Shows a list of text options in a custom-styled Dialog and reports which one the user tapped.
 * CheckDialogBuilder does all the work in its constructor: it inflates the layout, adds one row
 * per string with thin divider lines between rows, and wires each row and the back view to cancel
 * the dialog. The fluent setters then adjust that same view tree before or after build().
 * CheckDialog keeps a reference to the builder, so show() and cancel() act on the one Dialog the
 * builder created.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.callback.OnItemClickListener;
import com.taldatec.loan.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckDialog {

    /**
     * Shared with the builder rather than copied, so later builder calls such as highlightItem
     * still change the dialog this object shows.
     */
    private CheckDialogBuilder builder;

    public CheckDialog(CheckDialogBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        builder.dialog.show();
    }

    public void cancel(){
        builder.dialog.cancel();
    }


    public static class CheckDialogBuilder {
        private final Context context;
        private Dialog dialog;
        private final LinearLayout buttonLayout;
        /**
         * Row views in item order, so list index equals the item position passed to highlightItem
         * and to the listener.
         */
        private List<TextView> itemViews = new ArrayList<>();

        public CheckDialogBuilder(Context context, String[] items,OnItemClickListener onItemClickListener) {
            this.context = context;
            dialog = new Dialog(this.context, R.style.custom_dialog);
            View rootView = View.inflate(context, R.layout.dialog_check, null);
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layout_content);
            buttonLayout = (LinearLayout) rootView.findViewById(R.id.layout_button);
            TextView tvBack = (TextView) rootView.findViewById(R.id.tv_back);

            // An empty items array adds no rows and no dividers, leaving only the back view and
            // the button area.
            for (int i = 0; i < items.length; i++) {
                TextView textView = new TextView(this.context);
                textView.setText(items[i]);
                textView.setTextColor(this.context.getResources().getColor(R.color.color_323232));
                textView.setTextSize(16F);
                textView.setPadding(DeviceUtils.dip2px(this.context, 29), DeviceUtils.dip2px(this.context, 18)
                        , 0, DeviceUtils.dip2px(this.context, 19));
                // The index is boxed into an Integer tag, and the click handler casts it back to
                // recover the tapped position.
                textView.setTag(i);
                View view = new View(this.context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        , DeviceUtils.dip2px(this.context, 0.5F));
                params.leftMargin = DeviceUtils.dip2px(this.context, 30);
                params.rightMargin = DeviceUtils.dip2px(this.context, 30);
                view.setLayoutParams(params);
                view.setBackgroundColor(this.context.getResources().getColor(R.color.color_eeeeee));
                linearLayout.addView(textView);
                itemViews.add(textView);
                // A divider is added only after rows that have a successor. With three items, the
                // layout is row, line, row, line, row.
                if (i < items.length - 1) {
                    linearLayout.addView(view);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the dialog is cancelled. A listener that shows
                        // another dialog still sees this one closing afterwards.
                        onItemClickListener.onItemClick((Integer) v.getTag());
                        dialog.cancel();
                    }
                });
            }

            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            dialog.setContentView(rootView);
        }

        public CheckDialogBuilder setButtonVisible(boolean visible) {
            buttonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public CheckDialogBuilder highlightItem(int position) {
            // Positions outside 0..size-1 are ignored silently, so a stale or negative selection
            // leaves every row in its normal color.
            if (position >= 0 && position < itemViews.size()) {
                itemViews.get(position).setTextColor(context.getResources().getColor(R.color.color_FBCD09));
            }

            return this;
        }

        /**
         * Wraps this builder rather than snapshotting it; several build() calls share the same
         * Dialog.
         */
        public CheckDialog build() {
            return new CheckDialog(this);
        }
    }

}
