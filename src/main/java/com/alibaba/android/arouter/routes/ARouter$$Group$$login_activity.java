/*
 * Registers every route in the login_activity group. Each put maps a navigation path to a
 * RouteMeta that names the activity class to start, the lowercased path, the group and, where the
 * activity has @Autowired fields, a map from extra key to type code. ARouter calls loadInto the
 * first time a path in this group is used, finding this class through the group name in
 * ARouter$$Root$$app, and copies the entries into its route table. All 21 routes are activities,
 * and all share the same last two arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.loginlibrary.ui.DeleteAccountActivity;
import com.example.loginlibrary.ui.LoginActivity;
import com.example.loginlibrary.ui.ProfileActivity;
import com.example.loginlibrary.ui.RealNameVerificationActivity;
import com.example.loginlibrary.ui.SettingsActivity;
import com.example.loginlibrary.ui.apply.ApplyHistoryOrderActivity;
import com.example.loginlibrary.ui.apply.CompanionApplyActivity;
import com.example.loginlibrary.ui.apply.CompanionInformationActivity;
import com.example.loginlibrary.ui.apply.GameServiceStatusActivity;
import com.example.loginlibrary.ui.dialog.DivDialogActivity;
import com.example.loginlibrary.ui.order.AfterSalesServiceActivity;
import com.example.loginlibrary.ui.order.CommentActivity;
import com.example.loginlibrary.ui.order.OrderActivity;
import com.example.loginlibrary.ui.order.OrderDetailsActivity;
import com.example.loginlibrary.ui.receivingaccount.AccountBalanceActivity;
import com.example.loginlibrary.ui.receivingaccount.AddAReceivingAccountActivity;
import com.example.loginlibrary.ui.receivingaccount.AddBankActivity;
import com.example.loginlibrary.ui.receivingaccount.WithdrawalActivity;
import com.example.loginlibrary.ui.receivingaccount.WithdrawalRecordsActivity;
import com.example.loginlibrary.ui.user.ChatSearchActivity;
import com.example.loginlibrary.ui.user.ChatUserActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (the compiler rejects
 * AndroidX fragments). Params types are those of each route's @Autowired fields.
 */
public class ARouter$$Group$$login_activity implements IRouteGroup {
  /**
   * The keys are listed alphabetically, but the order carries no meaning; a put with a key already
   * present replaces the earlier RouteMeta, so each path must be unique within the group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map means the activity declares no @Autowired fields to inject. The last two
    // arguments, -1 and -2147483648 (Integer.MIN_VALUE), are the priority and extra values
    // RouteMeta.build takes, and they are the same on every route here.
    atlas.put("/login_activity/AccountBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, AccountBalanceActivity.class, "/login_activity/accountbalanceactivity", "login_activity", null, -1, -2147483648));
    // The params map is a double-brace anonymous HashMap; its keys are the extra names a caller
    // puts in the Postcard, here menuName and isSelect with two different type codes, 8 and 0.
    atlas.put("/login_activity/AddAReceivingAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AddAReceivingAccountActivity.class, "/login_activity/addareceivingaccountactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("menuName", 8); put("isSelect", 0); }}, -1, -2147483648));
    atlas.put("/login_activity/AddBankActivity", RouteMeta.build(RouteType.ACTIVITY, AddBankActivity.class, "/login_activity/addbankactivity", "login_activity", null, -1, -2147483648));
    // AfterSalesServiceActivity and OrderDetailsActivity both read orderNo with code 8, so the
    // same extra fits either route.
    atlas.put("/login_activity/AfterSalesServiceActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesServiceActivity.class, "/login_activity/aftersalesserviceactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("orderNo", 8); }}, -1, -2147483648));
    // page carries code 3, as it does in OrderActivity; because this map is written by hand,
    // changing the field's type means changing this code too.
    atlas.put("/login_activity/ApplyHistoryOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyHistoryOrderActivity.class, "/login_activity/applyhistoryorderactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("page", 3); }}, -1, -2147483648));
    atlas.put("/login_activity/ChatSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSearchActivity.class, "/login_activity/chatsearchactivity", "login_activity", null, -1, -2147483648));
    // Extra names are case-sensitive keys, so ChatUserActivity's value must be sent as userID
    // exactly.
    atlas.put("/login_activity/ChatUserActivity", RouteMeta.build(RouteType.ACTIVITY, ChatUserActivity.class, "/login_activity/chatuseractivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("userID", 8); }}, -1, -2147483648));
    atlas.put("/login_activity/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/login_activity/commentactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/CompanionApplyActivity", RouteMeta.build(RouteType.ACTIVITY, CompanionApplyActivity.class, "/login_activity/companionapplyactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/CompanionInformationActivity", RouteMeta.build(RouteType.ACTIVITY, CompanionInformationActivity.class, "/login_activity/companioninformationactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("status", 3); }}, -1, -2147483648));
    atlas.put("/login_activity/DeleteAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/login_activity/deleteaccountactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/DivDialogActivity", RouteMeta.build(RouteType.ACTIVITY, DivDialogActivity.class, "/login_activity/divdialogactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/GameServiceStatusActivity", RouteMeta.build(RouteType.ACTIVITY, GameServiceStatusActivity.class, "/login_activity/gameservicestatusactivity", "login_activity", null, -1, -2147483648));
    // The key keeps the class-name case while the third argument is its lowercased form, for
    // example /login_activity/LoginActivity and /login_activity/loginactivity; new routes follow
    // the same pair.
    atlas.put("/login_activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login_activity/loginactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/login_activity/orderactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("page", 3); }}, -1, -2147483648));
    atlas.put("/login_activity/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/login_activity/orderdetailsactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/login_activity/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/login_activity/profileactivity", "login_activity", new java.util.HashMap<String, Integer>(){{put("nickname", 8); }}, -1, -2147483648));
    atlas.put("/login_activity/RealNameVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameVerificationActivity.class, "/login_activity/realnameverificationactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/login_activity/settingsactivity", "login_activity", null, -1, -2147483648));
    atlas.put("/login_activity/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/login_activity/withdrawalactivity", "login_activity", null, -1, -2147483648));
    // Every route names login_activity as its group, matching both the first path segment and the
    // key under which ARouter$$Root$$app registers this class; a path whose first segment had no
    // entry there would never load this table.
    atlas.put("/login_activity/WithdrawalRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalRecordsActivity.class, "/login_activity/withdrawalrecordsactivity", "login_activity", null, -1, -2147483648));
  }
}
