package com.taldatec.loan.ui.usercenter.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatec.loan.R;
import com.taldatec.loan.callback.OnVocationCheckListener;
import com.taldatec.loan.ui.usercenter.bean.VocationBean;
import com.taldatec.loan.ui.usercenter.widget.AnimatorUtils;
import com.taldatec.loan.ui.usercenter.widget.ItemAnimationHelper;

import java.util.List;

/**
 * Adapter for the second-level items of one vocation group. Each bind plays an entrance animation
 * and shows the checked icon on one row. The list passed to setItems is kept as given, so later
 * changes to it show on the next bind.
 */
public class SlideInLeftAnimatorAdapter extends RecyclerView.Adapter {
    private List<VocationBean.DataBean.RemarkBean.TwoListBean> items;
    private RecyclerView recyclerView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because newViewHolder is the only factory and there is a single view
        // type.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    private static final String ALPHA_PROPERTY = "alpha";
    private static final String TRANSLATION_X_PROPERTY = "translationX";
    private OnVocationCheckListener listener;
    /**
     * Plays the entrance animations of the list items.
     */
    @NonNull
    private ItemAnimationHelper animationHelper;

    public SlideInLeftAnimatorAdapter(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        animationHelper = new ItemAnimationHelper(recyclerView);
    }

    public void setOnVocationCheckListener(OnVocationCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Id of an item to show checked when rows are bound. The first click clears it, and from then
     * on only selectedPosition decides the check.
     */
    private String selectedId;

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setItems(List<VocationBean.DataBean.RemarkBean.TwoListBean> items) {
        this.items = items;
    }

    @NonNull
    public Animator[] createSlideInAnimators(@NonNull View itemView) {
        // the view starts shifted to the left and slides back to its place
        int translationX = 0 - recyclerView.getLayoutManager().getWidth();
        return new Animator[]{ObjectAnimator.ofFloat(itemView, TRANSLATION_X_PROPERTY, translationX, 0)};
    }

    /**
     * Sets up animations for item's views and plays them.
     *
     * @param itemView target view to be animated.
     */
    private void playItemAnimation(View itemView, int position) {
        assert animationHelper != null;
        // A fade from 0 to 1 is appended to the slide animators, and the helper receives the
        // combined array for this position.
        Animator[] slideInAnimators = AnimatorUtils.appendAnimator(createSlideInAnimators(itemView),
                ObjectAnimator.ofFloat(itemView, ALPHA_PROPERTY, 0, 1));
        animationHelper.animateItem(position, itemView, slideInAnimators);
    }

    /**
     * Creates {@link ViewHolder} instance for given parent view and view type.
     *
     * @param parent   view holder item's parent view.
     * @param viewType item's type.
     * @return view holder instance for view item.
     */
    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the width and height set on the layout's root are not applied. That
        // is why bindItem gives mLayoutItem explicit MATCH_PARENT and WRAP_CONTENT params.
        View itemView = View.inflate(parent.getContext(), R.layout.item_vocation_item, null);
        return new ViewHolder(itemView);
    }

    /**
     * Binds view holder for given position.
     *
     * @param holder   view holder.
     * @param position position, to which this holder should be bind.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.mLayoutItem.setLayoutParams(lp);

        holder.mTvName.setText(items.get(position).getIndustryName());
        // play the item's entrance animation
        playItemAnimation(holder.itemView, position);
        // The click handler reads the position back from this tag, which every bind of a reused
        // holder rewrites.
        holder.mLayoutItem.setTag(position);
        // A row whose id matches selectedId becomes the selected position. selectedPosition is not
        // reset here, so it keeps its last value until a match or a click changes it.
        if (items.get(position).getSecondLevelIndustryId().equals(selectedId)) {
            selectedPosition = position;
        }
        // Only the row at selectedPosition shows the selected icon; -1 checks no row.
        setCheckIcon(holder.mImgCheck, selectedPosition == position);
        // register onClickListener for view item
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the id stops later binds from moving the check back to the row that
                // matched it.
                selectedId = "";
                int position = (int) holder.mLayoutItem.getTag();
                selectedPosition = position;
                // A full rebind is needed so the previously checked row switches to the unchecked
                // icon.
                notifyDataSetChanged();
                // setOnVocationCheckListener must be called before any row can be clicked.
                listener.onVocationChecked(items.get(position).getSecondLevelIndustryId(), items.get(position).getIndustryName());
            }
        });
    }

    /**
     * -1 means no row is checked.
     */
    private int selectedPosition = -1;

    private void setCheckIcon(ImageView imgCheck, boolean check) {
        if (!check) {
            imgCheck.setImageResource(R.mipmap.redbag_unchecked);
        } else {
            imgCheck.setImageResource(R.mipmap.redbag_selected);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; VocationAdapter passes null for collapsed groups.
        return items == null ? 0 : items.size();
    }

    /**
     * Class for holding view item inside RecyclerView. View holder is required for every
     * item inside RecyclerView to provide a fast way to reuse already created views while
     * scrolling through list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, so the ids must exist in
         * item_vocation_item.
         */
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.img_check)
        ImageView mImgCheck;
        @BindView(R.id.layout_item)
        RelativeLayout mLayoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
