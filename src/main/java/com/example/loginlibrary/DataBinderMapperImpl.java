/*
 * Maps this module's layout resources to their data binding classes and back. A layout resource id
 * first becomes a local number from 1 to 70 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the one string expected for that
 * layout, and either builds the matching binding or throws when the tag is missing or different.
 * getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup, and ids or tags this module does not know give null or 0. All three tables are
 * static and are filled once, when their class is first initialised, so every instance shares
 * them.
 */
package com.example.loginlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.loginlibrary.databinding.ActivityAccountBalanceBindingImpl;
import com.example.loginlibrary.databinding.ActivityAddAReceivingAccountBindingImpl;
import com.example.loginlibrary.databinding.ActivityAddBankBindingImpl;
import com.example.loginlibrary.databinding.ActivityAfterSalesServiceBindingImpl;
import com.example.loginlibrary.databinding.ActivityApplyHistoryOrderBindingImpl;
import com.example.loginlibrary.databinding.ActivityChatSearchBindingImpl;
import com.example.loginlibrary.databinding.ActivityChatUserBindingImpl;
import com.example.loginlibrary.databinding.ActivityCommentBindingImpl;
import com.example.loginlibrary.databinding.ActivityCompanionApplyBindingImpl;
import com.example.loginlibrary.databinding.ActivityCompanionInformationBindingImpl;
import com.example.loginlibrary.databinding.ActivityDeleteAccountBindingImpl;
import com.example.loginlibrary.databinding.ActivityDivDialogBindingImpl;
import com.example.loginlibrary.databinding.ActivityGameServiceStatusBindingImpl;
import com.example.loginlibrary.databinding.ActivityLoginBindingImpl;
import com.example.loginlibrary.databinding.ActivityOrderBindingImpl;
import com.example.loginlibrary.databinding.ActivityOrderDetailsBindingImpl;
import com.example.loginlibrary.databinding.ActivityProfileBindingImpl;
import com.example.loginlibrary.databinding.ActivityRealNameVerificationBindingImpl;
import com.example.loginlibrary.databinding.ActivitySettingsBindingImpl;
import com.example.loginlibrary.databinding.ActivityWithdrawalBindingImpl;
import com.example.loginlibrary.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.example.loginlibrary.databinding.DialogAddTagBindingImpl;
import com.example.loginlibrary.databinding.DialogAfterReasonBindingImpl;
import com.example.loginlibrary.databinding.DialogApplyApprovedBindingImpl;
import com.example.loginlibrary.databinding.DialogLookImageBindingImpl;
import com.example.loginlibrary.databinding.DialogProtocolConfirmBindingImpl;
import com.example.loginlibrary.databinding.DialogSelGameAttributeBindingImpl;
import com.example.loginlibrary.databinding.DialogSelGameListBindingImpl;
import com.example.loginlibrary.databinding.DialogSelImageBindingImpl;
import com.example.loginlibrary.databinding.DialogWithdrawalBindingImpl;
import com.example.loginlibrary.databinding.EmptyBankListBindingImpl;
import com.example.loginlibrary.databinding.EmptyOrderListBindingImpl;
import com.example.loginlibrary.databinding.FragmentAlipayBindingImpl;
import com.example.loginlibrary.databinding.FragmentApplyApprovedBindingImpl;
import com.example.loginlibrary.databinding.FragmentApplyHistoryOrderListBindingImpl;
import com.example.loginlibrary.databinding.FragmentApplyNotApprovedBindingImpl;
import com.example.loginlibrary.databinding.FragmentBankListBindingImpl;
import com.example.loginlibrary.databinding.FragmentMeBindingImpl;
import com.example.loginlibrary.databinding.FragmentNoCompanionApplyBindingImpl;
import com.example.loginlibrary.databinding.FragmentOrderListBindingImpl;
import com.example.loginlibrary.databinding.FragmentUnderReviewBindingImpl;
import com.example.loginlibrary.databinding.FragmentWechatpayBindingImpl;
import com.example.loginlibrary.databinding.FragmentWithdrawalAlipayBindingImpl;
import com.example.loginlibrary.databinding.FragmentWithdrawalBankBindingImpl;
import com.example.loginlibrary.databinding.FragmentWithdrawalWechatpayBindingImpl;
import com.example.loginlibrary.databinding.ItemActivityAccountBalanceBindingImpl;
import com.example.loginlibrary.databinding.ItemActivityOrderDetailsBindingImpl;
import com.example.loginlibrary.databinding.ItemBankListBindingImpl;
import com.example.loginlibrary.databinding.ItemChatUserSearchBindingImpl;
import com.example.loginlibrary.databinding.ItemCurrentOrderBindingImpl;
import com.example.loginlibrary.databinding.ItemDialogAfterReasonBindingImpl;
import com.example.loginlibrary.databinding.ItemDialogSelGameAttributeBindingImpl;
import com.example.loginlibrary.databinding.ItemDialogSelGameAttributeValueBindingImpl;
import com.example.loginlibrary.databinding.ItemDialogSelGameListBindingImpl;
import com.example.loginlibrary.databinding.ItemEmptyApplyApproved2BindingImpl;
import com.example.loginlibrary.databinding.ItemEmptyApplyApprovedBindingImpl;
import com.example.loginlibrary.databinding.ItemFragmentApplyHistoryOrderListBindingImpl;
import com.example.loginlibrary.databinding.ItemFragmentOrderListBindingImpl;
import com.example.loginlibrary.databinding.ItemGameServiceStatusBindingImpl;
import com.example.loginlibrary.databinding.ItemGameServiceStatusLevel2BindingImpl;
import com.example.loginlibrary.databinding.ItemOrderStateBindingImpl;
import com.example.loginlibrary.databinding.ItemOrderTabBindingImpl;
import com.example.loginlibrary.databinding.ItemPlatformServiceBindingImpl;
import com.example.loginlibrary.databinding.ItemPlayGameBindingImpl;
import com.example.loginlibrary.databinding.ItemPlayGameTagBindingImpl;
import com.example.loginlibrary.databinding.ItemPromotionImageAddBindingImpl;
import com.example.loginlibrary.databinding.ItemPromotionImageBindingImpl;
import com.example.loginlibrary.databinding.ItemServiceTagBindingImpl;
import com.example.loginlibrary.databinding.ItemWithdrawalRecordBindingImpl;
import com.example.loginlibrary.databinding.PwdDialogImagevCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every method reads only the static tables below, so the methods
 * can be called in any order and on any instance. Adding a layout means keeping four places in
 * step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP with the same number, a switch
 * case carrying the tag string, and an entry in InnerLayoutIdLookup with that same tag. If any one
 * of the four is left out or differs, the layout either falls through to null or throws on a
 * correctly tagged view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads 0 as "not a layout of this module". A layout stored under 0
     * could never reach its case. The numbers must also stay unique, because two constants with
     * the same value used as switch labels would not compile.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 1;
    private static final int LAYOUT_ACTIVITYADDARECEIVINGACCOUNT = 2;
    private static final int LAYOUT_ACTIVITYADDBANK = 3;
    private static final int LAYOUT_ACTIVITYAFTERSALESSERVICE = 4;
    private static final int LAYOUT_ACTIVITYAPPLYHISTORYORDER = 5;
    private static final int LAYOUT_ACTIVITYCHATSEARCH = 6;
    private static final int LAYOUT_ACTIVITYCHATUSER = 7;
    private static final int LAYOUT_ACTIVITYCOMMENT = 8;
    private static final int LAYOUT_ACTIVITYCOMPANIONAPPLY = 9;
    private static final int LAYOUT_ACTIVITYCOMPANIONINFORMATION = 10;
    private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 11;
    private static final int LAYOUT_ACTIVITYDIVDIALOG = 12;
    private static final int LAYOUT_ACTIVITYGAMESERVICESTATUS = 13;
    private static final int LAYOUT_ACTIVITYLOGIN = 14;
    private static final int LAYOUT_ACTIVITYORDER = 15;
    private static final int LAYOUT_ACTIVITYORDERDETAILS = 16;
    private static final int LAYOUT_ACTIVITYPROFILE = 17;
    private static final int LAYOUT_ACTIVITYREALNAMEVERIFICATION = 18;
    private static final int LAYOUT_ACTIVITYSETTINGS = 19;
    private static final int LAYOUT_ACTIVITYWITHDRAWAL = 20;
    private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 21;
    private static final int LAYOUT_DIALOGADDTAG = 22;
    private static final int LAYOUT_DIALOGAFTERREASON = 23;
    private static final int LAYOUT_DIALOGAPPLYAPPROVED = 24;
    private static final int LAYOUT_DIALOGLOOKIMAGE = 25;
    private static final int LAYOUT_DIALOGPROTOCOLCONFIRM = 26;
    private static final int LAYOUT_DIALOGSELGAMEATTRIBUTE = 27;
    private static final int LAYOUT_DIALOGSELGAMELIST = 28;
    private static final int LAYOUT_DIALOGSELIMAGE = 29;
    private static final int LAYOUT_DIALOGWITHDRAWAL = 30;
    private static final int LAYOUT_EMPTYBANKLIST = 31;
    private static final int LAYOUT_EMPTYORDERLIST = 32;
    private static final int LAYOUT_FRAGMENTALIPAY = 33;
    private static final int LAYOUT_FRAGMENTAPPLYAPPROVED = 34;
    private static final int LAYOUT_FRAGMENTAPPLYHISTORYORDERLIST = 35;
    private static final int LAYOUT_FRAGMENTAPPLYNOTAPPROVED = 36;
    private static final int LAYOUT_FRAGMENTBANKLIST = 37;
    private static final int LAYOUT_FRAGMENTME = 38;
    private static final int LAYOUT_FRAGMENTNOCOMPANIONAPPLY = 39;
    private static final int LAYOUT_FRAGMENTORDERLIST = 40;
    private static final int LAYOUT_FRAGMENTUNDERREVIEW = 41;
    private static final int LAYOUT_FRAGMENTWECHATPAY = 42;
    private static final int LAYOUT_FRAGMENTWITHDRAWALALIPAY = 43;
    private static final int LAYOUT_FRAGMENTWITHDRAWALBANK = 44;
    private static final int LAYOUT_FRAGMENTWITHDRAWALWECHATPAY = 45;
    private static final int LAYOUT_ITEMACTIVITYACCOUNTBALANCE = 46;
    private static final int LAYOUT_ITEMACTIVITYORDERDETAILS = 47;
    private static final int LAYOUT_ITEMBANKLIST = 48;
    private static final int LAYOUT_ITEMCHATUSERSEARCH = 49;
    private static final int LAYOUT_ITEMCURRENTORDER = 50;
    private static final int LAYOUT_ITEMDIALOGAFTERREASON = 51;
    private static final int LAYOUT_ITEMDIALOGSELGAMEATTRIBUTE = 52;
    private static final int LAYOUT_ITEMDIALOGSELGAMEATTRIBUTEVALUE = 53;
    private static final int LAYOUT_ITEMDIALOGSELGAMELIST = 54;
    private static final int LAYOUT_ITEMEMPTYAPPLYAPPROVED = 55;
    private static final int LAYOUT_ITEMEMPTYAPPLYAPPROVED2 = 56;
    private static final int LAYOUT_ITEMFRAGMENTAPPLYHISTORYORDERLIST = 57;
    private static final int LAYOUT_ITEMFRAGMENTORDERLIST = 58;
    private static final int LAYOUT_ITEMGAMESERVICESTATUS = 59;
    private static final int LAYOUT_ITEMGAMESERVICESTATUSLEVEL2 = 60;
    private static final int LAYOUT_ITEMORDERSTATE = 61;
    private static final int LAYOUT_ITEMORDERTAB = 62;
    private static final int LAYOUT_ITEMPLATFORMSERVICE = 63;
    private static final int LAYOUT_ITEMPLAYGAME = 64;
    private static final int LAYOUT_ITEMPLAYGAMETAG = 65;
    private static final int LAYOUT_ITEMPROMOTIONIMAGE = 66;
    private static final int LAYOUT_ITEMPROMOTIONIMAGEADD = 67;
    private static final int LAYOUT_ITEMSERVICETAG = 68;
    private static final int LAYOUT_ITEMWITHDRAWALRECORD = 69;
    /**
     * 70 is the highest local number and also the count of layouts, and both lookup tables below
     * are created with an initial capacity of 70 for that reason.
     */
    private static final int LAYOUT_PWDDIALOGIMAGEVCODE = 70;
    /**
     * Maps an R.layout resource id to the local number above. The capacity of 70 covers the 70
     * puts, so filling the table does not grow its backing arrays. SparseIntArray keeps its keys
     * sorted and finds them by binary search, so a lookup over 70 keys takes about 7 comparisons.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    static {
        // The puts use literal numbers, not the LAYOUT_ constants, so each literal must equal the
        // constant whose case builds this layout's binding. Here R.layout.activity_account_balance
        // is stored under 1, and 1 is LAYOUT_ACTIVITYACCOUNTBALANCE, whose case checks for the
        // activity_account_balance tag. If this literal were 2, the layout would reach the
        // activity_add_a_receiving_account case, which would then throw because the tag differs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_a_receiving_account, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_service, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_history_order, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_search, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_user, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_companion_apply, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_companion_information, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_div_dialog, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_service_status, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_verification, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_records, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_tag, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_after_reason, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_approved, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_look_image, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_confirm, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sel_game_attribute, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sel_game_list, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sel_image, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_bank_list, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_list, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alipay, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_approved, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_history_order_list, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_not_approved, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_list, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_companion_apply, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_under_review, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechatpay, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_alipay, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_bank, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_wechatpay, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_account_balance, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_order_details, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_search, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_order, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_after_reason, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_sel_game_attribute, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_sel_game_attribute_value, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_sel_game_list, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_apply_approved, 55);
        // item_empty_apply_approved_2 gets 56 and item_empty_apply_approved gets 55, the reverse
        // of their import order. Only the agreement between each put and its constant matters, not
        // the order of these lines.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_apply_approved_2, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_apply_history_order_list, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_order_list, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_service_status, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_service_status_level_2, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tab, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_service, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_game, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_game_tag, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_image, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_image_add, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_tag, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_record, 69);
        // This is the last of the 70 puts. SparseIntArray.put replaces the value for a key it
        // already holds, so a resource id entered twice would keep only its later number, and the
        // earlier case would become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwd_dialog_imagev_code, 70);
    }

    /**
     * Lists the other mappers that the data binding library also consults for layouts and binding
     * ids this one does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for exactly the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The first dependency is the mapper from the data binding library's baseAdapters package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second is the mapper from the com.example.base package. Any layout id outside the 70
        // in this file gets null from getDataBinder here, so it can only be served by one of these
        // dependencies.
        result.add(new com.example.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout given as one root view. The resource id becomes a local
     * number, and the root view's tag must then exist and equal the one string that number's case
     * expects. A match returns a new binding that wraps the view and the given component, and a
     * mismatch throws. A layout id outside this module's 70 skips every check and returns null, so
     * that view's tag is never read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                        int layoutId) {
        // An unknown id comes back as 0, the default SparseIntArray.get returns for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers belong to this module, and 0 goes straight to the final return
        // null. Because the tag is checked after this test, views from other modules' layouts are
        // never required to carry a tag here.
        if(localizedLayoutId > 0) {
            // The tag is read only from the root view passed in. Below it is compared with
            // String.equals, which is false for any object that is not a String, so the tag must
            // be a String holding exactly the expected text.
            final Object tag = view.getTag();
            // A known layout with no tag fails here with a plain RuntimeException, while a wrong
            // tag fails in the cases with an IllegalArgumentException. The exception type and
            // message are the only ways a caller can tell the two failures apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows one pattern: compare the tag with its string, return the binding
            // on a match, otherwise throw. No case breaks or falls through, so once a case is
            // entered the method either returns or throws.
            switch(localizedLayoutId) {
                // Worked case: R.layout.activity_account_balance was stored under 1 in the static
                // block, so the lookup gives 1 and control lands here. A root view tagged
                // "layout/activity_account_balance_0" then yields an
                // ActivityAccountBalanceBindingImpl.
                case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
                    if ("layout/activity_account_balance_0".equals(tag)) {
                        // Every binding is built from the same two arguments, the component
                        // exactly as the caller passed it and the root view. Nothing in this
                        // method checks the component before handing it on.
                        return new ActivityAccountBalanceBindingImpl(component, view);
                    }
                    // The message quotes the tag that was received, so a view from another layout
                    // shows up in the exception text. For example, passing a view tagged
                    // "layout/activity_add_bank_0" with this layout's id ends with "Received:
                    // layout/activity_add_bank_0".
                    throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDARECEIVINGACCOUNT: {
                    if ("layout/activity_add_a_receiving_account_0".equals(tag)) {
                        return new ActivityAddAReceivingAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_a_receiving_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDBANK: {
                    if ("layout/activity_add_bank_0".equals(tag)) {
                        return new ActivityAddBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAFTERSALESSERVICE: {
                    if ("layout/activity_after_sales_service_0".equals(tag)) {
                        return new ActivityAfterSalesServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_after_sales_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPLYHISTORYORDER: {
                    if ("layout/activity_apply_history_order_0".equals(tag)) {
                        return new ActivityApplyHistoryOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_history_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHATSEARCH: {
                    if ("layout/activity_chat_search_0".equals(tag)) {
                        return new ActivityChatSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHATUSER: {
                    if ("layout/activity_chat_user_0".equals(tag)) {
                        return new ActivityChatUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMENT: {
                    if ("layout/activity_comment_0".equals(tag)) {
                        return new ActivityCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPANIONAPPLY: {
                    if ("layout/activity_companion_apply_0".equals(tag)) {
                        return new ActivityCompanionApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_companion_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPANIONINFORMATION: {
                    if ("layout/activity_companion_information_0".equals(tag)) {
                        return new ActivityCompanionInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_companion_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDELETEACCOUNT: {
                    if ("layout/activity_delete_account_0".equals(tag)) {
                        return new ActivityDeleteAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIVDIALOG: {
                    if ("layout/activity_div_dialog_0".equals(tag)) {
                        return new ActivityDivDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_div_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMESERVICESTATUS: {
                    if ("layout/activity_game_service_status_0".equals(tag)) {
                        return new ActivityGameServiceStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_service_status is invalid. Received: " + tag);
                }
                // The layout id picks the case, not the tag. Take a root view tagged
                // "layout/activity_order_0" but passed with R.layout.activity_login: the lookup
                // gives 14, this comparison fails, and the method throws instead of building an
                // ActivityOrderBindingImpl.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDER: {
                    if ("layout/activity_order_0".equals(tag)) {
                        return new ActivityOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERDETAILS: {
                    if ("layout/activity_order_details_0".equals(tag)) {
                        return new ActivityOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAMEVERIFICATION: {
                    if ("layout/activity_real_name_verification_0".equals(tag)) {
                        return new ActivityRealNameVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_real_name_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWAL: {
                    if ("layout/activity_withdrawal_0".equals(tag)) {
                        return new ActivityWithdrawalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
                    if ("layout/activity_withdrawal_records_0".equals(tag)) {
                        return new ActivityWithdrawalRecordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDTAG: {
                    if ("layout/dialog_add_tag_0".equals(tag)) {
                        return new DialogAddTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAFTERREASON: {
                    if ("layout/dialog_after_reason_0".equals(tag)) {
                        return new DialogAfterReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_after_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPLYAPPROVED: {
                    if ("layout/dialog_apply_approved_0".equals(tag)) {
                        return new DialogApplyApprovedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_apply_approved is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOOKIMAGE: {
                    if ("layout/dialog_look_image_0".equals(tag)) {
                        return new DialogLookImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_look_image is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROTOCOLCONFIRM: {
                    if ("layout/dialog_protocol_confirm_0".equals(tag)) {
                        return new DialogProtocolConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_protocol_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELGAMEATTRIBUTE: {
                    if ("layout/dialog_sel_game_attribute_0".equals(tag)) {
                        return new DialogSelGameAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sel_game_attribute is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELGAMELIST: {
                    if ("layout/dialog_sel_game_list_0".equals(tag)) {
                        return new DialogSelGameListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sel_game_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELIMAGE: {
                    if ("layout/dialog_sel_image_0".equals(tag)) {
                        return new DialogSelImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sel_image is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWITHDRAWAL: {
                    if ("layout/dialog_withdrawal_0".equals(tag)) {
                        return new DialogWithdrawalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_withdrawal is invalid. Received: " + tag);
                }
                // The switch treats activity, dialog, fragment, item and empty layouts alike; the
                // only thing that separates them is their tag string and local number.
                case  LAYOUT_EMPTYBANKLIST: {
                    if ("layout/empty_bank_list_0".equals(tag)) {
                        return new EmptyBankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYORDERLIST: {
                    if ("layout/empty_order_list_0".equals(tag)) {
                        return new EmptyOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALIPAY: {
                    if ("layout/fragment_alipay_0".equals(tag)) {
                        return new FragmentAlipayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alipay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYAPPROVED: {
                    if ("layout/fragment_apply_approved_0".equals(tag)) {
                        return new FragmentApplyApprovedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_approved is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYHISTORYORDERLIST: {
                    if ("layout/fragment_apply_history_order_list_0".equals(tag)) {
                        return new FragmentApplyHistoryOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_history_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYNOTAPPROVED: {
                    if ("layout/fragment_apply_not_approved_0".equals(tag)) {
                        return new FragmentApplyNotApprovedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_not_approved is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBANKLIST: {
                    if ("layout/fragment_bank_list_0".equals(tag)) {
                        return new FragmentBankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTME: {
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new FragmentMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOCOMPANIONAPPLY: {
                    if ("layout/fragment_no_companion_apply_0".equals(tag)) {
                        return new FragmentNoCompanionApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_companion_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERLIST: {
                    if ("layout/fragment_order_list_0".equals(tag)) {
                        return new FragmentOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUNDERREVIEW: {
                    if ("layout/fragment_under_review_0".equals(tag)) {
                        return new FragmentUnderReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_under_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWECHATPAY: {
                    if ("layout/fragment_wechatpay_0".equals(tag)) {
                        return new FragmentWechatpayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wechatpay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAWALALIPAY: {
                    if ("layout/fragment_withdrawal_alipay_0".equals(tag)) {
                        return new FragmentWithdrawalAlipayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdrawal_alipay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAWALBANK: {
                    if ("layout/fragment_withdrawal_bank_0".equals(tag)) {
                        return new FragmentWithdrawalBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdrawal_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAWALWECHATPAY: {
                    if ("layout/fragment_withdrawal_wechatpay_0".equals(tag)) {
                        return new FragmentWithdrawalWechatpayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdrawal_wechatpay is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIVITYACCOUNTBALANCE: {
                    if ("layout/item_activity_account_balance_0".equals(tag)) {
                        return new ItemActivityAccountBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_activity_account_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIVITYORDERDETAILS: {
                    if ("layout/item_activity_order_details_0".equals(tag)) {
                        return new ItemActivityOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_activity_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANKLIST: {
                    if ("layout/item_bank_list_0".equals(tag)) {
                        return new ItemBankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATUSERSEARCH: {
                    if ("layout/item_chat_user_search_0".equals(tag)) {
                        return new ItemChatUserSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_user_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCURRENTORDER: {
                    if ("layout/item_current_order_0".equals(tag)) {
                        return new ItemCurrentOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_current_order is invalid. Received: " + tag);
                }
                // dialog_after_reason and item_dialog_after_reason differ only by their "item_"
                // prefix. Because equals compares whole strings, a view from either layout matches
                // only its own case.
                case  LAYOUT_ITEMDIALOGAFTERREASON: {
                    if ("layout/item_dialog_after_reason_0".equals(tag)) {
                        return new ItemDialogAfterReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_after_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGSELGAMEATTRIBUTE: {
                    if ("layout/item_dialog_sel_game_attribute_0".equals(tag)) {
                        return new ItemDialogSelGameAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_sel_game_attribute is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGSELGAMEATTRIBUTEVALUE: {
                    if ("layout/item_dialog_sel_game_attribute_value_0".equals(tag)) {
                        return new ItemDialogSelGameAttributeValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_sel_game_attribute_value is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGSELGAMELIST: {
                    if ("layout/item_dialog_sel_game_list_0".equals(tag)) {
                        return new ItemDialogSelGameListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_sel_game_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMPTYAPPLYAPPROVED: {
                    if ("layout/item_empty_apply_approved_0".equals(tag)) {
                        return new ItemEmptyApplyApprovedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_apply_approved is invalid. Received: " + tag);
                }
                // The expected tag is "layout/item_empty_apply_approved_2_0". The layout name
                // itself ends in _2, and the final _0 is appended after it as in every other case,
                // so a tag of "layout/item_empty_apply_approved_2" without the _0 would throw.
                case  LAYOUT_ITEMEMPTYAPPLYAPPROVED2: {
                    if ("layout/item_empty_apply_approved_2_0".equals(tag)) {
                        return new ItemEmptyApplyApproved2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_apply_approved_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRAGMENTAPPLYHISTORYORDERLIST: {
                    if ("layout/item_fragment_apply_history_order_list_0".equals(tag)) {
                        return new ItemFragmentApplyHistoryOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fragment_apply_history_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRAGMENTORDERLIST: {
                    if ("layout/item_fragment_order_list_0".equals(tag)) {
                        return new ItemFragmentOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fragment_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMESERVICESTATUS: {
                    if ("layout/item_game_service_status_0".equals(tag)) {
                        return new ItemGameServiceStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_service_status is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMESERVICESTATUSLEVEL2: {
                    if ("layout/item_game_service_status_level_2_0".equals(tag)) {
                        return new ItemGameServiceStatusLevel2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_service_status_level_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERSTATE: {
                    if ("layout/item_order_state_0".equals(tag)) {
                        return new ItemOrderStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_state is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERTAB: {
                    if ("layout/item_order_tab_0".equals(tag)) {
                        return new ItemOrderTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLATFORMSERVICE: {
                    if ("layout/item_platform_service_0".equals(tag)) {
                        return new ItemPlatformServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_platform_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAYGAME: {
                    if ("layout/item_play_game_0".equals(tag)) {
                        return new ItemPlayGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_play_game is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAYGAMETAG: {
                    if ("layout/item_play_game_tag_0".equals(tag)) {
                        return new ItemPlayGameTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_play_game_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROMOTIONIMAGE: {
                    if ("layout/item_promotion_image_0".equals(tag)) {
                        return new ItemPromotionImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promotion_image is invalid. Received: " + tag);
                }
                // item_promotion_image and item_promotion_image_add have separate cases. The tag
                // "layout/item_promotion_image_0" never satisfies this case, because equals
                // compares the whole string, not a prefix.
                case  LAYOUT_ITEMPROMOTIONIMAGEADD: {
                    if ("layout/item_promotion_image_add_0".equals(tag)) {
                        return new ItemPromotionImageAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promotion_image_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICETAG: {
                    if ("layout/item_service_tag_0".equals(tag)) {
                        return new ItemServiceTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWALRECORD: {
                    if ("layout/item_withdrawal_record_0".equals(tag)) {
                        return new ItemWithdrawalRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
                }
                // This case handles local number 70, the last one. Together the cases cover each
                // of the numbers 1 to 70 that the static block stores, so every positive lookup
                // result ends in a return or a throw above.
                case  LAYOUT_PWDDIALOGIMAGEVCODE: {
                    if ("layout/pwd_dialog_imagev_code_0".equals(tag)) {
                        return new PwdDialogImagevCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pwd_dialog_imagev_code is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning a layout id outside this module's 70. Null
        // tells the caller that this mapper has no binding for that id.
        return null;
    }

    /**
     * Variant for a layout given as an array of root views. It applies the same lookup and
     * missing-tag rule as the single-view overload, but reads the tag only from views[0]. The
     * switch below has no case labels, so for every input this method returns null, except for a
     * known layout whose first view has no tag, which throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                        int layoutId) {
        // A null or empty array returns null before views[0] is read. Without this check, the read
        // would throw a NullPointerException for null or an ArrayIndexOutOfBoundsException for an
        // empty array, so the check must stay ahead of the tag read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is checked, and elements after it are never read. If
            // views[0] is itself null, getTag throws a NullPointerException before the tag test.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a known layout whose first view has no tag throws
            // here, even though no binding would be built afterwards.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no case labels the switch does nothing for any value, so each known layout
            // whose first view carries a tag continues to the return below.
            switch(localizedLayoutId) {
            }
        }
        // Every path past the checks above ends here with null, for unknown and known layouts
        // alike.
        return null;
    }

    /**
     * Turns a root view tag back into a layout resource id, the inverse of the tag checks in
     * getDataBinder. "layout/activity_login_0" returns R.layout.activity_login. A tag this module
     * never stores, such as "layout/activity_login_1", returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 before the map is read, the same result as any unknown tag.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initialises that nested class, which runs
        // its static block and fills all 70 entries before get runs. Later calls reuse the filled
        // map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds Integer objects, and a missing key gives null. Testing for null before
        // returning stops the automatic unboxing to int from throwing a NullPointerException on an
        // unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name for a binding id of this module. SparseArray.get returns null for any id that
     * has no entry, so ids other than 0, 1, 2 and 4 give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The keys 0, 1, 2 and 4 must match the binding ids used by this module's layouts. A shifted key
        // returns the wrong variable name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Table of binding variable names keyed by their numeric ids, read by convertBrIdToString. Its
     * static block runs when the class is first used, so the names are in place before the first
     * lookup.
     */
    public static class InnerBrLookup {
        /**
         * The initial capacity of 4 equals the four entries put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "data");
            // The keys are not consecutive: after 2 comes 4, and 3 has no entry, so a lookup of 3
            // gives null like any other absent id. SparseArray keeps its keys sorted whatever
            // order they are put in, so a lookup stays a binary search over four keys.
            sKeys.put(4, "viewModel");
        }

        /**
         * The private constructor keeps the class from being instantiated, so its only use is the
         * static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Table from root view tag strings to layout resource ids, read by getLayoutId. Its keys must
     * be exactly the strings the cases in getDataBinder compare against. If a key here differed
     * from its case, getLayoutId would return 0 for a tag that getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A HashMap created with capacity 70 gets a table of 128 buckets. With the default load
         * factor of 0.75 it resizes only past 96 entries, so the 70 puts below never trigger a
         * resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

        static {
            // Each key is "layout/", then the layout name, then "_0", and each value is the
            // resource id of that same layout. Here "layout/activity_account_balance_0" maps to
            // R.layout.activity_account_balance. HashMap.put replaces the value on a duplicate
            // key, so each tag must appear only once.
            sKeys.put("layout/activity_account_balance_0", R.layout.activity_account_balance);
            sKeys.put("layout/activity_add_a_receiving_account_0", R.layout.activity_add_a_receiving_account);
            sKeys.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
            sKeys.put("layout/activity_after_sales_service_0", R.layout.activity_after_sales_service);
            sKeys.put("layout/activity_apply_history_order_0", R.layout.activity_apply_history_order);
            sKeys.put("layout/activity_chat_search_0", R.layout.activity_chat_search);
            sKeys.put("layout/activity_chat_user_0", R.layout.activity_chat_user);
            sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
            sKeys.put("layout/activity_companion_apply_0", R.layout.activity_companion_apply);
            sKeys.put("layout/activity_companion_information_0", R.layout.activity_companion_information);
            sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
            sKeys.put("layout/activity_div_dialog_0", R.layout.activity_div_dialog);
            sKeys.put("layout/activity_game_service_status_0", R.layout.activity_game_service_status);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_order_0", R.layout.activity_order);
            sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_real_name_verification_0", R.layout.activity_real_name_verification);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
            sKeys.put("layout/activity_withdrawal_records_0", R.layout.activity_withdrawal_records);
            sKeys.put("layout/dialog_add_tag_0", R.layout.dialog_add_tag);
            sKeys.put("layout/dialog_after_reason_0", R.layout.dialog_after_reason);
            sKeys.put("layout/dialog_apply_approved_0", R.layout.dialog_apply_approved);
            sKeys.put("layout/dialog_look_image_0", R.layout.dialog_look_image);
            sKeys.put("layout/dialog_protocol_confirm_0", R.layout.dialog_protocol_confirm);
            sKeys.put("layout/dialog_sel_game_attribute_0", R.layout.dialog_sel_game_attribute);
            sKeys.put("layout/dialog_sel_game_list_0", R.layout.dialog_sel_game_list);
            sKeys.put("layout/dialog_sel_image_0", R.layout.dialog_sel_image);
            sKeys.put("layout/dialog_withdrawal_0", R.layout.dialog_withdrawal);
            sKeys.put("layout/empty_bank_list_0", R.layout.empty_bank_list);
            sKeys.put("layout/empty_order_list_0", R.layout.empty_order_list);
            sKeys.put("layout/fragment_alipay_0", R.layout.fragment_alipay);
            sKeys.put("layout/fragment_apply_approved_0", R.layout.fragment_apply_approved);
            sKeys.put("layout/fragment_apply_history_order_list_0", R.layout.fragment_apply_history_order_list);
            sKeys.put("layout/fragment_apply_not_approved_0", R.layout.fragment_apply_not_approved);
            sKeys.put("layout/fragment_bank_list_0", R.layout.fragment_bank_list);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_no_companion_apply_0", R.layout.fragment_no_companion_apply);
            sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
            sKeys.put("layout/fragment_under_review_0", R.layout.fragment_under_review);
            sKeys.put("layout/fragment_wechatpay_0", R.layout.fragment_wechatpay);
            sKeys.put("layout/fragment_withdrawal_alipay_0", R.layout.fragment_withdrawal_alipay);
            sKeys.put("layout/fragment_withdrawal_bank_0", R.layout.fragment_withdrawal_bank);
            sKeys.put("layout/fragment_withdrawal_wechatpay_0", R.layout.fragment_withdrawal_wechatpay);
            sKeys.put("layout/item_activity_account_balance_0", R.layout.item_activity_account_balance);
            sKeys.put("layout/item_activity_order_details_0", R.layout.item_activity_order_details);
            sKeys.put("layout/item_bank_list_0", R.layout.item_bank_list);
            sKeys.put("layout/item_chat_user_search_0", R.layout.item_chat_user_search);
            sKeys.put("layout/item_current_order_0", R.layout.item_current_order);
            sKeys.put("layout/item_dialog_after_reason_0", R.layout.item_dialog_after_reason);
            sKeys.put("layout/item_dialog_sel_game_attribute_0", R.layout.item_dialog_sel_game_attribute);
            sKeys.put("layout/item_dialog_sel_game_attribute_value_0", R.layout.item_dialog_sel_game_attribute_value);
            sKeys.put("layout/item_dialog_sel_game_list_0", R.layout.item_dialog_sel_game_list);
            sKeys.put("layout/item_empty_apply_approved_0", R.layout.item_empty_apply_approved);
            // The _0 suffix follows a name that already ends in _2, which gives
            // "layout/item_empty_apply_approved_2_0". This key must match the string in the
            // LAYOUT_ITEMEMPTYAPPLYAPPROVED2 case character for character.
            sKeys.put("layout/item_empty_apply_approved_2_0", R.layout.item_empty_apply_approved_2);
            sKeys.put("layout/item_fragment_apply_history_order_list_0", R.layout.item_fragment_apply_history_order_list);
            sKeys.put("layout/item_fragment_order_list_0", R.layout.item_fragment_order_list);
            sKeys.put("layout/item_game_service_status_0", R.layout.item_game_service_status);
            sKeys.put("layout/item_game_service_status_level_2_0", R.layout.item_game_service_status_level_2);
            sKeys.put("layout/item_order_state_0", R.layout.item_order_state);
            sKeys.put("layout/item_order_tab_0", R.layout.item_order_tab);
            sKeys.put("layout/item_platform_service_0", R.layout.item_platform_service);
            sKeys.put("layout/item_play_game_0", R.layout.item_play_game);
            sKeys.put("layout/item_play_game_tag_0", R.layout.item_play_game_tag);
            sKeys.put("layout/item_promotion_image_0", R.layout.item_promotion_image);
            sKeys.put("layout/item_promotion_image_add_0", R.layout.item_promotion_image_add);
            sKeys.put("layout/item_service_tag_0", R.layout.item_service_tag);
            sKeys.put("layout/item_withdrawal_record_0", R.layout.item_withdrawal_record);
            // Last of the 70 entries. It links to local number 70 only through the tag string it
            // shares with the final switch case, while INTERNAL_LAYOUT_ID_LOOKUP links the same
            // resource id to 70 directly.
            sKeys.put("layout/pwd_dialog_imagev_code_0", R.layout.pwd_dialog_imagev_code);
        }

        /**
         * Private, so callers can only use the static field and no instance of this class is ever
         * created.
         */
        private InnerLayoutIdLookup() {}
    }
}
