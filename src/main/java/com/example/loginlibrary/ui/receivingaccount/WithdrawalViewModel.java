/*
 * Backs the withdrawal screen: it loads the balance, the withdrawal config and the page text,
 * confirms an amount, requests an SMS code with a 60-second resend countdown, and submits the
 * withdrawal. The steps share state through fields: putWithdrawalConfirm stores the amount and
 * confirm bean that withdrawSubmit later sends, and setMenuName and setBankListBean choose the
 * payout account. Results go to callers as Resource values in BaseLiveData, while the amount,
 * minimum and balance tips are exposed as ObservableFields for data binding. Network disposables
 * go into the inherited disposables; the countdown has its own CompositeDisposable.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.utils.Utils;
import com.example.configlibrary.enums.PageText;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BalanceBean;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.bean.OtherAccountBean;
import com.example.loginlibrary.bean.SMSlCodeBean;
import com.example.loginlibrary.bean.WithdrawalConfigBean;
import com.example.loginlibrary.bean.WithdrawalConfirmBean;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.model.ApiResult;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

//提现viewModel
public class WithdrawalViewModel extends AddAReceivingAccountViewModel {
    /**
     * Account used on the bank-card path; withdrawSubmit reads it only when menuName selects that
     * path.
     */
    private BankListBean mBankListBean;

    /**
     * Two-way amount input; emptied after each balance load, including the reload that follows a
     * submit.
     */
    public final ObservableField<String> money = new ObservableField<>();
    public final ObservableField<String> minMoney = new ObservableField<>();
    public final ObservableField<String> balanceTipText = new ObservableField<>();

    private PageTextBean pageTextBean;

    /**
     * Filled by getWithdrawalConfig and kept for later reads of the limits.
     */
    public WithdrawalConfigBean withdrawalConfigBean;
    /**
     * Filled by putWithdrawalConfirm; withdrawSubmit reads the rate and transfer amount from it.
     */
    public WithdrawalConfirmBean mWithdrawalConfirmBean;
    public String withdrawAmount;

    /**
     * Holds only the countdown subscription; cancelCountDown clears it and keeps it reusable,
     * while onCleared disposes it for good.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * One LiveData shared by every countdown, so observers attached on an earlier getCode call
     * also see a restarted count.
     */
    private final BaseLiveData<Long> mCountDownLiveData = new BaseLiveData<>();

    public WithdrawalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取提现页面可提现金额
     */
    public BaseLiveData<Resource<BalanceBean>> getAccountBalance() {
        BaseLiveData<Resource<BalanceBean>> liveData = new BaseLiveData<>();

        TreeMap<String, Object> params = new TreeMap<>();
        String url;
        Gson gson = new Gson();

        url = "/api/playmate/account/preview/v1";


        // Kept under the plain URL as key, unlike the UUID-suffixed keys in putWithdrawalConfirm
        // and withdrawSubmit, so repeated calls use the same key.
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<BalanceBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/playmate/account/preview/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BalanceBean polymericAccountBean) {
                        // Besides returning the balance, the handler empties the amount input and
                        // fills the tip by substituting the formatted balance into the string
                        // resource.
                        mBalanceBean = polymericAccountBean;
                        money.set("");
                        balanceTipText.set(String.format(ContextCompat.getString(appContext, R.string.withdrawal_amount_balance_tip), polymericAccountBean.getBalanceFormatted()));
                        liveData.update(Resource.success(polymericAccountBean));
                    }
                });

        disposables.put("/api/playmate/account/preview/v1", disposable);
        return liveData;
    }

    public BalanceBean mBalanceBean;

    public BaseLiveData<Long> getCode() {
        // Stops any running countdown first, so a second call restarts from 59 instead of running
        // two timers.
        cancelCountDown();
        // Ticks immediately and then once a second; take(60) keeps ticks 0 to 59, which map to 59
        // down to 0, so 0 arrives about 59 seconds in. Completion then posts -1 to mark the end.
        // Errors are swallowed.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCountDownLiveData::update,
                        throwable -> {
                        },
                        () -> mCountDownLiveData.update(-1L));

        mCompositeDisposable.add(disposable);
        return mCountDownLiveData;
    }

    private void cancelCountDown() {
        mCompositeDisposable.clear();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // dispose, unlike clear, also cancels anything added later, so no countdown can start once
        // the view model is cleared.
        mCompositeDisposable.dispose();
    }

    public BaseLiveData<Resource<PageTextBean>> getPageText() {
        // A cache hit returns a LiveData already holding success, with no request; the cached
        // content was wrapped in HTML when it was fetched, so it is not wrapped again.
        if (pageTextBean != null) {
            BaseLiveData liveData = new BaseLiveData<>();
            liveData.update(Resource.success(pageTextBean));
            return liveData;
        } else {
            return getPageText(PageText.PLAYMATE_WITHDRAW.name());
        }
    }

    /**
     * 提现配置
     */
    public BaseLiveData<Resource<WithdrawalConfigBean>> getWithdrawalConfig() {
        BaseLiveData<Resource<WithdrawalConfigBean>> liveData = new BaseLiveData<>();

        TreeMap<String, Object> params = new TreeMap<>();
        String url;
        Gson gson = new Gson();

        url = "/api/playmate/withdraw/config/v1";

        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<WithdrawalConfigBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/playmate/withdraw/config/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(WithdrawalConfigBean withdrawalConfigBean1) {
                        // The config is cached in the field, and the minimum-amount tip is built
                        // by substituting the formatted minimum into the string resource.
                        withdrawalConfigBean = withdrawalConfigBean1;
                        minMoney.set(String.format(ContextCompat.getString(appContext, R.string.withdrawal_amount_min_tip), Utils.formatAmount(withdrawalConfigBean1.getMin())));
                        liveData.update(Resource.success(withdrawalConfigBean1));
                    }
                });

        disposables.put("/api/playmate/withdraw/config/v1", disposable);
        return liveData;
    }

    /**
     * 提现确认
     */
    public BaseLiveData<Resource<WithdrawalConfirmBean>> putWithdrawalConfirm(String amount) {
        BaseLiveData<Resource<WithdrawalConfirmBean>> liveData = new BaseLiveData<>();
        // Saved before the request, so withdrawSubmit sends the same amount string that was
        // confirmed.
        withdrawAmount = amount;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("withdrawAmount", amount);

        String url;
        Gson gson = new Gson();
        url = "/api/playmate/withdraw/confirm/v1";

        final String key = "/api/playmate/withdraw/confirm/v1#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<WithdrawalConfirmBean>() {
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
                    public void onSuccess(WithdrawalConfirmBean withdrawalConfirmBean) {
                        mWithdrawalConfirmBean = withdrawalConfirmBean;
                        liveData.update(Resource.success(withdrawalConfirmBean));
                    }
                });

        disposables.put(key, disposable);
        return liveData;
    }

    private String menuName;

    public void setBankListBean(BankListBean mBankListBean) {
        this.mBankListBean = mBankListBean;
    }

    /**
     * Chooses the account type withdrawSubmit sends; it is compared there against literal menu
     * labels.
     */
    public void setMenuName(String menuName) {
        this.menuName = menuName;

    }

    /**
     * 获取提现短信验证码
     */
    public BaseLiveData<Resource<SMSlCodeBean>> withdrawGetCode() {
        BaseLiveData<Resource<SMSlCodeBean>> liveData = new BaseLiveData<>();

        TreeMap<String, Object> params = new TreeMap<>();
        String url;
        Gson gson = new Gson();

        url = "/api/playmate/withdraw/authentication/one-time-password/v1";

        // Sends an empty parameter map and only forwards the reply; nothing is cached here.
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<SMSlCodeBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/playmate/withdraw/authentication/one-time-password/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(SMSlCodeBean smSlCodeBean) {
                        liveData.update(Resource.success(smSlCodeBean));
                    }
                });

        disposables.put("/api/playmate/withdraw/authentication/one-time-password/v1", disposable);
        return liveData;
    }

    /**
     * Last step; call it after putWithdrawalConfirm has succeeded, because it reads withdrawAmount
     * and mWithdrawalConfirmBean, and a null bean makes getRate throw NullPointerException. The
     * returned LiveData starts in the loading state.
     */
    public BaseLiveData<Resource<ApiResult>> withdrawSubmit(String sms) {
        BaseLiveData<Resource<ApiResult>> liveData = new BaseLiveData<>();
        liveData.update(Resource.loading(""));

        // A HashMap, not the TreeMap used elsewhere, so the JSON keys follow HashMap iteration
        // order rather than sorted order.
        Map<String, Object> params = new HashMap<>();
        params.put("withdrawAmount", withdrawAmount);
        params.put("rate", mWithdrawalConfirmBean.getRate());

        String url;
        Gson gson = new Gson();
        url = "/api/playmate/withdraw/submit/v1";
        params.put("transferAmount", mWithdrawalConfirmBean.getTransferAmount());

        params.put("oneTimePassword", sms);

        // The label picks one account and its id key. If that account is missing, a toast is shown
        // and the LiveData is returned holding only the loading state, with no request sent. A
        // menuName matching none of the three labels sends no account id at all.
        if ("银行卡".equals(menuName)) {
            BankListBean bankListBean = mBankListBean;
            if (bankListBean == null) {
                ToastHelper.showShort("请选择提现银行卡");
                return liveData;
            }
            params.put("bankAccountId", bankListBean.getId());
        } else if ("支付宝".equals(menuName)) {
            // aliPayAccountBean and wechatPayAccountBean are fields of the parent
            // AddAReceivingAccountViewModel.
            OtherAccountBean aliPayAccountBean = this.aliPayAccountBean;
            if (aliPayAccountBean == null) {
                ToastHelper.showShort("请添加提现支付宝账号");
                return liveData;
            }
            params.put("aliPayAccountId", aliPayAccountBean.getId());
        } else if ("微信".equals(menuName)) {
            OtherAccountBean wechatPayAccountBean = this.wechatPayAccountBean;
            if (wechatPayAccountBean == null) {
                ToastHelper.showShort("请添加提现微信账号");
                return liveData;
            }
            params.put("weChatPayAccountId", wechatPayAccountBean.getId());
        }


        final String key = "/api/playmate/withdraw/submit/v1#" + UUID.randomUUID();
        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<String>() {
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
                    public void onSuccess(String resultStr) {
                        ApiResult apiResult = gson.fromJson(resultStr, ApiResult.class);
                        // After either branch the balance is reloaded, which also empties money
                        // and rewrites balanceTipText; the LiveData that reload returns is not
                        // observed.
                        if (apiResult.isOk()) {
                            liveData.update(Resource.success(apiResult));
                        } else {
                            liveData.update(Resource.failure(apiResult.getCode(), apiResult.getMsg()));
                        }
                        //刷新余额
                        getAccountBalance();

                    }
                });

        disposables.put(key, disposable);

        return liveData;
    }

    /**
     * Only this overload fills the pageTextBean cache; getPageText() calls it with the
     * PLAYMATE_WITHDRAW name when the cache is empty.
     */
    public BaseLiveData<Resource<PageTextBean>> getPageText(String appType) {
        BaseLiveData<Resource<PageTextBean>> liveData = new BaseLiveData<>();
        TreeMap<String, Object> params = new TreeMap<>();

        Gson gson = new Gson();

        String url;
        url = "/api/app/page/v1";
        params.put("type", appType);

        Disposable disposable = HttpManager.post(url)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<PageTextBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove("/api/app/page/v1");
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));

                    }

                    @Override
                    public void onSuccess(PageTextBean pageTextBean1) {
                        // Wraps the returned fragment in a full HTML document with UTF-8, a
                        // device-width viewport and a gray page style; the wrapped bean is what
                        // gets cached and delivered.
                        pageTextBean1.setContent("<!DOCTYPE html>\n" +
                                "<html>\n" +
                                "<head>\n" +
                                "    <meta charset=\"UTF-8\">\n" +
                                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                                "    <style>\n" +
                                "        html, body {\n" +
                                "            background-color: #F3F3F3;\n" +
                                "            margin: 0;\n" +
                                "            padding: 12px;\n" +
                                "            color: #888888;\n" +
                                "        }\n" +
                                "    </style>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                pageTextBean1.getContent()
                                + "\n" +
                                "</body>\n" +
                                "</html>");
                        pageTextBean = pageTextBean1;


                        liveData.update(Resource.success(pageTextBean1));
                    }
                });
        disposables.put("/api/app/page/v1", disposable);
        return liveData;

    }
}
