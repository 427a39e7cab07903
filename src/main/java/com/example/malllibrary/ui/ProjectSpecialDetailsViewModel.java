/*
 * Backs the special-project details screen: each public request method posts a JSON body built
 * from a sorted TreeMap and returns a fresh BaseLiveData that receives a success or error
 * Resource. Each request's Disposable is registered in the inherited disposables map until its
 * onCompleted removes it. generalItemList turns the additional-item response into dialog state
 * held in mListMap, selPlayGameBeanList and selectedTitle, which getSelAdditionalList later reads.
 * putSpecialConfirm stores the newest confirm result in mGeneralConfirmBean, and generalSubmit
 * reads it for the order amounts, so a confirm should finish before a submit.
 */
package com.example.malllibrary.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.base.utils.Utils;
import com.example.malllibrary.bean.AdditionalBean;
import com.example.malllibrary.bean.AdditionalData;
import com.example.malllibrary.bean.BizOrderBean;
import com.example.malllibrary.bean.GeneralConfirmBean;
import com.example.malllibrary.bean.ProjectSpecialDetailsBean;
import com.example.malllibrary.ui.dialog.SelAdditionalDialog;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ProjectSpecialDetailsViewModel extends BaseViewModel {
    /**
     * One Gson shared by all calls; it writes each TreeMap in key order, so request bodies list
     * their fields alphabetically.
     */
    private static final Gson GSON_INSTANCE = new Gson();

    /**
     * Maps each parent item's itemValue to the child options shown under it, rebuilt by each
     * successful generalItemList; a repeated itemValue keeps only the last parent's children.
     */
    public Map<String, List<SelAdditionalDialog.VBean>> mListMap = new HashMap<>();
    /**
     * After a non-empty generalItemList this holds two dialog sections: the parent list titled by
     * the first item's itemName, then a multi-select section titled by its childItemName;
     * otherwise it is empty.
     */
    public List<SelAdditionalDialog.SelPlayBean> selPlayGameBeanList = new ArrayList<>();
    /*
     * 选中的标题
     * */
    public String selectedTitle;
    public String projectId;
    //商品确认订单返回数据
    public GeneralConfirmBean mGeneralConfirmBean;
    /**
     * Incremented by each putSpecialConfirm; a response is stored in mGeneralConfirmBean only
     * while its captured number still equals this one, so only the latest request's result is
     * kept.
     */
    private int mConfirmSeq;

    public ProjectSpecialDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /*
     * 商品明细
     * */
    public BaseLiveData<Resource<ProjectSpecialDetailsBean>> specialDetail(String projectId) {
        // A new LiveData per call, so each caller observes only this request's result.
        BaseLiveData<Resource<ProjectSpecialDetailsBean>> liveData = new BaseLiveData<>();
        String apiUrl = "/api/playmate/project/special/detail/v1";
        Map<String, Object> param = new TreeMap<>();
        param.put("projectId", projectId);
        Disposable disposable = HttpManager.post(apiUrl)
                .upJson(GSON_INSTANCE.toJson(param))
                .execute(new SimpleCallBack<ProjectSpecialDetailsBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(apiUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ProjectSpecialDetailsBean baseProjectDetailBean) {
                        liveData.update(Resource.success(baseProjectDetailBean));
                    }
                });
        // Registered under apiUrl; onCompleted removes it by the same key once the request
        // finishes.
        disposables.put(apiUrl, disposable);
        return liveData;
    }

    /*
     * 获取页面文本
     * */
    public BaseLiveData<Resource<PageTextBean>> getPageText(String type) {
        // Same request flow as specialDetail, with the page type as the only body field.
        BaseLiveData<Resource<PageTextBean>> liveData = new BaseLiveData<>();
        String apiUrl = "/api/app/page/v1";
        Map<String, Object> param = new TreeMap<>();
        param.put("type", type);
        Disposable disposable = HttpManager.post(apiUrl)
                .upJson(GSON_INSTANCE.toJson(param))
                .execute(new SimpleCallBack<PageTextBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(apiUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(PageTextBean pageTextBean) {
                        liveData.update(Resource.success(pageTextBean));
                    }
                });
        disposables.put(apiUrl, disposable);
        return liveData;
    }

    /*
     * 获取选中的价格
     * */
    public List<SelAdditionalDialog.VBean> getSelAdditionalList() {
        // Collects the selected options among the children of the parent named by selectedTitle,
        // in list order; the result is empty when selectedTitle has no entry in mListMap or
        // nothing is selected. A new list is built each time, so callers can change it without
        // touching mListMap.
        List<SelAdditionalDialog.VBean> list = new ArrayList<>();
        List<SelAdditionalDialog.VBean> vBeans = mListMap.get(selectedTitle);
        if (vBeans != null) {
            for (SelAdditionalDialog.VBean vBean : vBeans) {
                if (vBean.isSelected()) {
                    list.add(vBean);
                }
            }
        }
        return list;
    }

    //获取额外项目列表(特殊)
    public BaseLiveData<Resource<AdditionalData>> generalItemList(String projectId) {
        BaseLiveData<Resource<AdditionalData>> liveData = new BaseLiveData<>();
        String apiUrl = "/api/playmate/project/special/additional/list/v1";
        Map<String, Object> param = new TreeMap<>();
        param.put("projectId", projectId);
        Disposable disposable = HttpManager.post(apiUrl)
                .upJson(GSON_INSTANCE.toJson(param))
                .execute(new SimpleCallBack<AdditionalData>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(apiUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(AdditionalData data) {
                        // Both collections are cleared before rebuilding so options from an
                        // earlier response never remain; selectedTitle is not reset here and keeps
                        // its old value when no child matches the new selectedId.
                        mListMap.clear();
                        selPlayGameBeanList.clear();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // Only the first item's itemName and childItemName are used, as the
                            // titles of the two sections.
                            AdditionalBean listBean = data.getData().get(0);
                            SelAdditionalDialog.SelPlayBean otherData = new SelAdditionalDialog.SelPlayBean();
                            otherData.setTitle(listBean.getItemName());
                            List<SelAdditionalDialog.VBean> vBeans = new ArrayList<>();
                            for (AdditionalBean datum : data.getData()) {
                                List<SelAdditionalDialog.VBean> vBeansChildren = new ArrayList<>();
                                // Parent option for the first section, tagged with the item id.
                                SelAdditionalDialog.VBean parentV = new SelAdditionalDialog.VBean(datum.getItemValue());
                                parentV.setTag(datum.getId());
                                vBeans.add(parentV);
                                for (AdditionalBean.ChildrenDTO childrenDTO : datum.getChildren()) {
                                    SelAdditionalDialog.VBean vBeanChildren = new SelAdditionalDialog.VBean(childrenDTO.getItemValue(), Utils.formatAmount(childrenDTO.getItemAmount()));
                                    vBeanChildren.setMultiSelect(true);
                                    // Preselect: when a child's id equals the response's
                                    // selectedId, that child and its parent are marked selected
                                    // and the parent's value becomes selectedTitle, so
                                    // getSelAdditionalList reads this parent's children. Example:
                                    // selectedId "c2" found under parent value "A" sets
                                    // selectedTitle to "A".
                                    if (childrenDTO.getId().equals(data.getSelectedId())) {
                                        selectedTitle = parentV.getValue();
                                        parentV.setSelected(true);
                                        vBeanChildren.setSelected(true);
                                    }
                                    // Child tags hold the ChildrenDTO itself, while the "全包" entry
                                    // below holds the parent AdditionalBean, so code reading
                                    // getTag must check which type it gets.
                                    vBeanChildren.setTag(childrenDTO);
                                    vBeansChildren.add(vBeanChildren);
                                }
                                // The "全包" entry is added only when the parent's itemAmount is
                                // positive; it is not set to multi-select and is not preselected
                                // here.
                                if (datum.getItemAmount() > 0) {
                                    //全部
                                    SelAdditionalDialog.VBean vBeanChildren = new SelAdditionalDialog.VBean("全包", Utils.formatAmount(datum.getItemAmount()));
                                    vBeanChildren.setTag(datum);
                                    vBeansChildren.add(vBeanChildren);
                                }
                                mListMap.put(datum.getItemValue(), vBeansChildren);
                            }
                            otherData.setValueList(vBeans);
                            selPlayGameBeanList.add(otherData);
                            SelAdditionalDialog.SelPlayBean playBean = new SelAdditionalDialog.SelPlayBean();
                            // The second section gets only a title and the multi-select flag; its
                            // options are not set here and are kept in mListMap instead.
                            playBean.setTitle(listBean.getChildItemName());
                            playBean.setMultiSelect(true);
                            selPlayGameBeanList.add(playBean);
                        }
                        // Published after the dialog state is built, so observers can read
                        // mListMap and selPlayGameBeanList as soon as the success arrives.
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(apiUrl, disposable);
        return liveData;
    }

    //获取订单待支付
    public BaseLiveData<Resource<BizOrderBean>> generalPending() {
        BaseLiveData<Resource<BizOrderBean>> liveData = new BaseLiveData<>();
        String apiUrl = "/api/playmate/project/payment-pending/v1";
        Map<String, Object> param = new TreeMap<>();
        // Empty map, so the body is the JSON object {}.
        Disposable disposable = HttpManager.post(apiUrl)
                .upJson(GSON_INSTANCE.toJson(param))
                .execute(new SimpleCallBack<BizOrderBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(apiUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BizOrderBean data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(apiUrl, disposable);
        return liveData;
    }

    //提交订单(特殊)
    public BaseLiveData<Resource<BizOrderBean>> generalSubmit(
            String projectId,
            String playmateGender,
            int playmateNum,
            String additionalItemParentId,
            List<String> additionalItemChildrenIds,
            boolean additionalAll,
            String remark) {
        BaseLiveData<Resource<BizOrderBean>> liveData = new BaseLiveData<>();
        String apiUrl = "/api/playmate/project/special/submit/v1";
        Map<String, Object> param = new TreeMap<>();
        param.put("projectId", projectId);
        param.put("playmateGender", playmateGender);
        param.put("playmateNum", playmateNum);
        // additionalItemParentId is sent only when non-empty, and the child id list only when
        // non-null and non-empty; playmateGender, playmateNum and additionalAll are always sent.
        if (!TextUtils.isEmpty(additionalItemParentId)) {
            param.put("additionalItemParentId", additionalItemParentId);
        }
        param.put("additionalAll", additionalAll);
        if (null != additionalItemChildrenIds && !additionalItemChildrenIds.isEmpty()) {
            param.put("additionalItemChildrenIds", additionalItemChildrenIds);
        }
        // The amounts come from the latest putSpecialConfirm if it succeeded. Otherwise the order
        // is submitted with no amounts.
        if (mGeneralConfirmBean != null) {
            param.put("orderAmount", mGeneralConfirmBean.getOrderAmount());
            param.put("paymentAmount", mGeneralConfirmBean.getPaymentAmount());
        }
        // remark is left out when null or empty.
        if (remark != null && !remark.isEmpty()) {
            param.put("remark", remark);
        }

        // A random suffix gives each submit its own key in disposables, so overlapping submits do
        // not replace one another's entry and each onCompleted removes only its own.
        final String key = apiUrl + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(apiUrl)
                .upJson(GSON_INSTANCE.toJson(param))
                .execute(new SimpleCallBack<BizOrderBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BizOrderBean data) {
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(key, disposable);
        return liveData;
    }

    /*获取商品的确认订单数据*/
    public BaseLiveData<Resource<GeneralConfirmBean>> putSpecialConfirm(
            String projectId,
            String playmateGender,
            int playmateNum,
            String additionalItemParentId,
            List<String> additionalItemChildrenIds,
            boolean additionalAll) {
        BaseLiveData<Resource<GeneralConfirmBean>> liveData = new BaseLiveData<>();
        String apiUrl = "/api/playmate/project/special/confirm/v1";
        // Cleared at once, so a generalSubmit made while this confirm is pending sends no amounts
        // rather than ones from an earlier selection.
        mGeneralConfirmBean = null;
        final int seq = ++mConfirmSeq;
        Map<String, Object> param = new TreeMap<>();
        param.put("projectId", projectId);
        param.put("playmateGender", playmateGender);
        param.put("playmateNum", playmateNum);
        // Same option fields and rules as generalSubmit, without the amounts and remark.
        if (!TextUtils.isEmpty(additionalItemParentId)) {
            param.put("additionalItemParentId", additionalItemParentId);
        }
        param.put("additionalAll", additionalAll);
        if (null != additionalItemChildrenIds && !additionalItemChildrenIds.isEmpty()) {
            param.put("additionalItemChildrenIds", additionalItemChildrenIds);
        }
        final String key = apiUrl + "#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(apiUrl)
                .upJson(GSON_INSTANCE.toJson(param))
                .execute(new SimpleCallBack<GeneralConfirmBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error leaves mGeneralConfirmBean untouched; for the latest call it is
                        // still null from the reset above.
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(GeneralConfirmBean data) {
                        // Example: confirm calls get numbers 1 then 2; if call 1 answers after
                        // call 2 has started, 1 does not equal mConfirmSeq 2 and its data is not
                        // stored.
                        if (seq == mConfirmSeq) {
                            mGeneralConfirmBean = data;
                        }
                        // The caller's LiveData still receives every response, even a stale one
                        // that was not stored.
                        liveData.update(Resource.success(data));
                    }
                });
        disposables.put(key, disposable);
        return liveData;
    }
}
