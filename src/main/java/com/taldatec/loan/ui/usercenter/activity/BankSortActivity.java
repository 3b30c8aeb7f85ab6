/*
 * Shows the user's bank cards in a vertical list that can be reordered by dragging, and sends the
 * new order back when the screen is left. The presenter is asked for the list at start-up and
 * hands it back through setBankList, which fills the adapter. The adapter calls onStartDrag to
 * begin a drag, because long-press dragging is turned off. Each move swaps entries in the shared
 * bankList, so that list carries the order that saveBankOrder later joins into a comma-separated
 * string of card numbers for the presenter.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.callback.StartDragListener;
import com.taldatec.loan.ui.usercenter.adapter.BankSortAdapter;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.presenter.BankSortPresenter;
import com.taldatec.loan.widget.DividerLine;

import java.util.Collections;
import java.util.List;

public class BankSortActivity extends BaseActivity<BankSortPresenter> implements StartDragListener {
    /**
     * Shared by the adapter, the drag callback and saveBankOrder; it stays null until setBankList
     * is called.
     */
    private List<BankListEntity.DataBean.BankListBean> bankList;
    private BankSortAdapter bankSortAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Written on every getMovementFlags call rather than fixed once, so the flags follow whichever
     * layout manager the list has at that moment.
     */
    private int dragFlags;
    private int swipeFlags;
    @BindView(R.id.list_bank)
    RecyclerView mListBank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_sort;
    }

    @Override
    protected void initView() {
        // The list arrives later through setBankList, which sets the adapter data again; the
        // setData call at the end of this method only passes whatever bankList holds at this
        // point.
        mPresenter.loadBankList("2");
        bankSortAdapter = new BankSortAdapter(this);
        mListBank.setLayoutManager(new LinearLayoutManager(this));
        mListBank.setAdapter(bankSortAdapter);
        // Drags begin only when the adapter calls back here, because isLongPressDragEnabled
        // returns false.
        bankSortAdapter.setOnStartDragListener(this);
        DividerLine dividerLine = new DividerLine(1, this);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        mListBank.addItemDecoration(dividerLine);
        initItemTouchHelper();
        bankSortAdapter.setData(bankList);
    }

    private void initItemTouchHelper() {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A grid layout allows dragging in all four directions, while the linear layout
                // set in initView allows only up and down. Swiping is never allowed in either
                // case, which is why onSwiped is empty.
                if (mListBank.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                        // Swapping in bankList keeps the data order in step with the screen, and
                        // saveBankOrder reads this list, so without the swap a moved order would
                        // not be saved. Dragging across several rows calls onMove once per row
                        // crossed, so a move from 0 to 2 arrives as swaps (0,1) then (1,2).
                        Collections.swap(bankList, fromPosition, toPosition);
                bankSortAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // While an item is held it gets the highlighted background; clearView sets it back
                // to white once the drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundResource(R.mipmap.marketitemmovebj);
                }
                super.onSelectedChanged(viewHolder, actionState);

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0xffffffff);
            }
        });
        itemTouchHelper.attachToRecyclerView(mListBank);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // The order is saved before the screen closes; its answer has the repayment view refresh.
        saveBankOrder();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves the order and closes the screen the same way the back icon does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveBankOrder();
            finish();
        }
        return false;
    }

    private void saveBankOrder() {
        // Nothing is sent when the list is null or empty, so a list that never loaded posts no
        // order.
        if (bankList != null && !bankList.isEmpty()) {
            String cardNumber = "";
            for (int i = 0; i < bankList.size(); i++) {
                cardNumber = cardNumber + bankList.get(i).getCardNum() + ",";
            }
            // Drops the trailing comma: cards "111" and "222" build "111,222," and become
            // "111,222".
            cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
            mPresenter.saveBankOrder(cardNumber);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Hands the holder to the touch helper; this is the only path by which a drag starts.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Called with the loaded list; the adapter is set on the view again after its data changes.
     */
    public void setBankList(List<BankListEntity.DataBean.BankListBean> bankList) {
        this.bankList = bankList;
        bankSortAdapter.setData(this.bankList);
        mListBank.setAdapter(bankSortAdapter);
    }
}
