/*
 * Loads the data for a playmate detail screen and places orders from it: detail, page text,
 * category and item lists, coupons, feedback count, chat profile, pending-payment check, and order
 * confirm and submit. Each request method builds a TreeMap of parameters, turns it into JSON with
 * Gson and posts it through HttpManager. It then returns a BaseLiveData that its callback later
 * fills with Resource.success or Resource.error. Each running Disposable is kept in the inherited
 * disposables collection until its call completes. putGeneralConfirm must succeed before
 * generalSubmit, because submit copies its three amounts from the stored confirm result.
 */
package com.example.malllibrary.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.configlibrary.bean.ChatUserBean;
import com.example.malllibrary.bean.BizOrderBean;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.bean.CouponListData;
import com.example.malllibrary.bean.FeedbackCountBean;
import com.example.malllibrary.bean.GameBean;
import com.example.malllibrary.bean.GeneralConfirmBean;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.bean.PlayGameBean;
import com.example.malllibrary.bean.PlaymateGeneralListData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.request.PostRequest;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 商家详情
 */
public class MerchantsDetailsViewModel extends BaseViewModel {
    /**
     * Replaced on every successful getPlaymateGeneralListData call with the list inside the
     * response, and null until the first one succeeds.
     */
    public List<GameBean> mGameList;
    /**
     * This field and the next two are written only by the setters at the end of the class, and no
     * request in this class reads them, so they just carry the screen's current choices between
     * its parts.
     */
    private GameBean mSelectedGame;
    private PlayGameBean.ItemsDTO mSelectedGameAttribute;
    private CouponListBean mCouponListBean;
    /**
     * Set only by a successful putGeneralConfirm and read by generalSubmit for orderAmount,
     * couponAmount and paymentAmount; a later confirm overwrites it, so submit always uses the
     * most recent confirm result.
     */
    public GeneralConfirmBean mGeneralConfirmBean;

    public MerchantsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 陪玩详情
     */
    public BaseLiveData<Resource<MerchantsBean>> getPlaymateDetail(String playmateUserId) {
        // Returned to the caller at once; the data arrives later, when the callback below pushes
        // one Resource into it, so callers must observe rather than read it.
        BaseLiveData<Resource<MerchantsBean>> liveData = new BaseLiveData<>();
        // A TreeMap keeps keys in sorted order, so Gson writes them alphabetically; here the body
        // is just {"playmateUserId":"<id>"}, or {} with a null id, since Gson leaves out null map
        // values by default.
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("playmateUserId", playmateUserId);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/detail/v1").upJson(json);
        // The callback turns the response into a Resource: onSuccess wraps the parsed bean with
        // Resource.success, and onError wraps the ApiException with Resource.error, both through
        // the same liveData.
        Disposable disposable = request.execute(new SimpleCallBack<MerchantsBean>() {
            @Override
            public void onCompleted() {
                // super.onCompleted runs first so the base callback's own completion handling is
                // kept before the entry is dropped.
                super.onCompleted();
                // Drops the stored Disposable once the call has finished, so the collection only
                // holds requests that are still running.
                disposables.remove("/api/playmate/detail/v1");
            }

            @Override
            public void onSuccess(MerchantsBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        // The disposable is kept under the endpoint path. A second call to the same endpoint
        // before this one completes replaces the entry. Submit and confirm instead key each call
        // on its own.
        disposables.put("/api/playmate/detail/v1", disposable);
        return liveData;
    }


    /**
     * 查询文案
     */
    public BaseLiveData<Resource<PageTextBean>> getPageText(String type) {
        // Same request pattern as the detail call, with the text kind sent as {"type":"<type>"}.
        BaseLiveData<Resource<PageTextBean>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("type", type);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/app/page/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<PageTextBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/app/page/v1");
            }

            @Override
            public void onSuccess(PageTextBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/app/page/v1", disposable);
        return liveData;
    }

    /**
     * 陪玩列表展示
     */
    public BaseLiveData<Resource<PlaymateGeneralListData>> getPlaymateGeneralListData(String playmateUserId) {
        BaseLiveData<Resource<PlaymateGeneralListData>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("playmateUserId", playmateUserId);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/project/general/category/list/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<PlaymateGeneralListData>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/playmate/project/general/category/list/v1");
            }

            @Override
            public void onSuccess(PlaymateGeneralListData data) {
                // Stored before the liveData update, so an observer reacting to this result can
                // already read mGameList from the view model.
                mGameList = data.getData();
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/playmate/project/general/category/list/v1", disposable);
        return liveData;
    }

    /**
     * 商品列表
     */
    public BaseLiveData<Resource<PlayGameBean>> generalItemList(String playmateUserId, String projectId) {
        // Items for one category of one playmate; projectId is expected to come from an entry of
        // the category list.
        BaseLiveData<Resource<PlayGameBean>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        // With the TreeMap ordering the body reads {"playmateUserId":"u1","projectId":"p1"} for
        // ids u1 and p1.
        itemBeanMap.put("playmateUserId", playmateUserId);
        itemBeanMap.put("projectId", projectId);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/project/general/item/list/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<PlayGameBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/playmate/project/general/item/list/v1");
            }

            @Override
            public void onSuccess(PlayGameBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/playmate/project/general/item/list/v1", disposable);
        return liveData;
    }

    /**
     * 查询订单是否支付
     */
    public BaseLiveData<Resource<BizOrderBean>> generalPending() {
        BaseLiveData<Resource<BizOrderBean>> liveData = new BaseLiveData<>();
        // No parameters are added, so Gson turns the empty map into the body {}.
        Map<String, Object> itemBeanMap = new TreeMap<>();
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/project/payment-pending/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<BizOrderBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/playmate/project/payment-pending/v1");
            }

            @Override
            public void onSuccess(BizOrderBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/playmate/project/payment-pending/v1", disposable);
        return liveData;
    }

    /**
     * 商品列表提交订单
     * <p>
     * playmateUserId 陪玩编号
     * projectId      分类编号
     * projectItemId  商品编号
     * itemValue      商品数量
     * couponNo       优惠券编号
     * orderAmount    订单消费（包含优惠券）
     * couponAmount   优惠券抵消
     * paymentAmount  实际支付（可能包含钱包抵消）
     * remark         备注
     */
    public BaseLiveData<Resource<BizOrderBean>> generalSubmit(String playmateUserId, String projectId, String projectItemId,
                                                              int itemValue, String couponNo, String remark) {
        // Only the ids and the item count come from the caller; the three amounts come from
        // mGeneralConfirmBean.
        BaseLiveData<Resource<BizOrderBean>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("playmateUserId", playmateUserId);
        itemBeanMap.put("projectId", projectId);
        itemBeanMap.put("projectItemId", projectItemId);
        itemBeanMap.put("itemValue", itemValue);
        // A null or empty coupon number leaves the key out of the body entirely, rather than
        // sending an empty string.
        if (couponNo != null && !couponNo.isEmpty())
            itemBeanMap.put("couponNo", couponNo);
        // Requires a prior successful putGeneralConfirm; if mGeneralConfirmBean is still null,
        // this line throws NullPointerException before any request is sent and no liveData is
        // returned.
        itemBeanMap.put("orderAmount", mGeneralConfirmBean.getOrderAmount());
        itemBeanMap.put("couponAmount", mGeneralConfirmBean.getCouponAmount());
        itemBeanMap.put("paymentAmount", mGeneralConfirmBean.getPaymentAmount());
        // Remark follows the same rule as the coupon: it is sent only when it has text.
        if (remark != null && !remark.isEmpty())
            itemBeanMap.put("remark", remark);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/project/general/submit/v1").upJson(json);
        // A random suffix gives each submit its own key. Two submits in flight then keep separate
        // entries, and each onCompleted removes only its own, for example
        // "/api/playmate/project/general/submit/v1#" followed by a fresh UUID.
        final String key = "/api/playmate/project/general/submit/v1#" + UUID.randomUUID();
        Disposable disposable = request.execute(new SimpleCallBack<BizOrderBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(key);
            }

            @Override
            public void onSuccess(BizOrderBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        // Stored under the same unique key that this call's onCompleted removes.
        disposables.put(key, disposable);
        return liveData;
    }

    /**
     * 陪玩优惠券列表
     */
    public BaseLiveData<Resource<CouponListData>> getGeneralCouponList(String playmateUserId, String projectId, String projectItemId,
                                                                       int itemValue, boolean best) {
        // Coupons usable for one item and count; every parameter is always sent, including
        // itemValue as a JSON number and best as true or false.
        BaseLiveData<Resource<CouponListData>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("playmateUserId", playmateUserId);
        itemBeanMap.put("projectId", projectId);
        itemBeanMap.put("projectItemId", projectItemId);
        itemBeanMap.put("itemValue", itemValue);
        itemBeanMap.put("best", best);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/project/general/coupon/list/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<CouponListData>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/playmate/project/general/coupon/list/v1");
            }

            @Override
            public void onSuccess(CouponListData data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/playmate/project/general/coupon/list/v1", disposable);
        return liveData;
    }

    /**
     * 查询聊天用户资料
     */
    public BaseLiveData<Resource<ChatUserBean>> imUserProfileQuery(String targetUserId) {
        // Looks up another user's chat profile; the body carries only targetUserId.
        BaseLiveData<Resource<ChatUserBean>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("targetUserId", targetUserId);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/im/user/profile/query/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<ChatUserBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/im/user/profile/query/v1");
            }

            @Override
            public void onSuccess(ChatUserBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/im/user/profile/query/v1", disposable);
        return liveData;
    }

    /**
     * 订单确认
     */
    public BaseLiveData<Resource<GeneralConfirmBean>> putGeneralConfirm(String playmateUserId,
                                                                        String projectId, String projectItemId, int itemValue, String couponNo) {
        BaseLiveData<Resource<GeneralConfirmBean>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("playmateUserId", playmateUserId);
        itemBeanMap.put("projectId", projectId);
        itemBeanMap.put("projectItemId", projectItemId);
        itemBeanMap.put("itemValue", itemValue);
        // Uses the same coupon rule as generalSubmit, so confirm and the later submit send
        // matching bodies when given the same values.
        if (couponNo != null && !couponNo.isEmpty())
            itemBeanMap.put("couponNo", couponNo);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/project/general/confirm/v1").upJson(json);
        // Unique per call for the same reason as the submit key, so overlapping confirms never
        // overwrite each other's entries.
        final String key = "/api/playmate/project/general/confirm/v1#" + UUID.randomUUID();
        Disposable disposable = request.execute(new SimpleCallBack<GeneralConfirmBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove(key);
            }

            @Override
            public void onSuccess(GeneralConfirmBean data) {
                // Saved before observers are notified, so code reacting to this success can call
                // generalSubmit right away and find the amounts in place.
                mGeneralConfirmBean = data;
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put(key, disposable);
        return liveData;
    }

    /**
     * 用户被评论数接口
     */
    public BaseLiveData<Resource<FeedbackCountBean>> getFeedbackCountBean(String playmateUserId) {
        // Counts feedback for one playmate, using the same single-key body as the detail call.
        BaseLiveData<Resource<FeedbackCountBean>> liveData = new BaseLiveData<>();
        Map<String, Object> itemBeanMap = new TreeMap<>();
        itemBeanMap.put("playmateUserId", playmateUserId);
        Gson gson = new Gson();
        String json = gson.toJson(itemBeanMap);
        PostRequest request = HttpManager.post("/api/playmate/feedback/count/v1").upJson(json);
        Disposable disposable = request.execute(new SimpleCallBack<FeedbackCountBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                disposables.remove("/api/playmate/feedback/count/v1");
            }

            @Override
            public void onSuccess(FeedbackCountBean data) {
                liveData.update(Resource.success(data));
            }

            @Override
            public void onError(ApiException e) {
                liveData.update(Resource.error(e));
            }
        });
        disposables.put("/api/playmate/feedback/count/v1", disposable);
        return liveData;
    }

    /**
     * The accessors below only read or replace the screen-choice fields; nothing here checks or
     * copies the values.
     */
    public GameBean getSelectedGame() {
        return mSelectedGame;
    }

    public void setSelectedGame(GameBean selectedGame) {
        mSelectedGame = selectedGame;
    }

    public PlayGameBean.ItemsDTO getSelectedGameAttribute() {
        return mSelectedGameAttribute;
    }

    public void setSelectedGameAttribute(PlayGameBean.ItemsDTO selectedGameAttribute) {
        mSelectedGameAttribute = selectedGameAttribute;
    }

    public void setCouponListBean(CouponListBean couponListBean) {
        mCouponListBean = couponListBean;
    }

    public CouponListBean getCouponListBean() {
        return mCouponListBean;
    }
}
