/*
 * Holds the state behind the add-bank form: the bean being filled in and the list of banks that
 * the picker offers. getTransferBankList fills mTransferBankList from the server, wrapping each
 * bank in a StringBean. bankSave posts mBankListBean as JSON. Both methods register their
 * Disposable under their url and remove it in onCompleted.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.base.bean.StringBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.bean.TransferBankListData;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddBankViewModel extends BaseViewModel {
    /**
     * Holds one StringBean per bank, labelled with the bank name and tagged with its ListBean. The
     * list starts empty.
     */
    public List<StringBean> mTransferBankList = new ArrayList<>();
    /**
     * The activity edits this bean, and bankSave serializes it as the whole request body.
     */
    public BankListBean     mBankListBean     = new BankListBean();

    public AddBankViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<BankListBean>> bankSave() {
        String url = "/api/playmate/transfer/bank-account/save/v1";
        BaseLiveData<Resource<BankListBean>> liveData = new BaseLiveData<>();
        // Setting loading before the request is sent makes the activity show its progress dialog.
        liveData.update(Resource.loading(""));
        Disposable disposable = HttpManager.post(url)
                .upJson(new Gson().toJson(mBankListBean))
                .execute(new SimpleCallBack<BankListBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BankListBean bankListBean) {

                        liveData.update(Resource.success(bankListBean));
                    }

                });
        disposables.put(url, disposable);
        return liveData;
    }

    public BaseLiveData<Resource<TransferBankListData>> getTransferBankList() {
        String url = "/api/resource/transfer/bank/list/v1";
        BaseLiveData<Resource<TransferBankListData>> liveData = new BaseLiveData<>();
        // The request is posted with no body.
        Disposable disposable = HttpManager.post(url)
                .execute(new SimpleCallBack<TransferBankListData>() {


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        disposables.remove(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(TransferBankListData bankListData) {
                        // Appends one entry per returned bank to mTransferBankList without
                        // clearing earlier entries.
                        for (TransferBankListData.ListBean data : bankListData.getList()) {
                            mTransferBankList.add(new StringBean(data.getBankName(), data));
                        }
                        liveData.update(Resource.success(bankListData));
                    }

                });
        disposables.put(url, disposable);
        return liveData;
    }

}
