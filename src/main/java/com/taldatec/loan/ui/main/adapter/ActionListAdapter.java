/*
 * RecyclerView adapter for the activity list: setData stores the list it is given and
 * setOnItemClickListener stores the tap handler. ViewHolder builds each row entirely in code, and
 * onBindViewHolder fills the title, state label, dimming and picture for each position. setData
 * does not notify the adapter, so callers must do that themselves.
 */
package com.taldatec.loan.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.callback.OnItemClickListener;
import com.taldatec.loan.ui.main.bean.ActionListBean;
import com.taldatec.loan.utils.ImageUtil;

import java.util.List;

/**
 * Rows of the activity page: the activity's picture, its title and its state (1 not started,
 * 2 running, 3 ended). A tap reports the row's position.
 */
public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.ViewHolder> {

    /**
     * Indexed by the activity state; slot 0 is unused, so states 1 to 3 map straight to their
     * labels.
     */
    private static final String[] STATES = {"", "未开始", "进行中", "已结束"};

    /**
     * Held by reference; null counts as an empty list in getItemCount.
     */
    private List<ActionListBean.DataBean.ActivitysBean> data;
    private OnItemClickListener listener;

    public void setData(List<ActionListBean.DataBean.ActivitysBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ActionListBean.DataBean.ActivitysBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        int state = bean.getActivityState();
        // Out-of-range states, e.g. 0 or 4, show no label instead of throwing.
        holder.state.setText(state > 0 && state < STATES.length ? STATES[state] : "");
        // State 3 draws the picture at half opacity; every other state resets it to full, because
        // holders are reused.
        holder.picture.setAlpha(state == 3 ? 0.5f : 1f);
        // The picture path is joined to the image host with a slash, e.g. host + "/" + "a.png",
        // and other_empty is handed to ImageUtil.display with it.
        ImageUtil.display(holder.itemView.getContext(), NetworkModule.imageHostUrl + "/" + bean.getPicture(),
                holder.picture, R.mipmap.other_empty);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at tap time rather than the bound one, so it stays
                    // correct after rows move; it can be RecyclerView.NO_POSITION while a row is
                    // being removed.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView title;
        final TextView state;

        ViewHolder(Context context) {
            // The row root is created in code, so no XML layout is inflated.
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xffffffff);
            // Direct children of a RecyclerView take RecyclerView.LayoutParams: full width, with
            // the height set by the content.
            root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Fixed picture height of 150 dp in pixels, e.g. 450 px at density 3.
            root.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (150 * density)));
            LinearLayout row = new LinearLayout(context);
            int padding = (int) (12 * density);
            row.setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            title.setTextSize(15);
            title.setTextColor(0xff252222);
            // Zero width with weight 1 lets the title take whatever space the state label leaves.
            row.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            state = new TextView(context);
            state.setTextSize(13);
            state.setTextColor(0xff999999);
            row.addView(state);
            root.addView(row);
        }
    }
}
