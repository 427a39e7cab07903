/*
 * Holds route path strings as public constants, grouped into fragment paths under the /mall prefix
 * and activity paths under the /mall_activity prefix, so every caller shares one spelling of each
 * path.
 */
package com.example.malllibrary;

public class MallConfig {
    public static class Fragment {
        public static final String MallFragment = "/mall/MallFragment";
        public static final String ClassificationFragment = "/mall/ClassificationFragment";
    }

    public static class Activity {
        public static final String SearchActivity = "/mall_activity/SearchActivity";
        public static final String FeedBackListActivity = "/mall_activity/FeedBackListActivity";
        public static final String MerchantsDetailsActivity = "/mall_activity/MerchantsDetailsActivity";
        /**
         * Unlike its siblings, this constant is named in upper snake case, so callers must use the
         * name exactly as written.
         */
        public static final String ACTIVITIES_MERCHANTS_ACTIVITY = "/mall_activity/ActivitiesMerchantsActivity";
        public static final String ProjectSpecialListActivity = "/mall_activity/ProjectSpecialListActivity";
        public static final String ProjectSpecialDetailsActivity = "/mall_activity/ProjectSpecialDetailsActivity";
        public static final String SelCouponActivity = "/mall_activity/SelCouponActivity";

    }
}
