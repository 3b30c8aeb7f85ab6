/*
 * Lists first-level vocations as an accordion with at most one row expanded at a time. A row click
 * asks the CenterLayoutManager to scroll to that row, toggles selectedPosition and rebinds all
 * rows. bindExpansion then gives the expanded row a nested SlideInLeftAnimatorAdapter over its
 * second-level entries, plus an animated background. selectedCode and the OnVocationCheckListener
 * go to every nested adapter, so second-level picks reach the same listener. setSelectedCode must
 * come before setVocations, which uses the code to find the preselected row and scroll to it.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatec.loan.R;
import com.taldatec.loan.callback.OnVocationCheckListener;
import com.taldatec.loan.ui.usercenter.bean.VocationBean;
import com.taldatec.loan.ui.usercenter.widget.CenterLayoutManager;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class VocationAdapter extends RecyclerView.Adapter {
    /**
     * Filled by setVocations, which clears and refills it instead of keeping the caller's list; it
     * is null until then, which counts as zero rows.
     */
    private List<VocationBean.DataBean.RemarkBean> vocations;
    private RecyclerView recyclerView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    private OnVocationCheckListener listener;

    public VocationAdapter(RecyclerView recyclerView) {
        // Its layout manager is cast to CenterLayoutManager in setVocations and on clicks, so any
        // other manager makes those casts throw.
        this.recyclerView = recyclerView;
    }

    public void setOnVocationCheckListener(OnVocationCheckListener listener) {
        this.listener = listener;
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    private String selectedCode;

    public void setVocations(List<VocationBean.DataBean.RemarkBean> vocations) {
        // A null argument throws at addAll. selectedPosition is not reset here, so a code that
        // matches no row keeps the earlier selection.
        if (this.vocations == null) {
            this.vocations = new ArrayList<>();
        } else {
            this.vocations.clear();
        }
        this.vocations.addAll(vocations);
        findSelectedPosition();
        if (selectedPosition != -1) {
            CenterLayoutManager layoutManager = (CenterLayoutManager) recyclerView.getLayoutManager();
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedPosition);
            // With 10 rows, position 6 is above 10 / 2 = 5 and sets the lower-half flag; position
            // 5 clears it.
            if (selectedPosition > getItemCount() / 2) {
                layoutManager.setTargetInLowerHalf(true);
            } else {
                layoutManager.setTargetInLowerHalf(false);
            }
        }
        notifyDataSetChanged();
    }

    private Context context;

    /**
     * Creates {@link ViewHolder} instance for given parent view and view type.
     *
     * @param parent   view holder item's parent view.
     * @param viewType item's type.
     * @return view holder instance for view item.
     */
    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Cached for dip2px and the nested layout manager; a holder is created before it is bound,
        // so bindExpansion sees it set.
        context = parent.getContext();
        View itemView = View.inflate(parent.getContext(), R.layout.item_vocation, null);
        return new ViewHolder(itemView);
    }

    /**
     * Binds view holder for given position.
     *
     * @param holder   view holder.
     * @param position position, to which this holder should be bind.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        holder.mTvVocation.setText(vocations.get(position).getOneName());
        // Refreshed on each bind, the tag tells the click listener which position this recycled
        // holder currently shows.
        holder.mTvVocation.setTag(position);
        // Hides the separator above the expanded row and under the last row; bindExpansion
        // restores it on other collapsed rows, since recycled holders keep their old visibility.
        if (position == selectedPosition - 1 || position == getItemCount() - 1) {
            holder.mLineView.setVisibility(View.GONE);
        }
        holder.mTvVocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "";
                int position = (int) holder.mTvVocation.getTag();
                CenterLayoutManager layoutManager = (CenterLayoutManager) recyclerView.getLayoutManager();
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                if (position > getItemCount() / 2) {
                    layoutManager.setTargetInLowerHalf(true);
                } else {
                    layoutManager.setTargetInLowerHalf(false);
                }
                // clicking the expanded item collapses it
                if (selectedPosition != position) {
                    // True when the new row is at or below the old one, including from -1: going
                    // from row 2 to row 5 sets it, so the background slides in from 200 px above.
                    movingDown = selectedPosition <= position;
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
                notifyDataSetChanged();
            }
        });
        boolean isExpanded = position == selectedPosition && selectedPosition != -1;
        bindExpansion(holder, isExpanded, position);
        // The flag keeps each recycled holder to a single global-layout listener instead of adding
        // another on every bind.
        if (!holder.mLayoutListenerAdded) {
            holder.mLayoutListenerAdded = true;
            holder.mLayoutItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) holder.mBgView.getLayoutParams();
                    // The background covers the row content plus dip2px(context, 48), and it is
                    // resized on each layout pass as the nested list opens or closes.
                    int height = holder.mLayoutItem.getMeasuredHeight() + DeviceUtils.dip2px(context, 48);
                    // Laid out again only on a change: each new layout params asks for another pass.
                    if (relativeParams.height != height) {
                        relativeParams.height = height;
                        holder.mBgView.setLayoutParams(relativeParams);
                    }
                }
            });
        }
    }

    private void bindExpansion(ViewHolder holder, boolean isExpanded, int position) {
        // A new nested adapter is built on every bind, carrying the current selectedCode and
        // listener.
        SlideInLeftAnimatorAdapter adapter = new SlideInLeftAnimatorAdapter(holder.mRecyclerView);
        adapter.setSelectedId(selectedCode);
        adapter.setOnVocationCheckListener(listener);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (!isExpanded) {
            // Collapsed rows reset their padding because a recycled holder may still carry the
            // expanded row's padding; only row 0 gets a dip2px(context, 18) top padding.
            if (position == 0) {
                holder.mLayoutItem.setPadding(0, DeviceUtils.dip2px(context, 18), 0, 0);
            } else {
                holder.mLayoutItem.setPadding(0, 0, 0, 0);
            }
            adapter.setItems(null);
            holder.mBgView.setVisibility(View.GONE);
            if (position != selectedPosition - 1 && position != getItemCount() - 1) {
                holder.mLineView.setVisibility(View.VISIBLE);
            }
            holder.mRecyclerView.setAdapter(adapter);
            holder.mRecyclerView.setVisibility(View.GONE);
        } else {
            // Items are set before setAdapter, so the nested adapter reports its full count when
            // it is attached.
            holder.mLayoutItem.setPadding(0, DeviceUtils.dip2px(context, 10), 0, 0);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(vocations.get(position).getTwoList());
            holder.mLineView.setVisibility(View.GONE);
            animateBackground(holder.mBgView);
            holder.mRecyclerView.setAdapter(adapter);
        }
    }

    private void findSelectedPosition() {
        // Returns unchanged for an empty code or a code of at most two characters. Otherwise the
        // first row whose one-id equals the code's tail through NumberUtils.getInteger wins, and
        // no match changes nothing.
        if (TextUtils.isEmpty(selectedCode) || selectedCode.length() <= 2) {
            return;
        }
        // the last two characters of the selected code hold the first-level id
        for (int i = 0; i < vocations.size(); i++) {
            if (NumberUtils.getInteger(vocations.get(i).getOneId()) == NumberUtils.getInteger(selectedCode.substring(selectedCode.length() - 2))) {
                selectedPosition = i;
                break;
            }
        }
    }

    private boolean movingDown;
    private int selectedPosition = -1;

    /**
     * With a selection, slides the view 200 px along Y into place over 200 ms, from above when
     * movingDown and from below otherwise, then pulses its scale to 1.02 and back; with
     * selectedPosition at -1 only the pulse plays.
     */
    private void animateBackground(final View view) {
        final ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.02f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.02f, 1f))
                .setDuration(200);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(
                view,
                "translationY",
                movingDown ? -200 : 200,
                0)
                .setDuration(200);
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The collapsed binding left the view GONE, so it is shown as the slide starts.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting the pulse here makes it follow the slide instead of overlapping it.
                scaleAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (selectedPosition == -1) {
            scaleAnimator.start();
        } else {
            translationAnimator.start();
        }
    }

    @Override
    public int getItemCount() {
        return vocations == null ? 0 : vocations.size();
    }

    /**
     * Class for holding view item inside RecyclerView. View holder is required for every
     * item inside RecyclerView to provide a fast way to reuse already created views while
     * scrolling through list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line_view)
        View mLineView;
        @BindView(R.id.bg_view)
        View mBgView;
        @BindView(R.id.tv_vocation)
        TextView mTvVocation;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.layout_item)
        LinearLayout mLayoutItem;
        boolean mLayoutListenerAdded;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
