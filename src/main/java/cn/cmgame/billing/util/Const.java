/*
 * Holds constants shared across the billing package: numeric billing channel types, string result
 * and state codes, preference key prefixes and suffixes, asset file names, service URLs, and retry
 * and timeout limits. Because it extends SdkConst, the SDK's constants can also be reached through
 * this class. The one mutable static field is global state shared by every user of the class.
 */
package cn.cmgame.billing.util;

import cn.cmgame.sdk.util.SdkConst;

public class Const extends SdkConst {

    /**
     * Channel ids 0 to 2 are ints, while the result and state codes below are strings.
     */
    public static final class BillingType {

        /**
         * 短信通道计费
         */
        public static final int SMS = 0;
        /**
         * CMWAP 计费
         */
        public static final int CMWAP = 1;
        /**
         * INTERNET 计费
         */
        public static final int INTERNET = 2;
    }

    /**
     * These codes are strings such as "1", so they must be compared with equals, not ==.
     */
    public static final class BillingResult {
        public static final String NONE = "0";
        public static final String SUCCESS = "1";
        public static final String FAILED = "2";
        public static final String CANCELLED = "3";
    }

    public static final class ChargeFlag {
        public static final String FLAG_ON = "1";
        public static final String FLAG_OFF = "2";
    }

    public static final int ERROR_UNKNOWN = -3;

    /**
     * Server result codes kept as digit strings, including the leading zeros in "000".
     */
    public static final class ResultCode {
        public static final String RESULT_CODE_OK = "000";
        public static final String RESULT_CODE_201002 = "201002";
        public static final String RESULT_CODE_201004 = "201004";

        public static final String RESULT_CODE_201005 = "201005";

        public static final String RESULT_CODE_201006 = "201006";

        public static final String RESULT_CODE_200080 = "200080";

    }

    /**
     * Each prefix is joined with an id to form a per-item key, so STARTING_FLAG_PREFIX + "5" gives
     * "starting_flag_5".
     */
    public static final String STARTING_FLAG_PREFIX = "starting_flag_";
    public static final String GAME_DATA_KEY = "game_data";
    public static final String COUNTER_FLAG_PREFIX = "counter_flag_";
    public static final String RO_FLAG_PREFIX = "ro_flag_";

    public static final String CHARGE_XML_FILE = "Charge.xml";
    public static final String CHARGE_CMGC_XML_FILE = "ChargeCMGC.xml";
    public static final String CONFIG_XML_FILE = "Config.xml";
    public static final String CONSUME_CODE_INFO_XML_FILE = "ConsumeCodeInfo.xml";
    /**
     * This path lies under the CMGC folder, as GAME_HALL_DATA_FILE does, unlike the other XML
     * names.
     */
    public static final String CONFIG_EXTEND_XML_FILE = "CMGC/ConfigExtend.xml";

    public static final String CONSUMER_CODE_LIST_KEY = "consumercodelist";

    public static final String VALUE_ONE = "1";
    public static final String VALUE_TWO = "2";

    public static final String ZERO_CODE = "000000000000";

    public static final String PAY_TYPE_03 = "03";
    public static final String GH_DEFAULT_ID = "GH_DEFAULT";

    public static final String GAME_ID = "40288000";

    public static final String TEST_DEVICE_MODEL = "HTC_Desire";

    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    public static final String PAY_CODE_27 = "27";
    public static final String PAY_CODE_28 = "28";
    public static final String PAY_CODE_30 = "30";

    public static final String GAME_HALL_PACKAGE = "cn.emagsoftware.gamehall";
    public static final String GAME_HALL_NAME = "GameHall";
    public static final String GAME_HALL_APK_FILE = "GH.apk";
    public static final String GAME_HALL_DATA_FILE = "CMGC/GH.data";
    public static final String PRODUCT_CODE = "500230544000";

    public static final String BASE_URL = "http://gmc.billing.example/egsb/";
    /**
     * Built by concatenation, so changing BASE_URL moves this endpoint too.
     */
    public static final String SEND_CHARGING_CODE_URL = BASE_URL + "SMSCharging/sendChargingCode";
    public static final String EGUC_URL = "http://portal.billing.example/eguc";
    /**
     * Ends in "random=", so callers append a value to complete the query.
     */
    public static final String ACCESS_GAME_LOG_URL = "http://log.billing.example/charging/log/accessGameLog?random=";
    public static final String AD_URL = "http://portal.billing.example/a/?dotype=ad3wj";

    /**
     * Separate from MAX_RETRIES, although both are currently 3.
     */
    public static final int RETRY_TIMES = 3;

    public static final String CMGC_DATA_FLAG_PREFIX = "cmgc_data_flag_";
    public static final String SMS_SHORT_CODE = "10658422";

    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public static final String PATH_SUFFIX = "_PATH";
    public static final String MILLIS_KEY = "MILLIS";
    public static final String GAME_IDS_KEY = "game_ids";
    public static final String LAST_TIME_KEY = "LAST_TIME";

    /**
     * This is the only non-final field. It is mutable static state that starts empty and has no
     * synchronization.
     */
    public static String pendingMessage = "";

    public static final String LAST_LOGGED_IN_ACCOUNT_KEY = "last_logged_in_account";
    public static final String IS_REMEMBER_ACCOUNT_KEY = "is_remember_account";

    public static final String TOKEN_SUFFIX = "_TOKEN";
    public static final String IMSI_SUFFIX = "_IMSI";

    public static enum PromotionType {
        NONE, DISCOUNT, PROMOTION, DIS_PRO
    }

    public static final int MAX_RETRIES = 3;

    /**
     * The value is in milliseconds: 20000 ms is 20 seconds.
     */
    public static final int TIMEOUT_MS = 20000;

    /**
     * SendState and PayState use the strings "1" to "3", while StatusCode uses the ints 0 to 3, so
     * the two cannot be mixed.
     */
    public static final class SendState {

        public static final String SEND_1 = "1";

        public static final String SEND_2 = "2";

        public static final String SEND_3 = "3";
    }


    public static final class PayState {

        public static final String STATE_1 = "1";

        public static final String STATE_2 = "2";

        public static final String STATE_3 = "3";

    }


    /**
     * PENDING = 2 lies between SUCCESS and FAIL, so these values are not ordered by outcome.
     */
    public static final class StatusCode {

        public static final int NONE = 0;

        public static final int SUCCESS = 1;

        public static final int PENDING = 2;

        public static final int FAIL = 3;
    }

}
