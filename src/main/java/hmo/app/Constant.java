package hmo.app;

/**
 * App-wide constants: the generic error text, this organisation's id code, the preference keys
 * and the update code.
 */
public class Constant {

    /**
     * Shown when a request fails.
     */
    public static final String ERROR_MSG = "网络异常，请稍后重试";

    /**
     * 机构唯一识别码, sent as idEncode and used as the suffix of chat user names.
     */
    public static final String ID_ENCODE = "hmotj";

    /**
     * This value is the stored key. Changing it would lose sessions already saved.
     */
    public static final String APP_SEESION = "app_session";

    public static final String APP_CARD_NO = "app_card_no";

    /**
     * The app's code for the version check.
     */
    public static final String UPDATE_CODE = "hmo_android";
}
