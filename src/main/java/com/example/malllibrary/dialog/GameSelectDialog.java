/*
 * A bottom dialog that lists the games held in the shared MerchantsDetailsViewModel, preselects
 * the game the view model already has, and reports the user's choice through an OnClick callback.
 * onViewCreated runs initView, which creates the adapter and click handlers, before loadData,
 * because loadData relies on that adapter. The adapter holds the current selection. On confirm,
 * that selection is compared by project id with the view model's selected game. Tapping the outer
 * layout dismisses the dialog.
 */
package com.example.malllibrary.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.Utils;
import com.example.malllibrary.adapter.GameAdapter;
import com.example.malllibrary.bean.GameBean;
import com.example.malllibrary.databinding.DialogGameSelectBinding;
import com.example.malllibrary.ui.MerchantsDetailsViewModel;

import io.reactivex.functions.Consumer;

public class GameSelectDialog extends ViewDataModelDialogFragment<DialogGameSelectBinding, MerchantsDetailsViewModel> {

    /**
     * Holds the tapped or preselected row. It is created in initView, so getSelectedGame and
     * handleConfirmClick only work after onViewCreated.
     */
    private GameAdapter mGameAdapter;
    /**
     * Receives the chosen game, or null to clear the choice. It stays null when the no-argument
     * constructor is used, in which case confirm only shows the toast.
     */
    private OnClick<GameBean> mOnClick;

    public static GameSelectDialog newInstance(OnClick<GameBean> gameBeanOnClick) {
        return new GameSelectDialog(gameBeanOnClick);
    }

    public GameSelectDialog(OnClick<GameBean> gameBeanOnClick) {
        mOnClick = gameBeanOnClick;
    }

    public GameSelectDialog() {
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void handleConfirmClick(Object o) {
        // Confirm needs both a callback and a selected row. Otherwise a short toast is shown and
        // the dialog stays open.
        if (mOnClick != null && mGameAdapter.getSelectedGame() != null) {
            GameBean gameBean = mGameAdapter.getSelectedGame();
            GameBean selectedGame = viewModel.getSelectedGame();
            // Re-selecting the current game clears the selection
            if (selectedGame != null && gameBean.getProjectId().equals(selectedGame.getProjectId())) {
                mOnClick.onListener(null);
            } else {
                // A different game, or no previous game at all, passes the newly picked game
                // through.
                mOnClick.onListener(gameBean);
            }
            dismiss();
        } else {
            ToastHelper.showShort("请选择游戏");
        }
    }

    private void initView() {
        mGameAdapter = new GameAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(dialogContext));
        binding.recyclerView.setAdapter(mGameAdapter);
        // A tap only moves the adapter's selected position; nothing is reported until confirm.
        mGameAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mGameAdapter.setSelectedPosition(position);
        });
        Utils.setSingleClick(binding.dialogLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissDialog();
            }
        });
        // Swallows clicks on the content so they don't reach the dismissing outer layout
        Utils.setSingleClick(
                binding.maxLayout, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
        Utils.setSingleClick(binding.tvConfirm, (Consumer<Object>) o -> handleConfirmClick(o));
    }

    /**
     * Delegates to the adapter, so it can only be called after initView has run.
     */
    public GameBean getSelectedGame() {
        return mGameAdapter.getSelectedGame();
    }

    private void loadData() {
        if (viewModel.getSelectedGame() != null) {
            // indexOf matches with GameBean.equals. If the stored game is not found, indexOf
            // returns -1 and the list shows with nothing preselected.
            int indexOf = viewModel.mGameList.indexOf(viewModel.getSelectedGame());
            if (indexOf >= 0) {
                mGameAdapter.setSelectedPosition(indexOf);
            }
        }
        mGameAdapter.submitList(viewModel.mGameList);
    }
}
