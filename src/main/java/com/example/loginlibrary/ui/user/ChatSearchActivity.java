/*
 * Lets the user search other users by keyword and type, pick several of them, and then either
 * create a new group chat with them or invite them into an existing group. Every text change,
 * search-key press or type change runs performSearch, whose LiveData result fills the search list,
 * and a sequence counter drops replies from superseded searches. Taps on either list flip the
 * selected flag on a UserSearchBean that both lists can share, then refreshSelectedStatus rebuilds
 * the id list, the counters and the complete button. The complete button sends the selected ids to
 * the view model; an empty groupId chooses group creation, otherwise invitation, and success
 * closes the page.
 */
package com.example.loginlibrary.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ImGroupBean;
import com.example.loginlibrary.bean.UserSearchBean;
import com.example.loginlibrary.bean.UserSearchData;
import com.example.loginlibrary.databinding.ActivityChatSearchBinding;
import com.example.loginlibrary.databinding.ItemChatUserSearchBinding;
import com.example.loginlibrary.enums.ImUserType;
import com.tencent.qcloud.tuicore.TUICore;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login_activity/ChatSearchActivity")
public class ChatSearchActivity extends ViewDataModelActivity<ActivityChatSearchBinding, ChatSearchViewModel> {

    /**
     * Target group for invitation, read from the launching intent's extras; when it is null or
     * empty the complete button creates a new group instead.
     */
    public String groupId;

    /**
     * Ids of users already in the group. They are shown checked and dimmed and cannot be toggled
     * in either list. A null list is treated by isGroupMember as having no members.
     */
    public List<String> preselectedUserIds;

    private Adapter mSearchAdapter;     // 搜索结果列表
    private Adapter mSelectedAdapter;   // 已选用户列表
    /**
     * Rebuilt from the selected list on each refreshSelectedStatus call; the adapter reads it to
     * dim rows in the search results that are already chosen.
     */
    private List<String> mSelectedUserIds = new ArrayList<>(); // 记录已选择用户的ID，方便判断
    /**
     * Incremented on every search; only the response of the latest search updates the list.
     */
    private int mSearchSeq = 0;

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * 初始化页面数据
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        // 注入路由参数
        ARouter.getInstance().inject(this);

        // 启用边到边模式
        initEdgeToEdge();

        // 初始化工具栏
        initToolbar();

        // 初始化搜索监听
        initSearchListener();

        // Both values come from the launching intent's extras, which must be present.
        Bundle bundle = getIntent().getExtras();
        groupId = bundle.getString("ContactGroupMemberSelectGroupID");
        preselectedUserIds = bundle.getStringArrayList("ContactGroupMemberSelectedList");

        // Stays disabled until refreshSelectedStatus finds at least one selected user.
        binding.tvComplete.setEnabled(false);
        // 初始化搜索结果列表
        mSearchAdapter = new Adapter();
        // A search-row tap flips the row's selected flag and adds that same object to, or removes
        // it from, the selected list, so both lists reflect one shared state.
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserSearchBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserSearchBean, ?> adapter, @NonNull View view, int position) {
                UserSearchBean item = adapter.getItem(position);

                if (isGroupMember(item.getUserId())) {
                    return; // 如果是群成员，禁止点击
                }

                item.setSelected(!item.isSelected());
                if (item.isSelected()) {
                    mSelectedAdapter.add(item);
                } else {
                    mSelectedAdapter.remove(item);
                }

                // 刷新状态同步
                refreshSelectedStatus();
            }
        });
        binding.searchRecyclerview.setAdapter(mSearchAdapter);

        // 初始化已选列表
        mSelectedAdapter = new Adapter();
        // Tapping a chosen user here deselects it. Search results reuse the selected objects, so
        // the matching row in the search list also loses its check after the refresh.
        mSelectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserSearchBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserSearchBean, ?> adapter, @NonNull View view, int position) {
                UserSearchBean item = adapter.getItem(position);

                if (isGroupMember(item.getUserId())) {
                    return;
                }

                item.setSelected(false);
                mSelectedAdapter.remove(item);

                // 刷新状态同步
                refreshSelectedStatus();
            }
        });
        binding.selRecyclerview.setAdapter(mSelectedAdapter);


        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedId = group.getCheckedRadioButtonId();
                // Switching between user types reruns the search for the current text so the
                // results match the new type; an empty box does nothing.
                performSearch(binding.etSearch.getText().toString().trim());
            }
        });
    }

    /**
     * 启用边到边模式
     */
    private void initEdgeToEdge() {
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The toolbar takes the top and side insets and the root view takes the bottom and
            // side insets. The toolbar then clears the status bar and the content clears the
            // navigation bar, without padding the top twice.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * 初始化搜索监听
     */
    private void initSearchListener() {
        // 输入监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a request. Replies to older requests are discarded through
                // mSearchSeq, so fast typing ends up showing only the result for the newest text.
                String text = s.toString().trim();
                performSearch(text);
            }
        });

        // 软键盘回车处理
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key repeats the search for the current text; other actions return false
            // so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(v.getText().toString().trim());
                return true;
            }
            return false;
        });

        Utils.setSingleClick(binding.tvComplete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only items in the selected list whose flag is still set are sent, as user ids in
                // that list's order.
                List<UserSearchBean> items = mSelectedAdapter.getItems();
                List<String> imUserIds = new ArrayList<>();
                for (UserSearchBean item : items) {
                    if (item.isSelected()) {
                        imUserIds.add(item.getUserId());
                    }
                }
                // Nothing is sent when no id was collected; refreshSelectedStatus also keeps the
                // button disabled while the selected list is empty.
                if (imUserIds.isEmpty()) {
                    return;
                }
                if (TextUtils.isEmpty(groupId)) { //用户请求创建群
                    viewModel.imGroupCreate(imUserIds).observe(getLifecycleOwner(), new Observer<Resource<ImGroupBean>>() {
                        @Override
                        public void onChanged(Resource<ImGroupBean> imGroupBeanResource) {
                            imGroupBeanResource.handler(new Resource.OnHandleCallback<ImGroupBean>() {
                                @Override
                                public void onSuccess(ImGroupBean data) {
                                    ToastHelper.showShort("创建成功");

                                    Bundle bundle = new Bundle();
                                    // The new group's id from the response becomes chatId for the
                                    // chat screen.
                                    bundle.putInt("chatType", 2);
                                    bundle.putString("chatId",
                                            data.getGroupId());

                                    TUICore.startActivity("TUIGroupChatActivity",
                                            bundle);
                                    finish(); //跳进去聊天后finish掉当前页面
                                }

                                @Override
                                public void onLoading(String msg) {

                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable t) {
                                    // Errors and failures only show a toast; the page stays open
                                    // with the selection intact, so the user can press complete
                                    // again.
                                    ToastHelper.showShort(t.getMessage());
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    ToastHelper.showShort(msg);
                                }
                            });
                        }
                    });
                } else { //往群里邀请
                    viewModel.imGroupMemberInvite(groupId,
                            imUserIds).observe(getLifecycleOwner(),
                            new Observer<Resource<ImGroupBean>>() {
                                @Override
                                public void onChanged(Resource<ImGroupBean> imGroupBeanResource) {
                                    imGroupBeanResource.handler(new Resource.OnHandleCallback<ImGroupBean>() {
                                        @Override
                                        public void onSuccess(ImGroupBean data) {
                                            Intent intent = new Intent();
                                            intent.putExtra("groupId", data.getGroupId());
                                            // The caller receives RESULT_OK with the group id
                                            // under groupId and the ids the response reports as
                                            // joined under list.
                                            intent.putStringArrayListExtra("list", data.getJoinedUserIds());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }

                                        @Override
                                        public void onLoading(String msg) {

                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            ToastHelper.showShort(t.getMessage());
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                            ToastHelper.showShort(msg);
                                        }
                                    });
                                }
                            });
                }
            }
        });
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());
    }

    /**
     * 判断用户是不是群成员
     */
    private boolean isGroupMember(String userId) {
        // A null preselected list means nobody counts as a group member.
        return preselectedUserIds != null && preselectedUserIds.contains(userId);
    }

    /**
     * 搜索
     */
    private void performSearch(String query) {
        // 空字符串暂不处理
        if (query.isEmpty()) {
            // An empty box leaves the previous results and count on screen.
            return;
        }

        ImUserType type = ImUserType.NORMAL;
        // Only the rb_1 button selects the playmate type; any other checked button, or none at
        // all, searches normal users.
        if (binding.rg.getCheckedRadioButtonId() == R.id.rb_1) {
            type = ImUserType.PLAYMATE;
        }

        // Example: typing a and then ab issues seq 1 and then 2. If the reply for 1 arrives after
        // 2 was issued, mSearchSeq is 2, so reply 1 is dropped in every callback.
        final int seq = ++mSearchSeq;
        viewModel.getUserSearchData(query, type.getValue()).observe(getLifecycleOwner(), new Observer<Resource<UserSearchData>>() {
            @Override
            public void onChanged(Resource<UserSearchData> physicalStoreBeanResource) {
                physicalStoreBeanResource.handler(new Resource.OnHandleCallback<UserSearchData>() {
                    @Override
                    public void onSuccess(UserSearchData data) {
                        if (seq != mSearchSeq) {
                            return;
                        }
                        // A positive total shows the count with the number coloured, and zero
                        // shows the not-found text. This method only hides the empty-search view
                        // and never shows it.
                        if (data.getTotal() > 0) {
                            binding.clEmptySearch.setVisibility(View.GONE);
                            binding.tvSearchNum.setVisibility(View.VISIBLE);
                            binding.tvSearchNum.setText(SpannableStringUtils.getBuilder("查询到 ")
                                    .append("" + data.getTotal())
                                    .setForegroundColor(ContextCompat.getColor(activityContext, R.color.colorAccent))
                                    .append(" 个用户")
                                    .create());
                        } else {
                            binding.tvSearchNum.setVisibility(View.VISIBLE);
                            binding.tvSearchNum.setText("未查询到相关用户");
                        }

                        // 已选中的用户沿用已选列表中的对象
                        for (int i = 0; i < data.getList().size(); i++) {
                            UserSearchBean o = data.getList().get(i);

                            for (UserSearchBean selectedItem : mSelectedAdapter.getItems()) {
                                if (o.getUserId().equals(selectedItem.getUserId())) {
                                    data.getList().set(i, selectedItem);
                                    break;
                                }
                            }
                        }
                        mSearchAdapter.submitList(data.getList());
                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (seq != mSearchSeq) {
                            return;
                        }
                        // When the latest search errors or fails, the result list is emptied and
                        // the count is hidden before the toast.
                        binding.tvSearchNum.setVisibility(View.GONE);
                        mSearchAdapter.submitList(new ArrayList<>());
                        ToastHelper.showShort(t.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (seq != mSearchSeq) {
                            return;
                        }
                        binding.tvSearchNum.setVisibility(View.GONE);
                        mSearchAdapter.submitList(new ArrayList<>());
                        ToastHelper.showShort(msg);
                    }
                });
            }
        });
    }

    /**
     * 更新界面状态
     */
    private void refreshSelectedStatus() {
        // Rebuilt from scratch so removals are reflected; the adapter reads it when the rows are
        // rebound below.
        mSelectedUserIds.clear();

        int playmateCount = 0;
        int otherCount = 0;
        for (UserSearchBean item : mSelectedAdapter.getItems()) {
            mSelectedUserIds.add(item.getUserId());
            // Only items whose type equals the normal value count as users; any other value,
            // including null, counts as a playmate.
            if (ImUserType.NORMAL.getValue().equals(item.getUserType())) {
                otherCount++;
            } else {
                playmateCount++;
            }
        }

        // Example: with three users selected the button is enabled and reads 完成(3); with none it
        // is disabled and shows the plain label.
        boolean hasSelected = mSelectedAdapter.getItemCount() > 0;
        binding.tvComplete.setEnabled(hasSelected);
        binding.tvComplete.setText(hasSelected ? String.format("完成(%d)", mSelectedAdapter.getItems().size()) : "完成");
        binding.tvSelectNum.setVisibility(hasSelected ? View.VISIBLE : View.GONE);

        updateSelectNumText(otherCount, playmateCount);

        // Both lists are rebound in full, because one selection change can alter the check and
        // alpha of rows in either list.
        mSearchAdapter.notifyDataSetChanged();
        mSelectedAdapter.notifyDataSetChanged();
    }

    private void updateSelectNumText(int normalCount, int playmateCount) {
        // With nothing selected the counter line is hidden and keeps its old text.
        if (normalCount + playmateCount == 0) {
            binding.tvSelectNum.setVisibility(View.GONE);
            return;
        }

        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("已选择 ");

        // 情况1：同时有普通用户和陪玩师
        if (playmateCount > 0 && normalCount > 0) {
            builder.append("" + playmateCount)
                    .setForegroundColor(ContextCompat.getColor(activityContext, R.color.colorAccent))
                    .append(" 个陪玩师， ")
                    .append("" + normalCount)
                    .setForegroundColor(ContextCompat.getColor(activityContext, R.color.colorAccent))
                    .append(" 个用户");
        }
        // 情况2：只有陪玩师
        else if (playmateCount > 0) {
            builder.append("" + playmateCount)
                    .setForegroundColor(ContextCompat.getColor(activityContext, R.color.colorAccent))
                    .append(" 个陪玩师");
        }
        // 情况3：只有普通用户
        else if (normalCount > 0) {
            builder.append("" + normalCount)
                    .setForegroundColor(ContextCompat.getColor(activityContext, R.color.colorAccent))
                    .append(" 个用户");
        }

        binding.tvSelectNum.setText(builder.create());
    }

    /**
     * One adapter class serves both lists. It checks which RecyclerView it is attached to and
     * styles rows differently for the selected list and the search results.
     */
    public class Adapter extends BaseQuickAdapter<UserSearchBean, DataBindingHolder> {

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable UserSearchBean userBean) {
            ItemChatUserSearchBinding binding = (ItemChatUserSearchBinding) holder.getBinding();

            // Each row shows the nickname, then #, then the user id.
            binding.tvUsername.setText(userBean.getNickname() + "#" + userBean.getUserId());
            ImageLoader.getBuilder().load(userBean.getAvatar()).into(binding.ivAvatar).show();

            boolean isGroupMember = isGroupMember(userBean.getUserId());
            // Group members always render as checked, whatever their own flag says.
            boolean isSelected = isGroupMember ? true : userBean.isSelected();

            //更改勾选颜色以及背景提示
            binding.tvUsername.setSelected(isSelected);

            // In the selected list only group members are disabled and dimmed. In the search list,
            // users already chosen stay enabled but drop to half opacity, so they can still be
            // tapped to deselect.
            if (getRecyclerView().getId() == R.id.sel_recyclerview) {
                if (isGroupMember) {  //  群成员已选
                    // 选中状态，不可操作
                    binding.getRoot().setEnabled(false);
                    binding.getRoot().setAlpha(0.5f);
                } else {
                    // 正常状态
                    binding.getRoot().setEnabled(true);
                    binding.getRoot().setAlpha(1.0f);
                }
            } else {
                if (isGroupMember) {  //  群成员已选
                    // 选中状态，不可操作
                    binding.getRoot().setEnabled(false);
                    binding.getRoot().setAlpha(0.5f);
                } else if (mSelectedUserIds.contains(userBean.getUserId())) { //  用户已选
                    // 已选状态，可取消
                    binding.getRoot().setEnabled(true);
                    binding.getRoot().setAlpha(0.5f);
                } else {
                    // 正常状态
                    binding.getRoot().setEnabled(true);
                    binding.getRoot().setAlpha(1.0f);
                }
            }
        }

        @Override
        @NonNull
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Every row inflates item_chat_user_search through a data-binding holder, whatever the
            // view type.
            return new DataBindingHolder<>(R.layout.item_chat_user_search, parent);
        }
    }
}
